/*
 * Gives typed access to the RelativeLayout and the two plain Views, left and right, in the
 * loading_view_layout layout. It declares no bindable variables, so the fields are the whole
 * state. inflate builds the view tree and bind wraps an existing one. The short overloads fill in
 * DataBindingUtil's default component and call the deprecated forms, which reach ViewDataBinding
 * with R.layout.loading_view_layout.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Base binding for R.layout.loading_view_layout: the view references, with the setters in the Impl.
 */
public abstract class LoadingViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layout;
    /**
     * left and right are both typed as View, so swapping them in the constructor arguments would
     * compile but exchange the two references.
     */
    @NonNull
    public final View left;
    @NonNull
    public final View right;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. LoadingViewLayoutBindingImpl passes 0.
     */
    public LoadingViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layout
        , View left
        , View right
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.left = left;
        this.right = right;
    }
    @NonNull
    public static LoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With false it is returned detached,
        // with root's layout parameters applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoadingViewLayoutBinding>inflateInternal(inflater, R.layout.loading_view_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoadingViewLayoutBinding>inflateInternal(inflater, R.layout.loading_view_layout, root, attachToRoot, component);
    }
    /**
     * The view must come from loading_view_layout. The base bind result is cast to this type.
     */
    public static LoadingViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadingViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoadingViewLayoutBinding)bind(component, view, R.layout.loading_view_layout);
    }
}
