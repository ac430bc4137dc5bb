/*
 * Declares the view handles of the feedback history layout and the static ways to get a binding
 * for it. The inflate overloads build a new view tree from R.layout.activity_feedback_history, and
 * bind wraps a view that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;

public abstract class ActivityFeedbackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView sendBut;

  @NonNull
  public final AppCompatEditText sendContent;

  @NonNull
  public final TextView tvLeftTitleText;

  /**
   * Subclasses pass in the five views found in the layout; the fields are final, so they stay
   * fixed for the life of the binding.
   */
  public ActivityFeedbackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRv, ImageView ivBack, TextView sendBut, AppCompatEditText sendContent,
      TextView tvLeftTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRv = historyRv;
    this.ivBack = ivBack;
    this.sendBut = sendBut;
    this.sendContent = sendContent;
    this.tvLeftTitleText = tvLeftTitleText;
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackHistoryBinding>inflateInternal(inflater, R.layout.activity_feedback_history, root, attachToRoot, component);
  }

  /**
   * Without a parent, inflateInternal gets a null root and attachToRoot false, so the caller must
   * place the returned root view itself.
   */
  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackHistoryBinding>inflateInternal(inflater, R.layout.activity_feedback_history, null, false, component);
  }

  public static ActivityFeedbackHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for the view is of another type.
    return (ActivityFeedbackHistoryBinding)bind(component, view, R.layout.activity_feedback_history);
  }
}
