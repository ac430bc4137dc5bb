/*
 * Both methods read logDebug on each call, so the switch takes effect at once. exi logs at info
 * under the caller's tag.
 */
package app.logging;

import android.util.Log;

import com.zentetix.bidding.BiddingAdApplication;

/**
 * Log of the ad aggregation; it writes only while the ad module logs in debug mode.
 */
public class AggLogger {
    private static final String TAG = "AggAd";

    public static void exi(String tag, Object... parts) {
        if (BiddingAdApplication.logDebug) {
            StringBuilder sb = new StringBuilder();
            for (Object part : parts) {
                // Parts are joined with no separator, and a null part adds "null": ("id=", 5) logs
                // "id=5".
                sb.append(part);
            }
            Log.i(tag, sb.toString());
        }
    }

    public static void d(String msg) {
        if (BiddingAdApplication.logDebug) {
            Log.d(TAG, msg);
        }
    }
}
