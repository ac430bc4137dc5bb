/*
 * Shows a full-screen membership dialog that loops a bundled promo video and pulses the open-VIP
 * button, and, driven by its view model, can switch to a retain view with pay and close actions.
 * initParam sets up the window, passes intent ad settings to the view model and starts playback,
 * while initViewObservable wires the view model's emissions to the retain view. Lifecycle steps
 * and button paths also send analytics reports.
 */
package com.elvitec.picture.edit.repair;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.gyf.immersionbar.BarHide;
import com.zentetix.framework.BaseActivity;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyranor.animator.AnimatorBuilder;
import com.cyranor.animator.Techniques;
import com.cyranor.entity.RetainEntity;
import com.cyranor.widget.RetainView;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityRepairDialogBinding;
import com.elvitec.picture.entity.MessageEvent;

import lib.event.bus.MessageBus;

public class RepairDialogActivity
        extends BaseActivity<ActivityRepairDialogBinding, RepairDialogViewModel>
        implements RetainView.OnRetainViewListener {

    /**
     * Running pulse animation; null before the first layout pass and again once stopAnimator stops
     * it.
     */
    private AnimatorBuilder.YoYoString pulse;
    /**
     * Taken from the intent's comeFrom extra and handed to the view model with adCode; stays null
     * when the intent has no extras.
     */
    private String comeFrom;

    /**
     * Observer for closeRetainWindow; ignores the emitted value and runs the same path as the
     * retain view's close button.
     */
    private void handleRetainClose(Boolean show) {
        onRetainClose();
    }

    /**
     * Posted 300 ms after each resume; it bails out if the activity is destroyed, the view model
     * is missing or the retain view is showing, and calls checkPayBeforeLogin only while
     * loginSuccessInterceptor is false.
     */
    private void checkPayBeforeLoginIfIdle() {
        if (isDestroyed() || viewModel == null || viewModel.showRetainViewVisible.get()) {
            return;
        }
        if (!viewModel.loginSuccessInterceptor) {
            viewModel.checkPayBeforeLogin();
        }
    }

    private void startAnimator(final View view) {
        // Waits for a layout pass so the view has its size before pulsing; the listener removes
        // itself after one call, and the null check stops a repeat startAnimator call from
        // starting a second pulse.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                if (pulse == null) {
                    pulse = AnimatorBuilder.with(Techniques.Pulse)
                            .duration(1000L)
                            .interpolate(new LinearInterpolator())
                            .repeat(-1)
                            .setTag(R.id.open_vip) // 设置tag
                            .playOn(view);
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void stopAnimator() {
        if (pulse != null && pulse.isRunning()) {
            pulse.stop(true);
            pulse = null;
        }
    }

    /**
     * Fills the retain view, marks it visible and reports its display, with extra reports only
     * when no one is logged in and notLoginWithPay holds; a null entity changes nothing, and
     * rjj_tc_switch reads as true when unset.
     */
    private void updateRetainView(RetainEntity entity) {
        if (entity == null) {
            return;
        }
        boolean isSwitch = PrefsUtil.getInstance().getBoolean("rjj_tc_switch", true);
        binding.retainView.updateRetainContent(entity, isSwitch);
        viewModel.showRetainViewVisible.set(Boolean.TRUE);
        if (!Login.getInstance().isLogin() && viewModel.notLoginWithPay()) {
            UMengAgent.onEventOneKeyCount("wdl_zfwl_show",
                    "add_name", "擦除笔会员弹窗");
            SCPageReportUtils.pageStart(this, "未登录支付挽留弹窗展示开始");
        }
        UMengAgent.onEventOneKeyCount("wl_tc_show",
                "add_name", "擦除笔会员弹窗");
        SCPageReportUtils.pageStart(this, "挽留弹窗展示开始");
    }

    @Override public void initParam() {
        super.initParam();
        // Stretches the window to full screen and, on API 28 and up, lets content extend into the
        // short-edge display cutout.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //设置状态栏字体颜色
        immersionBar.reset();
        immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).statusBarDarkFont(true, 0.2f).init();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= 28) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            String adCode = intent.getExtras().getString("adCode");
            comeFrom = intent.getExtras().getString("comeFrom");
            viewModel.setAdConfig(adCode, comeFrom);
        }
        // android.resource URI of the bundled ad_vip2 raw video; the prepared listener starts it
        // and turns on looping.
        String url = "android.resource://" + getPackageName() + "/" + R.raw.ad_vip2;
        final Uri uri = Uri.parse(url);

        //设置视频控件的视频路径
        binding.video.setVideoURI(uri);
        binding.video.requestFocus();
        binding.video.setOnPreparedListener(mp -> {
            //开始播放
            mp.start();
            //循环播放
            mp.setLooping(true);
        });

        UMengAgent.onEvent("ccb_jstc_show");
        UMengAgent.onEvent("all_hytc_show");
        startAnimator(binding.openVip);
        viewModel.setLifecycleOwner(this);
    }

    @Override public void initViewObservable() {
        binding.retainView.setOnRetainViewListener(this);
        viewModel.updateRetainViewContent.observe(this, this::updateRetainView);
        viewModel.closeRetainWindow.observe(this, this::handleRetainClose);
    }

    @Override public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_repair_dialog;
    }

    @Override public int initVariableId() {
        // data-binding variable id of the view model
        return 18;
    }

    /**
     * Stops the pulse and releases the video; the retain-page end report is sent only if the
     * retain view was shown.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        stopAnimator();
        binding.video.release(true);
        if (viewModel.showRetainViewVisible.get()) {
            SCPageReportUtils.pageEnd(this, "挽留弹窗展示结束");
        }
    }

    @Override public void onPause() {
        super.onPause();
        // Ends the membership-page report on every pause, pairing with the start in onResume.
        SCPageReportUtils.pageEnd(this, "会员权益弹窗结束");
    }

    /**
     * Left empty so the back key does not close the dialog.
     */
    @Override public void onBackPressed() {
    }

    /**
     * Reports the click, adding the not-logged-in reports under the same condition as
     * updateRetainView, then has the view model open the VIP package.
     */
    @Override public void onPayVip() {
        if (!Login.getInstance().isLogin() && viewModel.notLoginWithPay()) {
            UMengAgent.onEventOneKeyCount("wdl_zfwlkt_click", "add_name", "擦除笔会员弹窗");
            SCEntryReportUtils.reportClick("未登录支付挽留弹窗点击开通次数", "擦除笔会员弹窗");
        }
        SCEntryReportUtils.reportClick("挽留弹窗点开通", "挽留弹窗");
        UMengAgent.onEventOneKeyCount("wl_tckt_click", "add_name", "擦除笔会员弹窗");
        viewModel.openVipMemberPackage();
    }

    @Override public void onResume() {
        super.onResume();
        SCPageReportUtils.pageStart(this, "会员权益弹窗展示");
        ThreadUtils.getMainHandler().postDelayed(this::checkPayBeforeLoginIfIdle, 300L);
    }

    /**
     * Shared by the close button and closeRetainWindow; after reporting it releases the retain
     * view, asks the view model to close and posts RETAIN_DIALOG_CLOSE on the message bus.
     */
    @Override public void onRetainClose() {
        if (!Login.getInstance().isLogin() && viewModel.notLoginWithPay()) {
            UMengAgent.onEvent("wdl_zfwlgb_click");
            SCPageReportUtils.pageEnd(this, "未登录支付挽留弹窗展示结束");
            SCEntryReportUtils.reportClick("未登录支付挽留弹窗关闭次数", "擦除笔会员弹窗");
        }
        UMengAgent.onEvent("wl_tc_close");
        SCEntryReportUtils.reportClick("挽留弹窗关闭", "挽留弹窗");
        binding.retainView.release();
        viewModel.closeRepair();

        MessageBus.getDefault().post(new MessageEvent("RETAIN_DIALOG_CLOSE"));
    }

    /**
     * Timeout callback from the retain view; finishes directly, skipping the close reports and the
     * bus message.
     */
    @Override public void overTime() {
        finish();
    }
}
