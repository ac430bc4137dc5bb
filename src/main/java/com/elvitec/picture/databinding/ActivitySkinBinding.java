/*
 * Declares the typed view fields and the bindable SkinViewModel for the activity_skin layout, with
 * static inflate and bind helpers. The concrete subclass supplies setModel and the binding logic.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which build the binding from R.layout.activity_skin.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvitec.picture.R;
import com.elvitec.picture.skin.SkinViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.ScrollViewPager;

public abstract class ActivitySkinBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout homeTab;

  @NonNull
  public final GalleryActionBar titleBar;

  @NonNull
  public final View vTongZhiLan;

  @NonNull
  public final ScrollViewPager viewPager;

  /**
   * Written by the subclass's setModel and read back by getModel; it is null until a model is set.
   */
  @Bindable
  public SkinViewModel mModel;

  /**
   * _localFieldCount is how many observables the subclass may register at once; the view arguments
   * come from the subclass's bindings array.
   */
  public ActivitySkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout homeTab, GalleryActionBar titleBar, View vTongZhiLan, ScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTab = homeTab;
    this.titleBar = titleBar;
    this.vTongZhiLan = vTongZhiLan;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable SkinViewModel model);

  @Nullable
  public SkinViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivitySkinBinding>inflateInternal(inflater, R.layout.activity_skin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the inflated view gets no layout parameters from a container and is
    // not attached to one.
    return ViewDataBinding.<ActivitySkinBinding>inflateInternal(inflater, R.layout.activity_skin, null, false, component);
  }

  public static ActivitySkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySkinBinding)bind(component, view, R.layout.activity_skin);
  }
}
