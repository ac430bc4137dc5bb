/*
 * Exposes the tvTitle TextView of the item_title_layout layout and one bindable variable, a
 * MyStickerListViewModel. Instances come from inflate, which creates the views, or bind, which
 * wraps a view already inflated from that layout. The short overloads add DataBindingUtil's
 * default component and call the deprecated forms, which reach ViewDataBinding with
 * R.layout.item_title_layout. The model goes in through the abstract setModel and comes out
 * through getModel.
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
import com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel;

/**
 * Base binding for R.layout.item_title_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ItemTitleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * The model is null until setModel is called. Assigning mModel directly skips the abstract
     * setter.
     */
    @Bindable
    public MyStickerListViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ItemTitleLayoutBindingImpl passes 0.
     */
    public ItemTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public abstract void setModel(@Nullable MyStickerListViewModel Model);
    @Nullable
    public MyStickerListViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root. False keeps it detached but uses root for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTitleLayoutBinding>inflateInternal(inflater, R.layout.item_title_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTitleLayoutBinding>inflateInternal(inflater, R.layout.item_title_layout, root, attachToRoot, component);
    }
    /**
     * Valid only for a view inflated from item_title_layout. The result is cast to this type.
     */
    public static ItemTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTitleLayoutBinding)bind(component, view, R.layout.item_title_layout);
    }
}
