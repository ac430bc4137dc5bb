/*
 * Gives typed access to one text_sticker_grid_item_layout cell, which has three ImageViews inside
 * a RelativeLayout. It holds four bound variables: the TextEntity shown, its position and height
 * as boxed Integers, and a TypeFaceFragmentViewModel. The static inflate and bind factories create
 * instances. When a caller passes no component, they supply DataBindingUtil's default component
 * and delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind
 * with this layout's id. Every variable has an abstract setter for the subclass to implement; the
 * getters only return the stored fields.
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
import com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel;
import com.elvitec.picture.entity.TextEntity;

/**
 * Base binding for R.layout.text_sticker_grid_item_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class TextStickerGridItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView download;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final ImageView selected;
    @Bindable
    public TextEntity mData;
    /**
     * Boxed, so the getter returns null until a value is set. Callers that unbox it into an int
     * must check for null first, or they get a NullPointerException.
     */
    @Bindable
    public Integer mHeight;
    @Bindable
    public TypeFaceFragmentViewModel mModel;
    /**
     * Boxed like mHeight: null until set, so it must be checked before unboxing.
     */
    @Bindable
    public Integer mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. TextStickerGridItemLayoutBindingImpl passes 0.
     */
    public TextStickerGridItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView download
        , ImageView img
        , RelativeLayout layout
        , ImageView selected
    ) {
        // The superclass is initialised first; the four final view fields are then assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.download = download;
        this.img = img;
        this.layout = layout;
        this.selected = selected;
    }
    /**
     * Implemented by the subclass. Assigning mData directly skips this setter, and so skips
     * whatever rebinding the subclass does.
     */
    public abstract void setData(@Nullable TextEntity Data);
    @Nullable
    public TextEntity getData() {
        return mData;
    }
    /**
     * Accepts null, and the getter then returns null.
     */
    public abstract void setHeight(@Nullable Integer Height);
    @Nullable
    public Integer getHeight() {
        return mHeight;
    }
    public abstract void setModel(@Nullable TypeFaceFragmentViewModel Model);
    @Nullable
    public TypeFaceFragmentViewModel getModel() {
        return mModel;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static TextStickerGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextStickerGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TextStickerGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach.
        return ViewDataBinding.<TextStickerGridItemLayoutBinding>inflateInternal(inflater, R.layout.text_sticker_grid_item_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TextStickerGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through with this layout's id.
        return ViewDataBinding.<TextStickerGridItemLayoutBinding>inflateInternal(inflater, R.layout.text_sticker_grid_item_layout, root, attachToRoot, component);
    }
    public static TextStickerGridItemLayoutBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TextStickerGridItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of text_sticker_grid_item_layout for the returned binding to
        // match this type.
        return (TextStickerGridItemLayoutBinding)bind(component, view, R.layout.text_sticker_grid_item_layout);
    }
}
