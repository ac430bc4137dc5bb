/*
 * Gives typed access to the single ImageView in the item_preview_picker layout and holds three
 * bindable variables: a GalleryInfoEntity, a PhotoPreViewModel and an Integer position. You get an
 * instance from inflate, which builds the views from the layout, or from bind, which wraps a view
 * that was already inflated from it. Every short overload adds DataBindingUtil's default component
 * and passes the call on to its longer sibling. Values go in through the abstract setters. The
 * getters only read back the public fields.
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
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.puzzle.preview.PhotoPreViewModel;

/**
 * Base binding for R.layout.item_preview_picker: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ItemPreviewPickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    /**
     * The three variables are public and start out null, and each getter returns whatever is
     * stored. Assigning a field directly bypasses the abstract setter a subclass supplies.
     */
    @Bindable
    public GalleryInfoEntity mData;
    @Bindable
    public PhotoPreViewModel mPhotoPreViewModel;
    @Bindable
    public Integer mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ItemPreviewPickerBindingImpl passes 0.
     */
    public ItemPreviewPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }
    public abstract void setData(@Nullable GalleryInfoEntity Data);
    @Nullable
    public GalleryInfoEntity getData() {
        return mData;
    }
    public abstract void setPhotoPreViewModel(@Nullable PhotoPreViewModel PhotoPreViewModel);
    @Nullable
    public PhotoPreViewModel getPhotoPreViewModel() {
        return mPhotoPreViewModel;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ItemPreviewPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only to resolve the layout's root layout
        // parameters, and the new view is not added to it. With true, the view is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPreviewPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPreviewPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attach is false here, so the returned view has no parent. The caller
        // must add it to a container.
        return ViewDataBinding.<ItemPreviewPickerBinding>inflateInternal(inflater, R.layout.item_preview_picker, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemPreviewPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPreviewPickerBinding>inflateInternal(inflater, R.layout.item_preview_picker, root, attachToRoot, component);
    }
    public static ItemPreviewPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPreviewPickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPreviewPickerBinding)bind(component, view, R.layout.item_preview_picker);
    }
}
