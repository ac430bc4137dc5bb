/*
 * Holds the views of R.layout.activity_gallery_preview, meaning a GalleryActionBar, a bottom
 * RelativeLayout, a DotAlternatelyView and a FixedViewPager, together with the GalleryPreViewModel
 * variable. A subclass fills the final view fields through the constructor and implements
 * setGalleryPreViewModel. Callers obtain instances through the static inflate and bind methods,
 * which fix the layout id.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.gallery.preview.GalleryPreViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.FixedViewPager;
import com.elvitec.picture.widget.GalleryActionBar;

/**
 * Base binding for R.layout.activity_gallery_preview: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ActivityGalleryPreviewBinding extends ViewDataBinding {
    /**
     * None of these fields is reassigned after construction, so they point at the same views for
     * the binding's whole lifetime.
     */
    @NonNull
    public final GalleryActionBar bar;
    @NonNull
    public final RelativeLayout bottom;
    @NonNull
    public final DotAlternatelyView progress;
    @NonNull
    public final FixedViewPager viewpager;
    /**
     * Null until the setter is called; getGalleryPreViewModel simply returns it.
     */
    @Bindable
    public GalleryPreViewModel mGalleryPreViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ActivityGalleryPreviewBindingImpl passes 6.
     */
    public ActivityGalleryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GalleryActionBar bar
        , RelativeLayout bottom
        , DotAlternatelyView progress
        , FixedViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.bottom = bottom;
        this.progress = progress;
        this.viewpager = viewpager;
    }
    /**
     * Abstract here; the subclass decides which views must refresh when a new model arrives.
     */
    public abstract void setGalleryPreViewModel(@Nullable GalleryPreViewModel GalleryPreViewModel);
    @Nullable
    public GalleryPreViewModel getGalleryPreViewModel() {
        return mGalleryPreViewModel;
    }
    @NonNull
    public static ActivityGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the deprecated
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add the returned root view itself, for
        // example via setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGalleryPreviewBinding>inflateInternal(inflater, R.layout.activity_gallery_preview, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument form, and both pass
        // R.layout.activity_gallery_preview.
        return ViewDataBinding.<ActivityGalleryPreviewBinding>inflateInternal(inflater, R.layout.activity_gallery_preview, root, attachToRoot, component);
    }
    public static ActivityGalleryPreviewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGalleryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view really coming from R.layout.activity_gallery_preview, the
        // id passed to the base bind.
        return (ActivityGalleryPreviewBinding)bind(component, view, R.layout.activity_gallery_preview);
    }
}
