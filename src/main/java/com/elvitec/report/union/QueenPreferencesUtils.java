/*
 * Eagerly created singleton that reads saved string values by key. Every lookup goes straight to
 * SpUtils.INSTANCE, with no caching or defaults of its own.
 */
package com.elvitec.report.union;

import com.seldeno.lib_base.utils.SpUtils;

/**
 * The saved values the report helpers read, such as the app's channel id.
 */
public class QueenPreferencesUtils {
    private static final QueenPreferencesUtils INSTANCE = new QueenPreferencesUtils();

    public static QueenPreferencesUtils getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return SpUtils.INSTANCE.getString(key);
    }
}
