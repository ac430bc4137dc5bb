/*
 * Initializes KsAdSDK when start is called. The app id saved under KEY_APPID plus "_20" is used,
 * or a fixed literal when none is saved. It is passed in a SdkConfig together with
 * KsCustomControllerImpl, which answers the SDK's device-data questions, and KsInitCallbackImpl,
 * which only logs the result. Personal and programmatic recommendation are switched off right
 * after the init call.
 */
package app.ads.init

import ad.core.AdLoaderBase
import android.content.pm.PackageManager
import android.location.Location
import app.util.DeviceInfo2
import app.util.LogUtil
import app.util.PackageListCache
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.utils.SpUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsCustomController
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.SdkConfig

object KsInitTask {
    /**
     * Gives fixed answers to each permission question. Installed-package, location, MAC and
     * phone-state access are refused, while network state, OAID and storage are allowed. Each
     * value getter is paired with one of these flags.
     */
    class KsCustomControllerImpl : KsCustomController() {
        // 判断是否可以收集获取应用安装列表
        override fun canReadInstalledPackages(): Boolean {
            return false
        }

        // 已安装应用的应用列表
        override fun getInstalledPackages(): List<String>? {
            // Hands over the cached package list built with the GET_META_DATA flag. What is
            // returned does not depend on canReadInstalledPackages.
            return PackageListCache.getInstalledPackagesStringByCache(PackageManager.GET_META_DATA)
        }

        override fun getAndroidId(): String {
            return DeviceInfo2.getAndroidId()
        }

        // 判断是否可以获取地理位置信息
        override fun canReadLocation(): Boolean {
            return false
        }

        override fun getLocation(): Location? {
            return null
        }

        override fun canUseMacAddress(): Boolean {
            return false
        }

        override fun getMacAddress(): String? {
            return null
        }

        override fun canUseNetworkState(): Boolean {
            return true
        }

        override fun canUseOaid(): Boolean {
            return true
        }

        override fun getOaid(): String? {
            // Each OAID passed to the SDK is also written to the debug log under the AggAd tag.
            val oaid = DeviceInfo2.getOaid()
            LogUtil.instance.logDebug("AggAd", "KsTask getOaid   71  快手sdk获取oaid = $oaid ")
            return oaid
        }

        //判断是否可以获取 SD 卡写权限
        override fun canUseStoragePermission(): Boolean {
            return true
        }

        override fun canUsePhoneState(): Boolean {
            return false
        }

        /**
         * The return type is non-null, so an empty string is returned here where getImeis returns
         * null.
         */
        override fun getImei(): String {
            return ""
        }

        override fun getImeis(): Array<String>? {
            return null
        }
    }

    /**
     * Both outcomes are only logged. A failure's code and message are not retried or reported
     * elsewhere.
     */
    class KsInitCallbackImpl : KsInitCallback {
        override fun onSuccess() {
            LogUtil.instance.logDebug("AggAd", "KsTask start   86 " + "快手sdk初始化成功" + " ")
        }

        override fun onFail(code: Int, msg: String?) {
            LogUtil.instance.logDebug(
                "AggAd",
                "KsTask start   86 " + "快手sdk初始化失败" + "  code = " + code + "  msg = " + msg + " "
            )
        }
    }

    fun start() {
        val customController = KsCustomControllerImpl()

        // The "_20" suffix keeps this id apart from the ids stored for the other networks under
        // "_2" and "_10".
        var appId = SpUtils.getString(AdLoaderBase.instance.KEY_APPID + "_20")
        LogUtil.instance.logDebug("AggAd", "KsTask start   28  快手 读取保存 appId = $appId ")
        if (appId.isNullOrEmpty()) {
            appId = "YOUR_KS_APP_ID"
        }
        LogUtil.instance.logDebug("AggAd", "KsTask start   28  快手 初始化 appId = $appId ")

        KsAdSDK.init(
            BaseApp.appContext,
            SdkConfig.Builder()
                .customController(customController)   // 对部分设备信息获取进行配置
                .appId(appId)
                .appName("com.example.app")
                .showNotification(true) //show SDK Notification
                .debug(false)  // 关闭sdk日志
                .setInitCallback(KsInitCallbackImpl())
                .build()
        )

        // These switches are set after KsAdSDK.init returns, not from the init callback.
        KsAdSDK.setPersonalRecommend(false) // 关闭个性化广告推荐
        KsAdSDK.setProgrammaticRecommend(false)
    }
}
