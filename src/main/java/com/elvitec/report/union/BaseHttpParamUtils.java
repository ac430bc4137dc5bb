/*
 * Supplies device, app and network attributes, mostly as strings, and keeps many of them in static
 * volatile fields. Most getters fill their field lazily on the first call and return it
 * afterwards, and try again only while it is still empty or null. androidId and imei pass through
 * a one-hour gate kept in timestamp fields, and getWifi queries again once its value is more than
 * six seconds old. Network type goes from the connectivity service through getNetworkClass and
 * getNetworkClassByType into the code strings of getCurrentNetworkType. Manifest meta-data values
 * are read while holding a lock on the package manager.
 */
package com.elvitec.report.union;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import app.util.DeviceImeiUtil;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseApplication;

import app.util.DeviceInfo2;
import app.device.union.ActivityHolder;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class BaseHttpParamUtils {

    private static volatile String androidDeviceProduct;

    private static volatile String androidId;

    //获取当前app版本号
    private static volatile String versionCode;

    //获取手机型号
    private static volatile String model;

    //获取手机品牌
    private static volatile String phoneBrand;

    //获取时间
    private static volatile long lastGetWifiTime;

    //获取App渠道id
    private static volatile String sourceChannel;

    /**获取当前屏幕密度*/
    private static volatile String density;

    //获取当前APP的版本名称
    private static volatile String versionName;

    /**
     * Public, so other code can overwrite these values; an empty value makes the getter recompute
     * it.
     */
    public static volatile String ScreenW;

    public static volatile String ScreenH;

    //网络类型
    private static volatile String netType;

/**
 * Caches Build.MANUFACTURER; an empty manufacturer string is not cached in effect, because the
 * empty check reads it again on every call.
 */
public static String getAndroidDeviceProduct(){
    if (TextUtils.isEmpty(androidDeviceProduct)) {
        try {
            androidDeviceProduct = Build.MANUFACTURER;
        } catch (Exception e) {
            androidDeviceProduct = "";
        }
    }
    return androidDeviceProduct;
}


/**
 * Zero means no lookup has happened yet, so the first call always passes the one-hour check below.
 */
public static long common_last_get_androidid_time = 0L;

public static String getAndroidId() {
    // 1000 * 60 * 60 is 3,600,000 ms: a call 30 minutes after the last pass returns the cached
    // value unchanged, while one after 61 minutes resets the timestamp. A failed lookup is stored
    // as "0", so once the field is set it is never looked up again and the gate only refreshes the
    // timestamp.
    if (System.currentTimeMillis() - common_last_get_androidid_time < 1000 * 60 * 60) {
        return androidId;
    }
    //记住该次上报时间
    common_last_get_androidid_time = System.currentTimeMillis();
    if (TextUtils.isEmpty(androidId)) {

        try {
            androidId = Settings.System.getString(
                    BaseApplication.getInstance()
                            .getContentResolver(),
                    Settings.Secure.ANDROID_ID);

        } catch (Exception e) {
            androidId = "";
        }

    }
    // A missing or failed id becomes "0", so callers get "0" instead of null or an empty string.
    if (TextUtils.isEmpty(androidId)) {
        androidId = "0";
    }
    return androidId;
}


    /**
     * Returns the SDK level as a decimal string, for example "30" for level 30.
     */
    public static String getAndroidOSVersion() {
        int sdk = 0;
        try {
            sdk = Build.VERSION.SDK_INT;
        } catch (NumberFormatException nfee) {
        }
        return sdk + "";
    }


    public static int getAndroidSystemVersion() {
        return Build.VERSION.SDK_INT;
    }
    /**
     * The id saved in preferences comes first. If it is empty, the APP_CHANNEL manifest meta-data
     * entry is used. Nothing is written back, so the manifest lookup repeats while preferences
     * stay empty. Any exception, for example when there is no meta-data bundle, returns "error
     * channel", and a bundle without the key returns null.
     */
    public static String getAppChannelID(){
        String channelId = QueenPreferencesUtils.getInstance().getString("prefs_app_channel_id_values");
        if (TextUtils.isEmpty(channelId)) {
            channelId = "error channel";
            try {
                ApplicationInfo appInfo;
                // Locking the shared package manager object makes this lookup wait for the same
                // lookups in getCoid and getNcoid.
                synchronized (BaseApplication.getInstance().getPackageManager()) {
                    appInfo = BaseApplication.getInstance().getPackageManager().getApplicationInfo(UIUtil.getPackageName(), PackageManager.GET_META_DATA);
                }
                channelId = appInfo.metaData.getString("APP_CHANNEL");
            } catch (Exception e) {
                LogUtils.logi("getAppChannel fail");
            }
        }
        return channelId;
    }

    /**
     * Synchronized, so concurrent first callers do the package lookup one at a time, and the null
     * check then stops the others. If the lookup fails, the field stays null and the next call
     * tries again. For example, version code 12 becomes "12".
     */
    public synchronized static String getAppVersionCode() {
        if (versionCode == null) {
            try {
                versionCode = UIUtil.getContext().getPackageManager().getPackageInfo(UIUtil.getContext().getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode + "";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return versionCode;
    }
    /**
     * 1 when AppUtils reports isHarmonyOS or isOhos, otherwise 0.
     */
    public static int getOsType() {
        int phoneSystem=0;
        if (AppUtils.isHarmonyOS()||AppUtils.isOhos()) {
            phoneSystem = 1;
        }
        return phoneSystem;
    }
    /**
     * Reads APP_COID from manifest meta-data on every call, with no caching. Only
     * NameNotFoundException is caught, so other exceptions reach the caller, and an absent key
     * returns null.
     */
    public static String getCoid(){
        String COID = "";
        try {
            ApplicationInfo appInfo;
            synchronized (BaseApplication.getInstance().getPackageManager()) {
                appInfo = BaseApplication.getInstance().getPackageManager().getApplicationInfo(UIUtil.getPackageName(), PackageManager.GET_META_DATA);
            }
            COID = appInfo.metaData.getString("APP_COID");
        } catch (PackageManager.NameNotFoundException e) {
        }
        return COID;
    }


    /**
     * Same lazy pattern as getAndroidDeviceProduct, using Build.MODEL.
     */
    public static String getPhoneModel(){
        if (TextUtils.isEmpty(model)) {

            try {
                model = Build.MODEL;
            } catch (Exception e) {
                model = "";
            }

        }
        return model;
    }
    /**
     * Same lookup as getCoid, for the APP_NCOID key.
     */
    public static String getNcoid(){
        String NCOID = "";
        try {
            ApplicationInfo appInfo;
            synchronized (BaseApplication.getInstance().getPackageManager()) {
                appInfo = BaseApplication.getInstance().getPackageManager().getApplicationInfo(UIUtil.getPackageName(), PackageManager.GET_META_DATA);
            }
            NCOID = appInfo.metaData.getString("APP_NCOID");
        } catch (PackageManager.NameNotFoundException e) {
        }
        return NCOID;
    }
    /**
     * Same lazy pattern as getPhoneModel, using Build.BRAND.
     */
    public static String getPhoneBrand(){
        if (TextUtils.isEmpty(phoneBrand)) {

            try {
                phoneBrand = Build.BRAND;
            } catch (Exception e) {
                phoneBrand = "";
            }

        }
        return phoneBrand;
    }
    /**
     * Once preferences hold a non-empty value it is cached for the life of the process; while the
     * stored value is empty, preferences are read again on every call.
     */
    public static String getSourceChannel() {

        if (TextUtils.isEmpty(sourceChannel)) {
            sourceChannel = PrefsUtil.getInstance().getString("sourceChannel");

        }
        return sourceChannel;
    }

    /**
     * Density as text, for example 2.75 becomes "2.75". If reading throws, "-1" is cached, and
     * because it is non-empty it is never read again.
     */
    public static String getScreenDensity(){
        if (TextUtils.isEmpty(density)) {
            try {
                density = UIUtil.getContext().getResources().getDisplayMetrics().density + "";
            } catch (Exception e) {
                density = "-1";
            }
        }
        return density;
    }
    /**
     * Appending "" turns a null versionName into the text "null", which is then cached; only an
     * exception leaves the field null so the next call tries again.
     */
    public static String getAppVersionName() {
        if (versionName == null) {
            try {
                versionName = UIUtil.getContext().getPackageManager().getPackageInfo(UIUtil.getContext().getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName+"";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return versionName;
    }

    public static String getPhoneReleaseVersion(){
        return Build.VERSION.RELEASE;
    }

    /**
     * Computed once through DisplayUtil and then reused; later display changes do not update it.
     */
    public static String getScreenW() {
        if (TextUtils.isEmpty(ScreenW)) {
            ScreenW = DisplayUtil.getScreenWidth(UIUtil.getContext()) + "";
        }
        return ScreenW;
    }
    public static String getScreenH() {
        if (TextUtils.isEmpty(ScreenH)) {
            ScreenH = DisplayUtil.getScreenHeight(UIUtil.getContext()) + "";
        }
        return ScreenH;
    }
    /**
     * Maps a TelephonyManager network type, or one of the negative wifi and unavailable markers,
     * to a coarse class. For example, 13 (LTE) gives 3, 8 (HSDPA) gives 2, and an unlisted value
     * such as 20 falls through to 0, unknown.
     */
    private static int getNetworkClassByType(int networkType) {
        switch (networkType) {
            case NETWORK_TYPE_UNAVAILABLE:
                return NETWORK_CLASS_UNAVAILABLE;
            case NETWORK_TYPE_WIFI:
                return NETWORK_CLASS_WIFI;
            case NETWORK_TYPE_GPRS:
            case NETWORK_TYPE_EDGE:
            case NETWORK_TYPE_CDMA:
            case NETWORK_TYPE_1xRTT:
            case NETWORK_TYPE_IDEN:
                return NETWORK_CLASS_2_G;
            case NETWORK_TYPE_UMTS:
            case NETWORK_TYPE_EVDO_0:
            case NETWORK_TYPE_EVDO_A:
            case NETWORK_TYPE_HSDPA:
            case NETWORK_TYPE_HSUPA:
            case NETWORK_TYPE_HSPA:
            case NETWORK_TYPE_EVDO_B:
            case NETWORK_TYPE_EHRPD:
            case NETWORK_TYPE_HSPAP:
                return NETWORK_CLASS_3_G;
            case NETWORK_TYPE_LTE:
                return NETWORK_CLASS_4_G;
            case NETWORK_TYPE_UNKNOWN:
            default:
                return NETWORK_CLASS_UNKNOWN;
        }
    }

    /**
     * Network type is unknown
     */
    public static final int NETWORK_TYPE_UNKNOWN = 0;
    /**
     * Current network is GPRS
     */
    public static final int NETWORK_TYPE_GPRS = 1;
    /**
     * Current network is EDGE
     */
    public static final int NETWORK_TYPE_EDGE = 2;
    /**
     * Current network is UMTS
     */
    public static final int NETWORK_TYPE_UMTS = 3;
    /**
     * Current network is CDMA
     */
    public static final int NETWORK_TYPE_CDMA = 4;
    /**
     * Current network is EVDO revision 0
     */
    public static final int NETWORK_TYPE_EVDO_0 = 5;
    /**
     * Current network is EVDO revision A
     */
    public static final int NETWORK_TYPE_EVDO_A = 6;
    /**
     * Current network is 1xRTT
     */
    public static final int NETWORK_TYPE_1xRTT = 7;
    /**
     * Current network is HSDPA
     */
    public static final int NETWORK_TYPE_HSDPA = 8;
    /**
     * Current network is HSUPA
     */
    public static final int NETWORK_TYPE_HSUPA = 9;
    /**
     * Current network is HSPA
     */
    public static final int NETWORK_TYPE_HSPA = 10;
    /**
     * Current network is iDen
     */
    public static final int NETWORK_TYPE_IDEN = 11;
    /**
     * Current network is EVDO revision B
     */
    public static final int NETWORK_TYPE_EVDO_B = 12;
    /**
     * Current network is LTE
     */
    public static final int NETWORK_TYPE_LTE = 13;
    /**
     * Current network is eHRPD
     */
    public static final int NETWORK_TYPE_EHRPD = 14;
    /**
     * Current network is HSPA+
     */
    public static final int NETWORK_TYPE_HSPAP = 15;


    /**
     * Negative markers cannot clash with the non-negative telephony types, and -101 equals
     * NETWORK_CLASS_WIFI, so wifi keeps the same number after mapping.
     */
    private static final int NETWORK_TYPE_WIFI = -101;
    /**
     * Network unavailable
     */
    private static final int NETWORK_TYPE_UNAVAILABLE = -1;

    /**
     * Unknown network class
     */
    private static final int NETWORK_CLASS_UNKNOWN = 0;
    /**
     * wifi network
     */
    private static final int NETWORK_CLASS_WIFI = -101;
    /**
     * Unavailable network class
     */
    private static final int NETWORK_CLASS_UNAVAILABLE = -1;
    /**
     * Class of broadly defined "2G" networks.
     */
    private static final int NETWORK_CLASS_2_G = 1;
    /**
     * Class of broadly defined "3G" networks.
     */
    private static final int NETWORK_CLASS_3_G = 2;
    /**
     * Class of broadly defined "4G" networks.
     */
    private static final int NETWORK_CLASS_4_G = 3;

    public static volatile String imei;
    public static String userAgent;
    private static volatile String macAddress;

    public static int get_oaid_times=0;

    public static long common_last_get_oaid_time = 0L;
    public static volatile String oaid;


    private static volatile String deviceUnionId;

    /**
     * Delegates to DeviceInfo2.INSTANCE on each call, with no caching in this class.
     */
    public static String getOaid() {
        return DeviceInfo2.INSTANCE.getOaid();
    }

    /**
     * Fetched again through ActivityHolder on every call; the field only keeps the latest result.
     */
    public static  String getDeviceUnionId() {
        deviceUnionId = ActivityHolder.getUnion_id(BaseApplication.getInstance());
       return deviceUnionId;
    }
    /**
     * Zero lets the first getImei call pass the hourly gate.
     */
    public static long common_last_get_imei_time = 0L;

    public static String getImei() {
        // Same one-hour gate as getAndroidId: within 3,600,000 ms of the previous pass, the cached
        // imei is returned unchanged.
        if (System.currentTimeMillis() - common_last_get_imei_time < 1000 * 60 * 60) {
            return imei;
        }
        //记住该次上报时间
        common_last_get_imei_time = System.currentTimeMillis();

        // The real identifier is tried first. An empty value or the literal text "null" counts as
        // missing, and each new value is also handed to CommonApplication.setImei.
        if (TextUtils.isEmpty(imei) || ("null").equals(imei)) {
            imei = DeviceImeiUtil.getImeiAndSaveSharedFile(UIUtil.getContext());
            CommonApplication.setImei(imei);
        }

        // If no real value was obtained, a fake one from DeviceImeiUtil takes its place; once the
        // field holds a non-empty value, later passes skip both lookups.
        if (TextUtils.isEmpty(imei) || ("null").equals(imei)) {
            imei = DeviceImeiUtil.getFakeImei();
            CommonApplication.setImei(imei);
        }
        return imei;
    }

    /**
     * True when the FLAG_SYSTEM bit is set in this app's ApplicationInfo flags.
     */
    public static boolean isSystemAppliation() {
        return (BaseApplication.getInstance()
                .getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /**
     * A constant string, not read from the package.
     */
    public static String getProductVersionName() {
        return "2.0.6";
    }

    /**
     * Cached after the first lookup and never refreshed, unlike getWifi; if the lookup throws,
     * "unknown" is cached.
     */
    public static String getNetworkType(){
        if (TextUtils.isEmpty(netType)) {
            try {
                netType = getCurrentNetworkType(UIUtil.getContext());

            } catch (Exception e) {
                netType = "unknown";
            }
        }
        return netType;
    }
    /**
     * Converts the class to a code string: "1" for wifi, "2", "3" and "4" for 2G, 3G and 4G, and
     * "0" for both unavailable and unknown. For example, an LTE mobile link gives class 3 and then
     * "4".
     */
    public static String getCurrentNetworkType(Context context) {
        int networkCalss = getNetworkClass(context);
        String type = "0";
        switch (networkCalss) {
            case NETWORK_CLASS_UNAVAILABLE:

                break;
            case NETWORK_CLASS_WIFI:
                type = "1";
                break;

            case NETWORK_CLASS_2_G:
                type = "2";
                break;
            case NETWORK_CLASS_3_G:
                type = "3";
                break;
            case NETWORK_CLASS_4_G:
                type = "4";
                break;
            case NETWORK_CLASS_UNKNOWN:

                break;

        }
        return type;
    }
    /**
     * Wifi gives the -101 marker, mobile gives the telephony type, and no connected active network
     * gives -1. A connected network of any other type keeps 0 and maps to unknown, and so does any
     * exception.
     */
    private static int getNetworkClass(Context context) {

        int networkType = NETWORK_TYPE_UNKNOWN;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivityManager.getActiveNetworkInfo();
            if (network != null && network.isAvailable() && network.isConnected()) {
                int type = network.getType();
                if (type == ConnectivityManager.TYPE_WIFI) {
                    networkType = NETWORK_TYPE_WIFI;
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    networkType = telephonyManager.getNetworkType();
                }
            }else {
                networkType=NETWORK_TYPE_UNAVAILABLE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getNetworkClassByType(networkType);
    }

    /**
     * Types 0 and 1 are ConnectivityManager's mobile and wifi types. For wifi, the integer address
     * from WifiInfo is converted to text. Any other type, no connection, a SocketException or no
     * IPv4 address found gives an empty string.
     */
    public static String getIPAddress(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo info = connManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == 0) {
                try {
                    Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();

                    while (networkInterfaceEnumeration.hasMoreElements()) {
                        NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
                        Enumeration<InetAddress> inetAddressEnumeration = networkInterface.getInetAddresses();

                        while (inetAddressEnumeration.hasMoreElements()) {
                            InetAddress inetAddress = inetAddressEnumeration.nextElement();
                            // first non-loopback IPv4 address of any interface
                            if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            } else if (info.getType() == 1) {
                WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                int ipInt = wifiInfo.getIpAddress();
                return intIP2StringIP(ipInt);
            }

            return "";
        } else {
            return "";
        }
    }

    public static String intIP2StringIP(int ip) {
        return (ip & 255) + "." + (ip >> 8 & 255) + "." + (ip >> 16 & 255) + "." + (ip >> 24 & 255);
    }

    /**
     * Caches the http.agent system property once it is non-empty; a null or empty property is read
     * again on each call.
     */
    public static String getUserAgent() {
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        } else {
            userAgent = System.getProperty("http.agent");
            return userAgent;
        }
    }
    private static volatile String wifi;
    /**
     * Returns "1" on wifi and "0" otherwise. The first fill does not set lastGetWifiTime, so the
     * next call, with the time still 0, refreshes at once. After that, a call 7 s after the last
     * refresh queries again, while one after 5 s returns the cached value.
     */
    public static String getWifi(){
        if (TextUtils.isEmpty(wifi)) {
            String type = getCurrentNetworkType(UIUtil.getContext());
            if ("1".equals(type)) {
                type = "1";
            } else {
                type = "0";
            }
            wifi = type;
        } else {

            if (System.currentTimeMillis() - lastGetWifiTime > 1000 * 6) {
                String type = getCurrentNetworkType(UIUtil.getContext());
                if ("1".equals(type)) {
                    type = "1";
                } else {
                    type = "0";
                }
                wifi = type;
                lastGetWifiTime = System.currentTimeMillis();
            }
        }
        return wifi;
    }
    /**
     * Asks AppUtils for the MAC address only while the cache is empty, so an empty result is
     * requested again on each call.
     */
    public static String getWifiMac(){
            if (TextUtils.isEmpty(macAddress) && TextUtils.isEmpty(macAddress)) {
                macAddress = AppUtils.newGetMacAddress(BaseApplication.getInstance());
            }
            return macAddress;
    }
    public static String getSystemVersion(){
        return android.os.Build.VERSION.RELEASE; // 获取当前系统版本
    }

}
