/*
 * Loads and shows three kinds of ads through the ad SDK: a splash ad placed into a caller's
 * ViewGroup, a full-screen video used as an interstitial, and a reward video. Each method reads
 * the slot id and app id from the first commonSwitch entry of the config detail and builds an
 * AdSlot. It then gets a native loader from TtAdManagerHolder for that app id and passes the SDK
 * an anonymous listener. Results arrive asynchronously through those listeners and are forwarded
 * to an AdCallback or to caller lambdas, while shows and clicks are reported with the config
 * detail.
 */
package ad.callback2

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import ad.aggregate.TtAdManagerHolder
import ad.util.ScreenUtils2
import app.download.InstallListener
import app.util.LogUtil
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Holds no state of its own; each call builds its own slot and listeners, so separate loads share
 * nothing through this object.
 */
object ToutiaoAdHelper {


    /**
     * Stage codes go to splashListener as follows: 5 for a missing config, 3 for any load or
     * render failure, 4 once a rendered ad exists, and onAdDismiss(5) on close. Only the first
     * commonSwitch entry is read, and any further entries are ignored.
     */
    fun ToutiaoOpenSrceen(
        context: Context?, vg: ViewGroup, info: AdConfigBaseInfo?, countDown: Boolean,
        splashListener: AdCallback?
    ) {
        // Each level is checked down to a non-empty commonSwitch list, so the !! and [0] below
        // cannot throw on entry. An empty list fails at once and no request is sent.
        if (info == null || info.detail == null || info.detail!!.commonSwitch == null || info.detail!!.commonSwitch!!.size == 0) {
            splashListener?.onAdFailed(info, 5) //广告配置为空
            return
        }

        val adSid = info.detail!!.commonSwitch!![0].adsId
        val appId = info.detail!!.commonSwitch!![0].appId
        LogUtil.exi(
            "AggAd", "ToutiaoADHelper---ToutiaoOpenSrceen --24-- appId = $appId    adSid = $adSid"
        )
        // The image size is given in pixels and the express view size in dp, so both are computed
        // from the same screen. For example, 1080 px wide at density 3 gives a width of 360 dp.
        val screenWidthPx: Int = ScreenUtils2.getScreenWidthInPx(context)
        val screenHeightPx: Int = ScreenUtils2.getScreenHeight(context)
        val screenWidthDp: Float = ScreenUtils2.getScreenWidthDp(context)
        val screenHeightDp: Int = ScreenUtils2.px2dip(context, screenHeightPx)
        LogUtil.exi(
            "AggAd", "ToutiaoADHelper ToutiaoOpenSrceen: screenWidthDp ",
            screenWidthDp, " screenHeightDp = ", screenHeightDp
        )
        LogUtil.exi(
            "AggAd", "ToutiaoADHelper ToutiaoOpenSrceen: screenWidthPx ",
            screenWidthPx, " screenHeightPx = ", screenHeightPx
        )
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(adSid)
            .setSupportDeepLink(true)
            .setAdLoadType(TTAdLoadType.PRELOAD) //标注此次的广告请求用途为预加载
            .setImageAcceptedSize(screenWidthPx, screenHeightPx)
            .setExpressViewAcceptedSize(screenWidthDp, screenHeightDp.toFloat())
            .build()
        // adCode is captured here only so the listener callbacks can log it.
        val adCode = info.detail!!.adsCode
        val mSplashAdListener: TTAdNative.CSJSplashAdListener = object : TTAdNative.CSJSplashAdListener {
            // Load success only logs, and the caller hears nothing yet; the view is taken and
            // success is reported only once rendering succeeds.
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                LogUtil.exi("AggAd", "ToutiaoADHelper onSplashLoadSuccess: $adCode  ")
            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                error?.run {
                    LogUtil.exi(
                        "AggAd",
                        "ToutiaoADHelper onSplashLoadFail: $adCode   error code  = ${error.code}   msg =  ${error.msg}"
                    )
                }
                splashListener?.onAdFailed(info, 3) //开屏广告加载失败阶段

            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                LogUtil.exi("AggAd", "ToutiaoADHelper onSplashRenderSuccess: $adCode   ")
                // A render success with no ad object is treated like a failed load, stage 3, and
                // nothing is added to vg.
                if (ad == null) {
                    LogUtil.exi("AggAd", "ToutiaoADHelper onSplashRenderSuccess:ad==null ")
                    splashListener?.onAdFailed(info, 3) //开屏广告加载失败阶段
                } else {
                    // Success is reported before the view is attached. The show and click reports
                    // below come later, from the SDK listener.
                    splashListener?.onAdSuccess(info, 4, "toutiao") //开屏广告加载成功阶段
                    val splashView = ad.splashView
                    // The interaction listener is set before splashView is added to vg, so it is
                    // in place by the time the view is attached.
                    ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                        override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
                            LogUtil.exi("AggAd", "ToutiaoADHelper---onSplashAdShow --78-- onAdShow")
                            //广告数据上报（展示）
                            val adDataController = AdDataController
                            // Shows and clicks report the whole detail with a report type. The !!
                            // relies on the guard at the top of the method.
                            adDataController.adReport(
                                info.detail!!,
                                adDataController.REPORT_TYPE_SHOW
                            )
                        }

                        override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {
                            LogUtil.exi("AggAd", "ToutiaoADHelper---onSplashAdClick --73-- onAdClicked")
                            //广告数据上报（点击）
                            val adDataController = AdDataController
                            adDataController.adReport(
                                info.detail!!,
                                adDataController.REPORT_TYPE_CLICK
                            )
                        }

                        // The close type i is not read, so every close maps to the same
                        // onAdDismiss(5).
                        override fun onSplashAdClose(csjSplashAd: CSJSplashAd?, i: Int) {
                            LogUtil.exi("AggAd", "ToutiaoADHelper---onSplashAdClose --83-- onAdSkip")
                            splashListener?.onAdDismiss(5) //开屏广告加载完毕阶段
                        }
                    })
                    vg.let {
                        it.addView(splashView)
                    }
                }

                LogUtil.exi("AggAd", "ToutiaoADHelper---    context = ${context is AppCompatActivity}")
                LogUtil.exi("AggAd", "ToutiaoADHelper---    interactionType = ${ad?.interactionType}")
                // When ad is null, ad?.interactionType is null rather than 4, so this block is
                // skipped.
                if (ad?.interactionType == 4) {
                    // null, or an empty List/Map, counts as empty
                    val contextEmpty = when (context) {
                        null -> true
                        is List<*> -> context.isEmpty()
                        is Map<*, *> -> context.isEmpty()
                        else -> false
                    }
                    // The install listener needs an AppCompatActivity. A null context or any other
                    // Context type leaves the ad without a download listener.
                    if (!contextEmpty && context is AppCompatActivity) {
                        LogUtil.exi("AggAd", "ToutiaoADHelper---    setDownloadListener")
                        ad?.setDownloadListener(InstallListener(context as AppCompatActivity))
                    }
                }
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                error?.run {
                    LogUtil.exi(
                        "AggAd",
                        "ToutiaoADHelper onSplashRenderFail: $adCode   error code  = ${error.code}   msg =  ${error.msg}"
                    )
                }
                // Render failure uses the same stage 3 as load failure, so the caller cannot tell
                // the two apart.
                splashListener?.onAdFailed(info, 3) //开屏广告加载失败阶段
            }
        }

        //请求广告，调用开屏广告异步请求接口，对请求回来的广告做处理
        TtAdManagerHolder.get(appId).createAdNative(context)
            .loadSplashAd(adSlot, mSplashAdListener, 3500)
    }

    /**
     * 插屏广告
     */
    fun loadInsertAd(
        configInfo: AdConfigBaseInfo,
        activity: AppCompatActivity,
        callbackShow: (() -> Unit)? = null,
        callbackFail: (() -> Unit)? = null
    ) {
        // Unlike the splash path, nothing is checked here first. A null detail, an empty
        // commonSwitch list, or a null adsId, appId or adsCode throws before any request is made.
        val model = configInfo.detail!!
        val codeId = model.commonSwitch!![0].adsId!!
        val appId = model.commonSwitch!![0].appId!!
        val adCode = model.adsCode!!
        LogUtil.d("AggAd", "ToutiaoADHelper loadInsertAd   182 开始加载广告 adsId = $codeId  appId = $appId ")
        // The ad count comes from the config. The requested sizes are fixed: a 300x450 dp express
        // view, 640x320 px images and portrait orientation.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setAdCount(model.adCount)
            .setExpressViewAcceptedSize(300f, 450f) //期望模板广告view的size,单位dp
            .setOrientation(1) //0：视频横屏播放 1：视频竖屏播放
            .setImageAcceptedSize(640, 320)
            .build()
        val ttAdNative = TtAdManagerHolder.get(appId).createAdNative(activity) //创建广告请求工具类
        ttAdNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            // The no-argument cached overload only logs; display is driven by the overload that
            // receives the ad.
            override fun onFullScreenVideoCached() {
                LogUtil.d("AggAd", "ToutiaoADHelper onFullScreenVideoCached   211  ")
            }

            // Display waits for this cached callback rather than onFullScreenVideoAdLoad. If the
            // ad is null, neither callbackShow nor callbackFail ever fires for this load.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                LogUtil.d("AggAd", "ToutiaoADHelper onFullScreenVideoCached   215 p0 = $ad ")
                if (ad == null) {
                    return
                }
                ad.setFullScreenVideoAdInteractionListener(object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    // callbackShow runs before the show is reported. The show count is then added
                    // under adCode, which was read before the request.
                    override fun onAdShow() {
                        callbackShow?.invoke()
                        LogUtil.d("AggAd", "ToutiaoADHelper onAdShow   233  ")
                        //广告数据上报（展示）
                        val detail = configInfo.detail!!
                        val adDataController = AdDataController
                        AdReporter.adReport(detail, adDataController.REPORT_TYPE_SHOW)
                        adDataController.addAdShowCount(adCode)
                    }

                    override fun onAdVideoBarClick() {
                        LogUtil.d("AggAd", "ToutiaoADHelper onAdVideoBarClick   237  ")
                        //广告数据上报（点击）
                        val detail = configInfo.detail!!
                        val adDataController = AdDataController
                        AdReporter.adReport(detail, adDataController.REPORT_TYPE_CLICK)
                    }

                    // callbackFail also fires after a normal close. A caller therefore gets it on
                    // every path that ends a load, including a shown ad, except the null cached
                    // ad.
                    override fun onAdClose() {
                        callbackFail?.invoke()
                        LogUtil.d("AggAd", "ToutiaoADHelper onAdClose   241  ")
                    }

                    override fun onVideoComplete() {
                        LogUtil.d("AggAd", "ToutiaoADHelper onVideoComplete   245  ")
                    }

                    override fun onSkippedVideo() {
                        LogUtil.d("AggAd", "ToutiaoADHelper onSkippedVideo   249  ")
                    }
                })
                // The state is read only when caching finishes, which can be well after the
                // request. The ad is shown only at RESUMED; a paused or stopped screen drops the
                // ad and invokes callbackFail instead.
                val currentState = activity.lifecycle.currentState
                LogUtil.d("AggAd", "ToutiaoADHelper onFullScreenVideoCached   269 当前界面状态 lifecycle.currentState = $currentState ")
                // The download listener is attached before the show call, so install progress for
                // such ads goes to the activity.
                if (ad.interactionType == 4) {
                    ad.setDownloadListener(InstallListener(activity))
                }
                if (currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    ad.showFullScreenVideoAd(activity)
                } else {
                    callbackFail?.invoke()
                    LogUtil.d("AggAd", "ToutiaoADHelper onFullScreenVideoCached   276 当前界面不可见 ")
                }
            }

            override fun onFullScreenVideoAdLoad(p0: TTFullScreenVideoAd?) {
                LogUtil.d("AggAd", "ToutiaoADHelper onFullScreenVideoAdLoad   207 广告加载成功 p0 = $p0 ")
            }

            // Load errors invoke only callbackFail; the ids are logged alongside the code so a
            // failing slot can be identified.
            override fun onError(code: Int, message: String?) {
                LogUtil.d("AggAd", "ToutiaoADHelper onError   201 adCode = $adCode adsId = $codeId  appId = $appId 广告加载失败 code = $code  msg = $message ")
                callbackFail?.invoke()
            }
        })
    }

    /**
     * 激励广告
     */
    fun loadRewardAd(adConfigBean: AdConfigBaseInfo, activity: AppCompatActivity, rewardCallback: (Int) -> Unit) {
        // rewardCallback receives RewardAdHelper result codes: ERROR when loading fails, SHOW when
        // the ad is displayed, then SUCCESS or FAIL on close. Like the interstitial path, it uses
        // !! without a guard, so a missing detail, commonSwitch entry or id throws immediately.
        LogUtil.d("AggAd", "loadRewardAd")
        val model = adConfigBean.detail!!
        // the ad code must be configured
        model.adsCode!!
        val codeId = model.commonSwitch!![0].adsId!!
        val appId = model.commonSwitch!![0].appId!!
        LogUtil.d("AggAd", "loadRewardAd appId = $appId adsId = $codeId ")
        // The loader is created for the activity, and the same activity is later used for the show
        // call.
        val mTTAdNative = TtAdManagerHolder.get(appId).createAdNative(activity)

        //激励视频参数设置
        val mAdSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId) //广告位id
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920) //广告的宽高
            .setExpressViewAcceptedSize(500f, 500f) //期望模板广告view的size,单位dp
            .setUserID("") //用户id
            .setMediaExtra("media_extra") //附加参数
            .setOrientation(1) //0：视频横屏播放 1：视频竖屏播放
            .build()
        mTTAdNative.loadRewardVideoAd(mAdSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                LogUtil.d("AggAd", "ToutiaoADHelper onError   303  code = $code  msg = $message ")
                rewardCallback(RewardAdHelper.REWARD_RESULT_ERROR)
            }

            //视频资源缓存到本地的回调
            override fun onRewardVideoCached() {
                LogUtil.d("AggAd", "ToutiaoADHelper onRewardVideoCached   349  ")
            }


            //视频资源缓存到本地的回调
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                LogUtil.d("AggAd", "ToutiaoADHelper onRewardVideoCached   353  ")
            }

            // isRewardSuccess belongs to this listener object, so each request has its own flag.
            // It starts false, so closing before any reward arrives reports FAIL.
            var isRewardSuccess = false

            // A null ad means nothing is shown, and rewardCallback is never called for this load.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                ad?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        LogUtil.d("AggAd", "ToutiaoADHelper onAdShow   309  ")
                        AdReporter.adReport(model, AdDataController.REPORT_TYPE_SHOW)
                        // SHOW is sent to the caller after the show report, so a caller sees SHOW
                        // before the final SUCCESS or FAIL from onAdClose.
                        rewardCallback.invoke(RewardAdHelper.REWARD_RESULT_SHOW)
                    }

                    override fun onAdVideoBarClick() {
                        LogUtil.d("AggAd", "ToutiaoADHelper onAdVideoBarClick   313  ")
                        AdReporter.adReport(model, AdDataController.REPORT_TYPE_CLICK)
                    }

                    override fun onAdClose() {
                        LogUtil.d("AggAd", "ToutiaoADHelper onAdClose   317 isRewardSuccess = $isRewardSuccess ")
                        // For example, onRewardArrived(true) followed by a close gives SUCCESS. A
                        // close with no arrival, or where the last arrival was false, gives FAIL.
                        if (isRewardSuccess) {
                            rewardCallback(RewardAdHelper.REWARD_RESULT_SUCCESS)
                        } else {
                            rewardCallback(RewardAdHelper.REWARD_RESULT_FAIL)
                        }
                    }

                    override fun onVideoComplete() {
                        LogUtil.d("AggAd", "ToutiaoADHelper onVideoComplete   321  ")
                    }

                    override fun onVideoError() {
                    }

                    // This callback only logs. Its rewardVerify flag does not affect the result;
                    // only onRewardArrived sets the flag read on close.
                    override fun onRewardVerify(
                        rewardVerify: Boolean, rewardAmount: Int,
                        rewardName: String?, errorCode: Int, errorMsg: String?
                    ) {
                        LogUtil.d("AggAd", "ToutiaoADHelper onRewardVerify   334  ")
                    }

                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                        LogUtil.d("AggAd", "ToutiaoADHelper onRewardArrived   337  isRewardValid = $isRewardValid")
                        // Each arrival overwrites the flag, so a later false replaces an earlier
                        // true.
                        isRewardSuccess = isRewardValid
                    }

                    override fun onSkippedVideo() {
                        LogUtil.d("AggAd", "ToutiaoADHelper onSkippedVideo   342  ")
                    }
                })
                if (ad?.interactionType == 4) {
                    ad?.setDownloadListener(InstallListener(activity))
                }
                // The ad is shown only while the activity is not finishing. If it is finishing,
                // the loaded ad is dropped and rewardCallback is never called.
                if (!activity.isFinishing) {
                     ad?.showRewardVideoAd(activity)
                }
            }
        })
    }
}
