/*
 * Shows a looping video in a full-screen overlay window that sits above other apps and lets
 * touches pass through, and keeps running in the background. The static helpers start or restart
 * the service with a video path and opacity, then send in-app broadcasts that the inner receiver
 * uses to change the window's opacity or show and hide the video. onCreate builds and attaches the
 * window once, and each onStartCommand stores the path and opacity in preferences, applies the
 * opacity and restarts playback. alphaValue and videoPath read back the last stored values.
 */
package com.elvitec.picture.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseApplication;
import com.cyranor.uitls.utils.StatusBarUtils;
import com.elvitec.picture.R;
import com.elvitec.picture.widget.TextureVideoView;
import com.xiaopo.flying.sticker.ScreenUtils;

/**
 * 动态壁纸   后台运行悬浮窗
 */
public class VideoWindowService extends Service {
    private static final String TAG = WxWindowService.class.getSimpleName();
    public boolean flag = true;
    private WindowManager.LayoutParams mParams;
    private WindowManager wManager;
    private WindowServiceBroad windowServiceBroad;
    /**
     * Set when the receiver is registered in onCreate and cleared in onDestroy, so
     * unregisterReceiver is only called for a receiver that was registered.
     */
    public boolean isRegister = false;
    private View inflate;
    private TextureVideoView textureVideoView;
    private String path;
    private float alpha;

    public static float alphaValue() {
        // Returns the last opacity written by onStartCommand or the receiver, or 0.3 if none has
        // been stored.
        return PrefsUtil.getInstance().getFloat("VIDEO_WINDOWS_VALUE", (float) 0.3);
    }

    /**
     * 改变透明度
     *
     * @param context
     */
    public static void changeAlpha(Context context, float alpha) {
        // If the service is not running, no receiver is registered for this action, so the
        // broadcast is skipped.
        if (!isLive()) {
            return;
        }
        // This action must match the IntentFilter built in onCreate exactly, or the receiver never
        // sees the broadcast.
        Intent intent = new Intent("com.elvitec.picture.service.videowindowervice");
        // 280 is the receiver's opacity code, and ACTION_VALUE carries the new alpha.
        intent.putExtra("action", 280);
        intent.putExtra("ACTION_VALUE", (float) alpha);
        context.sendBroadcast(intent);
    }

    public static void changeVisible(Context context, boolean isVisible) {
        if (!isLive()) {
            return;
        }
        Intent intent = new Intent("com.elvitec.picture.service.videowindowervice");
        // 289 makes the video view visible and 281 hides it, for example changeVisible(ctx, false)
        // sends 281.
        intent.putExtra("action", isVisible ? 289 : 281);
        context.sendBroadcast(intent);
    }

    public static boolean isLive() {
        return AppUtils.isServiceRunning(VideoWindowService.class.getName(), BaseApplication.getInstance());

    }

    public static void start(Context context, String path, float alpha) {
        Intent intent = new Intent();
        intent.setClass(context, VideoWindowService.class);
        // A running instance is stopped first, so the start that follows re-runs onCreate with a
        // new window before onStartCommand applies the path and opacity.
        if (isLive()) {
            context.stopService(intent);
        }
        intent.putExtra("path", path);
        intent.putExtra("alpha", alpha);
        context.startService(intent);
    }

    public static void stop(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VideoWindowService.class);
        context.stopService(intent);
    }

    public static String videoPath() {
        // Returns the last path stored by onStartCommand, or an empty string before any start.
        return PrefsUtil.getInstance().getString("VIDEO_WINDOWS_PATH", "");
    }

    public class WindowServiceBroad extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int action = intent.getIntExtra("action", -1);
            // Falls back to 1f (fully opaque) when ACTION_VALUE is missing, but only case 280 uses
            // this value.
            float alpha = intent.getFloatExtra("ACTION_VALUE", 1f);
            switch (action) {
                case 280:
                    // The value is stored first so that alphaValue reports it even though the
                    // window is also changed here.
                    PrefsUtil.getInstance().putFloat("VIDEO_WINDOWS_VALUE", alpha);
                    mParams.alpha = alpha;
                    // Changing mParams alone does not affect an attached window, so
                    // updateViewLayout must push the new alpha.
                    wManager.updateViewLayout(inflate, mParams);
                    break;
                case 289:
                    textureVideoView.setVisibility(View.VISIBLE);
                    break;
                case 281:
                    textureVideoView.setVisibility(View.GONE);
                    break;

            }
        }
    }

    @Override
    public void onCreate() {
        IntentFilter intentFilter;
        if (!isRegister) {
            isRegister = true;
            intentFilter = new IntentFilter("com.elvitec.picture.service.videowindowervice");
            windowServiceBroad = new WindowServiceBroad();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 and later the receiver must declare its export state, and
                // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching it.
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
        // NOT_FOCUSABLE and NOT_TOUCHABLE let every key and touch go to whatever is under the
        // overlay, so the video acts as a see-through backdrop.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Android O and later only allow TYPE_APPLICATION_OVERLAY for app overlay windows, and
        // older releases use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height covers the system bars as well as the screen. For example 2000 + 60 status +
        // 120 navigation gives a 2180 px window.
        mParams.height = ScreenUtils.getScreenHeight(this) + StatusBarUtils.getStatusBarHeight(this) + StatusBarUtils.getNavigationBarHeight(this);
        mParams.gravity = Gravity.TOP;
        mParams.x = 0;
        mParams.y = 0;
        // This placeholder opacity only lasts until onStartCommand applies the requested alpha.
        mParams.alpha = 0.1f;
        mParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        //inflater用来加载Layout
        LayoutInflater inflater = LayoutInflater.from(this);
        inflate = inflater.inflate(R.layout.come_on_phone_layout, null);
        textureVideoView = inflate.findViewById(R.id.text_video);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textureVideoView.getLayoutParams();
        // A negative top margin equal to the status bar height moves the video up behind the
        // status bar, for example -60 px.
        params.topMargin = -StatusBarUtils.getStatusBarHeight(this);
        textureVideoView.setLayoutParams(params);
        // The video stays hidden until a show broadcast (289) arrives, even while it plays.
        textureVideoView.setVisibility(View.GONE);
        // The view is attached here, before any onStartCommand, which lets later updateViewLayout
        // calls work on an attached view.
        wManager.addView(inflate, mParams);//刷新显示

    }

    @Override
    public void onDestroy() {
        if (windowServiceBroad != null && isRegister) {
            unregisterReceiver(windowServiceBroad);
            isRegister = false;
        }
        // The player is released before the window is removed.
        if (textureVideoView != null) {
            textureVideoView.release(true);
        }
        if (wManager != null) {//移除悬浮窗口
            // Only a view still attached to a window is removed, because removing an unattached
            // view throws.
            if (inflate.getParent() != null) {
                wManager.removeView(inflate);
            }

        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing intent or one with no extras leaves the window and stored values unchanged.
        if (intent == null || intent.getExtras() == null) {
            return 0;
        }
        path = (String) intent.getExtras().get("path");
        // Bundle.getFloat returns 0f when "alpha" is absent, which makes the overlay fully
        // transparent.
        alpha = intent.getExtras().getFloat("alpha");
        PrefsUtil.getInstance().putString("VIDEO_WINDOWS_PATH", path);
        PrefsUtil.getInstance().putFloat("VIDEO_WINDOWS_VALUE", alpha);
        if (mParams != null && wManager != null) {
            mParams.alpha = alpha;
            wManager.updateViewLayout(inflate, mParams);
        }
        // Only non-empty paths containing ".mp4" are played, for example "/sdcard/clip.mp4". Other
        // paths are still stored but leave the current video as it is.
        if (!TextUtils.isEmpty(path) && path.contains(".mp4") && textureVideoView != null) {
            // Any current playback is stopped before the new source is set.
            if (textureVideoView.isPlaying()) {
                textureVideoView.stopPlayback();
            }
            textureVideoView.setVideoPath(path);
            textureVideoView.requestFocus();
            // Playback starts as soon as the source is prepared and loops.
            textureVideoView.setOnPreparedListener(p -> {
                p.start();
                p.setLooping(true);
            });
            textureVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    //发生錯誤的時候會呼叫到這裡
                    Logger.exi(Logger.ljl, "VideoWindowService-onError-194-", "error", what, "extra", extra);
                    // Returning false means the error is not marked as handled, so MediaPlayer
                    // goes on to call its completion listener.
                    return false;
                }
            });
        }
        return 0;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
