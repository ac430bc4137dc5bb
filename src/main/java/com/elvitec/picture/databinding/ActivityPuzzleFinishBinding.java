/*
 * Holds typed references to the views of the activity_puzzle_finish layout and a bindable
 * PuzzleFinishViewModel, with static factories that inflate the layout or wrap an existing view.
 * Inflate calls without a component use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with R.layout.activity_puzzle_finish; bind casts the result of
 * ViewDataBinding.bind for the same layout. The concrete subclass implements setModel, and
 * getModel returns whatever mModel holds, which is null until a model is set.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.puzzle.finish.PuzzleFinishViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

public abstract class ActivityPuzzleFinishBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final GalleryActionBar title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvShareTitle;

  @Bindable
  public PuzzleFinishViewModel mModel;

  /**
   * Receives the seven views already found in the tree, in parameter order. Three are
   * RelativeLayout and two are TextView, so swapping arguments of the same type would compile but
   * point a field at the wrong view.
   */
  public ActivityPuzzleFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottom, TextView content, ImageView ivPicture, RelativeLayout layout,
      GalleryActionBar title, RelativeLayout titleLayout, TextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.content = content;
    this.ivPicture = ivPicture;
    this.layout = layout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvShareTitle = tvShareTitle;
  }

  public abstract void setModel(@Nullable PuzzleFinishViewModel model);

  @Nullable
  public PuzzleFinishViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPuzzleFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPuzzleFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload below, which uses a null root and false for
    // attachToRoot, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzleFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPuzzleFinishBinding>inflateInternal(inflater, R.layout.activity_puzzle_finish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzleFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPuzzleFinishBinding>inflateInternal(inflater, R.layout.activity_puzzle_finish, null, false, component);
  }

  public static ActivityPuzzleFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPuzzleFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout is fixed to R.layout.activity_puzzle_finish, and the cast gives callers the typed
    // fields above.
    return (ActivityPuzzleFinishBinding)bind(component, view, R.layout.activity_puzzle_finish);
  }
}
