/*
 * Shows a splash-screen ad and decides when to hand control to the main screen. requestAd stores
 * the callback code, fetches an ad config and pushes it into one of two LiveData fields. Their
 * observers start either a bidding load or a plain load and set adStatus to loading. The
 * AdCallback methods feed load results back into adStatus, whose observer arms, cancels or defers
 * the jump. A lifecycle observer tracks ON_START and ON_STOP so a jump that comes due while the
 * activity is stopped runs when it starts again.
 */
package com.elvitec.picture.gui

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import ad.bidding.util.BiddingConfigUtil
import ad.callback2.AdCallback
import app.base.common.log.LogUtils2
import app.util.LogUtil
import com.seldeno.lib_base.ext.launch
import com.seldeno.lib_base.ext.launchMain
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import com.bribero.userdata.data.UserDataController
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SplashAdHelper(val activity: AppCompatActivity, val clRoot: FrameLayout) : AdCallback {

    /**
     * adStatus starts at -1, which matches none of these codes, so its observer does nothing until
     * a real status arrives; STATUS_AD_REQ_CONFIG also has no branch there.
     */
    companion object {
        val STATUS_AD_NONE = 0
        val STATUS_AD_REQ_CONFIG = 1
        val STATUS_AD_LOADING = 2
        val STATUS_AD_SUCCESS = 3
        val STATUS_AD_FAIL = 4
        val STATUS_AD_CLOSE = 5
    }

    /**
     * True between ON_START and ON_STOP, so it means visible rather than resumed.
     */
    private var isResume = false
    private var job: Job? = null
    private var shouldToMain = false
    var toMainCallBack: ((code: Int) -> Unit)? = null
    var adConfig: MutableLiveData<AdConfigBaseInfo> = MutableLiveData()
    var adBiddingConfig: MutableLiveData<AdConfigBaseInfo> = MutableLiveData()
    var adStatus: MutableLiveData<Int> = MutableLiveData(-1)
    init {
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // A jump deferred while stopped runs here at once, with none of realToMain's
                    // delay.
                    Lifecycle.Event.ON_START -> {
                        isResume = true
                        if (shouldToMain) {
                            toMain()
                        }
                    }
                    Lifecycle.Event.ON_STOP -> {
                        isResume = false
                    }
                    else -> {}
                }
            }
        })
        // LiveData delivers to this observer only while the activity is at least STARTED.
        adStatus.observe(activity) {
            LogUtil.logDebug("AggAd", "返回状态 = " + it)
            when(it) {
                STATUS_AD_LOADING -> {
                    LogUtil.logDebug("AggAd", "SplashAc initView   96 加载广告，等待5s，如果5s内没有加载成功，强行跳转 ")
                    // Arms a fallback jump that fires after 5000 ms unless a success status
                    // cancels it first.
                    realToMain(5000L)
                }
                STATUS_AD_SUCCESS -> {
                    LogUtil.logDebug("AggAd", "SplashAc initView   103  广告加载成功,跳转任务 = ${jumpJob} 取消")
                    // Cancelling the fallback keeps the ad on screen until a dismiss or fail
                    // status starts the jump path.
                    jumpJob?.cancel()
                }
                STATUS_AD_NONE, STATUS_AD_FAIL, STATUS_AD_CLOSE -> {
                    LogUtil.logDebug("AggAd", "SplashAc initView   96 无广告/失败/关闭， isResume = ${isResume}")
                    // Replacing the previous job makes repeated end statuses collapse into one
                    // check; for example, FAIL then CLOSE within 500 ms leads to a single
                    // decision.
                    job?.cancel()
                    job = activity.launch {
                        LogUtil.logDebug("AggAd", "SplashAc initView  ready to main 103 delay 500ms isResume = ${isResume}")
                        delay(500)
                        LogUtil.logDebug("AggAd", "SplashAc initView  ready to main 105 after 500ms isResume = ${isResume}")
                        if (isResume) {
                            // realToMain adds its default 200 ms, so the jump comes about 700 ms
                            // after the status.
                            realToMain()
                        }else{
                            shouldToMain = true
                        }
                    }
                }
            }
        }
        adConfig.observe(activity) {
            // Only config type 1 is loaded here; a false return from loadSplashAd counts as no ad.
            if (ad.callback2.SplashAdHelper.getAdConfigType(it) == 1) {
                // Set before the load so the fallback is armed before any success callback can
                // cancel it.
                adStatus.value = STATUS_AD_LOADING
                if (!ad.callback2.SplashAdHelper.loadSplashAd(activity, clRoot, it, this)) {
                    adStatus.value = STATUS_AD_NONE
                }
            } else {
                adStatus.value = STATUS_AD_NONE
            }
        }
        adBiddingConfig.observe(activity) {
            adStatus.value = STATUS_AD_LOADING
            ad.callback2.SplashAdHelper.startSplashAdBiddingRequest(it, activity, clRoot, this)
        }
    }

    private var jumpJob: Job? = null
    /**
     * Each call cancels the pending jump, so only the latest delay counts: a failure after LOADING
     * swaps the 5000 ms wait for 200 ms.
     */
    private fun realToMain(delayTime:Long = 200) {
        LogUtil.logDebug("AggAd", "SplashAc realToMain   153 跳首页，等待时间  = ${delayTime} ms" )
        jumpJob?.cancel()
        jumpJob = activity.launchMain {
            delay(delayTime)
            toMain()
        }
    }

    private var toMainCallBackCode: Int = -1
    /**
     * -1 means requestAd has not run yet, so no callback is made.
     */
    private fun toMain() {
        if (toMainCallBackCode != -1){
            toMainCallBack?.invoke(toMainCallBackCode)
        }
    }

    override fun onAdDismiss(adtype: Int) {
        LogUtil.logDebug("AggAd" ,"SplashAc onAdDismiss   129  ")
        adStatus.value = STATUS_AD_CLOSE
    }

    override fun onAdFailed(info: AdConfigBaseInfo?, adtype: Int) {
        LogUtil.logDebug("AggAd" ,"SplashAc onAdFailed   124  ")
        adStatus.value = STATUS_AD_FAIL
    }

    override fun onAdSuccess(info: AdConfigBaseInfo?, adtype: Int, extra: String?) {
        LogUtil.logDebug("AggAd" ,"SplashAc onAdSuccess   118  ")
        adStatus.value = STATUS_AD_SUCCESS
    }

    /**
     * Users for whom isVip returns true skip ads entirely. The second block passed to launch logs
     * the value it receives and treats the request as having no ad.
     */
    fun requestAd(adCode: String, toMainCode: Int) {
        toMainCallBackCode = toMainCode
        activity.launch({
            if (UserDataController.isVip()) {
                adStatus.value = STATUS_AD_NONE
            }else{
                adStatus.value = STATUS_AD_REQ_CONFIG
                val adConfigBaseInfoReq = AdDataController.getAdSwitch(adCode)
                LogUtil.logDebug("AggAd", "requestAd: adConfigBaseInfoReq = ${adConfigBaseInfoReq}")
                if (adConfigBaseInfoReq != null) {
                    // Bidding configs go straight to adBiddingConfig without the has-ad check that
                    // plain configs get.
                    if (BiddingConfigUtil.isBidding(adConfigBaseInfoReq)) {
                        LogUtil.logDebug("AggAd", "requestAd: gromore")
                        adBiddingConfig.value = adConfigBaseInfoReq
                    }else{
                        LogUtil.logDebug("AggAd", "requestAd: 普通开屏")
                        if (ad.callback2.SplashAdHelper.isAdConfigBaseInfoHasAd(adConfigBaseInfoReq)){
                            adConfig.value = adConfigBaseInfoReq
                        }else{
                            LogUtil.logDebug("AggAd", "requestAd: 无广告")
                            adStatus.value = STATUS_AD_NONE
                        }
                    }
                }else{
                    LogUtil.logDebug("AggAd", "requestAd: 无广告")
                    adStatus.value = STATUS_AD_NONE
                }
            }
        }, {
            LogUtils2.logI(it)
            LogUtil.logDebug("AggAd", "requestAd 71 报错无广告")
            adStatus.value = STATUS_AD_NONE
        })
    }
}
