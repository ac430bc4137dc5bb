/*
 * Gives typed access to the views of the activity_feature_toggle layout and holds one bindable
 * ActivityFeatureToggleViewModel. Callers get an instance from the static inflate or bind methods.
 * Each of these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_feature_toggle, and passes the default binding component when none is given. A
 * subclass receives the views already found in the hierarchy through the constructor and
 * implements setModel, which is where model changes reach the views.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.ActivityFeatureToggleViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

public abstract class ActivityFeatureToggleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout callShowLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivCallShowIcon;

  @NonNull
  public final ImageView ivQqIcon;

  @NonNull
  public final ImageView ivWechatIcon;

  @NonNull
  public final Switch qqService;

  @NonNull
  public final ConstraintLayout qqSkinLayout;

  @NonNull
  public final GalleryActionBar topTitle;

  @NonNull
  public final TextView tvCallShowDesc;

  @NonNull
  public final TextView tvCallShowTitle;

  @NonNull
  public final TextView tvQqDesc;

  @NonNull
  public final TextView tvQqTitle;

  @NonNull
  public final TextView tvWechatDesc;

  @NonNull
  public final TextView tvWechatTitle;

  @NonNull
  public final ConstraintLayout wechatSkinLayout;

  @NonNull
  public final Switch wxService;

  @NonNull
  public final Switch wxVideoService;

  /**
   * Current model, returned by getModel and replaced by a subclass's setModel; it stays null until
   * setModel is called with a value.
   */
  @Bindable
  public ActivityFeatureToggleViewModel mModel;

  /**
   * Every view argument is stored unchanged in the final field of the same name; _localFieldCount
   * tells the base class how many observable fields the subclass may register on.
   */
  public ActivityFeatureToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout callShowLayout, TextView desc, ImageView ivCallShowIcon, ImageView ivQqIcon,
      ImageView ivWechatIcon, Switch qqService, ConstraintLayout qqSkinLayout,
      GalleryActionBar topTitle, TextView tvCallShowDesc, TextView tvCallShowTitle,
      TextView tvQqDesc, TextView tvQqTitle, TextView tvWechatDesc, TextView tvWechatTitle,
      ConstraintLayout wechatSkinLayout, Switch wxService, Switch wxVideoService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callShowLayout = callShowLayout;
    this.desc = desc;
    this.ivCallShowIcon = ivCallShowIcon;
    this.ivQqIcon = ivQqIcon;
    this.ivWechatIcon = ivWechatIcon;
    this.qqService = qqService;
    this.qqSkinLayout = qqSkinLayout;
    this.topTitle = topTitle;
    this.tvCallShowDesc = tvCallShowDesc;
    this.tvCallShowTitle = tvCallShowTitle;
    this.tvQqDesc = tvQqDesc;
    this.tvQqTitle = tvQqTitle;
    this.tvWechatDesc = tvWechatDesc;
    this.tvWechatTitle = tvWechatTitle;
    this.wechatSkinLayout = wechatSkinLayout;
    this.wxService = wxService;
    this.wxVideoService = wxVideoService;
  }

  /**
   * Implementations store the model and schedule a rebind; the annotation allows null.
   */
  public abstract void setModel(@Nullable ActivityFeatureToggleViewModel model);

  @Nullable
  public ActivityFeatureToggleViewModel getModel() {
    return mModel;
  }

  /**
   * Creates the binding with no parent, through the two-argument form that takes a component.
   */
  @NonNull
  public static ActivityFeatureToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * LayoutInflater rules apply: with attachToRoot true the layout is added to root, and with false
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFeatureToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload that takes a parent ends here; inflateInternal inflates the layout and
   * returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static ActivityFeatureToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeatureToggleBinding>inflateInternal(inflater, R.layout.activity_feature_toggle, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false, so the inflated view is never attached; the single-argument
   * inflate comes through here.
   */
  @Deprecated
  @NonNull
  public static ActivityFeatureToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeatureToggleBinding>inflateInternal(inflater, R.layout.activity_feature_toggle, null, false, component);
  }

  /**
   * Binds to a hierarchy already inflated from this layout instead of inflating a new one.
   */
  public static ActivityFeatureToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeatureToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type.
    return (ActivityFeatureToggleBinding)bind(component, view, R.layout.activity_feature_toggle);
  }
}
