/*
 * Lays out the colour-scheme grid as square cells. The constructor derives one cell size from the
 * screen width. convert fills each item's data binding and its selection mark, and
 * onBindViewHolder then forces the cell to that size. The view model passed in goes to every item
 * binding, and each item's selected flag decides whether its cell shows the marker.
 */
package com.elvitec.picture.edit.textsticker.colours;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ColoursItemLayoutBinding;
import com.xiaopo.flying.entity.ColoursListEntity;

import org.jetbrains.annotations.NotNull;

public class ColoursAdapter extends BaseQuickAdapter<ColoursListEntity, BaseViewHolder> {
    private ColoursViewModel model;
    private final int height;
    public ColoursAdapter(int layoutResId, ColoursViewModel model) {
        super(layoutResId);
        this.model = model;
        // five square items per row, minus the side margins and the four gaps between them
        int screenWidth = DisplayUtil.getScreenWidth(BaseApplication.getInstance());
        screenWidth -= DisplayUtil.dip2px(BaseApplication.getInstance(), 14) * 2;
        screenWidth -= DisplayUtil.dip2px(BaseApplication.getInstance(), 11) * 4;
        // Compound division on an int truncates. With a 1080px screen and dip2px giving 42 and 33,
        // 1080 − 84 − 132 = 864, and 864 / 5 = 172.8 is stored as 172.
        screenWidth /= 5f;
        height = (int) screenWidth;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ColoursListEntity itemData) {
        ColoursItemLayoutBinding binding = baseViewHolder.getBinding();
        binding.setModel(model);
        binding.setPosition(baseViewHolder.getAdapterPosition());
        binding.setData(itemData);
        baseViewHolder.setVisible(R.id.selected, itemData.isSelected());
        baseViewHolder.setImageResource(R.id.img, itemData.getThumpRes());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
        // This runs after super, which calls convert, and it runs on every bind, so recycled cells
        // are also reset to the square size.
        layoutParams.width = layoutParams.height = height;
        holder.getView(R.id.layout).setLayoutParams(layoutParams);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Attaches a data binding to each new item view so that convert can fetch it from the
        // holder.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
