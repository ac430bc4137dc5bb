/*
 * Binds one label item of the image sticker screen: an ImageView, a RelativeLayout and a name
 * TextView. Bindable variables hold the item's LabelEntity, the shared
 * ImageStickerFragmentViewModel and the Integer position. The views are fixed when the subclass
 * constructs the binding. The variables change through abstract setters and come back from plain
 * getters. inflate and bind resolve R.layout.img_sticker_label_item_layout through
 * ViewDataBinding.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel;
import com.elvitec.picture.entity.LabelEntity;

/**
 * Base binding for R.layout.img_sticker_label_item_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ImgStickerLabelItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout stickerLayout;
    @NonNull
    public final TextView tvName;
    @Bindable
    public LabelEntity mData;
    @Bindable
    public ImageStickerFragmentViewModel mModel;
    /**
     * Boxed Integer, so it may be null; check before unboxing to an int.
     */
    @Bindable
    public Integer mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ImgStickerLabelItemLayoutBindingImpl passes 0.
     */
    public ImgStickerLabelItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , RelativeLayout stickerLayout
        , TextView tvName
    ) {
        // The base class takes the root and field count before the three final references are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.stickerLayout = stickerLayout;
        this.tvName = tvName;
    }
    /**
     * The setters are abstract here; each accepts null per its annotation.
     */
    public abstract void setData(@Nullable LabelEntity Data);
    @Nullable
    public LabelEntity getData() {
        return mData;
    }
    public abstract void setModel(@Nullable ImageStickerFragmentViewModel Model);
    @Nullable
    public ImageStickerFragmentViewModel getModel() {
        // Returns the stored model without running pending bindings.
        return mModel;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ImgStickerLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false a non-null root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImgStickerLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImgStickerLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the item's root unattached.
        return ViewDataBinding.<ImgStickerLabelItemLayoutBinding>inflateInternal(inflater, R.layout.img_sticker_label_item_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ImgStickerLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImgStickerLabelItemLayoutBinding>inflateInternal(inflater, R.layout.img_sticker_label_item_layout, root, attachToRoot, component);
    }
    public static ImgStickerLabelItemLayoutBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImgStickerLabelItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of img_sticker_label_item_layout.
        return (ImgStickerLabelItemLayoutBinding)bind(component, view, R.layout.img_sticker_label_item_layout);
    }
}
