package com.seldeno.next.common.commonutils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date checks and formats. The "limit" checks keep the time they last let through in PrefsUtil
 * under the given key with STAMP before it, as callers pass keys (ad codes) that hold other values.
 */
public class DateUtil {
    private static final String STAMP = "DATE_UTIL_STAMP_";
    private static final long HOUR_MS = 60 * 60 * 1000L;
    /** How far back "recent" reaches, in days. */
    private static final int RECENT_DAYS = 7;

    /**
     * True when at least hours have passed since the last time this returned true for key (or it
     * never did); a true answer stores now as that time.
     */
    public static boolean getShowTimeLimitHour(String key, int hours) {
        long now = System.currentTimeMillis();
        if (now - PrefsUtil.getInstance().getLong(STAMP + key, 0L) >= hours * HOUR_MS) {
            PrefsUtil.getInstance().putLong(STAMP + key, now);
            return true;
        }
        return false;
    }

    /**
     * True when at least days calendar days (midnights) have passed since the last time this
     * returned true for key (or it never did); a true answer stores now as that time.
     */
    public static boolean getShowTimeLimitDayOverZero(String key, int days) {
        long now = System.currentTimeMillis();
        long last = PrefsUtil.getInstance().getLong(STAMP + key, 0L);
        if (last == 0L || TimeUtil.getOffectDay(now, last) >= days) {
            PrefsUtil.getInstance().putLong(STAMP + key, now);
            return true;
        }
        return false;
    }

    /** True when at least hours have passed since time. */
    public static boolean moreAllThanHour(long time, int hours) {
        return System.currentTimeMillis() - time >= hours * HOUR_MS;
    }

    public static boolean isToday(long time) {
        return TimeUtil.getOffectDay(System.currentTimeMillis(), time) == 0;
    }

    /** Today as a number that grows by day, yyyyMMdd (20261215). */
    public static int getTimeByDay() {
        return TimeUtil.getTimeByDay();
    }

    /** The start of the day RECENT_DAYS days ago: files changed since then are recent. */
    public static long getStatetime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, -RECENT_DAYS);
        return calendar.getTimeInMillis();
    }

    /** The date as sent to the server, yyyy-MM-dd. */
    public static String getData(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** The date as shown, yyyy/MM/dd (the profile sends it back with dashes). */
    public static String getVisibleData(Date date) {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(date);
    }
}
