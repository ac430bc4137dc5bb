/*
 * A BaseQuickAdapter for album rows. convert sets the album name, colors it by the item's selected
 * flag, and loads the album's first image through Glide as a center-cropped cover.
 */
package com.elvitec.picture.cutout.smart;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.AlbumInfoEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 抠图选图弹窗顶部的相册列表：封面（相册第一张图）和相册名，选中的相册名高亮。
 */
public class SmartAdapter extends BaseQuickAdapter<AlbumInfoEntity, BaseViewHolder> {

    public SmartAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, AlbumInfoEntity item) {
        holder.setText(R.id.tv_name, item.getAlbumName())
                .setTextColor(R.id.tv_name, item.isSelected() ? Color.parseColor("#FF4D6A") : Color.parseColor("#333333"));
        ImageView cover = holder.getView(R.id.iv);
        if (item.getGalleryInfo() != null && !item.getGalleryInfo().isEmpty()) {
            Glide.with(getContext()).load(item.getGalleryInfo().get(0).getImgPath()).centerCrop().into(cover);
        } else {
            // Rows are recycled, so the cover is cleared for empty albums. Otherwise a cover from
            // an earlier row would stay visible.
            cover.setImageDrawable(null);
        }
    }
}
