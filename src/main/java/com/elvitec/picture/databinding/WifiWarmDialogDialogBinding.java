/*
 * Holds the title, content, confirm and cancel text views of the wifi_warm_dialog_dialog layout,
 * and creates instances by inflating that layout or by wrapping an inflated view. The short
 * inflate and bind overloads add DataBindingUtil.getDefaultComponent() and hand off to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind with this layout's id. The
 * class declares no bindable variable, only view references.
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
 * Base binding for R.layout.wifi_warm_dialog_dialog: the view references, with the setters in the Impl.
 */
public abstract class WifiWarmDialogDialogBinding extends ViewDataBinding {
    /**
     * Final view references, set once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. WifiWarmDialogDialogBindingImpl passes 0.
     */
    public WifiWarmDialogDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirm
        , TextView title
        , TextView tvCancel
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
    }
    @NonNull
    public static WifiWarmDialogDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WifiWarmDialogDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WifiWarmDialogDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id is fixed here, so every inflate path produces this dialog layout.
        return ViewDataBinding.<WifiWarmDialogDialogBinding>inflateInternal(inflater, R.layout.wifi_warm_dialog_dialog, null, false, component);
    }
    @Deprecated
    @NonNull
    public static WifiWarmDialogDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WifiWarmDialogDialogBinding>inflateInternal(inflater, R.layout.wifi_warm_dialog_dialog, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from wifi_warm_dialog_dialog, using the default component.
     */
    public static WifiWarmDialogDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WifiWarmDialogDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind returns a ViewDataBinding, which is cast to this type.
        return (WifiWarmDialogDialogBinding)bind(component, view, R.layout.wifi_warm_dialog_dialog);
    }
}
