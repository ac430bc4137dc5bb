/*
 * Static helpers whose only shared state is the fast-click clock and one Random. Most read the
 * system through a Context, and several return a default ("" or false) when a service or value is
 * missing. getSignature builds a sorted parameter map and passes it to getSignatureByMap, which
 * builds the signed string and hashes it.
 */
package com.seldeno.next.common.commonutils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.seldeno.next.common.entity.BaseDeviceParamDto;
import com.zentetix.framework.AppManager;

import app.util.SystemInfo;

import java.io.File;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * App-wide helpers: resources, files, system state, device facts and request signing.
 */
public class AppUtils {
    /** Clicks closer together than this are fast clicks. */
    private static final long FAST_CLICK_MS = 500;
    /**
     * Shared by every caller, so a click anywhere counts against the next click anywhere.
     */
    private static long lastClickTime;
    /**
     * One generator serves all calls to getRandom.
     */
    private static final Random RANDOM = new Random();

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** True for a second click within 500 ms of the last one. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The first call compares against 0 and returns false. Clicks at 1000 and 1300 ms are 300
        // apart, so the second is fast. The time updates even on a fast click, so clicks every 400
        // ms all stay fast.
        boolean fast = now - lastClickTime < FAST_CLICK_MS;
        lastClickTime = now;
        return fast;
    }

    public static boolean existsFile(File file) {
        return file != null && file.exists();
    }

    /** Deletes the file, or the folder with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles is null for a plain file or an unreadable folder; then only the delete below
        // is tried.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                // Children go first because a folder that still has entries cannot be deleted.
                // Their results are not checked; only the top delete is returned.
                deleteFile(child);
            }
        }
        return file.delete();
    }

    public static boolean mkdir(String path) {
        File dir = new File(path);
        // True when the path already exists, or when mkdirs made it along with any missing
        // parents.
        return dir.exists() || dir.mkdirs();
    }

    /** Android 7.0 (N) or later. */
    public static boolean moreThan7Version() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean checkAndroidNotBelowN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean haveSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** A random number from min to max, both included. */
    public static int getRandom(int min, int max) {
        // nextInt excludes its bound, hence the +1: getRandom(3, 5) calls nextInt(3), which gives
        // 0 to 2, so the result is 3 to 5. A max below min makes the bound zero or less, and
        // nextInt throws.
        return min + RANDOM.nextInt(max - min + 1);
    }

    /** A count as shown to users: below 10000 as it is, above as tens of thousands ("1.2万"). */
    public static String toNumber(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        // Example: 12345 / 10000 = 1.2345, shown with one decimal. Locale.US keeps the dot as the
        // decimal mark.
        return String.format(Locale.US, "%.1f万", number / 10000f);
    }

    /** The extension of the url's file name with its dot (".mp4"), or "" when it has none. */
    public static String getLamp(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // With no '/', lastIndexOf gives -1 and the whole url is the name.
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        // The query is cut off first, so "clip.mp4?v=2" yields ".mp4". A dot that appears only in
        // a folder name is ignored, because only the name after the last '/' is searched.
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    /** The file's content uri through the app's file provider (authority: package + ".FileProvider"). */
    public static String getFileUri(Context context, File file) {
        // The authority has to match the provider declared for the app, and the file has to lie
        // under its configured paths, or FileProvider throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", file).toString();
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A plain-text clip with no label replaces the current clipboard content.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing manager and no active network both read as offline.
        return info != null && info.isConnected();
    }

    public static boolean isServiceRunning(String className, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                // Matches the full class name exactly.
                if (info.service.getClassName().equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getDefaultInputMethodPkgName(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        // The setting holds "package/class", and the part before '/' is the package. An unset
        // value gives "".
        return TextUtils.isEmpty(id) ? "" : id.split("/")[0];
    }

    /**
     * Colours the status bar with the colour resource, picks dark or light icons, and keeps the
     * content below the bar.
     */
    public static void setStatuBarState(Activity activity, boolean darkFont, int colorRes) {
        ImmersionBar.with(activity).statusBarColor(colorRes).statusBarDarkFont(darkFont).fitsSystemWindows(true).init();
    }

    /** Whether the app is exempt from battery optimisation. */
    public static boolean isWhitePower(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /** Asks the user to exempt the app from battery optimisation. */
    public static void startWhitePower(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // The answer arrives in the activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for nothing extra; only the not-found exception matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launchapp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // The flag is needed when the context is not an activity. No launch intent means the
            // app is missing or has no launcher entry, and then nothing happens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** The app's activity on top, or null when none is open. */
    public static Activity getTopApp() {
        return AppManager.getAppManager().currentActivity();
    }

    public static String getAndroidDeviceProduct() {
        return SystemInfo.INSTANCE.getAndroidDeviceProduct();
    }

    public static boolean isHarmonyOS() {
        return SystemInfo.INSTANCE.isHarmonyOS();
    }

    /** OpenHarmony based systems, which report "OpenHarmony" in the display id. */
    public static boolean isOhos() {
        return Build.DISPLAY != null && Build.DISPLAY.contains("OpenHarmony");
    }

    /** A screen taller than 2:1 (18:9 and longer). */
    public static boolean isLongScreen() {
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        float longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        float shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        // Uses whole-display pixels from the system resources. Example: 1080x2340 gives about 2.17
        // and counts as long; 1080x1920 gives about 1.78 and does not; 1080x2160 is exactly 2 and
        // counts.
        return shortSide > 0 && longSide / shortSide >= 2f;
    }

    /** The wifi MAC address, or "" when the system hides it. */
    public static String newGetMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is read, and the first one found decides the
                // answer.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    sb.append(String.format("%02X:", b));
                }
                // Each byte was written as two hex digits and a colon, so the last colon is
                // dropped.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** Signs the device parameters: see getSignatureByMap. */
    public static String getSignature(BaseDeviceParamDto dto, String key) {
        // The TreeMap orders the keys, and empty values are dropped later, so unset fields do not
        // enter the signature.
        Map<String, String> params = new TreeMap<>();
        params.put("AndroidId", dto.getAndroidId());
        params.put("AppVersion", dto.getAppVersion());
        params.put("Channel", dto.getChannel());
        params.put("Imei", dto.getImei());
        params.put("Nonce", dto.getNonce());
        params.put("Oaid", dto.getOaid());
        params.put("Timestamp", dto.getTimestamp());
        return getSignatureByMap(params, key);
    }

    /**
     * The upper-case MD5 of the non-empty parameters as "k1=v1&k2=v2&..." in key order, followed
     * by "key=" and the key.
     */
    public static String getSignatureByMap(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap sorts keys in case-sensitive string order, whatever order the
        // caller's map uses, and null or empty values are skipped. Example: a=1, b=2 and an empty
        // c give "a=1&b=2&key=K".
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        sb.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The 16 digest bytes become 32 upper-case hex digits.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // A hashing or encoding failure yields "".
            return "";
        }
    }
}
