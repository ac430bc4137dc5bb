/*
 * Typed handle to the layout_title layout: nine views as public final fields, filled once by the
 * constructor, plus static inflate and bind entry points. Every entry point passes
 * R.layout.layout_title to ViewDataBinding, which goes through DataBinderMapperImpl and returns a
 * LayoutTitleBindingImpl. Overloads without a component use DataBindingUtil's default one.
 */
package com.seldeno.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldeno.lib_base.R;

/**
 * Base binding for R.layout.layout_title; the Impl supplies the setters.
 */
public abstract class LayoutTitleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitleBar;
    @NonNull
    public final FrameLayout flTitleCustomViewContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final TextView tvLeftTitleText;
    @NonNull
    public final TextView tvMenu;
    @NonNull
    public final TextView tvTitleText;
    @NonNull
    public final View vStatusbar;
    @NonNull
    public final View viewRed;

    /**
     * _localFieldCount is the number of observable fields LayoutTitleBindingImpl tracks: 0.
     */
    public LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTitleBar
        , FrameLayout flTitleCustomViewContainer
        , ImageView ivBack
        , ImageView ivMenu
        , TextView tvLeftTitleText
        , TextView tvMenu
        , TextView tvTitleText
        , View vStatusbar
        , View viewRed
    ) {
        // Fields are assigned after super in the same order as the parameters. Callers must pass
        // the views in this parameter order, which differs from their order in the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleBar = clTitleBar;
        this.flTitleCustomViewContainer = flTitleCustomViewContainer;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.tvLeftTitleText = tvLeftTitleText;
        this.tvMenu = tvMenu;
        this.tvTitleText = tvTitleText;
        this.vStatusbar = vStatusbar;
        this.viewRed = viewRed;
    }
    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the inflated views their layout params; with attachToRoot true the root is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The no-parent path: the title bar gets no layout params until it is added somewhere.
        return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, root, attachToRoot, component);
    }
    public static LayoutTitleBinding bind(@NonNull View view) {
        // view must be the root of a layout_title view tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper returns a LayoutTitleBinding subclass for this id, so the cast holds.
        return (LayoutTitleBinding)bind(component, view, R.layout.layout_title);
    }
}
