/*
 * Loads and immediately shows three kinds of KsAdSDK ads: interstitial, rewarded video and splash.
 * Each method takes the first commonSwitch entry of the config detail, turns its adsId string into
 * a Long position id, builds a KsScene from it and starts a load with a listener. When an ad
 * arrives, that listener attaches an interaction listener, reports clicks and shows, and passes
 * outcomes back through the caller's lambdas or AdCallback. The object keeps no state between
 * calls; each call's config, activity and reward flag live only in its own closures.
 */
package ad.callback2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.util.LogUtil
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.KsVideoPlayConfig

/**
 * bidding快手
 */
 object KsAdHelper {

    /**
     * Loads an interstitial for the first commonSwitch entry and shows it as soon as the SDK
     * returns it. A null detail, commonSwitch, adsId or adsCode throws at the !! before any
     * request, and so does an empty commonSwitch list at get(0). onClosed is used both for a
     * normal close and for a load failure, so the caller cannot tell those two apart from it.
     */
    fun loadInsertAd(
        configInfo: AdConfigBaseInfo,
        activity: AppCompatActivity,
        onShown: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null) {
        val detail = configInfo.detail!!
        val adsId = detail.commonSwitch!!.get(0).adsId!!
        val appId = detail.commonSwitch!!.get(0).appId!!
        val adCode = detail.adsCode!!

        LogUtil.logDebug("AggAd", "KSADHelper loadInsertAd   140  adsId = "+adsId+"  adCode = "+adCode)
        // A non-numeric adsId throws NumberFormatException here and the exception reaches the
        // caller; for example "8001" becomes 8001L, and the scene carries only this id.
        val posId = adsId.toLong()

        val scene: KsScene = KsScene.Builder(posId).build()

        // If getLoadManager returns null, the safe call skips the load entirely, and neither
        // onShown nor onClosed ever fires.
        val loadManager = KsAdSDK.getLoadManager()
        loadManager?.loadInterstitialAd(scene,object :KsLoadManager.InterstitialAdListener{
            // A failed load invokes onClosed so the caller can carry on as if the ad had been
            // dismissed; onShown is not called on this path.
            override fun onError(code: Int, msg: String?) {
                onClosed?.invoke()
                LogUtil.logDebug("AggAd", "KSADHelper onError   147  code = "+code +"  msg = "+msg)
            }

            override fun onInterstitialAdLoad(adList: List<KsInterstitialAd>?) {
                LogUtil.logDebug("AggAd", "KSADHelper onInterstitialAdLoad   155 adList = "+adList)
                // A null or empty list fires no caller callback, so the caller receives neither
                // onShown nor onClosed. Only the first ad in a non-empty list is used.
                adList?.let {
                    if (it.size > 0) {
                        val newInsertAd = it[0]
                        val videoPlayConfig = KsVideoPlayConfig.Builder()
                            .videoSoundEnable(true)
                            .showLandscape(false)
                            .build()

                        // The listener is attached before showInterstitialAd, so the show, click
                        // and close events of this play reach the reporters and the caller's
                        // lambdas.
                        newInsertAd.setAdInteractionListener(object : KsInterstitialAd.AdInteractionListener {
                            override fun onAdClicked() {
                                LogUtil.logDebug("AggAd", "KSADHelper onAdClicked   174  ")

                                //点击上报
                                AdReporter.adReport(detail, AdDataController.REPORT_TYPE_CLICK)
                            }

                            override fun onAdClosed() {
                                LogUtil.logDebug("AggAd", "KSADHelper onAdClosed   182  ")
                                onClosed?.invoke()
                            }

                            // Order on show: report the exposure, increase the show count that
                            // AdDataController keeps by adCode (not by position id), then notify
                            // the caller.
                            override fun onAdShow() {
                                LogUtil.logDebug("AggAd", "KSADHelper onAdShow   178  ")

                                //曝光上报
                                AdReporter.adReport(configInfo.detail!!, AdDataController.REPORT_TYPE_SHOW)

                                AdDataController.addAdShowCount(adCode)
                                onShown?.invoke()
                            }

                            override fun onPageDismiss() {
                                LogUtil.logDebug("AggAd", "KSADHelper onPageDismiss   186  ")
                            }

                            override fun onSkippedAd() {
                                LogUtil.logDebug("AggAd", "KSADHelper onSkippedAd   202  ")
                            }

                            override fun onVideoPlayEnd() {
                                LogUtil.logDebug("AggAd", "KSADHelper onVideoPlayEnd   194  ")
                            }

                            override fun onVideoPlayError(code: Int, extra: Int) {
                                LogUtil.logDebug("AggAd", "KSADHelper onVideoPlayError   190    code = "+ code+"  extra = "+extra +" ");
                            }

                            override fun onVideoPlayStart() {
                                LogUtil.logDebug("AggAd", "KSADHelper onVideoPlayStart   198  ")
                            }

                        })

                        // If the activity is finishing, the loaded ad is not shown and no caller
                        // callback runs for this request.
                        if (activity != null && !activity.isFinishing()) {
                            newInsertAd.showInterstitialAd(activity, videoPlayConfig)
                        }
                    }
                }
            }

            // Only logged; the outcome is handled by onInterstitialAdLoad or onError.
            override fun onRequestResult(code: Int) {
                LogUtil.logDebug("AggAd", "KSADHelper onRequestResult   151  code = "+code)
            }

        })
    }

    /**
     *  激励广告
     * @param adConfigBean 目标聚合配置的广告信息
     * @param activity 当前的activity
     * @param rewardCallback 广告播放完成回调
     */
     fun loadRewardAd( adConfigBean: AdConfigBaseInfo,activity: AppCompatActivity?,rewardCallback: (Int) -> Unit) {
        LogUtil.logDebug("AggAd", "loadRewardAd")
        // Has the same preconditions as loadInsertAd: a missing field, an empty commonSwitch list
        // or a non-numeric adsId throws before any request is made.
        val detail = adConfigBean.detail!!
        val commonSwitchEntity = detail.commonSwitch!!.get(0)
        val adCode = detail.adsCode!!

        val adsId = commonSwitchEntity.adsId!!
        val appId = commonSwitchEntity.appId!!

        LogUtil.logDebug("AggAd", "loadRewardAd appId = "+appId+" adsId = "+adsId+" ")
        val posId = adsId.toLong()
        val scene = KsScene.Builder(posId).build()

        // The listener closure captures this flag. onRewardVerify sets it and onPageDismiss reads
        // it, so SUCCESS needs the verify callback to arrive before the page is dismissed. Each
        // call gets its own flag.
        var isPlayEnd=false

        //请求广告数据
        if(KsAdSDK.getLoadManager() !=null) {
            val loadManager = KsAdSDK.getLoadManager()!!
            loadManager.loadRewardVideoAd(scene, object : KsLoadManager.RewardVideoAdListener {


                // 激励视频广告请求结果回调，返回结果列表
                override fun onRewardVideoResult(results: MutableList<KsRewardVideoAd>?) {
                    LogUtil.logDebug("AggAd", "KSADHelper onRewardVideoResult   157  ")
                }

                // 激励视频广告请求成功后，返回视频缓存成功后回调方法，返回可用激励视频广告
                // 获取到结果后，判断广告是否可用，可用广告用于播放
                override fun onRewardVideoAdLoad(videoAd: MutableList<KsRewardVideoAd>?) {

                    LogUtil.logDebug("AggAd", "KSADHelper onRewardVideoAdLoad   160     videoAd = "+videoAd +" ")

                    // This callback has three outcomes. A null or empty list gives ERROR. An
                    // enabled first ad is shown. A first ad that is present but not enabled gives
                    // ERROR.
                    if (videoAd == null || videoAd.isEmpty()) {
                        //广告为空
                        rewardCallback.invoke(RewardAdHelper.REWARD_RESULT_ERROR)
                    } else if (videoAd.size > 0 && videoAd[0].isAdEnable) {
                        //有广告
                        val mRewardVideoAd=videoAd[0]
                        // A click reports CLICK and the start of video playback reports SHOW, both
                        // through AdReporter, as on the interstitial path.
                        mRewardVideoAd.setRewardAdInteractionListener(object : KsRewardVideoAd.RewardAdInteractionListener {
                            override fun onAdClicked() {
                                AdReporter.adReport(detail, AdDataController.REPORT_TYPE_CLICK)
                                LogUtil.logDebug("AggAd", "KSADHelper onAdClicked   168  ")

                            }

                            override fun onExtraRewardVerify(rewardCount: Int) {
                                LogUtil.logDebug("AggAd", "KSADHelper onExtraRewardVerify   207  ")
                            }

                            // The final result is delivered here. If onRewardVerify ran during
                            // playback, isPlayEnd is true and SUCCESS is sent; if the user leaves
                            // before verification, FAIL is sent.
                            override fun onPageDismiss() {
                                LogUtil.logDebug("AggAd", "KSADHelper onPageDismiss   172  ")
                                if(isPlayEnd){
                                    rewardCallback.invoke(RewardAdHelper.REWARD_RESULT_SUCCESS)
                                }else {
                                    rewardCallback.invoke(RewardAdHelper.REWARD_RESULT_FAIL)
                                }
                            }

                            override fun onRewardStepVerify(taskType: Int, currentTaskStatus: Int) {
                                LogUtil.logDebug("AggAd", "KSADHelper onRewardStepVerify   203  ")

                            }

                            // This only sets the flag; the reward result is not sent until
                            // onPageDismiss.
                            override fun onRewardVerify() {
                                //播放结束，给奖励
                                LogUtil.logDebug("AggAd", "KSADHelper onRewardVerify   198  ")
                                isPlayEnd=true
                            }

                            override fun onVideoPlayEnd() {
                                LogUtil.logDebug("AggAd", "KSADHelper onVideoPlayEnd   180  ")
                            }

                            override fun onVideoPlayError(code: Int, extra: Int) {
                                LogUtil.logDebug("AggAd", "KSADHelper onVideoPlayError   176  code = "+code +"  extra = "+extra)

                            }

                            override fun onVideoPlayStart() {
                                //上报播放
                                AdReporter.adReport(detail, AdDataController.REPORT_TYPE_SHOW)
                                LogUtil.logDebug("AggAd", "KSADHelper onVideoPlayStart   194  ")
                            }

                            override fun onVideoSkipToEnd(playDuration: Long) {
                                LogUtil.logDebug("AggAd", "KSADHelper onVideoSkipToEnd   189  ")
                            }

                        })


                        //如果是竖屏广告加，这个
                        val videoPlayConfig: KsVideoPlayConfig = KsVideoPlayConfig.Builder()
                            .showLandscape(false)
                            .build()

                        // If the activity is null or finishing, the ad is not shown and
                        // rewardCallback is never invoked for this load.
                        if (activity != null && !activity.isFinishing()) {
                            mRewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
                        }


                    }else{
                        rewardCallback.invoke(RewardAdHelper.REWARD_RESULT_ERROR)
                    }
                }

                // 请求广告失败回调
                override fun onError(code: Int, msg: String?) {

                    LogUtil.logDebug("AggAd", "KSADHelper onError   139    code = "+code +"  msg = "+msg)
                    // A request failure maps to REWARD_RESULT_ERROR, the same code as an empty or
                    // disabled ad, so the result alone does not tell these cases apart.
                    rewardCallback.invoke(RewardAdHelper.REWARD_RESULT_ERROR)
                }

            })

        }else{
            rewardCallback.invoke(RewardAdHelper.REWARD_RESULT_ERROR)
        }
    }


    /**
     * 开屏
     */
    public   fun KSOpenSrceen(
         context: Context?,
         vg: ViewGroup,
        info: AdConfigBaseInfo,
        callback: AdCallback?) {
        // These lines sit outside the try. A null detail or adsId, or a non-numeric adsId, throws
        // to the caller, and callback is not told.
        val adCode = info.detail!!.adsCode
        val adsId= info.detail!!.commonSwitch!!.get(0).adsId!!
        val posId = adsId.toLong()
        LogUtil.infoParts("AggAd", "KSADHelper KSOpenSrceen: $adCode   $posId")
        // Only a FragmentActivity context goes on; any other context, including null, returns
        // without touching vg and without notifying callback.
        if (context !is FragmentActivity) {
            // 期望着起容器需要是该类，看实现需求
            LogUtil.infoParts("AggAd", "KSADHelper-KSOpenSrceen-70-" + "needs FragmentActivity")
            return
        }
        val fragmentActivity = context
        // The container is made visible before the load. onSplashScreenAdLoad later checks that it
        // is not GONE, so setting vg to GONE while the request is in flight stops the view from
        // being added.
        vg.visibility = View.VISIBLE
        val scene = KsScene.Builder(posId).build()
        try {
            // This sits inside the try, so a null load manager throws here, is logged and
            // reported to callback as a failure.
            val ksLoadManager: KsLoadManager = KsAdSDK.getLoadManager()!!
            ksLoadManager.loadSplashScreenAd(scene, object : KsLoadManager.SplashScreenAdListener {
                // 请求广告失败，具体原因在msg里
                override fun onError(code: Int, msg: String) {
                    // Every failure path funnels into this method: a request error, a null ad, a
                    // GONE container and a show error. Each one reports onAdFailed with the fixed
                    // value 3.
                    LogUtil.infoParts("AggAd", "KSADHelper-onError-80-" + code + "   " + msg)
                    if (callback != null) {
                        (callback?.onAdFailed(info, 3))
                    }
                }

                // 广告请求结果回调，具体广告对象在ksSplashScreenAd里
                override fun onSplashScreenAdLoad(ksSplashScreenAd: KsSplashScreenAd?) {
                    LogUtil.infoParts("AggAd", "KSADHelper-onSplashScreenAdLoad-100-")
                    // A null ad and a hidden container are both treated as errors with code -9999,
                    // so callback sees them through the same failure path.
                    if (ksSplashScreenAd == null) {
                        onError(-9999, "zy___splashScreenAd==null!!!")
                        return
                    }
                    if (vg.visibility == View.GONE) {
                        onError(-9999, "zy___vg is gone")
                        return
                    }
                    val splashScreenAdInteractionListener: KsSplashScreenAd.SplashScreenAdInteractionListener = object : KsSplashScreenAd.SplashScreenAdInteractionListener {

                        // 广告被点击
                        override fun onAdClicked() {
                            LogUtil.infoParts("AggAd", "KSADHelper-onAdClicked-104-")
                            //点击上报
                            AdDataController.adReport(info.detail!!, AdDataController.REPORT_TYPE_CLICK)
                        }

                        // 广告展示出错，按请求失败处理
                        override fun onAdShowError(i: Int, s: String) {
                            // This runs after the view is already in vg, so callback can receive
                            // onAdFailed for an ad whose view has been added.
                            onError(-9999, "code==" + i + "    extra" + s)
                            LogUtil.infoParts("AggAd", "KSADHelper-onAdShowError-104-" + "error $i extra $s")
                        }

                        // 广告展示结束
                        override fun onAdShowEnd() {
                            // A normal end and a skip both report onAdDismiss(3), so the caller
                            // gets a single dismiss signal either way.
                            LogUtil.infoParts("AggAd", "KSADHelper-onAdShowEnd-130-")
                            callback?.onAdDismiss(3)
                        }

                        // 广告开始展示，注意针对视频广告这里只是播放开始并不是内容展示
                        override fun onAdShowStart() {
                            // callback gets onAdSuccess when display starts, not when the load
                            // finishes, with info, 20 and an empty string.
                            LogUtil.infoParts("AggAd", "KSADHelper-onAdShowStart-143-")
                            if ((callback != null)) {
                                callback?.onAdSuccess(info, 20,"")
                            }
                            //曝光上报
                            AdDataController.adReport(info.detail!!, AdDataController.REPORT_TYPE_SHOW)
                        }

                        // 广告被跳过
                        override fun onSkippedAd() {
                            LogUtil.infoParts("AggAd", "KSADHelper-onSkippedAd-165-")
                            callback?.onAdDismiss(3)
                        }

                        // Download dialog events are ignored.
                        override fun onDownloadTipsDialogShow() {}
                        override fun onDownloadTipsDialogDismiss() {}
                        override fun onDownloadTipsDialogCancel() {}
                    }
                    val fragOrView: KsSplashScreenAd = ksSplashScreenAd

                    // getView binds the splash view to the listener above, and the view is
                    // appended to vg; existing children of vg are not removed first.
                    val view = fragOrView.getView(context, splashScreenAdInteractionListener)
                    vg.addView(view)
                    // Logs whether the activity has finished by this point; the view has been
                    // added either way.
                    LogUtil.infoParts("AggAd", "KSADHelper-onSplashScreenAdLoad-200-", fragmentActivity.isFinishing)
                }

                override fun onRequestResult(i: Int) {}
            })
        } catch (e: Exception) {
            // Callbacks that run after loadSplashScreenAd returns are outside this try. Only
            // exceptions thrown while the load is being set up and started land here, and they are
            // reported as onAdFailed with 3.
            LogUtil.infoParts("AggAd", "KSADHelper-KSOpenSrceen-208-", e)
            e.printStackTrace()
            callback?.onAdFailed(info, 3)
        }
    }


}
