/*
 * Holds the views and the view-model variable of the category fragment layout, and builds the
 * concrete binding through static factories. The non-deprecated inflate overloads fetch the
 * default binding component and hand off to the deprecated ones. Those pass
 * R.layout.pic_category_fragment_layout to inflateInternal, and bind does the same for a view that
 * is already inflated. The model goes in through setPicViewModel, which the subclass supplies, and
 * getPicViewModel reads it back from mPicViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for R.layout.pic_category_fragment_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class PicCategoryFragmentLayoutBinding extends ViewDataBinding {
    /**
     * Final and captured once at construction, so each reference always points into the tree this
     * binding was made for.
     */
    @NonNull
    public final DotAlternatelyView progress;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Null until a model is stored; getPicViewModel returns this field as it is.
     */
    @Bindable
    public PicCateGoryFragmentViewModel mPicViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. PicCategoryFragmentLayoutBindingImpl passes 6.
     */
    public PicCategoryFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DotAlternatelyView progress
        , RecyclerView recycler
        , SmartRefreshLayout refreshLayout
    ) {
        // Java requires the superclass call first; ViewDataBinding keeps the root and sizes its
        // field-listener storage from _localFieldCount before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setPicViewModel(@Nullable PicCateGoryFragmentViewModel PicViewModel);
    @Nullable
    public PicCateGoryFragmentViewModel getPicViewModel() {
        return mPicViewModel;
    }
    @NonNull
    public static PicCategoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PicCategoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must add the returned root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PicCategoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PicCategoryFragmentLayoutBinding>inflateInternal(inflater, R.layout.pic_category_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PicCategoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PicCategoryFragmentLayoutBinding>inflateInternal(inflater, R.layout.pic_category_fragment_layout, root, attachToRoot, component);
    }
    public static PicCategoryFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PicCategoryFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout, so pass the root of
        // that layout.
        return (PicCategoryFragmentLayoutBinding)bind(component, view, R.layout.pic_category_fragment_layout);
    }
}
