/*
 * Shows each member package as a fixed-width card in a list. The constructor works out the card
 * width once from the screen size. onCreateViewHolder attaches a data binding to each new item
 * view. onBindViewHolder lets the base adapter call convert and then forces the card to that
 * width. convert gives the shared view model and the package to the binding, then fills in the
 * title, an optional tag icon, colours chosen by the selected flag, the price, the struck-through
 * original price and the daily cost.
 */
package com.elvitec.picture.home.mypage.myvip;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.VippackageDialogItemLayoutBinding;
import com.xiaopo.flying.sticker.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public class VipInfoDialogAdapter extends BaseQuickAdapter<VipMemberPackageEntity.MemberPackagesEntity, BaseViewHolder> {
    /**
     * The same view model instance is set on every row's binding; the adapter only reads it.
     */
    private MyVipDialogFragmentViewModel model;
    /**
     * Card width in pixels, computed once here, so it does not follow later screen size changes.
     */
    private int width;

    public VipInfoDialogAdapter(int layoutResId, MyVipDialogFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
        // This is one third of the screen width left after three pairs of fixed margins. For a
        // 1080 px screen where 13, 10 and 35 dp give 39, 30 and 105 px: 1080 - 78 - 60 - 210 =
        // 732, and 732 / 3 = 244 px. The cast comes before the division, so the integer division
        // drops any remainder.
        width = (int) (ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - 2 * DisplayUtil.dip2px(BaseApplication.getInstance(), 13) - 2 * DisplayUtil.dip2px(BaseApplication.getInstance(), 10) - 2 * DisplayUtil.dip2px(BaseApplication.getInstance(), 35)) / 3;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull BaseViewHolder helper, VipMemberPackageEntity.MemberPackagesEntity item) {
        // The cast depends on the binding attached in onCreateViewHolder and on the constructor's
        // layout producing this binding class.
        final VippackageDialogItemLayoutBinding dataBinding = (VippackageDialogItemLayoutBinding) helper.getBinding();
        dataBinding.setVipPackageModel(model);
        dataBinding.setData(item);

        dataBinding.vipPackageTitleTv.setText(item.getName());

        // The image is loaded only when a URL is present; otherwise the tag view is left
        // untouched.
        if (!TextUtils.isEmpty(item.getActivityIconUrl())) {
            ImageHelper.displayNormal(dataBinding.vipTagIv, item.getActivityIconUrl(), BaseApplication.getInstance());
        }

        // Only the value 1 counts as selected; any other value, 0 included, gets the unselected
        // background and colours. Both branches set all four text colours, so a recycled row never
        // keeps the other state's colours.
        if (item.getDefaultSelected() == 1) {//选中
            dataBinding.vipPackageRlyt.setBackgroundResource(R.drawable.normalbtn_bg_ebb56a);
            helper.setTextColor(R.id.vip_package_title_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_613100));
            helper.setTextColor(R.id.vip_package_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_fd2d29));
            helper.setTextColor(R.id.vip_package_old_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_613100));
            helper.setTextColor(R.id.vip_package_day_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_613100));
        } else {
            dataBinding.vipPackageRlyt.setBackgroundResource(R.drawable.normalbtn_bg_f7f7f7);
            helper.setTextColor(R.id.vip_package_title_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_141414));
            helper.setTextColor(R.id.vip_package_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.vip_package_old_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_999999));
            helper.setTextColor(R.id.vip_package_day_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_999999));
        }

        dataBinding.vipPackagePriceTv.setText("¥" + item.getPrice());

        dataBinding.vipPackageOldPriceTv.setText("原价¥" + item.getOriginalPrice());

        // The text is read back and trimmed so the span covers the whole shown string. For
        // example, 30.00 gives an eight-character string, struck through from index 0 to 8.
        SpannableString spannableStr = new SpannableString(dataBinding.vipPackageOldPriceTv.getText().toString().trim());
        //设置删除线
        spannableStr.setSpan(new StrikethroughSpan(), 0, spannableStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dataBinding.vipPackageOldPriceTv.setText(spannableStr);

        // BigDecimal prints with its own scale, so 0.50 shows as ¥0.50/天.
        dataBinding.vipPackageDayPriceTv.setText("¥" + item.getDailyCost() + "/天");
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // This runs after super, so the width is reapplied on every bind, after convert has filled
        // the row.
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.vip_package_rlyt).getLayoutParams();
        layoutParams.width = width;
        holder.getView(R.id.vip_package_rlyt).setLayoutParams(layoutParams);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Binds the inflated item view once when it is created, so convert can fetch that binding
        // from the holder on every bind.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
