/*
 * Full-screen host for a reward or full-screen video ad picked by the ad code in its launch
 * intent. RewardOrFullVideoAdPresenter does the loading and calls back through
 * VideoAdContract.VideoAdCallback. onCreate requests an untitled full-screen window before
 * BaseAdActivity builds the screen, getLayoutId turns off swipe-back and the immersion bar early
 * enough for the base class to skip them, and initPresenter starts the request. onVideoComplete
 * marks the reward, and onVideoAdClose posts finish or fail events on EventBus and closes;
 * stopping and then resuming the activity also leads to onVideoAdClose after a short delay.
 */
package com.elvitec.ad.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.seldeno.next.common.commonutils.Logger;
import com.gyf.immersionbar.ImmersionBar;
import com.seldeno.next.common.rxbus.Bus;
import com.elvitec.camera.R;
import com.elvitec.picture.entity.MessageEvent;

import ad.model2.IntentData;
import ad.model.AdConfigModel;
import ad.presenter.RewardOrFullVideoAdPresenter;
import ad.video.api.VideoAdContract;

import io.reactivex.disposables.Disposable;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * PicRewadOrFullVideoAdActivity only
 * for rewardAd/fullscreen and fetch ad by ad code
 */
public class PicRewadOrFullVideoAdActivity extends BaseAdActivity<RewardOrFullVideoAdPresenter, AdConfigModel> implements VideoAdContract.VideoAdCallback {

    public static final int REQ_CODE = 10001;
    private ViewGroup mParentView;
    private RelativeLayout mLoading_rlyt;

    private Handler mHandler;
    private Disposable mTimeOutDisposable;
    public View rocket_peripheral_id;
    private ObjectAnimator animator;
    /**
     * Set by onStop and cleared by onVideoAdClose. While true, each resume schedules a close.
     */
    private boolean shouldJump = false;
    public String adCodeExtra;
    public boolean requestConfig = true;//dont need request to  config
    public boolean showLoadingAnim = true;//dont need show ad loading anim
    public AtomicBoolean isSendEventBus = new AtomicBoolean(false);
    private void startTimeOutCount() {
    }

    /**
     * Disposes at most once and clears the field, so a later call from onStop or showVideoAd does
     * nothing.
     */
    private void stopTimeOutCount() {
        if (mTimeOutDisposable != null && !mTimeOutDisposable.isDisposed()) {
            mTimeOutDisposable.dispose();
            mTimeOutDisposable = null;
        }
    }

    @Override
    public int getLayoutId() {
        // These flags can be cleared here because BaseAdActivity reads them right after
        // getLayoutId in onCreate.
        swipeBackEnable = false;
        statuBarsEnable = false;
        overridePendingTransition(0, 0);
        return R.layout.acitvity_ttfull_video;
    }

    @Override
    public void initPresenter() {
        Logger.exi(Logger.ZYTAG, "CleanRewadOrFullVideoAdActivity-initPresenter-76-");
        mPresenter.setVM(this, mModel);
        // The handler is created here because initPresenter runs before initView, and onResume,
        // onDestroy and the callbacks use mHandler without a null check.
        mHandler = new Handler();
        useWhichCode2FetchAd();
    }

    /**
     * Both extra flags default to true when absent. An empty or missing key_for_full_code finishes
     * the activity with no request and no EventBus event.
     */
    private void useWhichCode2FetchAd() {
        if (getIntent() != null) {
            adCodeExtra = getIntent().getStringExtra("key_for_full_code");
            if (getIntent().getExtras() != null){
                requestConfig = getIntent().getExtras().getBoolean("requestConfig",true);
                showLoadingAnim = getIntent().getExtras().getBoolean("showLoadingAnim",true);
            }
        }
        if (TextUtils.isEmpty(adCodeExtra)) {
            finish();
        } else {
            // The request starts before initView runs, so mParentView is still null at this point;
            // showVideoAd checks it before use.
            mPresenter.requestVideoAd(adCodeExtra, requestConfig);
        }
    }

    @Override
    public void doAfterCreate() {
    }

    @Override
    public void initView() {
        shouldJump = false;
        mParentView = (ViewGroup) findViewById(R.id.ttfull_video_parent);
        mParentView.setBackgroundResource(com.cyranor.scan.R.color.transparent);
        //黑色状态栏
        ImmersionBar.with(this).statusBarColor(com.cyranor.media.R.color.black).statusBarDarkFont(false, 0.2f).init();

        mLoading_rlyt = (RelativeLayout) findViewById(R.id.loading_rylt);
        mLoading_rlyt.setVisibility(View.VISIBLE);
        startTimeOutCount();
    }

    /**
     * statuBarsEnable is already false, so the base class skips this call. initView applies a
     * black status bar through ImmersionBar instead.
     */
    @Override
    public void initImmersionBar() {
    }

    /**
     * Window features and the fullscreen flag are set before super.onCreate, because the base
     * class installs the layout there and features must be requested before content is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (rocket_peripheral_id != null) {
            rocket_peripheral_id.clearAnimation();
        }
        if (animator != null) {
            animator.cancel();
        }
        Bus.clear();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rocket_peripheral_id != null) {
                rocket_peripheral_id.clearAnimation();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * reshowVideo runs on every resume. After an onStop, the close waits 500 ms and fires only if
     * shouldJump is still true, so a close that already ran in between is not repeated.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.reshowVideo();
        if (shouldJump && !isFinishing()) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (shouldJump) {
                        onVideoAdClose();
                    }
                }
            }, 500L);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any stop arms the close-on-return path that onResume checks.
        shouldJump = true;
        if (rocket_peripheral_id != null) {
            rocket_peripheral_id.clearAnimation();
        }
        if (animator != null) {
            animator.cancel();
        }
        stopTimeOutCount();
    }


    @Override
    public void onVideoAdClose() {
        shouldJump = false;
        // Clears the pending delayed close and any pending 200 ms view cleanup, so neither runs
        // after finish.
        mHandler.removeCallbacksAndMessages(null);
        // isReward is true only after onVideoComplete. Otherwise two fail events go out; for
        // example, the code cartoonface_tc_ad gives the MessageEvent text
        // "PIC_REWAD_VIDEO_FAILcartoonface_tc_ad".
        if (isReward) {
            EventBus.getDefault().post(new IntentData("pic_rewad_video_finish", new Intent()));
        } else {
            EventBus.getDefault().post(new MessageEvent("PIC_REWAD_VIDEO_FAIL" + adCodeExtra));
            EventBus.getDefault().post(new IntentData("pic_rewad_video_fail", new Intent()));
        }

        overridePendingTransition(0, 0);
        finish();
    }

    public boolean isReward = false;

    @Override
    public void onVideoComplete() {
        /*是否提前关闭*/
        isReward = true;
    }

    @Override
    public void onVideoError() {
        // The toast appears only for these two ad codes, and this callback does not close the
        // activity.
        if ("cartoonface_tc_ad".equals(adCodeExtra) || "vip_dialog_rewardvideo_switch".equals(adCodeExtra)) {
            Toast.makeText(PicRewadOrFullVideoAdActivity.this, "\u89c6\u9891\u52a0\u8f7d\u51fa\u9519\u4e86\u54e6", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onVideoErrorExit() {
        // Finishes without posting any EventBus event, unlike onVideoAdClose.
        finish();
    }

    @Override
    public void onVideoStart() {
        if ("cartoonface_tc_ad".equals(adCodeExtra)) {
            // nextInt(2) picks one of the two toast messages with equal odds.
            if (new Random().nextInt(2) == 0) {
                Toast.makeText(PicRewadOrFullVideoAdActivity.this, "\u6b63\u5728\u89e3\u9501\u4e2d\uff0c\u8bf7\u7a0d\u540e...", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(PicRewadOrFullVideoAdActivity.this, "\u63d0\u524d\u9000\u51fa\u5c06\u65e0\u6cd5\u89e3\u9501", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onVideoUnlockStart() {
        // The same random choice as onVideoStart, but applied to two ad codes.
        if ("cartoonface_tc_ad".equals(adCodeExtra) || "vip_dialog_rewardvideo_switch".equals(adCodeExtra)) {
            if (new Random().nextInt(2) == 0) {
                Toast.makeText(PicRewadOrFullVideoAdActivity.this, "\u6b63\u5728\u89e3\u9501\u4e2d\uff0c\u8bf7\u7a0d\u540e...", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(PicRewadOrFullVideoAdActivity.this, "\u63d0\u524d\u9000\u51fa\u5c06\u65e0\u6cd5\u89e3\u9501", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void showVideoAd() {
        stopTimeOutCount();
        // Cleanup is delayed 200 ms. removeAllViews drops every child of the parent view,
        // including the loading layout if it sits inside it, and leaves a black background.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rocket_peripheral_id != null) {
                    rocket_peripheral_id.clearAnimation();
                }
                if (animator != null) {
                    animator.cancel();
                }
                if (mParentView != null) {
                    mParentView.removeAllViews();
                    mParentView.setBackgroundColor(Color.BLACK);
                }
            }
        }, 200L);
    }

}
