/*
 * Declares typed handles for the views of the new-year head edit layout and a bindable slot for
 * its NewYearHeadEditViewModel, plus static factories that create the binding. Every inflate
 * overload ends in inflateInternal with R.layout.activity_new_year_head_edit, and the overloads
 * without a component pass DataBindingUtil's default one. bind does the same for a view already
 * inflated from that layout. The concrete subclass supplies setModel and fills the view fields
 * through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.volcano.edit.NewYearHeadEditViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.GalleryActionBar;

public abstract class ActivityNewYearHeadEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout galleryLayout;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final TextView notBorder;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final RecyclerView recyclerNormal;

  @NonNull
  public final TextView saveHeadTv;

  @NonNull
  public final GalleryActionBar title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvGallery;

  /**
   * Holds the last model given to setModel; getModel returns it as is, so it is null until one is
   * set.
   */
  @Bindable
  public NewYearHeadEditViewModel mModel;

  /**
   * _localFieldCount sizes the set of observable-field registrations the base class tracks; each
   * view is stored once, as the fields are final.
   */
  public ActivityNewYearHeadEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout galleryLayout, ImageView ivNormal, ImageView ivStick, TextView notBorder,
      DotAlternatelyView progress, RecyclerView recyclerNormal, TextView saveHeadTv,
      GalleryActionBar title, RelativeLayout titleLayout, TextView tvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryLayout = galleryLayout;
    this.ivNormal = ivNormal;
    this.ivStick = ivStick;
    this.notBorder = notBorder;
    this.progress = progress;
    this.recyclerNormal = recyclerNormal;
    this.saveHeadTv = saveHeadTv;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvGallery = tvGallery;
  }

  /**
   * The implementation below stores the model in mModel and flags a rebind so the views follow it.
   */
  public abstract void setModel(@Nullable NewYearHeadEditViewModel model);

  @Nullable
  public NewYearHeadEditViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityNewYearHeadEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned view is not added to root, though root can still shape
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewYearHeadEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewYearHeadEditBinding>inflateInternal(inflater, R.layout.activity_new_year_head_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewYearHeadEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewYearHeadEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without a container's layout params.
    return ViewDataBinding.<ActivityNewYearHeadEditBinding>inflateInternal(inflater, R.layout.activity_new_year_head_edit, null, false, component);
  }

  public static ActivityNewYearHeadEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewYearHeadEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_new_year_head_edit, the layout id handed to
    // the base bind.
    return (ActivityNewYearHeadEditBinding)bind(component, view, R.layout.activity_new_year_head_edit);
  }
}
