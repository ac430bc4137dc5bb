/*
 * Declares the typed view fields and the view-model slot for the photo preview layout binding, and
 * offers static entry points that either inflate the layout or attach to an existing view and
 * return the binding. The rebinding logic lives in ActivityPhotopreLayoutBindingImpl, which fills
 * these fields through this constructor and implements setPhotoPreViewModel.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvitec.picture.R;
import com.elvitec.picture.puzzle.preview.PhotoPreViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

/**
 * Base binding for R.layout.activity_photopre_layout; the Impl supplies the setters.
 */
public abstract class ActivityPhotopreLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final GalleryActionBar title;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvPicker;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Holds the model last passed to setPhotoPreViewModel; it stays null until one is set.
     */
    @Bindable
    public PhotoPreViewModel mPhotoPreViewModel;

    /**
     * _localFieldCount is the number of observable fields ActivityPhotopreLayoutBindingImpl tracks: 8.
     */
    public ActivityPhotopreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , GalleryActionBar title
        , TextView tvEdit
        , TextView tvPicker
        , ViewPager viewPager
    ) {
        // The count passed up must match the slots that the subclass uses with updateRegistration
        // and onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.title = title;
        this.tvEdit = tvEdit;
        this.tvPicker = tvPicker;
        this.viewPager = viewPager;
    }
    /**
     * The implementation stores the model, marks its dirty bit and schedules a rebind.
     */
    public abstract void setPhotoPreViewModel(@Nullable PhotoPreViewModel PhotoPreViewModel);
    @Nullable
    public PhotoPreViewModel getPhotoPreViewModel() {
        return mPhotoPreViewModel;
    }
    @NonNull
    public static ActivityPhotopreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both parameterless-component overloads use the default component registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotopreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhotopreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates with no parent and attachToRoot false, so the caller must add the
        // returned root to a view hierarchy.
        return ViewDataBinding.<ActivityPhotopreLayoutBinding>inflateInternal(inflater, R.layout.activity_photopre_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPhotopreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhotopreLayoutBinding>inflateInternal(inflater, R.layout.activity_photopre_layout, root, attachToRoot, component);
    }
    /**
     * Binds to a view that is already inflated from this layout instead of inflating a new one.
     */
    public static ActivityPhotopreLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhotopreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPhotopreLayoutBinding)bind(component, view, R.layout.activity_photopre_layout);
    }
}
