/*
 * Caches device identifiers and hands them out only after agreement has been set. The IMEI lookup
 * is limited to two attempts per phone-permission state, and the attempts are counted through
 * SpUtils rather than in memory.
 */
package app.util

import android.text.TextUtils
import app.config2.AppConstants
import com.seldeno.next.common.commonutils.OaidHelper
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.utils.SpUtils

/**
 * @description 设备相关工具
 */
object DeviceIds {
    //是否同意获取权限
    var isAgreement: Boolean = false
    @Volatile
    var oaid: String? = null
    @Volatile
    var imei: String? = null

    /**
     * android id
     */
    val androidId: String? = null

    /**
     * imei 2次机会
     */
    fun providerImei(): String? {
        // Before agreement the literal "unknown" is returned, and nothing is cached or counted.
        if (isAgreement.not()) return "unknown"
        // The text "null" is treated like an empty cache, so it triggers a new lookup.
        if (!TextUtils.isEmpty(imei) && "null" != imei) {
            return imei
        }
        try {
            val hasReqPhonePermission = PermissionUtils.isGrantedPhonePermission
            // The counter key ends in 1 or 0 depending on the phone permission. Once the
            // permission is granted, a fresh count starts under the other key.
            val getImeiCount = SpUtils.getInt(
                AppConstants.KEY_GET_IMEI_COUNT + if (hasReqPhonePermission) 1 else 0, 0
            )
            // After two recorded attempts an empty string is returned without a lookup.
            if (getImeiCount > 1) return ""
            SpUtils.putInt(
                AppConstants.KEY_GET_IMEI_COUNT + if (hasReqPhonePermission) 1 else 0,
                getImeiCount + 1
            )
            imei = DeviceImeiUtil.getSmallestImei(BaseApp.appContext)
            // A null or empty lookup is stored as "", which the next call sees as empty, so it
            // retries while attempts remain.
            if (TextUtils.isEmpty(imei)) {
                imei = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return imei
    }

    /**
     * 获取oaid
     */
    fun providerOaid(): String? {
        return OaidHelper.getOAID(BaseApp.appContext)
    }
}
