/*
 * Gives typed access to the thirteen views of activity_puzzle_edit_layout, among them three
 * RecyclerViews, a SquarePuzzleView and a LongPuzzleView, together with the PuzzleEditViewModel
 * layout variable. ActivityPuzzleEditLayoutBindingImpl passes the views into the constructor and
 * implements setPuzzleEditViewModel, which stores the model, marks it dirty and requests a rebind
 * that reads the model's observable fields into the recyclers, visibilities and text selections.
 * The static inflate and bind methods all resolve to the same layout resource, using the default
 * component unless one is given.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.puzzle.edit.PuzzleEditViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.LongPuzzleView;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

/**
 * Base binding for R.layout.activity_puzzle_edit_layout; the Impl supplies the setters.
 */
public abstract class ActivityPuzzleEditLayoutBinding extends ViewDataBinding {
    /**
     * Non-null: each view is taken from the inflated layout by
     * ActivityPuzzleEditLayoutBindingImpl, so callers need no id lookups.
     */
    @NonNull
    public final RecyclerView centerRecycler;
    @NonNull
    public final RecyclerView longCenterRecycler;
    @NonNull
    public final LongPuzzleView longPuzzle;
    @NonNull
    public final RelativeLayout puzzleLl;
    @NonNull
    public final RelativeLayout puzzleLlLong;
    @NonNull
    public final SquarePuzzleView puzzleView;
    @NonNull
    public final GalleryActionBar title;
    @NonNull
    public final RecyclerView topRecycler;
    @NonNull
    public final TextView tvBorder;
    @NonNull
    public final TextView tvLong;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSort;
    @NonNull
    public final View vTongZhiLan;
    /**
     * Read by the subclass both during a binding pass and at click time; while it is null, null
     * values go to the binding adapters, the non-long views are shown and clicks do nothing.
     */
    @Bindable
    public PuzzleEditViewModel mPuzzleEditViewModel;

    /**
     * _localFieldCount is the number of observable fields ActivityPuzzleEditLayoutBindingImpl tracks: 13.
     */
    public ActivityPuzzleEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView centerRecycler
        , RecyclerView longCenterRecycler
        , LongPuzzleView longPuzzle
        , RelativeLayout puzzleLl
        , RelativeLayout puzzleLlLong
        , SquarePuzzleView puzzleView
        , GalleryActionBar title
        , RecyclerView topRecycler
        , TextView tvBorder
        , TextView tvLong
        , TextView tvSave
        , TextView tvSort
        , View vTongZhiLan
    ) {
        // The base sizes its observer table from _localFieldCount, which must cover every slot the
        // subclass registers with updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerRecycler = centerRecycler;
        this.longCenterRecycler = longCenterRecycler;
        this.longPuzzle = longPuzzle;
        this.puzzleLl = puzzleLl;
        this.puzzleLlLong = puzzleLlLong;
        this.puzzleView = puzzleView;
        this.title = title;
        this.topRecycler = topRecycler;
        this.tvBorder = tvBorder;
        this.tvLong = tvLong;
        this.tvSave = tvSave;
        this.tvSort = tvSort;
        this.vTongZhiLan = vTongZhiLan;
    }
    /**
     * The subclass's version also flags the model dirty and requests a rebind; assigning the
     * public field directly would skip both.
     */
    public abstract void setPuzzleEditViewModel(@Nullable PuzzleEditViewModel PuzzleEditViewModel);
    @Nullable
    public PuzzleEditViewModel getPuzzleEditViewModel() {
        // Returns the field as stored, null if no model was set.
        return mPuzzleEditViewModel;
    }
    @NonNull
    public static ActivityPuzzleEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingUtil default component, which is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPuzzleEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached until the caller attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPuzzleEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPuzzleEditLayoutBinding>inflateInternal(inflater, R.layout.activity_puzzle_edit_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPuzzleEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass straight through; with attachToRoot false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityPuzzleEditLayoutBinding>inflateInternal(inflater, R.layout.activity_puzzle_edit_layout, root, attachToRoot, component);
    }
    public static ActivityPuzzleEditLayoutBinding bind(@NonNull View view) {
        // The view must be the root of an activity_puzzle_edit_layout inflation, because that
        // layout id selects the binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPuzzleEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPuzzleEditLayoutBinding)bind(component, view, R.layout.activity_puzzle_edit_layout);
    }
}
