/*
 * Holds the five view references and bound values for one R.layout.item_gallery_list_layout item:
 * the RelativeLayout item, the images ivHead and ivListSelected, the texts tvCount and tvName, an
 * AlbumData, a GalleryViewModel and an Integer position. An instance comes from inflate or bind.
 * Values are pushed through the abstract setters, and each getter only returns its public field,
 * null until assigned. Overloads without a component add DataBindingUtil.getDefaultComponent() and
 * delegate, ending in ViewDataBinding.inflateInternal or bind with item_gallery_list_layout.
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
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.gallery.detail.GalleryViewModel;

/**
 * Base binding for R.layout.item_gallery_list_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ItemGalleryListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout item;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivListSelected;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;
    @Bindable
    public AlbumData mData;
    @Bindable
    public GalleryViewModel mGalleryListViewModel;
    /**
     * May be null, so callers that unbox getPosition() must check it first.
     */
    @Bindable
    public Integer mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ItemGalleryListLayoutBindingImpl passes 0.
     */
    public ItemGalleryListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout item
        , ImageView ivHead
        , ImageView ivListSelected
        , TextView tvCount
        , TextView tvName
    ) {
        // ivHead and ivListSelected are both ImageView, and tvCount and tvName are both TextView,
        // so a caller that swaps either pair still compiles but wires the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view goes into a final field, so the references cannot change after construction.
        this.item = item;
        this.ivHead = ivHead;
        this.ivListSelected = ivListSelected;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }
    public abstract void setData(@Nullable AlbumData Data);
    @Nullable
    public AlbumData getData() {
        return mData;
    }
    public abstract void setGalleryListViewModel(@Nullable GalleryViewModel GalleryListViewModel);
    @Nullable
    public GalleryViewModel getGalleryListViewModel() {
        return mGalleryListViewModel;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ItemGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null when none was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the root view comes back detached, and LayoutInflater
        // ignores the layout_ attributes of its top element.
        return ViewDataBinding.<ItemGalleryListLayoutBinding>inflateInternal(inflater, R.layout.item_gallery_list_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only provides layout params; true also adds the
        // inflated tree to root.
        return ViewDataBinding.<ItemGalleryListLayoutBinding>inflateInternal(inflater, R.layout.item_gallery_list_layout, root, attachToRoot, component);
    }
    public static ItemGalleryListLayoutBinding bind(@NonNull View view) {
        // For a view that already contains the item_gallery_list_layout hierarchy, bound with the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGalleryListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGalleryListLayoutBinding)bind(component, view, R.layout.item_gallery_list_layout);
    }
}
