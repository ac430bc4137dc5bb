/*
 * Binds LabelSourceEntity items into data-bound rows that all share one NewYearHeadEditViewModel.
 * onCreateViewHolder attaches the binding, and convert fills it with the model, the item and its
 * position, loads the thumbnail, and shows the stroke only for selected items.
 */
package com.elvitec.picture.volcano.edit;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.CartoonHeadItemLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.jetbrains.annotations.NotNull;

public class CartoonNormalHeadAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {

    private NewYearHeadEditViewModel model;

    public CartoonNormalHeadAdapter(int resId, NewYearHeadEditViewModel model) {
        super(resId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelSourceEntity labelSourceEntity) {
        CartoonHeadItemLayoutBinding binding = holder.getBinding();
        binding.setModel(model);
        binding.setData(labelSourceEntity);
        // The position is captured at bind time and is refreshed only when the row is bound again.
        binding.setPosition(holder.getAdapterPosition());
        ImageHelper.loadImage(getContext(), labelSourceEntity.getThumbnailUrl(), (ImageView) holder.getView(R.id.img));
        holder.setVisible(R.id.stroke, labelSourceEntity.getSelected());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Without this bind, holder.getBinding() in convert would find no binding for the row.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
