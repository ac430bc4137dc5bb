/*
 * Gives typed access to the views of the activity_feature_vip layout, such as its price labels, a
 * preview container and a RetainView, and holds one bindable FeatureVipViewModel. Instances come
 * from the static inflate and bind methods. Each reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_feature_vip, using the default component when none
 * is given. A subclass passes the located views to the constructor and implements setModel to push
 * the model into them.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.RetainView;
import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.myvip.feature.FeatureVipViewModel;

public abstract class ActivityFeatureVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView featureOpenVip;

  @NonNull
  public final ImageView ivCloseFeatureVip;

  @NonNull
  public final TextView nowPrice;

  @NonNull
  public final TextView nowPriceTitle;

  @NonNull
  public final ConstraintLayout openVipLayout;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView originPriceTitle;

  @NonNull
  public final FrameLayout previewContent;

  @NonNull
  public final RetainView retainView;

  /**
   * Current model, returned by getModel; it stays null until a subclass's setModel stores a value.
   */
  @Bindable
  public FeatureVipViewModel mModel;

  /**
   * Views are stored unchanged in the final fields of the same name; _localFieldCount tells the
   * base class how many observable fields the subclass may watch.
   */
  public ActivityFeatureVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView featureOpenVip, ImageView ivCloseFeatureVip, TextView nowPrice,
      TextView nowPriceTitle, ConstraintLayout openVipLayout, TextView originPrice,
      TextView originPriceTitle, FrameLayout previewContent, RetainView retainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureOpenVip = featureOpenVip;
    this.ivCloseFeatureVip = ivCloseFeatureVip;
    this.nowPrice = nowPrice;
    this.nowPriceTitle = nowPriceTitle;
    this.openVipLayout = openVipLayout;
    this.originPrice = originPrice;
    this.originPriceTitle = originPriceTitle;
    this.previewContent = previewContent;
    this.retainView = retainView;
  }

  /**
   * Implementations store the model and schedule a rebind; the annotation allows null.
   */
  public abstract void setModel(@Nullable FeatureVipViewModel model);

  @Nullable
  public FeatureVipViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates with no parent, through the two-argument form that takes a component.
   */
  @NonNull
  public static ActivityFeatureVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityFeatureVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeatureVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each overload that takes a parent ends here; inflateInternal inflates the layout and returns
    // its binding.
    return ViewDataBinding.<ActivityFeatureVipBinding>inflateInternal(inflater, R.layout.activity_feature_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeatureVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is never attached.
    return ViewDataBinding.<ActivityFeatureVipBinding>inflateInternal(inflater, R.layout.activity_feature_vip, null, false, component);
  }

  /**
   * Binds to a hierarchy already inflated from this layout instead of creating a new one.
   */
  public static ActivityFeatureVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeatureVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type.
    return (ActivityFeatureVipBinding)bind(component, view, R.layout.activity_feature_vip);
  }
}
