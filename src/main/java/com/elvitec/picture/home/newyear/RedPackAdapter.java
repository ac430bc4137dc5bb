/*
 * Shows SignInfo rows in a data-bound item layout that receives the page's view model, the item
 * and its position. onCreateViewHolder binds each item view so convert can fetch that binding, and
 * convert fills the pickup-code text and hides the code layout while the code is empty.
 */
package com.elvitec.picture.home.newyear;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.RedPackItemViewBinding;
import com.elvitec.picture.entity.SignInfo;

import org.jetbrains.annotations.NotNull;

public class RedPackAdapter extends BaseQuickAdapter<SignInfo, BaseViewHolder> {

    private NewYearFragmentViewModel model;

    public RedPackAdapter(NewYearFragmentViewModel viewModel) {
        super(R.layout.red_pack_item_view);
        model = viewModel;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, SignInfo item) {

        RedPackItemViewBinding viewBinding = (RedPackItemViewBinding) baseViewHolder.getBinding();
        viewBinding.setModel(model);
        viewBinding.setData(item);
        viewBinding.setPosition(baseViewHolder.getAdapterPosition());
        baseViewHolder.setText(R.id.code, item.getPickupCode()).setGone(R.id.layout, TextUtils.isEmpty(item.getPickupCode()) ? true : false);

    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // convert reads the binding created here through getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
