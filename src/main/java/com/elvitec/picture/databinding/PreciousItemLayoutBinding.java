/*
 * Keeps the image view of one precious list item plus two bindable variables, a view model and a
 * position, and creates the concrete binding through static inflate and bind factories. Both
 * variables have abstract setters supplied by the subclass, and getters that read the stored
 * fields back. The factories all end in inflateInternal or ViewDataBinding.bind with
 * R.layout.precious_item_layout.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.find.PreciousFragmentViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for R.layout.precious_item_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class PreciousItemLayoutBinding extends ViewDataBinding {
    /**
     * Fixed at construction; it is the item's only view held by reference.
     */
    @NonNull
    public final ShapeableImageView ivPrecious;
    @Bindable
    public PreciousFragmentViewModel mModel;
    /**
     * Boxed so it can be null, meaning no position has been stored; callers that unbox it must
     * check for null first.
     */
    @Bindable
    public Integer mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. PreciousItemLayoutBindingImpl passes 0.
     */
    public PreciousItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView ivPrecious
    ) {
        // Runs before ivPrecious is stored, so the base class is fully set up by the time the view
        // reference is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrecious = ivPrecious;
    }
    public abstract void setModel(@Nullable PreciousFragmentViewModel Model);
    @Nullable
    public PreciousFragmentViewModel getModel() {
        return mModel;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        // Returns the boxed field as stored, so an unset position comes back as null, not 0.
        return mPosition;
    }
    @NonNull
    public static PreciousItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PreciousItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PreciousItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the item's XML layout params are not matched to any
        // container; the three-argument form with a parent avoids that.
        return ViewDataBinding.<PreciousItemLayoutBinding>inflateInternal(inflater, R.layout.precious_item_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PreciousItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PreciousItemLayoutBinding>inflateInternal(inflater, R.layout.precious_item_layout, root, attachToRoot, component);
    }
    public static PreciousItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PreciousItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PreciousItemLayoutBinding)bind(component, view, R.layout.precious_item_layout);
    }
}
