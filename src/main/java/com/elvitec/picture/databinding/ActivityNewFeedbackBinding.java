/*
 * Exposes the views of the activity_new_feedback layout as typed final fields, with no view model
 * attached. The inflate overloads create the tree from R.layout.activity_new_feedback and the bind
 * overloads wrap one that exists; both go through the ViewDataBinding base, which returns a
 * concrete subclass that fills the fields through the constructor.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldeno.lib_base.widget.TitleLayout;
import com.elvitec.picture.R;

/**
 * Abstract although it declares no abstract method here, so instances are obtained only through
 * inflate or bind.
 */
public abstract class ActivityNewFeedbackBinding extends ViewDataBinding {
  /**
   * Like every view field here, final and NonNull, so each reference is fixed at construction.
   */
  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final ConstraintLayout feedbackHistoryLayout;

  @NonNull
  public final TextView feedbackHistoryText;

  @NonNull
  public final ImageView iconFeedbackHistory;

  @NonNull
  public final ImageView iconTelephoneService;

  @NonNull
  public final View newMessageRedPoint;

  @NonNull
  public final TextView newMessageText;

  @NonNull
  public final AppCompatEditText phoneNumber;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView submitFeedbackBut;

  @NonNull
  public final ConstraintLayout telephoneServiceLayout;

  @NonNull
  public final TextView telephoneServiceText;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The parameter order must match the field order; content and phoneNumber share a type, so
   * swapping them compiles but would bind each field to the other edit text.
   */
  public ActivityNewFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText content, ConstraintLayout feedbackHistoryLayout,
      TextView feedbackHistoryText, ImageView iconFeedbackHistory, ImageView iconTelephoneService,
      View newMessageRedPoint, TextView newMessageText, AppCompatEditText phoneNumber, Space space,
      TextView submitFeedbackBut, ConstraintLayout telephoneServiceLayout,
      TextView telephoneServiceText, TitleLayout titleLayout) {
    // The base class gets the component, root view and observable local field count before the
    // views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.feedbackHistoryLayout = feedbackHistoryLayout;
    this.feedbackHistoryText = feedbackHistoryText;
    this.iconFeedbackHistory = iconFeedbackHistory;
    this.iconTelephoneService = iconTelephoneService;
    this.newMessageRedPoint = newMessageRedPoint;
    this.newMessageText = newMessageText;
    this.phoneNumber = phoneNumber;
    this.space = space;
    this.submitFeedbackBut = submitFeedbackBut;
    this.telephoneServiceLayout = telephoneServiceLayout;
    this.telephoneServiceText = telephoneServiceText;
    this.titleLayout = titleLayout;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters. The default component is null unless one was registered.
   */
  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must place the returned root view in a container.
   */
  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewFeedbackBinding>inflateInternal(inflater, R.layout.activity_new_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewFeedbackBinding>inflateInternal(inflater, R.layout.activity_new_feedback, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_new_feedback, using the default
   * component.
   */
  public static ActivityNewFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (ActivityNewFeedbackBinding)bind(component, view, R.layout.activity_new_feedback);
  }
}
