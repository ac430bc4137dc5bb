/*
 * Full-screen overlay that adds an inflated layout holding a video view straight to the
 * WindowManager, not to a view hierarchy. initView fixes the window parameters once. show adds the
 * layout and, when the url contains .mp4, sets it as the video path. hide releases the video and
 * removes the layout. Because of mShown, a repeated show or hide does nothing until the other one
 * has run.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.cyranor.uitls.utils.StatusBarUtils;
import com.elvitec.picture.R;
import com.xiaopo.flying.sticker.ScreenUtils;

public class CallPhoneShowView extends RelativeLayout {
    private WindowManager wManager;
    private View inflate;
    private WindowManager.LayoutParams mParams;
    private boolean mShown;
    private TextureVideoView textureVideoView;
    private OnCallPhoneShowListener listener;

    public void setOnCallPhoneShowListener(OnCallPhoneShowListener showListener) {
        this.listener = showListener;
    }

    public CallPhoneShowView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        wManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mParams = new WindowManager.LayoutParams();
        mParams.format = PixelFormat.TRANSLUCENT;
        // The window takes neither focus nor touches, so input passes to whatever lies beneath it,
        // and it may lay out past the screen and status bar limits.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        //定义这个window的类型
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else {
            mParams.type = 2038;
        }
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is the sum of the screen, status bar and navigation bar heights as the helpers
        // report them.
        mParams.height =
                ScreenUtils.getScreenHeight(context) + StatusBarUtils.getStatusBarHeight(context) + StatusBarUtils.getNavigationBarHeight(context);
        mParams.gravity = Gravity.TOP;
        mParams.x = 0;
        mParams.y = 0;
        //几乎全透明
        mParams.alpha = 0.1f;
        mParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Inflated with no parent; the window manager becomes its parent in show.
        inflate = LayoutInflater.from(context).inflate(R.layout.come_on_phone_layout, null);
        textureVideoView = inflate.findViewById(R.id.text_video);
        // LayoutParams here is RelativeLayout's nested type, which this class inherits.
        LayoutParams layoutParams = (LayoutParams) textureVideoView.getLayoutParams();
        // A negative top margin equal to the status bar height pulls the video up into the status
        // bar area.
        layoutParams.topMargin = -StatusBarUtils.getStatusBarHeight(context);
        textureVideoView.setLayoutParams(layoutParams);
    }
    public void show(String url) {
        if (mShown || wManager == null || inflate == null || mParams == null || textureVideoView==null) {
            return;
        }
        // Without a url containing .mp4, the overlay is still added, only with no new video path.
        if (!TextUtils.isEmpty(url) && url.contains(".mp4")) {
            textureVideoView.setVideoPath(url);   }
        wManager.addView(inflate, mParams);
        mShown = true;
    }
    public void hide() {
        if (!mShown || wManager == null || inflate == null || mParams == null || textureVideoView==null) {
            return;
        }
        // The video is released before its view leaves the window.
        textureVideoView.release(true);
        wManager.removeView(inflate);
        mShown = false;
    }

    public interface OnCallPhoneShowListener {
        void onEndPhone();

        void onGetPhone();
    }
}
