/*
 * Holds final references to the views of the fragment_my_view layout plus a bindable
 * MyFragmentViewModelV2, and offers static bind and inflate entry points for that layout. The bind
 * overloads wrap an existing view through ViewDataBinding.bind, and the inflate overloads create
 * one through inflateInternal. Those without a component use DataBindingUtil.getDefaultComponent.
 * The model is written through setModel, which a subclass supplies, and read back through
 * getModel.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.MyFragmentViewModelV2;

/**
 * Stays abstract because setModel has no body here; a concrete subclass must provide it before any
 * instance exists.
 */
public abstract class FragmentMyViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final ConstraintLayout easyFeatureLayout;

  @NonNull
  public final ConstraintLayout featureLayout1;

  @NonNull
  public final ConstraintLayout featureLayout2;

  @NonNull
  public final ConstraintLayout featureLayout3;

  @NonNull
  public final ConstraintLayout featureLayout4;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final ImageView ivCartoonWaller;

  @NonNull
  public final ImageView ivChangeCartoon;

  @NonNull
  public final ImageView ivFeature1;

  @NonNull
  public final ImageView ivFeature2;

  @NonNull
  public final ImageView ivFeature3;

  @NonNull
  public final ImageView ivFeature4;

  @NonNull
  public final ImageView ivMyVipType;

  @NonNull
  public final ImageView ivQqSkin;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView ivWechatSkin;

  @NonNull
  public final LinearLayout oneKeyLayout;

  @NonNull
  public final LinearLayout skinCallShowLayout;

  @NonNull
  public final TextView tvMyVipDesc;

  @NonNull
  public final TextView tvMyVipPay;

  @NonNull
  public final TextView tvMyVipTitle;

  @NonNull
  public final TextView tvSingleVipPrice;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserLogin;

  @NonNull
  public final TextView tvVipContentDesc;

  @NonNull
  public final LinearLayout videoStudyLayout;

  @NonNull
  public final ConstraintLayout vipFeatureLayout;

  @NonNull
  public final TextView vipFeatureTitle;

  @NonNull
  public final ConstraintLayout vipLayout;

  @Bindable
  public MyFragmentViewModelV2 mModel;

  /**
   * Each view argument is stored unchanged in the field of the same name, in this parameter order,
   * so a subclass passing views in another order would bind them to the wrong fields without a
   * compile error when their types match. mModel is not a parameter and is left null here.
   */
  public FragmentMyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout commentLayout, TextView commentTitle, ConstraintLayout easyFeatureLayout,
      ConstraintLayout featureLayout1, ConstraintLayout featureLayout2,
      ConstraintLayout featureLayout3, ConstraintLayout featureLayout4,
      LinearLayout feedbackLayout, ImageView ivCartoonWaller, ImageView ivChangeCartoon,
      ImageView ivFeature1, ImageView ivFeature2, ImageView ivFeature3, ImageView ivFeature4,
      ImageView ivMyVipType, ImageView ivQqSkin, ImageView ivUserIcon, ImageView ivWechatSkin,
      LinearLayout oneKeyLayout, LinearLayout skinCallShowLayout, TextView tvMyVipDesc,
      TextView tvMyVipPay, TextView tvMyVipTitle, TextView tvSingleVipPrice, TextView tvUserDesc,
      TextView tvUserLogin, TextView tvVipContentDesc, LinearLayout videoStudyLayout,
      ConstraintLayout vipFeatureLayout, TextView vipFeatureTitle, ConstraintLayout vipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentTitle = commentTitle;
    this.easyFeatureLayout = easyFeatureLayout;
    this.featureLayout1 = featureLayout1;
    this.featureLayout2 = featureLayout2;
    this.featureLayout3 = featureLayout3;
    this.featureLayout4 = featureLayout4;
    this.feedbackLayout = feedbackLayout;
    this.ivCartoonWaller = ivCartoonWaller;
    this.ivChangeCartoon = ivChangeCartoon;
    this.ivFeature1 = ivFeature1;
    this.ivFeature2 = ivFeature2;
    this.ivFeature3 = ivFeature3;
    this.ivFeature4 = ivFeature4;
    this.ivMyVipType = ivMyVipType;
    this.ivQqSkin = ivQqSkin;
    this.ivUserIcon = ivUserIcon;
    this.ivWechatSkin = ivWechatSkin;
    this.oneKeyLayout = oneKeyLayout;
    this.skinCallShowLayout = skinCallShowLayout;
    this.tvMyVipDesc = tvMyVipDesc;
    this.tvMyVipPay = tvMyVipPay;
    this.tvMyVipTitle = tvMyVipTitle;
    this.tvSingleVipPrice = tvSingleVipPrice;
    this.tvUserDesc = tvUserDesc;
    this.tvUserLogin = tvUserLogin;
    this.tvVipContentDesc = tvVipContentDesc;
    this.videoStudyLayout = videoStudyLayout;
    this.vipFeatureLayout = vipFeatureLayout;
    this.vipFeatureTitle = vipFeatureTitle;
    this.vipLayout = vipLayout;
  }

  /**
   * Expects a view from fragment_my_view and uses the default component.
   */
  public static FragmentMyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the existing view is cast to FragmentMyViewBinding.
    return (FragmentMyViewBinding)bind(component, view, R.layout.fragment_my_view);
  }

  @NonNull
  public static FragmentMyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload below, which inflates with a null parent and attachToRoot
    // false, so the new root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, container, false) reaches inflateInternal with
    // fragment_my_view, container, false and the default component; container only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An explicit component, possibly null, replaces the default one.
    return (FragmentMyViewBinding)inflateInternal(inflater, R.layout.fragment_my_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyViewBinding)inflateInternal(inflater, R.layout.fragment_my_view, null, false, component);
  }

  /**
   * Accepts null by its annotation; how the model reaches mModel and the views is left to the
   * implementing subclass.
   */
  public abstract void setModel(@Nullable MyFragmentViewModelV2 model);

  @Nullable
  public MyFragmentViewModelV2 getModel() {
    // Returns the field as-is, so it reads null until something has assigned mModel.
    return mModel;
  }
}
