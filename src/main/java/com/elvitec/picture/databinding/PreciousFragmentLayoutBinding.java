/*
 * Holds the single view reference and the view-model variable of the precious fragment layout, and
 * creates the concrete binding through static inflate and bind factories. Every factory ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.precious_fragment_layout, using the
 * default binding component unless one is passed. setModel, supplied by the subclass, feeds
 * mModel, which getModel returns.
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
import com.elvitec.picture.home.find.PreciousFragmentViewModel;

/**
 * Base binding for R.layout.precious_fragment_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class PreciousFragmentLayoutBinding extends ViewDataBinding {
    /**
     * The only view kept by reference; it is fixed at construction and marked non-null for the
     * binding's whole life.
     */
    @NonNull
    public final View vTongZhiLan;
    /**
     * Null until a model is stored; public so the subclass can write it directly.
     */
    @Bindable
    public PreciousFragmentViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. PreciousFragmentLayoutBindingImpl passes 3.
     */
    public PreciousFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View vTongZhiLan
    ) {
        // Must precede the field assignment, as Java demands; the base class records the root and
        // the count of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.vTongZhiLan = vTongZhiLan;
    }
    public abstract void setModel(@Nullable PreciousFragmentViewModel Model);
    @Nullable
    public PreciousFragmentViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static PreciousFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default component on every call, so a component set later through
        // DataBindingUtil is picked up by later inflations.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PreciousFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PreciousFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PreciousFragmentLayoutBinding>inflateInternal(inflater, R.layout.precious_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PreciousFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PreciousFragmentLayoutBinding>inflateInternal(inflater, R.layout.precious_fragment_layout, root, attachToRoot, component);
    }
    public static PreciousFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PreciousFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of this layout; the component is passed through
        // unchanged.
        return (PreciousFragmentLayoutBinding)bind(component, view, R.layout.precious_fragment_layout);
    }
}
