/*
 * Fills in a template item row: iv, tv_name and download are found by id, the RelativeLayout root
 * is found by its binding tag, and one click listener is wired onto the root. The data and
 * view-model setters only record their values and mark dirty bits; no view content is drawn from
 * them here. A click goes through IndexedClickListener back to _internalCallbackOnClick, which
 * reads both fields at that moment and calls useTemplate on the view model.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

/**
 * Binds R.layout.smart_template_item_layout.
 */
public class SmartTemplateItemLayoutBindingImpl extends SmartTemplateItemLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids take slots 1 to 3 of the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.download, 3);
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): smartCutoutViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SmartTemplateItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SmartTemplateItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields neither variable is observed for inner changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 covers data (0x1), the view model (0x2) and the 0x4 bit that attaches the
                // click listener.
                mDirtyFlags = 0x7L;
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
        // Variable ids 3 and 32 map to the two setters; any other id changes nothing and returns
        // false.
        if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else if (32 == variableId) {
            setSmartCutoutViewModel((com.elvitec.picture.cutout.SmartCutoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings acts on 0x4 alone. A new entity does not
            // rewire the listener; the click handler picks it up because it reads mData at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setSmartCutoutViewModel(@Nullable com.elvitec.picture.cutout.SmartCutoutViewModel SmartCutoutViewModel) {
        this.mSmartCutoutViewModel = SmartCutoutViewModel;
        synchronized(this) {
            // Like setData, this only records the value; it is first used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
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
        com.elvitec.picture.entity.LabelSourceEntity data = mData;
        com.elvitec.picture.cutout.SmartCutoutViewModel smartCutoutViewModel = mSmartCutoutViewModel;

        // Bit 0x4 is set only by invalidateAll, which the constructor calls, so the listener is
        // attached on the first pass and again after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layout.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Both fields are read into locals when the click arrives. If either is null, for
                // example when the entity is set but the view model is not, the click does
                // nothing.
                com.elvitec.picture.cutout.SmartCutoutViewModel smartCutoutViewModel = mSmartCutoutViewModel;
                com.elvitec.picture.entity.LabelSourceEntity data = mData;
                if (smartCutoutViewModel != null && data != null) {
                    // The second argument is true on every click from this row.
                    smartCutoutViewModel.useTemplate(data, true);
                }
                break;
            }
        }
    }
}
