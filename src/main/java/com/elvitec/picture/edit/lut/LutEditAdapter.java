/*
 * Binds filter entries into the horizontal picture list. Each row gets the shared view model, its
 * position and the entry, then shows the entry's name and thumbnail, a selected marker, and a
 * badge for entries with unlock type 3. The entry's lut-selected flag, kept by the view model,
 * drives both the marker and a scroller animation.
 */
package com.elvitec.picture.edit.lut;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.cyranor.widget.ScrollerWidget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemLutPictureLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.jetbrains.annotations.NotNull;

public class LutEditAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {

    private LutFragmentViewModel model;

    public LutEditAdapter(int layoutResId, LutFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the entry ids, which matches the setHasStableIds(true) call the view model
        // makes on this adapter.
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LabelSourceEntity item) {
        ItemLutPictureLayoutBinding binding = (ItemLutPictureLayoutBinding) helper.getBinding();
        binding.setLutFragmentViewModel(model);
        binding.setPosition(helper.getAdapterPosition());
        binding.setData(item);
        ScrollerWidget edit = helper.getView(R.id.rl_template);
        // A selected row passes 0 then 10dp as the last two scroller values and an unselected row
        // passes the reverse, so each rebind animates between the two states.
        if (item.getLutSelected() ) {
            edit.startScroller(0, 0, 0, DisplayUtil.dp2px(getContext(), 10.0F));
        } else {
            edit.startScroller(0, 0, DisplayUtil.dp2px(getContext(), 10.0F), 0);
        }
        helper.setVisible(R.id.selected, item.getLutSelected())
                .setVisible(R.id.vip, item.getUnlockType() == 3);
        helper.setText(R.id.lut_name,item.getMaterialName());
        // The thumbnail is requested at 65 by 87 dp, converted to pixels for the current density,
        // with a placeholder drawable.
        ImageHelper.loadRoundImageHavePlaceHolde(getContext(), item.getThumbnailUrl(), binding.img, DisplayUtil.dp2px(getContext(), 65.0F), DisplayUtil.dp2px(getContext(), 87.0F), 3,R.drawable.corner_5_333_shape);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
