/*
 * Shows membership packages as fixed-width cards in a horizontal list, three per screen width.
 * Each row's data binding gets the shared view model and its package. convert fills in the texts,
 * the optional activity icon, the discounted label and the selected styling from defaultSelected.
 * onBindViewHolder then forces the card width after the base binding, and onCreateViewHolder
 * attaches the binding that convert fetches later.
 */
package com.elvitec.picture.volcano.detail;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.zentetix.framework.BaseApplication;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.CartoonVipItemViewBinding;
import com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity;

public class CartoonVipAdapter extends BaseQuickAdapter<VipMemberPackageEntity.MemberPackagesEntity, BaseViewHolder> {
    private final int width;
    private final CartoonDetailVipViewModel vipViewModel;
    public CartoonVipAdapter(CartoonDetailVipViewModel vipViewModel) {
        super(R.layout.cartoon_vip_item_view);
        this.vipViewModel = vipViewModel;
        // Screen width minus four 15dp gaps (left edge, two between cards, right edge), split
        // three ways; for example, 1080px at density 3 gives (1080 - 4*45)/3 = 300px.
        width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15) * 4) / 3;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, VipMemberPackageEntity.MemberPackagesEntity memberPackagesEntity) {
        // This depends on the bind in onCreateViewHolder; without it getBinding returns null.
        CartoonVipItemViewBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        binding.setModel(vipViewModel);
        binding.setData(memberPackagesEntity);
        binding.cartoonVipTitle.setText(memberPackagesEntity.getName());
        binding.cartoonVipPrice.setText(memberPackagesEntity.getPrice().toString());
        binding.cartoonVipDayCost.setText(memberPackagesEntity.getDailyCost()+"/天");
        binding.cartoonOriginalPrice.setText("原价￥" + memberPackagesEntity.getOriginalPrice());
        binding.cartoonOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (!TextUtils.isEmpty(memberPackagesEntity.getActivityIconUrl())) {
            binding.cartoonVipTagIv.setVisibility(View.VISIBLE);
            ImageHelper.displayNormal(binding.cartoonVipTagIv, memberPackagesEntity.getActivityIconUrl(), BaseApplication.getInstance());
        } else {
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            binding.cartoonVipTagIv.setVisibility(View.INVISIBLE);
        }
        // The view model sets an empty string for packages that no voucher covers, which hides
        // this label.
        baseViewHolder.setVisible(R.id.cartoon_over_price, !TextUtils.isEmpty(memberPackagesEntity.getOverPrice()))
                .setText(R.id.cartoon_over_price, memberPackagesEntity.getOverPrice());

        if (memberPackagesEntity.getDefaultSelected() == 1) {
            binding.cartoonItemLayout.setBackgroundResource(R.drawable.cartoon_vip_detail_selected);
        } else {
            binding.cartoonItemLayout.setBackgroundResource(R.drawable.cartoon_vip_detail_select);
        }

        // The selected state lets selector resources on these views restyle the chosen card.
        binding.cartoonVipPrice.setSelected(memberPackagesEntity.getDefaultSelected() == 1);
        binding.cartoonVipPriceFla.setSelected(memberPackagesEntity.getDefaultSelected() == 1);
        binding.cartoonVipTitle.setSelected(memberPackagesEntity.getDefaultSelected() == 1);
        binding.cartoonOriginalPrice.setSelected(memberPackagesEntity.getDefaultSelected() == 1);
        binding.cartoonVipDayCost.setSelected(memberPackagesEntity.getDefaultSelected() == 1);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        //每项固定宽度，一行显示三项
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.cartoon_item_layout).getLayoutParams();
        // Applied on every bind because recycled holders keep whatever width they had before.
        layoutParams.width = width;
        holder.getView(R.id.cartoon_item_layout).setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Attaches the generated binding to the item view so that convert can fetch it with
        // getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
