/*
 * Shows a full-screen text that lists permissions by their readable labels. start() puts the
 * permission names into the intent. onCreate reads them, turns each into its system label and
 * builds the single view in code, without a layout file.
 */
package com.elvitec.picture.sdk23permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A guide shown over the system settings page: it names the permissions to switch on, and closes
 * on a tap.
 */
public class CleanPermissionSDK23GuideActivity extends Activity {

    /**
     * Intent extra that carries the array of permission names.
     */
    private static final String KEY_PERMISSIONS = "KEY_PERMISSIONS";

    public static void start(Context context, String[] permissions) {
        Intent intent = new Intent(context, CleanPermissionSDK23GuideActivity.class);
        intent.putExtra(KEY_PERMISSIONS, permissions);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder("请在“权限”中开启：");
        String[] permissions = getIntent().getStringArrayExtra(KEY_PERMISSIONS);
        // With no extra present, only the heading is shown.
        if (permissions != null) {
            PackageManager pm = getPackageManager();
            for (String permission : permissions) {
                CharSequence label;
                try {
                    // Looks up the label the system gives this permission; a name the system does
                    // not know is shown as the raw string.
                    PermissionInfo info = pm.getPermissionInfo(permission, 0);
                    label = info.loadLabel(pm);
                } catch (PackageManager.NameNotFoundException e) {
                    label = permission;
                }
                // Each permission goes on its own line under the heading.
                text.append("\n").append(label);
            }
        }
        TextView guide = new TextView(this);
        guide.setText(text);
        guide.setTextColor(Color.WHITE);
        guide.setBackgroundColor(0xCC000000);
        guide.setGravity(Gravity.CENTER);
        // A tap anywhere on the text closes the guide.
        guide.setOnClickListener(v -> finish());
        setContentView(guide);
    }
}
