/*
 * Sends a "profile_set" event through SCAgent carrying the app's package name and the channel id
 * saved under prefs_app_channel_id_values, read at call time.
 */
package com.elvitec.report.union;

import com.open.thirdparty.sc.SCAgent;
import com.open.thirdparty.sc.SCEntity;

/**
 * Sends the user's profile (the app's package and channel) to the SC analytics once the user has
 * agreed to the terms.
 */
public class SCUserProfileSetUtil {

    public static void profileSet() {
        SCAgent.onEvent("profile_set", new SCEntity()
                .put("package", UIUtil.getPackageName())
                .put("channel", QueenPreferencesUtils.getInstance().getString("prefs_app_channel_id_values")));
    }
}
