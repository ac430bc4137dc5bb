/*
 * Lazily gathers device and install identifiers and caches each in memory, falling back to
 * SharedPreferences through SpUtils, to ActivityHolder, or to fixed defaults. OAID is fetched
 * asynchronously and stored both in memory and in preferences, so a value missing now can appear
 * on a later call. Version data and the two coid values are read from BaseApp, and OS version
 * logic is delegated to SystemInfo. init() should run early so that the OAID request starts before
 * the first getOaid().
 */
package app.util

import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import app.config2.AppConstants
import app.device.union.ActivityHolder
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.R
import com.seldeno.lib_base.utils.SpUtils
import d.o.b.a.d_2
import d.w.a.a.h_2

object
DeviceInfo2 {

    private var androidId: String? = null

    private var unionId: String? = null
    private var sourceChannel: String? = null

    private var phoneBrand: String? = null
    private var channel: String? = null
    private var oaid: String? = null

    private var appDeviceId: String? = null
    private var firstLinkTime: String? = null
    private var androidIdTime: Long=0

    // Asynchronous: a non-empty result fills the memory cache and persists it under KEY_OAID, and
    // an error is only logged, leaving both caches unchanged.
    private fun requestOaid() {
        //get oaid
        d.o.b.a.b.getOAID(BaseApp.appContext, object : d_2 {
            override fun onOAIDGetComplete(result: String) {
                // 应用中可以将OAID缓存下来，不用每次去获取
                LogUtil.d("oaid async = $result ")
                if (!TextUtils.isEmpty(result)) {
                    oaid = result
                    SpUtils.putString(AppConstants.KEY_OAID, result)
                }

            }

            override fun onOAIDGetError(error: Exception) {
                LogUtil.d("oaid error = $error ")

            }
        })

    }

    // androidIdTime starts at 0, so the first call always reads; a call within 3,600,000 ms of the
    // last read skips the read block and goes straight to the fallback checks.
    fun getAndroidId(): String {
        // 一个小时获取一次，增加容错
        if (System.currentTimeMillis() - androidIdTime >= 1000 * 60 * 60) {
            androidIdTime=System.currentTimeMillis()
            if (TextUtils.isEmpty(androidId)) {
                //尝试获取
                androidId = try {
                    Settings.System.getString(BaseApp.appContext.contentResolver, Settings.Secure.ANDROID_ID)

                } catch (e: Exception) {
                    "0"
                }
            }
            if (TextUtils.isEmpty(androidId)) {
                androidId = "0"
            }
        }

        //防止获取androidId的过程不靠谱，做个兜底。
        if (TextUtils.isEmpty(androidId)) {
            androidId = "0"
        }

        return androidId ?: "0"
    }


    // Only a non-empty value short-circuits, so an empty or null result is fetched again on the
    // next call, and that result can be null.
    fun getAppDeviceId(): String? {
        if (!TextUtils.isEmpty(appDeviceId)){
            return appDeviceId ?: ""
        }
        appDeviceId = ActivityHolder.getAppDeviceId(BaseApp.appContext)
        return appDeviceId

    }

    fun getChannel(): String {
        if (!TextUtils.isEmpty(channel)) {
            return channel!!
        }
        // Lookup order: cache, channel info, then the channel_id string resource; if all are
        // empty, "0" is returned but not cached, so later calls look again.
        val channelInfo = h_2.getChannelInfo(BaseApp.appContext)
        if (channelInfo != null)
            channel = channelInfo.channel
        if (TextUtils.isEmpty(channel)) {
            channel = BaseApp.appContext.getString(R.string.channel_id);
        }

        return if (TextUtils.isEmpty(channel)) "0" else channel!!
    }

    // Seconds since the epoch, recorded on first use and then returned unchanged; a stored 0
    // counts as unset.
    fun getClientTime(): String {
        val clientTime = SpUtils.getLong(AppConstants.KEY_CLEAN_CLIENTTIME_KEY)

        return if (clientTime != 0L) {
            "$clientTime"
        } else {
            val time = System.currentTimeMillis() / 1000
            SpUtils.putLong(AppConstants.KEY_CLEAN_CLIENTTIME_KEY, time)
            "$time"
        }
    }

    val coid: String
        get() = BaseApp.coid

    // ActivityHolder is tried first and preferences second; a non-empty result stays cached for
    // later calls.
    fun getFirstLinkTime(): String {
        if (TextUtils.isEmpty(firstLinkTime)) {
            firstLinkTime = ActivityHolder.getUserFirstLinkTime(BaseApp.appContext)
        }
        if (TextUtils.isEmpty(firstLinkTime)) {
            firstLinkTime = SpUtils.getString(AppConstants.KEY_FIRST_LINK_TIME)
        }
        return firstLinkTime!!
    }

    val ncoid: String
        get() = BaseApp.ncoid

    // When both memory and preferences are empty, this call starts a request and returns "", and a
    // later call picks up the stored result.
    fun getOaid(): String {
        if (TextUtils.isEmpty(oaid)) {
            oaid = SpUtils.getString(AppConstants.KEY_OAID)
        }
        if (TextUtils.isEmpty(oaid)) {
            requestOaid()
        }
        return if (TextUtils.isEmpty(oaid)) "" else oaid!!
    }

    fun getPhoneBrand(): String {

        if (!TextUtils.isEmpty(phoneBrand)) {
            return phoneBrand ?: ""
        }
        phoneBrand = try {
            Build.BRAND;
        } catch (e: Exception) {
            ""
        }

        return phoneBrand ?: ""
    }

    fun getSourceChannel(): String {
        if (TextUtils.isEmpty(sourceChannel)) {
            sourceChannel = SpUtils.getString(AppConstants.SOURCECHANNEL)
        }
        return sourceChannel ?: ""
    }


    fun getSystemVersion(): String {
        return if (SystemInfo.isHarmonyOS()) {
            SystemInfo.getHarmonyOSVersion()
        } else {
            Build.VERSION.RELEASE
        }
    }

    fun getUnionId(): String {
        if (!TextUtils.isEmpty(unionId)) {
            return unionId!!
        }
        unionId = ActivityHolder.getUnion_id(BaseApp.appContext)
        return if (TextUtils.isEmpty(unionId)) "" else unionId!!

    }

    fun getVersion(): Int {
        return BaseApp.version
    }

    val versionName: String
        get() = BaseApp.versionName

    fun init() {
        requestOaid()
    }

    // Writes memory and preferences together so getSourceChannel agrees after a restart.
    fun setSourceChannel(str: String) {
        sourceChannel = str
        SpUtils.putString(AppConstants.SOURCECHANNEL, sourceChannel ?: "")

    }

}
