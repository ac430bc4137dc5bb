/*
 * Watches accessibility events to toggle floating windows owned by other services. On each window
 * state change it shows VideoWindowService's window for a WeChat window whose class contains
 * VideoActivity, or for a FrameLayout window that directly follows one, and hides it otherwise. On
 * state and content changes it shows the WeChat or QQ window to match the event's package. It
 * hides both windows after two qualifying events in a row from another package. lastVideo, lastPKG
 * and count carry state from one event to the next. Static helpers check the secure settings for
 * whether the service is enabled, and open the accessibility settings screen.
 */
package com.elvitec.picture.service;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityWindowInfo;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;

import java.util.List;

public class SkAccessibilityService extends AccessibilityService {
    private static final String TAG = SkAccessibilityService.class.getSimpleName();
    public static final String WX_PKG = "com.tencent.mm";
    /**
     * Holds the class of the previous window state change, because the video check reads it before
     * it is overwritten.
     */
    private String lastVideo = "";
    public static final String QQ_PKG = "com.tencent.mobileqq";
    public static final String SYS_PKG = "com.android.systemui";
    /**
     * Counts consecutive qualifying events from packages other than QQ and WeChat; reaching 2
     * hides both windows.
     */
    public int count;
    private String lastPKG = "";  //这个是最后一次打开的包名

    @Override
    public void onAccessibilityEvent(final AccessibilityEvent event) {
        final int eventType = event.getEventType();
        CharSequence packageName = event.getPackageName();
        if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {//窗口状态变化事件
            // Both class and package must be present before the video window is decided; an event
            // missing either leaves its visibility unchanged.
            if (!TextUtils.isEmpty(event.getClassName()) && !TextUtils.isEmpty(event.getPackageName())) {
                final Activity topApp = AppUtils.getTopApp();
                Logger.exi(Logger.ljl, "SkAccessibilityService-onAccessibilityEvent-89-", event.getClassName().toString());
                Logger.exi(Logger.ljl, "SkAccessibilityService-onAccessibilityEvent-90-", topApp != null ? topApp.getComponentName() : "");
                // 微信的VideoActivity，或上一界面为VideoActivity且当前为FrameLayout时，显示视频悬浮框

                if (event.getPackageName().equals(WX_PKG) && event.getClassName().toString().contains("VideoActivity")) {
                    VideoWindowService.changeVisible(this, true);
                } else if (equalLastPKGName("VideoActivity") && equalClassName("FrameLayout", event.getClassName())) {
                    // Example: a WeChat VideoActivity event followed by one whose class contains
                    // FrameLayout keeps the window shown, because lastVideo still holds the
                    // VideoActivity class at this point.
                    VideoWindowService.changeVisible(this, true);
                } else {
                    // Every other window class hides the video window, including the event after a
                    // FrameLayout one, since lastVideo then no longer contains VideoActivity.
                    VideoWindowService.changeVisible(this, false);
                }
            }
            //记录最后一次进入的类名

            if (!TextUtils.isEmpty(event.getClassName())) {
                // Updated only after the check above, which relies on it holding the previous
                // class; events without a class name leave it unchanged.
                lastVideo = event.getClassName().toString();
            }
        }
        Logger.exi(Logger.ljl, "SkAccessibilityService-onAccessibilityEvent-81-", "event", event.getPackageName());
        Logger.exi(Logger.ljl, "SkAccessibilityService-onAccessibilityEvent-81-", "event type", event.getEventType());
        Logger.exi(Logger.ljl, "SkAccessibilityService-onAccessibilityEvent-81-", "event input", AppUtils.getDefaultInputMethodPkgName(this));
        // The input method package is compared below so that keyboard windows do not count as
        // leaving QQ or WeChat.
        String input = AppUtils.getDefaultInputMethodPkgName(this);
        //根据当前包名切换QQ、微信悬浮窗的显示
        if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED || eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {

            // An event without a package hides both windows without touching count or lastPKG.
            if (TextUtils.isEmpty(packageName)) {
                WxWindowService.changeVisible(this, false);
                QqWindowService.changeVisible(this, false);
            } else if (packageName.equals(QQ_PKG)) {
                // Entering QQ or WeChat resets the counter, so leaving must then be seen twice in
                // a row.
                count = 0;
                WxWindowService.changeVisible(this, false);
                QqWindowService.changeVisible(this, true);
            } else if (packageName.equals(WX_PKG)) {
                count = 0;
                WxWindowService.changeVisible(this, true);
                QqWindowService.changeVisible(this, false);
            } else if (!packageName.equals(SYS_PKG) && !TextUtils.isEmpty(lastPKG) && !lastPKG.equals(SYS_PKG) && !TextUtils.isEmpty(input) && !packageName.equals(AppUtils.getDefaultInputMethodPkgName(this))) {
                count += 1;
                if (count >= 2) {//连续两次进入其他包名时关闭悬浮窗
                    count = 0;
                    QqWindowService.changeVisible(this, false);
                    WxWindowService.changeVisible(this, false);
                }
            }

            if (!TextUtils.isEmpty(packageName)) {
                // Stored last so that the check above compares against the previous event's
                // package.
                lastPKG = packageName.toString();//记录最后一次的包名
            }

        }
    }

    @Override
    public void onInterrupt() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        Logger.exi(Logger.ljl, "SkAccessibilityService-onRebind-118-", System.currentTimeMillis());
    }

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();

        String info = "EVENT connected" + (System.currentTimeMillis());
    }

    @Override
    public List<AccessibilityWindowInfo> getWindows() {
        return super.getWindows();
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
    }

    /**
     * 判断是否开启了辅助功能
     */
    public static boolean isAccessibilitySettingsOn(Context context, Class<? extends AccessibilityService> accessibilityService) {
        // 对应服务名称
        String service = context.getPackageName() + "/" + accessibilityService.getCanonicalName();
        // Stays 0 when the setting is absent, which makes the method return false.
        int accessibilityEnabled = 0;

        try {
            accessibilityEnabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // ENABLED_ACCESSIBILITY_SERVICES lists component names separated by colons, and each is
        // compared case-insensitively with the package and canonical class name built above.
        TextUtils.SimpleStringSplitter stringColonSplitter = new TextUtils.SimpleStringSplitter(':');
        //            判断是否开启了service
        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            // A missing list also ends in false.
            if (settingValue != null) {
                stringColonSplitter.setString(settingValue);
                while (stringColonSplitter.hasNext()) {
                    String accessibilityService1 = stringColonSplitter.next();
                    if (accessibilityService1.equalsIgnoreCase(service)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 打开辅助功能设置页
     */
    public static void startAccessi(Context context) {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * True when the last recorded window class contains the given text; an empty record gives
     * false.
     */
    public boolean equalLastPKGName(String pkgName) {
        if (TextUtils.isEmpty(lastVideo)) {
            return false;
        }
        if (lastVideo.contains(pkgName)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for an empty class name, and otherwise whether it contains nowClassName;
     * onAccessibilityEvent only passes it non-empty names.
     */
    public boolean equalClassName(String nowClassName, CharSequence beforeClassName) {
        if (TextUtils.isEmpty(beforeClassName)) {
            return true;
        }
        if (beforeClassName.toString().contains(nowClassName)) {
            return true;
        }
        return false;
    }
    /**
     * Builds a component from the event's package and class. It returns the component's short
     * flattened form when the package manager knows it as an activity. It returns an empty string
     * otherwise, including when the lookup throws NameNotFoundException.
     */
    public String getActivityName(AccessibilityEvent event, Context context) {
        ComponentName componentName = new ComponentName(
                event.getPackageName().toString(),
                event.getClassName().toString()
        );
        try {
            ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, 0);
            if (activityInfo != null) {
                return componentName.flattenToShortString();
            } else {
                return "";
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Logger.exi(Logger.ljl, "SkAccessibilityService-getActivityName-155-", e.getMessage());
            return "";
        }
    }
    public String getLauncherPackageName(Context context) {
        // 通过隐式意图调用系统桌面
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // 通过resolveActivity方法，系统会去搜索所有能跟上面的intent匹配的Activity
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
        // resolveActivity returns the activity that would handle the home intent.
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        if (activityInfo == null) {
            return "";
        }

        // The chooser that resolves in that case belongs to package android, so an empty result
        // here means no single default launcher.
        if (activityInfo.packageName.equals("android")) {
            // 有多个桌面程序存在，且未指定默认项时；
            return "";
        }
        return resolveInfo.activityInfo.packageName;

    }

}
