/*
 * Connects the views of the frag_user layout to the fields of FragUserBinding and keeps a dirty
 * flag for the rebind cycle. mapBindings fills a 14-slot array from the root using sViewsWithIds,
 * and the private constructor hands each cast slot to the parent. With no variables or observed
 * fields, invalidateAll only raises mDirtyFlags and schedules a pass, and executeBindings only
 * clears it.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

@SuppressWarnings("unchecked")
public class FragUserBindingImpl extends FragUserBinding  {

    /**
     * No included layouts exist, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and ids use 1 through 13, which is why 14 is given to mapBindings; adding
     * an id needs both a new slot and a larger size.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_title, 1);
        sViewsWithIds.put(R.id.user_info_layout, 2);
        sViewsWithIds.put(R.id.user_head_image, 3);
        sViewsWithIds.put(R.id.user_vip_scale, 4);
        sViewsWithIds.put(R.id.user_login_register, 5);
        sViewsWithIds.put(R.id.user_login_register_arrow, 6);
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.user_vip_date, 8);
        sViewsWithIds.put(R.id.vip_banner_layout, 9);
        sViewsWithIds.put(R.id.vip_banner_title, 10);
        sViewsWithIds.put(R.id.vip_purchase, 11);
        sViewsWithIds.put(R.id.setting_rv, 12);
        sViewsWithIds.put(R.id.ll_kefu, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows FragUserBinding's parameters, not slots. llKefu comes first from slot 13,
        // where R.id.ll_kefu maps, and settingRv comes from slot 12 cast to RecyclerView. A view
        // of another type at an id makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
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
        // True from construction until executeBindings clears the flag, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true whatever variableId is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told 0 local fields, so no change is ever handled here.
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
