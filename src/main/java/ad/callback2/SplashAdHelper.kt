/*
 * Drives splash ads in two ways. loadSplashAd hands a config straight to one channel helper, while
 * startSplashAdBiddingRequest runs a multi-round bidding flow whose state lives in this
 * singleton's private fields. The bidding flow must begin with startSplashAdBiddingRequest, which
 * stores the activity, container, config, callback and a fresh BiddingSplashManager that the
 * listener callbacks later read. Each loaded or fail result for a resource other than 21 feeds
 * runBiddingRound. After the configured number of rounds, runBiddingRound either shows the current
 * ad or re-requests through the resource 21 entry. The object also holds the shared config checks
 * and the interval and daily-count rules used by isToShowAd.
 */
package ad.callback2

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.seldeno.lib_base.utils.SpUtils
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import ad.bidding.util.AdLogger
import ad.bidding.util.AdSdkUtil
import ad.bidding.util.BiddingConfigUtil
import ad.core.BiddingEventListener
import app.ad.bidding.report.BiddingReporter
import app.ad.splash.BiddingSplashManager
import app.util.LogUtil
import java.util.Calendar

object SplashAdHelper {
    /**
     * Counts bidding responses in the current batch; it is reset to 0 when a bidding request
     * starts and after each completed batch in runBiddingRound.
     */
    private var biddingCounter = 0 //Bidding请求了几次
    private var configInfo: AdConfigBaseInfo? = null
    private var splashContainer: ViewGroup? = null
    private var activity: Activity? = null
    private var stateCallback: AdCallback? = null //回调,用来回调信息给上层activity处理
    private var bidAdLoader: BiddingSplashManager? = null //广告请求类

    /**
     * bidding广告请求监听对象
     */
    private var biddingRequestListener: BiddingEventListener = object : BiddingEventListener {
        //广告请求成功
        override fun loaded(resource: Int, adsid: String) {
            // Results that arrive while activity is null or finishing are dropped without counting
            // a round or touching the container.
            activity?.let {
                if (it.isFinishing) {
                    return
                }
                AdLogger.d("AggBidding", "ADController 请求开屏广告 成功 resource:$resource")
                // A resource 21 result skips round counting and is shown at once; every other
                // resource counts toward the current batch.
                if (21 == resource) {
                    //头条GroMore加载完成后直接展示
                    bidAdLoader!!.showToutiaoGroMoreAd(
                        splashContainer
                    )
                } else {
                    //另种加载策略,需要等待设定的轮次请求结束之后计算是否要加载展示
                    runBiddingRound(configInfo)
                }
            }
        }

        //广告请求失败
        override fun fail(resource: Int, adsid: String, errCode: Int, errMsg: String) {
            AdLogger.e("AggBidding", "ADController 请求开屏广告 失败 resource:$resource,errMsg=$errMsg")

            activity?.let {
                if (it.isFinishing) {
                    return
                }

                //头条GroMore失败时，如果已有开屏广告则直接展示
                if (21 == resource) {
                    // On a resource 21 failure, any splash ad the manager already holds is shown,
                    // so a failed re-request can still fall back to an earlier bid; only when
                    // nothing is held does the caller get onAdFailed with a null config and code
                    // 1.
                    if (bidAdLoader!!.hasSplashAd()) {
                        bidAdLoader!!.showSplashAd(splashContainer)
                    } else {
                        stateCallback?.onAdFailed(null, 1)
                    }
                } else {
                    //另种加载策略,需要等待设定的轮次请求结束之后计算是否要加载展示
                    runBiddingRound(configInfo)
                }
            }
        }

        override fun click(resource: Int, adsid: String) { //广告被点击

            AdLogger.d("AggBidding", "ADController click resource:$resource")

            // Needs configInfo to have been set by startSplashAdBiddingRequest; the report pairs
            // the stored config detail with the clicked ad's resource and ad id.
            AdDataController.adReport(
                configInfo!!.detail!!,
                AdDataController.REPORT_TYPE_CLICK,
                resource,
                adsid
            )
        }

        override fun dismiss(resource: Int, adsid: String) { //广告被关闭
            AdLogger.d("AggBidding", "ADController dismiss resource:$resource")
            stateCallback?.onAdDismiss(5)
        }

        override fun showSuccess(resource: Int, adsid: String) { //广告展示成功
            AdLogger.d("AggBidding", "ADController showSuccess resource:$resource")
            // The caller is told first, then the show is reported to AdDataController and the bid
            // outcome to BiddingReporter, all using the stored config and loader.
            stateCallback?.onAdSuccess(configInfo, 1, "bidding")


            AdDataController.adReport(
                configInfo!!.detail!!,
                AdDataController.REPORT_TYPE_SHOW,
                resource,
                adsid
            )

            BiddingReporter.reportBidding(configInfo, bidAdLoader, adsid, resource)
        }


    }


    /**
     * 每次广告请求返回后计数，达到bidding轮次后按价格直接展示或重新请求
     */
    private fun runBiddingRound(config: AdConfigBaseInfo?) {
        // Rounds are only counted while the activity is alive, so a null or finishing activity
        // leaves biddingCounter unchanged.
        if (activity == null || activity!!.isFinishing) {
            return
        }
        // Example: if getBiddingCount returns 3, the first two responses only increment the
        // counter and the third one triggers the price decision below.
        biddingCounter++
        val biddingCount = BiddingConfigUtil.getBiddingCount(config)
        //最多进行几轮bidding
        if (biddingCounter == biddingCount) { //轮次完成
            //检测当前资源的价格是否符合条件，符合则直接展示
            if (bidAdLoader!!.checkCurrentPrice(config)) {
                // When the current price passes checkCurrentPrice, the ad the manager holds is
                // shown without any further request.
                bidAdLoader!!.showSplashAd(splashContainer)
            } else {
                // On a failed price check a new request is built from biddingConfig's
                // firstBiddingDuration, totalBiddingDuration and Price; if biddingConfig is null,
                // all three are sent as 0.
                var timeoutMills = 0
                var firstTimeoutMills = 0
                var bidCount = 0
                if (config!!.detail!!.biddingConfig != null) {
                    firstTimeoutMills = config.detail!!.biddingConfig!!.firstBiddingDuration
                    timeoutMills = config.detail!!.biddingConfig!!.totalBiddingDuration
                    bidCount = config.detail!!.biddingConfig!!.Price
                }

                //多合一的话就要从列表里找到唯一一条广告
                val bean =
                    AdSdkUtil.filterOnlyFirstAd(21, config)
                // With no resource 21 entry in the config, a synthetic resource 21 failure goes
                // through the listener, which shows any held splash ad or reports onAdFailed.
                if (bean != null) {
                    bidAdLoader!!.requestAd(
                        activity,
                        bean, firstTimeoutMills, timeoutMills, bidCount, config.detail!!.adsCode, config.detail!!.adType,
                        biddingRequestListener
                    )
                } else {
                    biddingRequestListener.fail(21, "", 0, "")
                }
            }
            // Resetting after the decision starts a new batch, so later non-21 responses are
            // counted from 1 again.
            biddingCounter = 0
        }
    }




    /**
     * 判断今天和已保存的日期是否不在同一天，首次记录时也返回true
     */
    private fun isNewDay(key: String): Boolean {
        // A stored value of 0 means no record yet: the current time is saved and true is returned,
        // so the first call for a key counts as a new day.
        val calendar = Calendar.getInstance()
        //获取当前时间戳
        val currentTimeMillis = calendar.timeInMillis
        //保存记录的时间戳
        val long = SpUtils.getLong(key ,0L)

        return if(long == 0L){
            SpUtils.putLong(key ,currentTimeMillis)
            true
        }else{
            // Compares year and day-of-year of now against the stored stamp, using
            // Calendar.getInstance's default zone. Example: stored day 120 and now day 121 of the
            // same year gives true and replaces the stamp, so later calls that day return false.
            calendar.timeInMillis = currentTimeMillis
            val currentYear = calendar[Calendar.YEAR]
            val currentDay = calendar[Calendar.DAY_OF_YEAR]

            calendar.timeInMillis = long
            val saveYear = calendar[Calendar.YEAR]
            val saveDay = calendar[Calendar.DAY_OF_YEAR]

            if (currentYear != saveYear || Math.abs(currentDay - saveDay) >= 1) {
                SpUtils.putLong(key ,currentTimeMillis)
                true
            }else false
        }
    }

    /**
     * 得到广告来源
     * 无广告时返回 0
     */
    fun getAdConfigResource(adConfigBaseInfo: AdConfigBaseInfo?): Int {
        if (!isAdConfigBaseInfoHasAd(adConfigBaseInfo)) {
            return 0
        }
        // Reads the resource of the first commonSwitch entry, not detail.resource, which is what
        // the availability check tested, so the two values can differ.
        return adConfigBaseInfo!!.detail!!.commonSwitch!![0].resource
    }

    /**
     * 得到广告类型
     * return -1 无广告
     */
    fun getAdConfigType(adConfigBaseInfo: AdConfigBaseInfo?): Int {
        if (!isAdConfigBaseInfoHasAd(adConfigBaseInfo)) {
            return -1
        }
        return adConfigBaseInfo!!.detail!!.adType
    }

    /**
     * 得到广告数据是否可用
     * [detail.commonSwitch] 不为空 并且 [detail.resource] 不为0
     */
    fun isAdConfigBaseInfoHasAd(adConfigBaseInfo: AdConfigBaseInfo?): Boolean {
        if (adConfigBaseInfo == null) return false
        if (adConfigBaseInfo.detail == null) return false
        // Available means detail exists, commonSwitch has at least one entry and detail.resource
        // is non-zero; getAdConfigResource depends on the non-empty list for its [0] access.
        return if (adConfigBaseInfo.detail!!.commonSwitch == null || adConfigBaseInfo.detail!!.commonSwitch!!.size == 0) {
            false
        } else adConfigBaseInfo.detail!!.resource != 0
    }

    /**
     * 判断这个代码是否可以展示
     */
    fun isToShowAd(adConfigBaseInfo: AdConfigBaseInfo?): Boolean {
        // info and detail must be non-null. The checks run in a fixed order: minimum interval,
        // then daily reset, then unlimited mode, then the daily count.
        val mAdDetail = adConfigBaseInfo!!.detail!!
        val adCode = mAdDetail.adsCode
        LogUtil.d(
            "AggAd",
            "LoadAdHelper isToShowAd   71  adCode = " + adCode +
                    "  频次 = " + mAdDetail.intervalTime + "min" +
                    "  最大展示次数 = " + mAdDetail.displayCount + " "
        )

        //判断展示间隔
        if (mAdDetail.intervalTime > 0) {
            val lastTime: Long = AdDataController.getLastShowTime(adCode!!)
            // Example: intervalTime 5 gives a 300000 ms window; if the last show was 120000 ms
            // ago, the method returns false before the daily reset runs.
            val chaTime = System.currentTimeMillis() - lastTime

            LogUtil.d(
                "AggAd",
                "LoadAdHelper isToShowAd   77  距离上次展示时间 " + chaTime / 1000 + "s  " + (chaTime / 60000f) + " min"
            )
            //判断时间间隔
            if (chaTime < (mAdDetail.intervalTime * 1000 * 60)) {
                LogUtil.d(
                    "AggAd",
                    "LoadAdHelper isToShowAd   75 adCode = $adCode   还在频次内,不可展示 "
                )
                return false
            }
        }

        // The key is adsCode plus a suffix, so each code keeps its own day stamp; the count reset
        // runs even when displayMode turns out to be unlimited.
        if (isNewDay(adCode + "_get_day")) {
            LogUtil.d(
                "AggAd",
                "LoadAdHelper isToShowAd   84 adCode = $adCode   已经第二天，重制次数" )

            AdDataController.resetAdShowCount(adCode!!)
        }

        //判断展示次数
        if (mAdDetail.displayMode == 0) {
            // displayMode 0 means no daily cap, so displayCount is not consulted.
            LogUtil.d(
                "AggAd",
                "LoadAdHelper isToShowAd   80  adCode = " + adCode + "  可以一直展示没有限制"
            )
            return true
        }

        val code = AdDataController.getAdShowCount(adCode!!)

        LogUtil.d(
            "AggAd",
            "LoadAdHelper isToShowAd   84 adCode = " + adCode + "   已经展示次数 " + code + " 最大展示次数 " + mAdDetail.displayCount + " "
        )

        // Example: displayCount 3 allows a show while the stored count is 0, 1 or 2; a count of 3
        // falls through to false.
        if (code < mAdDetail.displayCount) {
            return true
        }else{
            LogUtil.d(
                "AggAd",
                "LoadAdHelper isToShowAd   97  adCode = $adCode 当天已经超过次数"
            )
        }
        // 不展示
        return false
    }


    /**
     * 加载开屏广告
     *
     * @param context               上下文
     * @param viewGroup             广告容器
     * @param info                  广告配置信息
     * @param loadSplashAdCallback  广告回调结果
     * @return true 已交给对应渠道加载，false 为无广告数据 或者 不支持的广告类型
     */
    fun loadSplashAd(
        context: Context,
        viewGroup: ViewGroup,
        info: AdConfigBaseInfo?,
        loadSplashAdCallback: AdCallback
    ): Boolean {
        LogUtil.d("AggAd", "LoadAdHelper loadSplashAd   68  ")
        // Unlike the bidding flow, this hands the config to a single helper chosen by
        // detail.resource: 10 goes to ToutiaoAdHelper, 2 or 15 to GdtSplashHelper, and 20 to
        // KsAdHelper.
        if (!isAdConfigBaseInfoHasAd(info)) {
            return false
        }
        LogUtil.d("AggAd", "LoadAdHelper loadSplashAd   72  ")
        val resource = info!!.detail!!.resource
        val type = info.detail!!.adType
        LogUtil.d("AggAd", "LoadAdHelper loadSplashAd   76  resource  = $resource  adType = $type")

        when (resource) {
            10 -> {
                // The empty then-branch lets adType 1 fall through to the helper call; any other
                // type returns false. The same check repeats in each branch below.
                if (type == 1) //只支持开屏广告类型
                else {
                    LogUtil.d(
                        "AggAd",
                        "LoadAdHelper loadSplashAd   138  不支持广告类型"
                    )
                    return false
                }
                ToutiaoAdHelper.ToutiaoOpenSrceen(
                    context,
                    viewGroup,
                    info,
                    false,
                    loadSplashAdCallback
                )
            }

            2, 15 -> {
                if (type == 1) //只支持开屏广告类型
                else {
                    LogUtil.d(
                        "AggAd",
                        "LoadAdHelper loadSplashAd   138  不支持广告类型"
                    )
                    return false
                }
                GdtSplashHelper.GDTOpenSrceen(
                    context,
                    viewGroup,
                    info,
                    false,
                    loadSplashAdCallback
                )
            }

            20 -> {
                if (type == 1) //只支持开屏广告类型
                else {
                    LogUtil.d(
                        "AggAd",
                        "LoadAdHelper loadSplashAd   138  不支持广告类型"
                    )
                    return false
                }
                KsAdHelper.KSOpenSrceen(
                    context,
                    viewGroup,
                    info,
                    loadSplashAdCallback
                )
            }

            else -> {
                LogUtil.d(
                    "AggAd",
                    "LoadAdHelper loadSplashAd   138  不支持广告类型"
                )
                return false
            }
        }
        return true
    }

    /**
     * runBiddingRound reads biddingRequestListener for both its re-request and its synthetic
     * failure, so a listener set here also receives those later round results.
     */
    var mBiddingRequestListener: BiddingEventListener
        get() = biddingRequestListener
        set(listener) {
            biddingRequestListener = listener
        }


    /**
     * 发起开屏bidding请求
     * @param configInfo             广告配置内容
     * @param activity               当前界面
     * @param vg                     广告容器
     * @param adStateSend2Activity   广告回调结果
     *
     */
    fun startSplashAdBiddingRequest(
        configInfo: AdConfigBaseInfo,
        activity: Activity,
        vg: ViewGroup,
        adStateSend2Activity: AdCallback
    ) {
        try {
            LogUtil.d(
                "AggAd",
                "LoadAdHelper startSplashAdBiddingRequest  开始开屏bidding 160  "
            )

            // Every call starts over: the counter is cleared, stored state is replaced and a new
            // BiddingSplashManager is created, so listener callbacks always read the latest run's
            // fields.
            biddingCounter = 0
            this.configInfo = configInfo
            this.splashContainer = vg
            this.activity = activity
            this.stateCallback = adStateSend2Activity
            val loader = BiddingSplashManager()
            bidAdLoader = loader

            BiddingSplashManager.requestBiddingSplashAd(
                this.activity,
                loader,
                configInfo,
                biddingRequestListener
            )
        } catch (e: Exception) {
            // An exception during setup or the request is reported to the caller as onAdFailed
            // with code 0, unlike the code 1 the listener sends when resource 21 fails with no
            // held ad.
            adStateSend2Activity.onAdFailed(configInfo, 0)
        }
    }
}
