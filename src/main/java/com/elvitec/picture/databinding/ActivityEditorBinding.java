/*
 * Declares the typed binding holder for the activity_editor layout, keeping a final reference to
 * each view it exposes plus the EditorViewModel bound to it. The constructor only stores the view
 * references it is handed; the concrete subclass decides which view goes in which slot and
 * supplies setModel, which pushes model state into those views. Every static inflate and bind
 * entry point funnels into ViewDataBinding with R.layout.activity_editor, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyranor.widget.AutoTransitionImageView;
import com.cyranor.widget.BottomSheetGalleryLayout;
import com.cyranor.widget.EditBackView;
import com.cyranor.widget.EditUndoView;
import com.cyranor.widget.EditorBottom;
import com.cyranor.widget.RepairRingView;
import com.cyranor.widget.ZoomLayout;
import com.prilaren.hotdl.gleffect.big.MagnifierLayout;
import com.elvitec.picture.R;
import com.elvitec.picture.neweditor.EditorViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

import ja.burhanrashid52.photoeditor.DrawingView;

public abstract class ActivityEditorBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setModel, which also marks the binding dirty and requests a rebind;
   * assigning this public field directly schedules no view update.
   */
  @Bindable
  public EditorViewModel mModel;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final BottomSheetGalleryLayout designBottomSheet;

  @NonNull
  public final DrawingView drawView;

  @NonNull
  public final EditBackView editBackView;

  @NonNull
  public final EditorBottom editBottom;

  @NonNull
  public final EditUndoView editUndoView;

  @NonNull
  public final AutoTransitionImageView iv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final MagnifierLayout magni;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final RelativeLayout repairLayout;

  @NonNull
  public final RepairRingView repairRingView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final View vTongZhiLan;

  @NonNull
  public final ZoomLayout zoom;

  /**
   * _localFieldCount is how many observable slots the base class tracks; the subclass passes 11,
   * matching the model fields it registers through onFieldChange.
   */
  public ActivityEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, BottomSheetGalleryLayout designBottomSheet,
      DrawingView drawView, EditBackView editBackView, EditorBottom editBottom,
      EditUndoView editUndoView, AutoTransitionImageView iv, ImageView ivHead, MagnifierLayout magni,
      DotAlternatelyView progress, RelativeLayout repairLayout, RepairRingView repairRingView,
      RelativeLayout rl, View vTongZhiLan, ZoomLayout zoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.designBottomSheet = designBottomSheet;
    this.drawView = drawView;
    this.editBackView = editBackView;
    this.editBottom = editBottom;
    this.editUndoView = editUndoView;
    this.iv = iv;
    this.ivHead = ivHead;
    this.magni = magni;
    this.progress = progress;
    this.repairLayout = repairLayout;
    this.repairRingView = repairRingView;
    this.rl = rl;
    this.vTongZhiLan = vTongZhiLan;
    this.zoom = zoom;
  }

  /**
   * Implementations must store the model and schedule a rebind; a null model leaves the views at
   * their default false, zero or null values.
   */
  public abstract void setModel(@Nullable EditorViewModel model);

  @Nullable
  public EditorViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is added to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any component passed here reaches the binding's constructor and is used for adapters that
    // need one.
    return ViewDataBinding.<ActivityEditorBinding>inflateInternal(inflater, R.layout.activity_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view stays detached, so the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityEditorBinding>inflateInternal(inflater, R.layout.activity_editor, null, false, component);
  }

  public static ActivityEditorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_editor rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the returned binding being the one generated for
    // R.layout.activity_editor.
    return (ActivityEditorBinding)bind(component, view, R.layout.activity_editor);
  }
}
