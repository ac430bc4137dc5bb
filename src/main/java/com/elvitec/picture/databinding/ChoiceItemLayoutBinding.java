/*
 * Declares typed view fields and two bindable variables for choice_item_layout, along with static
 * factories that inflate or bind that layout. Each factory overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. The twin calls ViewDataBinding's
 * inflateInternal or bind with R.layout.choice_item_layout. The concrete subclass supplies the
 * setters, which store into mFinishViewModel and mData; the getters read those same fields.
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
import com.elvitec.picture.edit.result.FinishViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;

public abstract class ChoiceItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView hot;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvNew;

  @Bindable
  public FinishViewModel mFinishViewModel;

  @Bindable
  public LabelSourceEntity mData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0.
   */
  public ChoiceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hot, ShapeableImageView img, RelativeLayout layout, TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hot = hot;
    this.img = img;
    this.layout = layout;
    this.tvNew = tvNew;
  }

  public abstract void setFinishViewModel(@Nullable FinishViewModel finishViewModel);

  @Nullable
  public FinishViewModel getFinishViewModel() {
    return mFinishViewModel;
  }

  public abstract void setData(@Nullable LabelSourceEntity data);

  @Nullable
  public LabelSourceEntity getData() {
    return mData;
  }

  @NonNull
  public static ChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation unchanged, so the caller decides whether the
    // view is added to root.
    return ViewDataBinding.<ChoiceItemLayoutBinding>inflateInternal(inflater, R.layout.choice_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated view is attached to nothing and the caller
    // places its root.
    return ViewDataBinding.<ChoiceItemLayoutBinding>inflateInternal(inflater, R.layout.choice_item_layout, null, false, component);
  }

  public static ChoiceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view came from choice_item_layout. The layout id is passed so the
    // library binds it against that layout.
    return (ChoiceItemLayoutBinding)bind(component, view, R.layout.choice_item_layout);
  }
}
