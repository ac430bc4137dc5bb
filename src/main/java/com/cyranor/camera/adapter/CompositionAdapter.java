/*
 * Binds pose-guide data to rows of whatever layout id the caller passes; that layout must contain
 * tv_name and iv. Each item's selected flag drives the row's selected state.
 */
package com.cyranor.camera.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.camera.bean.CompositionData;
import com.cyranor.cameralibrary.R;

import org.jetbrains.annotations.NotNull;

/**
 * The pose guides: thumbnail and name, the chosen one marked.
 */
public class CompositionAdapter extends BaseQuickAdapter<CompositionData, BaseViewHolder> {

    /**
     * Used as Glide's lifecycle owner instead of the adapter's context, so image loads follow this
     * activity.
     */
    private final Activity activity;

    public CompositionAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CompositionData item) {
        helper.setText(R.id.tv_name, item.getTemplateName());
        helper.itemView.setSelected(item.isSelected());
        // The thumbnail comes from getNewHomeThumbUrl, not from any other URL on the data.
        Glide.with(activity).load(item.getNewHomeThumbUrl()).into((ImageView) helper.getView(R.id.iv));
    }
}
