/*
 * Holds the two view references and bound values for one R.layout.item_my_filter_list_item: the
 * TextView name and the ShapeableImageView shapeFilter, plus a SourceEntity, a
 * MyFilterListFragmentViewModel and an Integer position. Callers get an instance from inflate or
 * bind and pass values through the abstract setters. Each getter returns its public field as
 * stored, which is null until assigned. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and all paths end in ViewDataBinding.inflateInternal or
 * bind with item_my_filter_list_item.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for R.layout.item_my_filter_list_item: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ItemMyFilterListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final ShapeableImageView shapeFilter;
    @Bindable
    public SourceEntity mData;
    @Bindable
    public MyFilterListFragmentViewModel mModel;
    /**
     * Boxed and nullable, so a null check is needed before unboxing getPosition().
     */
    @Bindable
    public Integer mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ItemMyFilterListItemBindingImpl passes 0.
     */
    public ItemMyFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , ShapeableImageView shapeFilter
    ) {
        // The parent keeps the root view and the observable-field count, then the two views, which
        // have different types so a swap cannot compile, go into final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.shapeFilter = shapeFilter;
    }
    public abstract void setData(@Nullable SourceEntity Data);
    @Nullable
    public SourceEntity getData() {
        return mData;
    }
    public abstract void setModel(@Nullable MyFilterListFragmentViewModel Model);
    @Nullable
    public MyFilterListFragmentViewModel getModel() {
        return mModel;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ItemMyFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null when none was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the returned root detached, and LayoutInflater then ignores the
        // layout_ attributes of the top element.
        return ViewDataBinding.<ItemMyFilterListItemBinding>inflateInternal(inflater, R.layout.item_my_filter_list_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemMyFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout params; with true the
        // inflated views are also attached to root.
        return ViewDataBinding.<ItemMyFilterListItemBinding>inflateInternal(inflater, R.layout.item_my_filter_list_item, root, attachToRoot, component);
    }
    public static ItemMyFilterListItemBinding bind(@NonNull View view) {
        // Binds a view that already contains the item_my_filter_list_item hierarchy, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyFilterListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyFilterListItemBinding)bind(component, view, R.layout.item_my_filter_list_item);
    }
}
