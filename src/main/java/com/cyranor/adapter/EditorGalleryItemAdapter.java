/*
 * Glide loads each path with the adapter's context. into() on a recycled view replaces the request
 * left by its previous item, so a late load for the old item does not land in the reused cell.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.design.R;
import com.elvitec.picture.entity.GalleryInfoEntity;

import org.jetbrains.annotations.NotNull;

/**
 * The picker's picture grid: each cell shows the picture's thumbnail.
 */
public class EditorGalleryItemAdapter extends BaseQuickAdapter<GalleryInfoEntity, BaseViewHolder> {

    public EditorGalleryItemAdapter(int resId, Context context) {
        super(resId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GalleryInfoEntity item) {
        ImageView image = helper.getView(R.id.iv);
        // centerCrop fills the cell and cuts the overflow instead of fitting the whole picture.
        Glide.with(getContext()).load(item.getImgPath()).centerCrop().into(image);
    }
}
