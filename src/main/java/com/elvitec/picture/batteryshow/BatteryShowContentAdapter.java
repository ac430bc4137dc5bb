/*
 * Grid adapter for wallpaper-style entries with load-more support. convert attaches data binding,
 * gives each item the shared fragment view model and the entry, and loads the thumbnail.
 * onBindViewHolder then sizes the image and its container to half the screen width minus a gap,
 * keeping the thumbnail's aspect ratio. It then clips the ripple view to rounded corners once
 * layout has run. Item ids are plain positions. addData inserts a batch in the middle of the list
 * and notifies only that range.
 */
package com.elvitec.picture.batteryshow;

import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.cyranor.widget.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.batteryshow.fragment.BatteryShowFragmentViewModel;
import com.elvitec.picture.databinding.BatteryContentItemLayoutBinding;
import com.elvitec.picture.entity.WallerListEntity;
import com.xiaopo.flying.sticker.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BatteryShowContentAdapter extends BaseQuickAdapter<WallerListEntity, BaseViewHolder> implements LoadMoreModule {

    public static final String PLAY_lOAD = "PLAY_lOAD";

    private BatteryShowFragmentViewModel model;
    public BatteryShowContentAdapter(BatteryShowFragmentViewModel model) {
        super(R.layout.battery_content_item_layout);
        this.model = model;
    }


    /**
     * Waits for the next global layout so the view has real dimensions. The listener removes
     * itself so it runs once. It then sets a 10dp rounded-rectangle outline and turns on clipping.
     * Each bind registers a fresh one-shot listener.
     */
    private void setClipRound(View targetView) {
        if(targetView==null) return;

        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                targetView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), SizeUtils.dp2px(getContext(),10f));
                    }
                });
                targetView.setClipToOutline(true);
            }
        });
    }




    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id changes whenever data is inserted above it.
        return position;
    }


    /**
     * position must lie between 0 and the current size, and getData() must be a mutable list. Only
     * the inserted range is announced, so the rows already shown are not rebound.
     */
    public void addData(int position, List<WallerListEntity> newData) {
        getData().addAll(position, newData);
        notifyItemRangeInserted(position, newData.size());
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, WallerListEntity finder) {
        try {

            // Creates a binding only when none is attached to the item view, so the cast below
            // finds one on both first and recycled binds.
            if(  DataBindingUtil.getBinding(holder.itemView) == null) {
                BatteryContentItemLayoutBinding.bind(holder.itemView);
            }
            BatteryContentItemLayoutBinding binding = (BatteryContentItemLayoutBinding) holder.getBinding();

            binding.setModel(model);
            binding.setData(finder);


            Logger.exi(Logger.ljl, "BatteryShowContentAdapter-convert-123-", "", finder.getThumbnailUrl());


            // Null or empty thumbnail URLs are skipped, so no image load is started for them.
            if(!TextUtils.isEmpty(finder.getThumbnailUrl())){
                ImageHelper.loadImage(getContext(), finder.getThumbnailUrl(), (ImageView)holder.getView(R.id.iv_content));
            }

        }catch (Exception e){
            // Any failure while binding one item is printed and logged, then swallowed, so the
            // list keeps rendering.
            e.printStackTrace();

            Logger.exi(Logger.ljl, "BatteryShowContentAdapter-convert-123-", "", e.getMessage());
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

            // Sizing runs only when the holder's position falls inside the current data.
            if(getData().size()>holder.getAdapterPosition()) {
                WallerListEntity finder = (WallerListEntity)getData().get(holder.getAdapterPosition());

                int imgWidth = finder.getThumbnailWidth();
                int imgHeight = finder.getThumbnailHeight();
                ViewGroup.LayoutParams lp = holder.getView(R.id.iv_content).getLayoutParams();
                // For example, a 1080 px wide screen gives (1080 − 41) / 2 = 519.5, and the image
                // width becomes 519.
                float reWidth = (ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - 41) / 2.0f;
                lp.width = (int) (reWidth);
                // Height scales with the thumbnail's ratio. For a 600 × 900 thumbnail, 900 × 519.5
                // / 600 = 779.25, truncated to 779.
                lp.height = (int) (imgHeight * ((reWidth + 0.0f) / imgWidth));

                holder.getView(R.id.iv_content).setLayoutParams(lp);

                ViewGroup.LayoutParams lp2 = holder.getView(R.id.iv_layout).getLayoutParams();
                // The container copies the image's computed size so that both boxes line up.
                lp2.width = lp.width;
                lp2.height = lp.height;

                holder.getView(R.id.iv_layout).setLayoutParams(lp2);

                // The rounded clip goes on the ripple view, and it only takes effect after the
                // layout pass triggered by the new sizes.
                setClipRound(holder.getView(R.id.ripple_view));
            }


    }
}
