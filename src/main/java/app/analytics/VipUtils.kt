/*
 * Reports VIP status, treating a stored boolean switch as an override that grants VIP before the
 * user-data check.
 */
package app.analytics

import com.seldeno.lib_base.utils.SpUtils
import com.bribero.userdata.data.UserDataController

object VipUtils {
    // 判断开关是否开启 true 开启 false 关闭
    fun isOpenPassonSwitch(): Boolean {
        val result = SpUtils.getBoolean("ttxj_passon_switch")
        return result
    }

    fun isVip(): Boolean {
        if (isOpenPassonSwitch()) return true
        return UserDataController.isVip()
    }
}
