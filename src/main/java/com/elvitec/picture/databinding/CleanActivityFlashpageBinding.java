/*
 * Holds typed references to five views of clean_activity_flashpage and offers static factories to
 * inflate or bind that layout. The layout has no bindable variables, so the class carries only
 * final view fields, set once in the constructor. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins. The twins call ViewDataBinding's
 * inflateInternal or bind with R.layout.clean_activity_flashpage.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public abstract class CleanActivityFlashpageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomLogo;

  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final RelativeLayout picture;

  @NonNull
  public final RelativeLayout rlPageAll;

  /**
   * Typed as a plain View, so it accepts any view class in the layout. A caller needing a subtype
   * must cast it.
   */
  @NonNull
  public final View vTongZhiLan;

  /**
   * The subclass passes views in this order from its bindings array. Swapping picture and
   * rlPageAll, which share a type, would still compile but would bind the wrong views.
   */
  public CleanActivityFlashpageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomLogo, FrameLayout clRoot, RelativeLayout picture,
      RelativeLayout rlPageAll, View vTongZhiLan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLogo = bottomLogo;
    this.clRoot = clRoot;
    this.picture = picture;
    this.rlPageAll = rlPageAll;
    this.vTongZhiLan = vTongZhiLan;
  }

  @NonNull
  public static CleanActivityFlashpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CleanActivityFlashpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CleanActivityFlashpageBinding>inflateInternal(inflater, R.layout.clean_activity_flashpage, root, attachToRoot, component);
  }

  @NonNull
  public static CleanActivityFlashpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CleanActivityFlashpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is attached to nothing, and the caller adds its
    // root.
    return ViewDataBinding.<CleanActivityFlashpageBinding>inflateInternal(inflater, R.layout.clean_activity_flashpage, null, false, component);
  }

  public static CleanActivityFlashpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanActivityFlashpageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic result to this type. The layout id lets the library match the view to this
    // layout.
    return (CleanActivityFlashpageBinding)bind(component, view, R.layout.clean_activity_flashpage);
  }
}
