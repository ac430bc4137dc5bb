/*
 * Concrete binding for one skin item: it finds the item's views, attaches two click listeners
 * once, and on a click hands the item's data to the model's openDetail. setModel and setData only
 * store the value and set bit 0 or bit 1. executeBindings acts only on bit 2, the full refresh
 * from invalidateAll, so those setters change no view; a new model or new data takes effect
 * because the click handler reads mModel and mData at click time.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.binding.callback.IndexedClickListener;

public class SkinContentItemLayoutBindingImpl extends SkinContentItemLayoutBinding implements IndexedClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 come from these ids, slots 1 to 3 are the other bound views and slot 0 is
        // the root, giving the eight entries passed to mapBindings.
        sViewsWithIds.put(com.elvitec.picture.R.id.qq_skin, 4);
        sViewsWithIds.put(com.elvitec.picture.R.id.wx_skin, 5);
        sViewsWithIds.put(com.elvitec.picture.R.id.iv_layout, 6);
        sViewsWithIds.put(com.elvitec.picture.R.id.iv_content, 7);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public SkinContentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SkinContentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 because no observable fields are registered; rippleView is slot 1, bottomLayout slot 2
        // and name slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.bottomLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.rippleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.binding.callback.IndexedClickListener(this, 2);
        mCallback4 = new app.binding.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 goes to setModel and id 3 to setData, each through a cast, so a non-null value of
        // the wrong type throws ClassCastException; any other id returns false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.skin.fragment.SkinFragmentViewModel) variable);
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
    public void setModel(@Nullable com.elvitec.picture.skin.fragment.SkinFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.WallerListEntity Data) {
        // Example: setData(entity) sets bit 1, the next pass sees 0x2, fails the 0x4 test and does
        // nothing, yet a later tap on rippleView still passes entity to openDetail because mData
        // was already replaced.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under one lock, so a setter that runs during the pass
            // sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only on the first pass and after invalidateAll; the model and data bits are cleared
        // without any view work.
        if ((dirtyFlags & 0x4L) != 0) {

            this.name.setOnClickListener(mCallback3);
            this.rippleView.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case copies mModel and mData into locals so the null check and the call see the
        // same model; data may be null and is passed as is. Both cases call openDetail(data), so a
        // click on name and a click on rippleView do the same thing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.elvitec.picture.skin.fragment.SkinFragmentViewModel model = mModel;
                // data
                com.elvitec.picture.entity.WallerListEntity data = mData;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.openDetail(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.elvitec.picture.skin.fragment.SkinFragmentViewModel model = mModel;
                // data
                com.elvitec.picture.entity.WallerListEntity data = mData;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.openDetail(data);
                }
                break;
            }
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
