/*
 * Holds typed references to the views of the vippackage_dialog_item_layout item, along with its
 * two bound values: a member package entry and the dialog's view model. Callers get an instance
 * from an inflate overload, which builds a new view tree, or from bind, which wraps a view already
 * inflated from that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. Both setters are
 * abstract, so the concrete subclass decides what a new value does.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.myvip.MyVipDialogFragmentViewModel;
import com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity;

/**
 * The base constructor only stores views that the subclass has already located and cast, so each
 * view field is final and is assigned once, during construction.
 */
public abstract class VippackageDialogItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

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
   * The getter returns this field as it is, so callers see the last entry passed to setData, or
   * null before any call.
   */
  @Bindable
  public VipMemberPackageEntity.MemberPackagesEntity mData;

  @Bindable
  public MyVipDialogFragmentViewModel mVipPackageModel;

  public VippackageDialogItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, TextView vipPackageDayPriceTv, TextView vipPackageOldPriceTv,
      TextView vipPackagePriceTv, RelativeLayout vipPackageRlyt, TextView vipPackageTitleTv,
      ImageView vipTagIv) {
    // _localFieldCount is the number of observable fields the binding watches for changes; the
    // subclass passes 0, so no bound value is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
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

  public abstract void setVipPackageModel(@Nullable MyVipDialogFragmentViewModel vipPackageModel);

  @Nullable
  public MyVipDialogFragmentViewModel getVipPackageModel() {
    return mVipPackageModel;
  }

  @NonNull
  public static VippackageDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the new
    // view is added to root, and with a null root no parent layout parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vippackage_dialog_item_layout, root, attachToRoot, component)
   */
  @Deprecated
  public static VippackageDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VippackageDialogItemLayoutBinding>inflateInternal(inflater, R.layout.vippackage_dialog_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VippackageDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vippackage_dialog_item_layout, null, false, component)
   */
  @Deprecated
  public static VippackageDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and attachToRoot false, so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<VippackageDialogItemLayoutBinding>inflateInternal(inflater, R.layout.vippackage_dialog_item_layout, null, false, component);
  }

  public static VippackageDialogItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VippackageDialogItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from vippackage_dialog_item_layout, because
    // the layout id passed here selects which binding class is built.
    return (VippackageDialogItemLayoutBinding)bind(component, view, R.layout.vippackage_dialog_item_layout);
  }
}
