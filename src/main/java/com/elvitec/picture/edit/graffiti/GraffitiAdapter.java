/*
 * Adapter for the grid of graffiti brush choices. Each row binds its GraffitiEntity, its position
 * and the shared GraffitiFragmentViewModel into a data-binding layout. It then loads the thumbnail
 * and shows the selector overlay only for the selected entity. onCreateViewHolder binds the item
 * view so that getBinding returns a binding in convert. onBindViewHolder then forces one computed
 * cell size on both views.
 */
package com.elvitec.picture.edit.graffiti;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.GraffitiItemLayoutBinding;
import com.elvitec.picture.entity.GraffitiEntity;

import org.jetbrains.annotations.NotNull;

public class GraffitiAdapter extends BaseQuickAdapter<GraffitiEntity, BaseViewHolder> {

    private final int width;


    private GraffitiFragmentViewModel model;

    public GraffitiAdapter(int layoutResId, GraffitiFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
        // Splits the screen into three columns after removing 15dp of padding on each side and two
        // 8dp gaps. For example, a 1080px screen at density 3 gives (1080 - 90 - 48) / 3 = 314px.
        width = (int) (DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - DisplayUtil.dip2px(BaseApplication.getInstance(), 15f) * 2 - DisplayUtil.dip2px(BaseApplication.getInstance(), 8f) * 2) / 3;

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GraffitiEntity item) {
        GraffitiItemLayoutBinding binding = (GraffitiItemLayoutBinding) helper.getBinding();
        binding.setModel(model);
        binding.setData(item);
        binding.setPosition(helper.getAdapterPosition());

        ImageHelper.loadNotPlaceHolder(getContext(), item.getThumbRes(), (ImageView) helper.getView(R.id.iv));
        helper.setVisible(R.id.selector, item.isSelected());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // Runs after the super call, so the fixed size overrides whatever binding set. The image
        // and the selector both get the same width and a 56dp height, so the overlay matches the
        // thumbnail.
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.iv).getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = DisplayUtil.dip2px(BaseApplication.getInstance(), 56f);
        holder.getView(R.id.iv).setLayoutParams(layoutParams);
        ViewGroup.LayoutParams selectorParams = holder.getView(R.id.selector).getLayoutParams();
        selectorParams.width = width;
        selectorParams.height = DisplayUtil.dip2px(BaseApplication.getInstance(), 56f);
        holder.getView(R.id.selector).setLayoutParams(selectorParams);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
