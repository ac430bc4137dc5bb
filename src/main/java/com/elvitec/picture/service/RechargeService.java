/*
 * Runs a background service that listens for power connect and disconnect broadcasts, opening
 * LoyerActivity while the device charges and finishing it when power is removed. start passes a
 * path and an alpha as extras. onStartCommand keeps them in fields and in preferences, and the
 * receiver registered in onCreate hands them to LoyerActivity. changeAlpha, only while the service
 * runs, sends an in-package broadcast that the same receiver uses to update the alpha field and
 * its stored preference.
 */
package com.elvitec.picture.service;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.AppManager;
import com.zentetix.framework.BaseApplication;
import com.elvitec.picture.skin.loyer.LoyerActivity;

/**
 * @desc   :监听充电状态，连接电源时打开锁屏页
 */

public class RechargeService extends Service {

    private WindowManager wManager = null;
    private WindowManager.LayoutParams mParams;

    //悬浮打开状态（默认打开）
    public boolean flag = true;
    private static final String TAG = WxWindowService.class.getSimpleName();

    public boolean isRegister = false;


    private WindowServiceBroad windowServiceBroad;
    private String path;
    private float alpha;

    /**
     * Asks any running instance to stop before sending the start request that carries the new path
     * and alpha; a service that is not running is simply started.
     */
    public static void start(Context context, String path, float alpha) {
        Intent intent = new Intent();
        intent.setClass(context, RechargeService.class);
        if (isLive()) {
            context.stopService(intent);
        }
        intent.putExtra("path", path);
        intent.putExtra("alpha", alpha);
        context.startService(intent);
    }

    public static void stop(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RechargeService.class);
        context.stopService(intent);
    }

    @Override
    public void onCreate() {
        // isRegister guards against registering the receiver twice, and onDestroy clears it after
        // unregistering. The filter takes the app's own alpha action as well as the two power
        // actions.
        if (!isRegister) {
            isRegister = true;
            IntentFilter intentFilter = new IntentFilter("com.elvitec.picture.service.rechargeservice");
            intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
            intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            windowServiceBroad = new WindowServiceBroad();
            // From Android 13 the receiver is registered as not exported, so only this app's
            // broadcasts and system broadcasts such as the power events reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(windowServiceBroad, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(windowServiceBroad, intentFilter);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (windowServiceBroad != null && isRegister) {
            unregisterReceiver(windowServiceBroad);
            isRegister = false;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart can pass a null intent, and then nothing is read or stored.
        if (intent != null) {
            path = (String) intent.getExtras().get("path");
            alpha = intent.getExtras().getFloat("alpha");
            // alphaValue reads the stored alpha back.
            PrefsUtil.getInstance().putString("VIDEO_WINDOWS_PATH", path);
            PrefsUtil.getInstance().putFloat("VIDEO_WINDOWS_VALUE", alpha);
        }

        return START_STICKY_COMPATIBILITY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void changeAlpha(Context context, float value) {
        // Nothing is sent when the service is not running, since no receiver is registered to take
        // the value.
        if (!isLive()) return;
        Intent intent = new Intent("com.elvitec.picture.service.rechargeservice");
        // Limiting the broadcast to this package lets it reach the not-exported receiver.
        intent.setPackage(context.getPackageName());
        intent.putExtra("action", 290);
        intent.putExtra("ACTION_VALUE", value);
        context.sendBroadcast(intent);
    }


    public class WindowServiceBroad extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The alpha broadcast's action matches neither case and falls through to the extra
            // check below.
            if (action != null && !TextUtils.isEmpty(action)) {
                switch (action) {
                    case Intent.ACTION_POWER_CONNECTED:
                        //启动锁屏页
                        Logger.exi(Logger.ljl, "WindowServiceBroad-onReceive-250-", "充电线链接");
                        // AppManager is checked first so that a repeated connect event does not
                        // stack a second lock screen.
                        if (AppManager.getAppManager().getActivity(LoyerActivity.class) == null) {
                            Intent intent1 = new Intent(BaseApplication.getInstance(), LoyerActivity.class);

                            // These are the values from the most recent start of the service, the
                            // alpha as changeAlpha last set it.
                            intent1.putExtra("path", path);
                            intent1.putExtra("alpha", alpha);
                            // NEW_TASK is needed because the activity is started from a service
                            // rather than from an activity.
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            startActivity(intent1);
                        }
                        break;
                    case Intent.ACTION_POWER_DISCONNECTED:
                        Activity loyerActivity = AppManager.getAppManager().getActivity(LoyerActivity.class);
                        if (loyerActivity != null) {
                            loyerActivity.finish();
                        }
                        break;
                }
            }
            // Power broadcasts carry no action extra, so action1 is -1 for them. Example:
            // changeAlpha(context, 0.5f) sends 290 and 0.5, so alpha becomes 0.5 and is stored,
            // and the next power connect passes 0.5 to LoyerActivity.
            int action1 = intent.getIntExtra("action", -1);
            float aFloat = intent.getFloatExtra("ACTION_VALUE", 1f);

            if (action1 == 290) {
                alpha = aFloat;
                PrefsUtil.getInstance().putFloat("VIDEO_WINDOWS_VALUE", aFloat);

            }
        }
    }

    /**
     * Asks AppUtils whether a service with this class name is running, using the application
     * context.
     */
    public static boolean isLive() {
        return AppUtils.isServiceRunning(RechargeService.class.getName(), BaseApplication.getInstance());
    }

    /**
     * Returns the stored alpha, or 0.3 when none has been saved.
     */
    public static float alphaValue() {
        return PrefsUtil.getInstance().getFloat("VIDEO_WINDOWS_VALUE", 0.3f);

    }
    /**
     * Reads the RECHARGE_WINDOWS_PATH preference, returning an empty string when it is unset.
     */
    public static String videoPath() {
        return PrefsUtil.getInstance().getString("RECHARGE_WINDOWS_PATH", "");

    }
}
