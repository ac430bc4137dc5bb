/*
 * Typed view holder for the activity_about layout, exposing its three image views and five text
 * views as final fields. The inflate overloads all end in inflateInternal with
 * R.layout.activity_about. bind instead attaches to a view inflated elsewhere. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCaseNumber;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Parameters arrive in field-name order, not layout order; the subclass must pass each view in
   * the matching position.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView ivAppIcon, TextView titleTv, ImageView topIv, TextView tvAppName,
      TextView tvCaseNumber, TextView tvCompany, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivAppIcon = ivAppIcon;
    this.titleTv = titleTv;
    this.topIv = topIv;
    this.tvAppName = tvAppName;
    this.tvCaseNumber = tvCaseNumber;
    this.tvCompany = tvCompany;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root with attachToRoot false lets layout params come from the parent without adding the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The bind overload below names the same R.layout.activity_about; both must refer to one
    // layout.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
