package com.seldeno.next.common.commonutils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Sends the user to an app's page in the installed app market, to rate it.
 */
public class HaopingUtil {
    private static final HaopingUtil INSTANCE = new HaopingUtil();

    public static HaopingUtil getInstance() {
        return INSTANCE;
    }

    /** Opens the market page of packageName; false when no market is installed to open it. */
    public boolean goToApplicationMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException ignored) {
            return false;
        }
    }
}
