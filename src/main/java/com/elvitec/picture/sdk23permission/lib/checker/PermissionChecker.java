/*
 * A strategy for testing a single permission; the implementations differ in how far they look
 * beyond the plain grant.
 */
package com.elvitec.picture.sdk23permission.lib.checker;

import android.content.Context;

/**
 * Tells whether the app holds a permission.
 */
public interface PermissionChecker {

    boolean hasPermission(Context context, String permission);
}
