package com.elvitec.picture.cutout.smart;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.AlbumData;

import org.jetbrains.annotations.NotNull;

/**
 * 抠图选图弹窗顶部的相册列表：封面和相册名，选中的相册名高亮。
 */
public class SmartAdapter extends BaseQuickAdapter<AlbumData, BaseViewHolder> {

    public SmartAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, AlbumData item) {
        holder.setText(R.id.tv_name, item.getAlbumName())
                .setTextColor(R.id.tv_name, item.isSelected() ? Color.parseColor("#FF4D6A") : Color.parseColor("#333333"));
        ImageView cover = holder.getView(R.id.iv);
        Glide.with(getContext()).load(item.getCoverUri()).centerCrop().into(cover);
    }
}
