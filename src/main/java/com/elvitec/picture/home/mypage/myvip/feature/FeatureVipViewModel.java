/*
 * Backs the cartoon VIP offer page: it exposes observable texts and flags for the price block and
 * the retain dialog, builds the two style lists the page shows, and forwards purchase work to
 * FeatureVipBusinessHelper. The helper is created in the constructor but receives its lifecycle
 * owner and this object as callback only in setLifecycleOwner, after which price, retain and
 * payment results come back through the OnFeatureVipCallback methods. Those callbacks set the
 * observable fields or fire SingleLiveEvents for the view, and both an existing VIP and a
 * successful payment end in jumpPage. The helper is released in onDestroy.
 */
package com.elvitec.picture.home.mypage.myvip.feature;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.cyranor.entity.RetainEntity;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.VolcanoTransformEntity;
import com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity;
import com.elvitec.picture.volcano.transform.VolcanoTransformActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FeatureVipViewModel extends BaseViewModel implements FeatureVipBusinessHelper.OnFeatureVipCallback {


    /**
     * Only the value 2 enables the close report and the jump to VolcanoTransformActivity; any
     * other value just finishes the page.
     */
    public int featureType; //漫画类型：2 首页卡通挽留


    public ObservableField<String> openVipText = new ObservableField<>();   //开通会员
    /**
     * Starts false so the price block stays hidden until getDefaultVipInfo receives a package.
     */
    public ObservableField<Boolean> showVipInfoVisible = new ObservableField<>(false); //显示会员价格
    public ObservableField<String> originPriceText = new ObservableField<>();//原始价格
    public ObservableField<String> nowPriceText = new ObservableField<>();//现在价格

    //------------------------------ 挽留弹窗 ----------------------------------//
    public ObservableField<Boolean> showRetainViewVisible = new ObservableField<>(false); //是否展示挽留弹窗
    /**
     * Fired with the retain dialog content each time the helper delivers its configuration.
     */
    public SingleLiveEvent<RetainEntity> updateRetainViewContent = new SingleLiveEvent<>();
    //------------------------------ 挽留弹窗 ----------------------------------//


    //------------------------------ 好药快购icon ----------------------------------//
    public ObservableField<Boolean> tvIconVisible = new ObservableField<>(PrefsUtil.getInstance().getBoolean("sp_hykg_switch",false)); //好药快购icon显示隐藏标记
    //------------------------------ 好药快购icon  ----------------------------------//


    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();
    /**
     * Fired with true right after the prices are filled in by getDefaultVipInfo.
     */
    public SingleLiveEvent<Boolean> payAnimation = new SingleLiveEvent<>();



    //--------------------------- 会员购买 ------------------------------------------//
    public SingleLiveEvent<Boolean> closeRetainWindow = new SingleLiveEvent<>();
    //--------------------------- 会员购买 ------------------------------------------//


    private final FeatureVipBusinessHelper vipBusinessHelper;
    public FeatureVipViewModel(@NonNull @NotNull Application application) {
        super(application);
        vipBusinessHelper = new FeatureVipBusinessHelper();
    }

    /**
     * Reports the close click only for type 2, then finishes the page in every case.
     */
    public void exitPage() {
        if (featureType == 2) {
            UMengAgent.onEvent("sy_mhltcgb_click");
            SCEntryReportUtils.reportClick("首页漫画脸弹窗点击关闭次数", "首页漫画脸弹窗");
        }
        finish();
    }

    //-------------------------- 挽留引导项 ------------------------------------//
    public List<VolcanoTransformEntity> generateCartoonBannerList(){
        // Builds the five styles with their banner images in a fixed order, first entry
        // preselected; generateCartoonList uses the same names and order with indicator images, so
        // the same index names the same style in both lists.
        List<VolcanoTransformEntity> bannerList = new ArrayList<>();
        VolcanoTransformEntity pkstEntity = new VolcanoTransformEntity(R.drawable.icon_dialog_px_banner,"皮克斯动漫");
        pkstEntity.setSelected(true);
        VolcanoTransformEntity jmEntity = new VolcanoTransformEntity(R.drawable.icon_dialog_jp_banner,"日漫风");
        VolcanoTransformEntity ktEntity = new VolcanoTransformEntity(R.drawable.icon_dialog_ct_banner,"卡通动漫");
        VolcanoTransformEntity gtEntity = new VolcanoTransformEntity(R.drawable.icon_dialog_hk_banner,"港漫风");
        VolcanoTransformEntity infEntity = new VolcanoTransformEntity(R.drawable.icon_dialog_angel_banner,"天使");
        bannerList.add(pkstEntity);
        bannerList.add(jmEntity);
        bannerList.add(ktEntity);
        bannerList.add(gtEntity);
        bannerList.add(infEntity);
        return bannerList;
    }

    /**
     * New entity objects are made on every call, so selection changes on a returned list do not
     * carry over to the next call.
     */
    public List<VolcanoTransformEntity> generateCartoonList() {
        List<VolcanoTransformEntity> indicatorList = new ArrayList<>();
        VolcanoTransformEntity pkstEntity = new VolcanoTransformEntity(R.drawable.icon_dialog_px_indicator,
                "皮克斯动漫");
        pkstEntity.setSelected(true);
        VolcanoTransformEntity jmEntity = new VolcanoTransformEntity(R.drawable.icon_dialog_jp_indicator,
                "日漫风");
        VolcanoTransformEntity ktEntity = new VolcanoTransformEntity(R.drawable.icon_dialog_ct_indicator,
                "卡通动漫");
        VolcanoTransformEntity gtEntity = new VolcanoTransformEntity(R.drawable.icon_dialog_hk_indicator,
                "港漫风");
        VolcanoTransformEntity infEntity = new VolcanoTransformEntity(R.drawable.icon_dialog_angel_indicator,
                "天使");
        indicatorList.add(pkstEntity);
        indicatorList.add(jmEntity);
        indicatorList.add(ktEntity);
        indicatorList.add(gtEntity);
        indicatorList.add(infEntity);
        return indicatorList;
    }

    //-------------------------- 挽留引导项 ------------------------------------//


    //----------------------------- vipBusiness业务回调 ------------------------------------------//
    @Override
    public void loadRetainConfigInfo(@NonNull RetainEntity retainEntity) {
        updateRetainViewContent.setValue(retainEntity);
    }
    @Override
    public void giveUpPay() {
        closeRetainWindow.postValue(true);
    }

    @Override
    public void getDefaultVipInfo(VipMemberPackageEntity.MemberPackagesEntity temporaryEntity, String vipText) {
        // A null package hides the price block and leaves the previous texts and the animation
        // event untouched.
        if (temporaryEntity == null) {
            showVipInfoVisible.set(false);
            return;
        }
        openVipText.set(vipText);
        // Prices become text by plain string concatenation, with no currency sign or rounding
        // applied here.
        originPriceText.set(""+temporaryEntity.getOriginalPrice());
        nowPriceText.set(""+temporaryEntity.getPrice());
        showVipInfoVisible.set(true);
        payAnimation.setValue(true);
    }


    /**
     * An existing VIP skips the purchase and goes straight to the next page.
     */
    @Override
    public void hadVipBusiness() {
        jumpPage();
    }

    /**
     * 购买成功业务处理
     */
    @Override
    public void vipPaySucceed() {
        // The conversion is reported only when the retain dialog was visible at payment time; the
        // jump happens either way.
        if (showRetainViewVisible.get()) {
            SCEntryReportUtils.reportClick("挽留弹窗点开通成交次数" , "挽留弹窗");
            UMengAgent.onEventOneKeyCount("wl_tccj_click", "add_name", "漫画脸会员弹窗");
        }
        jumpPage();
    }


    //----------------------------- vipBusiness业务回调 ------------------------------------------//



    @Override
    public void onCreate() {
        super.onCreate();
        //获取好药快购是否显示开关值  true显示  false不显示
        tvIconVisible.set(PrefsUtil.getInstance().getBoolean("sp_hykg_switch",false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        vipBusinessHelper.destroy();
    }


    /**
     * Hands the helper the lifecycle owner, the fixed value 2 and this object as the receiver of
     * its callbacks.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        vipBusinessHelper.init(lifecycleOwner, 2, this);
    }

    /**
     * 购买vip
     */
    public void openVipBusiness() {
        // Both reports are sent before the purchase starts, so they count clicks, not completed
        // purchases.
        UMengAgent.onEvent("sy_mhltc_click");
        SCEntryReportUtils.reportClick("首页漫画脸弹窗点击开通会员次数", "首页漫画脸弹窗");
        vipBusinessHelper.openVipBusiness();
    }

    /**
     * 获取是否是vip的值
     */
    public void requestVipInfo() {
        vipBusinessHelper.requestVipInfo(false);
    }

    /**
     * 页面跳转
     */
    public void jumpPage() {
        // Shared by the existing-VIP and payment-success paths; for type 2 the transform page
        // starts before this page finishes.
        if (featureType == 2) {
            startActivity(VolcanoTransformActivity.class);
        }
        finish();
    }
}
