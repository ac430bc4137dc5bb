/*
 * Fills each grid cell with a rounded thumbnail of a gallery entry and binds both the entry and
 * the shared view model into the item layout. Cells are forced square, with a side computed once
 * from the screen width, and the thumbnail is requested at that same size.
 */
package com.elvitec.picture.cutout.smart.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.NewItemGalleryLayoutBinding;
import com.elvitec.picture.entity.GalleryInfoEntity;

import org.jetbrains.annotations.NotNull;

public class SmartListAdapter extends BaseQuickAdapter<GalleryInfoEntity, BaseViewHolder> {

    private SmartGalleryFragmentViewModel model;
    private int height;
    public SmartListAdapter(int layoutResId, SmartGalleryFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
        // Cell side is the screen width minus two 10dp margins and two 9dp gaps, split into four
        // columns and truncated. For example, a 1080px screen where 10dp and 9dp come to 30px and
        // 27px gives (1080 - 60 - 54) / 4 = 241.5, stored as 241.
        height = (int)(( DisplayUtil.getScreenWidth(BaseApplication.getInstance()) -
                 DisplayUtil.dip2px(BaseApplication.getInstance(),10) * 2 -
                 DisplayUtil.dip2px(BaseApplication.getInstance(),9) * 2) / 4f);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GalleryInfoEntity item) {
        // The cast relies on onCreateViewHolder having attached a binding to the item view.
        NewItemGalleryLayoutBinding binding = (NewItemGalleryLayoutBinding) helper.getBinding();
        binding.setSmartGalleryFragmentViewModel(model);
        binding.setData(item);
        ImageHelper.loadRoundImageSmart(getContext(), item.getImgPath(),
                helper.getView(R.id.img), height, height, 0);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // super runs convert first; the size is set afterwards, so every reused holder is reset to
        // a square cell.
        super.onBindViewHolder(holder, position);
        View layout = holder.getView(R.id.layout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.width = layoutParams.height = height;
        layout.setLayoutParams(layoutParams);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Attaches a data binding to the new item view so that getBinding in convert has one to
        // return.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
