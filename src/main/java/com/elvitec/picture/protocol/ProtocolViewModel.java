/*
 * Runs the first-launch consent screen: it shows a protocol dialog, and on refusal a second
 * "deterrent" dialog, each with clickable links to web pages. On agreement it stores the consent
 * flags, starts SDKs and reporting, fetches remote switches, and asks for runtime permissions.
 * Once permissions are settled, it leaves either for the interest page or for the splash page. The
 * layout observes the ObservableField and SingleLiveEvent members, so visibility and navigation
 * are driven by setting those fields rather than by direct view calls.
 */
package com.elvitec.picture.protocol;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.lib_base.BaseApp;
import com.seldeno.lib_base.utils.SpUtils;
import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.PermissionItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gui.SplashActivity;
import com.elvitec.picture.interest.InterestActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.web.CleanSimpleWebActivity;
import com.elvitec.report.umeng.NewUserReport;
import com.elvitec.report.union.EventBusApplicationEntity;
import com.elvitec.report.union.SCUserProfileSetUtil;
import com.elvitec.report.union.Utils;

import ad.common.AdSwitchConfig;
import app.config2.AppConstants;
import app.analytics.AppInit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import lib.event.bus.MessageBus;

import org.jetbrains.annotations.NotNull;

/**
 * Bound to the protocol layout; the view calls the public click and permission methods, and every
 * navigation ends in finish().
 */
public class ProtocolViewModel extends BaseViewModel {
    /**
     * Each bracketed title is located inside formatted string resources by exact text match, so
     * these must match the resource wording character for character.
     */
    private static final String PRIVACY = "《隐私政策》";
    private static final String PROTOCOL = "《用户服务协议》";
    private static final String VIP_PROTOCOL = "《会员协议》";

    /**
     * Welcome text is the two string resources concatenated with no separator.
     */
    public ObservableField<String> appName = new ObservableField<>( getApplication().getResources().getString(R.string.text_welcome)
            +getApplication().getResources().getString(R.string.qtcx_app_name));

    /**
     * Filled once by initProtocolSpan or initDeterrentSpan, and only on the no-consent path of
     * onCreate.
     */
    public ObservableField<SpannableString> mProtocolSpan = new ObservableField<>();
    public ObservableField<SpannableString> mDeterrentSpan = new ObservableField<>();

    /**
     * Exactly one dialog is meant to be visible at a time: the protocol one starts true, and
     * clickProtocolUnAgree swaps it for the deterrent one.
     */
    public ObservableField<Boolean> protocolVisible = new ObservableField<>(true);
    public ObservableField<Boolean> deterrentVisible = new ObservableField<>(false);

    public ObservableField<PermissionItemDecoration> itemDecoration = new ObservableField<>(
            new PermissionItemDecoration(getApplication()));
    public ObservableField<Boolean> permissionVisible = new ObservableField<>(false);
    /**
     * Vertical LinearLayoutManager whose overrides return false for both axes, so the permission
     * list never scrolls and must fit its space.
     */
    public ObservableField<RecyclerView.LayoutManager> manager = new ObservableField<>(
            new LinearLayoutManager(getApplication()) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
    /**
     * The adapter receives this view model, so item bindings can call back into it.
     */
    public ObservableField<ProtocolAdapter> adapter = new ObservableField<>(
            new ProtocolAdapter(R.layout.item_protocol_layout,this));

    /**
     * Posted by requestPermission() so the observing screen can open the system permission prompt.
     */
    public SingleLiveEvent<Boolean> requestPermission = new SingleLiveEvent<>();// 拉起系统弹框

    /**
     * Stays true once a permission request has been made; setHome and setRecent read it to choose
     * which exit event to report.
     */
    public ObservableField<Boolean> request = new ObservableField<>(false);// 拉起系统弹框
    /**
     * Guards setHome and setRecent so their events are reported at most once between two onResume
     * calls, which reset it.
     */
    public boolean once;

    /**
     * Same consent writes as clickProtocolAgree, to two separate preference stores, then hides the
     * deterrent dialog through agreeProtocol.
     */
    public void clickDeterrentAgree() {
        UMengAgent.onEvent("open_protocol_detain_agreeclick");
        PrefsUtil.getInstance().putBoolean("USER_AGREEMENT",true);
        SpUtils.INSTANCE.putBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(),true);
        agreeProtocol(deterrentVisible);
    }

    /**
     * Refusing the second time ends the whole process.
     */
    public void clickDeterrentUnAgree() {
        UMengAgent.onEvent("open_protocol_detain_exitclick");
        deterrentVisible.set(false);
        System.exit(0);
        SCEntryReportUtils.reportClick("协议页点击拒绝","启动页入口");
    }

    /**
     * Writes both consent flags before agreeProtocol, so a later onCreate finds
     * PRIVACY_CONSENT_KEY true and goes straight to permission().
     */
    public void clickProtocolAgree() {
        PrefsUtil.getInstance().putBoolean("USER_AGREEMENT",true);
        SpUtils.INSTANCE.putBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(),true);
        UMengAgent.onEvent("open_protocol_agreeclick");
        agreeProtocol(protocolVisible);
    }

    /**
     * First refusal does not exit; it hides the protocol dialog and shows the deterrent one, whose
     * agree and refuse buttons lead to agreeProtocol or exit.
     */
    public void clickProtocolUnAgree() {
        UMengAgent.onEvent("open_protocol_disagreeclick");
        UMengAgent.onEvent("open__protocol_detainshow");
        protocolVisible.set(false);
        deterrentVisible.set(true);
    }

    public ProtocolViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Shared agree path for both dialogs; the caller passes whichever visibility field is showing
     * so that dialog is hidden. Agreement is recorded and SDKs initialised before the permission
     * request, the switch fetch and the activation and profile reports run.
     */
    private void agreeProtocol(ObservableField<Boolean> visible) {
        BaseApp.Companion.doAgreement();
        AppInit.INSTANCE.initSdk(getApplication());
        visible.set(false);
        requestPermission();
        getCommonSwitch();
        NewUserReport.activityReport();//埋入激活统计
        SCUserProfileSetUtil.profileSet();
        SCEntryReportUtils.reportClick("协议页点击同意","启动页入口");
        MessageBus.getDefault().post(new EventBusApplicationEntity("initUmengReoprtAndPush"));
    }

    /**
     * Entry point of the screen. The compliance fetch runs whenever a network is present,
     * independent of consent; the rest branches on the stored consent flag.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        super.onCreate();
        SCEntryReportUtils.reportShow("协议页弹窗","启动页入口");
        PrefsUtil.getInstance().putBoolean("KEY_INSERT_PROTOCOL", true);

        // Defaults to false, so a fresh install always takes the dialog branch.
        boolean isPrivacyConsent = SpUtils.INSTANCE.getBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(), false);
        if(NetWorkUtils.hasNetWork()){
            getCompliance();
        }
        // With consent already stored, both dialogs are hidden and the flow jumps to the
        // permission check, with no SDK initialisation or reports from this class.
        if (isPrivacyConsent) {
            protocolVisible.set(false);
            deterrentVisible.set(false);
            permission();
        } else {
            // Fetches the agreement URLs on an IO thread and handles them on the main thread;
            // errors are swallowed, so the links fall back to string resources.
            DataService.getInstance().requestProtocol(10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entity -> {
                        // Only non-empty URLs are stored, so an empty field keeps any earlier
                        // saved value. The spans read these keys at click time, so a click before
                        // this response arrives uses the stored or fallback URL.
                        if (entity !=null){
                            if (!TextUtils.isEmpty(entity.getServiceUrl())){
                                PrefsUtil.getInstance().putString("CLEAN_MY_WORLD_SERVICE_URL",entity.getServiceUrl());
                            }
                            if (!TextUtils.isEmpty(entity.getPrivacyUrl())){
                                PrefsUtil.getInstance().putString("CLEAN_MY_WORLD_PRIVACY_URL",entity.getPrivacyUrl());
                            }
                            if (!TextUtils.isEmpty(entity.getPlatformUrl())){
                                PrefsUtil.getInstance().putString("CLEAN_SDK_URL",entity.getPlatformUrl());
                            }
                            if (!TextUtils.isEmpty(entity.getInformationUrl())){
                                PrefsUtil.getInstance().putString("CLEAN_SELF_URL",entity.getInformationUrl());
                            }
                        }
                    }, throwable -> {});
            // Runs right after subscribing, without waiting for the URL response, so the dialog
            // and its spans appear at once.
            UMengAgent.onEvent("open_protocol_show");
            protocolVisible.set(true);
            initProtocolSpan();
            initDeterrentSpan();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms the one-time exit reporting each time the screen returns to the foreground.
        once = false;
    }

    /**
     * Requests switch type 2 and passes only its APK list on; a null result is skipped and errors
     * are only logged.
     */
    @SuppressLint("CheckResult")
    private void getCommonSwitch() {
        DataService.getInstance().getCommonSwitch(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((commonSwitchInfo) -> {
                    if (commonSwitchInfo!=null) {
                        DataService.doNormalMarketSwitchByOnce(commonSwitchInfo.getApkList());
                    }
                }, (throwable) -> {
                    Logger.exi(Logger.ljl, "ProtocolViewModel-getCommonSwitch-196-", throwable.getMessage());
                });
    }
    //合规化
    @SuppressLint("CheckResult")
    private void getCompliance() {
        // Fetches ad compliance switches for the current user tag and copies six fields of the
        // response data into the AdSwitchConfig singleton; errors are ignored, leaving its current
        // values.
        DataService.getInstance().getCompliance(HeadParams.getUserTag())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    if (response!=null) {
                        AdSwitchConfig.getInstance().setBaiduSplashClick(response.getData().getBaiduSplashClick());
                        AdSwitchConfig.getInstance().setBaiduSecondConfirm(response.getData().getBaiduSecondConfirm());
                        AdSwitchConfig.getInstance().setGdtSecondConfirm(response.getData().getGdtSecondConfirm());
                        AdSwitchConfig.getInstance().setToutiaoCompliance(response.getData().getToutiaoCompliance());
                        AdSwitchConfig.getInstance().setFinishPageAdCloseBtn(response.getData().getFinishPageAdCloseBtn());
                        AdSwitchConfig.getInstance().setVideoUnlockSecondConfirm(response.getData().getVideoUnlockSecondConfirm());
                    }
                }, (throwable) -> {
                });
    }

    @SuppressLint("CheckResult")
    private void getSwitchByOnce() {
    }


    /**
     * Formats the protocol text with the app name filled into both placeholders, finds the three
     * titles and publishes the linked string.
     */
    private void initProtocolSpan() {
        String app_name = getApplication().getResources().getString(R.string.qtcx_app_name);
        String text = String.format(Locale.getDefault(), getApplication().getResources().getString(R.string.text_private_content), app_name, app_name);

        // indexOf returns -1 when a title is missing from the formatted text, and
        // getSpannableString then stops adding spans at that title.
        int priStart = text.indexOf(PRIVACY);
        int protocolStart = text.indexOf(PROTOCOL);
        int vipStart = text.indexOf(VIP_PROTOCOL);
        SpannableString spanView = getSpannableString(text, priStart, protocolStart, vipStart);
        if (spanView != null) {
            mProtocolSpan.set(spanView);
        }
    }
    /**
     * Same as initProtocolSpan but over the warm-tip resource, feeding the deterrent dialog.
     */
    private void initDeterrentSpan() {
        String app_name = getApplication().getResources().getString(R.string.qtcx_app_name);
        String text = String.format(Locale.getDefault(), getApplication().getResources().getString(R.string.text_warm_tip_content), app_name, app_name);
        int priStart = text.indexOf(PRIVACY);
        int protocolStart = text.indexOf(PROTOCOL);
        int vipStart = text.indexOf(VIP_PROTOCOL);
        SpannableString spanView = getSpannableString(text, priStart, protocolStart, vipStart);
        if (spanView != null) {
            mDeterrentSpan.set(spanView);
        }
    }

    /**
     * Adds one clickable span per title in the order privacy, service, membership. If a start
     * index is -1, setSpan throws, the catch logs it, and the string is returned with only the
     * spans set before that point. spanView is non-null after construction, so callers get null
     * only if that constructor throws.
     */
    private SpannableString getSpannableString(String text, int priStart, int protocolStart, int vipStart) {
        SpannableString spanView = null;
        try {
            spanView = new SpannableString(text);
            final ClickableSpan clickableSpanPri = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Rapid repeat taps are ignored so only one web page opens.
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    // Prefers the URL saved from requestProtocol and falls back to the bundled
                    // resource when none was stored.
                    String url = PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_PRIVACY_URL");
                    if (TextUtils.isEmpty(url)){
                        url = getApplication().getString(R.string.clean_user_yinshi_url);
                    }
                    Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
                    // NEW_TASK is required because the activity is started from the Application
                    // context rather than an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("webView", url);
                    intent.putExtra("title", "隐私政策");
                    getApplication().startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getApplication().getResources().getColor(R.color.color_1b92ff));
                    ds.setUnderlineText(true);
                }
            };
            // End is start plus title length; for a title found at index 10 with length 6, the
            // span covers characters 10 to 15.
            spanView.setSpan(clickableSpanPri, priStart, priStart + PRIVACY.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            final ClickableSpan clickableSpanPro = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    String url = PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_SERVICE_URL");
                    if (TextUtils.isEmpty(url)){
                        url = getApplication().getString(R.string.clean_user_xieyi_url);
                    }
                    Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("webView", url);
                    intent.putExtra("title", "用户服务协议");
                    getApplication().startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getApplication().getResources().getColor(R.color.color_1b92ff));
                    ds.setUnderlineText(true);
                }
            };
            spanView.setSpan(clickableSpanPro, protocolStart,
                    protocolStart + PROTOCOL.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Unlike the other two links, this one always uses the bundled URL and has no
            // fast-click guard.
            final ClickableSpan clickableSpanVip = new ClickableSpan() {
                @Override
                public void onClick(@NonNull @NotNull View widget) {
                    String url = getApplication().getString(R.string.vip_protocol);
                    Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("webView", url);
                    intent.putExtra("title", "会员服务协议");
                    getApplication().startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull @NotNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getApplication().getResources().getColor(R.color.color_1b92ff));
                    ds.setUnderlineText(true);
                }


            };
            spanView.setSpan(clickableSpanVip, vipStart, vipStart + VIP_PROTOCOL.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // May be a partially spanned string when the catch ran, and is published to the dialog as
        // is.
        return spanView;
    }

    /**
     * Ends the permission step: opens the next page, then finishes through finishOverride.
     */
    public void closePermission() {
        startUserInterest();
        finishOverride();
    }

    /**
     * With both phone and storage permission, it refreshes the cached device id and moves on.
     * Otherwise it asks only while PERMISSION_SHOW_DAY is false; that flag is set here and never
     * cleared in this class, so later launches without permissions skip the request and go
     * straight on.
     */
    public void permission(){
        boolean hasPhonePerm = PermissionSDK23Utils.isGrantedPhonePermission();
        boolean hasStoragePerm = PermissionSDK23Utils.isGrantedStoragePermission();
        if (hasPhonePerm && hasStoragePerm) {
            // Passes a fresh phone-permission check, which is true on this branch.
            Utils.afterPermissionRefreshImeiCache(getApplication(), PermissionSDK23Utils.isGrantedPhonePermission());
            closePermission();
        } else {
            boolean flag = PrefsUtil.getInstance().getBoolean("PERMISSION_SHOW_DAY", false);
            if (!flag) {
                PrefsUtil.getInstance().putBoolean("PERMISSION_SHOW_DAY", true);
                requestPermission();
            } else {
                closePermission();
            }
        }
    }

    /**
     * Marks that a request was made, which setHome and setRecent read, and signals the observer
     * through the live event.
     */
    public void requestPermission(){
        UMengAgent.onEvent("open_empower_openclick");
        request.set(true);
        requestPermission.postValue(true);
    }

    /**
     * Reports the exit events for the permission panel and for the system prompt, but only on the
     * first call after onResume.
     */
    public void setHome(){
        if (!once) {
            once = true;
            if (permissionVisible.get()) {
                UMengAgent.onEvent("open_empower_closeprocess");
            }
            if (request.get()) {
                UMengAgent.onEvent("open_syspage_closeprocess");
            }
        }
    }
    /**
     * Same one-time reporting as setHome, sharing the once flag, so only the first of the two to
     * run reports.
     */
    public void setRecent(){
        if (!once) {
            once = true;
            if (permissionVisible.get()) {
                UMengAgent.onEvent("open_empower_closeprocess");
            }
            if (request.get()) {
                UMengAgent.onEvent("open_syspage_closeprocess");
            }
        }
    }


    /**
     * Picks the next page from two preferences: the interest page only when user_int_switch is
     * true and it has not been shown, marking it shown first. Any other case goes to the splash
     * page.
     */
    public void startUserInterest() {
        boolean user_int_switch = PrefsUtil.getInstance().getBoolean("user_int_switch", false);
        boolean user_int_show = PrefsUtil.getInstance().getBoolean("USER_INTEREST_SHOW",false);
        Bundle bundle = new Bundle();
        // Both targets receive the same bundle with jump entrance 8.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(8));
        // The interest page is shown only once, when its switch is on
        if (user_int_switch && !user_int_show){
            PrefsUtil.getInstance().putBoolean("USER_INTEREST_SHOW",true);
            startActivity(InterestActivity.class, bundle);
        }else{
            UMengAgent.onEvent("show_protocol_splash_page");
            startActivity(SplashActivity.class, bundle);
        }
        // Finishes after either start, so back navigation never returns to the consent screen.
        finish();
    }

}
