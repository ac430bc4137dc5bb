/*
 * Declares typed references to the repair dialog's views and its model variable, plus static
 * helpers that either inflate that layout or bind a view tree already inflated from it. The short
 * entry points pass the default binding component to the deprecated overloads. Those overloads
 * hand the layout resource to the data binding library's inflateInternal or bind, which returns
 * the concrete binding for this layout. setModel is abstract so the concrete binding can mark its
 * state dirty and schedule a rebind, while getModel only returns the last model stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.RetainView;
import com.cyranor.widget.cardview.CardView;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.repair.RepairDialogViewModel;
import com.elvitec.picture.widget.TextureVideoView;

public abstract class ActivityRepairDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLottie;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout look;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final ConstraintLayout repairVipContent;

  @NonNull
  public final RetainView retainView;

  @NonNull
  public final TextureVideoView video;

  /**
   * Last model passed to setModel, which may be null. With null, the concrete binding applies
   * default visibility and text, and clicks do nothing.
   */
  @Bindable
  public RepairDialogViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may listen to.
   * Each view argument is stored once and never reassigned.
   */
  public ActivityRepairDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLottie, ImageView ivPlay, RelativeLayout look, TextView openVip,
      ConstraintLayout repairVipContent, RetainView retainView, TextureVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLottie = cardLottie;
    this.ivPlay = ivPlay;
    this.look = look;
    this.openVip = openVip;
    this.repairVipContent = repairVipContent;
    this.retainView = retainView;
    this.video = video;
  }

  public abstract void setModel(@Nullable RepairDialogViewModel model);

  @Nullable
  public RepairDialogViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRepairDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepairDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRepairDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityRepairDialogBinding>inflateInternal(inflater, R.layout.activity_repair_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRepairDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent container is given, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<ActivityRepairDialogBinding>inflateInternal(inflater, R.layout.activity_repair_dialog, null, false, component);
  }

  @Deprecated
  public static ActivityRepairDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_repair_dialog, since the layout id is fixed here.
    return ViewDataBinding.<ActivityRepairDialogBinding>bind(component, view, R.layout.activity_repair_dialog);
  }
}
