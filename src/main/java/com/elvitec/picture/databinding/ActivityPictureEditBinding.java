/*
 * Holds typed references to the views of the activity_picture_edit layout together with a bindable
 * PictureEditViewModel, and offers static factories that either inflate that layout or wrap a view
 * that is already inflated. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and fall through to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.activity_picture_edit; bind works the same way
 * through ViewDataBinding.bind. The object returned is a concrete subclass that implements
 * setPictureEditViewModel, so callers set the model after creating the binding and read it back
 * with getPictureEditViewModel.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyranor.widget.AdjustLegView;
import com.cyranor.widget.BGEditBottomView;
import com.cyranor.widget.BottomTab;
import com.cyranor.widget.EditBackView;
import com.cyranor.widget.EditUndoView;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.RepairRingView;
import com.cyranor.widget.ScrollerWidget;
import com.cyranor.widget.ZoomLayout;
import com.prilaren.hotdl.gleffect.big.MagnifierLayout;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.PictureEditViewModel;
import com.elvitec.picture.widget.AutoView;
import com.elvitec.picture.widget.BorderView;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.MoveView;
import com.xiaopo.flying.sticker.StickerView;

import ja.burhanrashid52.photoeditor.DrawingView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Every view field is final and is assigned once in the constructor, so callers can read the
 * fields right after inflate or bind but cannot swap views later; only the view-model field can
 * change over the binding's life.
 */
public abstract class ActivityPictureEditBinding extends ViewDataBinding {
  @NonNull
  public final AdjustLegView adJustView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AutoView autoView;

  @NonNull
  public final BorderView borderView;

  @NonNull
  public final BottomTab bottomTab;

  @NonNull
  public final DrawingView drawView;

  @NonNull
  public final EditBackView editBackView;

  @NonNull
  public final EditUndoView editUndoView;

  @NonNull
  public final NewSeekBarTab filterSeek;

  @NonNull
  public final FrameLayout fragmentBottomContainer;

  @NonNull
  public final FrameLayout fragmentBottomNewContainer;

  @NonNull
  public final BGEditBottomView frameBg;

  @NonNull
  public final PhotoEditorView graffitiview;

  @NonNull
  public final RepairRingView griffiRepairRingView;

  @NonNull
  public final RelativeLayout griffitiLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final MoveView ivLater;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final MagnifierLayout magni;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final BGEditBottomView repairLayout;

  @NonNull
  public final RepairRingView repairRingView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ScrollerWidget scroller;

  @NonNull
  public final StickerView stick;

  @NonNull
  public final View vTongZhiLan;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ZoomLayout zoom;

  /**
   * Not final and starts null; the getter returns this field as it is, so it reads null until a
   * model is stored through setPictureEditViewModel.
   */
  @Bindable
  public PictureEditViewModel mPictureEditViewModel;

  /**
   * Takes the views already found in the inflated tree in the listed parameter order and passes
   * the root and _localFieldCount to ViewDataBinding. Swapping two arguments of the same type,
   * such as the two FrameLayout containers or the two RepairRingView views, would compile but
   * would bind the wrong view.
   */
  public ActivityPictureEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdjustLegView adJustView, LottieAnimationView animationView, AutoView autoView,
      BorderView borderView, BottomTab bottomTab, DrawingView drawView, EditBackView editBackView,
      EditUndoView editUndoView, NewSeekBarTab filterSeek, FrameLayout fragmentBottomContainer,
      FrameLayout fragmentBottomNewContainer, BGEditBottomView frameBg, PhotoEditorView graffitiview,
      RepairRingView griffiRepairRingView, RelativeLayout griffitiLayout, ImageView iv,
      MoveView ivLater, RelativeLayout layout, MagnifierLayout magni, DotAlternatelyView progress,
      BGEditBottomView repairLayout, RepairRingView repairRingView, RelativeLayout rl,
      ScrollerWidget scroller, StickerView stick, View vTongZhiLan, View viewBottom,
      ZoomLayout zoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adJustView = adJustView;
    this.animationView = animationView;
    this.autoView = autoView;
    this.borderView = borderView;
    this.bottomTab = bottomTab;
    this.drawView = drawView;
    this.editBackView = editBackView;
    this.editUndoView = editUndoView;
    this.filterSeek = filterSeek;
    this.fragmentBottomContainer = fragmentBottomContainer;
    this.fragmentBottomNewContainer = fragmentBottomNewContainer;
    this.frameBg = frameBg;
    this.graffitiview = graffitiview;
    this.griffiRepairRingView = griffiRepairRingView;
    this.griffitiLayout = griffitiLayout;
    this.iv = iv;
    this.ivLater = ivLater;
    this.layout = layout;
    this.magni = magni;
    this.progress = progress;
    this.repairLayout = repairLayout;
    this.repairRingView = repairRingView;
    this.rl = rl;
    this.scroller = scroller;
    this.stick = stick;
    this.vTongZhiLan = vTongZhiLan;
    this.viewBottom = viewBottom;
    this.zoom = zoom;
  }

  public abstract void setPictureEditViewModel(@Nullable PictureEditViewModel pictureEditViewModel);

  @Nullable
  public PictureEditViewModel getPictureEditViewModel() {
    return mPictureEditViewModel;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, using the default binding
   * component; for example, inflate(inflater, parent, false) takes layout params from parent but
   * does not add the view to it.
   */
  @NonNull
  public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no parent: it goes through the component overload below, which passes null as root and
   * false for attachToRoot, so the root view comes back detached.
   */
  @NonNull
  public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the next overload, and the layout id
   * R.layout.activity_picture_edit is fixed, so these factories only ever build this one layout.
   */
  @NonNull
  @Deprecated
  public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureEditBinding>inflateInternal(inflater, R.layout.activity_picture_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureEditBinding>inflateInternal(inflater, R.layout.activity_picture_edit, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_picture_edit instead of inflating a new one, and
   * uses the default component.
   */
  public static ActivityPictureEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.activity_picture_edit to this type, so
    // both bind overloads return it as ActivityPictureEditBinding.
    return (ActivityPictureEditBinding)bind(component, view, R.layout.activity_picture_edit);
  }
}
