/*
 * Declares the typed view fields and the bindable SkinDetailViewModel for the activity_skin_detail
 * layout, plus static inflate and bind helpers. setModel is abstract, so the binding logic belongs
 * to a subclass. The short overloads fill in DataBindingUtil's default component and defer to the
 * deprecated ones, which inflate R.layout.activity_skin_detail or bind an existing view.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.skin.detail.SkinDetailViewModel;

public abstract class ActivitySkinDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout batteryLayout;

  @NonNull
  public final ImageView ivAccess;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivWaller;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View vTongZhiLan;

  /**
   * Set through a subclass's setModel and returned by getModel; it is null until then.
   */
  @Bindable
  public SkinDetailViewModel mModel;

  /**
   * The seven views are stored in parameter order. Swapping two arguments of the same type, such
   * as the four ImageViews, would still compile but would bind the wrong views.
   */
  public ActivitySkinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout batteryLayout, ImageView ivAccess, ImageView ivAlert, ImageView ivPower,
      ImageView ivWaller, LinearLayout layout, View vTongZhiLan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryLayout = batteryLayout;
    this.ivAccess = ivAccess;
    this.ivAlert = ivAlert;
    this.ivPower = ivPower;
    this.ivWaller = ivWaller;
    this.layout = layout;
    this.vTongZhiLan = vTongZhiLan;
  }

  public abstract void setModel(@Nullable SkinDetailViewModel model);

  @Nullable
  public SkinDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root may be null.
    return ViewDataBinding.<ActivitySkinDetailBinding>inflateInternal(inflater, R.layout.activity_skin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ActivitySkinDetailBinding>inflateInternal(inflater, R.layout.activity_skin_detail, null, false, component);
  }

  public static ActivitySkinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view to this type, so view should come from the
    // activity_skin_detail layout.
    return (ActivitySkinDetailBinding)bind(component, view, R.layout.activity_skin_detail);
  }
}
