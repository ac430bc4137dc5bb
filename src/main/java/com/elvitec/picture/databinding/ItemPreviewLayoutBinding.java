/*
 * Holds the single view reference and bound values for one R.layout.item_preview_layout item: a
 * PhotoView, a GalleryInfoEntity and a PhotoPreViewModel, with no position variable. Callers
 * obtain it from inflate or bind and then use the abstract setters. The getters return the public
 * fields as stored, which are null until assigned. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate, so every path reaches
 * ViewDataBinding.inflateInternal or bind with item_preview_layout.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.puzzle.preview.PhotoPreViewModel;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Base binding for R.layout.item_preview_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ItemPreviewLayoutBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it refers to the same PhotoView for the binding's
     * life.
     */
    @NonNull
    public final PhotoView photoView;
    @Bindable
    public GalleryInfoEntity mData;
    @Bindable
    public PhotoPreViewModel mPhotoPreViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ItemPreviewLayoutBindingImpl passes 0.
     */
    public ItemPreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhotoView photoView
    ) {
        // ViewDataBinding receives the root view and the observable-field count before the
        // PhotoView is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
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
    @NonNull
    public static ItemPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null if none was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent LayoutInflater ignores the top element's layout_ attributes, and the
        // returned root stays detached.
        return ViewDataBinding.<ItemPreviewLayoutBinding>inflateInternal(inflater, R.layout.item_preview_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only provides layout params; with true the
        // inflated tree is added to root too.
        return ViewDataBinding.<ItemPreviewLayoutBinding>inflateInternal(inflater, R.layout.item_preview_layout, root, attachToRoot, component);
    }
    public static ItemPreviewLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_preview_layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPreviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPreviewLayoutBinding)bind(component, view, R.layout.item_preview_layout);
    }
}
