/*
 * Static logging front for the bidding code, gated on BiddingAdApplication.logDebug. Only the
 * error level writes to android.util.Log; debug, info and warn check the flag and then emit
 * nothing. The logX methods simply forward to the single-letter methods.
 */
package ad.bidding.util;

import android.util.Log;

import com.zentetix.bidding.BiddingAdApplication;

public class AdLogger {

    public static void d(String Tag, String msg) {
        if (BiddingAdApplication.logDebug) {
            // 该级别不输出日志
        }
    }

    public static void i(String Tag, String msg) {
        if (BiddingAdApplication.logDebug) {
            // 该级别不输出日志
        }
    }

    public static void w(String Tag, String msg) {
        if (BiddingAdApplication.logDebug) {
            // 该级别不输出日志
        }
    }

    public static void e(String Tag, String msg) {
        if (BiddingAdApplication.logDebug) {
            // Only call in this class that reaches Log, so error messages are the sole output, and
            // only while logDebug is true.
            Log.e(Tag, msg);
        }
    }

    public static void logDebug(String tag, String msg) {
        d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        i(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        w(tag, msg);
    }

    public static void logError(String tag, String msg) {
        e(tag, msg);
    }
}
