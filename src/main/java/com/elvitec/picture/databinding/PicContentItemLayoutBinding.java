/*
 * Holds typed references to the sixteen views of the pic_content_item_layout item and two bindable
 * variables, a LabelSourceEntity and a PicCateGoryFragmentViewModel. The views cover the image,
 * video, animation and text parts of one list item. The static inflate and bind methods create or
 * attach an instance, with each overload ending in inflateInternal or bind using that layout id,
 * and a concrete subclass implements the variable setters.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cyranor.widget.cardview.CardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel;
import com.elvitec.picture.widget.TextureVideoView;

public abstract class PicContentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Unlike the ad item's card, this card is a plain FrameLayout, so code shared between the two
   * bindings cannot treat card as the same type.
   */
  @NonNull
  public final FrameLayout card;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final CardView cardLottie;

  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final RelativeLayout ivLayout;

  @NonNull
  public final ShapeableImageView ivVideoThumb;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView useCount;

  @NonNull
  public final RelativeLayout useName;

  @NonNull
  public final TextureVideoView video;

  @NonNull
  public final ImageView vip;

  /**
   * Both variables are public and readable through the getters. Writes should go through the
   * setters so the subclass can mark them dirty and rebind.
   */
  @Bindable
  public LabelSourceEntity mData;

  @Bindable
  public PicCateGoryFragmentViewModel mPicGateGoryFragmentViewModel;

  /**
   * The sixteen view arguments come in alphabetical order of field name and must match the
   * subclass's constructor call; the fields are final and set only here.
   */
  public PicContentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, FrameLayout card, RelativeLayout cardLayout,
      CardView cardLottie, CardView cardVideo, ShapeableImageView ivContent, ImageView ivHot,
      RelativeLayout ivLayout, ShapeableImageView ivVideoThumb, RelativeLayout layout, TextView name,
      TextView tvUse, TextView useCount, RelativeLayout useName, TextureVideoView video,
      ImageView vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.card = card;
    this.cardLayout = cardLayout;
    this.cardLottie = cardLottie;
    this.cardVideo = cardVideo;
    this.ivContent = ivContent;
    this.ivHot = ivHot;
    this.ivLayout = ivLayout;
    this.ivVideoThumb = ivVideoThumb;
    this.layout = layout;
    this.name = name;
    this.tvUse = tvUse;
    this.useCount = useCount;
    this.useName = useName;
    this.video = video;
    this.vip = vip;
  }

  /**
   * Abstract, so storing the entity and requesting a rebind are left to the concrete class; the
   * annotation allows null.
   */
  public abstract void setData(@Nullable LabelSourceEntity mData);

  @Nullable
  public LabelSourceEntity getData() {
    return mData;
  }

  public abstract void setPicGateGoryFragmentViewModel(
      @Nullable PicCateGoryFragmentViewModel mPicGateGoryFragmentViewModel);

  @Nullable
  public PicCateGoryFragmentViewModel getPicGateGoryFragmentViewModel() {
    return mPicGateGoryFragmentViewModel;
  }

  /**
   * Inflates with no parent and the default component, so layout params from a parent are not
   * applied.
   */
  @NonNull
  public static PicContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the list's parent with attachToRoot false gives the item correct layout params without
   * adding it to the parent.
   */
  @NonNull
  public static PicContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PicContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PicContentItemLayoutBinding>inflateInternal(inflater, R.layout.pic_content_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PicContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PicContentItemLayoutBinding>inflateInternal(inflater, R.layout.pic_content_item_layout, null, false, component);
  }

  /**
   * Binds to a view that is already inflated; the view must come from pic_content_item_layout,
   * since the two-argument form casts to this type.
   */
  public static PicContentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PicContentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PicContentItemLayoutBinding)bind(component, view, R.layout.pic_content_item_layout);
  }
}
