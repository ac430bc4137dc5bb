/*
 * Base type for a dialog layout with three TextViews: cancel, confirm and phone. It has no
 * bindable variables, so it only gives typed access to views found in phone_dialog. The static
 * inflate and bind overloads build or attach an instance with the default binding component.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Base binding for R.layout.phone_dialog: the view references, with the setters in the Impl.
 */
public abstract class PhoneDialogBinding extends ViewDataBinding {
    /**
     * The three TextViews are non-null and final, set once in the constructor in cancel, confirm,
     * phone order.
     */
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView phone;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. PhoneDialogBindingImpl passes 0.
     */
    public PhoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancel
        , TextView confirm
        , TextView phone
    ) {
        // Passes the field count on to ViewDataBinding. With no bindable variables there is
        // nothing for the binding to observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.phone = phone;
    }
    @NonNull
    public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass a parent with attachToRoot false to get layout params from the parent without
        // adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means any layout params on the dialog root are not resolved from a
        // container.
        return ViewDataBinding.<PhoneDialogBinding>inflateInternal(inflater, R.layout.phone_dialog, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhoneDialogBinding>inflateInternal(inflater, R.layout.phone_dialog, root, attachToRoot, component);
    }
    public static PhoneDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhoneDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from phone_dialog.
        return (PhoneDialogBinding)bind(component, view, R.layout.phone_dialog);
    }
}
