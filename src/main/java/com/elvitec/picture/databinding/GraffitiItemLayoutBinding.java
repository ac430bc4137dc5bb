/*
 * Binds one graffiti item: a ShapeableImageView and a selector image. Three bindable variables
 * hold the item's GraffitiEntity, the shared GraffitiFragmentViewModel and the item's position.
 * The two views are fixed when the subclass constructs the binding. The variables are set through
 * abstract setters, and each getter returns the field as it stands. The inflate and bind overloads
 * resolve R.layout.graffiti_item_layout.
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

import com.elvitec.picture.R;
import com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel;
import com.elvitec.picture.entity.GraffitiEntity;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for R.layout.graffiti_item_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class GraffitiItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView iv;
    @NonNull
    public final ImageView selector;
    @Bindable
    public GraffitiEntity mData;
    @Bindable
    public GraffitiFragmentViewModel mModel;
    /**
     * Boxed Integer, so it may be null; code that unboxes it into an int must check first or get a
     * NullPointerException.
     */
    @Bindable
    public Integer mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. GraffitiItemLayoutBindingImpl passes 0.
     */
    public GraffitiItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView iv
        , ImageView selector
    ) {
        // The view arguments come in the order the subclass passes its mapped views, image first
        // and selector second.
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.selector = selector;
    }
    /**
     * All three setters are abstract; the annotation allows null for each.
     */
    public abstract void setData(@Nullable GraffitiEntity Data);
    @Nullable
    public GraffitiEntity getData() {
        return mData;
    }
    public abstract void setModel(@Nullable GraffitiFragmentViewModel Model);
    @Nullable
    public GraffitiFragmentViewModel getModel() {
        return mModel;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        // Returns the box itself, possibly null, not an int.
        return mPosition;
    }
    @NonNull
    public static GraffitiItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false a non-null root only lends its layout parameters to the item's
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GraffitiItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GraffitiItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false return an unattached root.
        return ViewDataBinding.<GraffitiItemLayoutBinding>inflateInternal(inflater, R.layout.graffiti_item_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static GraffitiItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GraffitiItemLayoutBinding>inflateInternal(inflater, R.layout.graffiti_item_layout, root, attachToRoot, component);
    }
    public static GraffitiItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GraffitiItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs the view to be the root of graffiti_item_layout.
        return (GraffitiItemLayoutBinding)bind(component, view, R.layout.graffiti_item_layout);
    }
}
