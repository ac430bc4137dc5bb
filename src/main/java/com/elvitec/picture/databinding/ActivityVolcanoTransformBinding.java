/*
 * Declares the typed handle for the volcano transform screen, which has an action bar, a
 * RecyclerView and a bindable VolcanoTransformViewModel. The static factories inflate
 * activity_volcano_transform or wrap a view that is already inflated. The one-argument forms pass
 * the default component into the deprecated overloads that take a component.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.volcano.transform.VolcanoTransformViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

public abstract class ActivityVolcanoTransformBinding extends ViewDataBinding {
  @NonNull
  public final GalleryActionBar actionBar;

  /**
   * This is null until the abstract setter is called. It is public and holds the value that the
   * getter returns.
   */
  @Bindable
  public VolcanoTransformViewModel mVolcanoTransformVM;

  @NonNull
  public final RecyclerView volcanoRv;

  /**
   * _localFieldCount is the number of observable fields watched for change callbacks. Both views
   * are final and assigned once.
   */
  public ActivityVolcanoTransformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GalleryActionBar actionBar, RecyclerView volcanoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.volcanoRv = volcanoRv;
  }

  /**
   * A subclass decides how storing the view model affects pending bindings.
   */
  public abstract void setVolcanoTransformVM(@Nullable VolcanoTransformViewModel volcanoTransformVM);

  @Nullable
  public VolcanoTransformViewModel getVolcanoTransformVM() {
    // This returns null if setVolcanoTransformVM has not yet supplied a model.
    return mVolcanoTransformVM;
  }

  @NonNull
  public static ActivityVolcanoTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVolcanoTransformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVolcanoTransformBinding bind(@NonNull View view) {
    // Use this for a view that has already been inflated from activity_volcano_transform, to avoid
    // inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVolcanoTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVolcanoTransformBinding>inflateInternal(inflater, R.layout.activity_volcano_transform, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVolcanoTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVolcanoTransformBinding>inflateInternal(inflater, R.layout.activity_volcano_transform, null, false, component);
  }

  @Deprecated
  public static ActivityVolcanoTransformBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the layout
    // id.
    return (ActivityVolcanoTransformBinding)bind(component, view, R.layout.activity_volcano_transform);
  }
}
