/*
 * Wraps R.layout.box_fragment_layout, which exposes no named views, so the binding carries only
 * its root view and one bindable EditBoxFragmentViewModel. All factories pass this layout id to
 * ViewDataBinding.inflateInternal or bind, supplying DataBindingUtil.getDefaultComponent() when
 * the caller gives no component. The concrete subclass implements setModel, and getModel returns
 * the stored value.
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

import com.elvitec.picture.R;
import com.elvitec.picture.edit.box.EditBoxFragmentViewModel;

/**
 * Base binding for R.layout.box_fragment_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class BoxFragmentLayoutBinding extends ViewDataBinding {
    @Bindable
    public EditBoxFragmentViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. BoxFragmentLayoutBindingImpl passes 0.
     */
    public BoxFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract; the subclass pushes the model into the layout's expressions.
     */
    public abstract void setModel(@Nullable EditBoxFragmentViewModel Model);
    @Nullable
    public EditBoxFragmentViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static BoxFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BoxFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Root null and attachToRoot false: the inflated view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BoxFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BoxFragmentLayoutBinding>inflateInternal(inflater, R.layout.box_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static BoxFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BoxFragmentLayoutBinding>inflateInternal(inflater, R.layout.box_fragment_layout, root, attachToRoot, component);
    }
    public static BoxFragmentLayoutBinding bind(@NonNull View view) {
        // Fills in the default component; the deprecated overload below does the layout-id match
        // and cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BoxFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (BoxFragmentLayoutBinding)bind(component, view, R.layout.box_fragment_layout);
    }
}
