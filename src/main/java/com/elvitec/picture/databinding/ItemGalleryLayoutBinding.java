/*
 * Declares the base binding type for the gallery item layout, holding five view references and
 * four @Bindable variables whose setters are left to a subclass. The static inflate overloads all
 * end in ViewDataBinding.inflateInternal with R.layout.item_gallery_layout, and the bind overloads
 * wrap an already inflated view. The two-argument inflate and one-argument bind use
 * DataBindingUtil's default component before calling the overloads that take a component.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.elvitec.picture.gallery.detail.GalleryViewModel;

public abstract class ItemGalleryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout iconCamera;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView previewImg;

  @NonNull
  public final TextView tvRatio;

  /**
   * These fields are public and written by the subclass setters; the getters below only return
   * them.
   */
  @Bindable
  public GalleryViewModel mGalleryFragmentViewModel;

  @Bindable
  public Integer mPosition;

  @Bindable
  public Integer mHeight;

  @Bindable
  public GalleryInfoEntity mData;

  /**
   * Stores the views after the base constructor; _localFieldCount tells ViewDataBinding how many
   * observable slots the subclass uses.
   */
  public ItemGalleryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout iconCamera, ImageView img, RelativeLayout layout, ImageView previewImg,
      TextView tvRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCamera = iconCamera;
    this.img = img;
    this.layout = layout;
    this.previewImg = previewImg;
    this.tvRatio = tvRatio;
  }

  public abstract void setGalleryFragmentViewModel(
      @Nullable GalleryViewModel GalleryFragmentViewModel);

  @Nullable
  public GalleryViewModel getGalleryFragmentViewModel() {
    return mGalleryFragmentViewModel;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setHeight(@Nullable Integer Height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setData(@Nullable GalleryInfoEntity Data);

  @Nullable
  public GalleryInfoEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; the binding object is
    // returned either way.
    return ViewDataBinding.<ItemGalleryLayoutBinding>inflateInternal(inflater, R.layout.item_gallery_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied to the root.
    return ViewDataBinding.<ItemGalleryLayoutBinding>inflateInternal(inflater, R.layout.item_gallery_layout, null, false, component);
  }

  public static ItemGalleryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is fixed to item_gallery_layout.
    return (ItemGalleryLayoutBinding)bind(component, view, R.layout.item_gallery_layout);
  }
}
