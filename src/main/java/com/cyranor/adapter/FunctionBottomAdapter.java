/*
 * Binds only the picture; the card's other views keep what the layout gives them. Glide replaces
 * any earlier load on a recycled view.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.design.R;
import com.cyranor.entity.BottomCardFunctionEntity;

import org.jetbrains.annotations.NotNull;

/**
 * The home page's function cards, each showing its picture.
 */
public class FunctionBottomAdapter extends BaseQuickAdapter<BottomCardFunctionEntity, BaseViewHolder> {

    public FunctionBottomAdapter(Context context, int resId) {
        super(resId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BottomCardFunctionEntity item) {
        ImageView picture = helper.getView(R.id.iv_picture);
        // with(getContext()) ties the load to that context's lifecycle.
        Glide.with(getContext()).load(item.getRes()).into(picture);
    }
}
