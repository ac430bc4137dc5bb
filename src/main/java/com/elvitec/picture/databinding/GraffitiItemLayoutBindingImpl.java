/*
 * Binds one graffiti list item to three plain variables: the shared GraffitiFragmentViewModel, the
 * item's position and its GraffitiEntity. None of them is observable, so onFieldChange reports
 * nothing. Setting a variable stores it, sets a bit and requests a rebind, but executeBindings
 * acts only on the initial refresh bit 0x8, where it attaches the click listener. A tap on the
 * image calls model.itemClick with data and position read at tap time, so the newest values are
 * used without any binding pass.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class GraffitiItemLayoutBindingImpl extends GraffitiItemLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // selector has an id but no expression, so it is found by id into slot 2 and handed to the
        // base class as the second view.
        sViewsWithIds.put(R.id.selector, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GraffitiItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GraffitiItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because this layout registers no observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback256 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that executeBindings checks, and it is set only here.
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
        // Variable ids: 18 is model, 27 is position and 3 is data. Any other id returns false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.GraffitiEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bits 0x1, 0x2 and 0x4 schedule a pass, but that pass changes no view. The click
            // handler reads mModel, mPosition and mData directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.GraffitiEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were ever registered, so there is never a field change to act on.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.iv.setOnClickListener(mCallback256);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel model = mModel;
        // position
        java.lang.Integer position = mPosition;
        // data
        com.elvitec.picture.entity.GraffitiEntity data = mData;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // position and data are passed exactly as stored and may be null if they were never
            // set, while model must be non-null.
            model.itemClick(data, position);
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
