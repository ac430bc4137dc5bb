/*
 * Binds the hot TextView of the item_texture_classify_layout layout and four bindable variables: a
 * ContextCompat, a LabelEntity, a position and a TextureFragmentViewModel. Instances are made by
 * inflate or bind. The short overloads supply DataBindingUtil's default component and delegate to
 * the deprecated forms, which pass R.layout.item_texture_classify_layout to ViewDataBinding. Each
 * variable has an abstract setter for input and a getter that returns the public field.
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
import com.elvitec.picture.edit.texture.TextureFragmentViewModel;
import com.elvitec.picture.entity.LabelEntity;

/**
 * Base binding for R.layout.item_texture_classify_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ItemTextureClassifyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView hot;
    /**
     * The variable is declared as ContextCompat, not android.content.Context, so setContext and
     * getContext work only with ContextCompat values. It is null until set.
     */
    @Bindable
    public ContextCompat mContext;
    @Bindable
    public LabelEntity mData;
    /**
     * The position is a nullable Integer. Unboxing getPosition() before setPosition is called
     * throws NullPointerException.
     */
    @Bindable
    public Integer mPosition;
    @Bindable
    public TextureFragmentViewModel mTextureFragmentViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ItemTextureClassifyLayoutBindingImpl passes 0.
     */
    public ItemTextureClassifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hot
    ) {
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
    public abstract void setTextureFragmentViewModel(@Nullable TextureFragmentViewModel TextureFragmentViewModel);
    @Nullable
    public TextureFragmentViewModel getTextureFragmentViewModel() {
        return mTextureFragmentViewModel;
    }
    @NonNull
    public static ItemTextureClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root. False only applies root's layout parameters to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextureClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTextureClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTextureClassifyLayoutBinding>inflateInternal(inflater, R.layout.item_texture_classify_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemTextureClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTextureClassifyLayoutBinding>inflateInternal(inflater, R.layout.item_texture_classify_layout, root, attachToRoot, component);
    }
    /**
     * Expects a view inflated from item_texture_classify_layout and casts the base bind result to
     * this type.
     */
    public static ItemTextureClassifyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTextureClassifyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTextureClassifyLayoutBinding)bind(component, view, R.layout.item_texture_classify_layout);
    }
}
