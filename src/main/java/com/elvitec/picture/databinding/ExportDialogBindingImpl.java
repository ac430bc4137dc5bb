/*
 * Binds the export dialog layout to its view fields. The public constructor walks the inflated
 * view tree once and collects the root and six id-marked views into a seven-slot array, which it
 * hands to the parent class. No variables or expressions feed the views, so a binding pass only
 * clears the dirty flag that invalidateAll sets.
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

import com.elvitec.picture.R;

public class ExportDialogBindingImpl extends ExportDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 6 and mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.puzz_layout, 1);
        sViewsWithIds.put(R.id.iv_puzzle_export, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.iv_template_export, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ExportDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExportDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 6 (id
        // cancel) comes first. A cast that does not match the view type in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (View) bindings[5]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag that the mapping step read from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single bit 0x1 and schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Any variable id is reported as set, and the value is not stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Instance initializers run after super() returns, so this all-ones value is in place before
     * the constructor body runs and invalidateAll then overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
