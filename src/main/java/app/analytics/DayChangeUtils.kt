/*
 * Tells whether the calendar day has changed since the timestamp stored under a preferences key,
 * and stores the current time whenever it reports a change.
 */
package app.analytics

import android.text.TextUtils
import com.seldeno.next.common.commonutils.PrefsUtil
import java.util.Calendar
import kotlin.math.abs

object DayChangeUtils {
    /**
     * 是否跨天
     */
    fun isAfterADay(value: String): Boolean {
        try {
            val calendar = Calendar.getInstance()
            val cur = calendar.timeInMillis
            val string = PrefsUtil.getInstance().getString(value, "")
            // The first call for a key stores the current time and reports a change.
            if (TextUtils.isEmpty(string)) {
                PrefsUtil.getInstance().putString(value, cur.toString() + "")
                return true
            }
            calendar.timeInMillis = cur
            val curDay = calendar[Calendar.DAY_OF_MONTH]
            calendar.timeInMillis = string.toLong()
            val oldDay = calendar[Calendar.DAY_OF_MONTH]

            // Only day-of-month is compared: a stored 31st and a current 1st give abs(1-31)=30, so
            // true. A non-numeric stored value makes toLong throw, which is swallowed and yields
            // false.
            if (abs(curDay - oldDay) >= 1) {
                PrefsUtil.getInstance().putString(value, cur.toString() + "")
                return true
            }
        } catch (ignored: Throwable) {
        }
        return false
    }
}
