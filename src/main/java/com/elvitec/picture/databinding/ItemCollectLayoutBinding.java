/*
 * Holds the view reference and bound values for one R.layout.item_collect_layout item: the
 * ShapeableImageView shapeCollerct, a LabelSourceEntity, a MyChoiceViewModel and an Integer
 * position. An instance comes from inflate or bind, and values go in through the abstract setters.
 * Each getter returns its public m-field unchanged, which is null until assigned. The short
 * overloads add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind with item_collect_layout.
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
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for R.layout.item_collect_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ItemCollectLayoutBinding extends ViewDataBinding {
    /**
     * Final and set in the constructor, so it always refers to the view passed in when the binding
     * was built.
     */
    @NonNull
    public final ShapeableImageView shapeCollerct;
    @Bindable
    public LabelSourceEntity mData;
    @Bindable
    public MyChoiceViewModel mModel;
    /**
     * A null position stays null here, so callers that unbox getPosition() need a null check
     * first.
     */
    @Bindable
    public Integer mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ItemCollectLayoutBindingImpl passes 0.
     */
    public ItemCollectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView shapeCollerct
    ) {
        // The parent constructor receives the observable-field count and keeps the root view, then
        // the image view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeCollerct = shapeCollerct;
    }
    public abstract void setData(@Nullable LabelSourceEntity Data);
    @Nullable
    public LabelSourceEntity getData() {
        return mData;
    }
    public abstract void setModel(@Nullable MyChoiceViewModel Model);
    @Nullable
    public MyChoiceViewModel getModel() {
        return mModel;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ItemCollectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCollectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater drops the layout_ attributes of the top element until the
        // view is added to a container.
        return ViewDataBinding.<ItemCollectLayoutBinding>inflateInternal(inflater, R.layout.item_collect_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemCollectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root, while false uses root only to build
        // layout params.
        return ViewDataBinding.<ItemCollectLayoutBinding>inflateInternal(inflater, R.layout.item_collect_layout, root, attachToRoot, component);
    }
    public static ItemCollectLayoutBinding bind(@NonNull View view) {
        // Binds a view that already holds the item_collect_layout hierarchy, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCollectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCollectLayoutBinding)bind(component, view, R.layout.item_collect_layout);
    }
}
