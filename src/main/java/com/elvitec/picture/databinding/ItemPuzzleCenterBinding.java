/*
 * Binds the img ImageView of the item_puzzle_center layout together with a position and a
 * PuzzleEditViewModel. The static inflate and bind methods are the entry points. The short forms
 * supply DataBindingUtil's default component and hand off to the deprecated forms, which call
 * ViewDataBinding with R.layout.item_puzzle_center. State is set through the abstract setPosition
 * and setPuzzleEditViewModel and read through getters that return the public fields unchanged.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.puzzle.edit.PuzzleEditViewModel;

/**
 * Base binding for R.layout.item_puzzle_center: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ItemPuzzleCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    /**
     * mPosition is a boxed Integer and stays null until setPosition is called. Unboxing
     * getPosition() into an int at that point throws NullPointerException.
     */
    @Bindable
    public Integer mPosition;
    @Bindable
    public PuzzleEditViewModel mPuzzleEditViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ItemPuzzleCenterBindingImpl passes 0.
     */
    public ItemPuzzleCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setPuzzleEditViewModel(@Nullable PuzzleEditViewModel PuzzleEditViewModel);
    @Nullable
    public PuzzleEditViewModel getPuzzleEditViewModel() {
        return mPuzzleEditViewModel;
    }
    @NonNull
    public static ItemPuzzleCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPuzzleCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPuzzleCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The deprecated overloads let a caller choose the binding component. The other overloads
        // pass the default one through here.
        return ViewDataBinding.<ItemPuzzleCenterBinding>inflateInternal(inflater, R.layout.item_puzzle_center, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemPuzzleCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPuzzleCenterBinding>inflateInternal(inflater, R.layout.item_puzzle_center, root, attachToRoot, component);
    }
    /**
     * The view must already have been inflated from item_puzzle_center. The result of the base
     * bind is cast to this type.
     */
    public static ItemPuzzleCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPuzzleCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPuzzleCenterBinding)bind(component, view, R.layout.item_puzzle_center);
    }
}
