/*
 * Supplies a banner page for the no-network empty state, inflating a fixed layout and showing one
 * placeholder image whatever data is bound.
 */
package com.elvitec.picture.home.page;

import android.view.View;
import android.widget.ImageView;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.RotationEntity;

import app.banner.view.holder.BannerViewHolder;

/**
 * @Description 暂无网络空状态适配
 */
public class EmptyNetViewHolder implements BannerViewHolder<RotationEntity.TopRotationListBean> {
    /**
     * Data, position and size are ignored, so the layout must contain an ImageView with id shape.
     */
    @Override
    public void onBind(View view, RotationEntity.TopRotationListBean data, int position, int size) {
        ((ImageView)view.findViewById(R.id.shape)).setImageResource(R.drawable.icon_find_load);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_image_adapter;
    }
}
