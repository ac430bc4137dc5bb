/*
 * Shows recommended head entries as square thumbnails, each image view sized to a quarter of the
 * screen width after fixed margins. onCreateViewHolder attaches a data binding to every item view.
 * convert fills that binding with the shared view model and the entry, then loads the thumbnail.
 * onBindViewHolder lets the base class run convert first and then forces the image view to the
 * square size.
 */
package com.elvitec.picture.volcano.finish;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.CartoonHeadFinishItemLayoutBinding;
import com.elvitec.picture.entity.WallerListEntity;
import com.xiaopo.flying.sticker.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public class CartoonHeadFinishAdapter extends BaseQuickAdapter<WallerListEntity, BaseViewHolder> {

    private CartoonHeadFinishViewModel model;
    /**
     * Computed once per adapter in pixels, with integer division. For example, a 1080 px screen
     * where dip2px gives 90 and 63 yields (1080 - 90 - 63) / 4 = 231 px per side.
     */
    private final int width = (ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - DisplayUtil.dip2px(BaseApplication.getInstance(), 30f) - DisplayUtil.dip2px(BaseApplication.getInstance(), 21f)) / 4;

    public CartoonHeadFinishAdapter(int layoutResId, CartoonHeadFinishViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, WallerListEntity item) {
        // The cast only works because onCreateViewHolder bound a data binding to this item view.
        // Handing the view model to the binding lets the layout's expressions reach it.
        CartoonHeadFinishItemLayoutBinding binding = (CartoonHeadFinishItemLayoutBinding) holder.getBinding();
        binding.setModel(model);
        binding.setData(item);
        // An empty or null URL skips the load entirely. A present one is requested at exactly the
        // square cell size, so the decoded image matches the view.
        if (!TextUtils.isEmpty(item.getThumbnailUrl())){
            Context context = getContext();
            ImageView img = holder.getView(R.id.img);
            ImageHelper.loadImage(context, item.getThumbnailUrl(), img, width, width);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // The base call runs convert before the resize. The size is reapplied on every bind so
        // recycled views also get the square dimensions.
        super.onBindViewHolder(holder, position);
        View img = holder.getView(R.id.img);
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        img.setLayoutParams(layoutParams);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Without this bind, holder.getBinding() in convert would find no binding on the item
        // view.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
