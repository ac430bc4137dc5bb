/*
 * Each row binds an AlbumData as AlbumLoader.loadClassyData builds it: the cover is an image
 * content URI and the count is the number of pictures found.
 */
package com.cyranor.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.design.R;
import com.elvitec.picture.entity.AlbumData;

import org.jetbrains.annotations.NotNull;

/**
 * The picker's album list: cover, name and number of pictures.
 */
public class EditorGalleryListAdapter extends BaseQuickAdapter<AlbumData, BaseViewHolder> {

    public EditorGalleryListAdapter(int resId) {
        super(resId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, AlbumData item) {
        // An album named Camera with 42 pictures shows as Camera (42).
        helper.setText(R.id.tv_name, item.getAlbumName() + " (" + item.getCount() + ")");
        ImageView cover = helper.getView(R.id.iv);
        Glide.with(getContext()).load(item.getCoverUri()).centerCrop().into(cover);
    }
}
