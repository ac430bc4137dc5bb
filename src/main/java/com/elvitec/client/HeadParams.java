/*
 * Static getters for request header values, most of which delegate to the DeviceInfo2 singleton so
 * that the old and new clients agree. The user tag comes from PrefsUtil instead, and
 * saveFirstLinkTime writes through SpUtils under AppConstants' key. getLinkTime prefers the
 * server's first link time and falls back to the client time.
 */
package com.elvitec.client;

import android.text.TextUtils;

import com.seldeno.lib_base.utils.SpUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;

import app.config2.AppConstants;
import app.util.DeviceInfo2;

/**
 * The device, channel and time values the old client sends with its requests. They are read from
 * DeviceInfo2, which the new client uses too, so both send the same values.
 */
public class HeadParams {

    /** The user's labels (fetched from userLabel/getUserLabel), sent as userTag. */
    public static String getUserTag() {
        return PrefsUtil.getInstance().getString("CLEAN_UMENG_TAG_KEY", "");
    }

    /** The install channel. */
    public static String getChannelId() {
        return DeviceInfo2.INSTANCE.getChannel();
    }

    public static String getUnionId() {
        return DeviceInfo2.INSTANCE.getUnionId();
    }

    /** The channel the server says the user came from; "" until it has answered. */
    public static String getSourceChannel() {
        return DeviceInfo2.INSTANCE.getSourceChannel();
    }

    public static void setSourceChannel(String sourceChannel) {
        DeviceInfo2.INSTANCE.setSourceChannel(sourceChannel);
    }

    public static String getCoid() {
        return DeviceInfo2.INSTANCE.getCoid();
    }

    public static String getNcoid() {
        return DeviceInfo2.INSTANCE.getNcoid();
    }

    /** The first link time the server gave for this device, or this install's first start until then. */
    public static String getLinkTime() {
        String firstLinkTime = DeviceInfo2.INSTANCE.getFirstLinkTime();
        // TextUtils.isEmpty treats both null and an empty string as unset. For example, a null
        // first link time makes this return getFirstLinkTime(), the install's client time.
        return TextUtils.isEmpty(firstLinkTime) ? getFirstLinkTime() : firstLinkTime;
    }

    /** This install's first start (seconds), kept across launches; sent as SecondLinkTime. */
    public static String getFirstLinkTime() {
        return DeviceInfo2.INSTANCE.getClientTime();
    }

    /** Keeps the server's first link time; one already kept stays unless replace is set. */
    public static void saveFirstLinkTime(String firstLinkTime, boolean replace) {
        String key = AppConstants.INSTANCE.getKEY_FIRST_LINK_TIME();
        // With a time already stored and replace false, the call does nothing. With replace true,
        // or with nothing stored yet, the new value is written.
        if (replace || TextUtils.isEmpty(SpUtils.INSTANCE.getString(key))) {
            SpUtils.INSTANCE.putString(key, firstLinkTime);
        }
    }
}
