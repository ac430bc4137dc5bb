/*
 * Abstract binding for the share_dialog layout that exposes five of its views as fields and has no
 * bindable variables. The inflate and bind forms without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass on to the deprecated forms that take one
 * explicitly.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public abstract class ShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView pyq;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final ImageView wechat;

  @NonNull
  public final ImageView weibo;

  /**
   * Keeps the views supplied by the concrete class; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, ImageView pyq, TextView tvShareTitle, ImageView wechat,
      ImageView weibo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.pyq = pyq;
    this.tvShareTitle = tvShareTitle;
    this.wechat = wechat;
    this.weibo = weibo;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.share_dialog under the given parent and returns its
    // binding as this type.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, null, false, component);
  }

  @Deprecated
  public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if that view came from share_dialog.
    return (ShareDialogBinding)bind(component, view, R.layout.share_dialog);
  }
}
