/*
 * Declares the binding for the item_new_edit_puzzle layout: three view references plus three
 * bindable variables, which are a puzzle layout, an edit model and a position. Callers get an
 * instance from inflate or bind, which pass the layout id to the data binding library and cast its
 * result to this type. Values then go in through the abstract setters, and the getters only read
 * back the fields those setters store.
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
import com.elvitec.picture.puzzle.edit.PuzzleNewEditModel;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

public abstract class ItemNewEditPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final SquarePuzzleView puzzle;

  @NonNull
  public final View vSelected;

  @NonNull
  public final ImageView vip;

  @Bindable
  public PuzzleLayout mData;

  @Bindable
  public PuzzleNewEditModel mModel;

  @Bindable
  public Integer mPosition;

  /**
   * Takes views the subclass has already located in the inflated tree; _localFieldCount goes to
   * the base class as the number of observable fields to track.
   */
  public ItemNewEditPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquarePuzzleView puzzle, View vSelected, ImageView vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.puzzle = puzzle;
    this.vSelected = vSelected;
    this.vip = vip;
  }

  /**
   * Implementations store the value in mData and schedule a rebind, so getData returns whatever
   * the last call stored, null included.
   */
  public abstract void setData(@Nullable PuzzleLayout data);

  @Nullable
  public PuzzleLayout getData() {
    return mData;
  }

  public abstract void setModel(@Nullable PuzzleNewEditModel model);

  @Nullable
  public PuzzleNewEditModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemNewEditPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewEditPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewEditPuzzleBinding>inflateInternal(inflater, R.layout.item_new_edit_puzzle, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is neither attached to a container nor given layout
   * params from one.
   */
  @NonNull
  public static ItemNewEditPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewEditPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewEditPuzzleBinding>inflateInternal(inflater, R.layout.item_new_edit_puzzle, null, false, component);
  }

  /**
   * The view must be the root of an item_new_edit_puzzle layout; the result is cast to this type.
   */
  public static ItemNewEditPuzzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewEditPuzzleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewEditPuzzleBinding)bind(component, view, R.layout.item_new_edit_puzzle);
  }
}
