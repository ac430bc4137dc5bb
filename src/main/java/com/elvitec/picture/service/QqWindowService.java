/*
 * Keeps a full-screen overlay window that passes touches through and holds one image, whose window
 * alpha and visibility can change while the service runs. start passes an image path and an alpha;
 * onStartCommand saves both to preferences, applies the alpha to the window added in onCreate and
 * loads the image. changeAlpha and changeVisible send package-limited broadcasts to the receiver
 * registered in onCreate, and they do nothing unless the service is running. The image starts
 * hidden, so nothing shows until a visible broadcast arrives.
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

public class QqWindowService extends Service {
    private static final String TAG = QqWindowService.class.getSimpleName();

    private String path;
    private ImageView imageView;
    private float alpha;
    private View inflate;
    private WindowManager.LayoutParams mParams;
    private WindowManager wManager;
    public boolean flag=true;
    /**
     * Checks running state by the service's class name, so the helper methods drop their
     * broadcasts while the service is stopped.
     */
    public static boolean isLive(){
       return AppUtils.isServiceRunning(QqWindowService.class.getName(), BaseApplication.getInstance());
    }
    /**
     * These values are written by onStartCommand and by the alpha broadcast, with defaults of an
     * empty path and 0.3.
     */
    public static String qqPath(){
        return PrefsUtil.getInstance().getString("QQ_WINDOWS_PATH","");
    }

    public static float alphaValue(){
        return PrefsUtil.getInstance().getFloat("QQ_WINDOWS_VALUE",0.3f);
    }

    private WindowServiceBroad windowServiceBroad;
    //假设一个boolean变量来表示是否已注册了BroadcastReceiver接受者
    public boolean isRegister = false;
    public static void changeAlpha(Context context,float value){
        if(!isLive()){
            return;
        }
        Intent intent = new Intent("com.elvitec.picture.service.qqwindowervice");
        intent.setPackage(context.getPackageName());
        // The receiver treats 277 as an alpha change, and ACTION_VALUE carries the new alpha.
        intent.putExtra("action",277);
        intent.putExtra("ACTION_VALUE",value);
        context.sendBroadcast(intent);
    }

    public static void changeVisible(Context context,boolean isVisible){
        if(!isLive()){
            return;
        }
        Intent intent = new Intent("com.elvitec.picture.service.qqwindowervice");
        intent.setPackage(context.getPackageName());
        // 279 shows the image and 278 hides it.
        intent.putExtra("action",isVisible?279:278);
        context.sendBroadcast(intent);
    }



    public class WindowServiceBroad extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int action = intent.getIntExtra("action",-1);
            // A missing ACTION_VALUE reads as 1.0, and only action 277 uses it.
            float alpha = intent.getFloatExtra("ACTION_VALUE",1.0f);
            switch (action){
                case 277:
                    // Changes the alpha of the whole window, not the image view, and saves it so
                    // alphaValue returns it later.
                    mParams.alpha = alpha;
                    wManager.updateViewLayout(inflate, mParams);
                    PrefsUtil.getInstance().putFloat("QQ_WINDOWS_VALUE",alpha);
                    break;
               // The visibility codes touch only the image view; the window itself stays attached.
               case 278:
                    imageView.setVisibility(View.GONE);
                    break;
               case 279:
                   imageView.setVisibility(View.VISIBLE);
                    break;
            }
        }


    }

    @Override
    public void onCreate() {
        if(!isRegister) {
        //则通过intent-filter来标记这广播接受者
            isRegister = true;
            IntentFilter ifilter = new IntentFilter("com.elvitec.picture.service.qqwindowervice");
            windowServiceBroad = new WindowServiceBroad();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(windowServiceBroad, ifilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(windowServiceBroad, ifilter);
            }
        }
        flag=true;
        wManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mParams = new WindowManager.LayoutParams();
        mParams.format = PixelFormat.TRANSLUCENT;
        // NOT_TOUCHABLE and NOT_FOCUSABLE let taps and keys reach whatever lies underneath. The
        // layout flags let the window extend over the status bar area.
        mParams.flags =WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Android 8 (O) and later require TYPE_APPLICATION_OVERLAY for app overlays instead of the
        // system-alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height covers the screen plus the status and navigation bars; for example, 2200 + 80
        // + 120 gives 2400 pixels.
        mParams.height =  ScreenUtils.getScreenHeight(this)+StatusBarUtils.getStatusBarHeight(this)+StatusBarUtils.getNavigationBarHeight(this);
        mParams.gravity = Gravity.TOP;
        mParams.x = 0;
        mParams.y = 0;
        // The window starts nearly transparent until onStartCommand applies the requested alpha.
        mParams.alpha = 0.1f;
        mParams.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION  // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;

        inflate = LayoutInflater.from(this).inflate(R.layout.view_widow_layout, null);
        imageView = inflate.findViewById(R.id.iv);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY );
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
        // A negative top margin shifts the image up by the status bar height.
        layoutParams.topMargin =- StatusBarUtils.getStatusBarHeight(this);
        imageView.setLayoutParams(layoutParams);
        // The image stays hidden until a 279 broadcast arrives.
        imageView.setVisibility(View.GONE);
        wManager.addView(inflate, mParams);
    }



    @Override
    public void onDestroy() {
        // The receiver is unregistered only once. The view is removed only while it is still
        // attached, because removeView on a detached view throws.
        if(null != windowServiceBroad && isRegister){
            unregisterReceiver(windowServiceBroad);
            isRegister = false;
        }
        if(null != wManager) {
            if(inflate.getParent() != null) {
                wManager.removeView(inflate);
            }
        }
        super.onDestroy();
    }

    public static void start(Context context,String path,float alpha) {
        Intent intent = new Intent();
        intent.putExtra("path",path);
        intent.putExtra("alpha",alpha);
        intent.setClass(context, QqWindowService.class);
        context.startService(intent);
    }

    public static void stop(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, QqWindowService.class);
        context.stopService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            path =  (String) intent.getExtras().get("path");
            // getFloat returns 0 when the extra is absent, but start always sets it.
            alpha =  intent.getExtras().getFloat("alpha");
            PrefsUtil.getInstance().putString("QQ_WINDOWS_PATH",path);
            PrefsUtil.getInstance().putFloat("QQ_WINDOWS_VALUE",alpha);
            // onCreate runs before the first onStartCommand, so these fields are normally set by
            // now.
            if(null != mParams && null != wManager){
                mParams.alpha = alpha;
                wManager.updateViewLayout(inflate, mParams);
            }
            // An empty path keeps whatever image is already shown.
            if(!TextUtils.isEmpty(path))
            ImageHelper.loadNotPlaceHolder(this,path,imageView);
        }
        // 0 is START_STICKY_COMPATIBILITY.
        return 0;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
