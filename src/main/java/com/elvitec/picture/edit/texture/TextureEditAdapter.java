/*
 * Binds texture pictures to grid cells: each cell's binding gets the shared view model, its
 * position and the item, a rounded thumbnail is loaded, and the item's selected flag drives a
 * selected marker and a scroll on the template container.
 */
package com.elvitec.picture.edit.texture;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.cyranor.widget.ScrollerWidget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemTexturePictureLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.jetbrains.annotations.NotNull;

public class TextureEditAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {

    private TextureFragmentViewModel model;

    public TextureEditAdapter(int layoutResId, TextureFragmentViewModel model) {
        super(layoutResId);
        this.model=model;

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LabelSourceEntity item) {
        ItemTexturePictureLayoutBinding binding= (ItemTexturePictureLayoutBinding) helper.getBinding();
        binding.setTextureFragmentViewModel(model);
        binding.setPosition(helper.getAdapterPosition());

        binding.setData(item);

        ScrollerWidget scrollerWidget=helper.getView(R.id.rl_template);
        // The two startScroller calls mirror each other, with the 0 and 10 dp values swapped
        // between the selected and unselected cases.
        if (item.getTextureSelected()){
            scrollerWidget.startScroller(0,0,0, DisplayUtil.dp2px(getContext(),10));
        }else {

            scrollerWidget.startScroller(0,0,DisplayUtil.dp2px(getContext(),10),0);
        }

        // Visibility is set in both states because recycled cells keep the previous item's state.
        helper.setVisible(R.id.selected,item.getTextureSelected());

        // The thumbnail is loaded at 76 by 87 dp, with corner_5_333_shape shown as the
        // placeholder.
        ImageHelper.loadRoundImageHavePlaceHolde(getContext(), item.getThumbnailUrl(), binding.img, DisplayUtil.dp2px(getContext(), 76), DisplayUtil.dp2px(getContext(), 87), 3, R.drawable.corner_5_333_shape);


    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent,viewType);
        // Attaches a data binding to each new cell view so that convert can fetch it through
        // helper.getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
