/*
 * Turns a tap on the adReplace view into a call that hands the item's data to the view model's
 * insertTemplate. setVariable accepts ids 24 and 3 and stores the view model and the data, setting
 * flag bits 0x1 and 0x2 respectively. executeBindings acts only on bit 0x4, which invalidateAll
 * sets, and attaches the single click listener then. Setting variables later changes no views, but
 * the click reads both fields at tap time, so the latest values are used.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class PicAd4ItemLayoutBindingImpl extends PicAd4ItemLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // card takes slot 0 as the root and adReplace slot 1. The two id'd views fill slots 2 and
        // 3, giving 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ad_thumb, 2);
        sViewsWithIds.put(R.id.frame_ad_4, 3);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback118;

    public PicAd4ItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PicAd4ItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.cyranor.widget.cardview.CardView) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        this.adReplace.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-bind bit, the only one executeBindings checks.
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
        // Id 24 selects the view model and id 3 the data. Any other id is rejected with false, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (24 == variableId) {
            setPicGateGoryFragmentViewModel((com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings has no branch for it, so the rebind changes
            // nothing visible.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPicGateGoryFragmentViewModel(@Nullable com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel PicGateGoryFragmentViewModel) {
        this.mPicGateGoryFragmentViewModel = PicGateGoryFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full bind. It needs no refresh after setData, because
        // the click reads mData when it happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.adReplace.setOnClickListener(mCallback118);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // PicGateGoryFragmentViewModel
        com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel PicGateGoryFragmentViewModel = mPicGateGoryFragmentViewModel;
        // data
        com.elvitec.picture.entity.LabelSourceEntity data = mData;
        // PicGateGoryFragmentViewModel != null
        boolean PicGateGoryFragmentViewModel1 = false;

        // Only a null view model suppresses the call. data is passed even if it is null, for
        // example when the item was bound without setData.
        PicGateGoryFragmentViewModel1 = (PicGateGoryFragmentViewModel) != (null);
        if (PicGateGoryFragmentViewModel1) {

            PicGateGoryFragmentViewModel.insertTemplate(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
