/*
 * Gives typed references to a RelativeLayout, an ImageView (loadingGif) and a TextView (textName)
 * from the loading_smart_layout layout. It has no bindable variables, so there are no setters or
 * getters, only the view fields. Instances come from inflate or bind. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that call
 * ViewDataBinding with R.layout.loading_smart_layout.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Base binding for R.layout.loading_smart_layout: the view references, with the setters in the Impl.
 */
public abstract class LoadingSmartLayoutBinding extends ViewDataBinding {
    /**
     * The three view fields are final and set once in the constructor, in the order layout,
     * loadingGif, textName.
     */
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final ImageView loadingGif;
    @NonNull
    public final TextView textName;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. LoadingSmartLayoutBindingImpl passes 0.
     */
    public LoadingSmartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layout
        , ImageView loadingGif
        , TextView textName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.loadingGif = loadingGif;
        this.textName = textName;
    }
    @NonNull
    public static LoadingSmartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root straight away. False only resolves layout
        // parameters against root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingSmartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadingSmartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view comes back without a parent.
        return ViewDataBinding.<LoadingSmartLayoutBinding>inflateInternal(inflater, R.layout.loading_smart_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LoadingSmartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoadingSmartLayoutBinding>inflateInternal(inflater, R.layout.loading_smart_layout, root, attachToRoot, component);
    }
    /**
     * Expects a view inflated from loading_smart_layout and casts the base bind result to this
     * type.
     */
    public static LoadingSmartLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadingSmartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoadingSmartLayoutBinding)bind(component, view, R.layout.loading_smart_layout);
    }
}
