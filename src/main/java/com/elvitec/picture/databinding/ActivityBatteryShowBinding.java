/*
 * The abstract base binding for activity_battery_show. It holds the two view fields and the model,
 * and its static inflate and bind methods go through ViewDataBinding, which returns the generated
 * implementation for this layout id. setModel is abstract because the implementation also has to
 * flag the model dirty and schedule a rebind. getModel only reads the field.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.batteryshow.BatteryShowViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

/**
 * Base binding for R.layout.activity_battery_show; the Impl supplies the setters.
 */
public abstract class ActivityBatteryShowBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final GalleryActionBar title;
    /**
     * Written by setModel in ActivityBatteryShowBindingImpl. Assigning the field directly skips
     * the dirty flag and the rebind, so the views would not update.
     */
    @Bindable
    public BatteryShowViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields ActivityBatteryShowBindingImpl tracks: 1.
     */
    public ActivityBatteryShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer
        , GalleryActionBar title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.title = title;
    }
    public abstract void setModel(@Nullable BatteryShowViewModel Model);
    @Nullable
    public BatteryShowViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityBatteryShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBatteryShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBatteryShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false, so the caller attaches the returned root view
        // itself.
        return ViewDataBinding.<ActivityBatteryShowBinding>inflateInternal(inflater, R.layout.activity_battery_show, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityBatteryShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBatteryShowBinding>inflateInternal(inflater, R.layout.activity_battery_show, root, attachToRoot, component);
    }
    public static ActivityBatteryShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBatteryShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind returns the binding generated for the layout id it is given.
        return (ActivityBatteryShowBinding)bind(component, view, R.layout.activity_battery_show);
    }
}
