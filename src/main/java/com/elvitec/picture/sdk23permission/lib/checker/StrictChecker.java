/*
 * Works like StandardChecker but has no API level gate, and it notes the op instead of only
 * checking it.
 */
package com.elvitec.picture.sdk23permission.lib.checker;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * Checks the grant and, for a permission with an app-op, notes the op: an op that the user or
 * the system switched off counts as refused even when the permission itself is granted.
 */
public class StrictChecker implements PermissionChecker {

    @Override
    public boolean hasPermission(Context context, String permission) {
        if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String op = AppOpsManager.permissionToOp(permission);
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // With no op or no AppOpsManager, the grant alone is the answer.
        if (op == null || appOps == null) return true;
        // Noting an op, unlike checking it, records the op as used by this package.
        int mode = appOps.noteProxyOpNoThrow(op, context.getPackageName());
        // Accepts the same three modes as StandardChecker.
        return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_FOREGROUND
                || mode == AppOpsManager.MODE_DEFAULT;
    }
}
