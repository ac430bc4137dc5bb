/*
 * Binds one image-sticker label item by giving stickerLayout a click listener that hands the
 * item's LabelEntity and position to the view model's selectImgSticker. Each setter records a bit
 * in mDirtyFlags under the lock, notifies observers and requests a rebind. executeBindings clears
 * the bits and acts only on the full-invalidate bit 0x8, because the listener reads the current
 * fields when clicked. The img and tv_name views are kept by the base class, but no code here
 * writes to them.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ImgStickerLabelItemLayoutBindingImpl extends ImgStickerLabelItemLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // img goes to slot 1 and tv_name to slot 2, with the root stickerLayout in slot 0, so 3
        // slots are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ImgStickerLabelItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImgStickerLabelItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed because nothing is observed; each cast follows the slot number
        // from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag read during mapping on the root, then binds the root view to this object.
        this.stickerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new IndexedClickListener(this, 1);
        // Sets the full-invalidate bit so the listener is attached on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit here, because model, position and data take 0x1,
                // 0x2 and 0x4.
                mDirtyFlags = 0x8L;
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
        // This layout has no height variable: ids 18, 27 and 3 are accepted, and anything else
        // returns false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // executeBindings ignores 0x1 by itself; the bit still makes hasPendingBindings report
            // true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Unlike some other items, position here sets 0x2, notifies id 27 and requests a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets data bit 0x4, which, like 0x1 and 0x2, triggers a pass that changes no view.
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a setter that runs concurrently from losing its bit.
            mDirtyFlags = 0;
        }
        // For example, after setPosition only, dirtyFlags is 0x2, 0x2 & 0x8 is 0, and the listener
        // is not attached again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.stickerLayout.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel Model = mModel;
        java.lang.Integer Position = mPosition;
        com.elvitec.picture.entity.LabelEntity data = mData;
        // Model != null
        boolean modelJavaLangObjectNull = false;

        // Clicks are dropped while no model is set; data and Position go through unchecked and may
        // be null.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {
            Model.selectImgSticker(data, Position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
