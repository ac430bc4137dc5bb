/*
 * Declares the typed binding for the home_fragment_layout resource. It exposes six views as final
 * fields and holds a bindable HomeFragmentViewModel whose setter a subclass must supply. Its
 * static inflate and bind entry points all end in the same layout id, either through
 * inflateInternal or through bind with a component.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldeno.next.common.commonwidget.indicator.MagicIndicator;
import com.google.android.material.tabs.TabLayout;
import com.elvitec.picture.R;
import com.elvitec.picture.home.homepage.HomeFragmentViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.ScrollViewPager;

public abstract class HomeFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout homeTab;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final View vTongZhiLan;

  @NonNull
  public final ScrollViewPager viewPager;

  /**
   * Read by getHomeFragmentViewModel and written by the subclass's setHomeFragmentViewModel.
   */
  @Bindable
  public HomeFragmentViewModel mHomeFragmentViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and must match the number of observable
   * slots the subclass registers; the views are stored exactly as given.
   */
  public HomeFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout homeTab, LinearLayout layout, MagicIndicator magicIndicator,
      DotAlternatelyView progress, View vTongZhiLan, ScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTab = homeTab;
    this.layout = layout;
    this.magicIndicator = magicIndicator;
    this.progress = progress;
    this.vTongZhiLan = vTongZhiLan;
    this.viewPager = viewPager;
  }

  public abstract void setHomeFragmentViewModel(@Nullable HomeFragmentViewModel homeFragmentViewModel);

  @Nullable
  public HomeFragmentViewModel getHomeFragmentViewModel() {
    return mHomeFragmentViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view is not attached to any parent.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_layout, null, false, component);
  }

  /**
   * The layout id is fixed, so the view must come from home_fragment_layout.
   */
  public static HomeFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentLayoutBinding)bind(component, view, R.layout.home_fragment_layout);
  }
}
