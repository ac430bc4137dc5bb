/*
 * Holds references to the title, cancel and confirm text views of R.layout.dialog_confirmation,
 * with no bindable variables. Callers fill the title and attach click handling through these
 * fields after inflating. Every inflate overload passes this layout id to inflateInternal, and
 * every bind overload passes it to the library's bind, so the runtime returns the matching
 * concrete binding.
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
 * Base binding for R.layout.dialog_confirmation; the Impl supplies the setters.
 */
public abstract class DialogConfirmationBinding extends ViewDataBinding {
    /**
     * All three are final and assigned once in the constructor from the views mapped by the
     * subclass.
     */
    @NonNull
    public final TextView cancelBut;
    @NonNull
    public final TextView confirmationBut;
    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount is the number of observable fields DialogConfirmationBindingImpl tracks: 0.
     */
    public DialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelBut
        , TextView confirmationBut
        , TextView titleText
    ) {
        // The superclass is initialised before the fields are assigned; the Impl supplies 0 as the
        // count, since nothing observable is registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBut = cancelBut;
        this.confirmationBut = confirmationBut;
        this.titleText = titleText;
    }
    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, leaving the root detached for the caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, root, attachToRoot, component);
    }
    public static DialogConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a dialog_confirmation inflation.
        return (DialogConfirmationBinding)bind(component, view, R.layout.dialog_confirmation);
    }
}
