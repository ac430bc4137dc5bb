/*
 * Binding base for the vippackage_item_layout package card. It gives typed access to the card's
 * views, including the scaling root and the overPrice text, and holds two bound values: a member
 * package entry and the page's MyVipFragmentViewModel. inflate builds a new view tree, and bind
 * wraps one that already exists; the overloads without a component use the library default. The
 * concrete subclass implements the setters and decides how each value reaches the views and the
 * click handling.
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

import com.cyranor.widget.ScaleConstraintLayout;
import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel;
import com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity;

/**
 * Every view field is final and is filled from the subclass's bindings array. scaleLayout receives
 * slot 0, the layout root, so it always matches getRoot().
 */
public abstract class VippackageItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView overPrice;

  @NonNull
  public final ScaleConstraintLayout scaleLayout;

  @NonNull
  public final TextView vipPackageDayPriceTv;

  @NonNull
  public final TextView vipPackageOldPriceTv;

  @NonNull
  public final TextView vipPackagePriceTv;

  @NonNull
  public final RelativeLayout vipPackageRlyt;

  @NonNull
  public final TextView vipPackageTitleTv;

  @NonNull
  public final ImageView vipTagIv;

  /**
   * This is the package entry last passed to setData. It stays null until a caller sets it, and
   * the getter returns it without a copy.
   */
  @Bindable
  public VipMemberPackageEntity.MemberPackagesEntity mData;

  /**
   * This is the receiver of row clicks in the subclass. If it is null when a click arrives, the
   * click is dropped.
   */
  @Bindable
  public MyVipFragmentViewModel mVipPackageModel;

  public VippackageItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView overPrice, ScaleConstraintLayout scaleLayout, TextView vipPackageDayPriceTv,
      TextView vipPackageOldPriceTv, TextView vipPackagePriceTv, RelativeLayout vipPackageRlyt,
      TextView vipPackageTitleTv, ImageView vipTagIv) {
    // The subclass passes 0 here because none of its bound values are observed for field changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.overPrice = overPrice;
    this.scaleLayout = scaleLayout;
    this.vipPackageDayPriceTv = vipPackageDayPriceTv;
    this.vipPackageOldPriceTv = vipPackageOldPriceTv;
    this.vipPackagePriceTv = vipPackagePriceTv;
    this.vipPackageRlyt = vipPackageRlyt;
    this.vipPackageTitleTv = vipPackageTitleTv;
    this.vipTagIv = vipTagIv;
  }

  public abstract void setData(@Nullable VipMemberPackageEntity.MemberPackagesEntity data);

  @Nullable
  public VipMemberPackageEntity.MemberPackagesEntity getData() {
    return mData;
  }

  public abstract void setVipPackageModel(@Nullable MyVipFragmentViewModel vipPackageModel);

  @Nullable
  public MyVipFragmentViewModel getVipPackageModel() {
    return mVipPackageModel;
  }

  @NonNull
  public static VippackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. When root is null, no parent
    // layout parameters are applied to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vippackage_item_layout, root, attachToRoot, component)
   */
  @Deprecated
  public static VippackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VippackageItemLayoutBinding>inflateInternal(inflater, R.layout.vippackage_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VippackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vippackage_item_layout, null, false, component)
   */
  @Deprecated
  public static VippackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached, with a null root and attachToRoot false; the caller, often a
    // list adapter, adds getRoot() to a parent.
    return ViewDataBinding.<VippackageItemLayoutBinding>inflateInternal(inflater, R.layout.vippackage_item_layout, null, false, component);
  }

  public static VippackageItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VippackageItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so view must be the root of a
    // vippackage_item_layout tree.
    return (VippackageItemLayoutBinding)bind(component, view, R.layout.vippackage_item_layout);
  }
}
