/*
 * Binds each album entry to a data-bound row showing its cover, selection marker and position,
 * with the gallery view model attached so row bindings can call back into it. Row bindings are
 * created in onCreateViewHolder and filled in convert. setVisibility can collapse or restore a
 * row's item view.
 */
package com.elvitec.picture.gallery.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemGalleryListLayoutBinding;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.gallery.detail.GalleryViewModel;

import org.jetbrains.annotations.NotNull;

public class GalleryListAdapter extends BaseQuickAdapter<AlbumData, BaseViewHolder> {

    private GalleryViewModel model;

    public GalleryListAdapter(int layoutResId, GalleryViewModel model) {
        super(layoutResId);
        this.model = model;

    }

    /**
     * Hiding sets the view GONE and its size to 0x0 so it takes no space. Showing restores full
     * width and content height. The cast needs the view to be laid out by a RecyclerView.
     */
    public void setVisibility(boolean visibility, View holder) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getLayoutParams();
        if (visibility) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.setVisibility(View.VISIBLE);
        } else {
            holder.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        holder.setLayoutParams(layoutParams);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, AlbumData item) {
        ItemGalleryListLayoutBinding binding = helper.getBinding();
        binding.setGalleryListViewModel(model);
        binding.setData(item);
        // The adapter position is read at bind time, so it reflects the holder's current place in
        // the list.
        binding.setPosition(helper.getAdapterPosition());
        helper.setVisible(R.id.iv_list_selected, item.isSelected());
        try {
            // The cover is requested as a rounded image of 68 dp on both sides. A failure here is
            // printed, and the row stays bound without its image.
            ImageHelper.loadRoundNormalImage(getContext(), item.getCoverUri(), binding.ivHead, DisplayUtil.dip2px(getContext(), 68), DisplayUtil.dip2px(getContext(), 68));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Attaches a data binding to the new item view so that getBinding in convert returns a
        // non-null binding.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
