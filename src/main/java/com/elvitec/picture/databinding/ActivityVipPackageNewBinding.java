/*
 * Declares the typed handle for the VIP package purchase layout. It holds one final reference per
 * id'd view: the title bar, banner, scroll area, package list, coupon countdown texts, WeChat and
 * Alipay pay rows, pay button, agreement check box and the terms link. The static factories either
 * inflate activity_vip_package_new through ViewDataBinding.inflateInternal or wrap a view that has
 * already been inflated. The one-argument forms pass the default component into the deprecated
 * overloads that take a component, so both paths reach the same inflate or bind logic. A subclass
 * supplies the views in this constructor's parameter order.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.lib_base.widget.AnimButton;
import com.seldeno.lib_base.widget.TitleLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.lihang.ShadowLayout;
import com.elvitec.picture.R;
import com.bribero.camera.widget.TextBannerView;

public abstract class ActivityVipPackageNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alipayPayLayout;

  @NonNull
  public final ImageView alipayPaySelect;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final FrameLayout checkBoxLay;

  @NonNull
  public final LinearLayout clCoupon;

  @NonNull
  public final ImageView ivPhotoAlbumRecovery;

  @NonNull
  public final AnimButton payBut;

  @NonNull
  public final ShadowLayout payContentLay;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final View payLine;

  @NonNull
  public final ConstraintLayout payPackageLay;

  /**
   * The subclass passes the layout's root view (slot 0) here, so this field is the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLay;

  @NonNull
  public final ShapeConstraintLayout sclRecovery;

  @NonNull
  public final LinearLayout scrollContentLay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextBannerView tbvCustomer;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAlbumRecovery;

  @NonNull
  public final TextView tvAutoDayTips;

  @NonNull
  public final TextView tvCouponDiff;

  @NonNull
  public final TextView tvMm;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvSs;

  @NonNull
  public final RecyclerView vipPackageRv;

  @NonNull
  public final TextView vipServerUrl;

  @NonNull
  public final LinearLayout wechatPayLayout;

  @NonNull
  public final ImageView wechatPaySelect;

  /**
   * Parameters are in alphabetical field order. _localFieldCount is the number of observable
   * fields tracked for change callbacks, and the subclass passes 0. Each view is stored once and
   * never reassigned.
   */
  public ActivityVipPackageNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout alipayPayLayout, ImageView alipayPaySelect,
      AppCompatCheckBox checkBox, FrameLayout checkBoxLay, LinearLayout clCoupon,
      ImageView ivPhotoAlbumRecovery, AnimButton payBut, ShadowLayout payContentLay,
      LinearLayout payLayout, View payLine, ConstraintLayout payPackageLay,
      ConstraintLayout rootLay, ShapeConstraintLayout sclRecovery, LinearLayout scrollContentLay,
      NestedScrollView scrollView, Space space, TextBannerView tbvCustomer,
      TitleLayout titleLayout, TextView tvAlbumRecovery, TextView tvAutoDayTips,
      TextView tvCouponDiff, TextView tvMm, TextView tvMs, TextView tvSs, RecyclerView vipPackageRv,
      TextView vipServerUrl, LinearLayout wechatPayLayout, ImageView wechatPaySelect) {
    // The parent must be initialized before the view fields, since it takes the root and component
    // that the inflate and bind paths supply.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayPayLayout = alipayPayLayout;
    this.alipayPaySelect = alipayPaySelect;
    this.checkBox = checkBox;
    this.checkBoxLay = checkBoxLay;
    this.clCoupon = clCoupon;
    this.ivPhotoAlbumRecovery = ivPhotoAlbumRecovery;
    this.payBut = payBut;
    this.payContentLay = payContentLay;
    this.payLayout = payLayout;
    this.payLine = payLine;
    this.payPackageLay = payPackageLay;
    this.rootLay = rootLay;
    this.sclRecovery = sclRecovery;
    this.scrollContentLay = scrollContentLay;
    this.scrollView = scrollView;
    this.space = space;
    this.tbvCustomer = tbvCustomer;
    this.titleLayout = titleLayout;
    this.tvAlbumRecovery = tvAlbumRecovery;
    this.tvAutoDayTips = tvAutoDayTips;
    this.tvCouponDiff = tvCouponDiff;
    this.tvMm = tvMm;
    this.tvMs = tvMs;
    this.tvSs = tvSs;
    this.vipPackageRv = vipPackageRv;
    this.vipServerUrl = vipServerUrl;
    this.wechatPayLayout = wechatPayLayout;
    this.wechatPaySelect = wechatPaySelect;
  }

  @NonNull
  public static ActivityVipPackageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it. With true, the inflated view is added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipPackageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the overload below inflates with a null root and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipPackageNewBinding bind(@NonNull View view) {
    // Use this when the layout has already been inflated, for example through setContentView, to
    // get the typed fields without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipPackageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout to inflate, and the generic type fixes the binding class
    // returned.
    return ViewDataBinding.<ActivityVipPackageNewBinding>inflateInternal(inflater, R.layout.activity_vip_package_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipPackageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipPackageNewBinding>inflateInternal(inflater, R.layout.activity_vip_package_new, null, false, component);
  }

  @Deprecated
  public static ActivityVipPackageNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the base bind returns a general ViewDataBinding for the given
    // layout id.
    return (ActivityVipPackageNewBinding)bind(component, view, R.layout.activity_vip_package_new);
  }
}
