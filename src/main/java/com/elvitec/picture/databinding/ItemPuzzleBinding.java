/*
 * Defines the binding base for the item_puzzle layout. It holds the four views found in the
 * inflated layout and three bindable variables (a gallery view model, a position and a puzzle
 * layout), which a subclass stores through the abstract setters. The static inflate and bind
 * helpers all end in ViewDataBinding's inflateInternal or bind with R.layout.item_puzzle. When no
 * component is passed, they use DataBindingUtil's default component.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvitec.picture.R;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

public abstract class ItemPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout lottieLayout;

  @NonNull
  public final SquarePuzzleView puzzle;

  @NonNull
  public final ImageView vip;

  /**
   * Written by the subclass setter; the getter returns it unchanged, so it is null until a model
   * has been set.
   */
  @Bindable
  public PuzzleGalleryViewModel mModel;

  @Bindable
  public Integer mPosition;

  @Bindable
  public PuzzleLayout mData;

  /**
   * The views arrive already located by the subclass from its bindings array; _localFieldCount is
   * passed on so the base can track that many observable fields.
   */
  public ItemPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, RelativeLayout lottieLayout, SquarePuzzleView puzzle,
      ImageView vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.lottieLayout = lottieLayout;
    this.puzzle = puzzle;
    this.vip = vip;
  }

  /**
   * Abstract so the subclass can record a dirty bit and request a rebind together with storing the
   * value.
   */
  public abstract void setModel(@Nullable PuzzleGalleryViewModel model);

  @Nullable
  public PuzzleGalleryViewModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable PuzzleLayout data);

  @Nullable
  public PuzzleLayout getData() {
    return mData;
  }

  @NonNull
  public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so every inflate path
    // reaches inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPuzzleBinding>inflateInternal(inflater, R.layout.item_puzzle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root view is not attached
    // to any view group.
    return ViewDataBinding.<ItemPuzzleBinding>inflateInternal(inflater, R.layout.item_puzzle, null, false, component);
  }

  public static ItemPuzzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPuzzleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_puzzle, because bind resolves the
    // binding class from that layout id.
    return (ItemPuzzleBinding)bind(component, view, R.layout.item_puzzle);
  }
}
