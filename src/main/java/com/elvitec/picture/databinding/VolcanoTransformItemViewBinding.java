/*
 * Typed access to the views of the volcano_transform_item_view list item and to its three bound
 * values: a transform entity, the item's view model and the item's position. The inflate overloads
 * build a new view tree from that layout, and the bind overloads wrap an existing one. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). All three
 * setters are abstract, so the concrete subclass determines how each value reaches the views.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.VolcanoTransformEntity;
import com.elvitec.picture.volcano.transform.VolcanoTransformViewModel;

/**
 * The six view fields are final and are set once by the constructor from views that the subclass
 * has already located and cast.
 */
public abstract class VolcanoTransformItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView ivVolcanoHeadTransform;

  @NonNull
  public final ImageView ivVolcanoTransform;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseNumber;

  @NonNull
  public final TextView tvVolcanoTransform;

  /**
   * This is the entity last passed to setData. The getter returns it directly, and it is null
   * before any call.
   */
  @Bindable
  public VolcanoTransformEntity mData;

  @Bindable
  public VolcanoTransformViewModel mItemModel;

  /**
   * The position is a boxed Integer, so it can be null before a caller sets it. Code that reads
   * getPosition() must check for null before unboxing it.
   */
  @Bindable
  public Integer mPosition;

  public VolcanoTransformItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout imageLayout, ImageView ivVolcanoHeadTransform,
      ImageView ivVolcanoTransform, TextView tvTitle, TextView tvUseNumber,
      TextView tvVolcanoTransform) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.ivVolcanoHeadTransform = ivVolcanoHeadTransform;
    this.ivVolcanoTransform = ivVolcanoTransform;
    this.tvTitle = tvTitle;
    this.tvUseNumber = tvUseNumber;
    this.tvVolcanoTransform = tvVolcanoTransform;
  }

  public abstract void setData(@Nullable VolcanoTransformEntity data);

  @Nullable
  public VolcanoTransformEntity getData() {
    return mData;
  }

  public abstract void setItemModel(@Nullable VolcanoTransformViewModel itemModel);

  @Nullable
  public VolcanoTransformViewModel getItemModel() {
    return mItemModel;
  }

  /**
   * The setter is abstract, and the concrete subclass determines whether a new position updates
   * any view.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static VolcanoTransformItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With a null root, no parent layout
    // parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.volcano_transform_item_view, root, attachToRoot, component)
   */
  @Deprecated
  public static VolcanoTransformItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VolcanoTransformItemViewBinding>inflateInternal(inflater, R.layout.volcano_transform_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static VolcanoTransformItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.volcano_transform_item_view, null, false, component)
   */
  @Deprecated
  public static VolcanoTransformItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is always null here and attachToRoot is false, so the returned view has no parent
    // until the caller adds getRoot() to one.
    return ViewDataBinding.<VolcanoTransformItemViewBinding>inflateInternal(inflater, R.layout.volcano_transform_item_view, null, false, component);
  }

  public static VolcanoTransformItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VolcanoTransformItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a volcano_transform_item_view tree, because that
    // layout id decides which binding is created and the result is cast to this type.
    return (VolcanoTransformItemViewBinding)bind(component, view, R.layout.volcano_transform_item_view);
  }
}
