/*
 * Holds typed references to eight views of the special two bottom dialog layout: a close icon,
 * header and title texts, a check row with its image and title, and two action texts. It also
 * provides static inflate and bind entry points. No bindable variables are declared, so callers
 * set text, images and listeners on these fields directly after inflating.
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
 * Base binding for R.layout.special_two_bottom_dialog; the Impl supplies the setters.
 */
public abstract class SpecialTwoBottomDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout checkLayout;
    @NonNull
    public final TextView checkTitle;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView sexGirl;
    @NonNull
    public final TextView tvGiveUp;
    @NonNull
    public final TextView tvHead;
    @NonNull
    public final TextView tvRetouch;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields SpecialTwoBottomDialogBindingImpl tracks: 0.
     */
    public SpecialTwoBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout checkLayout
        , TextView checkTitle
        , ImageView ivClose
        , ImageView sexGirl
        , TextView tvGiveUp
        , TextView tvHead
        , TextView tvRetouch
        , TextView tvTitle
    ) {
        // The Impl passes 0 here, so the base class reserves no observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkLayout = checkLayout;
        this.checkTitle = checkTitle;
        this.ivClose = ivClose;
        this.sexGirl = sexGirl;
        this.tvGiveUp = tvGiveUp;
        this.tvHead = tvHead;
        this.tvRetouch = tvRetouch;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static SpecialTwoBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both public overloads fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpecialTwoBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpecialTwoBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated without a parent and never attached; the caller must add the root
        // to a window or container itself.
        return ViewDataBinding.<SpecialTwoBottomDialogBinding>inflateInternal(inflater, R.layout.special_two_bottom_dialog, null, false, component);
    }
    @Deprecated
    @NonNull
    public static SpecialTwoBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to the given parent, and the returned binding
        // is the same in either case.
        return ViewDataBinding.<SpecialTwoBottomDialogBinding>inflateInternal(inflater, R.layout.special_two_bottom_dialog, root, attachToRoot, component);
    }
    public static SpecialTwoBottomDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SpecialTwoBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root was inflated from special_two_bottom_dialog.
        return (SpecialTwoBottomDialogBinding)bind(component, view, R.layout.special_two_bottom_dialog);
    }
}
