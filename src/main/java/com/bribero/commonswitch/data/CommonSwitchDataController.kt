/*
 * Fetches a list of named on/off switches from a server at most once an hour and stores each one
 * as a boolean preference under its name. getSwitch reads those preferences back.
 */
package com.bribero.commonswitch.data

import app.config2.AppConstants
import app.crypto.SignUtils
import app.util.DeviceInfo2
import app.util.LogUtil
import app.config3.CommonSwitchConfig
import com.seldeno.lib_base.utils.SpUtils
import java.net.URLEncoder

object CommonSwitchDataController {

    fun getSwitch(name: String): Boolean {
        // Any name that has never been fetched reads as false.
        return SpUtils.getBoolean(name, false)
    }

    suspend fun requestCommonSwitchList() {
        val currentTime = System.currentTimeMillis()
        val spTime = SpUtils.getLong(AppConstants.KEY_GET_SWITCH_LAST_TIME)
        // Throttle: if the last successful fetch was 30 minutes ago, nothing is requested.
        if (currentTime - spTime < AppConstants.ONE_HOUR) {
            return
        }

        val sb = StringBuffer()
        for (name in CommonSwitchConfig.commonSwitchList) {
            // Each name is followed by "|", so ["a","b"] becomes "a|b|" and is URL-encoded as
            // "a%7Cb%7C".
            sb.append(name + "|")
        }
        val names = URLEncoder.encode(sb.toString(), "UTF-8")

        val clientTime = DeviceInfo2.getClientTime()
        val time = SignUtils.getTime()
        val switchs = CommonSwitchDataRepository.commonSwitch(clientTime, names, time)
        LogUtil.d("getCommonSwitch: switchs = $switchs")

        // The timestamp is written only after a non-empty reply, so a null or empty result is
        // retried on the next call.
        if (switchs != null && switchs.apkList.isNotEmpty()) {
            for (item in switchs.apkList) {
                // Status 1 stores true; any other value stores false.
                SpUtils.putBoolean(item.name, item.status == 1)
            }
            SpUtils.putLong(AppConstants.KEY_GET_SWITCH_LAST_TIME, System.currentTimeMillis())
        }
    }
}
