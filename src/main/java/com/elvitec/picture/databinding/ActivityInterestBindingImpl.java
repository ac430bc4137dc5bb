/*
 * Keeps the interest screen's views in step with an InterestViewModel. Setting the view model, or
 * a change in one of its two observable fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits under the lock and reapplies only the values whose bits
 * were set. Bit 0x1 covers the checkbox listener, 0x2 the button-selected flag, 0x4 the view model
 * itself and 0x8 the click wiring. Clicks on btOpen and tvSkip reach _internalCallbackOnClick
 * through IndexedClickListener with ids 1 and 2, and are forwarded to whichever view model is
 * current at click time.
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
 * Binds R.layout.activity_interest.
 */
public class ActivityInterestBindingImpl extends ActivityInterestBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by id: v_tong_zhi_lan goes to slot 6 and
        // title to slot 7 of the bindings array, and the private constructor casts them back from
        // those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 6);
        sViewsWithIds.put(R.id.title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /* flag mapping
        flag 0 (0x1L): interestViewModel.cheboxListener
        flag 1 (0x2L): interestViewModel.buttonSelected
        flag 2 (0x4L): interestViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills an array of 8 slots (0 to 7), which the private
     * constructor unpacks by index.
     */
    public ActivityInterestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches: slot 0 holds
        // cheboxListener and slot 1 holds buttonSelected, both registered through
        // updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are held, their tags are reset to null.
        this.mboundView0.setTag(null);
        this.cbLabelOne.setTag(null);
        this.cbLabelTwo.setTag(null);
        this.cbLabelThree.setTag(null);
        this.btOpen.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Each listener carries the id that _internalCallbackOnClick switches on: 1 for btOpen and
        // 2 for tvSkip, as wired in executeBindings.
        mCallback2 = new IndexedClickListener(this, 2);
        // Marks every bit so that the first executeBindings pass applies all values and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf sets all four flags, including 0x8, so a full invalidation also reattaches
                // the click listeners.
                mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; the read happens under the same lock
            // that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type fails the cast with ClassCastException.
        if (15 == variableId) {
            setInterestViewModel((com.elvitec.picture.interest.InterestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInterestViewModel(@Nullable com.elvitec.picture.interest.InterestViewModel InterestViewModel) {
        this.mInterestViewModel = InterestViewModel;
        synchronized(this) {
            // Only 0x4 is set here, but the field blocks in executeBindings test 0x5 and 0x6, so a
            // new model causes both of its fields to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is cheboxListener and 1 is
        // buttonSelected; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onInterestViewModelCheboxListener((androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener>) object, fieldId);
            case 1 :
                return onInterestViewModelButtonSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onInterestViewModelCheboxListener(androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener> interestViewModelCheboxListener, int fieldId) {
        // fieldId 0 means the field's whole value changed; for any other id the method returns
        // false and no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInterestViewModelButtonSelected(androidx.databinding.ObservableField<java.lang.Boolean> interestViewModelButtonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.interest.InterestViewModel interestViewModel = mInterestViewModel;
        androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener> interestViewModelCheboxListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener interestViewModelCheboxListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> interestViewModelButtonSelected = null;
        java.lang.Boolean interestViewModelButtonSelectedGet = null;

        // 0x7 covers the three data bits. For example, dirtyFlags 0x2 (only buttonSelected
        // changed) skips the listener block, because 0x2 & 0x5 is 0, and runs only the 0x6 block.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                    if (interestViewModel != null) {
                        interestViewModelCheboxListener = interestViewModel.cheboxListener;
                    }
                    // This call runs even when the field is null, so the watch on a previous
                    // model's field is replaced or dropped.
                    updateRegistration(0, interestViewModelCheboxListener);
                    if (interestViewModelCheboxListener != null) {
                        interestViewModelCheboxListenerGet = interestViewModelCheboxListener.get();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                    if (interestViewModel != null) {
                        interestViewModelButtonSelected = interestViewModel.buttonSelected;
                    }
                    updateRegistration(1, interestViewModelButtonSelected);
                    if (interestViewModelButtonSelected != null) {
                        interestViewModelButtonSelectedGet = interestViewModelButtonSelected.get();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three checkboxes get the same listener from the view model, and a null one is
            // passed on as is.
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.cbLabelOne, interestViewModelCheboxListenerGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.cbLabelTwo, interestViewModelCheboxListenerGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.cbLabelThree, interestViewModelCheboxListenerGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing model or an unset field
            // leaves btOpen unselected.
            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.btOpen, androidx.databinding.ViewDataBinding.safeUnbox(interestViewModelButtonSelectedGet));
        }
        // Only the constructor and invalidateAll set 0x8, so the click listeners are attached on
        // those passes and not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btOpen.setOnClickListener(mCallback1);
            this.tvSkip.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.elvitec.picture.interest.InterestViewModel interestViewModel = mInterestViewModel;
                // The model is read at click time; with no model set, the click does nothing.
                if (interestViewModel != null) {
                    interestViewModel.openRetouchService();
                }
                break;
            }
            case 2: {
                com.elvitec.picture.interest.InterestViewModel interestViewModel = mInterestViewModel;
                if (interestViewModel != null) {
                    interestViewModel.skipInsertHome();
                }
                break;
            }
        }
    }
}
