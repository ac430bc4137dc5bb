/*
 * Drives the splash screen. onCreate logs an open event, records the phone model, runs the
 * permission-dependent setup and fires three background requests, then posts a 500 ms delayed
 * switch to MainAc that finishes this screen. The requests are not awaited: each runs on the io
 * scheduler and writes its result on the main thread into AdSwitchConfig, HeadParams or PrefsUtil
 * whenever it arrives, so MainAc may open before they finish. Each request is throttled by a
 * stored time: the tag request once per calendar day, the other two through DateUtil checks with
 * an argument of 1. onDestroy removes the pending switch.
 */
package com.elvitec.picture.gui;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.PictureApplication;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.report.umeng.CleanUmengTagBean;
import com.elvitec.report.umeng.UmekoTagConfig;
import com.elvitec.report.umeng.UmengPushTag;
import com.elvitec.report.union.BaseHttpParamUtils;
import com.elvitec.report.union.UnionUtils;
import com.bribero.camera.ui.main.MainAc;

import ad.common.AdSwitchConfig;
import app.permission.PermissionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SplashViewModel extends BaseViewModel {
    /**
     * Holds the delayed call to openMainActivity so that onDestroy can cancel it.
     */
    private android.os.Handler handler ;
    private static final String TAG = "SplashViewModel";
    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    private void openMainActivity(){
        startActivity(MainAc.class);
        finish();
    }

    @SuppressLint("CheckResult")
    private void getCompliance() {

        // The request is made only when DateUtil.getShowTimeLimitHour allows it for this key with
        // an argument of 1; otherwise AdSwitchConfig keeps its current values.
        if (DateUtil.getShowTimeLimitHour("SPLASH_GET_COMPLIANCE_SWITCH_LIMIT_TIME", 1)) {
            DataService.getInstance().getCompliance(HeadParams.getUserTag())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getComplianceResponse -> {
                        // Each of the six switches is copied one to one from the response data
                        // into the AdSwitchConfig singleton.
                        if (getComplianceResponse != null) {
                            AdSwitchConfig.getInstance().setBaiduSplashClick(getComplianceResponse.getData().getBaiduSplashClick());
                            AdSwitchConfig.getInstance().setBaiduSecondConfirm(getComplianceResponse.getData().getBaiduSecondConfirm());
                            AdSwitchConfig.getInstance().setGdtSecondConfirm(getComplianceResponse.getData().getGdtSecondConfirm());
                            AdSwitchConfig.getInstance().setToutiaoCompliance(getComplianceResponse.getData().getToutiaoCompliance());
                            AdSwitchConfig.getInstance().setFinishPageAdCloseBtn(getComplianceResponse.getData().getFinishPageAdCloseBtn());
                            AdSwitchConfig.getInstance().setVideoUnlockSecondConfirm(getComplianceResponse.getData().getVideoUnlockSecondConfirm());
                        }
                    }, throwable -> {
                        // 不处理网络请求异常
                    });


        }
    }

    @SuppressLint("CheckResult")
    private void getInstallChanner() {
        long lastChannelTime = PrefsUtil.getInstance().getLong("last_get_source_channel_time", 0L);
        // 请求渠道成功后，一小时内不再请求
        boolean isLimitTenMinite = DateUtil.moreAllThanHour(lastChannelTime, 1);
        // Zero means no successful fetch was ever stored, so the first launch always sends the
        // request. After that, a request needs DateUtil.moreAllThanHour to report true for the
        // stored time.
        if (lastChannelTime == 0 || isLimitTenMinite) {
            DataService.getInstance().getInstallChannel(10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        LogUtils.d("tqcx");
                        // The success time is written only when the response carries data, so a
                        // failed or empty response keeps the old time and the next launch asks
                        // again.
                        if (bean != null && bean.getData() != null) {
                            LogUtils.exi(TAG, "channel time  ", System.currentTimeMillis());
                            HeadParams.getLinkTime();

                            // An empty source channel leaves both HeadParams and the stored
                            // "sourceChannel" value unchanged, while the first link time is saved
                            // either way.
                            if (!TextUtils.isEmpty(bean.getData().getSourceChannel())) {
                                HeadParams.setSourceChannel(bean.getData().getSourceChannel());
                                PrefsUtil.getInstance().putString("sourceChannel", bean.getData().getSourceChannel());
                            }
                            HeadParams.saveFirstLinkTime(String.valueOf(bean.getData().getFirstLinkTime()), false);

                            // 记录上次获取渠道成功的时间
                            PrefsUtil.getInstance().putLong("last_get_source_channel_time", System.currentTimeMillis());
                        }
                    }, throwable -> {
                        // 不处理网络请求异常
                    });
        }

    }

    private void getUmengTag(){
            long currentTime = PrefsUtil.getInstance().getLong("clean_static_timeday_long", 0L);
            // The request runs when no time is stored or the stored time is not today, for example
            // on a launch the day after the last request.
            if (currentTime== 0 ||!DateUtil.isToday(currentTime)){//判断是否今天 未记录或者不是今天
                UmekoTagConfig.requestUmekoTag(getApplication(), new UnionUtils.ReqResultListener() {
                    @Override
                    public <T> void onSuccess(T t) {
                        if (t!=null&&t instanceof CleanUmengTagBean){
                            CleanUmengTagBean cleanUmengTagBean = (CleanUmengTagBean) t;
                            if (cleanUmengTagBean != null && cleanUmengTagBean.getData() != null &&cleanUmengTagBean.getData().size() > 0) {
                                List<String> umengTagList = new ArrayList<>();
                                String uemngTagTxt = null;
                                // Non-empty label texts are joined with commas into the stored
                                // string, while the list receives every label, empty ones
                                // included. For example, labels "a", "" and "b" give the string
                                // "a,b" and a three-item list. If every label is empty, the string
                                // stays null and null is passed to putString.
                                for (CleanUmengTagBean.DataBean dataBean : cleanUmengTagBean.getData()) {
                                    Logger.i(Logger.TAG, Logger.ZYTAG, "UmengTagConfig-onSuccess-33--" + dataBean.getLabelText());
                                    if (!TextUtils.isEmpty(dataBean.getLabelText())){
                                        if (TextUtils.isEmpty(uemngTagTxt)){
                                            uemngTagTxt = dataBean.getLabelText();
                                        }else {
                                            uemngTagTxt = uemngTagTxt + "," +dataBean.getLabelText();
                                        }
                                    }
                                    umengTagList.add(dataBean.getLabelText());
                                }
                                LogUtils.i(TAG, "UmengTagConfig onSuccess uemngTagTxt " + uemngTagTxt);
                                PrefsUtil.getInstance().putString("CLEAN_UMENG_TAG_KEY", uemngTagTxt);


                                //同步友盟推送标签
                                UmengPushTag umengPushTag = new UmengPushTag();
                                umengPushTag.getServiceTags(umengTagList);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable throwable, boolean iFromCache) {

                    }
                });
                // The time is written as soon as the request is issued, not in onSuccess, so a
                // failed request is not repeated until the next day.
                PrefsUtil.getInstance().putLong("clean_static_timeday_long", System.currentTimeMillis());
            }


    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        super.onCreate();
        UMengAgent.onEvent("open_page_show");
        try {
            // A failure while reading the phone model is printed and ignored, so the rest of the
            // startup still runs.
            PictureApplication.phoneModel = BaseHttpParamUtils.getPhoneModel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getUmengTag();

        // The helper gets a different call depending on whether the phone permission is granted;
        // both calls receive the application instance.
        if (PermissionSDK23Utils.isGrantedPhonePermission()) {
            PermissionHelper.onAfferPermission(BaseApplication.getInstance());
        } else {
            PermissionHelper.onAfferPermissionNotGranted(BaseApplication.getInstance());
        }
        getInstallChanner();
        getCompliance();
        handler = new android.os.Handler();
        // MainAc opens 500 ms after onCreate, whether or not the requests above have returned.
        handler.postDelayed(()->openMainActivity(),500);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all callbacks cancels the pending openMainActivity if the screen is destroyed
        // within the 500 ms, so MainAc is not started afterwards.
        handler.removeCallbacksAndMessages(null);

    }
}
