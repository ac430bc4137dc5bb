/*
 * Binds WallerDetailEntity items into square image cells for the avatar pager and loads each
 * item's thumbnail into the cell. The cell side is computed once, from the screen width, and
 * reused on every bind.
 */
package com.elvitec.picture.waller.head;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.WallerDetailEntity;
import com.xiaopo.flying.sticker.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public class HeadAdapter extends BaseQuickAdapter<WallerDetailEntity, BaseViewHolder> {
    private HeadViewModel model;
    private final int width;

    public HeadAdapter(int layoutResId, HeadViewModel model) {
        super(layoutResId);
        this.model = model;
        // Screen width minus 50dp, in pixels; for example, a 1080px screen at density 3 gives 1080
        // - 150 = 930.
        width = ScreenUtils.getScreenWidth(BaseApplication.getInstance())- DisplayUtil.dip2px(BaseApplication.getInstance(), 50);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, WallerDetailEntity item) {
        // An item with an empty or null thumbnail URL is skipped, and no placeholder is set here.
        if (!TextUtils.isEmpty(item.getThumbnailUrl())) {
            ImageView pictureView = holder.getView(R.id.layout);
            ImageHelper.loadImage(getContext(), item.getThumbnailUrl(), pictureView);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // super binds first, which calls convert; the layout params are then overwritten so the
        // cell is width by width, whatever size the item layout declares.
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = (holder.getView(R.id.layout)).getLayoutParams();
        layoutParams.width = layoutParams.height = width;
        (holder.getView(R.id.layout)).setLayoutParams(layoutParams);
    }
}
