/*
 * Binds the picture grid. Each square cell is one third of the screen width less two 5dp gaps.
 * Each cell gets the view model, its data and its position, plus the image and a remove button and
 * count badge. The badge is driven by the list that data.getSize() stores under the image path.
 */
package com.elvitec.picture.puzzle.gallery;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemPuzzleGalleryLayoutBinding;
import com.elvitec.picture.entity.GalleryInfoEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PuzzleGalleryItemAdapter  extends BaseQuickAdapter<GalleryInfoEntity, BaseViewHolder> {
    private PuzzleGalleryViewModel model;
    private int height;

    public PuzzleGalleryItemAdapter(int layoutResId, PuzzleGalleryViewModel model) {
        super(layoutResId);
        this.model = model;
        // (screen width − 2 × 5dp) / 3, e.g. a 1080 px screen at 3× density gives (1080 − 30) / 3
        // = 350 px.
        height = (int) ((DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - DisplayUtil.dip2px(BaseApplication.getInstance(), 5) * 2) / 3.0f);
    }



    @Override
    public void convert(@NotNull BaseViewHolder holder, GalleryInfoEntity data) {
        ViewDataBinding binding = (ViewDataBinding) holder.getBinding();
        ItemPuzzleGalleryLayoutBinding dataBinding = (ItemPuzzleGalleryLayoutBinding) binding;
        dataBinding.setPuzzleGalleryViewModel(model);
        dataBinding.setData(data);
        dataBinding.setPosition(holder.getAdapterPosition());
        ImageHelper.loadNormalImageHavePlaceHolde(BaseApplication.getInstance(), data.getImgPath(), dataBinding.img, height, height, R.drawable.corner_5_f4f4_shape);
        // With no list or an empty one, the remove layout is hidden and the text is "0". Size 1
        // shows the remove layout but hides the count. Size 3 shows both, with "3".
        List<?> list = data.getSize().get(data.getImgPath());
        holder.setVisible(R.id.remove_layout,list != null && list.size() > 0);
        holder.setVisible(R.id.tv_num,list != null && list.size() > 1);
        holder.setText(R.id.tv_num, list != null && list.size() > 0 ? list.size() + "":"0");
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Each bind forces the cell to the precomputed square size, so width and height stay
        // equal.
        ViewGroup.LayoutParams params = holder.getView(R.id.layout).getLayoutParams();
        params.width = params.height = height;
        holder.getView(R.id.layout).setLayoutParams(params);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Attaches data binding to the item view so that holder.getBinding() in convert returns a
        // binding to cast.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }

}
