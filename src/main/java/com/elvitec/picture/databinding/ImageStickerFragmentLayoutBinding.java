/*
 * Holds the image sticker screen's one referenced view, a LinearLayout, and its bindable
 * ImageStickerFragmentViewModel. The view is fixed when the subclass constructs the binding. The
 * model is set through the abstract setModel and read back unchanged by getModel. Inflation and
 * binding both go through ViewDataBinding with R.layout.image_sticker_fragment_layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel;

/**
 * Base binding for R.layout.image_sticker_fragment_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ImageStickerFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout imgStickerLayout;
    @Bindable
    public ImageStickerFragmentViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ImageStickerFragmentLayoutBindingImpl passes 8.
     */
    public ImageStickerFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout imgStickerLayout
    ) {
        // The field count must reach ViewDataBinding before any model is bound, since its listener
        // storage is sized from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStickerLayout = imgStickerLayout;
    }
    public abstract void setModel(@Nullable ImageStickerFragmentViewModel Model);
    @Nullable
    public ImageStickerFragmentViewModel getModel() {
        // Returns the stored reference without running pending bindings.
        return mModel;
    }
    @NonNull
    public static ImageStickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false a non-null root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageStickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageStickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false: the root is returned detached.
        return ViewDataBinding.<ImageStickerFragmentLayoutBinding>inflateInternal(inflater, R.layout.image_sticker_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ImageStickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImageStickerFragmentLayoutBinding>inflateInternal(inflater, R.layout.image_sticker_fragment_layout, root, attachToRoot, component);
    }
    public static ImageStickerFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageStickerFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of image_sticker_fragment_layout for the cast to succeed.
        return (ImageStickerFragmentLayoutBinding)bind(component, view, R.layout.image_sticker_fragment_layout);
    }
}
