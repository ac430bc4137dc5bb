/*
 * Drives a splash screen that tries up to three ad slots and then leaves through pageJumpForce.
 * The three slots are the main code passed to loadAd and the two fixed spare codes. loadAd creates
 * the three AdSlotState objects and starts a one-second checkAdTime loop on SplashHandler. Each
 * tick advances a timer-based inspection stage and runs mergeAdToShow on a worker thread, which
 * picks a pair of slots and lets competitionAdCode decide which one to request or show. Requests
 * go back to the main thread as readyToShowAd or showPageByState messages, and the SDK callbacks
 * update each slot's adState and post mergeAd again. Every call to pageJumpForce in this class
 * goes through sendForce, which first clears all queued messages.
 */
package com.elvitec.picture.gui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ThreadTaskUtil;
import com.seldeno.next.common.commonwidget.cornerview.RCShimmerLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.open.thirdparty.sc.SCConstant;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.picture.R;

import ad.common.AdCallback;
import ad.common.AdCodeUtils;
import ad.common.AdConfigCache;
import ad.common.AdController;
import ad.common.AdEventReporter;
import ad.common.ConfirmDialog;
import ad.common.MtgAdItem;
import ad.common.TemplateAdCallback;
import ad.model2.AdSlotState;
import ad.model2.IntentData;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 公共开屏页
 */
public abstract class CommonSplashActivity extends BaseActivity implements AdCallback, TemplateAdCallback {


    /**
     * Root view given to loadAd; the ad views below are looked up inside it.
     */
    public View rootView;


    /**
     * Activity given to loadAd; AdController.showAd uses it as the host for resource 2 instead of
     * this activity.
     */
    public Activity child;

    /**
     * Created in onCreate. Every timed step is queued here: inspection ticks, merges, countdown
     * steps and jumps. A single removeCallbacksAndMessages(null) therefore stops all of them at
     * once.
     */
    public SplashHandler mHandler;
    /**
     * Mirrors onResume/onPause. The countdown only counts down while this is true, and the click
     * and dismiss callbacks only jump directly while it is true.
     */
    public boolean isResumed = false;
    /**
     * Set when an ad is clicked, or dismissed while the page is paused. onResume then performs the
     * jump. While it is set, the countdown does not jump on its own when it reaches zero.
     */
    private boolean shouldJump = false;
    /**
     * Stage that only moves forward. setInspectionProgress raises it from the tick count, and
     * competitionAdCode adds one when both compared slots failed. At 3 the page jumps. It is
     * atomic because both the main thread and the worker running mergeAdToShow change it.
     */
    private AtomicInteger inspectionProgress = new AtomicInteger(0); //0：初始状态，1：第一次过检，2：第二次过检 3：跳走页面
    /**
     * Seconds left on the skip button. startCountDown counts it down, and showPageAd resets it to
     * 5.
     */
    private int countDownNum = 5;
    private View tempHintView;

    /**
     * Passed to AdController.showAd for resources 2, 4 and 10; showPageAd hides it.
     */
    public FrameLayout fl_kp_container; // 模板广告容器
    public ImageView iv_ad_logo;
    public RelativeLayout rl_page_all;
    public RelativeLayout rl_ad_all;
    public TextView tv_ad_title, tv_ad_btn, tv_ad_desc;
    public boolean jump_force = false;

    /**
     * Main slot config read from AdConfigCache in loadAd.
     */
    public AdControllerInfo info;
    /**
     * Ad code of the main slot. Callbacks compare against it to recognise slot 1, so loadAd must
     * set it before any callback arrives.
     */
    public String adsCode;
    public Object adObj;
    private Object sdkObj;
    /**
     * The three slots are volatile because mergeAdToShow and competitionAdCode use them on a
     * worker thread while callbacks and handler messages change them on the main thread. They stay
     * null until loadAd creates them, and most readers dereference them without a check.
     */
    private volatile AdSlotState adStateInfo1; // 主刺猬广告位对象
    private volatile AdSlotState adStateInfo2; // 备份刺猬广告位二位对象
    private volatile AdSlotState adStateInfo3; // 备份刺猬广告位三位对象

    /**
     * Pair filled by mergeAdToShow and read by competitionAdCode; index 0 is the preferred slot.
     * Both methods are synchronized on the activity, so one worker cannot refill the pair while
     * another is comparing it.
     */
    private volatile AdSlotState[] competitionAdStateInfos = new AdSlotState[2]; //用于比对的广告位1广告位2


    private TextView mSkip;
    private ImageView iv_ad_pic;
    private RCShimmerLayout sl_anim;
    private FrameLayout clean_recommend_tt_video_frly;
    /**
     * Read only by the countdown: while it is non-null, reaching zero does not jump.
     */
    private ConfirmDialog mDownloadDialog;

    /**
     * Message codes for SplashHandler: 2 is the one-second inspection tick that reschedules
     * itself, 4 runs mergeAdToShow on a worker, 5 requests a slot through readyToShowAd, and 6
     * hands a claimed slot to showPageByState.
     */
    private final int checkAdTime = 2; //巡检消息
    /**
     * Number of inspection ticks handled so far. setInspectionProgress maps it to a stage: tick 5
     * raises the stage to 2, and tick 10 raises it to 3.
     */
    private volatile int mainAdCountDownNum = 0; //主广告位倒计时
    private final int mergeAd = 4; //合并刺猬展示消息
    private final int readyToShowAd = 5; //准备展示广告位消息
    private final int showPageByState = 6; //按状态展示消息

    public static class SplashHandler extends Handler {
        /**
         * Weak reference, so messages still queued after the activity is gone do not keep it in
         * memory.
         */
        public WeakReference<CommonSplashActivity> activityRef;
        //直接创建一个静态类的实例，使用 WeakReference 弱引用持有 Activity 实例。
        private SplashHandler(CommonSplashActivity activity) {
            // The no-argument Handler constructor binds to the calling thread's Looper. Because it
            // is built in onCreate, its messages run on the main thread.
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity has been collected are dropped.
            if (null != activityRef && null != activityRef.get()) {
                activityRef.get().doHandlerMsg(msg);
            }
        }
    }

    /**
     * 融合广告
     * 尝试去展示广告
     */
    @WorkerThread
    private synchronized void mergeAdToShow() {
        // Runs on a worker thread, started from mergeAd or checkAdTime. If some slot reports
        // isShowing, it tries to claim one that the current stage allows: slot 1 only at stage 0,
        // slot 2 at 0 or 1, slot 3 at 1 or 2. A claimed slot is posted as showPageByState. If
        // nothing is claimed, control falls through to choose the pair for competitionAdCode, or
        // jumps at stage 3.
        Logger.exi("CleanAd", "CleanCommonSplashActivity-mergeAdToShow-270-合并刺猬展示 巡检值 = ", inspectionProgress,
                "thread name", Thread.currentThread().getName(),
                "（ 0.三秒内 1.三秒到六秒 2.六秒到八秒 3.大于八秒）");
        // A finishing page has already jumped or is closing, so no further slot work starts.
        if (isFinishing()) {
            return;
        }
        // Once any slot has shown, the merge has nothing left to decide.
        if (adStateInfo1.isShowSuccess() || adStateInfo2.isShowSuccess() || adStateInfo3.isShowSuccess()) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity-doHandlerMsg-1510-刺猬已展示，停止巡检 值=",
                    inspectionProgress, "刺猬1", adStateInfo1.isShowSuccess(), "刺猬2", adStateInfo2.isShowSuccess(),
                    "刺猬3", adStateInfo3.isShowSuccess(), "\n");
            return;
        }
        if (adStateInfo1.isShowing() || adStateInfo2.isShowing() || adStateInfo3.isShowing()) { // 判断是否有刺猬广告正在展示中
            Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----284--  刺猬1 是否准备展示 adStateInfo1.isShowing() = ",
                    adStateInfo1.isShowing());
            Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----235--  刺猬2 是否准备展示 adStateInfo2.isShowing() = ",
                    adStateInfo2.isShowing());
            Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----235--  刺猬3 是否准备展示 adStateInfo3.isShowing() = ",
                    adStateInfo3.isShowing());
            // isRequesting works as a claim flag. The first pass that finds it false sets it and
            // sends showPageByState; later passes return before sending a second message for the
            // same slot.
            if (inspectionProgress.get() == 0 && adStateInfo1.isShowingAndOwnAd()) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----285--"
                        + " kpage1正准备展示，巡检值在0 ");
                if (adStateInfo1.isRequesting) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----285--"
                            + " kpage1的刺猬已经被使用 ");
                    return;
                } else {
                    adStateInfo1.isRequesting = true;
                }
                Message msg = mHandler.obtainMessage(showPageByState);
                msg.obj = adStateInfo1;
                mHandler.sendMessage(msg);
                Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ",
                        inspectionProgress, " ----------------------------------------------------------┘\n\n\n\n  ");
                return;
            } else if ((inspectionProgress.get() == 0 || inspectionProgress.get() == 1) && adStateInfo2.isShowingAndOwnAd()) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----289--  kpage2正准备展示，巡检值在0或1");
                if (adStateInfo1.isShowing() && adStateInfo1.isRequesting) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----289--  kpage1在准备展示，并且刺猬已经被使用，kpage2不能马上展示");
                    return;
                }
                if (adStateInfo2.isRequesting) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----285--"
                            + " kpage2的刺猬已经被使用 ");
                    return;
                } else {
                    adStateInfo2.isRequesting = true;
                }
                Message msg = mHandler.obtainMessage(showPageByState);
                msg.obj = adStateInfo2;
                mHandler.sendMessage(msg);
                Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ",
                        inspectionProgress, " ----------------------------------------------------------┘\n\n\n\n  ");
                return;
            } else if ((inspectionProgress.get() == 1 || inspectionProgress.get() == 2) && adStateInfo3.isShowingAndOwnAd()) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----293--  kpage3正准备展示 ，巡检值在1或2 ");
                if (adStateInfo1.isShowing() && adStateInfo1.isRequesting) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----289--  kpage1在准备展示，并且刺猬已经被使用，kpage3不能马上展示");
                    return;
                }
                if (adStateInfo2.isShowing() && adStateInfo2.isRequesting) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----289--  kpage2在准备展示，并且刺猬已经被使用，kpage3不能马上展示");
                    return;
                }
                if (adStateInfo3.isRequesting) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----285--"
                            + " kpage2的刺猬已经被使用 ");
                    return;
                } else {
                    adStateInfo3.isRequesting = true;
                }
                Message msg = mHandler.obtainMessage(showPageByState);
                msg.obj = adStateInfo3;
                mHandler.sendMessage(msg);
                Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ",
                        inspectionProgress, " ----------------------------------------------------------┘\n\n\n\n  ");
                return;
            }
        }
        //巡检进度
        if (inspectionProgress.get() == 0) {
            // Stage 0 compares slot 1 with slot 2, or with slot 3 when slot 2's adState is 2
            // (failed or not configured). This point is also reached when a slot is showing but no
            // branch above could claim it, for example slot 3 showing at stage 0.
            competitionAdStateInfos[0] = adStateInfo1;
            if (adStateInfo2.adState == 2) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----397--  刺猬 ",
                        adStateInfo2.adCode, "刺猬开关没有配置或者请求失败，使用3");
                Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----266--  比较1-3 ");
                competitionAdStateInfos[1] = adStateInfo3;
            } else {
                Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----266--  比较1-2 ");
                competitionAdStateInfos[1] = adStateInfo2;
            }
            Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ",
                    inspectionProgress, "----------------------------------------------------------┘\n\n\n\n  ");
            competitionAdCode();
        } else if (inspectionProgress.get() == 1) {
            // From stage 1 on, slot 1 no longer competes: stages 1 and 2 both compare slot 2 with
            // slot 3.
            Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----272--  比较2-3 ");
            competitionAdStateInfos[0] = adStateInfo2;
            competitionAdStateInfos[1] = adStateInfo3;
            Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ",
                    inspectionProgress, "----------------------------------------------------------┘\n\n\n\n  ");
            competitionAdCode(); //比较刺猬2和刺猬3
        } else if (inspectionProgress.get() == 2) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----278--  比较2-3 ");
            competitionAdStateInfos[0] = adStateInfo2;
            competitionAdStateInfos[1] = adStateInfo3;
            Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ",
                    inspectionProgress, "----------------------------------------------------------┘\n\n\n\n  ");
            competitionAdCode(); //比较刺猬2和刺猬3
        } else if (inspectionProgress.get() == 3) {
            // Stage 3 means the waiting time is used up, so the page leaves.
            sendForce(41);
        }
        Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----377--   end ");
    }


    /**
     * 竞争js代码块
     */
    @WorkerThread
    private synchronized void competitionAdCode() {
        // Decides what to do with the pair chosen by mergeAdToShow, preferring index 0. adState is
        // read as 0 still waiting, 1 config received, 2 failed or not configured, 3 handed off, 4
        // shown. A slot is started by setting state 3, clearing isExpired and posting
        // readyToShowAd, so readyToShowAd makes a non-preload request. Splash-type slots are
        // claimed through isRequesting first, unless another slot already holds a claim.
        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----385-- ----------------------------------------------- ┐");

        AdSlotState mCompetitionAdStateInfo1 = competitionAdStateInfos[0]; //第一个广告位
        AdSlotState mCompetitionAdStateInfo2 = competitionAdStateInfos[1]; //第二个广告位
        // If either slot of the pair has already shown, nothing more is needed.
        if (mCompetitionAdStateInfo1.adState == 4) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----391--  刺猬 ",
                    mCompetitionAdStateInfo1.adCode, " 展示成功 ");
            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----392--  ---------------------------------------------------┘\n\n\n\n   ");
            return;
        }
        if (mCompetitionAdStateInfo2.adState == 4) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----395--  刺猬 ",
                    mCompetitionAdStateInfo2.adCode, " 展示成功 ");
            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----396--  ---------------------------------------------------┘\n\n\n\n   ");
            return;
        }
        // A first slot that is still waiting blocks the pair even if the second is ready. The next
        // tick or callback runs the comparison again.
        if (mCompetitionAdStateInfo1.adState == 0) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----399--  刺猬开关配置 ",
                    mCompetitionAdStateInfo1.adCode, " 还在请求，等待 ");
            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----400--  ---------------------------------------------------┘\n\n\n\n   ");
            return;
        }
        // The first slot failed, so the outcome depends only on the second slot.
        if (mCompetitionAdStateInfo1.adState == 2) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----403--  刺猬开关配置 ",
                    mCompetitionAdStateInfo1.adCode, " 请求失败或者没配置 ");
            if (mCompetitionAdStateInfo2.adState == 2) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----405-- 刺猬开关配置 ",
                        mCompetitionAdStateInfo2.adCode, " 也请求失败或者没配置 ");
                // Both failed, so the stage moves forward by one. Example: at stage 0 with slots 1
                // and 3 both failed it becomes 1, and the next pass compares slots 2 and 3. If
                // they also fail, it rises to 2 and then 3, where mergeAdToShow jumps.
                inspectionProgress.addAndGet(1);
                Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----407--  巡检,1 inspectionProgress = ",
                        inspectionProgress.get());
            } else if (mCompetitionAdStateInfo2.adState == 0) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----409-- 刺猬开关配置 ",
                        mCompetitionAdStateInfo2.adCode, " 还在请求，等待 ");
            } else if (mCompetitionAdStateInfo2.adState == 1) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----411-- 只有刺猬开关配置 ",
                        mCompetitionAdStateInfo2.adCode, " 请求成功，使用它 ");
                // An SDK item that was already fetched is marked 3 and the merge is rerun, instead
                // of issuing a new request.
                if (mCompetitionAdStateInfo2.sdkAdInfo != null) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----413--  刺猬 ",
                            mCompetitionAdStateInfo2.adCode, " 已经请求了刺猬直接用 ");
                    mCompetitionAdStateInfo2.adState = 3;
                    mHandler.sendEmptyMessage(mergeAd);
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----468-- 1 ---------------------------------------------------┘\n\n\n\n   ");
                } else {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----419--  刺猬 ",
                            mCompetitionAdStateInfo2.adCode, " 没有请求刺猬");
                    if (mCompetitionAdStateInfo2.isSplashAd()) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----419--  刺猬 ",
                                mCompetitionAdStateInfo2.adCode, " 是kpage");
                        // A splash slot is not started while another slot is showing and claimed.
                        // It stays in state 1 and is retried on a later pass.
                        if (isOtherAdShowing(mCompetitionAdStateInfo2)) {
                            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----430--   有其他刺猬正在展示，刺猬 ",
                                    mCompetitionAdStateInfo2.adCode, "  不能使用");
                        } else {
                            mCompetitionAdStateInfo2.isRequesting = true;
                            mCompetitionAdStateInfo2.adState = 3;
                            Message msg = mHandler.obtainMessage(readyToShowAd);
                            msg.obj = mCompetitionAdStateInfo2;
                            mCompetitionAdStateInfo2.isExpired = false;
                            mHandler.sendMessage(msg);
                        }
                    } else {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----419--  刺猬 ",
                                mCompetitionAdStateInfo2.adCode, " 不是kpage");
                        // A non-splash slot is requested without the claim check.
                        mCompetitionAdStateInfo2.adState = 3;
                        Message msg = mHandler.obtainMessage(readyToShowAd);
                        msg.obj = mCompetitionAdStateInfo2;
                        mCompetitionAdStateInfo2.isExpired = false;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        } else if (mCompetitionAdStateInfo1.adState == 1) {
            // The first slot's config is ready, so it is used and the second slot is never waited
            // for.
            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----429--  刺猬开关配置 ",
                    mCompetitionAdStateInfo1.adCode, " 请求成功");
            if (mCompetitionAdStateInfo1.isSplashAd()) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----430--   刺猬 ",
                        mCompetitionAdStateInfo1.adCode, "  是kpage");
                if (isOtherAdShowing(mCompetitionAdStateInfo1)) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----430--   有其他刺猬正在展示，刺猬 ",
                            mCompetitionAdStateInfo1.adCode, "  不能使用");
                } else {
                    // Claiming before posting makes later passes and isOtherAdShowing treat this
                    // slot as taken.
                    mCompetitionAdStateInfo1.isRequesting = true;
                    mCompetitionAdStateInfo1.adState = 3;
                    Message msg = mHandler.obtainMessage(readyToShowAd);
                    msg.obj = mCompetitionAdStateInfo1;
                    mCompetitionAdStateInfo1.isExpired = false;
                    mHandler.sendMessage(msg);
                }
                // The second slot's state only changes what is logged here, except in the state-1
                // case below.
                if (mCompetitionAdStateInfo2.adState == 2) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----443-- 刺猬开关配置 ",
                            mCompetitionAdStateInfo2.adCode, " 请求失败或者没配置，只能用刺猬 ", mCompetitionAdStateInfo1.adCode);
                } else if (mCompetitionAdStateInfo2.adState == 0) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----446-- 刺猬开关配置 ",
                            mCompetitionAdStateInfo2.adCode, " 还在请求，不等待，直接用刺猬 ", mCompetitionAdStateInfo1.adCode);
                } else if (mCompetitionAdStateInfo2.adState == 1) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----472-- 刺猬开关配置 ",
                            mCompetitionAdStateInfo2.adCode, " 请求成功 ");
                    // A ready second slot of splash type is left for later. A ready non-splash
                    // second slot is requested at once as well, so both requests can be in flight
                    // together.
                    if (mCompetitionAdStateInfo2.isSplashAd()) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----496--  2 刺猬 ",
                                mCompetitionAdStateInfo2.adCode, "  是kpage，先不管，咋们使用刺猬 ", mCompetitionAdStateInfo1.adCode);
                    } else {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----510--  2 刺猬 ",
                                mCompetitionAdStateInfo2.adCode, "  不是kpage，可以先请求刺猬");
                        mCompetitionAdStateInfo2.adState = 3;
                        Message msg = mHandler.obtainMessage(readyToShowAd);
                        msg.obj = mCompetitionAdStateInfo2;
                        mCompetitionAdStateInfo2.isExpired = false;
                        mHandler.sendMessage(msg);
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----516-- 2 ---------------------------------------------------┘\n\n\n\n   ");
                    }
                }
            } else {
                // The first slot is not a splash ad, so no claim is taken. It is used when the
                // second slot is in state 0, 1 or 2.
                Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----520--   刺猬 ",
                        mCompetitionAdStateInfo1.adCode, "  不是kpage，只能用它");
                if (mCompetitionAdStateInfo2.adState == 2 || mCompetitionAdStateInfo2.adState == 0) {
                    if (mCompetitionAdStateInfo2.adState == 2) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----524-- 刺猬开关配置 ",
                                mCompetitionAdStateInfo2.adCode, " 请求失败或者没配置，只能用刺猬 ", mCompetitionAdStateInfo1.adCode);
                    }
                    if (mCompetitionAdStateInfo2.adState == 0) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----326-- 刺猬开关配置 ",
                                mCompetitionAdStateInfo2.adCode, " 还在请求，不等待，直接用刺猬 ", mCompetitionAdStateInfo1.adCode);
                    }
                    // With a fetched item the slot is attached to a mergeAd message. doHandlerMsg
                    // ignores msg.obj for mergeAd, so this only reruns mergeAdToShow.
                    if (mCompetitionAdStateInfo1.sdkAdInfo != null) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----531--  刺猬 ",
                                mCompetitionAdStateInfo1.adCode, " 已经请求了非kpage刺猬直接用 ");
                        Message msg = mHandler.obtainMessage(mergeAd);
                        msg.obj = mCompetitionAdStateInfo1;
                        mHandler.sendMessage(msg);
                    } else {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----537--  刺猬 ",
                                mCompetitionAdStateInfo1.adCode, " 没有请求非kpage类型刺猬，去请求");
                        // No item has been fetched yet, so the slot is requested now.
                        mCompetitionAdStateInfo1.adState = 3;
                        Message msg = mHandler.obtainMessage(readyToShowAd);
                        msg.obj = mCompetitionAdStateInfo1;
                        mCompetitionAdStateInfo1.isExpired = false;
                        mHandler.sendMessage(msg);
                    }
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----546--  ---------------------------------------------------┘\n\n\n\n   ");
                } else if (mCompetitionAdStateInfo2.adState == 1) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----548-- 刺猬开关配置 ",
                            mCompetitionAdStateInfo2.adCode, " 请求成功 ");
                    if (mCompetitionAdStateInfo1.sdkAdInfo != null) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----550-- 2 刺猬  ",
                                mCompetitionAdStateInfo1.adCode, "已经请求了刺猬，直接用");
                        Message msg = mHandler.obtainMessage(mergeAd);
                        msg.obj = mCompetitionAdStateInfo1;
                        mHandler.sendMessage(msg);
                    } else {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----556--2  刺猬  ",
                                mCompetitionAdStateInfo1.adCode, " 没有刺猬 ,去请求");
                        mCompetitionAdStateInfo1.adState = 3;
                        Message msg = mHandler.obtainMessage(readyToShowAd);
                        msg.obj = mCompetitionAdStateInfo1;
                        mCompetitionAdStateInfo1.isExpired = false;
                        mHandler.sendMessage(msg);
                    }
                    // As in the splash branch, a ready non-splash second slot is requested
                    // alongside the first.
                    if (mCompetitionAdStateInfo2.isSplashAd()) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----565--  2 刺猬 ",
                                mCompetitionAdStateInfo2.adCode, "  是kpage，先不管，咋们使用刺猬 ", mCompetitionAdStateInfo1.adCode);
                    } else {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----577--  2 刺猬 ",
                                mCompetitionAdStateInfo2.adCode, "  不是kpage，可以先请求刺猬");
                        mCompetitionAdStateInfo2.adState = 3;
                        Message msg = mHandler.obtainMessage(readyToShowAd);
                        msg.obj = mCompetitionAdStateInfo2;
                        mCompetitionAdStateInfo2.isExpired = false;
                        mHandler.sendMessage(msg);
                    }
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----584-- 2 ---------------------------------------------------┘\n\n\n\n   ");
                }
            }
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The handler is created before super.onCreate, so it already exists for any code during
        // or after that call that reaches loadAd, which posts to it at once.
        if (mHandler == null) {
            mHandler = new SplashHandler(this);
        }

        super.onCreate(savedInstanceState);

    }


    private void doHandlerMsg(Message msg) {
        // Runs on the main thread for every SplashHandler message.
        switch (msg.what) {
            case mergeAd:
                Logger.exi("CleanAd", "CleanCommonSplashActivity-doHandlerMsg-168-"
                        + "mergeAd=" + mergeAd, "\n");
                // mergeAdToShow is synchronized and may wait for another worker, so it runs off
                // the main thread. It posts back to this handler whenever it needs the main
                // thread.
                ThreadTaskUtil.executeNormalTask("mergeAdToShow thread", new Runnable() {
                    @Override
                    public void run() {
                        mergeAdToShow();
                    }
                });
                break;
            case checkAdTime:
                if (isFinishing()) {
                    Logger.exi("CleanAd", "CleanSplashActivity-doHandlerMsg-193-");
                    return;
                }
                Logger.exi("CleanAd", "CleanCommonSplashActivity-doHandlerMsg-169-"
                        + "走时间 ", mainAdCountDownNum);
                // Counted before the shown check, so each handled tick counts as one second. This
                // includes the extra tick sent by ADonFailedHideView.
                mainAdCountDownNum++;
                if (adStateInfo1.isShowSuccess() || adStateInfo2.isShowSuccess() || adStateInfo3.isShowSuccess()) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity-doHandlerMsg-158-刺猬已展示，停止巡检 值=",
                            inspectionProgress, "刺猬1", adStateInfo1.isShowSuccess(), "刺猬2", adStateInfo2.isShowSuccess(),
                            "刺猬3", adStateInfo3.isShowSuccess(), "\n");
                    // Returning here without rescheduling ends the tick loop.
                    return;
                }
                setInspectionProgress(); //设置巡检进度
                // Below stage 3 the tick reschedules itself one second later. At stage 3 sendForce
                // clears the queue instead, so no further tick follows.
                if (inspectionProgress.get() >= 3) {
                    sendForce(40);
                } else {
                    mHandler.sendEmptyMessageDelayed(checkAdTime, 1000L); //每秒走一次
                }
                ThreadTaskUtil.executeNormalTask("mergeAdToShow thread", new Runnable() {
                    @Override
                    public void run() {
                        mergeAdToShow();
                    }
                });
                break;
            case readyToShowAd:
                // isExpired is passed as isToPreLoad; competitionAdCode always sets it false
                // before posting.
                if (msg.obj instanceof AdSlotState) {
                    AdSlotState adState = (AdSlotState) msg.obj;
                    readyToShowAd(adState, adState.isExpired);
                }
                break;
            case showPageByState:
                // A claimed slot is ignored if another slot has shown in the meantime.
                if (adStateInfo1.isShowSuccess() || adStateInfo2.isShowSuccess() || adStateInfo3.isShowSuccess()) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity-doHandlerMsg-192-刺猬已展示，停止巡检 值=",
                            inspectionProgress, "刺猬1", adStateInfo1.isShowSuccess(), "刺猬2", adStateInfo2.isShowSuccess(),
                            "刺猬3", adStateInfo3.isShowSuccess(), "\n");
                    return;
                }
                if (msg.obj instanceof AdSlotState) {
                    AdSlotState adState = (AdSlotState) msg.obj;
                    showPageByState(adState.sdkAdInfo, adState);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 输出广告位状态日志，(UI线程)
     */
    @UiThread
    private void showPageByState(Object sdkAdInfo, AdSlotState adState) {
        // Only logs the claimed slot's code and its SDK object; no view is changed here.
        Logger.exi("CleanAd", "CleanCommonSplashActivity---showPageByState----2401-- adcode  = " + adState.adCode + " sdkObj = " + sdkAdInfo);
    }

    /**
     * 判断是否有其他刺猬正在展示
     */
    private boolean isOtherAdShowing(AdSlotState currAdState) {
        // Slots are told apart by adCode, so currAdState's own slot is skipped. A slot counts as
        // busy only when isShowing is true and a claim has set isRequesting.
        Logger.exi("CleanAd", "CleanCommonSplashActivity---isOtherAdShowing----676-- 判断是否有其他刺猬正在展示 ");
        if (!currAdState.adCode.equals(adStateInfo1.adCode) && adStateInfo1.isShowing() && adStateInfo1.isRequesting) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---isOtherAdShowing----679-- " + "  刺猬1正在使用 ");
            return true;
        }
        if (!currAdState.adCode.equals(adStateInfo2.adCode) && adStateInfo2.isShowing() && adStateInfo2.isRequesting) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---isOtherAdShowing----679-- " + "  刺猬2正在使用 ");
            return true;
        }
        if (!currAdState.adCode.equals(adStateInfo3.adCode) && adStateInfo3.isShowing() && adStateInfo3.isRequesting) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---isOtherAdShowing----679-- " + "  刺猬1正在使用 ");
            return true;
        }
        return false;
    }


    /**
     * 判断除当前广告位外，刺猬1，2，3是否有已展示的广告，有则返回true，否则返回false
     * */
    private boolean isOtherAdSuccess(String adCode) {
        // Used by ADonSuccessShowView. Slot 1 must already exist, because loadAd creates it; slots
        // 2 and 3 are skipped when null. adCode must not be null.
        if (!adCode.equals(adStateInfo1.adCode) && adStateInfo1.isShowSuccess()) {
            return true;
        }
        if (adStateInfo2 != null && !adCode.equals(adStateInfo2.adCode) && adStateInfo2.isShowSuccess()) {
            return true;
        }
        if (adStateInfo3 != null && !adCode.equals(adStateInfo3.adCode) && adStateInfo3.isShowSuccess()) {
            return true;
        }
        return false;
    }

    /**
     * 加载广告图片
     */
    private void loadAdImage(String url) {
        // Loads the ad picture with a grey placeholder, and uses the same drawable on error. Both
        // listener methods reveal rl_page_all and return false, so Glide still puts the result or
        // the error drawable into iv_ad_pic. Exceptions while building the request are printed and
        // ignored.
        try {
            Glide.with(this).load(url).placeholder(R.drawable.clean_ad_bg_eeeeee)
                    .error(R.drawable.clean_ad_bg_eeeeee).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    rl_page_all.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                               boolean isFromMemoryCache, boolean isFirstResource) {
                    rl_page_all.setVisibility(View.VISIBLE);
                    return false;
                }
            }).into(iv_ad_pic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 准备展示广告位
     */
    private void readyToShowAd(AdSlotState adState, boolean isToPreLoad) {
        // Starts or records one slot depending on the config's resource value. For resources 2, 4
        // and 10, a non-preload call moves the slot to state 3 before AdController.showAd is
        // called with this activity as callback.
        AdControllerInfo info = adState.adConfigInfo;
        String adCode = info.getDetail().getAdsCode();
        Logger.exi("CleanAd", "CleanCommonSplashActivity-readyToShowAd-208-"
                + "isToPreLoad", isToPreLoad, "adCode", adCode
                , "info.getDetail()", info.getDetail());

        //刺猬SDK不支持视频类广告，不再请求
        if (info.getDetail().getAdType() == 5) {
            // The slot is failed here, so the next comparison moves on to another slot.
            Logger.exi("CleanAd", "CleanCommonSplashActivity---readyToShowAd----599-- "
                    + "不支持视频类型");
            adState.adState = 2;
            return;
        }
        switch (info.getDetail().getResource()) {
            case 2://广点通
                Logger.exi("CleanAd", "###CleanCommonSplashActivity IsADShow  广点通###  ", adCode);
                // Only resource 2 records a splash preload flag; when not preloading, the slot
                // goes to state 3 instead.
                if (adState.isSplashAd() && isToPreLoad) {
                    adState.isPreloadSplashAd = true;
                }
                if (!isToPreLoad) {
                    adState.adState = 3;
                }
                // Resource 2 is shown inside child rather than this activity, and also receives
                // mSkip and both callback roles.
                AdController.getInstance().showAd(adState.adConfigInfo, child,
                        fl_kp_container, mSkip, isToPreLoad, this, this);
                break;

            case 4: //百度
                if (!isToPreLoad) {
                    adState.adState = 3;
                }
                Logger.exi("CleanAd", "###CleanCommonSplashActivity IsADShow  百度###  ", adCode);
                AdController.getInstance().showAd(adState.adConfigInfo, this, fl_kp_container, this);
                break;


            // Resources 1 and 6 make no SDK request. The slot is marked shown (4) only when it is
            // the main slot and the config has an image; for 6 the detail must also carry an image
            // URL. Otherwise the state the caller set is left as it is.
            case 1:
                if (this.adsCode.equals(info.getDetail().getAdsCode()) && !TextUtils.isEmpty(info.getDetail().getAdsImg())) {
                    adState.adState = 4;
                }
                break;
            case 6: //sdk_cpm
                Logger.exi("CleanAd", "###CleanCommonSplashActivity IsADShow  CPM###  ", adCode);
                if (info.getDetail().getAdsDetail() != null && !TextUtils.isEmpty(info.getDetail().getAdsDetail().getImageUrl())) {
                    if (this.adsCode.equals(info.getDetail().getAdsCode()) && !TextUtils.isEmpty(info.getDetail().getAdsImg())) {
                        adState.adState = 4;
                    }
                }
                break;
            case 10://头条
                Logger.exi("CleanAd", "###CleanCommonSplashActivity IsADShow  头条###  ", adCode);
                if (!isToPreLoad) {
                    adState.adState = 3;
                }
                AdController.getInstance().showAd(adState.adConfigInfo, this, fl_kp_container, this);
                break;
            default:
                // Unknown resources fail the slot.
                Logger.exi("CleanAd", "CleanCommonSplashActivity-readyToShowAd-276-");
                adState.adState = 2;
                break;
        }
    }


    /**
     * 广告球广告方式回调
     */
    @Override
    public void IsADShow(boolean isGetADConfig, AdControllerInfo adInfo) {

        // A callback without a config cannot be matched to a slot, so it only reruns the merge.
        if (adInfo == null || adInfo.getDetail() == null) {
            mHandler.sendEmptyMessage(mergeAd);
            return;
        }
        if (isGetADConfig) {
            String adCode = adInfo.getDetail().getAdsCode();
            Logger.exi("CleanAd", "CleanCommonSplashActivity---IsADShow---- 925-- "
                    + "刺猬开关配置请求成功 " + adCode);

            // Slots are matched by code: the main code from loadAd is slot 1, and the two fixed
            // spare codes are slots 2 and 3. Any other code changes no slot but still triggers the
            // merge.
            if (this.adsCode.equals(adCode)) {
                adStateInfo1.adState = 1;
                adStateInfo1.adConfigInfo = adInfo;
            } else if ("pic_openpagead_spare1".equals(adCode)) {
                adStateInfo2.adState = 1;
                adStateInfo2.adConfigInfo = adInfo;
            } else if ("pic_openpagead_spare2".equals(adCode)) {
                adStateInfo3.adState = 1;
                adStateInfo3.adConfigInfo = adInfo;
            }
            // The page is made visible as soon as any slot's config succeeds.
            rl_page_all.setVisibility(View.VISIBLE);
            Logger.exi("CleanAd", "CleanCommonSplashActivity IsADShow 开关 " + "-- 939  --" + adInfo.getDetail() + "thread name " + Thread.currentThread().getName());
            mHandler.sendEmptyMessage(mergeAd);

        } else {
            if (this.adsCode.equals(adInfo.getDetail().getAdsCode())) {
                adStateInfo1.adState = 2;
            } else if ("pic_openpagead_spare1".equals(adInfo.getDetail().getAdsCode())) {
                adStateInfo2.adState = 2;
            } else if ("pic_openpagead_spare2".equals(adInfo.getDetail().getAdsCode())) {
                adStateInfo3.adState = 2;
            }

            // A failed main config ends the splash at once. A failed spare only reruns the merge,
            // so another slot can still be tried.
            if (this.adsCode.equals(adInfo.getDetail().getAdsCode())) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity---IsADShow----1275-- "
                        + " 主刺猬没有配置，直接跳过 ");
                sendForce(10);
            } else {
                mHandler.sendEmptyMessage(mergeAd);
            }
        }
    }

    /**
     * 刺猬请求结果回调
     */
    @Override
    public void MTGAdRequest(boolean isSuccess, List<MtgAdItem> list, AdControllerInfo info) {
        // A null or empty list counts as failure, and only the first item is kept. The slot is
        // found by the code in info, which must not be null. Either way the merge reruns to act on
        // the new state.
        if (isSuccess && list != null && list.size() > 0) {
            String adCode = info.getDetail().getAdsCode();
            if (adCode.equals(adStateInfo1.adCode)) {
                adStateInfo1.sdkAdInfo = list.get(0);
            } else if (adCode.equals(adStateInfo2.adCode)) {
                adStateInfo2.sdkAdInfo = list.get(0);
            } else if (adCode.equals(adStateInfo3.adCode)) {
                adStateInfo3.sdkAdInfo = list.get(0);
            }
            mHandler.sendEmptyMessage(mergeAd);
        } else {
            String adCode = info.getDetail().getAdsCode();
            Logger.exi("CleanAd", "CleanCommonSplashActivity---ToutiaoAdRequest----916-- code " + adCode
                    + " 头条没有刺猬，失败  ");
            if (adCode.equals(adStateInfo1.adCode)) {
                adStateInfo1.adState = 2;
            } else if (adCode.equals(adStateInfo2.adCode)) {
                adStateInfo2.adState = 2;
            } else if (adCode.equals(adStateInfo3.adCode)) {
                adStateInfo3.adState = 2;
            }
            mHandler.sendEmptyMessage(mergeAd);
        }
    }

    /**
     * 倒计时
     */
    public void startCountDown(AdControllerInfo mInfo) {

        Logger.exi("CleanAd", "CleanCommonSplashActivity---startCountDown----1926-- " + "开始倒计时  ");
        // Clearing the queue stops the inspection ticks and pending merges, so from here only the
        // countdown runs.
        mHandler.removeCallbacksAndMessages(null);
        mSkip.setText(getString(R.string.clean_skip) + "  " + countDownNum);
        mSkip.setVisibility(View.VISIBLE);
        // Skipping reports the event when the config is known and then leaves at once.
        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInfo != null && mInfo.getDetail() != null) {
                    AdEventReporter.adSkipSkip(mInfo.getDetail());
                }
                sendForce(4);
            }
        });
        // Example from 5: the runnable shows 4, 3, 2 and 1 at one-second steps, and at the fifth
        // step reaches 0 and jumps. While paused it reposts itself without counting, so time in
        // the background is not counted.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isResumed) {
                    countDownNum--;
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---startCountDown----1926-- "
                            + "倒计时  = " + countDownNum);
                    if (countDownNum > 0) {
                        mSkip.setText(getString(R.string.clean_skip) + "  " + countDownNum);
                        mHandler.postDelayed(this, 1000);
                    } else {
                        // No automatic jump while a download dialog is open, or while a click is
                        // waiting for onResume to do the jump.
                        if (mDownloadDialog == null && !shouldJump) {
                            sendForce(34);
                            Logger.exi("CleanAd", "CleanCommonSplashActivity-run-828-- ");
                            reportAutoClose(mInfo);
                        }
                    }
                } else {
                    mHandler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }


    @Override
    public void onPause() {
        isResumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // A jump deferred by a click or dismiss while paused happens on return to the page.
        if (shouldJump) {
            sendForce(5);
        }
    }

    /**
     * kpage刺猬点击回调
     */
    @Override
    public void ADonClick(AdControllerInfo info, int dest, String errorMsg) {
        Logger.exi("CleanAd", "CleanCommonSplashActivity-ADonDismissHideView-416-kpage刺猬点击", isResumed);
        // Recorded first, so the jump still happens on the next onResume if the page is not
        // resumed when the delay ends.
        shouldJump = true;
        // After 500 ms the page jumps only if it is still resumed and not finishing; otherwise
        // onResume performs the jump.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isResumed && !isFinishing()) {
                    sendForce(9);
                }
            }
        }, 500L);
    }

    /**
     * kpage刺猬点击或者skip回调
     */
    @Override
    public void ADonDismissHideView(AdControllerInfo info, int dest, String errorMsg) {
        Logger.i(Logger.TAG, Logger.ZYTAG, "CleanCommonSplashActivity-ADonDismissHideView-93-" + "-" + dest + isResumed);
        // Jumps now when in the foreground; otherwise the jump is deferred to onResume through
        // shouldJump.
        if (isResumed) {
            sendForce(9);
        } else {
            shouldJump = true;
        }
    }

    /**
     * 广告失败回调
     */
    @Override
    public void ADonFailedHideView(AdControllerInfo info, int dest, String errorMsg) {
        String adCode = "";
        if (info != null && info.getDetail() != null) {
            adCode = info.getDetail().getAdsCode();
        }
        // The failure is reported to the subclass before the slot state is changed.
        adFaild(info, "--");

        Logger.exi("CleanAd", "CleanCommonSplashActivity-ADonFailedHideView-249-"
                + "- kpage刺猬失败");
        if (adCode.equals(adStateInfo1.adCode)) { //判断是哪个刺猬广告位展示的
            // A slot that already showed keeps state 4.
            if (adStateInfo1.adState != 4) {
                adStateInfo1.adState = 2;
            }
        } else if (adCode.equals(adStateInfo2.adCode)) {
            if (adStateInfo2.adState != 4) {
                adStateInfo2.adState = 2;
            }
        } else if (adCode.equals(adStateInfo3.adCode)) {
            if (adStateInfo3.adState != 4) {
                adStateInfo3.adState = 2;
            }
        }
        // This extra tick runs at once. It advances mainAdCountDownNum by one and starts a merge,
        // so another slot can be tried without waiting for the next second.
        mHandler.sendEmptyMessage(checkAdTime);//重新触发巡检

    }

    /**
     * 广告展示成功回调
     */
    @Override
    public void ADonSuccessShowView(AdControllerInfo info, int dest, String errorMsg) {
        String adCode = "";
        if (info != null && info.getDetail() != null) {
            adCode = info.getDetail().getAdsCode();
        }
        // The subclass is told about the display before the slot state is updated.
        adShow(info);
        boolean isOtherAdSuccess = isOtherAdSuccess(adCode);
        // The queue is cleared here only when the callback carries no ad code and no other slot
        // has shown. Otherwise the tick loop stops itself at its shown check once a slot's
        // isShowSuccess is true.
        if (TextUtils.isEmpty(adCode) && isOtherAdSuccess == false) {
            if (null != mHandler) {
                mHandler.removeCallbacksAndMessages(null);
            }
        }
        if (adCode.equals(adStateInfo1.adCode)) {//判断是哪个刺猬广告位展示的
            adStateInfo1.adState = 4;
        } else if (adCode.equals(adStateInfo2.adCode)) {
            adStateInfo2.adState = 4;
        } else if (adCode.equals(adStateInfo3.adCode)) {
            adStateInfo3.adState = 4;
        }
    }

    /**
     * 模板广告展示
     */
    @UiThread
    public void showTemplateAd(Object sdkObj, AdControllerInfo info) {

        // info must be non-null. The slot is marked shown, all pending ticks and merges are
        // dropped, and the skip countdown starts.
        adShow(info);
        Logger.exi("CleanAd", "CleanCommonSplashActivity-showTemplateAd-1205--"
                + info.getDetail().getAdsCode());
        String adCode = info.getDetail().getAdsCode();
        if (adCode.equals(adStateInfo1.adCode)) {//判断是哪个刺猬广告位展示的
            adStateInfo1.adState = 4;
        } else if (adCode.equals(adStateInfo2.adCode)) {
            adStateInfo2.adState = 4;
        } else if (adCode.equals(adStateInfo3.adCode)) {
            adStateInfo3.adState = 4;
        }
        mHandler.removeCallbacksAndMessages(null);
        startCountDown(info);
    }


    /**
     * 模板广告关闭
     */
    @Override
    public void templateAdCloseCallBack(String adType, AdControllerInfo info) {
        // Closing the template ad leaves the page.
        sendForce(8);
    }

    /**
     * 模板广告缓存成功
     */
    @Override
    public void templateAdShowCallBack(String adType, AdControllerInfo info) {

        Logger.exi("CleanAd", "CleanCommonSplashActivity-templateAdShowCallBack-643--",
                clean_recommend_tt_video_frly != null ? clean_recommend_tt_video_frly.getChildCount() : 0);
        // Hides the hint view, if one is set, and updates the show count through AdCodeUtils; both
        // need a config with a detail.
        if (info != null && info.getDetail() != null) {
            if (tempHintView != null) {
                tempHintView.setVisibility(View.INVISIBLE);
            }
            AdCodeUtils.getInstance().updateAdShowCountForAdConfigInfo(info.getDetail());
        }
    }

    /**
     * 模板广告点击
     */
    @Override
    public void templateAdClickCallBack(String adType, AdControllerInfo info) {
        // A click leaves the page only when the config and its detail are present.
        if (info != null && info.getDetail() != null) {
            sendForce(7);
        }
    }

    @Override
    public void onDestroy() {
        Logger.exi("CleanAd", "CleanCommonSplashActivity-onDestroy-362-" + "- ");
        super.onDestroy();
        // The shimmer is stopped so its animation does not keep running.
        if (sl_anim != null) {
            sl_anim.stopShimmerAnimation();
        }
        // Clearing the queue keeps queued countdown steps and pageJumpForce posts from running
        // after destruction.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 设置巡检进度
     * 刺猬巡检 0：初始状态，1：第一次过检，2：第二次过检 3：结束刺猬巡检，准备跳走页面
     * */
    private void setInspectionProgress() {
        // Maps the tick count to a stage and only ever raises it, so a stage already advanced by
        // competitionAdCode is kept. Tick 5 raises it to 2, and tick 10 or later raises it to 3,
        // after which checkAdTime jumps.
        if (mainAdCountDownNum >= 10) {
            if (inspectionProgress.get() < 3) {
                inspectionProgress.set(3);
            }
        } else if (mainAdCountDownNum == 8) { //给规定时间的巡检值
            if (inspectionProgress.get() < 1) {
                inspectionProgress.set(1);
            }
        } else if (mainAdCountDownNum == 5) {
            if (inspectionProgress.get() < 2) {
                inspectionProgress.set(2);
            }
        }
        Logger.exi("CleanAd", "CleanCommonSplashActivity---setInspectionProgress----369-- 设置巡检值  inspectionProgress = ",
                inspectionProgress);
    }


    /**
     * 联运跳转
     */
    public abstract void pageJumpForce(int num);

    /**
     * 广告球广告方式回调
     */
    public abstract void adClosed(AdControllerInfo info, String msg);

    /**
     * 广告球广告方式回调
     */
    public abstract void adClick(AdControllerInfo info);

    /**
     * 广告球广告方式回调
     */
    public abstract void adFaild(AdControllerInfo info, String msg);

    /**
     * 广告球广告方式回调
     */
    public abstract void adShow(AdControllerInfo info);

    /**
     * 展示页面广告
     */
    private void showPageAd(Object e, final AdControllerInfo info) {
        // Keeps the SDK object in adObj and marks the matching slot shown. It then restarts the
        // skip flow from 5 seconds: hides the template container, starts the shimmer, drops all
        // queued messages and starts the countdown.
        Logger.exi("CleanAd", "CleanCommonSplashActivity-showPageAd-708--" + " ");
        adObj = e;
        String adscode = info.getDetail().getAdsCode();
        if (adscode.equals(adStateInfo1.adCode)) { //判断是哪个刺猬广告位展示的
            adStateInfo1.adState = 4;
        } else if (adscode.equals(adStateInfo2.adCode)) {
            adStateInfo2.adState = 4;
        } else if (adscode.equals(adStateInfo3.adCode)) {
            adStateInfo3.adState = 4;
        }
        // Reset, so each page ad shown here starts with the full five seconds.
        countDownNum = 5;
        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdEventReporter.adSkip(info.getDetail());
                sendForce(27);
            }
        });

        fl_kp_container.setVisibility(View.GONE);
        sl_anim.startShimmerAnimation();
        mHandler.removeCallbacksAndMessages(null);
        startCountDown(info);
        // Title and description are emptied so no text from an earlier ad remains.
        tv_ad_title.setText("");
        tv_ad_desc.setText("");
    }

    /**
     * 加载广告位
     */
    public void loadAd(Activity act, String adCode, View root) {
        // Entry point for subclasses. It must run after onCreate, because it posts to mHandler at
        // once.
        Logger.exi("CleanAd", "CleanCommonSplashActivity-loadAd-321-", adCode);
        this.adsCode = adCode;
        this.child = act;
        this.rootView = root;
        this.rl_page_all = root.findViewById(R.id.rl_page_all);
        this.sl_anim = root.findViewById(R.id.sl_anim);
        this.iv_ad_pic = root.findViewById(R.id.iv_ad_pic);
        this.iv_ad_logo = root.findViewById(R.id.iv_ad_logo);
        this.tv_ad_title = root.findViewById(R.id.tv_ad_title);
        this.tv_ad_btn = root.findViewById(R.id.tv_ad_btn);
        this.tv_ad_desc = root.findViewById(R.id.tv_ad_desc);
        // Config for the main code, read from the cache.
        info = AdConfigCache.getInstance().getAdControllerInfoList(adCode);

        Logger.exi("CleanAd", "CleanCommonSplashActivity-loadAd-info-", info);
        // Without a config whose common switch list is non-empty, the splash reports failure and
        // leaves at once. info may be null when it is passed to adFaild here.
        if (info == null || info.getDetail() == null || info.getDetail().getCommonSwitch() == null || info.getDetail().getCommonSwitch().size() == 0) {
            adFaild(info, "info不对");
            sendForce(101);
            return;
        } else {
            // All three slots are created before any callback can arrive, because the callbacks
            // read them without null checks.
            adStateInfo1 = new AdSlotState(adsCode);
            adStateInfo2 = new AdSlotState("pic_openpagead_spare1");
            adStateInfo3 = new AdSlotState("pic_openpagead_spare2");
            // The cached main config is fed in directly as a success, so slot 1 reaches state 1 at
            // once and a merge is queued.
            IsADShow(true, info);
            //-----------------比较备份刺猬  start------------------//
            AdController.getInstance().isShowAd("pic_openpagead_spare1", null, this);
            AdController.getInstance().isShowAd("pic_openpagead_spare2", null, this);
            // Starts the one-second inspection loop.
            mHandler.sendEmptyMessage(checkAdTime);
            //-----------------比较备份刺猬  end------------------//
        }
    }


    /**
     * event事件接收
     */
    public void onEventMainThread(IntentData intentData) {
        Logger.exi("CleanAd", "CleanCommonSplashActivity-onEventMainThread-1856-");
        if (null != mHandler) {
            // Handles only the "ad_state_event" key with a "clean_ad_state" extra and a DetailBean
            // in getObject1; anything else is ignored. The state string becomes an action: skipped
            // (0) and show end (3) leave at once, a click (1) goes through ADonDismissHideView,
            // and show (2) counts as success only for "pic_openpagead_main".
            if (intentData != null && "ad_state_event".equals(intentData.getKey())) {
                Intent intent = intentData.getIntent();
                Bundle bundle = intent.getExtras();
                String adState = bundle.getString("clean_ad_state");
                if (adState == null) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity-onEventMainThread-1448-adState==null");
                    return;
                }
                AdControllerInfo.DetailBean detailBean = null;
                if (intentData.getObject1() instanceof AdControllerInfo.DetailBean) {
                    detailBean = (AdControllerInfo.DetailBean) intentData.getObject1();
                }
                if (detailBean == null) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity-onEventMainThread-1454-detailBean==null");
                    return;
                }
                // A new AdControllerInfo wraps the detail so the shared callbacks can be reused.
                AdControllerInfo info = new AdControllerInfo();
                info.setDetail(detailBean);
                int action = -1;
                switch (adState) {
                    case "ad_show"://广告显示
                        action = 2;
                        break;
                    case "ad_show_end"://广告展示结束
                        action = 3;
                        break;
                    case "ad_skipped"://广告跳过点击
                        action = 0;
                        break;
                    case "ad_click"://广告点击
                        action = 1;
                        break;
                    default://其他参数
                        break;
                }
                switch (action) {
                    case 0:
                        sendForce(125);
                        break;
                    case 1:
                        ADonDismissHideView(info, 1, "");
                        break;
                    case 2:
                        if ("pic_openpagead_main".equals(detailBean.getAdsCode())) {
                            ADonSuccessShowView(info, 20, "");
                        }
                        break;
                    case 3:
                        sendForce(124);
                        break;
                }
            }
        }
    }



    private void reportAutoClose(AdControllerInfo mInfo) {
        // Records the close reason in a static field on SCConstant.
        SCConstant.skipType = "自动关闭";
        if (mInfo != null) {
            AdControllerInfo.DetailBean detailBean = mInfo.getDetail();
            if (detailBean == null) {
                return;
            }
        }
    }

    /***
     * 直接跳回
     */
    private void sendForce(int from) {
        // from only labels the log; every caller ends in pageJumpForce(1).
        Logger.exi("CleanAd", "CleanCommonSplashActivity---sendForce----2533-- tag =  ", from);
        // Clearing first drops ticks, merges and countdown steps, so nothing still queued runs
        // once the jump is decided.
        mHandler.removeCallbacksAndMessages(null);
        // Posting to the handler makes the jump run on the main thread, even when sendForce is
        // called from the worker in mergeAdToShow.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                pageJumpForce(1);
            }
        });
    }
}
