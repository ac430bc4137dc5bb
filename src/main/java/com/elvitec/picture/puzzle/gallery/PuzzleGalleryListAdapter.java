/*
 * Binds the album list. Each AlbumData row gets the view model, its data and its position, a check
 * mark shown only while the album is selected, and a round 68dp cover. setVisibility shows a
 * RecyclerView child at full width or collapses it to zero size.
 */
package com.elvitec.picture.puzzle.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemPuzzleGalleryListLayoutBinding;
import com.elvitec.picture.entity.AlbumData;

import org.jetbrains.annotations.NotNull;

public class PuzzleGalleryListAdapter extends BaseQuickAdapter<AlbumData, BaseViewHolder> {
    private PuzzleGalleryViewModel model;
    private String albumName;

    public PuzzleGalleryListAdapter(int layoutResId, PuzzleGalleryViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    /**
     * The view must have RecyclerView.LayoutParams or the cast throws. Showing uses wrap-content
     * height and match-parent width; hiding uses GONE plus 0×0 so the row takes no space.
     */
    public  void setVisibility(boolean noDataVisible, View gridviewVisible) {
        ViewGroup.MarginLayoutParams layoutParamsNoData = (RecyclerView.LayoutParams) gridviewVisible.getLayoutParams();
        if (noDataVisible) {
            layoutParamsNoData.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParamsNoData.width=ViewGroup.LayoutParams.MATCH_PARENT;
            gridviewVisible.setVisibility(View.VISIBLE);
        } else {
            gridviewVisible.setVisibility(View.GONE);
            layoutParamsNoData.height = 0;
            layoutParamsNoData.width = 0;
        }
        gridviewVisible.setLayoutParams(layoutParamsNoData);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Attaches data binding to the item view so that holder.getBinding() in convert finds it.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, AlbumData data) {
        ViewDataBinding binding = (ViewDataBinding) holder.getBinding();
        ItemPuzzleGalleryListLayoutBinding dataBinding = (ItemPuzzleGalleryListLayoutBinding) binding;
        dataBinding.setPuzzleGalleryViewModel(model);
        dataBinding.setData(data);
        dataBinding.setPosition(holder.getAdapterPosition());
        // An exception here is only printed, so one bad cover does not break binding of the list.
        try {
            holder.setVisible(R.id.iv_list_selected, data.isSelected());
            // Cover drawn at 68dp × 68dp, converted to pixels for the current display.
            ImageHelper.loadRoundNormalImage(getContext(), data.getCoverUri(), dataBinding.ivHead,  DisplayUtil.dip2px(getContext(), 68),  DisplayUtil.dip2px(getContext(), 68));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
