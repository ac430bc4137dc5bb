/*
 * Initializes the Pangle SDK through TtAdManagerHolder when start is called. The app id saved
 * under KEY_APPID plus "_10" is used, or a fixed literal when none is saved. Success is logged
 * from the init callback. Afterwards a TTAdConfig is pushed whose data holds a one-entry JSON
 * strategy that sets personal_ads_type.
 */
package app.ads.init

import ad.aggregate.TtAdManagerHolder
import ad.bidding.util.AdLogger
import ad.core.AdLoaderBase
import app.util.LogUtil
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.utils.SpUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import org.json.JSONArray
import org.json.JSONObject

object ToutiaoInitTask {
    private fun logInitSuccess() {
        AdLogger.logDebug("AggAd", "穿山甲sdk 初始化成功 ")
    }

    /**
     * 封装策略数据为 JSON 字符串
     *
     * @return JSON 格式的策略字符串
     */
    fun getData(data: Int): String? {
        // Example: getData(0) builds [{"name":"personal_ads_type","value":"0"}], with the number
        // stored as a string. If building the JSON throws, an empty string is returned instead.
        try {
            val data1 = JSONObject()
            data1.put("name", "personal_ads_type")
            data1.put("value", data.toString())
            val dataArray = JSONArray()
            dataArray.put(data1)
            return dataArray.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun start() {
        var appId = SpUtils.getString(AdLoaderBase.instance.KEY_APPID + "_10")
        LogUtil.instance.logDebug("AggAd", "ToutiaoTask start   28  穿山甲 读取保存 appId = $appId ")
        if (appId.isNullOrEmpty()) {
            appId = "YOUR_PANGLE_APP_ID"
        }
        LogUtil.instance.logDebug("AggAd", "ToutiaoTask start   28  穿山甲 初始化 appId = $appId ")

        TtAdManagerHolder.init(BaseApp.appContext, appId) {
            logInitSuccess()
        }

        // 关闭个性化推荐
        val config = TTAdConfig.Builder()
            .data(getData(0))
            .build()
        // This runs straight after TtAdManagerHolder.init returns, without waiting for the success
        // callback.
        TTAdSdk.updateAdConfig(config)
    }
}
