/*
 * Declares the typed view references and the model slot for the person_fragment_layout binding,
 * plus static factories that inflate or wrap that layout. Every inflate overload ends in
 * inflateInternal with R.layout.person_fragment_layout. Every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The no-component overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component. The
 * constructor receives all view references at once and stores them in final fields, so they are
 * fixed for the binding's lifetime. mModel is read through getModel, and setModel is left abstract
 * for the concrete binding.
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

import com.cyranor.widget.EditBottom;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.PersonBottomTab;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.person.PersonFragmentViewModel;

public abstract class PersonFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Each public view field is final, so it is assigned exactly once, in the constructor, and
   * always points at the same view.
   */
  @NonNull
  public final NewSeekBarTab bigEyeSeek;

  @NonNull
  public final NewSeekBarTab blackNoseSeek;

  @NonNull
  public final NewSeekBarTab brightEyeSeek;

  @NonNull
  public final NewSeekBarTab buffingSeek;

  /**
   * editBottom and personBottomTab are the only fields typed as EditBottom and PersonBottomTab.
   * The rest are NewSeekBarTab, TextView or the single RelativeLayout.
   */
  @NonNull
  public final EditBottom editBottom;

  @NonNull
  public final NewSeekBarTab heightNoseSeek;

  @NonNull
  public final NewSeekBarTab loseFaceSeek;

  @NonNull
  public final NewSeekBarTab moveChinSeek;

  @NonNull
  public final PersonBottomTab personBottomTab;

  @NonNull
  public final NewSeekBarTab seeFat;

  @NonNull
  public final NewSeekBarTab seekHeight;

  @NonNull
  public final RelativeLayout seekLayout;

  @NonNull
  public final NewSeekBarTab textureFaceSeek;

  @NonNull
  public final TextView tvBigEyeLeft;

  @NonNull
  public final TextView tvBigEyeRight;

  @NonNull
  public final TextView tvBlackEyeLeft;

  @NonNull
  public final TextView tvBlackEyeRight;

  @NonNull
  public final TextView tvBrightEyeLeft;

  @NonNull
  public final TextView tvBrightEyeRight;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvHeightNoseLeft;

  @NonNull
  public final TextView tvHeightNoseRight;

  @NonNull
  public final TextView tvMoveChinLeft;

  @NonNull
  public final TextView tvMoveChinRight;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvTextureFaceLeft;

  @NonNull
  public final TextView tvTextureFaceRight;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvVFaceLeft;

  @NonNull
  public final TextView tvVFaceRight;

  @NonNull
  public final NewSeekBarTab vFaceSeek;

  @NonNull
  public final NewSeekBarTab whiteSeek;

  /**
   * Holds whatever model was last stored. getModel returns it as is and may return null before any
   * model is set.
   */
  @Bindable
  public PersonFragmentViewModel mModel;

  /**
   * The parameters come in the same alphabetical order as the fields. Many share a type
   * (NewSeekBarTab or TextView), so swapping two arguments still compiles but wires the wrong view
   * to a field.
   */
  public PersonFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewSeekBarTab bigEyeSeek, NewSeekBarTab blackNoseSeek, NewSeekBarTab brightEyeSeek,
      NewSeekBarTab buffingSeek, EditBottom editBottom, NewSeekBarTab heightNoseSeek,
      NewSeekBarTab loseFaceSeek, NewSeekBarTab moveChinSeek, PersonBottomTab personBottomTab,
      NewSeekBarTab seeFat, NewSeekBarTab seekHeight, RelativeLayout seekLayout,
      NewSeekBarTab textureFaceSeek, TextView tvBigEyeLeft, TextView tvBigEyeRight,
      TextView tvBlackEyeLeft, TextView tvBlackEyeRight, TextView tvBrightEyeLeft,
      TextView tvBrightEyeRight, TextView tvEight, TextView tvFive, TextView tvFour,
      TextView tvHeightNoseLeft, TextView tvHeightNoseRight, TextView tvMoveChinLeft,
      TextView tvMoveChinRight, TextView tvNight, TextView tvOne, TextView tvSeven, TextView tvSex,
      TextView tvTen, TextView tvTextureFaceLeft, TextView tvTextureFaceRight, TextView tvThree,
      TextView tvTwo, TextView tvVFaceLeft, TextView tvVFaceRight, NewSeekBarTab vFaceSeek,
      NewSeekBarTab whiteSeek) {
    // _localFieldCount sizes the observable-tracking slots in ViewDataBinding before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigEyeSeek = bigEyeSeek;
    this.blackNoseSeek = blackNoseSeek;
    this.brightEyeSeek = brightEyeSeek;
    this.buffingSeek = buffingSeek;
    this.editBottom = editBottom;
    this.heightNoseSeek = heightNoseSeek;
    this.loseFaceSeek = loseFaceSeek;
    this.moveChinSeek = moveChinSeek;
    this.personBottomTab = personBottomTab;
    this.seeFat = seeFat;
    this.seekHeight = seekHeight;
    this.seekLayout = seekLayout;
    this.textureFaceSeek = textureFaceSeek;
    this.tvBigEyeLeft = tvBigEyeLeft;
    this.tvBigEyeRight = tvBigEyeRight;
    this.tvBlackEyeLeft = tvBlackEyeLeft;
    this.tvBlackEyeRight = tvBlackEyeRight;
    this.tvBrightEyeLeft = tvBrightEyeLeft;
    this.tvBrightEyeRight = tvBrightEyeRight;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvHeightNoseLeft = tvHeightNoseLeft;
    this.tvHeightNoseRight = tvHeightNoseRight;
    this.tvMoveChinLeft = tvMoveChinLeft;
    this.tvMoveChinRight = tvMoveChinRight;
    this.tvNight = tvNight;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSex = tvSex;
    this.tvTen = tvTen;
    this.tvTextureFaceLeft = tvTextureFaceLeft;
    this.tvTextureFaceRight = tvTextureFaceRight;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvVFaceLeft = tvVFaceLeft;
    this.tvVFaceRight = tvVFaceRight;
    this.vFaceSeek = vFaceSeek;
    this.whiteSeek = whiteSeek;
  }

  /**
   * getModel reads only the mModel field, so getModel returns the new model only if the
   * implementation stores it in mModel.
   */
  public abstract void setModel(@Nullable PersonFragmentViewModel Model);

  @Nullable
  public PersonFragmentViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. root and attachToRoot follow LayoutInflater rules: when
   * attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static PersonFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that actually inflates: the other inflate variants route here or to the root-less
   * version below.
   */
  @Deprecated
  @NonNull
  public static PersonFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonFragmentLayoutBinding)inflateInternal(inflater, R.layout.person_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so layout parameters from a parent are not
   * applied.
   */
  @NonNull
  public static PersonFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonFragmentLayoutBinding)inflateInternal(inflater, R.layout.person_fragment_layout, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from person_fragment_layout, using the default
   * component.
   */
  public static PersonFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is a PersonFragmentLayoutBinding.
    return (PersonFragmentLayoutBinding)bind(component, view, R.layout.person_fragment_layout);
  }
}
