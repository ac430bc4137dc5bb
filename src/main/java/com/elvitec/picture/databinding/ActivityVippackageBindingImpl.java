/*
 * Binds the VIP package host layout, a root with one FrameLayout container mapped to slot 1. It
 * accepts a model variable and stores it, and it tracks pending passes with a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

public class ActivityVippackageBindingImpl extends ActivityVippackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVippackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers the root in slot 0 and fragment_container in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityVippackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start with 2, a nonzero value, so hasPendingBindings
                // stays true until executeBindings sets the flag to 0.
                mDirtyFlags = 2;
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
        // The flag starts true and turns false only for an id other than 18, so the caller learns
        // whether this binding accepted the variable.
        boolean variableSet = true;
        // 18 is the id of the model variable
        if (18 == variableId) {
            // The value is cast unchecked, so an object of another type at id 18 throws
            // ClassCastException.
            setModel((com.elvitec.picture.home.mypage.myvip.VipPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.home.mypage.myvip.VipPackageViewModel Model) {
        // The model is only stored. No dirty bit is set and no rebind is requested, so setting it
        // starts no pass.
        this.mModel = Model;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
