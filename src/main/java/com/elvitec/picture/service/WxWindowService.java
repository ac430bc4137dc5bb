/*
 * Shows a still image in a full-screen overlay window that sits above other apps and lets touches
 * pass through. It follows the same flow as the video overlay, but uses its own broadcast action,
 * action codes and preference keys, so the two overlays can be controlled separately. onCreate
 * registers the receiver and attaches a hidden ImageView. Each onStartCommand stores the path and
 * opacity, applies the opacity and loads the image, and the receiver later changes opacity or
 * visibility.
 */
package com.elvitec.picture.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseApplication;
import com.cyranor.uitls.utils.StatusBarUtils;
import com.elvitec.picture.R;
import com.xiaopo.flying.sticker.ScreenUtils;

/**
 * 静态壁纸   后台运行悬浮窗
 */
public class WxWindowService extends Service {
    private static final String TAG = WxWindowService.class.getSimpleName();
    public boolean flag = true;
    private WindowManager.LayoutParams mParams;
    private WindowManager wManager;
    private WindowServiceBroad windowServiceBroad;
    public boolean isRegister = false;
    private View inflate;
    private String path;
    private float alpha;
    private ImageView imageView;

    public static float alphaValue() {
        // Returns the last opacity stored under WX_WINDOWS_VALUE, or 0.3 before any is stored.
        return PrefsUtil.getInstance().getFloat("WX_WINDOWS_VALUE", (float) 0.3);
    }

    /**
     * 改变透明度
     *
     * @param context
     */
    public static void changeAlpha(Context context, float alpha) {
        // Skipped when the service is not running, because its receiver only exists between
        // onCreate and onDestroy.
        if (!isLive()) {
            return;
        }
        // The action differs from the video overlay's and must match the filter in onCreate.
        Intent intent = new Intent("com.elvitec.picture.service.windowervice");
        // 274 is the opacity code here, and ACTION_VALUE carries the alpha.
        intent.putExtra("action", 274);
        intent.putExtra("ACTION_VALUE", (float) alpha);
        context.sendBroadcast(intent);
    }

    public static void changeVisible(Context context, boolean isVisible) {
        if (!isLive()) {
            return;
        }
        Intent intent = new Intent("com.elvitec.picture.service.windowervice");
        // 276 shows the image and 275 hides it.
        intent.putExtra("action", isVisible ? 276 : 275);
        context.sendBroadcast(intent);
    }

    public static boolean isLive() {
        return AppUtils.isServiceRunning(WxWindowService.class.getName(), BaseApplication.getInstance());

    }

    /**
     * Unlike the video overlay, a running instance is not stopped, so the existing window is
     * reused and only onStartCommand runs again.
     */
    public static void start(Context context, String path, float alpha) {
        Intent intent = new Intent();
        intent.putExtra("path", path);
        intent.putExtra("alpha", alpha);
        intent.setClass(context, WxWindowService.class);
        context.startService(intent);
    }

    public static void stop(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WxWindowService.class);
        context.stopService(intent);
    }

    public static String wxPath() {
        // Returns the last stored image path, or an empty string if none was stored.
        return PrefsUtil.getInstance().getString("WX_WINDOWS_PATH", "");
    }

    public class WindowServiceBroad extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int action = intent.getIntExtra("action", -1);
            // Defaults to 1f when ACTION_VALUE is absent, and only case 274 reads it.
            float alpha = intent.getFloatExtra("ACTION_VALUE", 1f);
            switch (action) {
                case 274:
                    mParams.alpha = alpha;
                    // The window is updated before the value is stored, so the change is visible
                    // even if storing is slow.
                    wManager.updateViewLayout(inflate, mParams);
                    PrefsUtil.getInstance().putFloat("WX_WINDOWS_VALUE", alpha);
                    break;
                case 276:
                    imageView.setVisibility(View.VISIBLE);
                    break;
                case 275:
                    imageView.setVisibility(View.GONE);
                    break;

            }
        }
    }

    @Override
    public void onCreate() {
        IntentFilter intentFilter;
        if (!isRegister) {
            isRegister = true;
            intentFilter = new IntentFilter("com.elvitec.picture.service.windowervice");
            windowServiceBroad = new WindowServiceBroad();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 and later require an explicit export flag when registering, and this
                // one blocks broadcasts from other apps.
                registerReceiver(windowServiceBroad, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(windowServiceBroad, intentFilter);
            }
        }

        flag = true;
        wManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mParams = new WindowManager.LayoutParams();
        /*窗口的类型，当type设置为WindowManager.LayoutParams.TYPE_PHONE(电话窗口)或WindowManager.LayoutParams.TYPE_PRIORITY_PHONE(来电窗口)时，
        通知栏将显示在这个窗口之下(即会遮住通知栏)，点击通知栏将响应点击事件(但不能下拉)。而当type设置为WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG
        (系统窗口)时，通知栏将显示在这个窗口之上，点击通知栏没有任何响应(所以会遮住通知栏，通知栏不能获取焦点)*/
        mParams.format = PixelFormat.TRANSLUCENT;//设置背景透明
        // The window takes no focus or touches, so input reaches the apps beneath it.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window is tall enough to reach behind both system bars, for example 2000 + 60 + 120
        // = 2180 px.
        mParams.height = ScreenUtils.getScreenHeight(this) + StatusBarUtils.getStatusBarHeight(this) + StatusBarUtils.getNavigationBarHeight(this);
        mParams.gravity = Gravity.TOP;
        mParams.x = 0;
        mParams.y = 0;
        // This opacity is replaced by the value passed to start once onStartCommand runs.
        mParams.alpha = 0.1f;
        mParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        //inflater用来加载Layout
        LayoutInflater inflater = LayoutInflater.from(this);
        inflate = inflater.inflate(R.layout.view_widow_layout, null);
        imageView = inflate.findViewById(R.id.iv);
        // FIT_XY stretches the image to fill the view and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // The negative margin lifts the image up under the status bar by its own height.
        params.topMargin = -StatusBarUtils.getStatusBarHeight(this);
        imageView.setLayoutParams(params);
        // The image starts hidden and only shows after a 276 broadcast.
        imageView.setVisibility(View.GONE);
        wManager.addView(inflate, mParams);//刷新显示

    }

    @Override
    public void onDestroy() {
        if (windowServiceBroad != null && isRegister) {
            unregisterReceiver(windowServiceBroad);
            isRegister = false;
        }
        if (wManager != null) {//移除悬浮窗口
            // Guards removeView so that it is only called while the view is still attached.
            if (inflate.getParent() != null) {
                wManager.removeView(inflate);
            }

        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Intents with no extras are ignored, which leaves the current image and opacity
        // unchanged.
        if (intent == null || intent.getExtras() == null) {
            return 0;
        }
        path = (String) intent.getExtras().get("path");
        // An absent "alpha" extra reads as 0f, which makes the window invisible.
        alpha = intent.getExtras().getFloat("alpha");
        PrefsUtil.getInstance().putString("WX_WINDOWS_PATH", path);
        PrefsUtil.getInstance().putFloat("WX_WINDOWS_VALUE", alpha);
        // The view was attached in onCreate, so the new alpha can be pushed to the window right
        // away.
        if (mParams != null && wManager != null) {
            mParams.alpha = alpha;
            wManager.updateViewLayout(inflate, mParams);
        }
        // Any non-empty path is handed to ImageHelper without checking the file type, and the
        // image loads into the view whether it is currently shown or hidden.
        if (!TextUtils.isEmpty(path)) {
            ImageHelper.loadNotPlaceHolder(this, path, imageView);
        }
        return 0;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
