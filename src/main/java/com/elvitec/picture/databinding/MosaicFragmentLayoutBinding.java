/*
 * Declares the typed handle to the size seek bar and the model slot for mosaic_fragment_layout,
 * plus the static ways to inflate or attach to that layout. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.mosaic_fragment_layout, and uses
 * DataBindingUtil's default component when none is passed. The concrete subclass implements
 * setModel and decides what seekSize receives from the model.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.NewSeekBarTab;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.mosaic.MosaicFragmentViewModel;

/**
 * Base binding for R.layout.mosaic_fragment_layout; the Impl supplies the setters.
 */
public abstract class MosaicFragmentLayoutBinding extends ViewDataBinding {
    /**
     * The layout's seek bar, assigned once in the constructor from the subclass's mapped view
     * array.
     */
    @NonNull
    public final NewSeekBarTab seekSize;
    /**
     * Read by getModel and by the subclass when it binds; only setModel writes it, so assigning
     * this field directly would not schedule a rebind.
     */
    @Bindable
    public MosaicFragmentViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields MosaicFragmentLayoutBindingImpl tracks: 1.
     */
    public MosaicFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NewSeekBarTab seekSize
    ) {
        // _localFieldCount sizes the observer slots the superclass keeps for observable model
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.seekSize = seekSize;
    }
    public abstract void setModel(@Nullable MosaicFragmentViewModel Model);
    @Nullable
    public MosaicFragmentViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static MosaicFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MosaicFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MosaicFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree; the caller must add its
        // root to a parent.
        return ViewDataBinding.<MosaicFragmentLayoutBinding>inflateInternal(inflater, R.layout.mosaic_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MosaicFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The four-argument form is where the two-argument and three-argument overloads converge
        // once a component is chosen.
        return ViewDataBinding.<MosaicFragmentLayoutBinding>inflateInternal(inflater, R.layout.mosaic_fragment_layout, root, attachToRoot, component);
    }
    public static MosaicFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MosaicFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Callers must pass the root view of mosaic_fragment_layout, since the result is cast to
        // this binding type.
        return (MosaicFragmentLayoutBinding)bind(component, view, R.layout.mosaic_fragment_layout);
    }
}
