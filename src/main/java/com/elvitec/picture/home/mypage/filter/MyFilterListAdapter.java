/*
 * Shows each SourceEntity as a data-bound row of the filter list. onCreateViewHolder attaches a
 * binding to every new row view, and convert later reads it back through holder.getBinding() to
 * set the shared view model, the item and the row's position, then fills the name text and loads
 * the image, so the bind step must come first.
 */
package com.elvitec.picture.home.mypage.filter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemMyFilterListItemBinding;
import com.elvitec.picture.entity.SourceEntity;

import org.jetbrains.annotations.NotNull;

public class MyFilterListAdapter extends BaseQuickAdapter<SourceEntity, BaseViewHolder> {

    /**
     * Shared by every row and set as each binding's model variable, so all rows talk to the same
     * view model.
     */
    private MyFilterListFragmentViewModel model;

    public MyFilterListAdapter(int layoutResId, MyFilterListFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SourceEntity item) {
        ItemMyFilterListItemBinding itemMyFilterListItemBinding = (ItemMyFilterListItemBinding) holder.getBinding();
        itemMyFilterListItemBinding.setModel(model);
        itemMyFilterListItemBinding.setData(item);
        // The position is taken when the row is bound; a row that moves keeps the old value until
        // it is bound again.
        itemMyFilterListItemBinding.setPosition(holder.getAdapterPosition());

        Logger.exi(Logger.ljl, "MyFilterListAdapter-convert-39-", item.getLargerImageUrl());

        // Label and material joined by a dash, for example label "Warm" and material "Film" give
        // "Warm-Film".
        holder.setText(R.id.name, item.getLabelName() + "-" + item.getMaterialName());
        ImageView shapeImage = holder.getView(R.id.shape_filter);
        ImageHelper.displayFileNoAnim(shapeImage, item.getLargerImageUrl(), R.drawable.corner_10_eeeeee_shape, BaseApplication.getInstance());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // Creates the binding here so the cast in convert finds one on every holder this adapter
        // makes.
        DataBindingUtil.bind(viewHolder.itemView);
        return viewHolder;
    }
}
