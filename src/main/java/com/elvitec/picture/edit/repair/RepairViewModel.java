/*
 * View model behind the repair tool's bottom bar and brush slider. It serves as its own edit, VIP
 * and seek-bar listener, exposed through observable fields for binding, and forwards apply,
 * revert, undo and size changes to the host OnRepairInterface. vipApply and videoApply launch the
 * VIP page or a rewarded video and record whether that worked. EventBus success events then call
 * success, which closes the ad screens and sets useVideo if something was launched. On the next
 * resume, 100 ms later, applyAfterVideoAd applies the repair, showing a toast first if the ad
 * failed. Close events revert the repair through unApply.
 */
package com.elvitec.picture.edit.repair;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.cyranor.widget.EditBottom;
import com.cyranor.widget.NewSeekBarTab;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.MessageEvent;

import ad.common.AdJumpHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class RepairViewModel extends BaseViewModel implements EditBottom.OnEditBottomListener, NewSeekBarTab.OnNewSeeBarTabListener, EditBottom.OnEditBottomVipListener {
    /**
     * Holds this view model itself, so the bound bottom bar calls back into it.
     */
    public ObservableField<EditBottom.OnEditBottomListener> editListener;
    private RepairFragment.OnRepairInterface listener;
    public ObservableField<EditBottom.OnEditBottomVipListener> editMVipListener;
    public ObservableField<String> name;
    /**
     * Static and shared by all instances; onDestroy clears every pending callback, including one
     * queued by another instance.
     */
    public static Handler handler = new Handler();
    public ObservableField<Boolean> vipVisible;
    public ObservableField<String> vipName;
    /**
     * Set by success only when a VIP or video launch was recorded; consumed and cleared by
     * applyAfterVideoAd.
     */
    private boolean useVideo;
    /**
     * Set together with success on a reward failure, so the repair is still applied, but after an
     * error toast.
     */
    private boolean requestAdFail = false;
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> repairSeekListener;
    public ObservableField<Integer> initProgress;
    public ObservableField<String> seekRepairBarName;
    private boolean isJumpVip;
    private boolean jumpVideo;

    public RepairViewModel(@NonNull @NotNull Application application) {
        super(application);
        this.editListener = new ObservableField<>(this);
        this.editMVipListener = new ObservableField<>(this);
        this.name = new ObservableField<>("擦除笔");
        // Taken from the login state at construction; afterwards only the "VIP_UNLOCK_REFRESH"
        // event changes it, and only to true.
        this.vipVisible = new ObservableField<>(Login.getInstance().isVip());
        this.vipName = new ObservableField<>("");
        this.useVideo = false;
        this.repairSeekListener = new ObservableField<>(this);
        // Initial brush slider value; realProgressChanged divides by 100, so 50 maps to a size of
        // 0.5.
        this.initProgress = new ObservableField<>(50);
        this.seekRepairBarName = new ObservableField<>("画笔粗细");
    }


    public void setOnRepairInterface(RepairFragment.OnRepairInterface listener) {
        this.listener = listener;
    }

    /**
     * 应用
     */
    @Override
    public void apply() {
        // Every forward checks for null, so calls made before the fragment passes the listener in
        // lazyLoad do nothing.
        if (null != listener) {
            listener.applyRepair();
        }
    }

    /**
     * 不应用
     */
    @Override
    public void unApply() {
        if (null != listener) {
            listener.unApplyRepair();
        }
    }

    public void undo() {
        if (null != listener) {
            listener.undoRepair();
        }
    }

    /**
     * 解锁
     */
    @Override
    public void vipApply() {
        SCEntryReportUtils.reportClick("擦除笔编辑页点击右下角立即开通次数", "擦除笔页面");
        UMengAgent.onEvent("ccb_yxjan_click");
        // Stores the boolean that AdJumpHelper.jumpVip returns; success checks it to decide
        // whether to apply on the next resume.
        isJumpVip = AdJumpHelper.jumpVip(getApplication(), "橡皮擦");
    }

    @Override
    public void videoApply() {
        if (NetWorkUtils.hasNetWork()) {
            SCEntryReportUtils.reportClick("擦除笔点击看视频", "修图编辑页");
            UMengAgent.onEvent("ccb_jlsp_click");
            // As with vipApply, the returned boolean feeds the check in success.
            jumpVideo = AdJumpHelper.jumpVideo(getApplication(), "xcb_jlspad_switch");
        } else {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.net_is_not_reset), 3);
        }
    }
    private void applyAfterVideoAd(){
        // Does nothing unless success marked the unlock. It applies even after a failed ad
        // request, toasting first, and clears both flags so a later resume does not apply again.
        if (useVideo) {
            if (requestAdFail) {
                ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.ad_error_repair), 3);
            }
            apply();
            requestAdFail = false;
            useVideo = false;
        }
    }

    private void success() {
        // The VIP page and video dialog are closed on every success event, whether or not this
        // model launched them.
        AdJumpHelper.closeVip();
        AdJumpHelper.closeVideoDialog();
        // Example: vipApply sets isJumpVip, the user buys, and "VIP_INFO_REFRESH" calls success,
        // which sets useVideo; the next resume then applies the repair.
        if (jumpVideo || isJumpVip) {
            useVideo = true;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Events with a null or empty message are ignored.
        if (!TextUtils.isEmpty(messageEvent.getMessage())) {
            String message = messageEvent.getMessage();
            switch (message) {
                case "VIP_INFO_REFRESH":
                    success();
                    break;
                case "LOGIN_SUCCESS":
                    if (Login.getInstance().isVip()) {
                        success();
                    }
                    break;
                // Each of these three close events reverts the pending repair.
                case "USER_CLOSE_VIDEO_DIALOG":
                case "CLOSE_REPAIR":
                case "VIP_CLOSE_VIDEO_DIALOG":
                    unApply();
                    break;
                case "ccb_qsy_switch":
                    // The reward is recorded in prefs before the unlock is processed.
                    PrefsUtil.getInstance().putBoolean("LOOK_REPAIR_VIDEO", true);
                    success();
                    break;
                case "VIP_UNLOCK_REFRESH":
                    // The badge turns on only for an ad unlock tagged "vip_from_repair", and that
                    // lock is reset so the unlock is used only once.
                    if (Login.getInstance().isUnlockByAd("vip_from_repair")) {
                        vipVisible.set(true);
                        Login.getInstance().resetLockFunc("vip_from_repair");
                    }
                    break;
                case "USE_REPAIR":
                    // Posted by RepairDialogViewModel after a failed ad, so the repair is applied
                    // immediately.
                    apply();
                    break;
                case "PIC_REWAD_VIDEO_FAILccb_qsy_switch":
                    // A failed reward video is still treated as a success, but requestAdFail makes
                    // applyAfterVideoAd show the error toast.
                    success();
                    requestAdFail = true;
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Deferred by 100 ms on the shared static handler; onDestroy removes it if it is still
        // pending.
        handler.postDelayed(() -> {
            applyAfterVideoAd();
        }, 100);
    }

    @Override
    public void realProgressChanged(int progress) {
        if (null != listener) {
            // A drag to 75 sends 0.75f with callback true.
            listener.repairPaintSize(progress / 100f, true);
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        if (null != listener) {
            // Notifies the host without passing the new value.
            listener.repairProgressChanged();
        }
    }
}
