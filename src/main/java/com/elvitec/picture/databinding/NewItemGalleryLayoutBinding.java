/*
 * Base type for a gallery grid item: it holds the ImageView and LinearLayout of
 * new_item_gallery_layout plus two bindable variables, a GalleryInfoEntity and a
 * SmartGalleryFragmentViewModel. The setters are declared abstract and filled in by the Impl, and
 * the getters return the stored fields. The static inflate and bind overloads supply the layout id
 * and default component and return an instance typed as this class.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel;
import com.elvitec.picture.entity.GalleryInfoEntity;

/**
 * Base binding for R.layout.new_item_gallery_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class NewItemGalleryLayoutBinding extends ViewDataBinding {
    /**
     * Non-null view references, assigned once in the constructor from the views the layout
     * provides.
     */
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout layout;
    @Bindable
    public GalleryInfoEntity mData;
    @Bindable
    public SmartGalleryFragmentViewModel mSmartGalleryFragmentViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. NewItemGalleryLayoutBindingImpl passes 0.
     */
    public NewItemGalleryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , LinearLayout layout
    ) {
        // The local field count goes to ViewDataBinding, which sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.layout = layout;
    }
    public abstract void setData(@Nullable GalleryInfoEntity Data);
    @Nullable
    public GalleryInfoEntity getData() {
        return mData;
    }
    public abstract void setSmartGalleryFragmentViewModel(@Nullable SmartGalleryFragmentViewModel SmartGalleryFragmentViewModel);
    @Nullable
    public SmartGalleryFragmentViewModel getSmartGalleryFragmentViewModel() {
        return mSmartGalleryFragmentViewModel;
    }
    @NonNull
    public static NewItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For adapters that inflate into a parent: passing false for attachToRoot returns the item
        // view without adding it, so the RecyclerView can attach it itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewItemGalleryLayoutBinding>inflateInternal(inflater, R.layout.new_item_gallery_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static NewItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the overload above, and both use
        // new_item_gallery_layout.
        return ViewDataBinding.<NewItemGalleryLayoutBinding>inflateInternal(inflater, R.layout.new_item_gallery_layout, root, attachToRoot, component);
    }
    public static NewItemGalleryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewItemGalleryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from new_item_gallery_layout.
        return (NewItemGalleryLayoutBinding)bind(component, view, R.layout.new_item_gallery_layout);
    }
}
