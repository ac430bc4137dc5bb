/*
 * Declares typed handles to the smart cutout screen's views: a bottom tab, a template
 * RecyclerView, a loading widget, a sticker view, a title bar and a plain View. It also holds the
 * bindable SmartCutoutViewModel and the static factories for R.layout.activity_smart_cutout.
 * ActivitySmartCutoutBindingImpl extends this class, fills the fields from the inflated views by
 * index, and implements setSmartCutoutViewModel, which is how a model reaches these views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.widget.SmartBottomTab;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.loading.SmartLoading;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Base binding for R.layout.activity_smart_cutout; the Impl supplies the setters.
 */
public abstract class ActivitySmartCutoutBinding extends ViewDataBinding {
    @NonNull
    public final SmartBottomTab smartBottomTab;
    @NonNull
    public final RecyclerView smartRecycler;
    @NonNull
    public final SmartLoading startLoading;
    @NonNull
    public final StickerView stick;
    @NonNull
    public final GalleryActionBar titleLayout;
    @NonNull
    public final View viewLine;
    /**
     * ActivitySmartCutoutBindingImpl.setSmartCutoutViewModel writes this field and its
     * executeBindings reads it once per pass. While it is null, every bound value passed to the
     * views is null.
     */
    @Bindable
    public SmartCutoutViewModel mSmartCutoutViewModel;

    /**
     * _localFieldCount is the number of observable fields ActivitySmartCutoutBindingImpl tracks: 15.
     */
    public ActivitySmartCutoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartBottomTab smartBottomTab
        , RecyclerView smartRecycler
        , SmartLoading startLoading
        , StickerView stick
        , GalleryActionBar titleLayout
        , View viewLine
    ) {
        // The Impl registers listeners on slots 0 to 6 and 9 to 14, all of which fall below the
        // count of 15 it passes up here.
        super(_bindingComponent, _root, _localFieldCount);
        this.smartBottomTab = smartBottomTab;
        this.smartRecycler = smartRecycler;
        this.startLoading = startLoading;
        this.stick = stick;
        this.titleLayout = titleLayout;
        this.viewLine = viewLine;
    }
    public abstract void setSmartCutoutViewModel(@Nullable SmartCutoutViewModel SmartCutoutViewModel);
    @Nullable
    public SmartCutoutViewModel getSmartCutoutViewModel() {
        return mSmartCutoutViewModel;
    }
    @NonNull
    public static ActivitySmartCutoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySmartCutoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySmartCutoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached view tree, so the caller has to add
        // getRoot() to its own container.
        return ViewDataBinding.<ActivitySmartCutoutBinding>inflateInternal(inflater, R.layout.activity_smart_cutout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySmartCutoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmartCutoutBinding>inflateInternal(inflater, R.layout.activity_smart_cutout, root, attachToRoot, component);
    }
    public static ActivitySmartCutoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmartCutoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an already-inflated view of this layout instead of inflating a new one; the layout
        // id picks the binding class, which is why the result is cast.
        return (ActivitySmartCutoutBinding)bind(component, view, R.layout.activity_smart_cutout);
    }
}
