/*
 * Exposes the views of the activity_myvip layout as typed final fields and links that layout to a
 * MyVipFragmentViewModel for data binding. The static inflate overloads build a new view tree from
 * R.layout.activity_myvip, and the bind overloads wrap a tree that already exists. Both paths run
 * through the ViewDataBinding base and return a concrete subclass, which fills every field through
 * the constructor. The view model sits in a bindable field that the abstract setter is left to
 * manage and the getter reads back.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

/**
 * Abstract because setMyVipViewModel has no body here, so inflate and bind return a concrete
 * subclass that supplies it rather than an instance of this type.
 */
public abstract class ActivityMyvipBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull, so each reference is fixed when the constructor
   * runs and stays the same for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout aliPayLayout;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  /**
   * Typed as a plain View, as topBgImage is too, so only View methods are reachable on it without
   * a cast.
   */
  @NonNull
  public final View dividerLayout;

  @NonNull
  public final ImageView headPicture;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivAliPayIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout ivBackLayout;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final ImageView ivWxPayIcon;

  @NonNull
  public final TextView maCount;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final TextView openVipTextNew;

  @NonNull
  public final TextView openVipTextNew2;

  @NonNull
  public final LinearLayout payChannelLayout;

  @NonNull
  public final ConstraintLayout priceLayout1;

  @NonNull
  public final LinearLayout priceLayout2;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView selectAgreementIv;

  @NonNull
  public final ConstraintLayout singleVipLayout;

  @NonNull
  public final TextView singleVipTitle;

  @NonNull
  public final LinearLayout tagLayout1;

  @NonNull
  public final LinearLayout tagLayout2;

  @NonNull
  public final LinearLayout tagLayout3;

  @NonNull
  public final LinearLayout tagLayout4;

  @NonNull
  public final LinearLayout tagLayout5;

  @NonNull
  public final LinearLayout tagLayout6;

  @NonNull
  public final View topBgImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout userInfoArea;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView vipAgreementContentTv;

  @NonNull
  public final RelativeLayout vipAgreementLlyt;

  @NonNull
  public final FrameLayout vipArea;

  @NonNull
  public final LinearLayout vipBottomLlyt;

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
  public final ConstraintLayout vipDescLayout;

  @NonNull
  public final ImageView vipFlagImg;

  @NonNull
  public final ImageView vipOldUser;

  @NonNull
  public final TextView vipOverPrice;

  @NonNull
  public final ImageView vipTypeImg;

  @NonNull
  public final ImageView vipTypeImg1;

  @NonNull
  public final ConstraintLayout wxPayLayout;

  /**
   * Public and bindable; getMyVipViewModel returns it unchanged, so it reads null until something
   * assigns it.
   */
  @Bindable
  public MyVipFragmentViewModel mMyVipViewModel;

  /**
   * The view parameters follow the field order and must match the arguments the concrete subclass
   * passes; swapping two of the same type, such as desc1 and desc2, would still compile but point
   * each field at the wrong view.
   */
  public ActivityMyvipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aliPayLayout, RelativeLayout bottom, TextView desc1, TextView desc2,
      TextView desc3, View dividerLayout, ImageView headPicture, ImageView img1, ImageView ivAliPay,
      ImageView ivAliPayIcon, ImageView ivBack, RelativeLayout ivBackLayout, ImageView ivWxPay,
      ImageView ivWxPayIcon, TextView maCount, TextView openVip, TextView openVipTextNew,
      TextView openVipTextNew2, LinearLayout payChannelLayout, ConstraintLayout priceLayout1,
      LinearLayout priceLayout2, DotAlternatelyView progress, RecyclerView recycler,
      ImageView selectAgreementIv, ConstraintLayout singleVipLayout, TextView singleVipTitle,
      LinearLayout tagLayout1, LinearLayout tagLayout2, LinearLayout tagLayout3,
      LinearLayout tagLayout4, LinearLayout tagLayout5, LinearLayout tagLayout6, View topBgImage,
      TextView tvTitle, ConstraintLayout userInfoArea, TextView userNameText,
      TextView vipAgreementContentTv, RelativeLayout vipAgreementLlyt, FrameLayout vipArea,
      LinearLayout vipBottomLlyt, TextView vipDefaultDayCoast, TextView vipDefaultDesc,
      TextView vipDefaultOriginalPrice, TextView vipDefaultPrice, TextView vipDefaultPriceUnit,
      ConstraintLayout vipDescLayout, ImageView vipFlagImg, ImageView vipOldUser,
      TextView vipOverPrice, ImageView vipTypeImg, ImageView vipTypeImg1,
      ConstraintLayout wxPayLayout) {
    // The base class receives the binding component, the root view and the number of observable
    // local fields it should track before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayLayout = aliPayLayout;
    this.bottom = bottom;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.dividerLayout = dividerLayout;
    this.headPicture = headPicture;
    this.img1 = img1;
    this.ivAliPay = ivAliPay;
    this.ivAliPayIcon = ivAliPayIcon;
    this.ivBack = ivBack;
    this.ivBackLayout = ivBackLayout;
    this.ivWxPay = ivWxPay;
    this.ivWxPayIcon = ivWxPayIcon;
    this.maCount = maCount;
    this.openVip = openVip;
    this.openVipTextNew = openVipTextNew;
    this.openVipTextNew2 = openVipTextNew2;
    this.payChannelLayout = payChannelLayout;
    this.priceLayout1 = priceLayout1;
    this.priceLayout2 = priceLayout2;
    this.progress = progress;
    this.recycler = recycler;
    this.selectAgreementIv = selectAgreementIv;
    this.singleVipLayout = singleVipLayout;
    this.singleVipTitle = singleVipTitle;
    this.tagLayout1 = tagLayout1;
    this.tagLayout2 = tagLayout2;
    this.tagLayout3 = tagLayout3;
    this.tagLayout4 = tagLayout4;
    this.tagLayout5 = tagLayout5;
    this.tagLayout6 = tagLayout6;
    this.topBgImage = topBgImage;
    this.tvTitle = tvTitle;
    this.userInfoArea = userInfoArea;
    this.userNameText = userNameText;
    this.vipAgreementContentTv = vipAgreementContentTv;
    this.vipAgreementLlyt = vipAgreementLlyt;
    this.vipArea = vipArea;
    this.vipBottomLlyt = vipBottomLlyt;
    this.vipDefaultDayCoast = vipDefaultDayCoast;
    this.vipDefaultDesc = vipDefaultDesc;
    this.vipDefaultOriginalPrice = vipDefaultOriginalPrice;
    this.vipDefaultPrice = vipDefaultPrice;
    this.vipDefaultPriceUnit = vipDefaultPriceUnit;
    this.vipDescLayout = vipDescLayout;
    this.vipFlagImg = vipFlagImg;
    this.vipOldUser = vipOldUser;
    this.vipOverPrice = vipOverPrice;
    this.vipTypeImg = vipTypeImg;
    this.vipTypeImg1 = vipTypeImg1;
    this.wxPayLayout = wxPayLayout;
  }

  /**
   * Left abstract so the concrete subclass decides how a new view model reaches the bound views;
   * the annotation allows null.
   */
  public abstract void setMyVipViewModel(@Nullable MyVipFragmentViewModel myVipViewModel);

  @Nullable
  public MyVipFragmentViewModel getMyVipViewModel() {
    return mMyVipViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was registered; with
   * attachToRoot true the new tree is added to root, otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMyvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view's layout parameters are not
   * resolved against a container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMyvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the non-deprecated overloads reach it with the default component, and the
   * layout id tells the base class which layout to inflate and which binding type to build.
   */
  @NonNull
  @Deprecated
  public static ActivityMyvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyvipBinding>inflateInternal(inflater, R.layout.activity_myvip, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityMyvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyvipBinding>inflateInternal(inflater, R.layout.activity_myvip, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_myvip, using the default component.
   */
  public static ActivityMyvipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyvipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding; the layout id
    // ties the result to this layout.
    return (ActivityMyvipBinding)bind(component, view, R.layout.activity_myvip);
  }
}
