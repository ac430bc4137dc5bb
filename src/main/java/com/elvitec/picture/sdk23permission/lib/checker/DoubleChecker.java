/*
 * Combines StandardChecker and StrictChecker with a logical and. The strict check, which notes the
 * op, only runs when the standard check passes.
 */
package com.elvitec.picture.sdk23permission.lib.checker;

import android.content.Context;

/**
 * Granted only when both the standard and the strict check say so.
 */
public class DoubleChecker implements PermissionChecker {

    /**
     * Both checkers are stateless, so one shared pair serves every call.
     */
    private static final PermissionChecker STANDARD_CHECKER = new StandardChecker();
    private static final PermissionChecker STRICT_CHECKER = new StrictChecker();

    @Override
    public boolean hasPermission(Context context, String permission) {
        return STANDARD_CHECKER.hasPermission(context, permission) && STRICT_CHECKER.hasPermission(context, permission);
    }
}
