/*
 * Base type for the sticker list binding: it holds the DotAlternatelyView progress indicator from
 * my_sticker_list_layout and the bindable MyStickerListViewModel, and it declares setModel for the
 * Impl to fill in. The static inflate and bind overloads choose the layout and default component
 * and return an instance typed as this class.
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
import com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

/**
 * Base binding for R.layout.my_sticker_list_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class MyStickerListLayoutBinding extends ViewDataBinding {
    /**
     * The only view exposed by id from this layout, and it is guaranteed non-null once bound.
     */
    @NonNull
    public final DotAlternatelyView progress;
    @Bindable
    public MyStickerListViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. MyStickerListLayoutBindingImpl passes 7.
     */
    public MyStickerListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DotAlternatelyView progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
    }
    public abstract void setModel(@Nullable MyStickerListViewModel Model);
    @Nullable
    public MyStickerListViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static MyStickerListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component taken from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyStickerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyStickerListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false yields a root view that is not yet placed in any
        // hierarchy.
        return ViewDataBinding.<MyStickerListLayoutBinding>inflateInternal(inflater, R.layout.my_sticker_list_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MyStickerListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyStickerListLayoutBinding>inflateInternal(inflater, R.layout.my_sticker_list_layout, root, attachToRoot, component);
    }
    public static MyStickerListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyStickerListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from my_sticker_list_layout.
        return (MyStickerListLayoutBinding)bind(component, view, R.layout.my_sticker_list_layout);
    }
}
