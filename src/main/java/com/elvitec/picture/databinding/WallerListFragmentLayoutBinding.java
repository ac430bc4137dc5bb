/*
 * Holds the progress indicator and recycler view of the waller_list_fragment_layout layout plus
 * its bindable model, and offers every way to obtain an instance. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, while bind wraps a view that is already
 * inflated. The overloads without a component add DataBindingUtil.getDefaultComponent() and pass
 * it to the deprecated ones that take the component explicitly.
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
import com.elvitec.picture.waller.fragment.WallerListViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

/**
 * Base binding for R.layout.waller_list_fragment_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class WallerListFragmentLayoutBinding extends ViewDataBinding {
    /**
     * View references are assigned once in the constructor and never changed afterwards.
     */
    @NonNull
    public final DotAlternatelyView progress;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Bindable model variable; it stays null until setModel runs, and getModel returns it as is.
     */
    @Bindable
    public WallerListViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. WallerListFragmentLayoutBindingImpl passes 7.
     */
    public WallerListFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DotAlternatelyView progress
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.recycler = recycler;
    }
    public abstract void setModel(@Nullable WallerListViewModel Model);
    @Nullable
    public WallerListViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static WallerListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WallerListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WallerListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id is fixed here, so every inflate path yields this layout.
        return ViewDataBinding.<WallerListFragmentLayoutBinding>inflateInternal(inflater, R.layout.waller_list_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static WallerListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WallerListFragmentLayoutBinding>inflateInternal(inflater, R.layout.waller_list_fragment_layout, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static WallerListFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WallerListFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind returns a ViewDataBinding, which is cast to this type.
        return (WallerListFragmentLayoutBinding)bind(component, view, R.layout.waller_list_fragment_layout);
    }
}
