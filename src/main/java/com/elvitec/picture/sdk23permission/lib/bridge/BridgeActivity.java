/*
 * Receives permission names in an intent and asks the system for them with requestPermissions.
 * Each path that ends the activity first sends Messenger's done broadcast, which releases the
 * waiting request.
 */
package com.elvitec.picture.sdk23permission.lib.bridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.elvitec.picture.sdk23permission.lib.source.Source;

/**
 * An invisible activity that asks the system for the permissions, then tells the waiting request
 * through the Messenger and closes.
 */
public final class BridgeActivity extends Activity {

    private static final String KEY_PERMISSIONS = "KEY_PERMISSIONS";
    private static final int REQUEST_CODE = 1;

    /**
     * Started through the Source, so it is launched from the caller's activity or context.
     */
    public static void requestPermission(Source source, String[] permissions) {
        Intent intent = new Intent(source.getContext(), BridgeActivity.class);
        intent.putExtra(KEY_PERMISSIONS, permissions);
        source.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After re-creation, the first instance's request is still pending and its answer arrives
        // in onRequestPermissionsResult, so the permissions are not asked for twice.
        if (savedInstanceState != null) return;
        String[] permissions = getIntent().getStringArrayExtra(KEY_PERMISSIONS);
        // With nothing to ask, or on a system before Android 6 that has no runtime permissions,
        // the activity reports done at once.
        if (permissions == null || permissions.length == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Messenger.send(this);
            finish();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The grant results are not passed on, because the broadcast carries no data; the waiting
        // side must check the permissions itself.
        Messenger.send(this);
        finish();
    }
}
