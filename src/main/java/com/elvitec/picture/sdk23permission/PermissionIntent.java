/*
 * A single static helper that builds the settings intent for this package and starts it for a
 * result.
 */
package com.elvitec.picture.sdk23permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * Opens this app's page in the system settings, where refused permissions are switched on; the
 * result comes back to the fragment when one is given, else to the activity.
 */
public class PermissionIntent {

    public static void insertPermission(Activity activity, Fragment fragment, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI carrying this app's name selects the app's own details page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Starting through the fragment sends the result to that fragment's onActivityResult with
        // the same requestCode. The activity must be non-null in both branches, since it supplies
        // the package name.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
