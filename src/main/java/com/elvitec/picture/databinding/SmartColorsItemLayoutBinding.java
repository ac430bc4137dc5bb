/*
 * Holds the three views of one smart colors list item and two bindable variables: the
 * SmartColorsEntity shown in the row and a SmartCutoutViewModel, the same view-model type the
 * smart colors dialog binds. Each variable has an abstract setter that the subclass supplies and a
 * getter that returns the stored field. Static inflate and bind factories end in inflateInternal
 * or ViewDataBinding.bind with R.layout.smart_colors_item_layout.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.entity.SmartColorsEntity;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for R.layout.smart_colors_item_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class SmartColorsItemLayoutBinding extends ViewDataBinding {
    /**
     * ivContent, layout and name are fixed at construction; layout is a RelativeLayout, not a
     * layout resource.
     */
    @NonNull
    public final ShapeableImageView ivContent;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final TextView name;
    /**
     * The row's data; it is null until an entity is stored, so anything reading it must allow
     * null.
     */
    @Bindable
    public SmartColorsEntity mData;
    /**
     * Held per row: every item binding keeps its own reference, set separately from mData.
     */
    @Bindable
    public SmartCutoutViewModel mSmartCutoutViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. SmartColorsItemLayoutBindingImpl passes 0.
     */
    public SmartColorsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView ivContent
        , RelativeLayout layout
        , TextView name
    ) {
        // The three views are stored after the base call, in the parameter order the subclass must
        // match.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContent = ivContent;
        this.layout = layout;
        this.name = name;
    }
    public abstract void setData(@Nullable SmartColorsEntity Data);
    @Nullable
    public SmartColorsEntity getData() {
        return mData;
    }
    public abstract void setSmartCutoutViewModel(@Nullable SmartCutoutViewModel SmartCutoutViewModel);
    @Nullable
    public SmartCutoutViewModel getSmartCutoutViewModel() {
        return mSmartCutoutViewModel;
    }
    @NonNull
    public static SmartColorsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartColorsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmartColorsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the row with no parent and no attach; inside a list, the overload with a parent
        // gives the row its container's layout params.
        return ViewDataBinding.<SmartColorsItemLayoutBinding>inflateInternal(inflater, R.layout.smart_colors_item_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static SmartColorsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SmartColorsItemLayoutBinding>inflateInternal(inflater, R.layout.smart_colors_item_layout, root, attachToRoot, component);
    }
    public static SmartColorsItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SmartColorsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (SmartColorsItemLayoutBinding)bind(component, view, R.layout.smart_colors_item_layout);
    }
}
