/*
 * Shows a list of template categories, binding each row to the fragment's shared view model, the
 * row's position and its LabelEntity. The view holder gets a data binding when it is created, and
 * convert later reads that binding to fill the row. Selection is stored on each entity, so after
 * the selected flags change the adapter must rebind rows to restyle them.
 */
package com.elvitec.picture.edit.template;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemClassifyLayoutBinding;
import com.elvitec.picture.entity.LabelEntity;

import org.jetbrains.annotations.NotNull;

/**
 * The item layout's resource id comes from the caller, and its generated binding must be
 * ItemClassifyLayoutBinding or the cast in convert fails.
 */
public class TemplateClassifyAdapter extends BaseQuickAdapter<LabelEntity, BaseViewHolder> {

    private TemplateFragmentViewModel model;

    public TemplateClassifyAdapter(int resId, TemplateFragmentViewModel model) {
        super(resId);
        this.model = model;
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the entity rather than from the position.
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LabelEntity entity) {

        ItemClassifyLayoutBinding binding = (ItemClassifyLayoutBinding) helper.getBinding();
        binding.setTemplateFragmentViewModel(model);
        // The layout receives the adapter position alongside the view model, so click handling in
        // the layout can tell the view model which row was used.
        binding.setPosition(helper.getAdapterPosition());

        TextView textView = helper.getView(R.id.hot);
        // The selected row gets a bold face and color_01baff, and the others get the default face
        // and color_808080; both branches set both values because recycled views keep the previous
        // row's style.
        if (entity.isSelected()) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            helper.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_01baff));
        } else {
            textView.setTypeface(Typeface.DEFAULT);
            helper.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_808080));
        }
        binding.setData(entity);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // Attaches a data binding to the new item view so that helper.getBinding() in convert
        // returns it instead of null.
        DataBindingUtil.bind(viewHolder.itemView);
        return viewHolder;
    }
}
