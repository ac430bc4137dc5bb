/*
 * Adapts an Activity to the Source interface. getContext returns the activity. The rationale check
 * asks the activity directly on API 23 and later, and answers false below that. Starting
 * activities goes through the activity and does nothing when the reference is null.
 */
package com.elvitec.picture.sdk23permission.lib.source;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.lang.ref.WeakReference;

/**
 * <p>Activity.<p/>
 */
public class ActivitySource extends Source {

    private Activity mActivity;

    public ActivitySource(Activity activity) {
        this.mActivity = new WeakReference<>(activity).get();
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public boolean isShowRationalePermission(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;

        return mActivity.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void startActivity(Intent intent) {
        if (mActivity != null) mActivity.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (mActivity != null) mActivity.startActivityForResult(intent, requestCode);
    }

}
