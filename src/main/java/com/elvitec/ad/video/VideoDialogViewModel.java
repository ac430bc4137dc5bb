/*
 * Backs the video dialog's actions. openVip and jumpVideo hand off to AdJumpHelper, while goOut
 * reports the close and posts USER_CLOSE_VIDEO_DIALOG before finishing; each action logs analytics
 * split by the origin set through setAdConfig. Between onCreate and onDestroy it also listens on
 * EventBus for a rewarded-video failure message, records it in requestAdFail, and checks that flag
 * for a toast shortly after each resume.
 */
package com.elvitec.ad.video;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.camera.R;
import com.elvitec.picture.entity.MessageEvent;

import ad.common.AdJumpHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class VideoDialogViewModel extends BaseViewModel {

    /**
     * Set by onMessageEvent and cleared by showAdErrorToast after every check, so one failure
     * gives at most one toast.
     */
    private boolean requestAdFail;
    private String adCode;
    private String comeFrom;

    /**
     * Static, so all instances share it; it is bound to the looper of the thread that first loads
     * this class.
     */
    private static Handler handler = new Handler();
    public VideoDialogViewModel(@NonNull @NotNull Application application) {
        super(application);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy; registering the same object twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every pending post on the shared handler, including any queued by another
        // instance, so a pending toast check does not run after this model is destroyed.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if(TextUtils.isEmpty(event.getMessage())){
            return;
        }

        // A substring match: any message that contains the marker counts, not only an exact one.
        if (event.getMessage().contains("PIC_REWAD_VIDEO_FAIL")) {
            requestAdFail = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs 100 ms after resume, so a failure event delivered by then shows its toast
        // on this resume; one that arrives later waits for the next resume.
        handler.postDelayed(() -> {
            showAdErrorToast();
        }, 100);
    }

    private void showAdErrorToast() {
        if (requestAdFail) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.ad_error_repair_new), 3);
        }
        requestAdFail = false;
    }


    public void openVip() {
        SCEntryReportUtils.reportClick("功能激励视频解锁弹窗点击开启会员", "功能激励视频解锁弹窗展示");
        UMengAgent.onEvent("spjs_tchy_click");
        AdJumpHelper.jumpVip(getApplication(), "激励弹窗");
    }

    public void goOut() {
        if (!TextUtils.isEmpty(comeFrom)) {
            switch (comeFrom) {
                case "消除笔独立页面":
                case "消除笔变现前弹窗":
                    UMengAgent.onEvent("ccb_jlsptcgb_click");
                    SCEntryReportUtils.reportClick("擦除笔激励视频解锁弹窗关闭次数", "消除笔功能");
                    break;
                case "首页壁纸":
                    UMengAgent.onEvent("bz_jlsptcgb_click");//视频解锁弹窗叉叉关闭---壁纸
                    SCEntryReportUtils.reportClick("壁纸激励视频解锁弹窗关闭次数", "壁纸功能");
                    break;
                case "添加头像相框":
                    SCEntryReportUtils.reportClick("头像制作激励视频解锁弹窗关闭次数", "头像制作功能");
                    UMengAgent.onEvent("txzz_jlsptcgb_click");//视频解锁弹窗叉叉关闭--头像
                    break;
                default:
                    break;
            }
        }

        SCEntryReportUtils.reportClick("功能激励视频解锁弹窗点击离开", "功能激励视频解锁弹窗展示");
        UMengAgent.onEvent("spjs_tcjj_click");//视频解锁弹窗点击离开

        // Tells EventBus subscribers that the user dismissed the dialog; finish() follows.
        EventBus.getDefault().post(new MessageEvent("USER_CLOSE_VIDEO_DIALOG"));
        finish();
    }

    public void jumpVideo() {
        SCEntryReportUtils.reportClick("功能激励视频解锁弹窗点击立即解锁", "功能激励视频解锁弹窗展示");
        UMengAgent.onEvent("spjs_tc_click");
        // adCode comes from setAdConfig and is null if the activity got no extras; it is passed on
        // as is.
        AdJumpHelper.jumpVideo(getApplication(), adCode);

        if (!TextUtils.isEmpty(comeFrom)) {
            switch (comeFrom) {
                case "消除笔独立页面":
                case "消除笔变现前弹窗":
                    UMengAgent.onEvent("ccb_jlsptcjs_click");
                    SCEntryReportUtils.reportClick("擦除笔激励视频解锁弹窗点击解锁次数", "消除笔功能");
                    break;
                case "首页壁纸":
                    UMengAgent.onEvent("bz_jlsptcjs_click");//激励视频解锁成功（点击解锁一次计一次）---壁纸
                    SCEntryReportUtils.reportClick("壁纸激励视频解锁弹窗点击解锁次数", "壁纸功能");
                    break;
                case "添加头像相框":
                    UMengAgent.onEvent("txzz_jlsptcjs_click");//激励视频解锁成功（点击解锁一次计一次）-----添加相框
                    SCEntryReportUtils.reportClick("头像制作激励视频解锁弹窗点击解锁次数", "头像制作功能");
                    break;
                default:
                    break;
            }
        }
    }

    public void setAdConfig(String adCode, String comeFrom) {
        this.adCode = adCode;
        this.comeFrom = comeFrom;
    }
}
