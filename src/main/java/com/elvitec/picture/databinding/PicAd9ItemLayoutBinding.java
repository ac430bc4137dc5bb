/*
 * Holds typed references to the four views of the pic_ad_9_item_layout item (a card, the adReplace
 * container, a thumbnail image and a fragment container) and two bindable variables, an entity and
 * a category view model. The static inflate and bind methods create or attach an instance for that
 * layout, with every overload ending in inflateInternal or bind using the same layout id, and a
 * concrete subclass supplies the variable setters.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cyranor.widget.cardview.CardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel;

public abstract class PicAd9ItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adReplace;

  @NonNull
  public final CardView card;

  @NonNull
  public final FragmentContainerView frameAd9;

  @NonNull
  public final ShapeableImageView ivAdThumb;

  /**
   * The subclass's click handler reads this at click time, so a new value takes effect on the next
   * click without a rebind.
   */
  @Bindable
  public LabelSourceEntity mData;

  @Bindable
  public PicCateGoryFragmentViewModel mPicGateGoryFragmentViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * must already be resolved from the inflated layout, because these fields are final and set only
   * here.
   */
  public PicAd9ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adReplace, CardView card, FragmentContainerView frameAd9,
      ShapeableImageView ivAdThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adReplace = adReplace;
    this.card = card;
    this.frameAd9 = frameAd9;
    this.ivAdThumb = ivAdThumb;
  }

  /**
   * Abstract, so storing the entity and scheduling a rebind are left to the concrete class; the
   * annotation allows null.
   */
  public abstract void setData(@Nullable LabelSourceEntity mData);

  @Nullable
  public LabelSourceEntity getData() {
    return mData;
  }

  public abstract void setPicGateGoryFragmentViewModel(
      @Nullable PicCateGoryFragmentViewModel mPicGateGoryFragmentViewModel);

  @Nullable
  public PicCateGoryFragmentViewModel getPicGateGoryFragmentViewModel() {
    return mPicGateGoryFragmentViewModel;
  }

  /**
   * Uses the default binding component and no parent, so the returned root is not attached to any
   * view group.
   */
  @NonNull
  public static PicAd9ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PicAd9ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PicAd9ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PicAd9ItemLayoutBinding>inflateInternal(inflater, R.layout.pic_ad_9_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PicAd9ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PicAd9ItemLayoutBinding>inflateInternal(inflater, R.layout.pic_ad_9_item_layout, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating one; the view must come from
   * pic_ad_9_item_layout, since the result is cast to this type.
   */
  public static PicAd9ItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PicAd9ItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PicAd9ItemLayoutBinding)bind(component, view, R.layout.pic_ad_9_item_layout);
  }
}
