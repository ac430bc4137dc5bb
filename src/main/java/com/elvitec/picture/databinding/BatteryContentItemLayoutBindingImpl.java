/*
 * Binds a list item showing a WallerListEntity to a BatteryShowFragmentViewModel: tapping either
 * the ripple view or the name text asks the model to open the detail for the current data. The
 * constructor maps nine views, creates two indexed click listeners and marks a full rebind.
 * executeBindings attaches the listeners only when the full-rebind bit is set. setData and
 * setModel only store their values and raise bits, because the click handler reads mData and
 * mModel when a tap happens rather than at bind time.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class BatteryContentItemLayoutBindingImpl extends BatteryContentItemLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_layout, 3);
        sViewsWithIds.put(R.id.iv_content, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.close_phone, 7);
        // Slots 3 to 8 are found by id. Slot 0 is the root, and slots 1 and 2, the ripple view and
        // the name, are found by their tags, for nine slots in total.
        sViewsWithIds.put(R.id.get_phone, 8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public BatteryContentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BatteryContentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.rippleView.setTag(null);
        setRootTag(root);
        // The indexes 1 and 2 match the cases in _internalCallbackOnClick: 1 for the ripple view
        // and 2 for the name.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, the only bit executeBindings acts on.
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
        // Id 18 goes to setModel and id 3 to setData, the ids each setter announces. Any other id
        // returns false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.batteryshow.fragment.BatteryShowFragmentViewModel) variable);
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
    public void setModel(@Nullable com.elvitec.picture.batteryshow.fragment.BatteryShowFragmentViewModel Model) {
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
            // Bit 0x2 is recorded, but no view depends on it, so the next executeBindings pass
            // changes nothing for a new data value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were requested, so there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Setting only the model or only the data gives 0x1 or 0x2, which fails this test. The
        // listeners are therefore set only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.name.setOnClickListener(mCallback2);
            this.rippleView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Both fields are read at click time, so a tap uses whatever data and model were
                // set last. A null model makes the tap do nothing, while a null data is passed to
                // openDetail as it is.
                com.elvitec.picture.entity.WallerListEntity data1 = mData;
                boolean modelJavaLangObjectNull1 = false;
                com.elvitec.picture.batteryshow.fragment.BatteryShowFragmentViewModel model1 = mModel;
                // model != null
                modelJavaLangObjectNull1 = (model1) != (null);
                if (modelJavaLangObjectNull1) {
                    model1.openDetail(data1);
                }
                break;
            }
            case 2: {
                // The name tap follows the same path as the ripple tap and opens the same detail.
                com.elvitec.picture.entity.WallerListEntity data2 = mData;
                boolean modelJavaLangObjectNull2 = false;
                com.elvitec.picture.batteryshow.fragment.BatteryShowFragmentViewModel model2 = mModel;
                // model != null
                modelJavaLangObjectNull2 = (model2) != (null);
                if (modelJavaLangObjectNull2) {
                    model2.openDetail(data2);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
