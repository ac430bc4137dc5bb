/*
 * Binds GalleryInfoEntity items into square grid cells whose side is one third of the screen width
 * after two 5dp gaps are taken away. Each cell gets the shared view model, its item and its
 * position through data binding. Camera items show only the camera icon. Other items load their
 * image and show or hide a ratio hint that compares the picture's shape with the template.
 */
package com.elvitec.picture.gallery.detail;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemGalleryLayoutBinding;
import com.elvitec.picture.entity.GalleryInfoEntity;

import org.jetbrains.annotations.NotNull;

public class GalleryItemAdapter extends BaseQuickAdapter<GalleryInfoEntity, BaseViewHolder> {
    private GalleryViewModel model;
    private int height;

    public GalleryItemAdapter(int layoutResId, GalleryViewModel model) {
        super(layoutResId);
        this.model = model;
        // Example: a 1080px-wide screen where 5dp is 15px gives (1080 - 30) / 3 = 350px per side.
        height = (int) ((DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - DisplayUtil.dip2px(BaseApplication.getInstance(), 5.0f) * 2) / 3f);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
        // Set on every bind, after super, so each reused holder is forced square whatever the
        // layout file says.
        layoutParams.width = layoutParams.height = height;
        holder.getView(R.id.layout).setLayoutParams(layoutParams);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, GalleryInfoEntity item) {
        boolean isCamera = item.isShowCamera();
        ItemGalleryLayoutBinding itemGalleryLayoutBinding = (ItemGalleryLayoutBinding) baseViewHolder.getBinding();

        itemGalleryLayoutBinding.setGalleryFragmentViewModel(model);
        itemGalleryLayoutBinding.setData(item);
        // Position is the holder's adapter position when it is bound.
        itemGalleryLayoutBinding.setPosition(baseViewHolder.getAdapterPosition());
        if (isCamera) {
            baseViewHolder.setGone(R.id.preview_img, true).setGone(R.id.img, true).setVisible(R.id.icon_camera, true);
        } else {
            baseViewHolder.setVisible(R.id.preview_img, true).setVisible(R.id.img, true).setGone(R.id.icon_camera, true);
            // The image loads at cell size, with a rounded placeholder shown until it arrives.
            ImageHelper.loadNormalImageHavePlaceHolde(BaseApplication.getInstance(), item.getImgPath(), itemGalleryLayoutBinding.img, height, height, R.drawable.corner_5_f4f4_shape);
            if (!item.isEmpty()) {
                if (item.isBorder()) {
                    // For bordered templates the hint shows when the template's w/h ratio lies
                    // within 0.05 of the picture's; a picture at 0.75 accepts templates from 0.70
                    // to 0.80.
                    double minRatio = item.getBitMapWhRatio() - 0.05;
                    double maxRatio = item.getBitMapWhRatio() + 0.05;
                    baseViewHolder.setText(R.id.tv_ratio, AppUtils.getString(BaseApplication.getInstance(), R.string.text_picture_ratio));
                    Logger.exi(Logger.ljl, "GalleryItemAdapter-convert-97-", "有边框", "有边框图片比例", item.getBitMapWhRatio());
                    Logger.exi(Logger.ljl, "GalleryItemAdapter-convert-97-", "有边框", "模板宽高比例", item.getWhRatio());
                    baseViewHolder.setVisible(R.id.tv_ratio, item.getWhRatio() >= minRatio && item.getWhRatio() <= maxRatio);
                } else {
                    Logger.exi(Logger.ljl, "GalleryItemAdapter-convert-97-", "无边框", "无边框图片宽高比例", item.getBitMapWhRatio());
                    Logger.exi(Logger.ljl, "GalleryItemAdapter-convert-97-", "无边框", "无边框图片高宽比例", item.getBitMapHwRatio());
                    Logger.exi(Logger.ljl, "GalleryItemAdapter-convert-97-", "无边框", "无边框模板宽高比例", item.getWhRatio());
                    Logger.exi(Logger.ljl, "GalleryItemAdapter-convert-97-", "无边框", item.isBorder(), "getWhRatio", item.getWhRatio());
                    baseViewHolder.setText(R.id.tv_ratio, AppUtils.getString(BaseApplication.getInstance(), R.string.text_picture_ratio_not));
                    // For borderless templates the hint shows only for extreme shapes: either
                    // ratio below 0.45 or above 2.23; a picture with w/h 0.4 (h/w 2.5) shows it.
                    baseViewHolder.setVisible(R.id.tv_ratio, item.getBitMapWhRatio() < 0.45 || item.getBitMapHwRatio() > 2.23 || item.getBitMapWhRatio() > 2.23 || item.getBitMapHwRatio() < 0.45);
                }
            }
        }
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Attaches a data binding to the item view, so that convert's getBinding cast finds a
        // binding.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
