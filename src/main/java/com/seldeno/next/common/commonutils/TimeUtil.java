package com.seldeno.next.common.commonutils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day arithmetic on the device's calendar.
 */
public class TimeUtil {

    /** Today as a number that grows by day, yyyyMMdd (20261215). */
    public static int getTimeByDay() {
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
    }

    /** Today as yyyy年MM月dd日. */
    public static String getChineseDate() {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date());
    }

    /** The number of midnights from last to current (0 on the same day). */
    public static int getOffectDay(long current, long last) {
        // Rounding absorbs a 23 or 25 hour day at a daylight saving change.
        return (int) Math.round((startOfDay(current) - startOfDay(last)) / (24 * 60 * 60 * 1000.0));
    }

    /**
     * True when at least days calendar days have passed since the last time this returned true for
     * key (or it never did); a true answer stores now.
     */
    public static boolean isTimeToGetData(String key, int days) {
        return DateUtil.getShowTimeLimitDayOverZero(key, days);
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
