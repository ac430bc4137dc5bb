/*
 * Backs the repair tool's intro dialog, which offers either a rewarded video or a VIP purchase.
 * setAdConfig stores the ad code and entry source, then setLifecycleOwner starts
 * FeatureVipBusinessHelper in mode 1 or 0 according to isNormal and requests VIP info. The helper
 * reports back through the OnFeatureVipCallback methods, which fill the observable fields and
 * single live events the view binds to. EventBus messages close the dialog when VIP status or a
 * video reward arrives, or flag a failed ad. onResume handles a flagged failure 100 ms later by
 * showing a toast and posting "USE_REPAIR". setAdConfig must run before setLifecycleOwner, because
 * isNormal reads comeFrom.
 */
package com.elvitec.picture.edit.repair;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.cyranor.entity.RetainEntity;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity;
import com.elvitec.picture.home.mypage.myvip.feature.FeatureVipBusinessHelper;
import com.elvitec.picture.utils.VideoVoucherUtil;

import ad.common.AdJumpHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 消除笔弹窗viewModel
 */
public class RepairDialogViewModel extends BaseViewModel implements FeatureVipBusinessHelper.OnFeatureVipCallback {
    /**
     * Passed to AdJumpHelper both to decide whether the video button shows and to launch the video
     * itself.
     */
    private String adCode;
    public ObservableField<Boolean> showJlAd = new ObservableField<>(false);
    /**
     * Static, so every instance of this class shares it; the removeCallbacksAndMessages(null) call
     * in onCreate also drops a delayed failure check queued by another instance.
     */
    public static Handler handler = new Handler();
    /**
     * Set only by a reward-video failure event, then consumed and reset by handleRepairAdFailure
     * after the next resume.
     */
    private boolean requestAdFail = false;
    /**
     * Set in vipPayWithLogin when payment needs a login first; checkPayBeforeLogin reads it and
     * clears it.
     */
    public boolean payBeforeLogin;
    private String comeFrom;
    /**
     * Set by the "LOGIN_SUCCESS_INTERCEPTOR" event; within this class only vipPayWithLogin clears
     * it.
     */
    public boolean loginSuccessInterceptor;
    private final FeatureVipBusinessHelper featureVipBusinessHelper = new FeatureVipBusinessHelper();
    public ObservableField<String> openVipText = new ObservableField<>("开通会员 ，立即体验");
    public ObservableField<Boolean> showRetainViewVisible = new ObservableField<>(false);
    public SingleLiveEvent<RetainEntity> updateRetainViewContent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> closeRetainWindow = new SingleLiveEvent<>();
    public ObservableField<Boolean> tvIconVisible = new ObservableField<>(false);

    public RepairDialogViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * 检查会员登录结果
     */
    public void checkPayBeforeLogin() {
        // A pay attempt sent the user to login and they came back still logged out, so the helper
        // runs its retain-after-failed-payment path. The flag is cleared either way, so this fires
        // at most once per attempt.
        if (payBeforeLogin && !Login.getInstance().isLogin()) {
            featureVipBusinessHelper.doRetainAfterPayFailed();
        }
        payBeforeLogin = false;
    }

    /**
     * 关闭页面
     */
    public void closeRepair() {
        SCEntryReportUtils.reportClick("擦除笔介绍弹窗点击关闭", "擦除笔页面");
        UMengAgent.onEvent("ccb_jstc_close");
        // RepairViewModel subscribes to "CLOSE_REPAIR" and runs unApply, so closing the dialog
        // also reverts the pending repair.
        EventBus.getDefault().post(new MessageEvent("CLOSE_REPAIR"));
        finish();
    }

    public void setAdConfig(String adCode, String comeFrom) {
        this.adCode = adCode;
        this.comeFrom = comeFrom;
        // Whether the video option is visible follows AdJumpHelper's answer for this ad code.
        this.showJlAd.set(AdJumpHelper.showJlAd(adCode));
    }

    /**
     * 设置lifecycle管理
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Mode is 1 only when isNormal is true; if comeFrom has not been set yet it is null and
        // the mode becomes 0. The VIP info request is then made with false.
        featureVipBusinessHelper.init(lifecycleOwner, isNormal() ? 1 : 0, this);
        featureVipBusinessHelper.requestVipInfo(false);
    }

    /**
     * 是否是正常流程
     */
    public boolean isNormal() {
        // True only for that exact source string; null or empty comeFrom yields false.
        return !TextUtils.isEmpty(this.comeFrom) && TextUtils.equals(this.comeFrom, "消除笔变现前弹窗");
    }

    public void jumpVideo() {
        // Without a network only a toast is shown, and no click is reported.
        if (NetWorkUtils.hasNetWork()) {
            SCEntryReportUtils.reportClick("擦除笔介绍弹窗点击看视频", "擦除笔页面");
            UMengAgent.onEvent("ccb_jstc_spclick");
            AdJumpHelper.jumpVideo(BaseApplication.getInstance(), this.adCode);
            return;
        }
        ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.net_is_not_reset), 3);
    }

    public void openVipMemberPackage() {
        SCEntryReportUtils.reportClick("擦除笔介绍弹窗点击开通", "擦除笔页面");
        UMengAgent.onEvent("ccb_jstc_click");
        UMengAgent.onEvent("ccb_tpxztc_click");
        featureVipBusinessHelper.openVipBusiness();
    }

    public boolean notLoginWithPay() {
        return featureVipBusinessHelper.isNotLoginWithPay();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        // Drops any pending delayed failure check left on the shared handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is released before unregistering, so no helper callback reaches a destroyed
        // model.
        if (this.featureVipBusinessHelper != null) {
            this.featureVipBusinessHelper.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Events with a null or empty message are ignored.
        if (!TextUtils.isEmpty(messageEvent.getMessage())) {
            String message = messageEvent.getMessage();
            switch (message) {
                // A VIP refresh closes the dialog unconditionally; a plain login closes it only if
                // the account is now VIP.
                case "VIP_INFO_REFRESH":
                    this.finish();
                    break;
                case "LOGIN_SUCCESS":
                    if (Login.getInstance().isVip()) {
                        this.finish();
                    }
                    break;
                // A failed reward video does not close the dialog. It only sets the flag, which
                // the delayed check after resume turns into a toast and a "USE_REPAIR" post.
                case "PIC_REWAD_VIDEO_FAILxcb_dlymad_switch":
                case "PIC_REWAD_VIDEO_FAILccb_qsy_switch":
                    this.requestAdFail = true;
                    break;
                case "ccb_qsy_switch":
                case "xcb_dlymad_switch":
                    // A successful reward on either switch is recorded in prefs under
                    // "LOOK_REPAIR_VIDEO" before the dialog closes.
                    PrefsUtil.getInstance().putBoolean("LOOK_REPAIR_VIDEO", true);
                    this.finish();
                    break;
                case "LOGIN_SUCCESS_INTERCEPTOR":
                    this.loginSuccessInterceptor = true;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the user returns from a failed video, so onResume queues this check; 100 ms
        // later it toasts and posts "USE_REPAIR", and RepairViewModel then applies the repair.
        handler.postDelayed(() -> {
            handleRepairAdFailure();
        }, 100);
    }

    private void handleRepairAdFailure() {
        if (this.requestAdFail) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.ad_error_repair_new), 3);
            // RepairViewModel answers "USE_REPAIR" by calling apply, so the repair still goes
            // through after an ad failure.
            EventBus.getDefault().post(new MessageEvent("USE_REPAIR"));
        }
        // Cleared even when it was already false, so each failure produces exactly one toast.
        this.requestAdFail = false;
    }

    @Override
    public void giveUpPay() {
        // postValue delivers the close signal asynchronously on the main thread.
        closeRetainWindow.postValue(true);
    }

    @Override
    public void vipPaySucceed() {
        EventBus.getDefault().post(new MessageEvent("CLOSE_REPAIR"));
        // Extra retain-window conversion events are reported only when the retain view was showing
        // at the time of purchase.
        if (showRetainViewVisible.get()) {
            SCEntryReportUtils.reportClick("挽留弹窗点开通成交次数", "挽留弹窗");
            UMengAgent.onEventOneKeyCount("wl_tccj_click", "add_name", "擦除笔会员弹窗");
        }
        SCEntryReportUtils.reportClick("擦除笔会员弹窗点击开通成交次数", "擦除笔页面");
        UMengAgent.onEvent("ccb_tpxztccj_click");
    }

    @Override
    public void vipPayWithLogin() {
        this.loginSuccessInterceptor = false;
        this.payBeforeLogin = true;
    }

    @Override
    public void loadRetainConfigInfo(@NonNull @NotNull RetainEntity retainEntity) {
        this.updateRetainViewContent.setValue(retainEntity);
    }

    @Override
    public void getDefaultVipInfo(VipMemberPackageEntity.MemberPackagesEntity memberPackagesEntity, String openVipText) {
        // An empty label leaves both the text and the reward icon unchanged, and
        // memberPackagesEntity is only dereferenced past this check.
        if (!TextUtils.isEmpty(openVipText)) {
            tvIconVisible.set(VideoVoucherUtil.checkVideoRewardIconShow(memberPackagesEntity.getPackageType()));
            this.openVipText.set(openVipText);
        }
    }
}
