/*
 * Exposes the four views of the two_bottom_dialog layout as final fields and offers inflate and
 * bind entry points. There is no bindable variable, so the holder only spares callers the view
 * lookups. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.two_bottom_dialog.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Base binding for R.layout.two_bottom_dialog; the Impl supplies the setters.
 */
public abstract class TwoBottomDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvGiveUp;
    @NonNull
    public final TextView tvRetouch;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields TwoBottomDialogBindingImpl tracks: 0.
     */
    public TwoBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , TextView tvGiveUp
        , TextView tvRetouch
        , TextView tvTitle
    ) {
        // The views arrive already cast by the subclass, in field order rather than slot order;
        // this constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvGiveUp = tvGiveUp;
        this.tvRetouch = tvRetouch;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static TwoBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument
        // overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TwoBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<TwoBottomDialogBinding>inflateInternal(inflater, R.layout.two_bottom_dialog, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TwoBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TwoBottomDialogBinding>inflateInternal(inflater, R.layout.two_bottom_dialog, root, attachToRoot, component);
    }
    public static TwoBottomDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TwoBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the explicit layout id so the runtime builds the binding class it maps to
        // two_bottom_dialog, then narrows the result to this type.
        return (TwoBottomDialogBinding)bind(component, view, R.layout.two_bottom_dialog);
    }
}
