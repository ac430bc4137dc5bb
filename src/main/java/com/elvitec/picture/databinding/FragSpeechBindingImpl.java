/*
 * Connects the views of the speech fragment's layout to the fields of FragSpeechBinding and tracks
 * whether a rebind is pending. The public constructor has mapBindings walk the root view into a
 * 22-slot array, using sViewsWithIds to place each view with an id at its slot. The private
 * constructor casts each slot to the field type the parent expects. Nothing here binds variables
 * or watches observable fields, so the rebind cycle only moves mDirtyFlags: invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

@SuppressWarnings("unchecked")
public class FragSpeechBindingImpl extends FragSpeechBinding  {

    /**
     * No layouts are pulled in through include tags, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so ids use 1 to
     * 21, and the 22 passed to mapBindings must stay one more than the highest slot. For example,
     * R.id.iv_logo lands in slot 2 and becomes the ImageView passed fourth to the parent
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sbv, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.iv_vip, 3);
        sViewsWithIds.put(R.id.layout_recov, 4);
        sViewsWithIds.put(R.id.fl_picture_recover, 5);
        sViewsWithIds.put(R.id.iv_recover_img, 6);
        sViewsWithIds.put(R.id.stv_picture_recover, 7);
        sViewsWithIds.put(R.id.layout_beauti, 8);
        sViewsWithIds.put(R.id.fl_beauti, 9);
        sViewsWithIds.put(R.id.iv_beauti_img, 10);
        sViewsWithIds.put(R.id.stv_beauti, 11);
        sViewsWithIds.put(R.id.layoutRecv, 12);
        sViewsWithIds.put(R.id.sll_item_s1, 13);
        sViewsWithIds.put(R.id.iv_video_recover_s1, 14);
        sViewsWithIds.put(R.id.tv_video_recover_s1, 15);
        sViewsWithIds.put(R.id.sll_item_s2, 16);
        sViewsWithIds.put(R.id.iv_video_recover_s2, 17);
        sViewsWithIds.put(R.id.tv_video_recover_s2, 18);
        sViewsWithIds.put(R.id.sll_item1, 19);
        sViewsWithIds.put(R.id.sll_item2, 20);
        sViewsWithIds.put(R.id.sll_item3, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragSpeechBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragSpeechBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 9
        // comes first. The 0 says no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.seldeno.lib_base.widget.StatusBarView) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[19]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[20]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[21]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[13]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a first pass, so hasPendingBindings reports true until
        // executeBindings has run.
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

    /**
     * Keeps nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Shares the lock with invalidateAll and hasPendingBindings, so each reads or writes
        // mDirtyFlags as one step; with nothing to bind, clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
