/*
 * Fills one banner page with a repair dialog entry's drawable, title and text, using the layout
 * from getLayoutId, which must contain iv_content, tv_content and tv_title.
 */
package com.elvitec.picture.home.page;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentetix.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.RepairDialogEntity;

import app.banner.view.holder.BannerViewHolder;

public class RepairHolder implements BannerViewHolder<RepairDialogEntity> {
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBind(View view, RepairDialogEntity data, int position, int size) {
        ImageView contentIv = view.findViewById(R.id.iv_content);
        TextView contentTv = view.findViewById(R.id.tv_content);
        TextView titleTv = view.findViewById(R.id.tv_title);
        // getRes must be a valid drawable resource id, since Resources throws on an unknown id
        // instead of showing a blank image.
        contentIv.setImageDrawable(BaseApplication.getInstance().getResources().getDrawable(data.getRes()));
        titleTv.setText(data.getName());
        contentTv.setText(data.getContent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_repair_dialog;
    }
}
