/*
 * Declares typed view fields for find_fragment_layout and the static ways to obtain a binding for
 * it. The inflate methods create the view tree from that layout, and the bind methods attach to a
 * root that is already inflated. Both go through ViewDataBinding, which returns the concrete
 * subclass that implements setModel. The constructor fills each view field once, and mModel holds
 * the view model passed to setModel, which getModel returns.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyranor.widget.FunctionTab;
import com.cyranor.widget.FunctionToTab;
import com.cyranor.widget.TradeCountDownView;
import com.elvitec.picture.R;
import com.elvitec.picture.home.page.FindFragmentViewModel;

public abstract class FindFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Each public final view field below is assigned exactly once, in the constructor, and can't be
   * replaced afterwards. Callers read views straight from these fields instead of looking them up
   * by id.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final FrameLayout card;

  @NonNull
  public final FrameLayout card1;

  @NonNull
  public final TextView center;

  @NonNull
  public final ConstraintLayout centerCtly;

  @NonNull
  public final CoordinatorLayout coor;

  @NonNull
  public final FrameLayout fl;

  /**
   * Typed as widget classes from another package, so callers can use their own methods without a
   * cast.
   */
  @NonNull
  public final FunctionTab functionBottom;

  @NonNull
  public final FunctionToTab functionToTab;

  @NonNull
  public final RelativeLayout gradientBg;

  @NonNull
  public final FrameLayout homeBeautyTemplatePage;

  @NonNull
  public final ConstraintLayout homeCallShowBg;

  @NonNull
  public final ConstraintLayout homeCard1;

  @NonNull
  public final ConstraintLayout homeCard2;

  @NonNull
  public final ConstraintLayout homeCard3;

  @NonNull
  public final ConstraintLayout homeCard4;

  @NonNull
  public final ConstraintLayout homeCartoonBg;

  @NonNull
  public final ImageView homePayVip;

  @NonNull
  public final ImageView homeSignButton;

  @NonNull
  public final LinearLayout homeTopLayout;

  @NonNull
  public final ImageView ivHomeCartoon;

  @NonNull
  public final ImageView ivHomeFix;

  @NonNull
  public final ImageView ivHomeHead;

  @NonNull
  public final ImageView ivHomeRepair;

  @NonNull
  public final ImageView ivHomeTimer;

  @NonNull
  public final ImageView ivInsert;

  @NonNull
  public final ImageView ivInsert1;

  @NonNull
  public final ImageView jumpSignPage;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * Typed as NestedScrollView, so its scrolling methods can be called directly on the field.
   */
  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final ConstraintLayout skinLayout;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Typed as its own widget class, like the two tab fields above.
   */
  @NonNull
  public final TradeCountDownView tradeCountdownView;

  @NonNull
  public final TextView tvCartoonDesc;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvFixDesc;

  @NonNull
  public final TextView tvHeadDesc;

  @NonNull
  public final TextView tvHomeCartoon;

  @NonNull
  public final TextView tvHomeFix;

  @NonNull
  public final TextView tvHomeHead;

  @NonNull
  public final TextView tvHomeRepair;

  @NonNull
  public final TextView tvHomeVipDes;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvRepairDesc;

  /**
   * Plain View fields expose only the View API; a caller needing a subtype must cast.
   */
  @NonNull
  public final View vTongZhiLan;

  @NonNull
  public final View viewCorner;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final ConstraintLayout voucherLayout;

  @NonNull
  public final View wallerDivider;

  @NonNull
  public final ConstraintLayout wallerLayout;

  @Bindable
  public FindFragmentViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots that the base class reserves. The view
   * arguments arrive in the same alphabetical order as the fields above, so a subclass must pass
   * each view in exactly this position.
   */
  public FindFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, RelativeLayout bannerLayout, FrameLayout card,
      FrameLayout card1, TextView center, ConstraintLayout centerCtly, CoordinatorLayout coor,
      FrameLayout fl, FunctionTab functionBottom, FunctionToTab functionToTab,
      RelativeLayout gradientBg, FrameLayout homeBeautyTemplatePage, ConstraintLayout homeCallShowBg,
      ConstraintLayout homeCard1, ConstraintLayout homeCard2, ConstraintLayout homeCard3,
      ConstraintLayout homeCard4, ConstraintLayout homeCartoonBg, ImageView homePayVip,
      ImageView homeSignButton, LinearLayout homeTopLayout, ImageView ivHomeCartoon,
      ImageView ivHomeFix, ImageView ivHomeHead, ImageView ivHomeRepair, ImageView ivHomeTimer,
      ImageView ivInsert, ImageView ivInsert1, ImageView jumpSignPage, ConstraintLayout layout,
      LinearLayout llLayout, NestedScrollView nestedView, ConstraintLayout skinLayout,
      RelativeLayout title, View topDividerLine, LinearLayout topLayout,
      TradeCountDownView tradeCountdownView, TextView tvCartoonDesc, TextView tvFix,
      TextView tvFixDesc, TextView tvHeadDesc, TextView tvHomeCartoon, TextView tvHomeFix,
      TextView tvHomeHead, TextView tvHomeRepair, TextView tvHomeVipDes, TextView tvPerson,
      TextView tvRepairDesc, View vTongZhiLan, View viewCorner, View viewLine, View viewLine1,
      View viewLine2, View viewLineBottom, ConstraintLayout voucherLayout, View wallerDivider,
      ConstraintLayout wallerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bannerLayout = bannerLayout;
    this.card = card;
    this.card1 = card1;
    this.center = center;
    this.centerCtly = centerCtly;
    this.coor = coor;
    this.fl = fl;
    this.functionBottom = functionBottom;
    this.functionToTab = functionToTab;
    this.gradientBg = gradientBg;
    this.homeBeautyTemplatePage = homeBeautyTemplatePage;
    this.homeCallShowBg = homeCallShowBg;
    this.homeCard1 = homeCard1;
    this.homeCard2 = homeCard2;
    this.homeCard3 = homeCard3;
    this.homeCard4 = homeCard4;
    this.homeCartoonBg = homeCartoonBg;
    this.homePayVip = homePayVip;
    this.homeSignButton = homeSignButton;
    this.homeTopLayout = homeTopLayout;
    this.ivHomeCartoon = ivHomeCartoon;
    this.ivHomeFix = ivHomeFix;
    this.ivHomeHead = ivHomeHead;
    this.ivHomeRepair = ivHomeRepair;
    this.ivHomeTimer = ivHomeTimer;
    this.ivInsert = ivInsert;
    this.ivInsert1 = ivInsert1;
    this.jumpSignPage = jumpSignPage;
    this.layout = layout;
    this.llLayout = llLayout;
    this.nestedView = nestedView;
    this.skinLayout = skinLayout;
    this.title = title;
    this.topDividerLine = topDividerLine;
    this.topLayout = topLayout;
    this.tradeCountdownView = tradeCountdownView;
    this.tvCartoonDesc = tvCartoonDesc;
    this.tvFix = tvFix;
    this.tvFixDesc = tvFixDesc;
    this.tvHeadDesc = tvHeadDesc;
    this.tvHomeCartoon = tvHomeCartoon;
    this.tvHomeFix = tvHomeFix;
    this.tvHomeHead = tvHomeHead;
    this.tvHomeRepair = tvHomeRepair;
    this.tvHomeVipDes = tvHomeVipDes;
    this.tvPerson = tvPerson;
    this.tvRepairDesc = tvRepairDesc;
    this.vTongZhiLan = vTongZhiLan;
    this.viewCorner = viewCorner;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLineBottom = viewLineBottom;
    this.voucherLayout = voucherLayout;
    this.wallerDivider = wallerDivider;
    this.wallerLayout = wallerLayout;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model is stored and whether storing it
   * triggers a rebind.
   */
  public abstract void setModel(@Nullable FindFragmentViewModel model);

  @Nullable
  public FindFragmentViewModel getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil, which is null unless the app set
   * one.
   */
  @NonNull
  public static FindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for it.
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the new tree.
    return ViewDataBinding.<FindFragmentLayoutBinding>inflateInternal(inflater, R.layout.find_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout attributes have nothing to resolve
    // against until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot of false leave the new tree detached.
    return ViewDataBinding.<FindFragmentLayoutBinding>inflateInternal(inflater, R.layout.find_fragment_layout, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from find_fragment_layout. The default component is
   * used.
   */
  public static FindFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.find_fragment_layout being mapped to a FindFragmentLayoutBinding
    // subclass.
    return (FindFragmentLayoutBinding)bind(component, view, R.layout.find_fragment_layout);
  }
}
