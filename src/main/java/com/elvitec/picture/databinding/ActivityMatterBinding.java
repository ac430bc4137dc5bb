/*
 * Holds the matter layout's fragment container and provides static inflate and bind factories for
 * R.layout.activity_matter. The overloads that take no component pass DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads then call inflateInternal,
 * or the library's bind, with this layout's id.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Base binding for R.layout.activity_matter; the Impl supplies the setters.
 */
public abstract class ActivityMatterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * _localFieldCount is the number of observable fields ActivityMatterBindingImpl tracks: 0.
     */
    public ActivityMatterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer
    ) {
        // The count goes to ViewDataBinding, which sizes its table of watched fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
    @NonNull
    public static ActivityMatterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component use DataBindingUtil's default component and delegate to
        // the overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMatterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMatterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller receives a detached root and adds it to
        // a parent itself.
        return ViewDataBinding.<ActivityMatterBinding>inflateInternal(inflater, R.layout.activity_matter, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMatterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMatterBinding>inflateInternal(inflater, R.layout.activity_matter, root, attachToRoot, component);
    }
    public static ActivityMatterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMatterBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view has to come from R.layout.activity_matter.
        return (ActivityMatterBinding)bind(component, view, R.layout.activity_matter);
    }
}
