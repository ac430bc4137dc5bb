/*
 * A grid adapter that shows colour swatches, each with a background colour resource and a name.
 * The constructor works out one tile width from the screen width. onBindViewHolder sets that width
 * on each tile and leaves the tile's height as the layout declares it. onCreateViewHolder attaches
 * a data binding to each item view, and convert fills that binding with the shared view model and
 * the item.
 */
package com.elvitec.picture.cutout.colors;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.databinding.SmartColorsItemLayoutBinding;
import com.elvitec.picture.entity.SmartColorsEntity;

import org.jetbrains.annotations.NotNull;

public class SmartColorsGideAdapter extends BaseQuickAdapter<SmartColorsEntity, BaseViewHolder> {

    private SmartCutoutViewModel smartCutoutViewModel;
    private int height;

    public SmartColorsGideAdapter(int layoutResId, SmartCutoutViewModel smartCutoutViewModel) {
        super(layoutResId);
        this.smartCutoutViewModel = smartCutoutViewModel;

        int width = DisplayUtil.getScreenWidth(BaseApplication.getInstance());

        // Five tiles across: the screen width less two 15dp margins and four 5dp gaps, divided by
        // 5 and truncated. On a 1080px screen where dip2px gives 45 and 15, the width is (1080 −
        // 90 − 60) / 5 = 186.
        height = (int) ((width -(DisplayUtil.dip2px(BaseApplication.getInstance(), 15))*2 - (DisplayUtil.dip2px(BaseApplication.getInstance(), 5))*4)/5F);
    }
    @Override
    public void convert(@NotNull BaseViewHolder helper, SmartColorsEntity item) {
        SmartColorsItemLayoutBinding binding = (SmartColorsItemLayoutBinding) helper.getBinding();

        binding.setSmartCutoutViewModel(smartCutoutViewModel);
        binding.setData(item);

        // The swatch colour comes from the entity as a resource id, set as the view background
        // rather than loaded as an image.
        helper.setBackgroundResource(R.id.iv_content,item.getColorRes());

        helper.setText(R.id.name,item.getColorsName());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
        layoutParams.width = height;
        holder.getView(R.id.layout).setLayoutParams(layoutParams);
    }
    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
