/*
 * Holds the single ImageView of R.layout.dialog_load and the static factories that create or
 * attach a binding for that layout. No bindable variables exist, so callers work with ivLoad
 * directly after inflating. All inflate overloads resolve to inflateInternal with this layout id,
 * and the bind overloads resolve to the library's bind with the same id.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Base binding for R.layout.dialog_load; the Impl supplies the setters.
 */
public abstract class DialogLoadBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it always refers to the ImageView in this
     * binding's own hierarchy.
     */
    @NonNull
    public final ImageView ivLoad;

    /**
     * _localFieldCount is the number of observable fields DialogLoadBindingImpl tracks: 0.
     */
    public DialogLoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLoad
    ) {
        // The superclass stores the root and field count before ivLoad is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoad = ivLoad;
    }
    @NonNull
    public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so this path and the two-argument one inflate the
        // same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment: the caller must add the returned root to a container or
        // dialog.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLoadBinding>inflateInternal(inflater, R.layout.dialog_load, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLoadBinding>inflateInternal(inflater, R.layout.dialog_load, root, attachToRoot, component);
    }
    public static DialogLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLoadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view is the root of a dialog_load inflation; the layout
        // id selects the binding class.
        return (DialogLoadBinding)bind(component, view, R.layout.dialog_load);
    }
}
