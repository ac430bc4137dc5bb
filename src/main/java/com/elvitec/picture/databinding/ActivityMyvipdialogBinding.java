/*
 * Exposes the views of the activity_myvipdialog layout as typed final fields and links them to a
 * MyVipDialogFragmentViewModel for data binding. The inflate overloads create the view tree from
 * R.layout.activity_myvipdialog, and the bind overloads wrap an existing one. Both go through the
 * ViewDataBinding base, whose concrete subclass fills the fields through the constructor and
 * implements the abstract view model setter.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.widget.RetainView;
import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.myvip.MyVipDialogFragmentViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

/**
 * Abstract for the same reason as its setter: instances come back from inflate or bind as a
 * concrete subclass.
 */
public abstract class ActivityMyvipdialogBinding extends ViewDataBinding {
  /**
   * All view fields are final and NonNull, so the constructor fixes each reference once and it
   * cannot be reassigned afterwards.
   */
  @NonNull
  public final ConstraintLayout aliPayLayout;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final RelativeLayout centerRlyt;

  @NonNull
  public final TextView giveUpText;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final ImageView headLayout;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivAliPayIcon;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final ImageView ivWxPayIcon;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView openVideo;

  @NonNull
  public final LinearLayout openVideoLlyt;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final TextView openVipTextNew;

  @NonNull
  public final LinearLayout payChannelLayout;

  @NonNull
  public final ConstraintLayout priceLayout1;

  @NonNull
  public final LinearLayout priceLayout2;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Comes from the RetainView widget class imported from outside this app's own packages, unlike
   * progress, which uses the app's DotAlternatelyView.
   */
  @NonNull
  public final RetainView retainView;

  @NonNull
  public final ConstraintLayout singleVipLayout;

  @NonNull
  public final TextView singleVipTitle;

  /**
   * Declared as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View vTongZhiLan;

  @NonNull
  public final FrameLayout vipArea;

  @NonNull
  public final LinearLayout vipContent2Llyt;

  @NonNull
  public final RelativeLayout vipContentLayout;

  @NonNull
  public final LinearLayout vipContentLlyt;

  @NonNull
  public final TextView vipDefaultDayCoast;

  @NonNull
  public final TextView vipDefaultDesc;

  @NonNull
  public final TextView vipDefaultOriginalPrice;

  @NonNull
  public final TextView vipDefaultPrice;

  @NonNull
  public final TextView vipDefaultPriceUnit;

  @NonNull
  public final ImageView vipFlagImg;

  @NonNull
  public final ImageView vipOldUser;

  @NonNull
  public final TextView vipOverPrice;

  @NonNull
  public final RelativeLayout vipShowArea;

  @NonNull
  public final ImageView vipTypeImg;

  @NonNull
  public final ConstraintLayout wxPayLayout;

  /**
   * Bindable and public; the getter returns it as stored, so it is null until something assigns
   * it.
   */
  @Bindable
  public MyVipDialogFragmentViewModel mMyVipViewModel;

  /**
   * The argument order must match the field order used by the concrete subclass; several
   * neighbours share a type, such as the ImageView run from headBg to left, so a misordered call
   * compiles but binds the wrong views.
   */
  public ActivityMyvipdialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout aliPayLayout, LinearLayout center,
      RelativeLayout centerRlyt, TextView giveUpText, ImageView headBg, ImageView headLayout,
      ImageView ivAliPay, ImageView ivAliPayIcon, ImageView ivWxPay, ImageView ivWxPayIcon,
      ImageView left, TextView openVideo, LinearLayout openVideoLlyt, TextView openVip,
      TextView openVipTextNew, LinearLayout payChannelLayout, ConstraintLayout priceLayout1,
      LinearLayout priceLayout2, DotAlternatelyView progress, RecyclerView recycler,
      RetainView retainView, ConstraintLayout singleVipLayout, TextView singleVipTitle,
      View vTongZhiLan, FrameLayout vipArea, LinearLayout vipContent2Llyt,
      RelativeLayout vipContentLayout, LinearLayout vipContentLlyt, TextView vipDefaultDayCoast,
      TextView vipDefaultDesc, TextView vipDefaultOriginalPrice, TextView vipDefaultPrice,
      TextView vipDefaultPriceUnit, ImageView vipFlagImg, ImageView vipOldUser,
      TextView vipOverPrice, RelativeLayout vipShowArea, ImageView vipTypeImg,
      ConstraintLayout wxPayLayout) {
    // Hands the component, root view and observable local field count to the base class before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayLayout = aliPayLayout;
    this.center = center;
    this.centerRlyt = centerRlyt;
    this.giveUpText = giveUpText;
    this.headBg = headBg;
    this.headLayout = headLayout;
    this.ivAliPay = ivAliPay;
    this.ivAliPayIcon = ivAliPayIcon;
    this.ivWxPay = ivWxPay;
    this.ivWxPayIcon = ivWxPayIcon;
    this.left = left;
    this.openVideo = openVideo;
    this.openVideoLlyt = openVideoLlyt;
    this.openVip = openVip;
    this.openVipTextNew = openVipTextNew;
    this.payChannelLayout = payChannelLayout;
    this.priceLayout1 = priceLayout1;
    this.priceLayout2 = priceLayout2;
    this.progress = progress;
    this.recycler = recycler;
    this.retainView = retainView;
    this.singleVipLayout = singleVipLayout;
    this.singleVipTitle = singleVipTitle;
    this.vTongZhiLan = vTongZhiLan;
    this.vipArea = vipArea;
    this.vipContent2Llyt = vipContent2Llyt;
    this.vipContentLayout = vipContentLayout;
    this.vipContentLlyt = vipContentLlyt;
    this.vipDefaultDayCoast = vipDefaultDayCoast;
    this.vipDefaultDesc = vipDefaultDesc;
    this.vipDefaultOriginalPrice = vipDefaultOriginalPrice;
    this.vipDefaultPrice = vipDefaultPrice;
    this.vipDefaultPriceUnit = vipDefaultPriceUnit;
    this.vipFlagImg = vipFlagImg;
    this.vipOldUser = vipOldUser;
    this.vipOverPrice = vipOverPrice;
    this.vipShowArea = vipShowArea;
    this.vipTypeImg = vipTypeImg;
    this.wxPayLayout = wxPayLayout;
  }

  /**
   * The subclass supplies how a new model is stored and reflected in the views; null is permitted
   * by the annotation.
   */
  public abstract void setMyVipViewModel(@Nullable MyVipDialogFragmentViewModel myVipViewModel);

  @Nullable
  public MyVipDialogFragmentViewModel getMyVipViewModel() {
    return mMyVipViewModel;
  }

  /**
   * Passes the default component, null unless one was registered with DataBindingUtil;
   * attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static ActivityMyvipdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ActivityMyvipdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that names R.layout.activity_myvipdialog so the base class inflates the
   * right layout and builds the matching binding.
   */
  @NonNull
  @Deprecated
  public static ActivityMyvipdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyvipdialogBinding>inflateInternal(inflater, R.layout.activity_myvipdialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyvipdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyvipdialogBinding>inflateInternal(inflater, R.layout.activity_myvipdialog, null, false, component);
  }

  /**
   * Binds a view that was already inflated from R.layout.activity_myvipdialog, using the default
   * component.
   */
  public static ActivityMyvipdialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyvipdialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base result, which is typed as ViewDataBinding; the layout id links the view
    // to this binding type.
    return (ActivityMyvipdialogBinding)bind(component, view, R.layout.activity_myvipdialog);
  }
}
