/*
 * Decides whether a stored sign-in time falls on the current calendar day or later. Both the
 * stored time and the current time are cut to midnight by formatting as yyyy-MM-dd and parsing
 * back in the default time zone, and the two midnights are then compared.
 */
package com.elvitec.picture.home.newyear;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SignRecordManager {

    private static final String TAG = "SignRecordManager";

    /**
     * 检测签到
     */
    public static boolean checkSigned(long lastSignTime) {
        // Zero or a negative value is taken as never signed.
        if (lastSignTime <= 0) {
            return false;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String format = sdf.format(new Date(lastSignTime));

        try {
            Date parse = sdf.parse(format);
            Date cardDay = getCurrentDay();
            if (cardDay != null && parse != null) {
                // A sign-in at 23:59 yesterday becomes yesterday's midnight, earlier than today's,
                // so false; any time today, or a later date, gives true.
                return parse.getTime() >= cardDay.getTime();
            }
        } catch (ParseException e) {
            // A parse failure falls through to false.
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 获取当天
     */
    private static Date getCurrentDay() {
        // Same truncation as checkSigned, applied to the current time; returns null if parsing
        // fails.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String format = sdf.format(new Date());
        try {
            return sdf.parse(format);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
