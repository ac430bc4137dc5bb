/*
 * Wraps the face_warm_dialog layout, whose one referenced view is the FrameLayout in empty, and
 * offers the same inflate and bind entry points as the other bindings here. Inflating reaches
 * inflateInternal with R.layout.face_warm_dialog, while bind attaches to a tree that already
 * exists. Either way, the subclass constructor supplies the view.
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
 * Base binding for R.layout.face_warm_dialog: the view references, with the setters in the Impl.
 */
public abstract class FaceWarmDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout empty;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. FaceWarmDialogBindingImpl passes 0.
     */
    public FaceWarmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout empty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and set once here, so empty is usable as soon as inflate or bind returns.
        this.empty = empty;
    }
    @NonNull
    public static FaceWarmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FaceWarmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false: the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FaceWarmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FaceWarmDialogBinding>inflateInternal(inflater, R.layout.face_warm_dialog, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FaceWarmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FaceWarmDialogBinding>inflateInternal(inflater, R.layout.face_warm_dialog, root, attachToRoot, component);
    }
    public static FaceWarmDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FaceWarmDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The component, when given, supplies binding adapter instances; the cast needs the view
        // to be the root of face_warm_dialog.
        return (FaceWarmDialogBinding)bind(component, view, R.layout.face_warm_dialog);
    }
}
