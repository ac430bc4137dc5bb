/*
 * Exposes the five tagged views of the dialog_pic_restore_data layout as final fields: a check
 * box, a ConstraintLayout, a FrameLayout and two text views. Static factories inflate that layout
 * or wrap an already inflated one. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.dialog_pic_restore_data to inflateInternal or bind. A concrete subclass supplies the
 * views, already found in the tree, through the constructor.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Base binding for R.layout.dialog_pic_restore_data; the Impl supplies the setters.
 */
public abstract class DialogPicRestoreDataBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbNotRemind;
    @NonNull
    public final ConstraintLayout clConfirm;
    @NonNull
    public final FrameLayout flBtnClose;
    @NonNull
    public final TextView flTitle;
    @NonNull
    public final TextView tvUnlockDialogTopDesc;

    /**
     * _localFieldCount is the number of observable fields DialogPicRestoreDataBindingImpl tracks: 0.
     */
    public DialogPicRestoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbNotRemind
        , ConstraintLayout clConfirm
        , FrameLayout flBtnClose
        , TextView flTitle
        , TextView tvUnlockDialogTopDesc
    ) {
        // The base constructor must run before these assignments; each field is final, so these
        // are its only writes.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbNotRemind = cbNotRemind;
        this.clConfirm = clConfirm;
        this.flBtnClose = flBtnClose;
        this.flTitle = flTitle;
        this.tvUnlockDialogTopDesc = tvUnlockDialogTopDesc;
    }
    @NonNull
    public static DialogPicRestoreDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false leaves it detached, with root used
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPicRestoreDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPicRestoreDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree has no parent container.
        return ViewDataBinding.<DialogPicRestoreDataBinding>inflateInternal(inflater, R.layout.dialog_pic_restore_data, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DialogPicRestoreDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the overload above, always with this layout id.
        return ViewDataBinding.<DialogPicRestoreDataBinding>inflateInternal(inflater, R.layout.dialog_pic_restore_data, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this layout, with the default component.
     */
    public static DialogPicRestoreDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPicRestoreDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind returns the binding for R.layout.dialog_pic_restore_data.
        return (DialogPicRestoreDataBinding)bind(component, view, R.layout.dialog_pic_restore_data);
    }
}
