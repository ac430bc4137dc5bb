/*
 * Maps the dialog_pic_restore_data view tree onto DialogPicRestoreDataBinding's five fields and
 * keeps a one-bit pending flag under the instance lock. The public constructor fills a six-slot
 * array through mapBindings. The private one casts the slots into the base constructor's parameter
 * order, keeps the root LinearLayout, stores itself on the root and calls invalidateAll to
 * schedule the first pass. With no variables or observed fields, setVariable and onFieldChange
 * always return false and executeBindings only takes and clears the flag.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Binds R.layout.dialog_pic_restore_data.
 */
public class DialogPicRestoreDataBindingImpl extends DialogPicRestoreDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_btn_close, 1);
        sViewsWithIds.put(R.id.fl_title, 2);
        sViewsWithIds.put(R.id.tv_unlock_dialog_top_desc, 3);
        sViewsWithIds.put(R.id.cb_not_remind, 4);
        // The constructor reorders these slots: cbNotRemind, first in the base parameters, takes
        // bindings[4], and tvUnlockDialogTopDesc, last, takes bindings[3].
        sViewsWithIds.put(R.id.cl_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPicRestoreDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root in slot 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPicRestoreDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout, which has no public field of its own.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all field assignments so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to the only flag in use, 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero bit means a pass is still owed; the flags start nonzero and stay so
                // until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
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
            // Cleared under the same lock as invalidateAll, so a concurrent invalidation is either
            // seen here or kept for the next pass.
            mDirtyFlags = 0;
        }

    }
}
