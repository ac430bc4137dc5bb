/*
 * Typed view holder for the act_main layout, exposing its line view, tab list and view pager as
 * final fields. Every inflate overload ends in the four-argument one, which inflates
 * R.layout.act_main through ViewDataBinding. The bind overloads attach to a view that is already
 * inflated. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.lib_base.widget.NonSwipeableViewPager;
import com.elvitec.picture.R;

public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView tabRv;

  @NonNull
  public final NonSwipeableViewPager vp;

  /**
   * Stores the views found by the implementing subclass; the three view arguments are not checked
   * here.
   */
  public ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView tabRv, NonSwipeableViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tabRv = tabRv;
    this.vp = vp;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.act_main ties the lookup to this layout before the result is cast to this
    // type.
    return (ActMainBinding)bind(component, view, R.layout.act_main);
  }
}
