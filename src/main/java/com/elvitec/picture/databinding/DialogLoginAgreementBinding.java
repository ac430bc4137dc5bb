/*
 * Holds direct references to the three text views of the dialog_login_agreement layout, with
 * static factories that inflate that layout or attach to an already inflated view. Every inflate
 * and bind overload without a component argument fills in DataBindingUtil.getDefaultComponent().
 * It then forwards to the deprecated overload that takes one, which calls inflateInternal or bind
 * with R.layout.dialog_login_agreement. The view fields are final and are set once in the
 * constructor, which a concrete subclass calls with the views it has looked up.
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
 * Base binding for R.layout.dialog_login_agreement; the Impl supplies the setters.
 */
public abstract class DialogLoginAgreementBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgreementContent;
    @NonNull
    public final TextView tvDisagree;
    @NonNull
    public final TextView tvWechatLogin;

    /**
     * _localFieldCount is the number of observable fields DialogLoginAgreementBindingImpl tracks: 0.
     */
    public DialogLoginAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAgreementContent
        , TextView tvDisagree
        , TextView tvWechatLogin
    ) {
        // Runs before the assignments, as Java requires; each view field is final and so is never
        // reassigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgreementContent = tvAgreementContent;
        this.tvDisagree = tvDisagree;
        this.tvWechatLogin = tvWechatLogin;
    }
    @NonNull
    public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned tree is attached to nothing.
        return ViewDataBinding.<DialogLoginAgreementBinding>inflateInternal(inflater, R.layout.dialog_login_agreement, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLoginAgreementBinding>inflateInternal(inflater, R.layout.dialog_login_agreement, root, attachToRoot, component);
    }
    /**
     * Returns the binding for an already inflated dialog_login_agreement view, using the default
     * component.
     */
    public static DialogLoginAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLoginAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLoginAgreementBinding)bind(component, view, R.layout.dialog_login_agreement);
    }
}
