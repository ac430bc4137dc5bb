/*
 * Shows label entries as a grid of thumbnails, each bound through data binding to its entry and
 * the shared FinishViewModel. onCreateViewHolder attaches the binding to each new item view.
 * convert fills that binding, loads the right thumbnail and sets the position badges.
 * onBindViewHolder then forces every item to one precomputed height.
 */
package com.elvitec.picture.edit.result;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ChoiceItemLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.jetbrains.annotations.NotNull;

public class ChoicenessAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {

    private FinishViewModel model;
    /**
     * Item height in pixels, computed once in the constructor and applied to every bound item.
     */
    private int height;

    public ChoicenessAdapter(int layoutResId, FinishViewModel model) {
        super(layoutResId);
        this.model = model;
        // Takes the screen width, subtracts 10dp twice and 15dp twice, then divides by three; for
        // example, if those insets convert to 30px and 45px on a 1080px screen, the height is
        // (1080 - 60 - 90) / 3 = 310.
        height = (int) ((DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - DisplayUtil.dip2px(BaseApplication.getInstance(), 10) * 2 - DisplayUtil.dip2px(BaseApplication.getInstance(), 15) * 2) / 3f);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, LabelSourceEntity item) {
        ChoiceItemLayoutBinding eBinding = (ChoiceItemLayoutBinding) helper.getBinding();
        eBinding.setFinishViewModel(model);
        eBinding.setData(item);
        // Template type 1 uses the home thumbnail URL; any other type uses the detail page
        // thumbnail.
        if (item.getTemplateType() == 1) {
            ImageHelper.loadImage(BaseApplication.getInstance(), item.getHomeThumbUrl(), eBinding.img);
        } else {
            ImageHelper.loadImage(BaseApplication.getInstance(), item.getDetailPageThumbnail(), eBinding.img);
        }
        // Both badges are set on every branch because recycled views keep their old visibility;
        // positions 0 and 1 get the hot badge, position 2 the new badge, all others neither.
        if (helper.getAdapterPosition() == 0 || helper.getAdapterPosition() == 1) {
            eBinding.hot.setVisibility(View.VISIBLE);
            eBinding.tvNew.setVisibility(View.GONE);
        } else if (helper.getAdapterPosition() == 2) {
            eBinding.tvNew.setVisibility(View.VISIBLE);
            eBinding.hot.setVisibility(View.GONE);
        } else {
            eBinding.tvNew.setVisibility(View.GONE);
            eBinding.hot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // super runs convert first, and then the root layout's height is overwritten here.
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams params = holder.getView(R.id.layout).getLayoutParams();
        params.height = height;
        holder.getView(R.id.layout).setLayoutParams(params);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Creates the data binding once per holder so that convert can read it back through
        // getBinding and cast it.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
