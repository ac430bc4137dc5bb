/*
 * Spaces periodic jobs by comparing the current time with a per-key timestamp kept through
 * SpUtils.
 */
package ad.aggregate.util;

import com.seldeno.lib_base.utils.SpUtils;

/**
 * Spacing of periodic jobs: each job keeps the time it last ran under its own key.
 */
public class TimeUtil {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * True, and the time is noted, once the given number of days has passed since the job last
     * ran under this key; always true the first time.
     */
    public static boolean isTimeToGetData(String key, int days) {
        long now = System.currentTimeMillis();
        long last = SpUtils.INSTANCE.getLong(key, 0L);
        // DAY_MILLIS is long, so the product is computed in long: 30 days gives 2592000000 ms,
        // which would overflow an int. The time is written only on a true result, so spacing
        // counts from the last due run, and days of 0 or less make every call due.
        if (last == 0L || now - last >= days * DAY_MILLIS) {
            SpUtils.INSTANCE.putLong(key, now);
            return true;
        }
        return false;
    }
}
