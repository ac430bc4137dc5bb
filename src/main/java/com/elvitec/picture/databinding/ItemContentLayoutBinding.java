/*
 * Holds the two view references and bound values for one R.layout.item_content_layout item:
 * ivSticker inside the RelativeLayout layoutSticker, plus a SourceEntity, a MyStickerListViewModel
 * and an Integer position. Instances come only from inflate or bind. Values go in through the
 * abstract setters, and the getters read the matching public fields directly, so a getter returns
 * null until that field is assigned. Every factory overload ends in
 * ViewDataBinding.inflateInternal or bind with item_content_layout, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel;

/**
 * Base binding for R.layout.item_content_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ItemContentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSticker;
    @NonNull
    public final RelativeLayout layoutSticker;
    @Bindable
    public SourceEntity mData;
    @Bindable
    public MyStickerListViewModel mModel;
    /**
     * Nullable Integer rather than int, so getPosition() may return null and unboxing it without a
     * check throws.
     */
    @Bindable
    public Integer mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ItemContentLayoutBindingImpl passes 0.
     */
    public ItemContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSticker
        , RelativeLayout layoutSticker
    ) {
        // Both view arguments are positional and of different types, so the compiler rejects a
        // swapped order here.
        super(_bindingComponent, _root, _localFieldCount);
        // Final fields set once here, so each one refers to the same view for the binding's life.
        this.ivSticker = ivSticker;
        this.layoutSticker = layoutSticker;
    }
    public abstract void setData(@Nullable SourceEntity Data);
    @Nullable
    public SourceEntity getData() {
        return mData;
    }
    public abstract void setModel(@Nullable MyStickerListViewModel Model);
    @Nullable
    public MyStickerListViewModel getModel() {
        return mModel;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached and the layout_ attributes
        // of its top element are ignored by LayoutInflater.
        return ViewDataBinding.<ItemContentLayoutBinding>inflateInternal(inflater, R.layout.item_content_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false a non-null root only shapes the layout params; with true the
        // inflated views are also added to root.
        return ViewDataBinding.<ItemContentLayoutBinding>inflateInternal(inflater, R.layout.item_content_layout, root, attachToRoot, component);
    }
    public static ItemContentLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_content_layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContentLayoutBinding)bind(component, view, R.layout.item_content_layout);
    }
}
