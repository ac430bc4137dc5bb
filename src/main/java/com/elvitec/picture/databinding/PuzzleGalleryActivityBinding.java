/*
 * Exposes the eleven views of the puzzle gallery screen and its gallery view-model variable, and
 * creates the concrete binding through static inflate and bind factories. The two non-deprecated
 * inflate methods add the default binding component and pass to the deprecated ones. Those call
 * inflateInternal with R.layout.puzzle_gallery_activity, and bind wraps a view already inflated
 * from that layout. setPuzzleGalleryViewModel is left to the subclass, and
 * getPuzzleGalleryViewModel reads mPuzzleGalleryViewModel back.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.MaxHeightRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base binding for R.layout.puzzle_gallery_activity: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class PuzzleGalleryActivityBinding extends ViewDataBinding {
    /**
     * Two app bar layouts are kept; appBar and appBar1 are distinct views, so code must pick the
     * right one by field name.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppBarLayout appBar1;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * coor is the CoordinatorLayout and coor1 the CollapsingToolbarLayout, despite the shared
     * prefix.
     */
    @NonNull
    public final CoordinatorLayout coor;
    @NonNull
    public final CollapsingToolbarLayout coor1;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final FrameLayout frameList;
    @NonNull
    public final RecyclerView recycler;
    /**
     * A MaxHeightRecyclerView, unlike recycler, which is a plain RecyclerView.
     */
    @NonNull
    public final MaxHeightRecyclerView recyclerList;
    @NonNull
    public final GalleryActionBar title;
    @NonNull
    public final TextView tvCountTitle;
    /**
     * Null until a model is stored.
     */
    @Bindable
    public PuzzleGalleryViewModel mPuzzleGalleryViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. PuzzleGalleryActivityBindingImpl passes 17.
     */
    public PuzzleGalleryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , AppBarLayout appBar1
        , LinearLayout bottomLayout
        , CoordinatorLayout coor
        , CollapsingToolbarLayout coor1
        , FrameLayout frame
        , FrameLayout frameList
        , RecyclerView recycler
        , MaxHeightRecyclerView recyclerList
        , GalleryActionBar title
        , TextView tvCountTitle
    ) {
        // Must run first; the base class records the root and sizes its listener storage from
        // _localFieldCount before the eleven views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument goes into the field of the same name, so the subclass must pass the views
        // in this parameter order. Swapping two of the same type, such as appBar and appBar1,
        // would compile and silently cross them.
        this.appBar = appBar;
        this.appBar1 = appBar1;
        this.bottomLayout = bottomLayout;
        this.coor = coor;
        this.coor1 = coor1;
        this.frame = frame;
        this.frameList = frameList;
        this.recycler = recycler;
        this.recyclerList = recyclerList;
        this.title = title;
        this.tvCountTitle = tvCountTitle;
    }
    public abstract void setPuzzleGalleryViewModel(@Nullable PuzzleGalleryViewModel PuzzleGalleryViewModel);
    @Nullable
    public PuzzleGalleryViewModel getPuzzleGalleryViewModel() {
        return mPuzzleGalleryViewModel;
    }
    @NonNull
    public static PuzzleGalleryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component is allowed; it is what arrives when none was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PuzzleGalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PuzzleGalleryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PuzzleGalleryActivityBinding>inflateInternal(inflater, R.layout.puzzle_gallery_activity, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PuzzleGalleryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PuzzleGalleryActivityBinding>inflateInternal(inflater, R.layout.puzzle_gallery_activity, root, attachToRoot, component);
    }
    public static PuzzleGalleryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PuzzleGalleryActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of puzzle_gallery_activity.
        return (PuzzleGalleryActivityBinding)bind(component, view, R.layout.puzzle_gallery_activity);
    }
}
