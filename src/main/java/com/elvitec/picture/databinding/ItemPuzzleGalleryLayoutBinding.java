/*
 * Declares the binding base for item_puzzle_gallery_layout. It holds four views located by the
 * subclass and four bindable variables: a gallery entry, its position, the gallery view model and
 * a height. Subclasses supply the setters, and the getters return whatever was last stored. The
 * inflate and bind helpers load R.layout.item_puzzle_gallery_layout through ViewDataBinding, using
 * DataBindingUtil's default component unless one is given.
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
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;

public abstract class ItemPuzzleGalleryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * The subclass fills this from slot 0, so it is the item's root view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout removeLayout;

  @NonNull
  public final TextView tvNum;

  @Bindable
  public GalleryInfoEntity mData;

  @Bindable
  public Integer mPosition;

  @Bindable
  public PuzzleGalleryViewModel mPuzzleGalleryViewModel;

  /**
   * The subclass setter stores this without a dirty bit or rebind, so changing it updates no view.
   */
  @Bindable
  public Integer mHeight;

  /**
   * _localFieldCount is forwarded so the base can track that many observable fields; the views are
   * already resolved.
   */
  public ItemPuzzleGalleryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, RelativeLayout layout, RelativeLayout removeLayout,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layout = layout;
    this.removeLayout = removeLayout;
    this.tvNum = tvNum;
  }

  public abstract void setData(@Nullable GalleryInfoEntity data);

  @Nullable
  public GalleryInfoEntity getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPuzzleGalleryViewModel(@Nullable PuzzleGalleryViewModel puzzleGalleryViewModel);

  @Nullable
  public PuzzleGalleryViewModel getPuzzleGalleryViewModel() {
    return mPuzzleGalleryViewModel;
  }

  /**
   * Abstract like the other setters, though the subclass only stores the value here.
   */
  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  @NonNull
  public static ItemPuzzleGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Ends in the deprecated four-argument overload with the default component, so every path uses
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPuzzleGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPuzzleGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPuzzleGalleryLayoutBinding>inflateInternal(inflater, R.layout.item_puzzle_gallery_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPuzzleGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached.
    return ViewDataBinding.<ItemPuzzleGalleryLayoutBinding>inflateInternal(inflater, R.layout.item_puzzle_gallery_layout, null, false, component);
  }

  public static ItemPuzzleGalleryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPuzzleGalleryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_puzzle_gallery_layout, since bind picks
    // the binding class by that layout id.
    return (ItemPuzzleGalleryLayoutBinding)bind(component, view, R.layout.item_puzzle_gallery_layout);
  }
}
