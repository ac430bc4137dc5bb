/*
 * Binds sticker entities into grid cells through data binding, giving each cell the view model,
 * entity and position for its click handling. It also shows a download badge while the sticker
 * file is not on disk and a VIP badge for unlock type 3. The constructor computes the cell height
 * once so five cells fill the screen width.
 */
package com.elvitec.picture.edit.imgsticker;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ImgStickerGridItemLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;

import app.common.StorageKeys;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class ImfStickerGideAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {

    private ImageStickerFragmentViewModel model;
    private int height;


    public ImfStickerGideAdapter(int layoutResId, ImageStickerFragmentViewModel model) {
        super(layoutResId);
        this.model = model;

        // Subtracts two 14 dp outer margins and four 11 dp gaps, then splits the rest into five.
        // For example, 1080 px at density 3 gives (1080 - 84 - 132) / 5 = 172 px.
        int screenWidth = DisplayUtil.getScreenWidth(BaseApplication.getInstance());
        int dip = DisplayUtil.dip2px(BaseApplication.getInstance(), 14);
        int dip2 = DisplayUtil.dip2px(BaseApplication.getInstance(), 11);
        float v = (float) (screenWidth - dip * 2 - dip2 * 4);
        height = (int) (v / 5);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelSourceEntity entity) {
        ImgStickerGridItemLayoutBinding binding = (ImgStickerGridItemLayoutBinding) holder.getBinding();
        binding.setModel(model);
        binding.setData(entity);
        // The adapter position stored here is the one the click handler passes to
        // downloadImgSticker.
        binding.setPosition(holder.getAdapterPosition());

        //设置下载和VIP标识
        holder.setVisible(R.id.download, !AppUtils.existsFile(new File(StorageKeys.IMG_STICKER_DOWNLOAD_DIR, entity.getId() + ".png")));
        // The download badge above checks the same id plus ".png" file that downloadImgSticker
        // reuses; unlock type 3 gets the VIP badge.
        holder.setVisible(R.id.vip, entity.getUnlockType() == 3);

        ImageHelper.loadRoundNormal(getContext(), entity.getThumbnailUrl(), binding.img);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Set on every bind so each recycled cell takes the computed height.
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
        layoutParams.height = height;
        holder.getView(R.id.layout).setLayoutParams(layoutParams);

    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        // Creates the data binding for the item view so convert can fetch it from the holder and
        // cast it.
        DataBindingUtil.bind(helper.itemView);
        return helper;
    }

    @Override
    public long getItemId(int position) {
        // The entity id serves as the stable id, so ids must be unique within one list.
        return getData().get(position).getId();
    }
}
