/*
 * Holds the views of the smart gallery dialog: a close icon, a heading, a header list, a
 * ViewPager2 and a TextView named toastShow. Unlike its sibling bindings it declares no bindable
 * variable, so it has no setters or getters, and the subclass only has to wire views. Static
 * factories build the concrete binding from R.layout.smart_gallery_dialog, either inflating it
 * through inflateInternal or binding an existing view. They use the default binding component
 * unless one is given.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvitec.picture.R;

/**
 * Base binding for R.layout.smart_gallery_dialog; the Impl supplies the setters.
 */
public abstract class SmartGalleryDialogBinding extends ViewDataBinding {
    /**
     * All five references are final and assigned once in the constructor.
     */
    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final TextView galleryHead;
    @NonNull
    public final RecyclerView headRcv;
    /**
     * scroll is a ViewPager2, not a scroll view.
     */
    @NonNull
    public final ViewPager2 scroll;
    @NonNull
    public final TextView toastShow;

    /**
     * _localFieldCount is the number of observable fields SmartGalleryDialogBindingImpl tracks: 0.
     */
    public SmartGalleryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView dialogClose
        , TextView galleryHead
        , RecyclerView headRcv
        , ViewPager2 scroll
        , TextView toastShow
    ) {
        // The base class is set up first. galleryHead and toastShow are both TextViews, so the
        // subclass must pass them in this parameter order, as a swap would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogClose = dialogClose;
        this.galleryHead = galleryHead;
        this.headRcv = headRcv;
        this.scroll = scroll;
        this.toastShow = toastShow;
    }
    @NonNull
    public static SmartGalleryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartGalleryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmartGalleryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach; the caller adds the root view.
        return ViewDataBinding.<SmartGalleryDialogBinding>inflateInternal(inflater, R.layout.smart_gallery_dialog, null, false, component);
    }
    @Deprecated
    @NonNull
    public static SmartGalleryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SmartGalleryDialogBinding>inflateInternal(inflater, R.layout.smart_gallery_dialog, root, attachToRoot, component);
    }
    public static SmartGalleryDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SmartGalleryDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs a view whose layout is smart_gallery_dialog.
        return (SmartGalleryDialogBinding)bind(component, view, R.layout.smart_gallery_dialog);
    }
}
