/*
 * Shows puzzle-layout previews. refreshData stores the layouts and bitmaps, and each item draws
 * its PuzzleLayout in a puzzle view with touch turned off, filled from the stored bitmaps. The
 * item count follows layoutData alone, and the first two positions carry extra badges.
 */
package com.elvitec.picture.puzzle.gallery;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemPuzzleBinding;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PuzzlePreviewAdapter extends BaseQuickAdapter<PuzzleLayout, BaseViewHolder> {
    private List<PuzzleLayout> layoutData;
    private List<Bitmap> bitmapData;

    private PuzzleGalleryViewModel model;

    public PuzzlePreviewAdapter(int layoutResId, PuzzleGalleryViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public int getItemCount() {
        // Counts from layoutData, so the list is empty until refreshData has run; null gives 0.
        return layoutData == null ? 0 : layoutData.size();
    }

    /**
     * Both lists are kept as passed; changing the bitmaps takes effect only on the next bind.
     */
    public void refreshData(List<PuzzleLayout> layoutData, List<Bitmap> bitmapData){
        this.layoutData = layoutData;
        this.bitmapData = bitmapData;
        setNewInstance(layoutData);
    }
    @Override
    public void convert(@NotNull BaseViewHolder holder, PuzzleLayout data) {
        ViewDataBinding binding = (ViewDataBinding) holder.getBinding();
        ItemPuzzleBinding dataBinding = (ItemPuzzleBinding) binding;
        dataBinding.setModel(model);
        dataBinding.setPosition(holder.getAdapterPosition());
        dataBinding.setData(data);
        // Inner lines are drawn without the outer border and touch is off, so the item is a still
        // preview.
        dataBinding.puzzle.setNeedDrawLine(true);
        dataBinding.puzzle.setNeedDrawOuterLine(false);
        dataBinding.puzzle.setTouchEnable(false);
        dataBinding.puzzle.setPuzzleLayout(data);
        // Position 0 shows only the lottie layout and position 1 only the vip badge; other
        // positions show neither.
        holder.setVisible(R.id.vip,holder.getAdapterPosition() == 1);
        holder.setVisible(R.id.lottie_layout, holder.getAdapterPosition() == 0);
        // With no bitmaps the layout is drawn with its lines only.
        if (bitmapData == null || bitmapData.size() ==0)
            return;
        int size = bitmapData.size();
        // repeat the bitmaps when the layout has more areas than pictures
        if (data.getAreaCount() > size) {
            for (int i = 0; i < data.getAreaCount(); i++) {
                dataBinding.puzzle.addPiece(bitmapData.get(i % size));
            }
        } else {
            dataBinding.puzzle.addPieces(bitmapData);
        }
    }
    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }

}
