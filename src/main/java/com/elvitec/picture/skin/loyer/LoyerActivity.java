/*
 * Shows a looping video from the launching intent in a full-screen overlay window added through
 * WindowManager, above other apps and the lock screen. onCreate sets flags so the activity can
 * appear over the keyguard and wake the screen, builds the overlay parameters, inflates and adds
 * the layout, then passes the intent to setData. setData stores the path and alpha in preferences,
 * applies the alpha to the overlay and starts playback for an .mp4 path. The overlay takes no
 * touches, and onDestroy removes it and releases the player.
 */
package com.elvitec.picture.skin.loyer;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.cyranor.uitls.utils.StatusBarUtils;
import com.elvitec.picture.R;
import com.elvitec.picture.widget.TextureVideoView;
import com.xiaopo.flying.sticker.ScreenUtils;

public class LoyerActivity extends FragmentActivity {

    private WindowManager wManager;
    /**
     * Overlay parameters; replaced in onCreate and reused by setData to change the alpha.
     */
    private WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
    private TextureVideoView textureVideoView;
    private View inflate;
    private ImageView imageView;

    private void onVideoPrepared(MediaPlayer mp) {
        mp.start();
        mp.setLooping(true);
        textureVideoView.setVolume(1, 1);
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the activity can show over the lock screen and turn the
        // screen on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Keeps the window's existing flags and adds ones that stop it from taking touch or focus.
        params.flags = getWindow().getAttributes().flags
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        getWindow().setAttributes(params);

        super.onCreate(savedInstanceState);

        wManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mParams = new WindowManager.LayoutParams();
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        // TYPE_APPLICATION_OVERLAY is required from Android O onwards and TYPE_SYSTEM_ALERT is
        // used before it; both need the overlay permission granted by the user.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Screen plus status bar plus navigation bar height, so the overlay spans the whole
        // display.
        mParams.height = ScreenUtils.getScreenHeight(this)
                + StatusBarUtils.getStatusBarHeight(this) + StatusBarUtils.getNavigationBarHeight(this);

        mParams.gravity = Gravity.TOP;
        mParams.x = 0;
        mParams.y = 0;
        // Default only; setData replaces it with the intent's alpha.
        mParams.alpha = 0.1f;
        mParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        inflate = LayoutInflater.from(this).inflate(R.layout.come_on_phone_layout, null);
        textureVideoView = inflate.findViewById(R.id.text_video);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textureVideoView.getLayoutParams();
        // A negative top margin of the status bar height shifts the video up to the display's top
        // edge.
        layoutParams.topMargin = -StatusBarUtils.getStatusBarHeight(this);
        textureVideoView.setLayoutParams(layoutParams);

        // Added before setData, because setData calls updateViewLayout on this view.
        wManager.addView(inflate, mParams);
        setData(getIntent());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeView is called only while the view is still attached.
        if (wManager != null && inflate != null) {
            if (inflate.getParent() != null) {
                wManager.removeView(inflate);
            }
        }
        if (textureVideoView != null)
            textureVideoView.release(true);
    }

    /**
     * Returns early without extras. A missing alpha extra reads as 0, which makes the overlay
     * fully transparent.
     */
    public void setData(Intent intent) {
        if (intent == null) return;
        String path;
        if (intent != null && intent.getExtras() != null) {
            path = (String) intent.getExtras().get("path");
            float alpha = intent.getExtras().getFloat("alpha");
            PrefsUtil.getInstance().putString("RECHARGE_WINDOWS_PATH", path);
            PrefsUtil.getInstance().putFloat("VIDEO_WINDOWS_VALUE", alpha);
            if (mParams != null && wManager != null) {
                mParams.alpha = alpha;
                wManager.updateViewLayout(inflate, mParams);
            }
        } else {
            return;
        }
        // A path containing .mp4 restarts playback: a running video is stopped first, then the new
        // path is set, and looping and full volume are applied once the player is prepared.
        if (!TextUtils.isEmpty(path) && path.contains(".mp4")) {
            if (textureVideoView != null) {
                if (textureVideoView.isPlaying()) {
                    textureVideoView.stopPlayback();
                }
                textureVideoView.setVideoPath(path);
                textureVideoView.requestFocus();
                textureVideoView.setOnPreparedListener(mp -> {
                    onVideoPrepared(mp);
                });
                // Returning false reports the error as unhandled.
                textureVideoView.setOnErrorListener((mp, what, extra) -> {
                    return false;
                });
            }
        }
    }
}
