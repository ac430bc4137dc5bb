/*
 * A grid adapter that shows template entries as square tiles, each with a rounded thumbnail, a
 * name and a download mark. The constructor works out one tile side from the screen width.
 * onBindViewHolder applies that side to each tile's layout, and convert passes it as the
 * thumbnail's load size. onCreateViewHolder attaches a data binding to each new item view, so
 * convert can cast helper.getBinding() and give it the shared view model and the item.
 */
package com.elvitec.picture.cutout;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.SmartTemplateItemLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SmartTemplateGideAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {

    private SmartCutoutViewModel smartCutoutViewModel;
    private int height;
    public SmartTemplateGideAdapter(int layoutResId, SmartCutoutViewModel smartCutoutViewModel) {
        super(layoutResId);
        this.smartCutoutViewModel = smartCutoutViewModel;
        int width = DisplayUtil.getScreenWidth(BaseApplication.getInstance());

        // Four tiles across: the screen width less a 15dp margin on each side and four 6dp gaps,
        // divided by 4 and truncated. On a 1080px screen where dip2px gives 45 and 18, the side is
        // (1080 − 90 − 72) / 4 = 229.5, stored as 229.
        height = (int) ((width -(DisplayUtil.dip2px(BaseApplication.getInstance(), 15))*2 - (DisplayUtil.dip2px(BaseApplication.getInstance(), 6))*4)/4F);
    }
    /**
     * Inserts the list at that index of the backing data and notifies only that range, so existing
     * rows are not rebound. An index above the current size makes addAll throw before any
     * notification.
     */
    public void addData(int positions, List<LabelSourceEntity> newData) {
        getData().addAll(positions,newData);
        notifyItemRangeInserted(positions, newData.size());
    }
    @Override
    public void convert(@NotNull BaseViewHolder helper, LabelSourceEntity item) {
        SmartTemplateItemLayoutBinding binding = (SmartTemplateItemLayoutBinding) helper.getBinding();

        binding.setSmartCutoutViewModel(smartCutoutViewModel);
        binding.setData(item);

        // The download mark shows only while the template is not yet downloaded.
        helper.setVisible(R.id.download,!item.getTemplateDownload());

        ImageHelper.loadRoundImageSmart(getContext(),item.getDetailPageThumbnail(),(ImageView) helper.getView(R.id.iv),height,height,4);
        helper.setText(R.id.tv_name,item.getTemplateName());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
        layoutParams.width = height;
        layoutParams.height = height;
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
