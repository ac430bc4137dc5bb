/*
 * Holds references to the three text views of R.layout.dialog_auto_agreement, with no bindable
 * variables, so callers set text and click handling on the fields directly. The static inflate
 * overloads all end in inflateInternal with this layout id, and the bind overloads end in the
 * library's bind with the same id. DialogAutoAgreementBindingImpl supplies the concrete instance,
 * passing the views found by id into the constructor.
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
 * Base binding for R.layout.dialog_auto_agreement; the Impl supplies the setters.
 */
public abstract class DialogAutoAgreementBinding extends ViewDataBinding {
    /**
     * The three fields are final and set only by the constructor, so they point at the views of
     * the one inflated hierarchy for as long as the binding lives.
     */
    @NonNull
    public final TextView tvAgreementContent;
    @NonNull
    public final TextView tvDisagree;
    @NonNull
    public final TextView tvWechatLogin;

    /**
     * _localFieldCount is the number of observable fields DialogAutoAgreementBindingImpl tracks: 0.
     */
    public DialogAutoAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAgreementContent
        , TextView tvDisagree
        , TextView tvWechatLogin
    ) {
        // The field count reaches the superclass before the views are assigned; the Impl passes 0,
        // which matches having no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgreementContent = tvAgreementContent;
        this.tvDisagree = tvDisagree;
        this.tvWechatLogin = tvWechatLogin;
    }
    @NonNull
    public static DialogAutoAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAutoAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // has to be added to a window or container by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAutoAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAutoAgreementBinding>inflateInternal(inflater, R.layout.dialog_auto_agreement, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DialogAutoAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAutoAgreementBinding>inflateInternal(inflater, R.layout.dialog_auto_agreement, root, attachToRoot, component);
    }
    public static DialogAutoAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAutoAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a dialog_auto_agreement inflation.
        return (DialogAutoAgreementBinding)bind(component, view, R.layout.dialog_auto_agreement);
    }
}
