/*
 * Static helpers for the ad layer. They cover a reflective app-op check, view enable and list
 * helpers, screen width and app label lookups through the application context, and a mapping from
 * numeric ad source ids to SDK version strings. They also provide a day-based throttle kept in
 * preferences and a read of a remote switch. Apart from the application context and the preference
 * store used by isTimeToGetData, the methods share no state.
 */
package ad.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.seldeno.lib_base.BaseApp;
import com.seldeno.lib_base.utils.SpUtils;
import com.kwad.sdk.KsAdSDKImpl;
import com.qq.e.comm.managers.status.SDKStatus;

import app.logging.AggLogger;
import bidding.controller.GrcLibController;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CommonUtils {
    private static final String TAG = "Utils";

    public static synchronized void postBusEvent(final String eventKey, final String param) {
    }

    /**
     * Calls checkOp through reflection with the calling uid and this package's name. Any exception
     * thrown along the way is swallowed and the result is false.
     */
    public static boolean getAppOps(Context context) {
        boolean back=false;
        try {
            Object mAppOps= context.getSystemService(Context.APP_OPS_SERVICE);
            if (null==mAppOps) {
                return false;
            }
            //noinspection JavaReflectionMemberAccess
            Method m = mAppOps.getClass().getMethod("checkOp", int.class, int.class, String.class);
            if (null==m){
                return false;
            }
            // 24 为悬浮窗权限 OP_SYSTEM_ALERT_WINDOW
            int mode= (int) m.invoke(mAppOps, 24, android.os.Binder.getCallingUid(), context.getPackageName());
            back=mode== AppOpsManager.MODE_ALLOWED;
        } catch (Exception ignored) {
        }
        return back;
    }

    public static void addListWhenNonNull(List<View> list, View view) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (view != null) {
            list.add(view);
        }
    }

    /**
     * Logs on every call, then disables the view only if it is non-null.
     */
    public static void disAbleWhenNonNull(View view) {
        AggLogger.exi(TAG, "Utils-disAbleWhenNonNull-214-");
        if (view != null) {
            view.setEnabled(false);
        }
    }

    /**
     * On API 17 and above, getRealSize includes system decorations such as the navigation bar;
     * older versions fall back to getSize, which leaves them out. The result is the width in
     * pixels for the current orientation.
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) BaseApp.Companion.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 17) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }

    public static String getAppName() {
        return getAppName(BaseApp.Companion.getAppContext().getPackageName());
    }

    /**
     * Returns "" for a blank name or a package that is not installed; NameNotFoundException is
     * caught and its stack trace printed. Returns null if the package manager gives no info, and
     * otherwise the app's label.
     */
    public static String getAppName(String packName) {
        if (isBlank(packName)) {
            return "";
        }

        PackageManager packageManager = BaseApp.Companion.getAppContext().getPackageManager();
        PackageInfo packageInfo;
        String appName = "";
        try {
            packageInfo = packageManager.getPackageInfo(packName, 0);
            if (packageInfo == null) {
                return null;
            }
            appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * True for null, for an empty string, or for one made only of whitespace. For example, "  " is
     * blank but " a" is not.
     */
    private static boolean isBlank(String string) {
        if (string == null) {
            return true;
        }
        int strLen = string.length();
        for (int i = 0; i < strLen; i++) {
            if (Character.isWhitespace(string.charAt(i)) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Ids 2, 15, 16, 18 and 26 read the integration version from SDKStatus, and 20 asks the
     * KsAdSDKImpl singleton. Ids 4, 10 and 106 return a fixed string, and any other id returns
     * "unknownSource".
     */
    public static String getAdSdkVer(int sdkId) {
        String ver = "unknownSource";
        switch (sdkId) {
            case 2:
            case 15:
            case 16:
            case 26:
                ver = "" + SDKStatus.getIntegrationSDKVersion();
                break;
            case 4:
            case 10:
            case 106:
                ver = "6.7.0.7";
                break;
            case 18:
                ver = "" + SDKStatus.getIntegrationSDKVersion();
                break;
            case 20:
                ver = KsAdSDKImpl.get().getSDKVersion();
                break;
            default:
                break;
        }
        return ver;
    }

    /**
     * Returns true and stores the current time on the first call for a key, or when the
     * day-of-month differs from the stored one by at least errorDay. Only day-of-month is
     * compared. Stored on the 30th and checked on the 2nd of the next month with errorDay 2:
     * |2-30| = 28, so true. Stored on the 5th and checked on the 5th a month later: 0, so false.
     * An errorDay of 0 always gives true.
     */
    public static boolean isTimeToGetData(String keyName, int errorDay) {
        boolean can = false;
        Calendar calendar = Calendar.getInstance();
        long curTime = calendar.getTimeInMillis();
        long cdeTime = SpUtils.INSTANCE.getLong(keyName, 0L);
        // 0 is the preference default here, meaning no time has been stored for this key yet.
        if (cdeTime == 0) {
            SpUtils.INSTANCE.putLong(keyName, curTime);
            can = true;
        } else {
            calendar.setTimeInMillis(curTime);
            int curDay = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.setTimeInMillis(cdeTime);
            int cdeDay = calendar.get(Calendar.DAY_OF_MONTH);
            if (Math.abs(curDay - cdeDay) >= errorDay) {
                SpUtils.INSTANCE.putLong(keyName, curTime);
                can = true;
            }
        }
        return can;
    }

    /**
     * Reads the switch from the GrcLibController singleton on every call, with no local caching.
     */
    public static boolean isBaiduLimitedOpen() {
        //是否打开限制百度广告开关
        return GrcLibController.getInstance().isSwitchBaiduConfirm();
    }
}
