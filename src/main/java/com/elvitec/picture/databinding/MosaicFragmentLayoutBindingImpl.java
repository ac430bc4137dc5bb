/*
 * Keeps the seek bar's listener in step with the mosaic view model: whenever the model or its
 * observable sbGraNewListener field changes, the current listener is handed to seekSize. setModel
 * and onFieldChange only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads model.sbGraNewListener,
 * re-registers observation of it in slot 0 and passes its value to MyBindingAdapter. Bit 0x1 marks
 * a change to the listener field and 0x2 a new model.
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
 * Binds R.layout.mosaic_fragment_layout.
 */
public class MosaicFragmentLayoutBindingImpl extends MosaicFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): model.sbGraNewListener
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MosaicFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 2 views into an array; index 0 is the root LinearLayout
        // and index 1 the seek bar, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MosaicFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, model.sbGraNewListener, which executeBindings registers in local
        // slot 0.
        super(bindingComponent, root, 1
            , (com.cyranor.widget.NewSeekBarTab) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekSize.setTag(null);
        setRootTag(root);
        // Called last, after the views are assigned, so the first pass applies the listener even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets all three flag bits; executeBindings acts whenever 0x1 or 0x2 is among
                // them.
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
        // Accepts only id 18, the same id setModel announces; any other id returns false so the
        // caller knows this binding did not take it.
        if (18 == variableId) {
            setModel((com.elvitec.picture.edit.mosaic.MosaicFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvitec.picture.edit.mosaic.MosaicFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting 0x2 makes the next pass read sbGraNewListener from the new model, which also
            // moves observation off the old model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot executeBindings registers, so the cast matches what was
                // registered there.
                return onModelSbGraNewListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
        }
        return false;
    }
    private boolean onModelSbGraNewListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelSbGraNewListener, int fieldId) {
        // Only fieldId 0 flags the listener bit; returning true reports that a rebind is needed,
        // any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.edit.mosaic.MosaicFragmentViewModel model = mModel;
        androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelSbGraNewListener = null;
        com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener modelSbGraNewListenerGet = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                    if (model != null) {
                        modelSbGraNewListener = model.sbGraNewListener;
                    }
                    // Runs even when the field is null, so a null model drops any earlier
                    // observation held in slot 0.
                    updateRegistration(0, modelSbGraNewListener);
                    if (modelSbGraNewListener != null) {
                        modelSbGraNewListenerGet = modelSbGraNewListener.get();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the adapter is called with a null listener.
            com.elvitec.picture.binding.MyBindingAdapter.setOnNewSeeBarTabListener(this.seekSize, modelSbGraNewListenerGet);
        }
    }
}
