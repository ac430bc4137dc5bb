/*
 * Drives the launch screen: it reads the launch extras to choose an entry type, asks the ad helper
 * for a splash ad, and starts background startup requests such as compliance flags, install
 * channel and union ID. Up to three ad slots, a main one and two spares, are tracked as
 * AdSlotState objects. Ad callbacks set each slot's adState: 1 when its config succeeds, 2 when it
 * fails, 3 when a load is dispatched and 4 once it is shown. Each change posts mergeAd to
 * MyHandler, which runs mergeAdToShow on a worker thread; that method picks a slot according to a
 * time-based phase and posts readyToShowAd or showPageByState back to the main thread. checkAdTime
 * ticks once per second to advance the phase, and sendForce posts jumpForce, which clears the
 * queue, opens MainAc and finishes.
 */
package com.elvitec.picture.gui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.UiThread
import androidx.annotation.WorkerThread

import com.seldeno.next.common.commonutils.AppUtils
import com.seldeno.next.common.commonutils.DateUtil
import com.seldeno.next.common.commonutils.LogUtils
import com.seldeno.next.common.commonutils.Logger
import com.seldeno.next.common.commonutils.PrefsUtil
import com.seldeno.next.common.commonutils.ThreadTaskUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zentetix.framework.BaseApplication
import com.zentetix.framework.BaseViewModel
import com.cyranor.animator.AnimatorBuilder
import com.cyranor.animator.Techniques
import com.cyranor.uitls.utils.SystemUtils
import com.open.thirdparty.bigdata.UMengAgent
import com.elvitec.PictureApplication
import com.elvitec.ad.entity.AdControllerInfo
import com.elvitec.client.DataService
import com.elvitec.client.HeadParams
import com.elvitec.monitor.AdMonitor
import com.elvitec.picture.R
import com.elvitec.picture.entity.EntranceEntity
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils
import com.elvitec.report.umeng.UmekoTagConfig
import com.elvitec.report.union.BaseHttpParamUtils
import com.elvitec.report.union.Utils
import com.bribero.camera.ui.main.MainAc

import ad.common.AdCallback
import ad.common.AdCodeUtils
import ad.common.AdSwitchConfig
import ad.common.ConfirmDialog
import ad.common.MtgAdItem
import ad.common.TemplateAdCallback
import ad.model2.AdSlotState
import ad.model2.IntentData
import app.config.key.AdKeys
import app.permission.PermissionHelper
import app.device.union.UnionIdRequester
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both ad callback interfaces so the ad library reports config results, SDK loads,
 * show, dismiss and failure events, and template events straight into this activity; nearly every
 * callback ends by updating one slot's adState and posting a message to mHandler.
 */
@Suppress("SpellCheckingInspection")
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(),
    AdCallback, TemplateAdCallback{

    /**
     * Created lazily on first use, which is in initViewAndData after clRoot has been found;
     * reading it before clRoot is assigned would throw, because clRoot is lateinit and the helper
     * is built with it.
     */
    private val sdHelper: SplashAdHelper by lazy {
        SplashAdHelper(this, clRoot).apply {
            toMainCallBack = SdHelperToMainCallBack(this@SplashActivity)
        }
    }

    /**
     * Seconds left on the countdown that starts after an ad is shown; startCountDown lowers it
     * once per resumed second and jumps at 0; only showPageAd resets it to 5, so other callers
     * continue from the current value.
     */
    private var countDownNum = 5
    /**
     * While this holds a dialog, the countdown reaching zero does not trigger the jump to the main
     * screen.
     */
    private var mDownloadDialog: ConfirmDialog? = null

    /**
     * Holds the last ad object handed to showPageAd.
     */
    var adObj: Any? = null
    /**
     * Main slot: IsADShow routes both the "pic_openpagead_main" and "pic_firstpage_ad" codes into
     * it; most callbacks dereference it with !!, so it must be set before any ad callback arrives.
     */
    private var adStateInfo1: AdSlotState? = null
    /**
     * First spare slot, fed by the "pic_openpagead_spare1" code in IsADShow; compared with the
     * main slot in phase 0 and with the second spare in phases 1 and 2.
     */
    private var adStateInfo2: AdSlotState? = null
    /**
     * Second spare slot, fed by the "pic_openpagead_spare2" code; it replaces the first spare in
     * phase 0 when that spare's adState is 2.
     */
    private var adStateInfo3: AdSlotState? = null
    /**
     * Used only to log the elapsed time in onResume.
     */
    var startTime: Long = 0
    /**
     * Root layout; set to white at start and made visible once any slot config succeeds in
     * IsADShow.
     */
    var rl_page_all: RelativeLayout? = null
    private var mBottomSloganView: ImageView? = null
    /**
     * Set when an ad is dismissed while the activity is paused; onResume then performs the jump,
     * and while it is set the countdown expiry does not jump a second time.
     */
    private var shouldJump = false

    /**
     * Entry type, 0 until initViewAndData reads the extras; 7 requests the open-page ad and 8 the
     * other one, and 8 also changes the jump tags and how IsADShow reacts to a missing detail.
     */
    private var jumpType = 0
   
    /**
     * Its height is set to the status bar height in showBlackStatusBar.
     */
    private var tong:View?=null
    /**
     * Launch picture; hidden once an ad is shown and made visible again on one device model before
     * leaving.
     */
    private var picture:RelativeLayout?=null
    /**
     * Hidden when a template ad reports that it is shown.
     */
    private var tempHintView: View? = null
   
    /**
     * Number of checkAdTime ticks handled so far; setInspectionProgress maps it to a phase, and
     * for the first-page code it caps the wait at 5 ticks.
     */
    private var mainAdCountDownNum = 0
    /**
     * True between onResume and onPause; the countdown only counts down while this is true.
     */
    var isResumedNew = false
   
    /**
     * Message.what codes for MyHandler; doHandlerMsg branches on them, so they only need to be
     * distinct; the tag that sendForce puts in arg1 is not read by the handler.
     */
    private val jumpForce = 3
    private val checkAdTime = 2
    private val mergeAd = 4
    private val readyToShowAd = 5
    private val showPageByState = 6

    private val competitionAdStateInfos: Array<AdSlotState?> = arrayOfNulls(2)
    /**
     * Phase 0 to 3 read by the worker thread and written by main-thread ticks and by
     * competitionAdCode; it only ever grows, through set-if-lower or an increment, and phase 3
     * means no slot is left to try.
     */
    private val inspectionProgress = AtomicInteger(0) // 巡检值，标识是0到3中的几个阶段

    /**
     * Created in initViewAndData; almost every path uses it with !!, so no ad callback may arrive
     * before that point.
     */
    var mHandler: MyHandler? = null
    /**
     * Handle of the endless pulse animation; startAnimator creates it once and stopAnimator stops
     * it in onDestroy.
     */
    private var pulse: AnimatorBuilder.YoYoString? = null

    private lateinit var clRoot: FrameLayout




    /**
     * Holds the activity only through a WeakReference, so delayed messages do not keep a finished
     * activity reachable; once the activity is collected, messages are dropped silently. The
     * no-argument Handler constructor binds it to the Looper of the thread that creates it, which
     * is the main thread in initViewAndData.
     */
    class MyHandler(activity: SplashActivity) : Handler() {
        var mActivity: WeakReference<SplashActivity>? = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            // Forwards the message to doHandlerMsg only while the activity is still reachable.
            mActivity?.get()?.doHandlerMsg(msg)
        }
    }
 
     
 


    // ––––––––––––––––––––––––––––– handle 请求 处理ad相关 –––––––––––––––––––––––––––––
    @SuppressLint("CheckResult")
    private fun getCommonSwitch() {
        DateUtil.getShowTimeLimitHour("SPLASH_GET_SWITCH_LIMIT_TIME",1)
    }

    @SuppressLint("CheckResult")
    private fun getCompliance() {
        // The compliance request runs only when DateUtil.getShowTimeLimitHour returns true for
        // this key with an hour value of 1.
        val isDelay = DateUtil.getShowTimeLimitHour("SPLASH_GET_COMPLIANCE_SWITCH_LIMIT_TIME",1)
        if (isDelay) {

            // Network work runs on the io scheduler and the result arrives on the main thread;
            // AutoDispose ties the subscription to the activity lifecycle so the callback is not
            // delivered after the matching end event, and errors go to an empty handler, which
            // leaves AdSwitchConfig unchanged on failure.
            DataService.getInstance().getCompliance(HeadParams.getUserTag())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe({ response ->
                    if (response != null) {


                        // Copies each compliance flag from the response into the AdSwitchConfig
                        // singleton, where other ad code reads it; response.getData() is
                        // dereferenced without a null check.
                        AdSwitchConfig.getInstance()
                            .setBaiduSplashClick(response.getData().getBaiduSplashClick())
                        AdSwitchConfig.getInstance()
                            .setBaiduSecondConfirm(response.getData().getBaiduSecondConfirm())
                        AdSwitchConfig.getInstance()
                            .setGdtSecondConfirm(response.getData().getGdtSecondConfirm())
                        AdSwitchConfig.getInstance()
                            .setToutiaoCompliance(response.getData().getToutiaoCompliance())
                        AdSwitchConfig.getInstance()
                            .setFinishPageAdCloseBtn(response.getData().getFinishPageAdCloseBtn())
                        AdSwitchConfig.getInstance().setVideoUnlockSecondConfirm(response.getData().getVideoUnlockSecondConfirm())

                    }
                }) { throwable -> }
        }
    }

    
    @SuppressLint("CheckResult")
    private fun initSelfData() {
        // Analytics event marking that the launch page was shown.
        UMengAgent.onEvent("open_page_show")

        // Passes the current phone-permission state so the cached device identifier is refreshed
        // to match it.
        Utils.afterPermissionRefreshImeiCache(
            application,
            PermissionSDK23Utils.isGrantedPhonePermission()
        )
        requestUnionId()
        AdMonitor.getInstance().requestConfig()



        // Any exception while reading the phone model is printed and ignored, so startup carries
        // on with whatever value phoneModel already held.
        try {
            PictureApplication.phoneModel = BaseHttpParamUtils.getPhoneModel()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        getCommonSwitch()

        // Runs the tag request at most once per calendar day: a stored time from yesterday fails
        // isToday, so the request runs and today's time is saved, and a second launch on the same
        // day skips it. The time is saved right after dispatch and the listener ignores the
        // result, so a failed request is not retried that day.
        val lastTime: Long = PrefsUtil.getInstance().getLong("clean_static_timeday_long", 0)
        if (lastTime == 0L || !DateUtil.isToday(lastTime)) {
            UmekoTagConfig.requestUmekoTag(application, object : UmekoTagConfig.OnResultListener {
                override fun onResult(result: Boolean, umekoTag: String) {
                }
            })
            PrefsUtil.getInstance().putLong("clean_static_timeday_long", System.currentTimeMillis())
        }
        // Picks the permission follow-up that matches whether phone permission is granted now.
        if (PermissionSDK23Utils.isGrantedPhonePermission()){
            PermissionHelper.onAfferPermission(BaseApplication.getInstance())
        }else {
            PermissionHelper.onAfferPermissionNotGranted(BaseApplication.getInstance())
        }
        // The install channel is fetched when it was never fetched or when
        // DateUtil.moreAllThanHour reports that more than an hour has passed since the saved time.
        val lastTime2: Long = PrefsUtil.getInstance().getLong("last_get_source_channel_time", 0)
        val isRequestNow = DateUtil.moreAllThanHour(lastTime2, 1)
        if (lastTime2 == 0L || isRequestNow) {
            DataService.getInstance().getInstallChannel(10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe({ sourceChannelBean ->
                        LogUtils.d("tqcx")
                        // The fetch time is saved only for a response with data, so a failed or
                        // empty fetch is retried on the next launch.
                        if (sourceChannelBean != null && sourceChannelBean.data != null) {
                            LogUtils.exi("TAG","channel time  ",System.currentTimeMillis())
                            HeadParams.getLinkTime()
                            // An empty channel string is not saved, so the previous channel stays
                            // in HeadParams and prefs.
                            if (!TextUtils.isEmpty(sourceChannelBean.data.sourceChannel)) {
                                HeadParams.setSourceChannel(sourceChannelBean.data.sourceChannel)
                                PrefsUtil.getInstance().putString("sourceChannel",
                                        sourceChannelBean.data.sourceChannel)
                            }
                            // firstLinkTime is converted to a string and saved through HeadParams
                            // with a false flag.
                            HeadParams.saveFirstLinkTime(
                                    sourceChannelBean.data.firstLinkTime.toString(),
                                    false
                            )
                            PrefsUtil.getInstance().putLong("last_get_source_channel_time", System.currentTimeMillis())
                        }
                    }) { throwable -> }

        }



        // Skips ads when the open-page switch is off or when "all_ad_switch" is true; with neither
        // key stored the defaults of true and false let ads proceed. When skipped, the main screen
        // opens after 500 ms.
        if (!PrefsUtil.getInstance().getBoolean("pic_openpagead_switch", true) || PrefsUtil.getInstance().getBoolean("all_ad_switch", false)) {

            // This Handler is created on the main thread, so startUserInterest runs there.
            val handler = Handler()
            handler.postDelayed({ startUserInterest() }, 500)
        }
    }

    private fun requestUnionId() {
        UnionIdRequester.requestUnionID()
    }

    
    /**
     * Answers whether a slot other than adState's own is already showing and has been claimed
     * through isRequesting; competitionAdCode uses it so that only one splash-type ad is loaded at
     * a time. All three slots are dereferenced, so all must be set.
     */
    private fun isOtherAdShowing(adState: AdSlotState): Boolean {
        Logger.exi(
            "CleanAd",
            "CleanSplashActivity---isOtherAdShowing----676-- 判断是否有其他刺猬正在展示 "
        )
         
            if (adState.adCode != adStateInfo1!!.adCode
                    && adStateInfo1!!.isShowing()
                    && adStateInfo1!!.isRequesting) {
                Logger.exi("CleanAd", "CleanSplashActivity---isOtherAdShowing----679--   刺猬1正在使用 ")
                return true
            }
            if (adState.adCode != adStateInfo2!!.adCode
                    && adStateInfo2!!.isShowing()
                    && adStateInfo2!!.isRequesting) {
                Logger.exi("CleanAd", "CleanSplashActivity---isOtherAdShowing----679--   刺猬2正在使用 ")
                return true
            }
            if (adState.adCode != adStateInfo3!!.adCode
                    && adStateInfo3!!.isShowing()
                    && adStateInfo3!!.isRequesting) {
                Logger.exi("CleanAd", "CleanSplashActivity---isOtherAdShowing----679--   刺猬1正在使用 ")
                return true
            }
      
        return false
    }

    
    /**
     * True when a slot with a different code already reports isShowSuccess; slot 1 must be set,
     * while slots 2 and 3 are skipped when null. ADonSuccessShowView uses it so that a later
     * success does not redo the screen setup.
     */
    private fun isOtherAdSuccess( adCode: String?): Boolean {
         
        
            if (adCode != adStateInfo1!!.adCode && adStateInfo1!!.isShowSuccess()) {
                return true
            }
            if (adStateInfo2 != null && (adCode != adStateInfo2!!.adCode &&
                        adStateInfo2!!.isShowSuccess())) {
                return true
            }
            return adStateInfo3 != null && adCode != adStateInfo3!!.adCode && adStateInfo3!!.isShowSuccess()
      
    }

    
    @WorkerThread
    @Synchronized
    private fun mergeAdToShow() {
        // progress的值  巡检
        Logger.exi("CleanAd", "CleanSplashActivity-mergeAdToShow-270- = ",
             inspectionProgress, "thread name", "（ 0、5秒内 1、5秒到8秒 2、8秒到10秒 3、大于10秒")


        // Once startUserInterest has called finish, later passes stop here.
        if (isFinishing) {

            return
        }


         
        // Nothing can be decided before the main slot exists.
        if (adStateInfo1 == null) {
            return
        }
        // The first-page code uses only the main slot and returns without the phase logic: a slot
        // with config and a loaded ad is shown once, a slot with config but no loaded ad is sent
        // to readyToShowAd, and a failed slot jumps at once with tag 2.
        if ("pic_firstpage_ad" == adStateInfo1!!.adCode) {
            if (adStateInfo1!!.adState == 1) {
                Logger.exi("CleanAd", "CleanSplashActivity-mergeAdToShow-277-刺猬"
                        , "pic_firstpage_ad" , " success")
                if (adStateInfo1!!.sdkAdInfo != null) {

                    // isRequesting stops repeated mergeAd passes from posting the same show twice.
                    if (adStateInfo1!!.isRequesting) {
                        return
                    }
                    adStateInfo1!!.isRequesting = true
                    val msg = mHandler!!.obtainMessage(showPageByState)
                    msg.obj = adStateInfo1
                    mHandler!!.sendMessage(msg)

                } else {
                    // 已配置刺猬 但未请求 此时处理请求刺猬

                    val msg = mHandler!!.obtainMessage(readyToShowAd)
                    msg.obj = adStateInfo1
                    // readyToShowAd receives isExpired as its preload flag, so false means a real
                    // load that lets SDK sources move the slot to state 3.
                    adStateInfo1!!.isExpired = false
                    mHandler!!.sendMessage(msg)
                }
            } else if (adStateInfo1!!.adState == 2) {
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----255--   "
                        , "pic_firstpage_ad"," error_jump")
                // 主刺猬 没有配置，直接跳转
                sendForce(2)
            } else if (adStateInfo1!!.sdkAdInfo != null) {
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----260--   "
                        , "pic_firstpage_ad"," success")

                // This branch covers states other than 1 and 2 that already have a loaded ad; the
                // slot is claimed before the show is posted.
                adStateInfo1!!.isRequesting = true
                // 需要刺猬加载完成
                val msg = mHandler!!.obtainMessage(showPageByState)
                msg.obj = adStateInfo1
                mHandler!!.sendMessage(msg)
            } else {
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----266--  ", "pic_firstpage_ad", " error ")
            }
            Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----271--  "
                  ,  inspectionProgress, "----------------------------------------------------------┘\n  ")
            return
        } else {

            // When any slot already succeeded, there is nothing left to choose; slots 2 and 3 must
            // be non-null here.
            if (adStateInfo1!!.isShowSuccess() || adStateInfo2!!.isShowSuccess() ||
                    adStateInfo3!!.isShowSuccess()) {

                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----276--  ad1 success adStateInfo1.isShowSuccess() = ", adStateInfo1!!.isShowSuccess())
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----277--  ad2 success adStateInfo2.isShowSuccess() = ", adStateInfo2!!.isShowSuccess())
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----278--  ad3 success adStateInfo3.isShowSuccess() = ", adStateInfo3!!.isShowSuccess())
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----279--   = ",
                         inspectionProgress, "----------------------------------------------------------┘\n  ")
                return
            }

            // 同时只有一个刺猬 可以正在被展示或被使用
            if (adStateInfo1!!.isShowing() || adStateInfo2!!.isShowing() || adStateInfo3!!.isShowing()) {

                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----284--  ad1 success? adStateInfo1.isShowing() = ", adStateInfo1!!.isShowing())
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----235--  ad2 success? adStateInfo2.isShowing() = ", adStateInfo2!!.isShowing())
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----235--  ad3 success? adStateInfo3.isShowing() = ", adStateInfo3!!.isShowing())
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----288--  adStateInfo1 = ", adStateInfo1)
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----288--  adStateInfo2 = ", adStateInfo2)
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----288--  adStateInfo3 = ", adStateInfo3)
                if (inspectionProgress.get() == 0 && (adStateInfo1!!.isShowingAndOwnAd())) {

                    Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----285-- kp1 success")

                    // 说明kspage1  可以直接使用
                    if (adStateInfo1!!.isRequesting) {
                        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----285--  ")

                        return
                    } else {
                        adStateInfo1!!.isRequesting = true
                        val msg = mHandler!!.obtainMessage(showPageByState)
                        msg.obj = adStateInfo1
                        mHandler!!.sendMessage(msg)
                        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----216--  ",
                                     inspectionProgress, " ----------------------------------------------------------┘\n ")
                        return
                    }
                } else if ((inspectionProgress.get() == 0 || inspectionProgress.get() == 1) &&
                        adStateInfo2!!.isShowingAndOwnAd()) {
                    Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----289--  kp2，巡检值在0或1"
                    )


                    if (adStateInfo1!!.isShowing() &&
                            adStateInfo1!!.isRequesting) {
                        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----289" +
                                "--  kpage1在准备展示，并且刺猬已经被使用，kpage2不能马上展示")
                        return
                    }

                    // 说明kspage2  可以直接使用
                    if (adStateInfo2!!.isRequesting) {
                        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----285-- kpage2的刺猬已经被使用 ")
                        return
                    } else {
                        adStateInfo2!!.isRequesting = true
                        val msg = mHandler!!.obtainMessage(showPageByState)
                        msg.obj = adStateInfo2
                        mHandler!!.sendMessage(msg)
                        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----216--  合并刺猬展示 " +
                                "巡检值 = ",  inspectionProgress, " ----------------------------------------------------------┘\n ")
                        return
                    }
                } else if ((inspectionProgress.get() == 1 || inspectionProgress.get() == 2) &&
                        adStateInfo3!!.isShowingAndOwnAd()) {
                    Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----293--  kpage3正准备展示 ，巡检值在1或2 ")
                    // 说明有值在展示，此时都不加载开屏
                    if (adStateInfo1!!.isShowing() && adStateInfo1!!.isRequesting) {
                        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----289" +
                                "--  kpage1在准备展示，并且刺猬已经被使用，kpage3不能马上展示")
                        return
                    } else if (adStateInfo2!!.isShowing() && adStateInfo2!!.isRequesting) {
                        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----289" +
                                "--  kpage2在准备展示，并且刺猬已经被使用，kpage3不能马上展示")
                        return
                    }

                    // 说明kspage3  可以直接使用
                    if (adStateInfo3!!.isRequesting) {
                        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----285-- kpage2的刺猬已经被使用 ")
                        return
                    } else {
                        adStateInfo3!!.isRequesting = true
                        val msg = mHandler!!.obtainMessage(showPageByState)
                        msg.obj = adStateInfo3
                        mHandler!!.sendMessage(msg)
                        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----216--  合并刺猬展示 " +
                                "巡检值 = ",  inspectionProgress, " ----------------------------------------------------------┘\n ")
                        return
                    }
                }
            }
            // Phase 0 pairs the main slot with spare 1, or with spare 2 when spare 1 has already
            // failed with state 2.
            if (inspectionProgress.get() == 0) {

                competitionAdStateInfos[0] = adStateInfo1
                if (adStateInfo2!!.adState == 2) {
                    Logger.exi(
                            "CleanAd",
                            "CleanSplashActivity---mergeAdToShow----397--  刺猬 ",
                            adStateInfo2!!.adCode,
                            "刺猬开关没有配置或者请求失败，使用3",
                    )
                    Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----266--  比较1-3 ")

                    competitionAdStateInfos[1] = adStateInfo3
                } else {
                    Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----266--  比较1-2 ")

                    competitionAdStateInfos[1] = adStateInfo2
                }
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----216--  合并刺猬展示 " +
                        "巡检值 = ",  inspectionProgress, "----------------------------------------------------------┘\n")
                competitionAdCode()

            } else if (
               inspectionProgress.get() == 1) {
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----272--  比较2-3 ")
                competitionAdStateInfos[0] = adStateInfo2
                competitionAdStateInfos[1] = adStateInfo3
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ", inspectionProgress, "----------------------------------------------------------┘\n")
                competitionAdCode()

            } else if (inspectionProgress.get() == 2) {
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----278--  比较2-3 ")

                competitionAdStateInfos[0] = adStateInfo2
                competitionAdStateInfos[1] = adStateInfo3
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ", inspectionProgress, "----------------------------------------------------------┘\n")
                competitionAdCode()

            } else if (inspectionProgress.get() == 3) {
                // 巡检最终状态
                if (jumpType == 8) {
                    Logger.exi("CleanAd", "CleanSplashActivity-doHandlerMsg-201--跳转主页")
                    sendForce(3)
                } else {
                    sendForce(41)
                }
            }
        }
        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----377--   end ")
    }

    /**
     * Decides between the preferred slot at index 0 and the fallback at index 1 using their
     * adState: if either is shown it stops, if the preferred one is still pending it waits, if it
     * failed it falls back, and if it succeeded it loads it and may load a non-splash fallback
     * alongside it. A preferred slot in state 3 matches no branch, so nothing happens. Both
     * entries must be non-null.
     */
    @WorkerThread
    @Synchronized
    private fun competitionAdCode() {
        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----385-- ----------------------------------------------- ┐")

        val adState1 = competitionAdStateInfos[0]
        val adState2 = competitionAdStateInfos[1]
        if (adState1!!.adState == 4) {
            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----391--  刺猬 "
                    , adState1.adCode, " 展示成功 ")
            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----392--  ---------------------------------------------------┘\n\n\n\n   ")
            return
        } else if (adState2!!.adState == 4) {
            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----395--  刺猬 "
                    , adState2.adCode, " 展示成功 ")
            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----396--  ---------------------------------------------------┘\n\n\n\n   ")
            return
        }
        // State 0 for the preferred slot means its config is still pending, so this pass waits for
        // a later callback or tick.
        if (adState1.adState == 0) {
            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----399--  刺猬开关配置 "
                , adState1.adCode, " 还在请求，等待 ")
            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----400--  ---------------------------------------------------┘\n\n\n\n   ")
            return
        } else if (adState1.adState == 2) {
            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----403--  刺猬开关配置 "
                , adState1.adCode, " 请求失败或者没配置 ")
            if (adState2.adState == 2) {
                Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----405-- 刺猬开关配置 "
                    , adState2.adCode, " 也请求失败或者没配置 ")

                // Both slots of the pair failed, so the phase moves on; example: in phase 0 with
                // main, spare 1 and spare 2 all at state 2, this gives phase 1, the next pass
                // compares the spares and gives 2, then 3, and the pass after that forces the
                // jump.
                inspectionProgress.addAndGet(1)
                Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----407--  " +
                        "巡检,1 inspectionProgress = ", inspectionProgress.get())
            } else if (adState2.adState == 0) {
                Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----409-- 刺猬开关配置 "
                    , adState2.adCode, " 还在请求，等待 ")
            } else if (adState2.adState == 1) {
                Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----411-- 只有刺猬开关配置 "
                    , adState2.adCode, " 请求成功，使用它 ")

                // 刺猬已经请求了
                if (adState2.sdkAdInfo != null) {
                    Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----413--  刺猬 "
                        , adState2.adCode, " 已经请求了刺猬直接用 ")
                    // The already loaded fallback is moved to state 3 so these checks no longer
                    // match it, then a new merge pass is requested.
                    adState2.adState = 3
                    mHandler!!.sendEmptyMessage(mergeAd)
                    Logger.exi(
                            "CleanAd",
                            "CleanSplashActivity---competitionAdCode----468-- 1 ---------------------------------------------------┘\n\n\n\n   ",
                    )
                } else {
                    Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----419--  刺猬 "
                        , adState2.adCode, " 没有请求刺猬")
                    if (adState2.isSplashAd()) {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----419--  刺猬 "
                            , adState2.adCode, " 是kpage")

                        // A splash-type fallback is loaded only when no other slot is busy with a
                        // splash ad; it is claimed and set to state 3 before the load is posted.
                        if (!isOtherAdShowing(adState2)) {
                            adState2.isRequesting = true
                            adState2.adState = 3
                            val msg = mHandler!!.obtainMessage(readyToShowAd)
                            msg.obj = adState2
                            adState2.isExpired = false
                            mHandler!!.sendMessage(msg)
                        } else {
                            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----430--  " +
                                    " 有其他刺猬正在展示，刺猬 ", adState2.adCode, "  不能使用")
                        }
                    } else {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----419--  刺猬 "
                            , adState2.adCode, " 不是kpage")

                        adState2.adState = 3
                        val msg = mHandler!!.obtainMessage(readyToShowAd)
                        msg.obj = adState2
                        adState2.isExpired = false
                        mHandler!!.sendMessage(msg)
                    }
                }
            }
        } else if (adState1.adState == 1) {
            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----429--  刺猬开关配置 "
                , adState1.adCode, " 请求成功")


            // A successful splash-type preferred slot is loaded unless another slot is busy; it is
            // claimed before the message so later passes skip it.
            if (adState1.isSplashAd()) {
                Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----430--   刺猬 "
                    , adState1.adCode, "  是kpage")
                // 主刺猬   获取刺猬请求刺猬
                if (!isOtherAdShowing(adState1)) {
                    adState1.isRequesting = true
                    adState1.adState = 3
                    val msg = mHandler!!.obtainMessage(readyToShowAd)
                    msg.obj = adState1
                    adState1.isExpired = false
                    mHandler!!.sendMessage(msg)
                } else {
                    Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----430--  " +
                            " 有其他刺猬正在展示，刺猬 ", adState1.adCode, "  不能使用")
                }
                // If the fallback failed or is still pending, only the preferred slot proceeds;
                // pending is not awaited.
                if (adState2.adState == 2 || adState2.adState == 0) {
                    if (adState2.adState == 2) {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----443--" +
                                " 刺猬开关配置 ", adState2.adCode, " 请求失败或者没配置，只能用刺猬 ", adState1.adCode)
                    }
                    if (adState2.adState == 0) {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----446-- " +
                                "刺猬开关配置 ", adState2.adCode, " 还在请求，不等待，直接用刺猬 ", adState1.adCode)
                    }
                    // 副刺猬没有配置，或者正在请求不做处理
                } else if (adState2.adState == 1) {
                    Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----472-- 刺猬开关配置 "
                        , adState2.adCode, " 请求成功 ")
                    // 优先主刺猬

                    if (adState2.isSplashAd()) {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----496--  2 刺猬 "
                                , adState2.adCode, "  是kpage，先不管，咋们使用刺猬 ", adState1.adCode)
                    } else {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----510--  2 刺猬 "
                                , adState2.adCode, "  不是kpage，可以先请求刺猬")
                        adState2.adState = 3
                        val msg = mHandler!!.obtainMessage(readyToShowAd)
                        msg.obj = adState2
                        adState2.isExpired = false
                        mHandler!!.sendMessage(msg)
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----516-- " +
                                "2 ---------------------------------------------------┘\n\n\n\n   ")
                    }
                }
            } else {
                Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----520--   刺猬 "
                    , adState1.adCode, "  不是kpage，只能用它")
                if (adState2.adState == 2 || adState2.adState == 0) {
                    if (adState2.adState == 2) {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----524--" +
                                " 刺猬开关配置 ", adState2.adCode, " 请求失败或者没配置，只能用刺猬 ", adState1.adCode)
                    }
                    if (adState2.adState == 0) {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----326-- " +
                                "刺猬开关配置 ", adState2.adCode, " 还在请求，不等待，直接用刺猬 ", adState1.adCode)
                    }
                    // A non-splash preferred slot that already has a loaded ad goes back through
                    // mergeAd; without one it is set to state 3 and loaded.
                    if (adState1.sdkAdInfo != null) {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----531--  " +
                                "刺猬 ", adState1.adCode, " 已经请求了非kpage刺猬直接用 ")
                        val msg = mHandler!!.obtainMessage(mergeAd)
                        msg.obj = adState1
                        mHandler!!.sendMessage(msg)
                    } else {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----537--  " +
                                "刺猬 ", adState1.adCode, " 没有请求非kpage类型刺猬，去请求")
                        adState1.adState = 3
                        val msg = mHandler!!.obtainMessage(readyToShowAd)
                        msg.obj = adState1
                        adState1.isExpired = false
                        mHandler!!.sendMessage(msg)
                    }
                    Logger.exi(
                            "CleanAd",
                            "CleanSplashActivity---competitionAdCode----546--  ---------------------------------------------------┘\n\n\n\n   ",
                    )
                } else if (adState2.adState == 1) {
                    Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----548-- 刺猬开关配置 "
                        , adState2.adCode, " 请求成功 ")
                    // 先去获取刺猬
                    if (adState1.sdkAdInfo != null) {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----550-- " +
                                "2 刺猬  ", adState1.adCode, "已经请求了刺猬，直接用")
                        val msg = mHandler!!.obtainMessage(mergeAd)
                        msg.obj = adState1
                        mHandler!!.sendMessage(msg)
                    } else {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----556--" +
                                "2  刺猬  ", adState1.adCode, " 没有刺猬 ,去请求")
                        adState1.adState = 3
                        val msg = mHandler!!.obtainMessage(readyToShowAd)
                        msg.obj = adState1
                        adState1.isExpired = false
                        mHandler!!.sendMessage(msg)
                    }

                    // 优先主刺猬

                    if (adState2.isSplashAd()) {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----565-- " +
                                " 2 刺猬 ", adState2.adCode, "  是kpage，先不管，咋们使用刺猬 ", adState1.adCode)
                    } else {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----577-- " +
                                " 2 刺猬 ", adState2.adCode, "  不是kpage，可以先请求刺猬")
                        adState2.adState = 3
                        val msg = mHandler!!.obtainMessage(readyToShowAd)
                        msg.obj = adState2
                        adState2.isExpired = false
                        mHandler!!.sendMessage(msg)
                    }
                    Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----584-- " +
                            "2 ---------------------------------------------------┘\n\n\n\n   ")
                }
            }
        }
    }


    // –––––––––––––––––––––––––– 发送消息 处理定时任务 ––––––––––––––––––––––––
    private fun doHandlerMsg(msg: Message) {
        val what = msg.what
        // Clearing the queue first removes pending ticks, countdown runnables and merge messages,
        // so none of them fire after the main screen is started.
        if (what == jumpForce) {
            // 直接跳转首页
            if (mHandler != null) {
                mHandler!!.removeCallbacksAndMessages(null)
            }
            Logger.exi("CleanAd", "CleanSplashActivity---jump2MainActivityFocase --jumpForce-- ")
            startUserInterest()
        } else if (what == checkAdTime) {
            // Ticks that arrive after finish is called are dropped, which also ends the one-second
            // chain.
            if (isFinishing) {
                Logger.exi("CleanAd", "CleanSplashActivity-doHandlerMsg-193-")
                return
            }
            Logger.exi("CleanAd", "CleanSplashActivity-doHandlerMsg-169-走时间 ", mainAdCountDownNum)
            // Example: the first-page code is capped at 5 ticks, so the fifth tick forces the jump
            // with tag 48.
            mainAdCountDownNum++
            if (adStateInfo1 != null && "pic_firstpage_ad" == adStateInfo1!!.adCode && mainAdCountDownNum
                    >= 5) {
                // 主页面刺猬不能超过5秒
                sendForce(48)
                return
            }
            // 获取刺猬的状态的时间
            setInspectionProgress()


             
              
              
                // The phase check comes right after setInspectionProgress, so the tick that
                // reaches phase 3 jumps at once; otherwise the next tick is scheduled one second
                // later. A merge pass is started in both cases.
                if (inspectionProgress.get() >= 3) {
                    if (jumpType == 8) {
                        sendForce(1)
                    } else {
                        sendForce(40)
                    }
                } else {
                    mHandler!!.sendEmptyMessageDelayed(checkAdTime, 1000)
                }
                ThreadTaskUtil.executeNormalTask("mergeAdToShow thread") { mergeAdToShow() }

        } else if (what == mergeAd) {
            // 需要刺猬加载完成
            ThreadTaskUtil.executeNormalTask("mergeAdToShow thread") { mergeAdToShow() }
        } else if (what == readyToShowAd) {
            val obj = msg.obj
            if (obj is AdSlotState) {
                // Callers set isExpired to false before posting, so these are real loads rather
                // than preloads.
                readyToShowAd(obj, obj.isExpired)
            }
        } else if (what == showPageByState) {

             
                // A show request is dropped when any slot already succeeded; slot 1 is
                // dereferenced, so it must be set.
                if (adStateInfo1!!.isShowSuccess()) {
                    Logger.exi("CleanAd", "CleanSplashActivity-doHandlerMsg-233-" +
                            " ad1 success?", adStateInfo1!!.isShowSuccess())
                    return
                }
                if (adStateInfo2 != null && adStateInfo2!!.isShowSuccess()) {
                    Logger.exi("CleanAd", "CleanSplashActivity-doHandlerMsg-238-" +
                            " ad2 success?", adStateInfo2!!.isShowSuccess())
                    return
                }
                if (adStateInfo3 != null && adStateInfo3!!.isShowSuccess()) {
                    Logger.exi("CleanAd", "CleanSplashActivity-doHandlerMsg-243-" +
                            " ad3 success?", adStateInfo3!!.isShowSuccess())
                    return
                }

            val obj = msg.obj
            if (obj is AdSlotState) {
                // sdkAdInfo is dereferenced with !!, so a slot must already hold a loaded ad
                // before showPageByState is posted for it.
                showPageByState(obj.sdkAdInfo!!, obj)
            }
        }
    }

    /**
     * Turns the tick count into a minimum phase without ever lowering it. Example: ticks 1 and 2
     * leave the phase alone, tick 3 raises it to at least 2, tick 6 ensures at least 1, and tick 7
     * or later sets 3, which makes the same tick force the jump.
     */
    private fun setInspectionProgress() {
        Logger.exi("CleanAd", "CleanSplashActivity---setInspectionProgress----353--   = ")
        if (mainAdCountDownNum > 6) {
            if (inspectionProgress.get() < 3) { //说明有一个没有拿到，结束后续的拉取
                inspectionProgress.set(3)
            }
        } else if (mainAdCountDownNum == 6) { //超过6秒，第一个还没有到来
            if (inspectionProgress.get() < 1) {
                inspectionProgress.set(1)
            }
        } else if (mainAdCountDownNum == 3) { // 3秒,第2个还没有到来
            if (inspectionProgress.get() < 2) {
                inspectionProgress.set(2)
            }
        }
        Logger.exi("CleanAd", "CleanSplashActivity---setInspectionProgress----369-- 设置巡检值 " +
                " inspectionProgress = ", inspectionProgress)
    }

    /**
     * Starts or prepares the ad for one slot from its config detail; adConfigInfo and detail must
     * be non-null. Sources handled by an SDK only move the slot to state 3 when isToPreLoad is
     * false, while self-served and CPM images are shown here and set state 4 at once.
     */
    private fun readyToShowAd(adState: AdSlotState,
                              isToPreLoad: Boolean) {
        val info = adState.adConfigInfo
        val detailBean = info!!.detail
        val adsCode = detailBean!!.adsCode
        if (isToPreLoad) {
            Logger.exi("CleanAd", "CleanSplashActivity---readyToShowAd----597--  只请求刺猬 "
                , adsCode, "，不加载 ")
        }
        Logger.exi("CleanAd", "CleanSplashActivity---readyToShowAd----599--  isToPreLoad =  "
                , isToPreLoad, " adCode = ", adsCode)
        // adType 5 is rejected by marking the slot failed, so competitionAdCode treats it like a
        // missing config.
        if (detailBean!!.adType == 5) {
            Logger.exi("CleanAd", "CleanSplashActivity---readyToShowAd----599--  ",
                    adsCode, " 不支持视频类型")
            adState.adState = 2
            return
        }
        when (detailBean!!.resource) {
            // Resource 1 is shown directly only for the main or first-page code with a non-empty
            // image; otherwise the slot state is left unchanged.
            1 -> if (("pic_openpagead_main" == detailBean!!.adsCode
                            || "pic_firstpage_ad" == detailBean!!.adsCode)
                    && !TextUtils.isEmpty(detailBean!!.adsImg)) {
                    //自定义广告
                    adState.adState = 4 // 表示直接跳过，不用等待
                    showSelfAd(detailBean!!)
                }
            4 -> { //baidu
                if (!isToPreLoad) {
                    adState.adState = 3
                }
                Logger.exi("CleanAd", "###CleanSplashActivity IsADShow  百度###  ", adsCode)
            }
            10 -> {
                Logger.exi("CleanAd", "###CleanSplashActivity IsADShow  头条###  ", adsCode)
                if (!isToPreLoad) {
                    adState.adState = 3
                }
            }
            6 -> {
                Logger.exi("CleanAd", "###CleanSplashActivity IsADShow  CPM###  ", adsCode)
                // Resource 6 needs both a detail image URL and adsImg, and only for the main or
                // first-page code; otherwise the state is left unchanged.
                if (detailBean.adsDetail != null && !TextUtils.isEmpty(detailBean.adsDetail.getImageUrl())) {
                    if ("pic_openpagead_main" == detailBean!!.adsCode
                            || "pic_firstpage_ad" == detailBean!!.adsCode) {
                        if (!TextUtils.isEmpty(detailBean!!.adsImg)) {
                            showCpmAd(detailBean!!)
                            adState.adState = 4 // 表示直接跳过，不用等待
                        }
                    }
                }
            }
            25 -> {
                Logger.exi("CleanAd", "###CleanSplashActivity IsADShow  MTG###  ", adsCode)
                if (!isToPreLoad) {
                    adState.adState = 3
                }
            }
            2 -> {
                Logger.exi("CleanAd", "###CleanSplashActivity IsADShow  广点通###  ", adsCode)
                // For resource 2 a preload of a splash slot is also flagged on the slot itself.
                if (adState.isSplashAd()) {
                    if (isToPreLoad) {
                        adState.isPreloadSplashAd = true
                    }
                }
                if (!isToPreLoad) {
                    adState.adState = 3
                }
            }
            17 -> {
                Logger.exi("CleanAd", "###CleanSplashActivity IsADShow  oppo###  ", adsCode)
                if (!isToPreLoad) {
                    adState.adState = 3
                }
            }
            else -> {
                Logger.exi("CleanAd", "CleanSplashActivity-IsADShow-369-- ")
                // Unknown resources fail the slot so the selection moves on to another one.
                adState.adState = 2
            }
        }
    }

    /**
     * Shows a CPM image: it hides the launch picture, clears pending ticks and merges, starts the
     * countdown and counts the show; errors from reading the image URL are swallowed.
     */
    private fun showCpmAd(detailBean: AdControllerInfo.DetailBean) {
        picture!!.visibility = View.GONE
        Logger.exi("CleanAd", "CleanSplashActivity-showCpmAd-432-- ")
        mHandler!!.removeCallbacksAndMessages(null)
        startCountDown()
        try {
            val imageUrl = detailBean.adsDetail.getImageUrl()
            loadAdImage(imageUrl)
        } catch (e: Exception) {
        }
        AdCodeUtils.getInstance().updateAdShowCountForAdConfigInfo(detailBean)
    }


    /**
     * Records an analytics event for the code, marks the matching slot as shown (4), resets the
     * countdown to 5 seconds and restarts it after clearing the queue; a code that matches none of
     * the slots is only logged.
     */
    private fun showPageAd(adObj: Any?, info: AdControllerInfo.DetailBean) {
        UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_alladsshow")
        if ("pic_firstpage_ad" == info.adsCode) {
            UMengAgent.onEvent(BaseApplication.getInstance(), "open_firstpage_adsshow")
        } else if ("pic_openpagead_main" == info.adsCode) {
            UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_adsshow")
        } else if ("pic_openpagead_spare1" == info.adsCode) {
            UMengAgent.onEvent(BaseApplication.getInstance(), "open_pagebx1_adsshow")
        } else if ("pic_openpagead_spare2" == info.adsCode) {
            UMengAgent.onEvent(BaseApplication.getInstance(), "open_pagebx2_adsshow")
        }
        this.adObj = adObj
        showBlackStatusBar()
        val adsCode = info.adsCode
        // Slots are matched in order 1, 2, 3, so slots 2 and 3 must be set whenever the code is
        // not slot 1's.
        if (adsCode == adStateInfo1!!.adCode) {
            adStateInfo1!!.adState = 4
        } else if (adsCode == adStateInfo2!!.adCode) {
            adStateInfo2!!.adState = 4
        } else if (adsCode == adStateInfo3!!.adCode) {
            adStateInfo3!!.adState = 4
        }
        countDownNum = 5
        Logger.exi("CleanAd", "CleanSplashActivity-showPageAd-708-- ")
        picture!!.visibility = View.GONE
        mHandler!!.removeCallbacksAndMessages(null)
        startCountDown()
    }

    /**
     * Only on long screens: it hides the status bar, colours the bars and gives tong the status
     * bar height, when tong exists.
     */
    private fun showBlackStatusBar() {
        if (AppUtils.isLongScreen()) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.black)
                    .navigationBarEnable(true)
                    .navigationBarColor(R.color.white)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
            if (tong != null) {
                val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
                val layoutParams = tong!!.layoutParams
                layoutParams.height = statusBarHeight
                tong!!.layoutParams = layoutParams
            }
        }
    }

    /**
     * Marks the template ad's slot as shown, drops pending ticks and merges, and continues the
     * countdown without resetting it.
     */
    @UiThread
    fun showTemplateAd(adObj: Any?, info: AdControllerInfo.DetailBean) {

        showBlackStatusBar()
        Logger.exi("CleanAd", "CleanSplashActivity-showTemplateAd-1205--", info.adsCode)
        val adsCode = info.adsCode
        if (adsCode == adStateInfo1!!.adCode) {
            adStateInfo1!!.adState = 4
        } else if (adsCode == adStateInfo2!!.adCode) {
            adStateInfo2!!.adState = 4
        } else if (adsCode == adStateInfo3!!.adCode) {
            adStateInfo3!!.adState = 4
        }
        mHandler!!.removeCallbacksAndMessages(null)
        startCountDown()
    }

    /**
     * 开启定时器
     */
    fun startCountDown() {
        Logger.exi("CleanAd", "CleanSplashActivity---startCountDown----1926-- 开始倒计时  ")
        mHandler!!.removeCallbacksAndMessages(null)
        mHandler!!.postDelayed(object : Runnable {
            override fun run() {
                if (isResumedNew) {
                    countDownNum--
                    Logger.exi("CleanAd", "CleanSplashActivity---startCountDown----1926-- 倒计时  = ", countDownNum)
                    if (countDownNum > 0) {
                        mHandler!!.postDelayed(this, 1000)
                    } else {
                        if (mDownloadDialog == null && !shouldJump) {
                            sendForce(34)
                            Logger.exi("CleanAd", "CleanSplashActivity-run-828-- ")
                        }
                    }
                } else {
                    mHandler!!.postDelayed(this, 1000)
                }
            }
        }, 1000)
    }

    /**
     * Opens MainAc and finishes this activity; finish makes isFinishing true, which ends both the
     * merge passes and the tick handling.
     */
    fun startUserInterest() {
        PrefsUtil.getInstance().getBoolean("user_int_switch", false)
        PrefsUtil.getInstance().getBoolean("USER_INTEREST_SHOW", false)
        val intent = Intent()
        try {
            val model = SystemUtils.getSystemModel()
            val model2 = SystemUtils.MODEL_VIVO_X7
            if (model.contains(model2)) {
                //vivo x7手机开屏广告全屏展示，之后又黑屏短暂时间，看起来卡顿
                if (picture != null) {
                    picture!!.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        intent.setClass(this, MainAc::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Besides returning the layout, it switches off the open transition and hides the status bar
     * before the content is set.
     */
    override fun getContentViewId(): Int {
        overridePendingTransition(0, 0)
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .navigationBarEnable(true)
                .navigationBarColor(R.color.white)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
        return R.layout.clean_activity_flashpage
    }

    /**
     * Order matters: EventBus and mHandler come first so callbacks can post, the views come before
     * sdHelper because the helper needs clRoot, and initSelfData runs last because it may schedule
     * the jump after 500 ms.
     */
    override fun initViewAndData() {
        EventBus.getDefault().register(this)
        mHandler = MyHandler(this)

        getCompliance()
        rl_page_all = findViewById(R.id.rl_page_all)
        clRoot = findViewById(R.id.cl_root)
        tong = findViewById(R.id.v_tong_zhi_lan)
        picture=findViewById(R.id.picture)
        mBottomSloganView=findViewById(R.id.bottom_logo)
        rl_page_all?.setBackgroundColor(Color.WHITE)
         
        // Getting the BUNDLE extra yields null when the intent has no extras. A nested BUNDLE replaces
        // the top-level extras.
        var bundle = intent.extras
        val nestedBundle = bundle?.get(BaseViewModel.ParameterField.BUNDLE) as Bundle?
        // 优先使用传入的 BUNDLE 参数
        if (bundle == null || nestedBundle != null)
            bundle = nestedBundle
        if (bundle != null) {

            // With extras but no entrance, jumpType stays 7; with no extras at all it stays 0 and
            // no ad is requested. Example: a nested BUNDLE whose entrance has jumpEntrance 8
            // requests the XIEYI code with 51.
            val entrance = bundle.getSerializable("ENTRANCE_KEY") as EntranceEntity?
            jumpType = 7
            if (entrance != null) {
                jumpType = entrance.jumpEntrance
            }
            Logger.exi(Logger.ljl, "SplashActivity-initViewAndData-325-", "the jumpType is", jumpType)
            if (jumpType == 7) {
                Logger.exi(
                        Logger.ljl,
                        "SplashActivity-initViewAndData-61-",
                        "icon进入 " +
                                PrefsUtil.getInstance().getBoolean("pic_openpagead_switch")
                )


                sdHelper.requestAd(AdKeys.TTXJ_OPEN_AD_KP_CODE, 50)

            } else if (jumpType == 8) {
                sdHelper.requestAd(AdKeys.TTXJ_XIEYI_AD_KP_CODE, 51)
            }
        }
        initSelfData()
    }


    /**
     * Unregisters the EventBus subscription made in initViewAndData and stops the pulse animation.
     */
    override fun onDestroy() {
        Logger.exi("CleanAd", "CleanSplashActivity-onDestroy-362-- ")
        super.onDestroy()
        UMengAgent.onEvent("open_page_over")
        EventBus.getDefault().unregister(this)
         
        stopAnimator()
    }

    /**
     * Back presses are ignored and super is not called, so the screen is left only through
     * startUserInterest.
     */
    override fun onBackPressed() {
    }


    /**
     * Jumps only while the activity is visible; otherwise onResume performs the jump with tag 5.
     */
    override fun ADonDismissHideView(info: AdControllerInfo, type: Int, com: String) {
        Logger.exi("CleanAd", "CleanSplashActivity-ADonDismissHideView-416-kpage刺猬隐藏", isResumedNew)

         
        if (isResumedNew) {
            UMengAgent.onEvent("open_page_alladsskipclick")
            sendForce(9)
        } else {
            // 确保界面跳转发生在当前界面可见时
            shouldJump = true
        }
         
    }

    /**
     * An empty code, caused by a null detail, still hides the picture but skips the screen setup;
     * the first success clears the queue, so no timeout jump follows.
     */
    override fun ADonSuccessShowView(info: AdControllerInfo, type: Int, com: String) {
        var adsCode = ""
        if (info.detail != null) {
            adsCode = info.detail!!.adsCode
        }

        if (picture!=null){
            picture!!.visibility=View.GONE
        }
 

        Logger.exi("CleanAd", "CleanSplashActivity-ADonSuccessShowView-244-- kpage刺猬展示成功", adsCode)
         

        val isOtherAdSuccess = isOtherAdSuccess(adsCode)
        if (!TextUtils.isEmpty(adsCode) && !isOtherAdSuccess) {
             
            showBlackStatusBar()
            if (mHandler != null) mHandler!!.removeCallbacksAndMessages(null)
        }

        // Slot states are set after the isOtherAdSuccess check, so this ad's own success cannot
        // count as another slot's.
        if (adsCode == adStateInfo1!!.adCode) {
            adStateInfo1!!.adState = 4
        } else if (adsCode == adStateInfo2!!.adCode) {
            adStateInfo2!!.adState = 4
        } else if (adsCode == adStateInfo3!!.adCode) {
            adStateInfo3!!.adState = 4
        }


    }

    /**
     * A failure does not overwrite a slot that is already shown (4).
     */
    override fun ADonFailedHideView(info: AdControllerInfo, type: Int, com: String) {
        val adsCode = if (info.detail != null) info.detail!!.adsCode else ""
         
        Logger.exi("CleanAd", "CleanSplashActivity-ADonFailedHideView-249-- kpage刺猬失败")

 
        if (adsCode == adStateInfo1!!.adCode) {
            if (adStateInfo1!!.adState != 4) {
                adStateInfo1!!.adState = 2
            }
        } else if (adsCode == adStateInfo2!!.adCode) {
            if (adStateInfo2!!.adState != 4) {
                adStateInfo2!!.adState = 2
            }
        } else if (adsCode == adStateInfo3!!.adCode) {
            if (adStateInfo3!!.adState != 4) {
                adStateInfo3!!.adState = 2
            }
        }
        // The immediate tick counts as one second and starts a new merge pass and tick chain.
        mHandler!!.sendEmptyMessage(checkAdTime)
    }


    
    /**
     * Clears the queue before posting, so the jump is the only pending message; the tag only
     * reaches arg1 and the log.
     */
    internal fun sendForce(tag: Int) {
        Logger.exi("CleanAd", "CleanSplashActivity---sendForce----2533-- 跳转主页 tag =  ", tag)
        mHandler!!.removeCallbacksAndMessages(null)
        val message = mHandler!!.obtainMessage(jumpForce)
        message.arg1 = tag
        mHandler!!.sendMessage(message)
    }


    private fun loadAdImage(picUrl: String) {
    }

    /**
     * Config result for one ad code. Success stores the config with state 1 and runs a merge pass.
     * Failure sets state 2; a main or first-page failure forces the jump with tag 10, while a
     * spare failure lets the other slots compete.
     */
    override fun IsADShow(success: Boolean, info: AdControllerInfo) {
        Logger.exi("CleanAd", "CleanSplashActivity IsADShow success ", success, " info ", info)
        if (info.detail != null) {
            if (success) {
                val adsCode = info.detail!!.adsCode
                Logger.exi("CleanAd", "CleanSplashActivity---IsADShow---- 925-- 刺猬开关配置请求成功 ",
                        adsCode)
                if ("pic_openpagead_main" == adsCode || "pic_firstpage_ad" == adsCode) {
                    adStateInfo1!!.adState = 1
                    adStateInfo1!!.adConfigInfo = info
                } else if ("pic_openpagead_spare1" == adsCode) {
                    adStateInfo2!!.adState = 1
                    adStateInfo2!!.adConfigInfo = info
                } else if ("pic_openpagead_spare2" == adsCode) {
                    adStateInfo3!!.adState = 1
                    adStateInfo3!!.adConfigInfo = info
                }
                rl_page_all!!.visibility = View.VISIBLE
                Logger.exi("CleanAd", "CleanSplashActivity IsADShow 开关 -- 939  --", info.detail,
                        "thread name ", Thread.currentThread().name)
                mHandler!!.sendEmptyMessage(mergeAd)
            } else {
                if ("pic_openpagead_main" == info.detail!!.adsCode
                        || "pic_firstpage_ad" == info.detail!!.adsCode) {
                    adStateInfo1!!.adState = 2
                } else if ("pic_openpagead_spare1" == info.detail!!.adsCode) {
                    adStateInfo2!!.adState = 2
                } else if ("pic_openpagead_spare2" == info.detail!!.adsCode) {
                    adStateInfo3!!.adState = 2
                }
                // 此时失败
                // 如果是开机开屏广告代码 直接关闭
                if ("pic_firstpage_ad" == info.detail!!.adsCode
                        || "pic_openpagead_main" == info.detail!!.adsCode) {
                    // 开机开屏失败了
                    Logger.exi("CleanAd", "CleanSplashActivity---IsADShow----1275--  主刺猬没有配置，直接跳过 ")
                    sendForce(10)
                } else {
                    mHandler!!.sendEmptyMessage(mergeAd)
                }
            }
        } else {
            // A missing detail cannot be matched to any slot: entry type 8 just re-runs the merge
            // pass, every other type jumps with tag 11.
            if (jumpType != 8) {
                sendForce(11)
            } else {
                mHandler!!.sendEmptyMessage(mergeAd)
            }
        }
    }


    /**
     * Only the first item is stored as the slot's loaded ad; an empty list counts as failure.
     * Either way a merge pass follows, and info.detail must be non-null.
     */
    override fun MTGAdRequest(success: Boolean, arg0: MutableList<out MtgAdItem>, info: AdControllerInfo) {
        Logger.exi("CleanAd", "CleanSplashActivity-MTGAdRequest-347-- ")

        Logger.exi("CleanAd", "CleanSplashActivity-MTGAdRequest-993-", info.detail)
        if (success && arg0.size > 0) {
            val adsCode = info.detail!!.adsCode
            if (adsCode == adStateInfo1!!.adCode) {
                adStateInfo1!!.sdkAdInfo = arg0[0]
            } else if (adsCode == adStateInfo2!!.adCode) {
                adStateInfo2!!.sdkAdInfo = arg0[0]
            } else if (adsCode == adStateInfo3!!.adCode) {
                    adStateInfo3!!.sdkAdInfo = arg0[0]
            }
            mHandler!!.sendEmptyMessage(mergeAd)
        } else {
            val adsCode = info.detail!!.adsCode
            Logger.exi("CleanAd", "CleanSplashActivity---MTGAdRequest----916-- code ",
                    adsCode, " 头条没有刺猬，失败  ")
            if (adsCode == adStateInfo1!!.adCode) {
                adStateInfo1!!.adState = 2
            } else if (adsCode == adStateInfo2!!.adCode) {
                adStateInfo2!!.adState = 2
            } else if (adsCode == adStateInfo3!!.adCode) {
                    adStateInfo3!!.adState = 2
             }
            mHandler!!.sendEmptyMessage(mergeAd)
        }
    }

    /**
     * Turns ad_state_event broadcasts into the callbacks above: ad_show for the main code is
     * treated as a success and ad_click as a dismiss, which leads to the jump. ad_show_end and
     * ad_skipped post jumpForce directly, and its handler clears the queue. The event's intent and
     * extras are dereferenced with !!.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(intentData: IntentData?) {
        Logger.exi("CleanAd", "CleanSplashActivity-onEventMainThread-1856-")
        if (mHandler != null) {
            if (intentData != null && "ad_state_event" == intentData.key) {
                val bundle = intentData.intent!!.extras
                val kpAdState = bundle!!.getString("clean_ad_state")
                var detailBean: AdControllerInfo.DetailBean? = null
                if (intentData.object1 is AdControllerInfo.DetailBean) {
                    detailBean = intentData.object1 as AdControllerInfo.DetailBean
                }
                val adControllerInfo = AdControllerInfo()
                adControllerInfo.detail = detailBean
                Logger.exi("CleanAd", "CleanAd", "CleanSplashActivity-onEventMainThread-1294-",
                        kpAdState, "   ", detailBean)
                if (kpAdState != null) {
                    when (kpAdState) {
                        "ad_show" -> if (detailBean != null) {
                            if ("pic_openpagead_main" == detailBean.adsCode) {
                                ADonSuccessShowView(adControllerInfo, 20, "")
                            }
                        }
                        "ad_click" -> ADonDismissHideView(adControllerInfo, 1, "")
                        "ad_error" -> {
                        }
                        "ad_show_end", "ad_skipped" -> mHandler!!.sendEmptyMessage(jumpForce)
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun ADonClick(info: AdControllerInfo, type: Int, com: String) {

    }

    override fun templateAdClickCallBack(adsCode: String, info: AdControllerInfo) {
    }


    override fun templateAdCloseCallBack(adsCode: String, info: AdControllerInfo) {
         
    }

    /**
     * Ignores events without a detail; otherwise it hides the hint view and counts the show.
     */
    override fun templateAdShowCallBack(adsCode: String, info: AdControllerInfo) {
        if (info.detail == null) {
            return
        }

        if (tempHintView != null) {
            tempHintView!!.visibility = View.INVISIBLE
        }
        Logger.exi("CleanAd", "CleanSplashActivity templateAdShowCallBack ")
        AdCodeUtils.getInstance().updateAdShowCountForAdConfigInfo(info.detail!!)

    }

    /**
     * Clears the flag so the countdown pauses while the activity is not visible.
     */
    override fun onPause() {
        isResumedNew = false
        super.onPause()
    }

    /**
     * Reapplies the bar settings and then, if a dismiss arrived while paused, performs the
     * deferred jump unless the activity is already finishing.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .navigationBarEnable(true)
                .navigationBarColor(R.color.white)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()

        Logger.exi("CleanAd", "CleanSplashActivity-onResume-386-", System.currentTimeMillis() - startTime)

        isResumedNew = true
        if (shouldJump && !isFinishing) {
            sendForce(5)
        }
 
    }

    /**
     * Same flow as showCpmAd but with the custom adsImg, and it also applies the black status bar.
     */
    private fun showSelfAd(detailBean: AdControllerInfo.DetailBean) {
        showBlackStatusBar()
        picture!!.visibility = View.GONE
        Logger.exi("CleanAd", "CleanSplashActivity-showSelfAd-565-- ")
        mHandler!!.removeCallbacksAndMessages(null)
        startCountDown()
        try {
            val imageUrl = detailBean.adsImg
            loadAdImage(imageUrl)
        } catch (e: Exception) {

        }
        AdCodeUtils.getInstance().updateAdShowCountForAdConfigInfo(detailBean)
    }

    private fun setVideoParams(width: Int, height: Int) {

    }

    /**
     * Waits for the view's first layout pass, creates the endless pulse only if none exists yet,
     * and removes the listener so it runs once.
     */
    private fun startAnimator(view: View, tag: Int) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (pulse == null) {
                    pulse = AnimatorBuilder.with(Techniques.Pulse).duration(1000)
                            .interpolate(LinearInterpolator()).repeat(-1).setTag(tag).playOn(view)
                }
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * The pulse is stopped and released only while it is running; a stopped handle is kept.
     */
    private fun stopAnimator() {
        if (pulse != null) {
            if (pulse!!.isRunning) {
                pulse!!.stop(true)
                pulse = null
            }
        }
    }

    @UiThread
    private fun showPageByState(adsSdkInfo: Any, adState1: AdSlotState) {
    }
}
