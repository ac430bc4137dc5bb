/*
 * Typed handle to the dialog_permission_tip layout: its two text views as fields, plus static
 * inflate and bind entry points. Every entry point passes this layout id to ViewDataBinding, which
 * reaches DataBinderMapperImpl and builds a DialogPermissionTipBindingImpl. Calls without a
 * component use the default one from DataBindingUtil.
 */
package com.seldeno.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldeno.lib_base.R;

/**
 * Base binding for R.layout.dialog_permission_tip; the Impl supplies the setters.
 */
public abstract class DialogPermissionTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields DialogPermissionTipBindingImpl tracks: 0.
     */
    public DialogPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; with attachToRoot false the inflated root is returned
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixed to no parent and no attaching; the single-argument form ends here.
        return ViewDataBinding.<DialogPermissionTipBinding>inflateInternal(inflater, R.layout.dialog_permission_tip, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPermissionTipBinding>inflateInternal(inflater, R.layout.dialog_permission_tip, root, attachToRoot, component);
    }
    public static DialogPermissionTipBinding bind(@NonNull View view) {
        // Passes the default component, which is whatever DataBindingUtil has set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPermissionTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root; the mapper chooses the class from
        // R.layout.dialog_permission_tip.
        return (DialogPermissionTipBinding)bind(component, view, R.layout.dialog_permission_tip);
    }
}
