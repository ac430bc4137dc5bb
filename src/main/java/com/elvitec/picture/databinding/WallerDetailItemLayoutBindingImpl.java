/*
 * Implements the detail page binding by locating seven views and passing them to the base class;
 * no variable drives any view. setModel and setData only store their argument, with no dirty bit,
 * property notification or rebind. executeBindings clears the flags without reading them. Any
 * change to what the page shows therefore has to go through the view fields directly.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.VideoLoading;
import com.cyranor.widget.cardview.CardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.widget.TextureVideoView;

public class WallerDetailItemLayoutBindingImpl extends WallerDetailItemLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.photo_view, 2);
    sViewsWithIds.put(R.id.card_video, 3);
    sViewsWithIds.put(R.id.video, 4);
    sViewsWithIds.put(R.id.iv_video_thumb, 5);
    sViewsWithIds.put(R.id.video_loading, 6);
  }

  public WallerDetailItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WallerDetailItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is card_video, 5 is iv_video_thumb, 1 is layout, 2 is photo_view, 4 is video and 6 is
    // video_loading. rlLayout is slot 0, the root itself.
    super(bindingComponent, root, 0
        , (CardView) bindings[3]
        , (ShapeableImageView) bindings[5]
        , (RelativeLayout) bindings[1]
        , (ShapeableImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (TextureVideoView) bindings[4]
        , (VideoLoading) bindings[6]
        );
    // rlLayout is the root view, so this clears the root's own tag.
    this.rlLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nothing reads bit 0x4. It only makes hasPendingBindings return true until the next pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (18 == variableId) {
      setModel((com.elvitec.picture.waller.detail.WallerDetailViewModel) variable);
    }
    else if (3 == variableId) {
      setData((com.elvitec.picture.entity.WallerDetailEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(
      @Nullable com.elvitec.picture.waller.detail.WallerDetailViewModel Model) {
    // Only stores the value: no bit is set and no rebind is requested, so hasPendingBindings is
    // not affected.
    this.mModel = Model;
  }

  @Override
  public void setData(@Nullable com.elvitec.picture.entity.WallerDetailEntity Data) {
    this.mData = Data;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every bit, including the all-ones starting value, without touching any view.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
