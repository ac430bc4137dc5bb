/*
 * Wraps the item_puzzle_gallery_list_layout layout, with two ImageViews (ivHead, ivListSelected)
 * and two TextViews (tvCount, tvName). It also holds three bindable variables: an AlbumData, a
 * position and a PuzzleGalleryViewModel. Callers get an instance from inflate or bind. Each short
 * overload adds DataBindingUtil's default component and forwards to the deprecated form, which
 * passes R.layout.item_puzzle_gallery_list_layout to ViewDataBinding. The abstract setters take
 * values in, and the getters return the public fields as stored.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;

/**
 * Base binding for R.layout.item_puzzle_gallery_list_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ItemPuzzleGalleryListLayoutBinding extends ViewDataBinding {
    /**
     * The four view fields are final and are set once in the constructor in parameter order:
     * ivHead, ivListSelected, tvCount, tvName. Swapping two arguments of the same type would
     * compile but wire the wrong view to each field.
     */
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
    /**
     * The position is a nullable Integer. Until setPosition runs, getPosition() returns null, and
     * unboxing it to int would throw.
     */
    @Bindable
    public Integer mPosition;
    @Bindable
    public PuzzleGalleryViewModel mPuzzleGalleryViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ItemPuzzleGalleryListLayoutBindingImpl passes 0.
     */
    public ItemPuzzleGalleryListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHead
        , ImageView ivListSelected
        , TextView tvCount
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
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
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setPuzzleGalleryViewModel(@Nullable PuzzleGalleryViewModel PuzzleGalleryViewModel);
    @Nullable
    public PuzzleGalleryViewModel getPuzzleGalleryViewModel() {
        return mPuzzleGalleryViewModel;
    }
    @NonNull
    public static ItemPuzzleGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true puts the inflated view inside root. False leaves it detached and only
        // borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPuzzleGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPuzzleGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPuzzleGalleryListLayoutBinding>inflateInternal(inflater, R.layout.item_puzzle_gallery_list_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemPuzzleGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPuzzleGalleryListLayoutBinding>inflateInternal(inflater, R.layout.item_puzzle_gallery_list_layout, root, attachToRoot, component);
    }
    /**
     * The view must come from item_puzzle_gallery_list_layout. The base bind's result is cast to
     * this type.
     */
    public static ItemPuzzleGalleryListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPuzzleGalleryListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPuzzleGalleryListLayoutBinding)bind(component, view, R.layout.item_puzzle_gallery_list_layout);
    }
}
