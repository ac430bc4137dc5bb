/*
 * Holds the view handles for the youku_flow_dialog layout, namely a close ImageView, a
 * LinearLayout and a ZoomLayout, and the static ways to create a binding for it. The inflate
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call inflateInternal with R.layout.youku_flow_dialog. bind does the
 * same for an already inflated view and casts the result. The concrete subclass
 * YoukuFlowDialogBindingImpl supplies the three views through the constructor.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.ZoomLayout;
import com.elvitec.picture.R;

public abstract class YoukuFlowDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the three views are set once here and
   * never change.
   */
  public YoukuFlowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idClose, LinearLayout layout, ZoomLayout zoomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idClose = idClose;
    this.layout = layout;
    this.zoomLayout = zoomLayout;
  }

  @NonNull
  public static YoukuFlowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YoukuFlowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so inflation goes through the path with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YoukuFlowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YoukuFlowDialogBinding>inflateInternal(inflater, R.layout.youku_flow_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YoukuFlowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned root is not attached, and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<YoukuFlowDialogBinding>inflateInternal(inflater, R.layout.youku_flow_dialog, null, false, component);
  }

  public static YoukuFlowDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YoukuFlowDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding lookup which binding class to build for the view; the
    // cast relies on that class being a YoukuFlowDialogBinding.
    return (YoukuFlowDialogBinding)bind(component, view, R.layout.youku_flow_dialog);
  }
}
