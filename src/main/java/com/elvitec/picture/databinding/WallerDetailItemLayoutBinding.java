/*
 * Declares the view references and bindable variables for the waller_detail_item_layout page: a
 * photo image, a card holding a video view, its thumbnail and a loading view, plus two
 * RelativeLayout containers. The constructor only stores the views the subclass hands it, and the
 * subclass chooses the mapping. setData and setModel are abstract, while getData and getModel
 * return the stored fields. The static inflate overloads all reduce to inflateInternal with this
 * layout, and bind casts the library's result to this type.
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

import com.cyranor.widget.VideoLoading;
import com.cyranor.widget.cardview.CardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.WallerDetailEntity;
import com.elvitec.picture.waller.detail.WallerDetailViewModel;
import com.elvitec.picture.widget.TextureVideoView;

public abstract class WallerDetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final ShapeableImageView ivVideoThumb;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ShapeableImageView photoView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextureVideoView video;

  @NonNull
  public final VideoLoading videoLoading;

  /**
   * Returned by getData and written only by the subclass's setData.
   */
  @Bindable
  public WallerDetailEntity mData;

  @Bindable
  public WallerDetailViewModel mModel;

  public WallerDetailItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardVideo, ShapeableImageView ivVideoThumb,
      RelativeLayout layout, ShapeableImageView photoView, RelativeLayout rlLayout,
      TextureVideoView video, VideoLoading videoLoading) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVideo = cardVideo;
    this.ivVideoThumb = ivVideoThumb;
    this.layout = layout;
    this.photoView = photoView;
    this.rlLayout = rlLayout;
    this.video = video;
    this.videoLoading = videoLoading;
  }

  public abstract void setData(@Nullable WallerDetailEntity data);

  @Nullable
  public WallerDetailEntity getData() {
    return mData;
  }

  public abstract void setModel(@Nullable WallerDetailViewModel model);

  @Nullable
  public WallerDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static WallerDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallerDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallerDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallerDetailItemLayoutBinding>inflateInternal(inflater, R.layout.waller_detail_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WallerDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<WallerDetailItemLayoutBinding>inflateInternal(inflater, R.layout.waller_detail_item_layout, root, attachToRoot, component);
  }

  public static WallerDetailItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallerDetailItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this layout's binding, and the result is cast to this type.
    return (WallerDetailItemLayoutBinding)bind(component, view, R.layout.waller_detail_item_layout);
  }
}
