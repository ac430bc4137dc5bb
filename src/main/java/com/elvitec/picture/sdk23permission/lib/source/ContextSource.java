/*
 * Adapts a plain Context to Source. It starts activities in a new task and cannot receive results,
 * so startActivityForResult only passes an unsupported-operation message to
 * SafeThrowException.send.
 */
package com.elvitec.picture.sdk23permission.lib.source;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.seldeno.next.common.commonutils.safeApi.SafeThrowException;

import java.lang.reflect.Method;

/**
 * <p>Application Context.<p/>
 */
public class ContextSource extends Source {

    private Context mContext;

    public ContextSource(Context context) {
        this.mContext = context;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    /*通过反射调用 PackageManager 的 shouldShowRequestPermissionRationale*/
    @Override
    public boolean isShowRationalePermission(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;

        PackageManager pm = mContext.getPackageManager();
        Class<? extends PackageManager> clazz = pm.getClass();
        // If the lookup or the call fails, or the method is absent on the runtime class, the
        // result is false, the same answer as below API 23.
        try {

            Method method = clazz.getMethod("shouldShowRequestPermissionRationale", String.class);

            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            return (boolean) method.invoke(pm, permission);

        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Android requires this flag when an activity is started from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        SafeThrowException.send("Unsupported operation.");
    }

}
