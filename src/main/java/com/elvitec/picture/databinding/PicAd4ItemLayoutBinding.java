/*
 * Declares the view references and the two bindable variables of the pic_ad_4_item_layout binding,
 * along with static inflate and bind factories. The two variables are mData and
 * mPicGateGoryFragmentViewModel. The inflate overloads go through inflateInternal with
 * R.layout.pic_ad_4_item_layout. The bind overloads go through ViewDataBinding.bind with the same
 * id. The overloads without a component use DataBindingUtil.getDefaultComponent(). Getters return
 * the stored fields, and the setters are abstract.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cyranor.widget.cardview.CardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel;

public abstract class PicAd4ItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adReplace;

  @NonNull
  public final CardView card;

  @NonNull
  public final FragmentContainerView frameAd4;

  @NonNull
  public final ShapeableImageView ivAdThumb;

  /**
   * The entity attached to this item, or null until setData stores one.
   */
  @Bindable
  public LabelSourceEntity mData;

  /**
   * The view model for this item, or null until its setter stores one.
   */
  @Bindable
  public PicCateGoryFragmentViewModel mPicGateGoryFragmentViewModel;

  /**
   * All four views are distinct types, so their positions in this parameter list cannot be swapped
   * without a type error.
   */
  public PicAd4ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adReplace, CardView card, FragmentContainerView frameAd4,
      ShapeableImageView ivAdThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adReplace = adReplace;
    this.card = card;
    this.frameAd4 = frameAd4;
    this.ivAdThumb = ivAdThumb;
  }

  /**
   * getData reads mData directly, so it reflects a new value only if the implementation stores it
   * there.
   */
  public abstract void setData(@Nullable LabelSourceEntity Data);

  @Nullable
  public LabelSourceEntity getData() {
    return mData;
  }

  public abstract void setPicGateGoryFragmentViewModel(@Nullable
      PicCateGoryFragmentViewModel PicGateGoryFragmentViewModel);

  @Nullable
  public PicCateGoryFragmentViewModel getPicGateGoryFragmentViewModel() {
    return mPicGateGoryFragmentViewModel;
  }

  /**
   * With attachToRoot true, the inflated item is added to root, following LayoutInflater rules.
   */
  @NonNull
  public static PicAd4ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PicAd4ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PicAd4ItemLayoutBinding)inflateInternal(inflater, R.layout.pic_ad_4_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters are applied.
   */
  @NonNull
  public static PicAd4ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PicAd4ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PicAd4ItemLayoutBinding)inflateInternal(inflater, R.layout.pic_ad_4_item_layout, null, false, component);
  }

  /**
   * Wraps an existing view inflated from pic_ad_4_item_layout; the cast in the next overload
   * assumes that layout.
   */
  public static PicAd4ItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PicAd4ItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PicAd4ItemLayoutBinding)bind(component, view, R.layout.pic_ad_4_item_layout);
  }
}
