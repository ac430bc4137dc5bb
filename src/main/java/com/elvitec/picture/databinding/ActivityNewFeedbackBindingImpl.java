/*
 * Binds the feedback screen's views, with no data expressions. The static table gives each view
 * with an id a slot in the array that mapBindings fills from the inflated root, and the private
 * constructor passes those slots to the superclass as typed views. Slot 0 is the root
 * ConstraintLayout, which has no table entry and is kept in its own field. With no variables or
 * observable fields, the dirty-flag methods only track whether invalidateAll has run since the
 * last executeBindings.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

public class ActivityNewFeedbackBindingImpl extends ActivityNewFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 13 here; slot 0 is left for the root, which is why 14 slots are requested
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.phone_number, 3);
        sViewsWithIds.put(R.id.submit_feedback_but, 4);
        sViewsWithIds.put(R.id.feedback_history_layout, 5);
        sViewsWithIds.put(R.id.icon_feedback_history, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.new_message_red_point, 8);
        sViewsWithIds.put(R.id.feedback_history_text, 9);
        sViewsWithIds.put(R.id.new_message_text, 10);
        sViewsWithIds.put(R.id.telephone_service_layout, 11);
        sViewsWithIds.put(R.id.icon_telephone_service, 12);
        sViewsWithIds.put(R.id.telephone_service_text, 13);
    }
    // all bits set: everything starts dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by the slot numbers above, with the root at index
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are watched, and each cast pairs a slot with the view
        // type of the matching superclass parameter, e.g. slot 2 (content) as AppCompatEditText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.seldeno.lib_base.widget.TitleLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, replacing the all-ones start value;
                // hasPendingBindings reports true until executeBindings zeroes it.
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
        // Returns true for any id and stores nothing, as this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are registered, so no change ever asks for a rebind.
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
