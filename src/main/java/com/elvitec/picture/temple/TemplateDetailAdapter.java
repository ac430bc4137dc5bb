/*
 * Binds template detail pages, one LabelSourceEntity per page, to a data-bound item layout that
 * shares the detail view model. A full bind runs convert through the base adapter, then sizes
 * photo_view to the screen width, with its height capped at a fraction of the screen height. A
 * partial bind that carries a String payload only swaps the image URL shown in photo_view and
 * leaves the layout alone. Screen dimensions are read once, when the adapter is built.
 */
package com.elvitec.picture.temple;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.TemplateItemLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.xiaopo.flying.sticker.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TemplateDetailAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> implements LoadMoreModule {

    private int screenWidth;
    private int screenHeight;
    /**
     * The share of screen height the image may fill: 0.45 on screens up to 1920 px tall, 0.58 on
     * taller ones.
     */
    private float max;
    /**
     * Payload keys read by the three-argument onBindViewHolder. Each key chooses which image URL
     * photo_view shows.
     */
    public static final String PAYLOAD_CHECK_LUT = "PAYLOAD_CHECK_LUT";
    public static final String PAYLOAD_CHECK_ORIGEN = "PAYLOAD_CHECK_ORIGEN";
    public static final String PAYLOAD_CHECK_TEXTURE = "PAYLOAD_CHECK_TEXTURE";
    public static final String PAYLOAD_CHECK_STICKER = "PAYLOAD_CHECK_STICKER";
    public static final String PAYLOAD_CHECK_TEXT = "PAYLOAD_CHECK_TEXT";
    public static final String PAYLOAD_CHECK_DESIGN = "PAYLOAD_CHECK_DESIGN";
    public static final String PAYLOAD_COLLECT = "PAYLOAD_COLLECT";

    private TemplateDetailViewModel model;

    public TemplateDetailAdapter(int layout, TemplateDetailViewModel model) {
        super(layout);
        this.model = model;

        screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        screenHeight = ScreenUtils.getScreenHeight(BaseApplication.getInstance());
        Logger.exi(Logger.ljl,"TemplateDetailAdapter-TemplateDetailAdapter-70-","screenHeight=",screenHeight);
        if(screenHeight<=1920){
            max = 0.45f;
        }else{
            max = 0.58f;
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelSourceEntity entity) {

        // A recycled view already has its binding, so the layout is bound only the first time the
        // view is used.
        TemplateItemLayoutBinding itemLayoutBinding = DataBindingUtil.getBinding(holder.itemView);
        if (itemLayoutBinding == null) {
            itemLayoutBinding = TemplateItemLayoutBinding.bind(holder.itemView);
        }
        itemLayoutBinding.setTemplateDetailViewModel(model);
        itemLayoutBinding.setData(entity);
        holder.setText(R.id.template_name, entity.getTemplateName());
        // 判断数组内容角标是增强还是部分可调，若是。展示角标
        if (entity.getTemplateComposition() == null || !entity.getTemplateComposition().isSpecialEffect() && !entity.getTemplateComposition().isSticker() && !entity.getTemplateComposition().isFilter()) {
            holder.setGone(R.id.title, true);
        } else {
            holder.setGone(R.id.title, false);
        }
        // 滤镜加强角标显示控制
        holder.setGone(R.id.filter, entity.getTemplateComposition() == null || !entity.getTemplateComposition().isFilter());
        holder.setGone(R.id.sticker, entity.getTemplateComposition() == null || !entity.getTemplateComposition().isSticker());
        holder.setGone(R.id.texture, entity.getTemplateComposition() == null || !entity.getTemplateComposition().isSpecialEffect());
        ImageHelper.displayFileNoAnim(BaseApplication.getInstance(), entity.getEditThumbUrl(), itemLayoutBinding.photoView, screenWidth, entity.getEditHeight());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Skips positions past the data list, such as extra rows the base adapter adds for
        // load-more, which have no entity to size.
        if (getData().size() <= position) {
            return;
        }
        LabelSourceEntity entity = getData().get(position);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.photo_view).getLayoutParams();
        // Example: a 1080×1920 screen gives max 0.45, so maxH is 864. A 1000×1500 edit gives
        // height 1080×1.5 = 1620, which is above 864. The image is then capped at height 864 and
        // width 864×1000/1500 = 576, which keeps the aspect ratio.
        int maxH = (int) (screenHeight * max);
        int height = (int) (screenWidth * ((1.0f * entity.getEditHeight() / entity.getEditWidth()) * 1.0f));

        layoutParams.width = screenWidth;
        if (height > maxH) {
            layoutParams.width = (int) (maxH * (1.0f * entity.getEditWidth() / entity.getEditHeight()));
            layoutParams.height = maxH;
        } else {
            layoutParams.width = screenWidth;
            layoutParams.height = height;
        }
        holder.getView(R.id.photo_view).setLayoutParams(layoutParams);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        // With no payload the base adapter does a full bind, which also runs the resize above.
        if (payloads == null || payloads.size() <= 0) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // Payloads are cast to String, so a non-String payload throws. Only the first payload is
        // read, so when updates are merged the earliest key wins.
        String payload = (String) payloads.get(0);
        if (TextUtils.isEmpty(payload)) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            LabelSourceEntity entity = getData().get(position);
            LabelSourceEntity.Effectimage effectimage = entity.getEffectImage();
            // The edit thumbnail is the default. Effect keys keep it when effectImage is null, and
            // so does any key that is not listed.
            String content = entity.getEditThumbUrl();
            switch (payload) {
                case PAYLOAD_CHECK_ORIGEN:
                    content = entity.getDetailOriginalUrl();
                    break;
                case PAYLOAD_CHECK_DESIGN:
                    content = entity.getEditThumbUrl();
                    break;
                case PAYLOAD_CHECK_STICKER:
                    if (effectimage != null) {
                        content = effectimage.getStickerUrl();
                    }
                    break;
                case PAYLOAD_CHECK_TEXT:
                    if (effectimage != null) {
                        content = effectimage.getWordUrl();
                    }
                    break;
                case PAYLOAD_CHECK_LUT:
                    if (effectimage != null) {
                        content = effectimage.getFilterUrl();
                    }
                    break;
                case PAYLOAD_CHECK_TEXTURE:
                    if (effectimage != null) {
                        content = effectimage.getSpecialEffectUrl();
                    }
                    break;
                case PAYLOAD_COLLECT:
                    // An empty URL makes the check below skip loading, so the shown image stays as
                    // it is.
                    content = "";
                    break;
            }

            // A null or empty URL, for example from an effect image that lacks that layer, leaves
            // the current image in place.
            if (!TextUtils.isEmpty(content)) {
                ImageHelper.displayFileNoAnim2((ImageView) holder.getView(R.id.photo_view), content, BaseApplication.getInstance());
            }
        }
    }


}
