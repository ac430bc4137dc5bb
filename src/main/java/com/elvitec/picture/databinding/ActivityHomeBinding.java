/*
 * Declares the view handles of the activity_home layout, from the button group and pager to the
 * toast text and the HomeDialog, and holds the HomeViewModel variable. A subclass supplies
 * setHomeViewModel and performs the binding. The static inflate and bind methods return the
 * binding for that layout, passing DataBindingUtil's default component when the caller gives none.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.HomeDialog;
import com.elvitec.picture.R;
import com.elvitec.picture.home.HomeViewModel;
import com.elvitec.picture.widget.ScrollViewPager;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupButton;

  @NonNull
  public final RelativeLayout groupButtonLayout;

  @NonNull
  public final ImageView homeCameraImg;

  @NonNull
  public final HomeDialog homeDialog;

  @NonNull
  public final TextView homeToast;

  @NonNull
  public final ImageView ivMp4;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivRetouch;

  @NonNull
  public final ScrollViewPager pager;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvPrecious;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvWxVideo;

  @NonNull
  public final View vTongZhiLan;

  /**
   * Written by the subclass's setHomeViewModel and read back by getHomeViewModel; Bindable lets a
   * change be reported through notifyPropertyChanged.
   */
  @Bindable
  public HomeViewModel mHomeViewModel;

  /**
   * Every view is passed in already found, in the order the subclass constructor supplies them.
   * The fields are final and keep these references for the binding's life.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupButton, RelativeLayout groupButtonLayout, ImageView homeCameraImg,
      HomeDialog homeDialog, TextView homeToast, ImageView ivMp4, ImageView ivMy,
      ImageView ivRetouch, ScrollViewPager pager, TextView tvFind, TextView tvMine,
      TextView tvPrecious, TextView tvTemplate, TextView tvWxVideo, View vTongZhiLan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupButton = groupButton;
    this.groupButtonLayout = groupButtonLayout;
    this.homeCameraImg = homeCameraImg;
    this.homeDialog = homeDialog;
    this.homeToast = homeToast;
    this.ivMp4 = ivMp4;
    this.ivMy = ivMy;
    this.ivRetouch = ivRetouch;
    this.pager = pager;
    this.tvFind = tvFind;
    this.tvMine = tvMine;
    this.tvPrecious = tvPrecious;
    this.tvTemplate = tvTemplate;
    this.tvWxVideo = tvWxVideo;
    this.vTongZhiLan = vTongZhiLan;
  }
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel) ;

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when true and root is non-null, the inflated layout is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * The cast assumes the binding produced for activity_home is this type, so the view must come
   * from that layout.
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
