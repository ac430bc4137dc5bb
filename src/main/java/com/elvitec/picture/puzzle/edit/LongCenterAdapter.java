/*
 * Fills each long-puzzle list row with a TopEntity. The row's long item binding gets the shared
 * view model and the adapter position. The image view takes the entity's background resource and
 * selected state.
 */
package com.elvitec.picture.puzzle.edit;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.LongItemPuzzleCenterBinding;
import com.elvitec.picture.entity.TopEntity;

import org.jetbrains.annotations.NotNull;

public class LongCenterAdapter extends BaseQuickAdapter<TopEntity, BaseViewHolder> {

    private PuzzleEditViewModel model;

    public LongCenterAdapter(int res, PuzzleEditViewModel model) {
        super(res);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder,  TopEntity obj) {
        // 必须 用这个方法才能绑定
        LongItemPuzzleCenterBinding binding = (LongItemPuzzleCenterBinding) holder.getBinding();
        binding.setPuzzleEditViewModel(model);
        binding.setPosition(holder.getAdapterPosition());
        // Background and selection are both set on every bind, so a recycled row never keeps a
        // previous entity's look.
        holder.setBackgroundResource(R.id.img,obj.getRes());
        holder.getView(R.id.img).setSelected(obj.isSelected());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Binding the view right after creation is what lets convert cast holder.getBinding()
        // without checking it first.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
