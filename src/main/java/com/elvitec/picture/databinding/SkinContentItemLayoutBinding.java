/*
 * Abstract binding for skin_content_item_layout that exposes seven of the item's views and holds
 * two bindable variables: the item's WallerListEntity in mData and a SkinFragmentViewModel in
 * mModel. The getters return those fields directly, while the setters are abstract, so the
 * concrete class stores the value and marks its own dirty flags. The inflate and bind forms
 * without a component fill in DataBindingUtil.getDefaultComponent() and pass on to the deprecated
 * forms that take one.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.elvitec.picture.skin.fragment.SkinFragmentViewModel;

public abstract class SkinContentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final RelativeLayout ivLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final View qqSkin;

  @NonNull
  public final View rippleView;

  @NonNull
  public final View wxSkin;

  /**
   * Set through setData; the concrete class reads it when the item is clicked and passes it to the
   * model.
   */
  @Bindable
  public WallerListEntity mData;

  /**
   * Set through setModel; while it is null, clicks on the item do nothing in the concrete class.
   */
  @Bindable
  public SkinFragmentViewModel mModel;

  /**
   * Stores the views the concrete class found in the inflated layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public SkinContentItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, ShapeableImageView ivContent,
      RelativeLayout ivLayout, TextView name, View qqSkin, View rippleView, View wxSkin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.ivContent = ivContent;
    this.ivLayout = ivLayout;
    this.name = name;
    this.qqSkin = qqSkin;
    this.rippleView = rippleView;
    this.wxSkin = wxSkin;
  }

  @NonNull
  public static SkinContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkinContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SkinContentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkinContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.skin_content_item_layout under the given parent and
    // returns its binding as this type.
    return ViewDataBinding.<SkinContentItemLayoutBinding>inflateInternal(inflater, R.layout.skin_content_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SkinContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<SkinContentItemLayoutBinding>inflateInternal(inflater, R.layout.skin_content_item_layout, null, false, component);
  }

  @Deprecated
  public static SkinContentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if that view came from this layout.
    return (SkinContentItemLayoutBinding)bind(component, view, R.layout.skin_content_item_layout);
  }

  @Nullable
  public WallerListEntity getData() {
    return mData;
  }

  /**
   * The concrete class implements this by storing the data, marking it dirty and requesting a
   * rebind.
   */
  public abstract void setData(@Nullable WallerListEntity data);

  @Nullable
  public SkinFragmentViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable SkinFragmentViewModel model);
}
