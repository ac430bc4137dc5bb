/*
 * Live wallpaper that draws either a video path or a bitmap through a LiveWallpaperView. The
 * static fields sVideoPath, bitmap, mListener and isLive carry the choice from setToWallPaper or
 * setToBitmapWallerPaper to the engine. If this service is already the active wallpaper, the
 * setters broadcast action 259, and each engine's receiver pushes the new path and bitmap into its
 * view and refreshes it. Otherwise the setters open the system live-wallpaper picker, and the
 * engine created afterwards reads the statics in its constructor. Each engine redraws through
 * refreshRunnable, which is posted on creation and whenever the engine becomes visible.
 */
package com.elvitec.picture.service;

import android.app.WallpaperColors;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.waller.controller.LiveWallpaperView;

import app.config.wallpaper.setter.WallpaperSetter;

import org.greenrobot.eventbus.EventBus;

public class LiveWallpaperService extends WallpaperService {

    /**
     * An empty value means no video was chosen. The engine then reads the saved "WALLER_PATH_KEY"
     * preference, but only when no usable bitmap is set either.
     */
    private static String sVideoPath;
    public static Bitmap bitmap;
    private static WallpaperSetter.WallpaperCallback mListener;
    /**
     * This is true when the last setter call found this service already active and sent the change
     * broadcast. It is passed to the callback when the engine applies the change.
     */
    public static boolean isLive =false;

    /**
     * The broadcast is limited to this app's package and carries action 259, the only value the
     * receiver acts on.
     */
    private static void changeVideo(Context context){
        Intent intent = new Intent("com.elvitec.picture.service.videowallpager");
        intent.setPackage(context.getPackageName());
        intent.putExtra("action",259);
        context.sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoWallpaperEngine();
    }



    public class VideoWallpaperEngine extends Engine {

        private LiveWallpaperView videoView;
        private Handler handler;
        private final SurfaceHolder surfaceHolder;
        private boolean receiverRegistered;
        private Runnable refreshRunnable;
        private VideoChangeReceiver receiver;

        public VideoWallpaperEngine() {
            super();
            // An explicit path wins. Without one, a live bitmap is used, and only when both are
            // missing is the saved preference read. For example, after setToBitmapWallerPaper the
            // path is "" and the bitmap is set, so the preference is skipped.
            if(TextUtils.isEmpty(sVideoPath)){
                if(bitmap == null || bitmap.isRecycled()) {
                    sVideoPath = PrefsUtil.getInstance().getString("WALLER_PATH_KEY", "");
                }
            }
            surfaceHolder = getSurfaceHolder();
            videoView = new LiveWallpaperView(getBaseContext(), sVideoPath);
            videoView.initView();
            videoView.setCurrentBitmap(bitmap);
            handler = new Handler();
            initRefreshRunnable();
            // Posts one initial refresh. refreshRunnable does not repost itself, so later
            // refreshes come from the surface and visibility callbacks.
            handler.post(refreshRunnable);
            setOffsetNotificationsEnabled(true);
        }
        @Nullable
        @Override
        public WallpaperColors onComputeColors() {
            // Posts SET_WALLER_SUCCESS on the EventBus every time colors are computed, then
            // returns the default colors.
            EventBus.getDefault().post(new MessageEvent("SET_WALLER_SUCCESS"));
            return super.onComputeColors();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Registration happens at most once per engine, and onDestroy clears the flag after
            // unregistering.
            if(!receiverRegistered) {
                receiverRegistered = true;
                IntentFilter intentFilter = new IntentFilter("com.elvitec.picture.service.videowallpager");
                // Connectivity broadcasts also arrive here, but they carry no "action" extra. They
                // read -1 below and are ignored.
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                receiver = new VideoChangeReceiver();
                // From API 33 (TIRAMISU) the registration takes an export flag, and
                // RECEIVER_NOT_EXPORTED keeps other apps from sending the change action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(receiver,intentFilter);
                }
            }
        }


        public class VideoChangeReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action=intent.getAction();
                action.equals("android.net.conn.CONNECTIVITY_CHANGE");
                int videoAction =  intent.getIntExtra("action",-1);
                if(videoAction == 259){
                    // This is the same fallback as in the constructor, so a change broadcast with
                    // an empty path and no bitmap restores the saved preference path.
                    if(TextUtils.isEmpty(sVideoPath)){
                        if(bitmap == null || bitmap.isRecycled()) {
                            sVideoPath = PrefsUtil.getInstance().getString("WALLER_PATH_KEY", "");
                        }
                    }
                    // Applies the path, view setup and bitmap in the same order as the
                    // constructor, then refreshes.
                    getVideoView(VideoWallpaperEngine.this).setPath(sVideoPath);
                    getVideoView(VideoWallpaperEngine.this).initView();
                    getVideoView(VideoWallpaperEngine.this).setCurrentBitmap(bitmap);
                    refreshVideo(VideoWallpaperEngine.this);
                    // The callback receives isLive, which the setter sets to true just before
                    // sending this broadcast.
                    if(mListener != null) {
                        mListener.setVideoWallerSuccess(isLive);
                    }
                }
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            try {
                // Unregisters only while registered, so a repeated onDestroy does not unregister
                // twice. Queued refreshes are cancelled so none runs after destruction.
                if(receiver != null && receiverRegistered){
                    unregisterReceiver(receiver);
                    receiverRegistered = false;
                }
                if (handler != null) {
                    handler.removeCallbacks(refreshRunnable);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // Refreshes with the engine's own holder before the view is handed the new surface
            // holder.
            refreshVideoView();
            if (videoView != null) {
                videoView.surfaceCreated(holder);
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            refreshVideoView();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Cancels any queued refresh before the view releases its surface.
            if (handler != null) {
                handler.removeCallbacks(refreshRunnable);
            }
            if (videoView != null) {
                videoView.surfaceDestroyed(holder);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (handler != null) {
                // Becoming visible queues one refresh, and becoming hidden drops a queued one.
                if (visible) {
                    handler.post(refreshRunnable);
                } else {
                    handler.removeCallbacks(refreshRunnable);
                }
            }
        }

        private void refreshVideoView() {
            if (videoView != null) {
                // Clears queued refreshes first, so a direct call and a pending post do not both
                // run.
                handler.removeCallbacks(refreshRunnable);
                // Passes -1 as the format along with the view's current width and height, and
                // always uses the holder stored at construction.
                videoView.surfaceChanged(surfaceHolder, -1, videoView.getWidth(), videoView.getHeight());
            }
        }

        private void initRefreshRunnable() {
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    refreshVideoView();
                }
            };
        }
    }

    /**
     * These static accessors let the receiver reach the engine's private view and refresh method.
     */
    public static LiveWallpaperView getVideoView(LiveWallpaperService.VideoWallpaperEngine videoWallpaperEngine) {
        return videoWallpaperEngine.videoView;
    }

    public static void refreshVideo(LiveWallpaperService.VideoWallpaperEngine videoWallpaperEngine) {
        videoWallpaperEngine.refreshVideoView();
    }


    /**
     * This instance method writes static state. Clearing sVideoPath lets the bitmap take priority
     * in the engine. The picker is launched with NEW_TASK because the context may not be an
     * activity.
     */
    public void setToBitmapWallerPaper(Context context, Bitmap bitmap,WallpaperSetter.WallpaperCallback mListener) {
        this.mListener = mListener;
        this.bitmap = bitmap;
        this.sVideoPath = "";
        WallpaperManager wm = WallpaperManager.getInstance(context);
        WallpaperInfo wi = wm.getWallpaperInfo();
        if (wi != null && LiveWallpaperService.class.getName().equals(wi.getServiceName())) {
            isLive = true;
            changeVideo(context);
        } else {
            isLive = false;
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName componentName = new ComponentName(context, LiveWallpaperService.class);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,componentName );
            context.startActivity(intent);
        }
    }
    /**
     * Sets the path and callback but leaves any earlier bitmap untouched, so the engine receives
     * both.
     */
    public void setToWallPaper(Context context, String path,WallpaperSetter.WallpaperCallback mListener) {
        this.sVideoPath = path;
        this.mListener = mListener;
        WallpaperManager wm = WallpaperManager.getInstance(context);
        WallpaperInfo wi = wm.getWallpaperInfo();
        if (wi != null && LiveWallpaperService.class.getName().equals(wi.getServiceName())) {
            isLive = true;
            changeVideo(context);
        } else {
            isLive = false;
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName componentName = new ComponentName(context, LiveWallpaperService.class);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,componentName );
            context.startActivity(intent);
        }
    }

}
