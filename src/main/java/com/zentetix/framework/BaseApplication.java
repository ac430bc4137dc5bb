/*
 * Publishes the running Application as a static, so code without a Context can still reach one. It
 * registers a single lifecycle callback that mirrors created and destroyed activities into
 * AppManager; only onActivityCreated and onActivityDestroyed do anything, and the other callbacks
 * are empty.
 */
package com.zentetix.framework;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeno.lib_base.BaseApp;

/**
 * Application base of the MVVM screens: keeps the instance that getInstance() hands out, and keeps
 * AppManager's activity stack up to date.
 */
public class BaseApplication extends BaseApp {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        // Set before super.attachBaseContext, so getInstance already works during the superclass's
        // set-up; before this point, it returns null.
        instance = this;
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        // Registered in onCreate, which Android runs before any activity is created, so every
        // activity passes through addActivity.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Removes the activity without finishing it, since it is already being destroyed;
                // this keeps destroyed activities out of the stack.
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }
}
