/*
 * Binds LabelSourceEntity items from the user's collection into data-bound list cells, giving each
 * binding the shared MyChoiceViewModel, the item and its adapter position so the item layout can
 * reach all three. convert also loads the cell's thumbnail into the shape_collerct image.
 */
package com.elvitec.picture.home.mypage.choiceness;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemCollectLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.jetbrains.annotations.NotNull;

/**
 * <p>========================================================</p>
 * <p>描 述：收藏适配器 </p>
 */
public class MyCollectAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {

    private MyChoiceViewModel model;

    public MyCollectAdapter(int layoutResId, MyChoiceViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelSourceEntity item) {
        ItemCollectLayoutBinding binding = (ItemCollectLayoutBinding) holder.getBinding();
        binding.setModel(model);
        binding.setData(item);
        binding.setPosition(holder.getAdapterPosition());

        // Prefers newHomeThumbUrl and falls back to editThumbUrl when it is null or empty; both
        // loads pass the same rounded-corner drawable.
        if(!TextUtils.isEmpty(item.getNewHomeThumbUrl())){
            ImageHelper.displayFileNoAnim((ImageView) holder.getView(R.id.shape_collerct), item.getNewHomeThumbUrl(), R.drawable.corner_10_eeeeee_shape, BaseApplication.getInstance());

        }else {
            ImageHelper.displayFileNoAnim((ImageView) holder.getView(R.id.shape_collerct),item.getEditThumbUrl(), R.drawable.corner_10_eeeeee_shape, BaseApplication.getInstance());

        }
    }


    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent,viewType);
        // Attaches a data binding so the cast of holder.getBinding() in convert has one to work
        // on.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
