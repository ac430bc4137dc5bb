// Stand-in for the StickerView library (com.xiaopo.flying.sticker, a fork), not served by Maven Central: called members only.
package com.xiaopo.flying.sticker;

import android.util.Log;

/**
 * Debug log of names and values, written as "name=value" pairs.
 */
public final class StickerLogUtils {

    private StickerLogUtils() {
    }

    public static void d(String tag, Object... namesAndValues) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < namesAndValues.length; i++) {
            text.append(i % 2 == 0 ? (i == 0 ? "" : ", ") : "=").append(namesAndValues[i]);
        }
        Log.d(tag, text.toString());
    }
}
