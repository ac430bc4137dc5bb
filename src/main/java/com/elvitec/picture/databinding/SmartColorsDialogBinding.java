/*
 * Keeps the views of the smart colors dialog (a close icon, a heading, a list and a
 * RelativeLayout) together with the SmartCutoutViewModel variable. Static factories create the
 * concrete binding, either inflating R.layout.smart_colors_dialog through inflateInternal or
 * binding a view already inflated from it. They use the default binding component unless a caller
 * passes one. setSmartCutoutViewModel comes from the subclass, and getSmartCutoutViewModel reads
 * the stored field.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutViewModel;

/**
 * Base binding for R.layout.smart_colors_dialog: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class SmartColorsDialogBinding extends ViewDataBinding {
    /**
     * All four are final and set once in the constructor, so they stay tied to the tree this
     * binding wraps.
     */
    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final TextView galleryHead;
    /**
     * rcv is the RecyclerView; rcvLayout is a separate RelativeLayout reference.
     */
    @NonNull
    public final RecyclerView rcv;
    @NonNull
    public final RelativeLayout rcvLayout;
    /**
     * Null until a model is stored; the same model type is also a variable of the smart colors
     * item layout binding.
     */
    @Bindable
    public SmartCutoutViewModel mSmartCutoutViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. SmartColorsDialogBindingImpl passes 3.
     */
    public SmartColorsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView dialogClose
        , TextView galleryHead
        , RecyclerView rcv
        , RelativeLayout rcvLayout
    ) {
        // The base class is set up first; the views then follow in parameter order, which the
        // subclass's call has to match.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogClose = dialogClose;
        this.galleryHead = galleryHead;
        this.rcv = rcv;
        this.rcvLayout = rcvLayout;
    }
    public abstract void setSmartCutoutViewModel(@Nullable SmartCutoutViewModel SmartCutoutViewModel);
    @Nullable
    public SmartCutoutViewModel getSmartCutoutViewModel() {
        return mSmartCutoutViewModel;
    }
    @NonNull
    public static SmartColorsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartColorsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmartColorsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SmartColorsDialogBinding>inflateInternal(inflater, R.layout.smart_colors_dialog, null, false, component);
    }
    @Deprecated
    @NonNull
    public static SmartColorsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SmartColorsDialogBinding>inflateInternal(inflater, R.layout.smart_colors_dialog, root, attachToRoot, component);
    }
    public static SmartColorsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SmartColorsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (SmartColorsDialogBinding)bind(component, view, R.layout.smart_colors_dialog);
    }
}
