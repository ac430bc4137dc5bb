/*
 * Declares typed view fields for the frag_speech layout and the static ways to get a binding for
 * it. The inflate methods create the view tree from that layout, and bind attaches to an existing
 * root. Both return the subclass that ViewDataBinding selects for the layout id. The layout
 * declares no variables, so there is no model getter or setter, and the constructor only stores
 * the views.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldeno.lib_base.widget.StatusBarView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.elvitec.picture.R;

public abstract class FragSpeechBinding extends ViewDataBinding {
  /**
   * Every view field is public and final and is assigned once in the constructor. Callers read
   * views directly from these fields instead of looking them up by id.
   */
  @NonNull
  public final FrameLayout flBeauti;

  @NonNull
  public final FrameLayout flPictureRecover;

  @NonNull
  public final ImageView ivBeautiImg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRecoverImg;

  @NonNull
  public final ImageView ivVideoRecoverS1;

  @NonNull
  public final ImageView ivVideoRecoverS2;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutBeauti;

  @NonNull
  public final LinearLayout layoutRecov;

  @NonNull
  public final LinearLayout layoutRecv;

  /**
   * Typed as StatusBarView and the Shape widget classes from library packages, so their own
   * methods are available without a cast.
   */
  @NonNull
  public final StatusBarView sbv;

  @NonNull
  public final ShapeLinearLayout sllItem1;

  @NonNull
  public final ShapeLinearLayout sllItem2;

  @NonNull
  public final ShapeLinearLayout sllItem3;

  @NonNull
  public final ShapeLinearLayout sllItemS1;

  @NonNull
  public final ShapeLinearLayout sllItemS2;

  @NonNull
  public final ShapeTextView stvBeauti;

  @NonNull
  public final ShapeTextView stvPictureRecover;

  @NonNull
  public final TextView tvVideoRecoverS1;

  @NonNull
  public final TextView tvVideoRecoverS2;

  /**
   * Views arrive in the same alphabetical order as the fields above, and _localFieldCount is
   * passed to the base class unchanged.
   */
  public FragSpeechBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBeauti, FrameLayout flPictureRecover, ImageView ivBeautiImg, ImageView ivLogo,
      ImageView ivRecoverImg, ImageView ivVideoRecoverS1, ImageView ivVideoRecoverS2,
      ImageView ivVip, LinearLayout layoutBeauti, LinearLayout layoutRecov,
      LinearLayout layoutRecv, StatusBarView sbv, ShapeLinearLayout sllItem1,
      ShapeLinearLayout sllItem2, ShapeLinearLayout sllItem3, ShapeLinearLayout sllItemS1,
      ShapeLinearLayout sllItemS2, ShapeTextView stvBeauti, ShapeTextView stvPictureRecover,
      TextView tvVideoRecoverS1, TextView tvVideoRecoverS2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBeauti = flBeauti;
    this.flPictureRecover = flPictureRecover;
    this.ivBeautiImg = ivBeautiImg;
    this.ivLogo = ivLogo;
    this.ivRecoverImg = ivRecoverImg;
    this.ivVideoRecoverS1 = ivVideoRecoverS1;
    this.ivVideoRecoverS2 = ivVideoRecoverS2;
    this.ivVip = ivVip;
    this.layoutBeauti = layoutBeauti;
    this.layoutRecov = layoutRecov;
    this.layoutRecv = layoutRecv;
    this.sbv = sbv;
    this.sllItem1 = sllItem1;
    this.sllItem2 = sllItem2;
    this.sllItem3 = sllItem3;
    this.sllItemS1 = sllItemS1;
    this.sllItemS2 = sllItemS2;
    this.stvBeauti = stvBeauti;
    this.stvPictureRecover = stvPictureRecover;
    this.tvVideoRecoverS1 = tvVideoRecoverS1;
    this.tvVideoRecoverS2 = tvVideoRecoverS2;
  }

  @NonNull
  public static FragSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated layout.
    return ViewDataBinding.<FragSpeechBinding>inflateInternal(inflater, R.layout.frag_speech, root, attachToRoot, component);
  }

  @NonNull
  public static FragSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent to resolve layout parameters against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot of false keep the new tree unattached until a caller adds it.
    return ViewDataBinding.<FragSpeechBinding>inflateInternal(inflater, R.layout.frag_speech, null, false, component);
  }

  /**
   * view must already be the root of a tree inflated from frag_speech. The default component is
   * used.
   */
  public static FragSpeechBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSpeechBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.frag_speech being mapped to a FragSpeechBinding subclass.
    return (FragSpeechBinding)bind(component, view, R.layout.frag_speech);
  }
}
