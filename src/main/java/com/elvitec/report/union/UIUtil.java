/*
 * Gives the report helpers the application context from BaseApp and the package name taken from
 * that context.
 */
package com.elvitec.report.union;

import android.content.Context;

import com.seldeno.lib_base.BaseApp;

/**
 * The application context and package name for the report helpers.
 */
public class UIUtil {

    public static Context getContext() {
        return BaseApp.Companion.getAppContext();
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }
}
