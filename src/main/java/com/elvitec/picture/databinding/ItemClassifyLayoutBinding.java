/*
 * Holds the view references and bound values for one R.layout.item_classify_layout item: the
 * TextView hot, a ContextCompat, a LabelEntity, an Integer position and a
 * TemplateFragmentViewModel. Callers get an instance from inflate or bind, then pass values
 * through the abstract setters. Each getter only reads its m-field, which is null until something
 * assigns it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads, so every path
 * ends in ViewDataBinding.inflateInternal or bind with this layout id.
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
import com.elvitec.picture.edit.template.TemplateFragmentViewModel;
import com.elvitec.picture.entity.LabelEntity;

/**
 * Base binding for R.layout.item_classify_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ItemClassifyLayoutBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so it names the same view for the binding's
     * whole life.
     */
    @NonNull
    public final TextView hot;
    @Bindable
    public ContextCompat mContext;
    @Bindable
    public LabelEntity mData;
    /**
     * Boxed and nullable, so code that unboxes getPosition() must check for null first, for
     * example before comparing it with an adapter index.
     */
    @Bindable
    public Integer mPosition;
    @Bindable
    public TemplateFragmentViewModel mTemplateFragmentViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ItemClassifyLayoutBindingImpl passes 0.
     */
    public ItemClassifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hot
    ) {
        // The count goes to ViewDataBinding before the view reference is stored, and the parent
        // keeps the root view.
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
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setTemplateFragmentViewModel(@Nullable TemplateFragmentViewModel TemplateFragmentViewModel);
    @Nullable
    public TemplateFragmentViewModel getTemplateFragmentViewModel() {
        return mTemplateFragmentViewModel;
    }
    @NonNull
    public static ItemClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root with attachToRoot false means the returned root view has no parent, and
        // LayoutInflater ignores the layout_ attributes of the layout's top element until the
        // caller adds the view to a container.
        return ViewDataBinding.<ItemClassifyLayoutBinding>inflateInternal(inflater, R.layout.item_classify_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout params; with true the
        // inflated tree is added to root as well.
        return ViewDataBinding.<ItemClassifyLayoutBinding>inflateInternal(inflater, R.layout.item_classify_layout, root, attachToRoot, component);
    }
    public static ItemClassifyLayoutBinding bind(@NonNull View view) {
        // Use this for a view already inflated from item_classify_layout, for example one inflated
        // elsewhere and reused.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClassifyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClassifyLayoutBinding)bind(component, view, R.layout.item_classify_layout);
    }
}
