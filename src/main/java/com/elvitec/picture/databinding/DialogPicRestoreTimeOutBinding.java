/*
 * Exposes the three tagged views of the dialog_pic_restore_time_out layout, two ConstraintLayouts
 * and a text view, as final fields, with static factories to inflate that layout or bind an
 * inflated one. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.dialog_pic_restore_time_out. The views arrive through the constructor from a concrete
 * subclass that has already looked them up.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Base binding for R.layout.dialog_pic_restore_time_out; the Impl supplies the setters.
 */
public abstract class DialogPicRestoreTimeOutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clConfirm;
    @NonNull
    public final ConstraintLayout clContinue;
    @NonNull
    public final TextView tvUnlockDialogTopDesc;

    /**
     * _localFieldCount is the number of observable fields DialogPicRestoreTimeOutBindingImpl tracks: 0.
     */
    public DialogPicRestoreTimeOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clConfirm
        , ConstraintLayout clContinue
        , TextView tvUnlockDialogTopDesc
    ) {
        // The base constructor runs first; these three final fields are written only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.clConfirm = clConfirm;
        this.clContinue = clContinue;
        this.tvUnlockDialogTopDesc = tvUnlockDialogTopDesc;
    }
    @NonNull
    public static DialogPicRestoreTimeOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false returns it detached, and root then only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPicRestoreTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPicRestoreTimeOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned tree has no container.
        return ViewDataBinding.<DialogPicRestoreTimeOutBinding>inflateInternal(inflater, R.layout.dialog_pic_restore_time_out, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DialogPicRestoreTimeOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads all end here or in the overload above, always with this layout id.
        return ViewDataBinding.<DialogPicRestoreTimeOutBinding>inflateInternal(inflater, R.layout.dialog_pic_restore_time_out, root, attachToRoot, component);
    }
    /**
     * Binds to a view already inflated from this layout.
     */
    public static DialogPicRestoreTimeOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPicRestoreTimeOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind yields the binding for R.layout.dialog_pic_restore_time_out.
        return (DialogPicRestoreTimeOutBinding)bind(component, view, R.layout.dialog_pic_restore_time_out);
    }
}
