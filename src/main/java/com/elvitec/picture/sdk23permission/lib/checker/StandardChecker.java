/*
 * Checks a permission in two steps: the grant for this process, and then, if the permission maps
 * to an app-op, the op's mode, checked without recording it.
 */
package com.elvitec.picture.sdk23permission.lib.checker;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/**
 * The permission is granted, and the app-op behind it (where there is one) does not refuse it.
 */
public class StandardChecker implements PermissionChecker {

    @Override
    public boolean hasPermission(Context context, String permission) {
        // Before Android 6, permissions are granted at install time, so this check always passes
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String op = AppOpsManager.permissionToOp(permission);
        // A permission with no app-op, or a missing AppOpsManager, leaves the grant as the only
        // test.
        if (op == null) return true;
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) return true;
        // From Android 10 the check uses unsafeCheckOpNoThrow, which replaces checkOpNoThrow,
        // deprecated in that release.
        int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? appOps.unsafeCheckOpNoThrow(op, Process.myUid(), context.getPackageName())
                : appOps.checkOpNoThrow(op, Process.myUid(), context.getPackageName());
        // MODE_FOREGROUND and MODE_DEFAULT also count as granted; MODE_IGNORED and MODE_ERRORED
        // refuse.
        return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_FOREGROUND
                || mode == AppOpsManager.MODE_DEFAULT;
    }
}
