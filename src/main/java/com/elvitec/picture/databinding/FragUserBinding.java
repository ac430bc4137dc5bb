/*
 * Holds final references to the 13 views of the frag_user layout and offers static ways to get a
 * binding for that layout. Each bind overload resolves to ViewDataBinding.bind for an existing
 * view, and each inflate overload resolves to inflateInternal for a new one. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent. FragUserBindingImpl locates the
 * views and passes them into the constructor, which assigns each field once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;

public abstract class FragUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final RecyclerView settingRv;

  @NonNull
  public final ImageView userHeadImage;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final TextView userLoginRegister;

  @NonNull
  public final ImageView userLoginRegisterArrow;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTitle;

  @NonNull
  public final TextView userVipDate;

  @NonNull
  public final ImageView userVipScale;

  @NonNull
  public final ConstraintLayout vipBannerLayout;

  @NonNull
  public final TextView vipBannerTitle;

  @NonNull
  public final TextView vipPurchase;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and FragUserBindingImpl passes 0. Each view
   * argument is stored as-is in the field of the same name, so callers must supply views in
   * exactly this parameter order.
   */
  public FragUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llKefu, RecyclerView settingRv, ImageView userHeadImage,
      ConstraintLayout userInfoLayout, TextView userLoginRegister, ImageView userLoginRegisterArrow,
      TextView userName, TextView userTitle, TextView userVipDate, ImageView userVipScale,
      ConstraintLayout vipBannerLayout, TextView vipBannerTitle, TextView vipPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llKefu = llKefu;
    this.settingRv = settingRv;
    this.userHeadImage = userHeadImage;
    this.userInfoLayout = userInfoLayout;
    this.userLoginRegister = userLoginRegister;
    this.userLoginRegisterArrow = userLoginRegisterArrow;
    this.userName = userName;
    this.userTitle = userTitle;
    this.userVipDate = userVipDate;
    this.userVipScale = userVipScale;
    this.vipBannerLayout = vipBannerLayout;
    this.vipBannerTitle = vipBannerTitle;
    this.vipPurchase = vipPurchase;
  }

  /**
   * Expects a view from the frag_user layout; the result of the component overload is cast to
   * FragUserBinding.
   */
  public static FragUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragUserBinding)bind(component, view, R.layout.frag_user);
  }

  /**
   * Delegates to the component overload, which inflates with a null parent and attachToRoot false,
   * so the returned root is attached to nothing.
   */
  @NonNull
  public static FragUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For example, inflate(inflater, parent, false) reaches inflateInternal with frag_user, parent,
   * false and the default component; with attachToRoot false, parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // An explicit component, possibly null, replaces the default one; the returned binding is cast
    // to this type.
    return (FragUserBinding)inflateInternal(inflater, R.layout.frag_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragUserBinding)inflateInternal(inflater, R.layout.frag_user, null, false, component);
  }
}
