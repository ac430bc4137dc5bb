/*
 * Exposes the views of R.layout.activity_gallery, meaning an app bar, two frames, two
 * RecyclerViews and a GalleryActionBar, along with the GalleryViewModel variable.
 * ActivityGalleryBindingImpl maps the inflated hierarchy into these final fields and pushes the
 * model's observable values into title, recycler and rvList. Callers obtain an instance through
 * the static inflate and bind methods.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.gallery.detail.GalleryViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for R.layout.activity_gallery; the Impl supplies the setters.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
    /**
     * Set once by the constructor. appBar, frame and frameList come from id lookups, while the
     * other three are the views the subclass writes values into.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final FrameLayout frameList;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final GalleryActionBar title;
    /**
     * Null until setGalleryViewModel runs; while it is null, every value the Impl applies is null,
     * false or 0.
     */
    @Bindable
    public GalleryViewModel mGalleryViewModel;

    /**
     * _localFieldCount is the number of observable fields ActivityGalleryBindingImpl tracks: 10.
     */
    public ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , FrameLayout frame
        , FrameLayout frameList
        , RecyclerView recycler
        , RecyclerView rvList
        , GalleryActionBar title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.frame = frame;
        this.frameList = frameList;
        this.recycler = recycler;
        this.rvList = rvList;
        this.title = title;
    }
    /**
     * ActivityGalleryBindingImpl implements this by storing the model, marking all its fields
     * dirty and scheduling a rebind.
     */
    public abstract void setGalleryViewModel(@Nullable GalleryViewModel GalleryViewModel);
    @Nullable
    public GalleryViewModel getGalleryViewModel() {
        return mGalleryViewModel;
    }
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no layout parameters from a container are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id is what ties this binding class to R.layout.activity_gallery.
        return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
    }
    public static ActivityGalleryBinding bind(@NonNull View view) {
        // For a view already inflated from R.layout.activity_gallery, returns a binding over it
        // without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed here matching the view's layout.
        return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
    }
}
