/*
 * List adapter for membership packages. Each row binds the view model and the package through data
 * binding, then styles the row by whether the package is the default choice. Every row's box gets
 * a fixed width computed once in the constructor, so three boxes fit across the screen. A
 * PAY_LOAD_NOTIFY payload refreshes only the over-price label without a full rebind.
 */
package com.elvitec.picture.home.mypage.myvip;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.cyranor.widget.ScaleConstraintLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.VippackageItemLayoutBinding;
import com.xiaopo.flying.sticker.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VipInfoAdapter extends BaseQuickAdapter<VipMemberPackageEntity.MemberPackagesEntity, BaseViewHolder> {
    public static final String PAY_LOAD_NOTIFY = "PAY_LOAD_NOTIFY";
    private MyVipFragmentViewModel model;
    private int width;

    public VipInfoAdapter(int resId, MyVipFragmentViewModel model) {
        super(resId);
        this.model = model;
        int totalWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        int margin = DisplayUtil.dip2px(BaseApplication.getInstance(), 9 * 2);
        int marginItem = DisplayUtil.dip2px(BaseApplication.getInstance(), 11 * 2);
        // Three boxes share the screen width left after four outer margins and two item margins;
        // for example, a 1080 px screen at density 3 gives margin 54 and marginItem 66, so width =
        // (1080 - 216 - 132) / 3 = 244 px.
        width = (totalWidth - 4 * margin - 2 * marginItem) / 3;

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull BaseViewHolder holder, VipMemberPackageEntity.MemberPackagesEntity item) {
        // Works only because onCreateViewHolder has already bound the item view, so the binding
        // can be read back from the holder.
        VippackageItemLayoutBinding binding = ((VippackageItemLayoutBinding) holder.getBinding());
        binding.setVipPackageModel(model);
        binding.setData(item);

        // The over-price label and the tag icon are hidden when their text or URL is null or
        // empty.
        holder.setVisible(R.id.over_price, TextUtils.isEmpty(item.getOverPrice())?false:true)
                .setText(R.id.over_price, item.getOverPrice())
                .setVisible(R.id.vip_tag_iv,TextUtils.isEmpty(item.getActivityIconUrl())?false:true);
        binding.vipPackageTitleTv.setText(item.getName());
        if (!TextUtils.isEmpty(item.getActivityIconUrl())) {
            Logger.exi(Logger.ljl, "VipInfoAdapter-convert-80-", "icon url",item.getActivityIconUrl());
            ImageHelper.displayNormal(((VippackageItemLayoutBinding) holder.getBinding()).vipTagIv, item.getActivityIconUrl(), BaseApplication.getInstance());
        }
        ScaleConstraintLayout scaleConstraintLayout = holder.getView(R.id.scale_layout);
        // A defaultSelected of 1 marks the highlighted package, which gets its own background,
        // scaleShow and its own text colors; any other value reverts them. The isShow checks stop
        // scaleShow and scaleHide from rerunning when a recycled view is already in the wanted
        // state.
        if (item.getDefaultSelected() == 1) {
            binding.vipPackageRlyt.setBackgroundResource(R.drawable.normalbtn_bg_ebb56a);
            if (!binding.scaleLayout.isShow) {
                scaleConstraintLayout.scaleShow();
            }
            holder.setTextColor(R.id.vip_package_title_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_5b330e));
            holder.setTextColor(R.id.vip_package_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_fc5c45));
            holder.setTextColor(R.id.vip_package_old_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_999999));
            holder.setTextColor(R.id.vip_package_day_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_613100));
        } else {
            if (binding.scaleLayout.isShow) {
                scaleConstraintLayout.scaleHide();
            }
            binding.vipPackageRlyt.setBackgroundResource(R.drawable.normalbtn_bg_f7f7f7);
            holder.setTextColor(R.id.vip_package_title_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_141414));
            holder.setTextColor(R.id.vip_package_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_141414));
            holder.setTextColor(R.id.vip_package_old_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_999999));
            holder.setTextColor(R.id.vip_package_day_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_999999));
        }

        binding.vipPackagePriceTv.setText("¥" + item.getPrice());
        binding.vipPackageOldPriceTv.setText("原价¥" + item.getOriginalPrice());
        // The original price is rebuilt as a span so that the whole trimmed string is struck
        // through.
        SpannableString spannableString = new SpannableString(binding.vipPackageOldPriceTv.getText().toString().trim());
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.vipPackageOldPriceTv.setText(spannableString);
        binding.vipPackageDayPriceTv.setText("¥" + item.getDailyCost() + "/天");
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Attaches a data binding to the new item view, which convert reads back through
        // holder.getBinding.
        DataBindingUtil.bind(holder.itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Applies the width computed in the constructor to the box on every full bind.
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.vip_package_rlyt).getLayoutParams();
        layoutParams.width = width;
        holder.getView(R.id.vip_package_rlyt).setLayoutParams(layoutParams);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        // Only the first payload is read, and it must be a String or the cast fails.
        // PAY_LOAD_NOTIFY updates just the over-price label, any other non-empty string does
        // nothing, and an empty string or no payload falls back to the base binding.
        if (payloads.size() > 0) {
            String payString = (String) payloads.get(0);
            if (!TextUtils.isEmpty(payString)) {
                if (payString.equals(PAY_LOAD_NOTIFY)) {
                    VipMemberPackageEntity.MemberPackagesEntity item = getData().get(position);
                    holder.setVisible(R.id.over_price, TextUtils.isEmpty(item.getOverPrice())?false:true)
                            .setText(R.id.over_price, item.getOverPrice());

                }
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
