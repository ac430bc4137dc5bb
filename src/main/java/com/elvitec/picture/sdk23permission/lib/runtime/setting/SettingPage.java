/*
 * Opens the system settings screens where the user can grant what the app was refused, and passes
 * the result back under a request code. The instance method goes through a Source, so it works
 * from whatever the request runs in. The static method needs an Activity. Both build a "package"
 * URI from the app's own package name, so settings opens this app's entry.
 */
package com.elvitec.picture.sdk23permission.lib.runtime.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.elvitec.picture.sdk23permission.lib.source.Source;

/**
 * The system pages where the user grants what was refused: the app's details page, and the page
 * that lets the app draw over other apps.
 */
public class SettingPage {

    private final Source mSource;

    public SettingPage(Source source) {
        this.mSource = source;
    }

    /**
     * Opens this app's details page in the system settings.
     */
    public void start(int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", mSource.getContext().getPackageName(), null));
        mSource.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the page that allows this app to draw over other apps.
     */
    public static void start(int requestCode, Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }
}
