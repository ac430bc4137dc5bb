/*
 * Implements the content row binding: the model and data setters record dirty bits and request a
 * rebind, and executeBindings wires a single click listener to rippleView. A click calls
 * openDetail on the current model with the current data, so the action always uses the values set
 * last. Bit 0x4, raised by invalidateAll, is the only bit executeBindings acts on; bits 0x1 and
 * 0x2 are cleared without changing any view. Every flag read and write holds this binding's lock.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class WallerContentItemLayoutBindingImpl extends WallerContentItemLayoutBinding implements IndexedClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for mapBindings. Slots 0 and 1 hold the root RelativeLayout and rippleView, so
   * they are not listed and are taken from those fixed positions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.iv_layout, 3);
    sViewsWithIds.put(R.id.iv_content, 4);
    sViewsWithIds.put(R.id.iv_player, 5);
    sViewsWithIds.put(R.id.tv_user, 6);
  }
  @NonNull
  private final RelativeLayout rootView;
  @Nullable
  private final View.OnClickListener clickListener;

  public WallerContentItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WallerContentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is iv_content, 3 is iv_layout, 5 is iv_player, 2 is layout and 6 is tv_user, as
    // listed above. rippleView comes from slot 1.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[4]
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[2]
        , (View) bindings[1]
        , (TextView) bindings[6]
        );
    this.rootView = (RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    // rippleView exists only after the super call, so its tag is cleared here. The click listener
    // is later attached to this same view.
    this.rippleView.setTag(null);
    setRootTag(root);
    clickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x4 alone, so the next pass attaches the listener
        // again.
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
    // Unknown ids return false. A value of the wrong type fails at the cast.
    if (18 == variableId) {
      setModel((com.elvitec.picture.waller.fragment.WallerListViewModel) variable);
    }
    else if (3 == variableId) {
      setData((com.elvitec.picture.entity.WallerListEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(
      @Nullable com.elvitec.picture.waller.fragment.WallerListViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable com.elvitec.picture.entity.WallerListEntity Data) {
    this.mData = Data;
    synchronized(this) {
      // Example: calling setData before the first pass runs gives flags 0x4 | 0x2 = 0x6. That pass
      // tests 0x4, attaches the listener and clears both bits.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together under the lock keeps bits set by a concurrent setter for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.rippleView.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Read at click time. sourceId and the view argument are ignored.
    com.elvitec.picture.waller.fragment.WallerListViewModel model = mModel;
    com.elvitec.picture.entity.WallerListEntity data = mData;
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model.openDetail(data)
    boolean haveModel = false;



    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {




      haveModel = true;
    }
    // A null model makes the click a no-op. data is passed even when it is null.
    if (haveModel) {
      model.openDetail(data);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): data
      flag 2 (0x4L): null
    flag mapping end*/
}
