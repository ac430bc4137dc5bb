/*
 * Entry point of the permission requests. Each with() wraps the caller in a Source, and
 * Options.runtime() picks the request class by API level. hasAlwaysDeniedPermission reads the
 * rationale flag through the same kinds of Source.
 */
package com.elvitec.picture.sdk23permission.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.elvitec.picture.sdk23permission.lib.runtime.PermissionRequest;
import com.elvitec.picture.sdk23permission.lib.source.ActivitySource;
import com.elvitec.picture.sdk23permission.lib.source.ContextSource;
import com.elvitec.picture.sdk23permission.lib.source.FragmentSource;
import com.elvitec.picture.sdk23permission.lib.source.Source;

import app.permission.request2.BridgePermissionRequest;
import app.permission.request2.StrictPermissionRequest;

import java.util.List;

/**
 * Front of the permission requests: AndPermission.with(...).runtime().permission(...)
 * .onGranted(...).onDenied(...).start().
 */
public class AndPermission {

    private AndPermission() {
    }

    public static Options with(Context context) {
        // An activity passed as a plain Context is still wrapped as an ActivitySource; any other
        // context gets a ContextSource.
        return new Options(context instanceof Activity ? new ActivitySource((Activity) context) : new ContextSource(context));
    }

    public static Options with(Activity activity) {
        return new Options(new ActivitySource(activity));
    }

    public static Options with(Fragment fragment) {
        // A support fragment is wrapped through its host activity; requireActivity throws if the
        // fragment is not attached.
        return new Options(new ActivitySource(fragment.requireActivity()));
    }

    public static Options with(android.app.Fragment fragment) {
        // A platform fragment keeps its own FragmentSource.
        return new Options(new FragmentSource(fragment));
    }

    /**
     * True when one of the denied permissions may no longer be asked for: the system shows no
     * rationale for it any more, so the user chose "don't ask again".
     */
    public static boolean hasAlwaysDeniedPermission(Context context, String... deniedPermissions) {
        // Example: with CAMERA and RECORD_AUDIO denied, where only CAMERA still shows a rationale,
        // the loop reaches RECORD_AUDIO and returns true.
        return hasAlwaysDeniedPermission(context instanceof Activity ? new ActivitySource((Activity) context) : new ContextSource(context), deniedPermissions);
    }

    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        // The list form converts to an array and takes the same Context path.
        return hasAlwaysDeniedPermission(context, deniedPermissions.toArray(new String[0]));
    }

    private static boolean hasAlwaysDeniedPermission(Source source, String... deniedPermissions) {
        // Stops at the first permission without a rationale; an empty list returns false.
        for (String permission : deniedPermissions) {
            if (!source.isShowRationalePermission(permission)) {
                return true;
            }
        }
        return false;
    }

    public static class Options {

        private final Source mSource;

        Options(Source source) {
            this.mSource = source;
        }

        /**
         * From Android 6 the permissions are asked through the bridge activity; before, they are
         * only checked.
         */
        public PermissionRequest runtime() {
            // The chosen class receives the same Source, and each call to runtime() builds a new
            // request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return new BridgePermissionRequest(mSource);
            }
            return new StrictPermissionRequest(mSource);
        }
    }
}
