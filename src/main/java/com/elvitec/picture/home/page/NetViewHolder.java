/*
 * Binds one rotation banner entry to an image page: the banner takes the page layout from
 * getLayoutId, then calls onBind with the inflated view and that entry's data.
 */
package com.elvitec.picture.home.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.RotationEntity;

import app.banner.view.holder.BannerViewHolder;

public class NetViewHolder implements BannerViewHolder<RotationEntity.TopRotationListBean> {
    @Override
    public void onBind(View view, RotationEntity.TopRotationListBean data, int position, int size) {
        ImageView shape = view.findViewById(R.id.shape);
        Logger.exi(Logger.ljl, "NetViewHolder-onBind-" + 32 + "-", "url", data.getHomeRotationUrl());
        // An empty or null URL skips loading entirely, so the ImageView keeps whatever it already
        // showed.
        if (!TextUtils.isEmpty(data.getHomeRotationUrl())) {
            ImageHelper.displayFileNoAnim(shape, data.getHomeRotationUrl(), R.drawable.corner_5_f5f5f5_shape, BaseApplication.getInstance());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.image_adapter;
    }
}
