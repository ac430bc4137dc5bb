/*
 * Initializes the GDT ad SDK when start is called. It first writes privacy consent (MAC address
 * off, ANDROID_ID on) to GlobalSetting, then reads the app id saved under KEY_APPID plus "_2",
 * uses a fixed literal id when nothing is saved, and calls GDTAdSdk.init with the application
 * context.
 */
package app.ads.init

import ad.core.AdLoaderBase
import app.util.LogUtil
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.utils.SpUtils
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

object GdtInitTask {
    fun start() {
        GlobalSetting.setEnableCollectAppInstallStatus(true)

        val map = HashMap<String, Boolean>()
        map["mac_address"] = false// 关闭MAC地址的读取
        map["android_id"] = true// 开启ANDROID_ID的读取
        GlobalSetting.setAgreeReadPrivacyInfo(map)// 写入用户授权

        var appId = SpUtils.getString(AdLoaderBase.instance.KEY_APPID + "_2")
        LogUtil.instance.logDebug("AggAd", "GDTtask start   28  gdt 读取保存 appId = $appId ")
        // isNullOrEmpty treats both a missing value and an empty stored string as absent.
        if (appId.isNullOrEmpty()) {
            appId = "YOUR_GDT_APP_ID"
        }
        LogUtil.instance.logDebug("AggAd", "GDTtask start   28  gdt 初始化 appId = $appId ")

        GDTAdSdk.init(BaseApp.appContext, appId)

        GlobalSetting.setPersonalizedState(1)
        LogUtil.instance.logDebug("AggAd", "GDTtask start   17  广点通初始化完成 ")
    }
}
