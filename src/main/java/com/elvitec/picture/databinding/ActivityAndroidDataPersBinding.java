/*
 * Typed view holder for the activity_android_data_pers layout, exposing twelve views as final
 * fields. These are an app bar, a back layout, a bottom button frame, two linear layouts, a
 * loading view, a list, a toolbar, three text views and a status-bar view. Callers get an instance
 * by inflating the layout through an inflate overload, each of which ends in inflateInternal, or
 * by binding a view inflated elsewhere. Overloads without a component argument fall back to
 * DataBindingUtil's default component, while the deprecated ones take it explicitly.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonwidget.ToutiaoLoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.elvitec.picture.R;

public abstract class ActivityAndroidDataPersBinding extends ViewDataBinding {
  /**
   * Each field is final and filled once by the constructor, so these references hold for the whole
   * life of the binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final FrameLayout flBottomBtn;

  @NonNull
  public final LinearLayout llCenterTips;

  @NonNull
  public final LinearLayout llCleanTitle;

  /**
   * The type comes from a shared widget library rather than the platform, so the layout and this
   * field must agree on that class.
   */
  @NonNull
  public final ToutiaoLoadingView loadingView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments follow field-name order
   * and must be matched by whichever subclass supplies them.
   */
  public ActivityAndroidDataPersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RelativeLayout back,
      FrameLayout flBottomBtn, LinearLayout llCenterTips, LinearLayout llCleanTitle,
      ToutiaoLoadingView loadingView, RecyclerView rvList, Toolbar toolBar, TextView tvConfirm,
      TextView tvTips, TextView tvTitle, View vStatusbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.flBottomBtn = flBottomBtn;
    this.llCenterTips = llCenterTips;
    this.llCleanTitle = llCleanTitle;
    this.loadingView = loadingView;
    this.rvList = rvList;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vStatusbar = vStatusbar;
  }

  @NonNull
  public static ActivityAndroidDataPersBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated component overload to the four-argument inflate, with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAndroidDataPersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAndroidDataPersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the returned root view detached, so the caller must
    // add it.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAndroidDataPersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge here; R.layout.activity_android_data_pers must match the id
    // used by bind below.
    return ViewDataBinding.<ActivityAndroidDataPersBinding>inflateInternal(inflater, R.layout.activity_android_data_pers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAndroidDataPersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAndroidDataPersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding is found for the view to this type, so the view must come from this
    // layout.
    return (ActivityAndroidDataPersBinding)bind(component, view, R.layout.activity_android_data_pers);
  }
}
