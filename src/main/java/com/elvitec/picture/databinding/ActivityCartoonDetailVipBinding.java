/*
 * Data binding base class for the activity_cartoon_detail_vip layout. It holds a final reference
 * to each view of that layout and a bindable CartoonDetailVipViewModel. Instances come only from
 * the static inflate overloads, which build a new view tree, or from the bind overloads, which
 * wrap a view that already exists. Each path passes the layout id through ViewDataBinding and gets
 * back a concrete subclass that implements setModel. The view fields are assigned once in the
 * constructor and never reassigned, so they stay valid for the whole life of the binding.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyranor.widget.RetainView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.volcano.detail.CartoonDetailVipViewModel;
import com.elvitec.picture.widget.TextureVideoView2;

/**
 * Abstract, so callers never construct it directly; the inflate and bind factories return the
 * subclass that the data binding library maps to this layout id.
 */
public abstract class ActivityCartoonDetailVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aliPayLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LottieAnimationView cartoonDetailLottie;

  @NonNull
  public final ImageView cartoonDetailTopHolder;

  @NonNull
  public final RetainView cartoonRetainView;

  @NonNull
  public final ConstraintLayout cartoonTopLayout;

  @NonNull
  public final TextureVideoView2 cartoonVideo;

  @NonNull
  public final LinearLayout categoryLayout1;

  @NonNull
  public final LinearLayout categoryLayout2;

  @NonNull
  public final LinearLayout categoryLayout3;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivAliPayIcon;

  /**
   * Unlike the other two category images, this one is a ShapeableImageView, so code that styles
   * all three the same must allow for the different type.
   */
  @NonNull
  public final ShapeableImageView ivCategory1;

  @NonNull
  public final ImageView ivCategory2;

  @NonNull
  public final ImageView ivCategory3;

  @NonNull
  public final ImageView ivDouyinFlag;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final ImageView ivWxPayIcon;

  @NonNull
  public final ConstraintLayout openVipLayout;

  @NonNull
  public final TextView openVipText;

  @NonNull
  public final TextView openVipTextNew;

  @NonNull
  public final LinearLayout payChannelLayout;

  @NonNull
  public final ConstraintLayout priceLayout1;

  @NonNull
  public final LinearLayout priceLayout2;

  @NonNull
  public final ConstraintLayout singleVipLayout;

  @NonNull
  public final TextView singleVipTitle;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvCategory2;

  @NonNull
  public final TextView tvCategory3;

  @NonNull
  public final ImageView videoImageHolder;

  @NonNull
  public final FrameLayout videoRootLayout;

  @NonNull
  public final FrameLayout vipArea;

  @NonNull
  public final TextView vipDefaultDayCoast;

  @NonNull
  public final TextView vipDefaultDesc;

  @NonNull
  public final TextView vipDefaultOriginalPrice;

  @NonNull
  public final TextView vipDefaultPrice;

  @NonNull
  public final TextView vipDefaultPriceUnit;

  @NonNull
  public final ImageView vipFlagImg;

  @NonNull
  public final ImageView vipOldUser;

  @NonNull
  public final TextView vipOverPrice;

  @NonNull
  public final RecyclerView vipRecycler;

  @NonNull
  public final ImageView vipTypeImg;

  @NonNull
  public final ConstraintLayout wxPayLayout;

  @Bindable
  public CartoonDetailVipViewModel mModel;

  /**
   * Arguments are positional. Swapping two arguments of the same type, such as two TextViews,
   * still compiles but binds each field to the wrong view, so the order must match the one the
   * subclass passes.
   */
  public ActivityCartoonDetailVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aliPayLayout, View bottomDivider, LottieAnimationView cartoonDetailLottie,
      ImageView cartoonDetailTopHolder, RetainView cartoonRetainView,
      ConstraintLayout cartoonTopLayout, TextureVideoView2 cartoonVideo,
      LinearLayout categoryLayout1, LinearLayout categoryLayout2, LinearLayout categoryLayout3,
      TextView categoryTitle, LinearLayout commentLayout, ImageView ivAliPay,
      ImageView ivAliPayIcon, ShapeableImageView ivCategory1, ImageView ivCategory2,
      ImageView ivCategory3, ImageView ivDouyinFlag, ImageView ivWxPay, ImageView ivWxPayIcon,
      ConstraintLayout openVipLayout, TextView openVipText, TextView openVipTextNew,
      LinearLayout payChannelLayout, ConstraintLayout priceLayout1, LinearLayout priceLayout2,
      ConstraintLayout singleVipLayout, TextView singleVipTitle, TextView tvCategory1,
      TextView tvCategory2, TextView tvCategory3, ImageView videoImageHolder,
      FrameLayout videoRootLayout, FrameLayout vipArea, TextView vipDefaultDayCoast,
      TextView vipDefaultDesc, TextView vipDefaultOriginalPrice, TextView vipDefaultPrice,
      TextView vipDefaultPriceUnit, ImageView vipFlagImg, ImageView vipOldUser,
      TextView vipOverPrice, RecyclerView vipRecycler, ImageView vipTypeImg,
      ConstraintLayout wxPayLayout) {
    // Must run first; _localFieldCount tells ViewDataBinding how many observable fields to track,
    // which sizes its listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayLayout = aliPayLayout;
    this.bottomDivider = bottomDivider;
    this.cartoonDetailLottie = cartoonDetailLottie;
    this.cartoonDetailTopHolder = cartoonDetailTopHolder;
    this.cartoonRetainView = cartoonRetainView;
    this.cartoonTopLayout = cartoonTopLayout;
    this.cartoonVideo = cartoonVideo;
    this.categoryLayout1 = categoryLayout1;
    this.categoryLayout2 = categoryLayout2;
    this.categoryLayout3 = categoryLayout3;
    this.categoryTitle = categoryTitle;
    this.commentLayout = commentLayout;
    this.ivAliPay = ivAliPay;
    this.ivAliPayIcon = ivAliPayIcon;
    this.ivCategory1 = ivCategory1;
    this.ivCategory2 = ivCategory2;
    this.ivCategory3 = ivCategory3;
    this.ivDouyinFlag = ivDouyinFlag;
    this.ivWxPay = ivWxPay;
    this.ivWxPayIcon = ivWxPayIcon;
    this.openVipLayout = openVipLayout;
    this.openVipText = openVipText;
    this.openVipTextNew = openVipTextNew;
    this.payChannelLayout = payChannelLayout;
    this.priceLayout1 = priceLayout1;
    this.priceLayout2 = priceLayout2;
    this.singleVipLayout = singleVipLayout;
    this.singleVipTitle = singleVipTitle;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvCategory3 = tvCategory3;
    this.videoImageHolder = videoImageHolder;
    this.videoRootLayout = videoRootLayout;
    this.vipArea = vipArea;
    this.vipDefaultDayCoast = vipDefaultDayCoast;
    this.vipDefaultDesc = vipDefaultDesc;
    this.vipDefaultOriginalPrice = vipDefaultOriginalPrice;
    this.vipDefaultPrice = vipDefaultPrice;
    this.vipDefaultPriceUnit = vipDefaultPriceUnit;
    this.vipFlagImg = vipFlagImg;
    this.vipOldUser = vipOldUser;
    this.vipOverPrice = vipOverPrice;
    this.vipRecycler = vipRecycler;
    this.vipTypeImg = vipTypeImg;
    this.wxPayLayout = wxPayLayout;
  }

  public abstract void setModel(@Nullable CartoonDetailVipViewModel model);

  @Nullable
  public CartoonDetailVipViewModel getModel() {
    // Returns the field as stored, which is null until a model is assigned.
    return mModel;
  }

  @NonNull
  public static ActivityCartoonDetailVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up on every call, so one installed later with
    // DataBindingUtil.setDefaultComponent applies to later inflations.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartoonDetailVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view has no parent. LayoutInflater then
    // ignores the layout_ attributes on the XML root, so the caller must attach the view or set
    // its parameters.
    return ViewDataBinding.<ActivityCartoonDetailVipBinding>inflateInternal(inflater, R.layout.activity_cartoon_detail_vip, null, false, component);
  }

  @NonNull
  public static ActivityCartoonDetailVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above, except that root supplies layout parameters and may receive the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartoonDetailVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, but the returned binding
    // still refers to the views of this layout.
    return ViewDataBinding.<ActivityCartoonDetailVipBinding>inflateInternal(inflater, R.layout.activity_cartoon_detail_vip, root, attachToRoot, component);
  }

  public static ActivityCartoonDetailVipBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_cartoon_detail_vip layout, because the
    // library picks the binding class from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonDetailVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast is needed
    // because the base method is not typed to this class.
    return (ActivityCartoonDetailVipBinding)bind(component, view, R.layout.activity_cartoon_detail_vip);
  }
}
