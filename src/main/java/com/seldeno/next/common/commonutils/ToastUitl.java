/*
 * Shows toasts through one shared Toast instance, so consecutive calls update the same toast
 * rather than stacking new ones. A static initializer creates that toast and uses reflection to
 * reach Toast's internal mTN object and its mHandler field. Before a show, hook replaces that
 * handler with a SafeHandler, which forwards messages and logs WindowManager.BadTokenException
 * instead of letting it propagate. The init helpers write text, duration and gravity onto the
 * shared toast, so those settings persist between calls. Image toasts use a second reused Toast
 * whose view is re-inflated on every call.
 */
package com.seldeno.next.common.commonutils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.seldeno.next.common.R;
import com.seldeno.next.common.baseapp.CommonApplication;

import java.lang.reflect.Field;

/**
 * 1、toast是单例的 2、hook BadToken,防止崩溃
 */

public class ToastUitl {
    private static final String TAG = "ToastUitl";
    private static final Toast toast;
    private static Toast customToast;
    private static Field mTN;
    private static Field mTNHandler;

    static {
        // Created once against the application context. Each show call overwrites its text and
        // duration.
        toast = Toast.makeText(CommonApplication.getAppContext(), "1", Toast.LENGTH_LONG);
        // If reflection fails, the fields stay null and hook throws a NullPointerException that it
        // catches itself, so the toast still shows, just without the wrapper.
        try {
            mTN = Toast.class.getDeclaredField("mTN");
            mTN.setAccessible(true);
            mTNHandler = mTN.getType().getDeclaredField("mHandler");
            mTNHandler.setAccessible(true);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Swaps the toast's internal handler for a SafeHandler around the current one. It runs on
     * every call, but a handler that is already a SafeHandler is left in place.
     */
    private static void hook(Toast toast) {
        try {
            Object tn = mTN.get(toast);
            Handler preHandler = (Handler) mTNHandler.get(tn);
            // The type check keeps repeated calls from nesting one SafeHandler inside another.
            if (preHandler instanceof SafeHandler) {
                return;
            }
            mTNHandler.set(tn, new SafeHandler(preHandler));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static Toast initCenterToast(CharSequence text, int duration, int gravity) {
        Toast toastTem = toast;
        toastTem.setText(text);
        toastTem.setDuration(duration);
        // Gravity set here stays on the shared toast. A later show through initToast keeps this
        // centered position until another gravity call changes it.
        toastTem.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    private static Toast initCenterToast(CharSequence text, int duration, int gravity, int xOffset, int
            yOffset) {
        Toast toastTem = toast;
        toastTem.setText(text);
        toastTem.setDuration(duration);
        toastTem.setGravity(gravity, xOffset, yOffset);
        return toast;
    }

    private static Toast initToast(CharSequence text, int duration) {
        Toast toastTem = toast;
        toastTem.setText(text);
        toastTem.setDuration(duration);
        return toast;
    }

    public static void show(Context context, String text, int duration) {
        try {
            hook(toast);
            initToast(text, duration).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * hook runs before every show, so the shared toast's handler is wrapped before it handles a
     * message.
     */
    public static void show(CharSequence message, int duration) {
        try {
            hook(toast);
            initToast(message, duration).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showGravity(CharSequence message, int duration, int gravity) {
        try {
            hook(toast);
            initCenterToast(message, duration, gravity).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showGravity(CharSequence message, int duration, int gravity, int xOffset, int
            yOffset) {
        try {
            hook(toast);
            initCenterToast(message, duration, gravity, xOffset, yOffset).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLong(CharSequence message) {
        try {
            initToast(message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLong(int resId) {
        try {
            initToast(CommonApplication.getAppContext().getResources().getText(resId), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showShort(int resId) {
        try {
            initToast(CommonApplication.getAppContext().getResources().getText(resId), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showShort(CharSequence message) {
        try {
            initToast(message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToastInCenter(String toast) {
        // Builds a fresh Toast on each call, independent of the shared one. It can therefore
        // appear alongside other toasts, and hook never wraps it.
        Toast toastTem = Toast.makeText(CommonApplication.getAppContext(), toast, Toast.LENGTH_SHORT);
        toastTem.setGravity(Gravity.CENTER, 0, 0);
        toastTem.show();
    }

    /**
     * 文字 + 图片
     */
    public static Toast showToastWithImg(String text, int imgId) {

        if (customToast == null) {
            customToast = new Toast(CommonApplication.getAppContext());
        }

        // A new view is inflated on each call and replaces the old one on the reused customToast.
        // Null or empty text is shown as "".
        View view = LayoutInflater.from(CommonApplication.getAppContext()).inflate(R.layout
                .toast_custom, null);
        TextView tv_content = (TextView) view.findViewById(R.id.toast_custom_tv);
        tv_content.setText(android.text.TextUtils.isEmpty(text) ? "" : text);
        ImageView iv_content = (ImageView) view.findViewById(R.id.toast_custom_iv);
        // An imgId of 0 or less hides the image view instead of loading a resource.
        if (imgId > 0) {
            iv_content.setVisibility(View.VISIBLE);
            iv_content.setImageResource(imgId);
        } else {
            iv_content.setVisibility(View.GONE);
        }
        customToast.setView(view);
        customToast.setGravity(Gravity.CENTER, 0, 0);
        // No duration is set here, so customToast keeps whatever duration it last had, which is
        // LENGTH_LONG once showToastWithLeftImg has run.
        customToast.show();
        return customToast;
    }

    /**
     * @description 左侧为图片，右侧为文字展示的Toast
     */
    public static void showToastWithLeftImg(String text, int imgId) {
        try {
            if (customToast == null) {
                customToast = new Toast(CommonApplication.getAppContext());
            }

            View view = LayoutInflater.from(CommonApplication.getAppContext())
                    .inflate(R.layout.toast_custom_with_left_image, null);
            TextView tv_content = (TextView) view.findViewById(R.id.toast_custom_right_tv);
            tv_content.setText(android.text.TextUtils.isEmpty(text) ? "" : text);
            ImageView imgv_left = (ImageView) view.findViewById(R.id.toast_custom_left_iv);
            if (imgId > 0) {
                imgv_left.setVisibility(View.VISIBLE);
                imgv_left.setImageResource(imgId);
            } else {
                imgv_left.setVisibility(View.GONE);
            }
            customToast.setView(view);
            customToast.setGravity(Gravity.CENTER, 0, 0);
            // The duration is set explicitly here, and it stays on customToast for later calls to
            // showToastWithImg.
            customToast.setDuration(Toast.LENGTH_LONG);
            customToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the toast's original handler and forwards each message to its handleMessage. A
     * BadTokenException, thrown when the toast's window token is no longer valid, is logged
     * instead of reaching the looper.
     */
    public static class SafeHandler extends Handler {
        private final Handler mOriginImpl;

        public SafeHandler(Handler originImpl) {
            this.mOriginImpl = originImpl;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                mOriginImpl.handleMessage(msg);
            } catch (WindowManager.BadTokenException e) {
                Log.e(TAG, "toast is bad token exception.");
            }
        }
    }
}
