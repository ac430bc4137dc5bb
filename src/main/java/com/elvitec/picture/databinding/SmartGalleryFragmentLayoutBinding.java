/*
 * Holds the recycler view of the smart gallery fragment layout and its
 * SmartGalleryFragmentViewModel variable, and creates the concrete binding through static
 * factories. The non-deprecated inflate overloads add the default binding component and call the
 * deprecated ones, which use inflateInternal with R.layout.smart_gallery_fragment_layout. bind
 * wraps an existing view of that layout. The subclass supplies setSmartGalleryFragmentViewModel,
 * and the getter reads the stored field back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel;

/**
 * Base binding for R.layout.smart_gallery_fragment_layout; the Impl supplies the setters.
 */
public abstract class SmartGalleryFragmentLayoutBinding extends ViewDataBinding {
    /**
     * The layout's only referenced view, fixed once the binding is built.
     */
    @NonNull
    public final RecyclerView recycler;
    @Bindable
    public SmartGalleryFragmentViewModel mSmartGalleryFragmentViewModel;

    /**
     * _localFieldCount is the number of observable fields SmartGalleryFragmentLayoutBindingImpl tracks: 3.
     */
    public SmartGalleryFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
    ) {
        // The base class comes first, as Java requires; it keeps the root and the observed-field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
    public abstract void setSmartGalleryFragmentViewModel(@Nullable SmartGalleryFragmentViewModel SmartGalleryFragmentViewModel);
    @Nullable
    public SmartGalleryFragmentViewModel getSmartGalleryFragmentViewModel() {
        return mSmartGalleryFragmentViewModel;
    }
    @NonNull
    public static SmartGalleryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which stays null when none was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartGalleryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmartGalleryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SmartGalleryFragmentLayoutBinding>inflateInternal(inflater, R.layout.smart_gallery_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static SmartGalleryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SmartGalleryFragmentLayoutBinding>inflateInternal(inflater, R.layout.smart_gallery_fragment_layout, root, attachToRoot, component);
    }
    public static SmartGalleryFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SmartGalleryFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the root of smart_gallery_fragment_layout; the component is passed
        // through unchanged.
        return (SmartGalleryFragmentLayoutBinding)bind(component, view, R.layout.smart_gallery_fragment_layout);
    }
}
