/*
 * Fills the layout picker list: each row shows one PuzzleLayout as a non-touchable preview, filled
 * with the current bitmaps. refreshData swaps both the layouts and the bitmaps and clears the
 * selection, while checkIndex marks one row. Each item binding receives the view model and the row
 * position.
 */
package com.elvitec.picture.puzzle.edit;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemNewEditPuzzleBinding;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PuzzleNewEditAdapter extends BaseQuickAdapter<PuzzleLayout, BaseViewHolder> {
    /**
     * Selected row, where -1 means none; refreshData resets it for every new data set.
     */
    private int index = -1;

    private List<PuzzleLayout> layoutData;
    private List<Bitmap> bitmapData;

    private PuzzleNewEditModel model;

    public PuzzleNewEditAdapter(int layoutId, PuzzleNewEditModel model) {
        super(layoutId);
        this.model = model;
    }

    public void checkIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The count comes from layoutData, the same list handed to setNewInstance, and is 0 before
        // the first refresh.
        return layoutData == null ? 0 : layoutData.size();
    }

    public void refreshData(List<PuzzleLayout> layoutList, List<Bitmap> bitmapList) {
        index = -1;
        UMengAgent.onEvent("pt_bjy_show");
        this.layoutData = layoutList;
        this.bitmapData = bitmapList;
        setNewInstance(layoutList);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PuzzleLayout item) {
        ItemNewEditPuzzleBinding binding = (ItemNewEditPuzzleBinding) holder.getBinding();
        binding.setModel(model);
        binding.setPosition(holder.getAdapterPosition());
        binding.setData(item);
        binding.puzzle.setNeedDrawLine(true);
        binding.puzzle.setNeedDrawOuterLine(false);
        binding.puzzle.setTouchEnable(false);
        binding.puzzle.setPuzzleLayout(item);
        // The selection marker shows only on the checked row, and the vip view shows only on
        // position 1.
        holder.setVisible(R.id.v_selected, index != -1 && holder.getAdapterPosition() == index);
        holder.setVisible(R.id.vip, holder.getAdapterPosition() == 1);
        // With no bitmaps, the preview shows just the layout lines.
        if (bitmapData == null || bitmapData.size() == 0) {
            return;
        }
        int count = bitmapData.size();
        // When the layout has more areas than bitmaps, they are cycled by modulo: 4 areas with 3
        // bitmaps give 0,1,2,0. Otherwise the whole list is added at once.
        if (item.getAreaCount() > count) {
            for (int i = 0; i < item.getAreaCount(); i++) {
                binding.puzzle.addPiece(bitmapData.get(i % count));
            }
        } else {
            binding.puzzle.addPieces(bitmapData);
        }
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Binds data binding to the inflated row so that convert can get it through
        // holder.getBinding().
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
