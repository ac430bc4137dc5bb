/*
 * Binds SourceEntity items into data-bound grid cells, giving each binding the shared
 * MyChoiceViewModel, the item and its adapter position, and loading the thumbnail into iv_choice.
 * The cell side is computed once in the constructor and applied to layout_choice after the base
 * bind, so the cells come out square.
 */
package com.elvitec.picture.home.mypage.choiceness;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.MyChoiceItemLayoutBinding;
import com.elvitec.picture.entity.SourceEntity;

import org.jetbrains.annotations.NotNull;

/**
 * <p>========================================================</p>
 * <p>描 述：甄选适配器 </p>
 */
public class MyChoiceAdapter extends BaseQuickAdapter<SourceEntity, BaseViewHolder> {

    private final int height;
    private MyChoiceViewModel model;

    public MyChoiceAdapter(int layoutResId, MyChoiceViewModel model) {
        super(layoutResId);
        this.model = model;
        // Fits five cells per row: screen width minus two 15dp side margins and four 9dp gaps,
        // divided by 5. On a 1080px screen where 15dp is 45px and 9dp is 27px, (1080 - 90 - 108) /
        // 5 = 176.4, truncated to 176.
        float width = (DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - DisplayUtil.dip2px(BaseApplication.getInstance(), 15) * 2
                - DisplayUtil.dip2px(BaseApplication.getInstance(), 9) * 4) / 5f;
        this.height = (int) width;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SourceEntity item) {
        MyChoiceItemLayoutBinding binding = (MyChoiceItemLayoutBinding) holder.getBinding();
        binding.setModel(model);
        binding.setData(item);
        binding.setPosition(holder.getAdapterPosition());

        ImageHelper.loadNotPlaceHolder(getContext(), item.getThumbnailUrl(), (ImageView) holder.getView(R.id.iv_choice));
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // The base call runs convert; the size is set afterwards so the bound content does not
        // decide the cell size.
        super.onBindViewHolder(holder, position);

        ViewGroup.LayoutParams lp = holder.getView(R.id.layout_choice).getLayoutParams();
        lp.width = lp.height = height;
        holder.getView(R.id.layout_choice).setLayoutParams(lp);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent,viewType);
        // Attaches a data binding to the item view so the cast of holder.getBinding() in convert
        // has one to work on.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
