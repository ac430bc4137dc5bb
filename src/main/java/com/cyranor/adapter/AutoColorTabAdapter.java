/*
 * convert sets both properties on every bind because cells are recycled. A selected cell is
 * enlarged to 1.2 and flagged selected, and the next item bound to that cell resets both.
 */
package com.cyranor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.design.R;
import com.cyranor.entity.AutoColorEntity;

import org.jetbrains.annotations.NotNull;

/**
 * The colour swatches: each cell filled with its colour, the chosen one marked.
 */
public class AutoColorTabAdapter extends BaseQuickAdapter<AutoColorEntity, BaseViewHolder> {

    public AutoColorTabAdapter(int resId) {
        super(resId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, AutoColorEntity item) {
        // The value goes to setBackgroundColor, so it is used as an ARGB colour int.
        helper.setBackgroundColor(R.id.color, item.getColorRes());
        helper.getView(R.id.color).setSelected(item.isSelected());
        helper.getView(R.id.color).setScaleX(item.isSelected() ? 1.2f : 1f);
        helper.getView(R.id.color).setScaleY(item.isSelected() ? 1.2f : 1f);
    }
}
