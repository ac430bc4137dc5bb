/*
 * Keeps the ad module's process-wide settings in static fields, so any code can read them without
 * holding an instance. The Application reference comes from onCreate when this class is the app's
 * declared Application, or from initApplication when the host app passes its own. One of the two
 * must run before getAppContext or getPackManager gives a usable result. The host code also
 * supplies phone identifiers, a show/permission/privacy listener and an optional OpenChecker,
 * which isOpen consults.
 */
package com.zentetix.bidding;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class BiddingAdApplication extends Application {
    /**
     * The three ids start as empty strings rather than null. The phone fields below stay null
     * until initPhoneData runs.
     */
    public static String appId = "";
    public static String appChannel = "";
    public static String appSecret = "";
    public static String phoneId;
    public static String phoneSerial;
    public static String phoneMac;
    public static boolean logDebug = false;
    private static Application application;
    private static PackageManager packageManager;
    public static AdDialogListener adDialogListener;
    public static OpenChecker openChecker;


    /**
     * Returns the stored Application as its Context. This is null until onCreate or
     * initApplication has stored one.
     */
    public static Context getAppContext() {
        return application;
    }

    /**
     * Caches the PackageManager on the first call, using double-checked locking on the class.
     * application must already be set, or application.getPackageManager() throws
     * NullPointerException.
     */
    public static PackageManager getPackManager() {
        if (packageManager == null) {
            synchronized (BiddingAdApplication.class) {
                if (packageManager == null) {
                    packageManager = application.getPackageManager();
                }
            }
        }
        return packageManager;
    }

    /**
     * Each call overwrites the Application, the three ids and the debug flag, so the last call
     * wins. A packageManager cached from an earlier Application is kept.
     */
    public static void initApplication(Application app, String _appId, String _appChannel, String _appSecret, boolean _logDebug) {
        application = app;
        appId = _appId;
        appChannel = _appChannel;
        appSecret = _appSecret;

        setLogDebug(_logDebug);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Makes the static getters work when this class is the manifest's Application; a later
        // initApplication call replaces this reference.
        application = this;
    }

    /** Whether ads are on: they are unless an OpenChecker has been set and says no. */
    public static boolean isOpen() {
        return openChecker == null || openChecker.isOpen();
    }

    /**
     * Only one listener is held. A new call replaces the previous one, and passing null clears it.
     */
    public static void initOnAdDialogShow(AdDialogListener adDialogListener) {
        BiddingAdApplication.adDialogListener = adDialogListener;
    }

    public static void initPhoneData(String phone_id, String phone_serial, String phone_mac) {
        phoneId = phone_id;
        phoneSerial = phone_serial;
        phoneMac = phone_mac;
    }

    public static void setLogDebug(boolean _logDebug) {
        logDebug = _logDebug;
    }

    /**
     * 广告弹窗监听
     */
    public interface AdDialogListener {


        /**
         * 广告展示监听
         *
         * @param adType          广告类型
         * @param adCode          广告ID/代码位
         * @param groMore         是否聚合
         * @param coid            coid
         * @param ncoid           ncoid
         * @param orderNo         订单号
         * @param unionId         唯一ID
         * @param displayRea      广告ID的展示原因
         * @param displayAdsId    展示的广告ID
         * @param sdkVer          SDK版本
         * @param title           广告标题
         * @param linkUrl         广告链接
         */
        void onShow(int adType,
                    String adCode,
                    int groMore,
                    String coid,
                    String ncoid,
                    String orderNo,
                    String unionId,
                    int displayRea,
                    String displayAdsId,
                    String sdkVer,
                    String title,
                    String linkUrl
        );


        /**
         * 权限点击
         */
        void onPermissionClick(ArrayList<CharSequence> data);

        /**
         * 隐私点击
         */
        void onPrivacyClick(String data);

    }

    /**
     * 判断自己的APP是否开启广告
     */
    public interface OpenChecker {
        /**
         * Returning false makes BiddingAdApplication.isOpen report ads as off.
         */
        boolean isOpen();
    }
}
