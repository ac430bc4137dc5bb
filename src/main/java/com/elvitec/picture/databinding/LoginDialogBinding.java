/*
 * Gives typed access to the five views of the login_dialog layout and the ways to create them.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.login_dialog; the
 * shorter forms fill in DataBindingUtil's default component. bind wraps a view that is already
 * inflated from that layout. The object returned is the concrete subclass. Its constructor passes
 * the mapped views up to this one, where they are stored as final fields that never change for the
 * binding's life.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Base binding for R.layout.login_dialog; the Impl supplies the setters.
 */
public abstract class LoginDialogBinding extends ViewDataBinding {
    /**
     * Close button image; the concrete constructor fills it from slot 1 of the mapped view array.
     */
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout llWechat;
    @NonNull
    public final LinearLayout llWeibo;
    @NonNull
    public final TextView privateContent;
    @NonNull
    public final ImageView sexGirl;

    /**
     * _localFieldCount is the number of observable fields LoginDialogBindingImpl tracks: 0.
     */
    public LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , LinearLayout llWechat
        , LinearLayout llWeibo
        , TextView privateContent
        , ImageView sexGirl
    ) {
        // The local field count goes to ViewDataBinding first, which uses it as the number of
        // observable slots to keep; zero here means nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.llWechat = llWechat;
        this.llWeibo = llWeibo;
        this.privateContent = privateContent;
        this.sexGirl = sexGirl;
    }
    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers without a custom component only need this
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view is left unattached and
        // the caller must add it.
        return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, root, attachToRoot, component);
    }
    public static LoginDialogBinding bind(@NonNull View view) {
        // Routes through the default component, like the one-argument inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
        return (LoginDialogBinding)bind(component, view, R.layout.login_dialog);
    }
}
