/*
 * Lets a view model ask its screen to navigate without holding a reference to it. Each request is
 * posted to one of the SingleLiveEvents in uc, which the screen observes and carries out once.
 * Lifecycle events reach onStateChanged once the model observes the screen's lifecycle, and are
 * mapped onto the empty hooks that subclasses override. Navigation calls may come from any thread,
 * because each one posts rather than sets.
 */
package com.zentetix.framework;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zentetix.framework.bus.SingleLiveEvent;

/**
 * View model of the MVVM screens. BaseActivity and BaseFragment observe it on their lifecycle, so
 * onCreate, onStart, onResume, onPause, onStop and onDestroy follow the screen's, and they carry
 * out the navigation it asks for (startActivity, finish, onBackPressed).
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver {
    /**
     * One instance per model, and final, so observers attached through getUC() keep receiving for
     * the model's whole life.
     */
    private final UIChangeLiveData uc = new UIChangeLiveData();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    /**
     * Takes a value handed to the view model as an Rx consumer; subclasses that are used so
     * override it.
     */
    public void accept(Object o) {
    }

    /**
     * Starts with no extras and request code -1, the plain start.
     */
    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * Request code -1, so the screen is started without waiting for a result.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivity(clz, bundle, -1);
    }

    /**
     * A requestCode of 0 or more starts the screen for a result.
     */
    public void startActivity(Class<?> clz, Bundle bundle, int requestCode) {
        // postValue hands the request to the main thread. Two requests posted before it runs
        // collapse into the last one, because LiveData keeps only the latest pending value.
        uc.startActivityEvent.postValue(new StartRequest(clz, bundle, requestCode));
    }

    public void finish() {
        // The value is null because the event carries no data; only its arrival matters to the
        // observer.
        uc.finishEvent.postValue(null);
    }

    /** Finishes the screen with no closing animation. */
    public void finishOverride() {
        uc.finishOverrideEvent.postValue(null);
    }

    public void onBackPressed() {
        uc.onBackPressedEvent.postValue(null);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull androidx.lifecycle.Lifecycle.Event event) {
        // ON_ANY falls to default and is ignored, so each hook runs once for each matching
        // lifecycle event of the observed owner.
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    /** The result of a screen this model started for a result, handed on by its activity. */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** Keys of the extras that screens started through startActivity receive. */
    public static final class ParameterField {
        /**
         * The started screen's intent carries the bundle under this key; CameraPanelsTest reads it
         * back with getBundleExtra.
         */
        public static String BUNDLE = "BUNDLE";
    }

    /** A screen to start: the class, its arguments (the started screen's extras) and request code. */
    public static final class StartRequest {
        public final Class<?> clz;
        public final Bundle bundle;
        public final int requestCode;

        StartRequest(Class<?> clz, Bundle bundle, int requestCode) {
            this.clz = clz;
            this.bundle = bundle;
            this.requestCode = requestCode;
        }
    }

    /** The events the screen observes to carry out what the view model asks. */
    public static final class UIChangeLiveData {
        public final SingleLiveEvent<StartRequest> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishOverrideEvent = new SingleLiveEvent<>();
    }
}
