/*
 * Binds each label entity into a row of the horizontal label strip. Each row gets the shared view
 * model and its adapter position, so the layout can call back into the model. The entity's
 * selected flag, which the view model flips, sets the text style and color.
 */
package com.elvitec.picture.edit.lut;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemLutClassifyLayoutBinding;
import com.elvitec.picture.entity.LabelEntity;

import org.jetbrains.annotations.NotNull;

public class LutClassifyAdapter extends BaseQuickAdapter<LabelEntity, BaseViewHolder> {

    private LutFragmentViewModel model;

    public LutClassifyAdapter(int layoutResId, LutFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the label ids. The view model turns stable ids on for this adapter, so
        // these ids identify rows across updates.
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LabelEntity item) {
        ItemLutClassifyLayoutBinding binding = (ItemLutClassifyLayoutBinding) helper.getBinding();
        binding.setLutFragmentViewModel(model);
        binding.setPosition(helper.getAdapterPosition());
        TextView edit = helper.getView(R.id.hot);
        // Both branches set the typeface and color, because a recycled row would otherwise keep
        // the previous item's styling.
        if (item.isSelected()) {
            edit.setTypeface(Typeface.DEFAULT_BOLD);
            helper.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_01baff));
        } else {
            edit.setTypeface(Typeface.DEFAULT);
            helper.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_808080));
        }
        binding.setData(item);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Attaches data binding to the inflated row so that convert can cast getBinding to the
        // generated binding class.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
