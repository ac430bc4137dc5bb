/*
 * Fetches per-slot ad configuration from AdDataRepository and reports ad shows and clicks back to
 * it, keeping counters and timestamps in SpUtils storage. getAdSwitch returns the AdConfigBaseInfo
 * cached under the slot's adsCode when there is one and refreshes it in the background through
 * adSwitch; otherwise it waits for adSwitch. adSwitch stores the whole response under adsCode and,
 * when the first common switch carries an appId, also stores that appId under a key built from
 * AdLoaderBase.KEY_APPID and the resource. startAdSwitch keeps one AdSwitchJob per adsCode in
 * adSwitchJobs, so getAdSwitchJobResult can later await that same request. Show counts and last
 * show times live under keys made of the ad code plus a fixed suffix.
 */
package com.zentetix.bidding.net

import android.text.TextUtils
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.utils.AppUtil
import com.seldeno.lib_base.utils.SpUtils
import com.zentetix.bidding.BiddingAdApplication
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.bean.AdSource
import com.kwad.sdk.KsAdSDKImpl
import com.qq.e.comm.managers.status.SDKStatus
import ad.core.AdLoaderBase
import app.util.LogUtil
import app.util.NetworkUtils2
import app.util.RomUtil
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdDataController {
    val REPORT_TYPE_SHOW = 0
    val REPORT_TYPE_CLICK = 1
    /**
     * Maps adsCode to its request job; entries are added only inside the synchronized block in
     * startAdSwitch.
     */
    private val adSwitchJobs = hashMapOf<String, AdSwitchJob>()
    val TAG: String = "AggAd";

    /**
     * Runs on a background coroutine and returns at once, so callers get no result or error.
     * Resource and AdsId default to the detail's own values but can be overridden per call.
     */
    fun adReport(
        adConfigDetail: AdConfigBaseInfo.DetailBean,
        clickOrShow: Int,
        Resource: Int? = adConfigDetail.resource,
        AdsId: String? = adConfigDetail.adsId
    ) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // 广告上报
                val placeId = adConfigDetail.id
                val positionId = adConfigDetail.adsCode
                var resource = Resource
                val type = clickOrShow
                val title = adConfigDetail.title
                val desc = adConfigDetail.desc
                val appPackage = adConfigDetail.appPackage
                // Stays "unknownSource" for any resource that no branch of the when below matches.
                var adSdk: String =
                    "unknownSource";
                // The express GDT source is reported as AD_GDT2_0, so it takes the first branch of
                // the when and gets the same SDK version.
                if (resource == AdSource.AD_GDT_EXPRESS) {
                    resource = AdSource.AD_GDT2_0;
                }

                when (resource) {
                    AdSource.AD_GDT, AdSource.AD_GDT2_0, 16, AdSource.AD_GDTSSP -> {
                        adSdk =
                            "${SDKStatus.getIntegrationSDKVersion()}"
                    }

                    AdSource.AD_TOUTIAO, AdSource.AD_TOUTIAO_EXPRESS -> {
                        adSdk = "6.7.0.7"
                    }

                    AdSource.AD_KUAISHOU -> {
                        adSdk =
                            KsAdSDKImpl.get().sdkVersion
                    }
                }
                val adType = adConfigDetail.adType
                // Always null here, so the eCPM field is sent as null.
                val adPicUrlEnc: String? = null;
                // "1" only when AppUtil.getNetworkType returns 1, "0" for any other value.
                val netType =
                    if (AppUtil.getNetworkType(BaseApp.appContext) == 1) "1" else "0"
                LogUtil.logDebug(
                    TAG,"AdDataController adReport   105  广告上报 placeId = $placeId" +
                            "  positionId = $positionId  resource = " + resource + "  adverId = " + AdsId +
                            "  type = $type" +
                            "  adConfigDetail.title = ${adConfigDetail.title}" +
                            "  adConfigDetail.desc = ${adConfigDetail.desc}" +
                            "  adConfigDetail.appPackage = ${adConfigDetail.appPackage}" +
                            "  adSdk = $adSdk  adType = $adType" +
                            "  adPicUrlEnc = $adPicUrlEnc  netType = $netType" +
                            "  0" +
                            "  SystemUtils.getOsType() = ${RomUtil.getOsType()} "
                )
                // Fields go to differently named request parameters: placeId as app_id, adsCode as
                // scene, appPackage as user_id, the network flag as area_code and the OS type as
                // currency.
                AdDataRepository.reportAd(
                    app_id = placeId,
                    scene = positionId,
                    local_result = resource!!, /*来源*/
                    id_param = AdsId,
                    type = type,
                    local_desc = title,
                    third_part_desc = desc,
                    user_id = appPackage,
                    vendor = adSdk /*穿山甲、优量汇SDK版本号*/,
                    ad_type = adType,
                    eCPM = adPicUrlEnc,
                    area_code = netType,
                    extra = "0",
                    currency = RomUtil.getOsType()
                )
            }
        }
    }

    /**
     * 获取配置数据
     */
     suspend fun adSwitch(adsCode: String):AdConfigBaseInfo? {
        // Whole seconds as text, e.g. 5999 ms becomes "5".
        val currentTimeSeconds = currentTimeSeconds()
        // 获取配置数据
        var adConfigBaseInfo =
            AdDataRepository.adSwitch(adsCode, currentTimeSeconds, "2", "1", "", getClientTime(), "", "")
        LogUtil.logDebug(TAG,"AdDataController adSwitch  请求成功 49  adConfigBaseInfo  = $adConfigBaseInfo ")
        // Stored under adsCode before any parsing, so getAdSwitch can return it on later calls.
        SpUtils.putObject(adsCode, adConfigBaseInfo)
        // A failure while reading the appId is only logged; the fetched config is still returned.
        try {
            var detail = adConfigBaseInfo?.detail
            if (detail != null) {
                val commonSwitch = detail?.commonSwitch
                if(commonSwitch?.isNotEmpty() == true) {
                    val appId = commonSwitch.firstOrNull()?.appId
                    if(!appId.isNullOrEmpty()) {
                        // AD_GDT2_0 is saved under the AD_GDT key, so both sources share one
                        // stored appId: a detail with AD_GDT2_0 writes to KEY_APPID + "_" +
                        // AD_GDT.
                        val resource =     if(detail?.resource == AdSource.AD_GDT2_0) AdSource.AD_GDT else detail?.resource;
                        LogUtil.logDebug(TAG,"AdDataController adSwitch   71  保存 resource = ${resource}  appId = ${appId} 正常 ")
                        val key = AdLoaderBase.KEY_APPID + "_${resource}";
                        SpUtils.putString(key,appId)
                    }
                }
            }
        }catch (e:Exception) {
            LogUtil.logError(TAG, "AdDataController adSwitch   71  读取appId 错误 ${e.message}")
        }
        return adConfigBaseInfo;
    }

    /**
     * 获取广告配置数据
     * @param adsCode 广告位ID
     */
     suspend fun getAdSwitch(adsCode: String): AdConfigBaseInfo? {
        // With the master switch off, neither the cache nor the network is used.
        if (!BiddingAdApplication.isOpen()) {
            LogUtil.logDebug(TAG,"AdDataController getAdSwitch 广告总开关没开 ")
            return null
        }
        // 判断网络状态  本地缓存 优先加载  然后更新缓存数据
        if (!NetworkUtils2.isNetworkAvailable(BaseApp.appContext.applicationContext)) {
            return null
        }

        val adConfigDetail: AdConfigBaseInfo? =
            SpUtils.getObject(adsCode, AdConfigBaseInfo::class.java)
        LogUtil.logDebug(TAG,"AdDataController getAdSwitch $adsCode  26  保存数据 $adConfigDetail ")
        //  判断数据是否为空
        if (adConfigDetail != null) {
            // 数据不为空
            // 请求新的接口
            GlobalScope.launch (Dispatchers.IO){
                adSwitch(adsCode)
            }
            // 返回本地保存数据
            LogUtil.logDebug(TAG,"AdDataController getAdSwitch $adsCode  31  返回保存数据 $adConfigDetail ")
            return adConfigDetail
        } else {
            LogUtil.logDebug(TAG,"AdDataController getAdSwitch $adsCode  34  没有保存数据 ")
            // No cached copy for this slot yet, so the caller waits for the network request.
            return adSwitch(adsCode)
        }
    }

    /**
     * Null when startAdSwitch was never called for adsCode. Otherwise it suspends until that job's
     * current request finishes.
     */
    suspend fun getAdSwitchJobResult(adsCode: String):  AdConfigBaseInfo? {
        LogUtil.logDebug(TAG,"AdDataController getAdSwitchResult   85 通过缓存获取广告 adsCode = ${adsCode} ")
        LogUtil.logDebug(TAG,"AdDataController getAdSwitchResult   86 缓存 job = ${adSwitchJobs[adsCode]}")
        val adSwitchJob = adSwitchJobs.get(adsCode)
        if(adSwitchJob != null) {
            return adSwitchJob?.getResult()
         }
        return null;
    }


    /**
     * 获取当前时间（秒）
     *
     * @return
     */
    private fun currentTimeSeconds(): String {
        val currentTimeMillis = System.currentTimeMillis()
        return (currentTimeMillis / 1000).toString()

    }

    /**
     * 获取客户端时间
     *
     * @return
     */
    private fun getClientTime(): String {
        // Written only when empty, so the first recorded time is reused from then on.
        val clientTime = SpUtils.getString(AdLoaderBase.CLEAN_CLIENTTIME_KEY)
        return if (TextUtils.isEmpty(clientTime)) {
            val currentTimeSeconds = currentTimeSeconds()
            SpUtils.putString(AdLoaderBase.CLEAN_CLIENTTIME_KEY, currentTimeSeconds)
            currentTimeSeconds
        } else {
            clientTime
        }
    }

    /**
     * 重置展示的次数
     *
     * @param adCode
     */
    fun resetAdShowCount(adCode: String) {
        LogUtil.logDebug(TAG,"AdDataController resetAdShowCount   234 adCode = ${adCode} 重制保存次数 ")
        // Writes 0 to the same key that getAdShowCount reads and addAdShowCount increments.
        SpUtils.putInt("${adCode}_adShowCount", 0)
    }


    /**
     * Creates the job at most once per adsCode under the map lock, then starts it on the IO
     * dispatcher. A start that comes while a request is running returns without a new request.
     */
    fun  startAdSwitch(adsCode: String) {
        synchronized(adSwitchJobs) {
        if(adSwitchJobs[adsCode] == null) {
            adSwitchJobs[adsCode] = AdSwitchJob(adsCode)
         }
        GlobalScope.launch (Dispatchers.IO){
            adSwitchJobs[adsCode]?.start()
        }
        }

    }
    /**
     * 0 when no show time has been saved for the ad code.
     */
    fun getLastShowTime( adCode: String ): Long {
        return SpUtils.getLong(adCode + "_adLastShowTime", 0L);
    }
    private fun putLastShowTime(adCode: String) {
        SpUtils.putLong(adCode + "_adLastShowTime", System.currentTimeMillis());
        LogUtil.logDebug(TAG,"AdDataController putLastShowTime   257  adCode = ${adCode} 保存最后展示时间")
    }

    /**
     * 添加展示次数
     *
     * @param adCode
     */
    fun addAdShowCount( adCode: String) {
        // 添加保存的次数
        val adShowCount = getAdShowCount(adCode);
        // e.g. a stored count of 2 becomes 3, and the last show time is then set to now.
        val newCount = adShowCount + 1
        LogUtil.logDebug(TAG,"AdDataController addAdShowCount   241  adCode = ${adCode} 新增展示次数一次  count = ${newCount}")
        putAdShowCount(adCode, newCount)
        putLastShowTime(adCode)
    }



    /**
     * 获取展示次数
     *
     * @param adCode
     * @return
     */
    fun getAdShowCount( adCode: String): Int {
        val key = adCode + "_adShowCount"
        return SpUtils.getInt(key, 0)
    }

    private fun loadShowCount( adCode: String): Int {
        val key = adCode + "_adShowCount"
        // Same key as getAdShowCount, but reads 1 when nothing is stored, so
        // putCurrentFetchTimeCount on an empty key writes 2.
        return SpUtils.getInt(key, 1)
    }


    /**
     * 保存展示次数
     *
     * @param adCode
     */
    fun putAdShowCount(adCode: String, adShowCount: Int) {
        SpUtils.putInt(adCode + "_adShowCount", adShowCount)
        LogUtil.logDebug(TAG,"AdDataController addAdShowCount   241  adCode = ${adCode} 保存展示次数 ${adShowCount}")
    }


    /**
     * 添加展示次数
     *
     * @param adCode
     */
    fun putCurrentFetchTimeCount(adCode: String) {
        // 添加保存的次数
        val newCount = loadShowCount(adCode) + 1
        // Shares the _adShowCount key with addAdShowCount, so both add to the same counter.
        SpUtils.putInt("${adCode}_adShowCount", newCount)
    }

    /**
     * 单个广告位的配置请求任务
     */
    class AdSwitchJob(private val adsCode: String) {
        /**
         * Holds the latest request; start replaces it only when the previous one is no longer
         * active.
         */
        private var deferred: Deferred<AdConfigBaseInfo?>? = null

        suspend fun getResult(): AdConfigBaseInfo? {
            // Null before the first start. After completion it returns the finished result again
            // without a new request.
            return deferred?.await()
        }

        fun isActive(): Boolean {
            // False before the first start and after the request completes or fails.
            return deferred?.isActive ?: false
        }

        /**
         * 请求正在进行时直接返回 null
         */
        suspend fun start(): AdConfigBaseInfo? {
            if (isActive()) {
                return null
            }
            // Goes through getAdSwitch, so the master switch, the network check and the cache also
            // apply to jobs.
            deferred = GlobalScope.async(Dispatchers.IO) {
                AdDataController.getAdSwitch(adsCode)
            }
            return deferred?.await()
        }
    }

}
