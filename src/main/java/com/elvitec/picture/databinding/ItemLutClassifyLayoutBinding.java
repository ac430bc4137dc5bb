/*
 * Holds the view reference and bound values for one R.layout.item_lut_classify_layout item: the
 * TextView hot, a ContextCompat, a LabelEntity, a LutFragmentViewModel and an Integer position.
 * Callers obtain it from inflate or bind and then call the abstract setters. The getters return
 * the public m-fields as stored, null before any assignment. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate, so every path reaches
 * ViewDataBinding.inflateInternal or bind with item_lut_classify_layout.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.edit.lut.LutFragmentViewModel;
import com.elvitec.picture.entity.LabelEntity;

/**
 * Base binding for R.layout.item_lut_classify_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ItemLutClassifyLayoutBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it names the same view for the binding's whole
     * life.
     */
    @NonNull
    public final TextView hot;
    @Bindable
    public ContextCompat mContext;
    @Bindable
    public LabelEntity mData;
    @Bindable
    public LutFragmentViewModel mLutFragmentViewModel;
    /**
     * Boxed Integer that may be null, so unboxing getPosition() without a check throws
     * NullPointerException.
     */
    @Bindable
    public Integer mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ItemLutClassifyLayoutBindingImpl passes 0.
     */
    public ItemLutClassifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hot
    ) {
        // ViewDataBinding receives the observable-field count and the root view before the hot
        // reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.hot = hot;
    }
    public abstract void setContext(@Nullable ContextCompat Context);
    @Nullable
    public ContextCompat getContext() {
        return mContext;
    }
    public abstract void setData(@Nullable LabelEntity Data);
    @Nullable
    public LabelEntity getData() {
        return mData;
    }
    public abstract void setLutFragmentViewModel(@Nullable LutFragmentViewModel LutFragmentViewModel);
    @Nullable
    public LutFragmentViewModel getLutFragmentViewModel() {
        return mLutFragmentViewModel;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ItemLutClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLutClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLutClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent LayoutInflater ignores the layout_ attributes of the top element, and
        // the returned root view stays detached.
        return ViewDataBinding.<ItemLutClassifyLayoutBinding>inflateInternal(inflater, R.layout.item_lut_classify_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemLutClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only shapes layout params; with true the
        // inflated views are also added to root.
        return ViewDataBinding.<ItemLutClassifyLayoutBinding>inflateInternal(inflater, R.layout.item_lut_classify_layout, root, attachToRoot, component);
    }
    public static ItemLutClassifyLayoutBinding bind(@NonNull View view) {
        // Binds a view that already holds the item_lut_classify_layout hierarchy, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLutClassifyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLutClassifyLayoutBinding)bind(component, view, R.layout.item_lut_classify_layout);
    }
}
