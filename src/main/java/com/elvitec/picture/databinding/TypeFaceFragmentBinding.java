/*
 * Holds the type_face_fragment layout's one RecyclerView as a final field, plus a bindable
 * TypeFaceFragmentViewModel that the subclass applies to it. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.type_face_fragment. They use
 * DataBindingUtil's default component when the caller gives none.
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
import com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel;

/**
 * Base binding for R.layout.type_face_fragment; the Impl supplies the setters.
 */
public abstract class TypeFaceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    /**
     * Written only through setModel in the subclass and returned by getModel. While it is null,
     * the next pass hands the recycler null manager, adapter and decoration values.
     */
    @Bindable
    public TypeFaceFragmentViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields TypeFaceFragmentBindingImpl tracks: 3.
     */
    public TypeFaceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
    /**
     * TypeFaceFragmentBindingImpl implements this by marking the model dirty and scheduling a
     * rebind, so the recycler is not updated during the call itself.
     */
    public abstract void setModel(@Nullable TypeFaceFragmentViewModel Model);
    @Nullable
    public TypeFaceFragmentViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static TypeFaceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TypeFaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TypeFaceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TypeFaceFragmentBinding>inflateInternal(inflater, R.layout.type_face_fragment, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TypeFaceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the one-argument form, root and attachToRoot pass through, so the inflated root
        // gets layout params from root when one is given.
        return ViewDataBinding.<TypeFaceFragmentBinding>inflateInternal(inflater, R.layout.type_face_fragment, root, attachToRoot, component);
    }
    public static TypeFaceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TypeFaceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (TypeFaceFragmentBinding)bind(component, view, R.layout.type_face_fragment);
    }
}
