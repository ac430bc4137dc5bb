/*
 * Binds texture category labels to list rows, giving each row's binding the shared view model and
 * its position, and styling the label text by its selected flag. Item ids come from the labels'
 * own ids, so ids follow labels rather than positions.
 */
package com.elvitec.picture.edit.texture;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemTextureClassifyLayoutBinding;
import com.elvitec.picture.entity.LabelEntity;

import org.jetbrains.annotations.NotNull;

public class TextureClassifyAdapter extends BaseQuickAdapter<LabelEntity, BaseViewHolder> {

    private TextureFragmentViewModel model;

    public TextureClassifyAdapter(int layoutResId, TextureFragmentViewModel model) {
        super(layoutResId);
        this.model=model;

    }

    @Override
    public long getItemId(int position) {

        // Label ids need to be unique for RecyclerView's stable-id handling to tell rows apart.
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LabelEntity item) {
        ItemTextureClassifyLayoutBinding binding = (ItemTextureClassifyLayoutBinding) helper.getBinding();
        binding.setTextureFragmentViewModel(model);
        // The row index is put on the binding so the layout's expressions can use it together with
        // the view model.
        binding.setPosition(helper.getAdapterPosition());

        TextView hot = helper.getView(R.id.hot);
        // Selected labels get bold text in color_fd87aa and the rest regular text in color_808080;
        // both branches set both properties because rows are recycled.
        if (item.isSelected()) {

            helper.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_fd87aa));
            hot.setTypeface(Typeface.DEFAULT_BOLD);
        } else {

            hot.setTypeface(Typeface.DEFAULT);
            helper.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_808080));
        }

        binding.setData(item);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent,viewType);
        // Attaches a data binding to each new row view, which convert later reads back through
        // helper.getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
