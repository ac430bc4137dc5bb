/*
 * Binds each sticker bean to a row of item_camera_sticker, taking the row's state from three bean
 * flags. The adapter holds no state of its own, so rows change only when the beans change and the
 * adapter is notified.
 */
package com.cyranor.camera.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.camera.bean.CameraStickerBean;
import com.cyranor.cameralibrary.R;

import org.jetbrains.annotations.NotNull;

/**
 * The camera's AR stickers: thumbnail, a download mark until the package is saved, a spinner while
 * it downloads, the chosen one marked.
 */
public class CameraStickerAdapter extends BaseQuickAdapter<CameraStickerBean, BaseViewHolder> {

    public CameraStickerAdapter() {
        super(R.layout.item_camera_sticker);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CameraStickerBean item) {
        helper.itemView.setSelected(item.isSelected());
        // The download mark shows only when the sticker is neither saved nor loading, so the mark
        // and the spinner never show together.
        helper.setVisible(R.id.download, !item.isDownloaded() && !item.isLoading());
        helper.getView(R.id.loading).setVisibility(item.isLoading() ? View.VISIBLE : View.GONE);
        // Rows are recycled and bound again, so the image is requested on every bind; Glide's
        // into() cancels any earlier request for the same ImageView.
        Glide.with(getContext()).load(item.getHomeThumbUrl()).into((ImageView) helper.getView(R.id.iv));
    }
}
