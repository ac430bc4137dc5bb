/*
 * Shows a list of drawable resource ids as rows, each with its own data-binding object.
 * onCreateViewHolder attaches that binding to every new row view, and convert reads it back to
 * pass in the shared view model and the row's position before loading the row image.
 */
package com.elvitec.picture.home.find;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.PreciousItemLayoutBinding;

import org.jetbrains.annotations.NotNull;

public class PreciousAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private PreciousFragmentViewModel model;

    public PreciousAdapter(int layoutResId, PreciousFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Integer integer) {
        // The cast works only because onCreateViewHolder bound this holder's view, and only if the
        // row layout produces a PreciousItemLayoutBinding.
        PreciousItemLayoutBinding binding = (PreciousItemLayoutBinding) holder.getBinding();
        binding.setModel(model);
        binding.setPosition(holder.getAdapterPosition());
        // The item itself is the drawable id to load into the row's image view, with no animation.
        ImageHelper.displayFileNoAnim(holder.<ImageView>getView(R.id.iv_precious), integer, R.drawable.corner_10_eeeeee_shape, BaseApplication.getInstance());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Binding once per new view holder is what lets convert fetch the binding with getBinding
        // on every reuse.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }

}
