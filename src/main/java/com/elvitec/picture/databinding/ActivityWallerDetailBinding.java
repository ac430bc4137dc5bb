/*
 * Declares the twelve view fields and the factory methods for the activity_waller_detail layout.
 * Each inflate or bind overload ends in inflateInternal or bind with
 * R.layout.activity_waller_detail. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setModel is abstract and is implemented by a subclass.
 * getModel only returns mModel.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyranor.widget.PhoneWindowPreview;
import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.waller.detail.WallerDetailViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.MyRelativeLayout;

public abstract class ActivityWallerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScrollerWidget bottomLayout;

  @NonNull
  public final TextView hdTv;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivLoad2;

  @NonNull
  public final PhoneWindowPreview phone;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final MyRelativeLayout relayout;

  @NonNull
  public final ScrollerWidget topLayout;

  @NonNull
  public final TextView tvDesk;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * This class never assigns mModel, so getModel returns null until something else does.
   */
  @Bindable
  public WallerDetailViewModel mModel;

  public ActivityWallerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollerWidget bottomLayout, TextView hdTv, ImageView ivDownload, ImageView ivLoad,
      ImageView ivLoad2, PhoneWindowPreview phone, DotAlternatelyView progress,
      MyRelativeLayout relayout, ScrollerWidget topLayout, TextView tvDesk, TextView tvDownload,
      ViewPager2 viewpager2) {
    // _localFieldCount is how many observable fields the subclass watches; ViewDataBinding sizes
    // its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.hdTv = hdTv;
    this.ivDownload = ivDownload;
    this.ivLoad = ivLoad;
    this.ivLoad2 = ivLoad2;
    this.phone = phone;
    this.progress = progress;
    this.relayout = relayout;
    this.topLayout = topLayout;
    this.tvDesk = tvDesk;
    this.tvDownload = tvDownload;
    this.viewpager2 = viewpager2;
  }

  public abstract void setModel(@Nullable WallerDetailViewModel model);

  @Nullable
  public WallerDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityWallerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; root may be null and is
    // passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_waller_detail and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<ActivityWallerDetailBinding>inflateInternal(inflater, R.layout.activity_waller_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWallerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is not attached to any
    // parent.
    return ViewDataBinding.<ActivityWallerDetailBinding>inflateInternal(inflater, R.layout.activity_waller_detail, null, false, component);
  }

  @Deprecated
  public static ActivityWallerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_waller_detail layout. The result of the
    // library bind is cast to this class.
    return (ActivityWallerDetailBinding)bind(component, view, R.layout.activity_waller_detail);
  }
}
