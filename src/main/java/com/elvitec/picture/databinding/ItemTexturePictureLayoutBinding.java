/*
 * Wraps the item_texture_picture_layout layout: two ImageViews (img and selected) and a
 * ScrollerWidget named rlTemplate. It also holds a bindable LabelSourceEntity, a position and a
 * TextureFragmentViewModel. Callers obtain it through inflate or bind. The overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * versions, which call ViewDataBinding with R.layout.item_texture_picture_layout. The abstract
 * setters store the variables, and the getters return them unchanged.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.texture.TextureFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;

/**
 * Base binding for R.layout.item_texture_picture_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ItemTexturePictureLayoutBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor. img and selected share the
     * ImageView type, so swapping those two arguments would compile yet bind the wrong views.
     */
    @NonNull
    public final ImageView img;
    @NonNull
    public final ScrollerWidget rlTemplate;
    @NonNull
    public final ImageView selected;
    @Bindable
    public LabelSourceEntity mData;
    /**
     * The position is a boxed Integer and is null until setPosition runs, so unboxing it early
     * throws.
     */
    @Bindable
    public Integer mPosition;
    @Bindable
    public TextureFragmentViewModel mTextureFragmentViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ItemTexturePictureLayoutBindingImpl passes 0.
     */
    public ItemTexturePictureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , ScrollerWidget rlTemplate
        , ImageView selected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.rlTemplate = rlTemplate;
        this.selected = selected;
    }
    public abstract void setData(@Nullable LabelSourceEntity Data);
    @Nullable
    public LabelSourceEntity getData() {
        return mData;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setTextureFragmentViewModel(@Nullable TextureFragmentViewModel TextureFragmentViewModel);
    @Nullable
    public TextureFragmentViewModel getTextureFragmentViewModel() {
        return mTextureFragmentViewModel;
    }
    @NonNull
    public static ItemTexturePictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true inserts the inflated view into root. False returns it detached, with
        // root's layout parameters applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTexturePictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTexturePictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTexturePictureLayoutBinding>inflateInternal(inflater, R.layout.item_texture_picture_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemTexturePictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTexturePictureLayoutBinding>inflateInternal(inflater, R.layout.item_texture_picture_layout, root, attachToRoot, component);
    }
    /**
     * The view must originate from item_texture_picture_layout. The base bind result is cast to
     * this type.
     */
    public static ItemTexturePictureLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTexturePictureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTexturePictureLayoutBinding)bind(component, view, R.layout.item_texture_picture_layout);
    }
}
