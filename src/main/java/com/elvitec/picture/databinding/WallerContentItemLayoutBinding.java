/*
 * Declares the typed view references and the two bindable variables for the
 * waller_content_item_layout row, plus static factories that build a binding from that layout. The
 * constructor only stores the views it is given; the subclass decides which view goes into which
 * field. The setters are abstract so the subclass can flag changes, while the getters just return
 * mData and mModel. Every inflate overload ends in inflateInternal with the same layout resource,
 * and bind casts the library's result to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.waller.fragment.WallerListViewModel;

public abstract class WallerContentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final RelativeLayout ivLayout;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View rippleView;

  @NonNull
  public final TextView tvUser;

  /**
   * Returned by getData and written only through the subclass's setData.
   */
  @Bindable
  public WallerListEntity mData;

  @Bindable
  public WallerListViewModel mModel;

  public WallerContentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivContent, RelativeLayout ivLayout, ImageView ivPlayer,
      RelativeLayout layout, View rippleView, TextView tvUser) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.ivLayout = ivLayout;
    this.ivPlayer = ivPlayer;
    this.layout = layout;
    this.rippleView = rippleView;
    this.tvUser = tvUser;
  }

  public abstract void setData(@Nullable WallerListEntity data);

  @Nullable
  public WallerListEntity getData() {
    return mData;
  }

  public abstract void setModel(@Nullable WallerListViewModel model);

  @Nullable
  public WallerListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static WallerContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallerContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params that the row's root declares in XML are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallerContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallerContentItemLayoutBinding>inflateInternal(inflater, R.layout.waller_content_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WallerContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<WallerContentItemLayoutBinding>inflateInternal(inflater, R.layout.waller_content_item_layout, root, attachToRoot, component);
  }

  public static WallerContentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallerContentItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the library picks the binding for it. The result is then cast to
    // this type.
    return (WallerContentItemLayoutBinding)bind(component, view, R.layout.waller_content_item_layout);
  }
}
