/*
 * Declares the handles for the my-choice item layout, an ImageView inside a FrameLayout, and three
 * bindable slots: a SourceEntity, a MyChoiceViewModel and an Integer position. The static inflate
 * and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.my_choice_item_layout, using DataBindingUtil's default component unless one is given.
 * The three setters are abstract, so the concrete subclass decides how stored values reach the
 * views, while the getters only return the fields.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel;

/**
 * Base binding for R.layout.my_choice_item_layout; the Impl supplies the setters.
 */
public abstract class MyChoiceItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChoice;
    @NonNull
    public final FrameLayout layoutChoice;
    /**
     * The item's data; getData returns only what the subclass's setter stored here, null until it
     * is set.
     */
    @Bindable
    public SourceEntity mData;
    /**
     * Same model type as MyChoiceFragmentLayoutBinding's slot, so one model instance can serve
     * both the screen and its items.
     */
    @Bindable
    public MyChoiceViewModel mModel;
    /**
     * Boxed Integer, so the position can be null; readers must check before unboxing.
     */
    @Bindable
    public Integer mPosition;

    /**
     * _localFieldCount is the number of observable fields MyChoiceItemLayoutBindingImpl tracks: 0.
     */
    public MyChoiceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivChoice
        , FrameLayout layoutChoice
    ) {
        // The subclass passes 0 for _localFieldCount, so this binding keeps no observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChoice = ivChoice;
        this.layoutChoice = layoutChoice;
    }
    public abstract void setData(@Nullable SourceEntity Data);
    @Nullable
    public SourceEntity getData() {
        return mData;
    }
    public abstract void setModel(@Nullable MyChoiceViewModel Model);
    @Nullable
    public MyChoiceViewModel getModel() {
        return mModel;
    }
    /**
     * getPosition reads mPosition directly, so it reflects only what the subclass's implementation
     * of this setter stored.
     */
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static MyChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree with no parent; the caller must add its root to a container.
        return ViewDataBinding.<MyChoiceItemLayoutBinding>inflateInternal(inflater, R.layout.my_choice_item_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MyChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The four-argument form is where the shorter inflate overloads converge once a component
        // is chosen.
        return ViewDataBinding.<MyChoiceItemLayoutBinding>inflateInternal(inflater, R.layout.my_choice_item_layout, root, attachToRoot, component);
    }
    public static MyChoiceItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyChoiceItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Callers must pass the root view of my_choice_item_layout, since the result is cast to
        // this binding type.
        return (MyChoiceItemLayoutBinding)bind(component, view, R.layout.my_choice_item_layout);
    }
}
