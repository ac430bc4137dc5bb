/*
 * Base binding for the colours grid layout, with one RecyclerView reference and one bindable
 * ColoursViewModel. ColoursLayoutBindingImpl extends it, implements setModel, and reads the
 * model's observable manager, adapter and decoration to configure coloursRecycler. The static
 * factories inflate or bind R.layout.colours_layout through the library, so the concrete binding
 * is chosen by layout id.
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
import com.elvitec.picture.edit.textsticker.colours.ColoursViewModel;

/**
 * Base binding for R.layout.colours_layout; the Impl supplies the setters.
 */
public abstract class ColoursLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView coloursRecycler;
    /**
     * Written by ColoursLayoutBindingImpl.setModel, which also raises dirty flag 0x8; assigning
     * the field directly skips that flag, so executeBindings would not read the grid fields again.
     */
    @Bindable
    public ColoursViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields ColoursLayoutBindingImpl tracks: 3.
     */
    public ColoursLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView coloursRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coloursRecycler = coloursRecycler;
    }
    public abstract void setModel(@Nullable ColoursViewModel Model);
    @Nullable
    public ColoursViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ColoursLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColoursLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ColoursLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ColoursLayoutBinding>inflateInternal(inflater, R.layout.colours_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ColoursLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ColoursLayoutBinding>inflateInternal(inflater, R.layout.colours_layout, root, attachToRoot, component);
    }
    public static ColoursLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ColoursLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is sound only when the view is the root of a colours_layout inflation.
        return (ColoursLayoutBinding)bind(component, view, R.layout.colours_layout);
    }
}
