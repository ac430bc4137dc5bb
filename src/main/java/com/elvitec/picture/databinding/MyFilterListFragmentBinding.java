/*
 * Base type for the filter list screen binding: it holds the NotNetWidget and RecyclerView from
 * my_filter_list_fragment and the bindable view model, and it leaves the model setter to the Impl.
 * The static inflate and bind methods resolve the layout and a binding component and return an
 * instance typed as this class.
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

import com.cyranor.widget.NotNetWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel;

/**
 * Base binding for R.layout.my_filter_list_fragment; the Impl supplies the setters.
 */
public abstract class MyFilterListFragmentBinding extends ViewDataBinding {
    /**
     * Shown or hidden, and given its refresh listener, from the model's noNet and noNetListener
     * fields.
     */
    @NonNull
    public final NotNetWidget notNet;
    /**
     * Receives its layout manager, adapter, item decoration and scroll listener from the model.
     */
    @NonNull
    public final RecyclerView recycler;
    /**
     * Read by the Impl during executeBindings. Callers should assign it through setModel so that
     * dirty flags and a rebind follow.
     */
    @Bindable
    public MyFilterListFragmentViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields MyFilterListFragmentBindingImpl tracks: 6.
     */
    public MyFilterListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NotNetWidget notNet
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notNet = notNet;
        this.recycler = recycler;
    }
    public abstract void setModel(@Nullable MyFilterListFragmentViewModel Model);
    @Nullable
    public MyFilterListFragmentViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static MyFilterListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so any DataBindingComponent set globally through
        // DataBindingUtil applies here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFilterListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyFilterListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attach, so the root view is created detached.
        return ViewDataBinding.<MyFilterListFragmentBinding>inflateInternal(inflater, R.layout.my_filter_list_fragment, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MyFilterListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyFilterListFragmentBinding>inflateInternal(inflater, R.layout.my_filter_list_fragment, root, attachToRoot, component);
    }
    public static MyFilterListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyFilterListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from my_filter_list_fragment, since the
        // layout id is handed to the lookup.
        return (MyFilterListFragmentBinding)bind(component, view, R.layout.my_filter_list_fragment);
    }
}
