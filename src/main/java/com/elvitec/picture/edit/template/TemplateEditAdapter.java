/*
 * Shows the templates of a category as thumbnails, binding each row to the shared view model, its
 * position and its LabelSourceEntity. The entity's selected, downloaded and downloading flags and
 * its unlock type decide which overlays are visible and how the row's ScrollerWidget animates. The
 * view holder gets a data binding at creation, and convert relies on it.
 */
package com.elvitec.picture.edit.template;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.cyranor.widget.ScrollerWidget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemPictureLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.jetbrains.annotations.NotNull;

public class TemplateEditAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {

    private TemplateFragmentViewModel model;

    public TemplateEditAdapter(int resId, TemplateFragmentViewModel model) {
        super(resId);
        this.model = model;
    }

    @Override
    public long getItemId(int position) {
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LabelSourceEntity entity) {

        ItemPictureLayoutBinding binding = (ItemPictureLayoutBinding) helper.getBinding();
        binding.setTemplateFragmentViewModel(model);
        binding.setPosition(helper.getAdapterPosition());
        binding.setData(entity);

        // Selection picks between two startScroller calls that swap the last two arguments, 0 and
        // 10 dp, so selecting and deselecting run the same animation in opposite directions.
        ScrollerWidget scrollerWidget = helper.getView(R.id.rl_template);
        boolean selected = entity.getTemplateSelected();
        if (selected) {
            scrollerWidget.startScroller(0, 0, 0, DisplayUtil.dp2px(getContext(), 10.0F));
        } else {
            scrollerWidget.startScroller(0, 0, DisplayUtil.dp2px(getContext(), 10.0F), 0);
        }

        // Each overlay is set on every bind so recycled rows keep nothing from earlier rows: the
        // selected mark follows the selected flag, the download icon shows only while the template
        // is not downloaded, the dot shows while downloading, and the vip mark shows only when
        // unlockType equals 3.
        helper.setVisible(R.id.selected, entity.getTemplateSelected())
                .setVisible(R.id.download, !entity.getTemplateDownload())
                .setVisible(R.id.rl_dot, entity.getTemplateDownloading())
                .setVisible(R.id.vip, entity.getUnlockType() == 3);

        // The thumbnail is loaded as a rounded image sized 76 by 87 dp, with corner_5_333_shape
        // shown until it arrives.
        ImageHelper.loadRoundImageHavePlaceHolde(getContext(), entity.getHomeThumbUrl(),
                binding.img, DisplayUtil.dp2px(getContext(), 76.0F), DisplayUtil.dp2px(getContext(), 87.0F),
                3, R.drawable.corner_5_333_shape);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // Without this binding, the cast of helper.getBinding() in convert would act on null.
        DataBindingUtil.bind(viewHolder.itemView);
        return viewHolder;
    }
}
