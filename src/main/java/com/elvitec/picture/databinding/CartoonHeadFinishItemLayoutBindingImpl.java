/*
 * Implements the finish item binding so that a tap on the row's root RelativeLayout passes the
 * current WallerListEntity to the view model's insertWallerDetail. The constructor maps the
 * inflated views into a two-slot array, creates one IndexedClickListener that calls back into this
 * object, and calls invalidateAll so the first executeBindings attaches that listener. setModel
 * and setData, also reached through setVariable, store the value, mark a dirty bit and request a
 * rebind. The click handler reads the fields at tap time, so later setter calls take effect
 * without touching the listener.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class CartoonHeadFinishItemLayoutBindingImpl extends CartoonHeadFinishItemLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array receives the view with id img; slot 0 holds the root, so
        // the array has two entries.
        sViewsWithIds.put(R.id.img, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback160;

    public CartoonHeadFinishItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CartoonHeadFinishItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built once; the 1 comes back as sourceId in _internalCallbackOnClick, which ignores it
        // because this is the only callback.
        mCallback160 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the 0x4 bit that executeBindings tests, so
                // a pending model or data bit is dropped; neither bit is read there anyway.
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
        // The ids 18 and 3 select model and data; any other id returns false and changes nothing,
        // and a value of the wrong class throws ClassCastException from the cast.
        if (18 == variableId) {
            setModel((com.elvitec.picture.volcano.finish.CartoonHeadFinishViewModel) variable);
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
    public void setModel(@Nullable com.elvitec.picture.volcano.finish.CartoonHeadFinishViewModel Model) {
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.elvitec.picture.volcano.finish.CartoonHeadFinishViewModel model = mModel;
        // data
        com.elvitec.picture.entity.WallerListEntity data = mData;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A tap before setModel does nothing; data is passed even when null.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.insertWallerDetail(data);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the snapshot is 0x4, so the listener is attached;
        // after only setData(x) it is 0x2, 0x2 & 0x4 is 0, and no view changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback160);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
