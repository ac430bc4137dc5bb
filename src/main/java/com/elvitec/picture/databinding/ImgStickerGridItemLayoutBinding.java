/*
 * Binds one cell of the image sticker grid: four views, three of them ImageViews, and four
 * bindable variables. The variables hold the cell's LabelSourceEntity, an Integer height, the
 * shared ImageStickerFragmentViewModel and the Integer position. The views are fixed once the
 * subclass constructs the binding. The variables change through abstract setters and are read back
 * by plain getters. The inflate and bind overloads resolve R.layout.img_sticker_grid_item_layout.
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
import com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;

/**
 * Base binding for R.layout.img_sticker_grid_item_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ImgStickerGridItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView download;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final ImageView vip;
    @Bindable
    public LabelSourceEntity mData;
    /**
     * Boxed, so it may be null; unboxing it without a check throws a NullPointerException.
     */
    @Bindable
    public Integer mHeight;
    @Bindable
    public ImageStickerFragmentViewModel mModel;
    @Bindable
    public Integer mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ImgStickerGridItemLayoutBindingImpl passes 0.
     */
    public ImgStickerGridItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView download
        , ImageView img
        , RelativeLayout layout
        , ImageView vip
    ) {
        // download, img and vip are all ImageViews, so swapping two of these arguments would
        // compile and bind the wrong views; the order must match what the subclass passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.download = download;
        this.img = img;
        this.layout = layout;
        this.vip = vip;
    }
    public abstract void setData(@Nullable LabelSourceEntity Data);
    @Nullable
    public LabelSourceEntity getData() {
        return mData;
    }
    /**
     * Abstract like the other setters; null is allowed for the height.
     */
    public abstract void setHeight(@Nullable Integer Height);
    @Nullable
    public Integer getHeight() {
        // Returns the box, which may be null, rather than an int.
        return mHeight;
    }
    public abstract void setModel(@Nullable ImageStickerFragmentViewModel Model);
    @Nullable
    public ImageStickerFragmentViewModel getModel() {
        return mModel;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ImgStickerGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false a non-null root only lends layout parameters to the cell's root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImgStickerGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImgStickerGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false, so the root comes back unattached.
        return ViewDataBinding.<ImgStickerGridItemLayoutBinding>inflateInternal(inflater, R.layout.img_sticker_grid_item_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ImgStickerGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImgStickerGridItemLayoutBinding>inflateInternal(inflater, R.layout.img_sticker_grid_item_layout, root, attachToRoot, component);
    }
    public static ImgStickerGridItemLayoutBinding bind(@NonNull View view) {
        // Binds a tree already inflated from this layout; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImgStickerGridItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs the view to be the root of img_sticker_grid_item_layout.
        return (ImgStickerGridItemLayoutBinding)bind(component, view, R.layout.img_sticker_grid_item_layout);
    }
}
