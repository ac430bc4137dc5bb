/*
 * Connects a SmartGalleryFragmentViewModel to the RecyclerView inside a LinearLayout root, passing
 * the model's grid layout manager, adapter and item decoration to the list through
 * MyBindingAdapter. Setting the model, or a change in any of its three ObservableFields, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock, re-registers observers on the dirty fields and applies only the matching values. The
 * dirty bits are the only state shared by the setter, the field callbacks and the binding pass, so
 * every access to them is synchronized on this.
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
 * Binds R.layout.smart_gallery_fragment_layout.
 */
public class SmartGalleryFragmentLayoutBindingImpl extends SmartGalleryFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; the root and the list are both found through the binding tags in
     * the inflated layout, and the constructor clears those tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): smartGalleryFragmentViewModel.gridLayoutManager
        flag 1 (0x2L): smartGalleryFragmentViewModel.adapter
        flag 2 (0x4L): smartGalleryFragmentViewModel.itemDecoration
        flag 3 (0x8L): smartGalleryFragmentViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a two-slot array: slot 0 holds the LinearLayout root
     * and slot 1 holds the RecyclerView, which the base class stores as recycler.
     */
    public SmartGalleryFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SmartGalleryFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can register, local ids 0 to 2,
        // which match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Every flag is marked dirty, so the first binding pass applies all three values even if
        // no model has been set yet; with a null model each MyBindingAdapter call receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0 to 4 (0x1f) are the only flags this binding defines, so the all-ones
                // start value is narrowed to them here.
                mDirtyFlags = 0x1fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the one variable id this layout accepts. Any other id leaves the model untouched
        // and returns false, so the caller can tell the variable was not consumed.
        if (33 == variableId) {
            setSmartGalleryFragmentViewModel((com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmartGalleryFragmentViewModel(@Nullable com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel SmartGalleryFragmentViewModel) {
        this.mSmartGalleryFragmentViewModel = SmartGalleryFragmentViewModel;
        synchronized(this) {
            // Bit 0x8 alone is enough, because every block in executeBindings tests a mask that
            // includes 0x8. A new model therefore re-reads all three fields and moves the
            // observers onto the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the grid layout manager, 1
        // the adapter and 2 the item decoration. Returning true tells the base class a rebind is
        // needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onSmartGalleryFragmentViewModelGridLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 1 :
                return onSmartGalleryFragmentViewModelAdapter((androidx.databinding.ObservableField<com.elvitec.picture.cutout.smart.fragment.SmartListAdapter>) object, fieldId);
            case 2 :
                return onSmartGalleryFragmentViewModelItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.SmartGridSpaceItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onSmartGalleryFragmentViewModelGridLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> smartGalleryFragmentViewModelGridLayoutManager, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports from set(), so only
        // that id marks bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmartGalleryFragmentViewModelAdapter(androidx.databinding.ObservableField<com.elvitec.picture.cutout.smart.fragment.SmartListAdapter> smartGalleryFragmentViewModelAdapter, int fieldId) {
        // Slot 1 maps to bit 0x2, which the 0xa masks in executeBindings pick up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmartGalleryFragmentViewModelItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.SmartGridSpaceItemDecoration> smartGalleryFragmentViewModelItemDecoration, int fieldId) {
        // Slot 2 maps to bit 0x4, which the 0xc masks in executeBindings pick up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel smartGalleryFragmentViewModel = mSmartGalleryFragmentViewModel;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> smartGalleryFragmentViewModelGridLayoutManager = null;
        androidx.recyclerview.widget.GridLayoutManager smartGalleryFragmentViewModelGridLayoutManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.cutout.smart.fragment.SmartListAdapter> smartGalleryFragmentViewModelAdapter = null;
        com.elvitec.picture.cutout.smart.fragment.SmartListAdapter smartGalleryFragmentViewModelAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.SmartGridSpaceItemDecoration> smartGalleryFragmentViewModelItemDecoration = null;
        com.elvitec.picture.decoration.SmartGridSpaceItemDecoration smartGalleryFragmentViewModelItemDecorationGet = null;

        // 0xf covers flags 0 to 3, the three fields and the model.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0x9 is the layout manager bit 0x1 or the model bit 0x8. For example, if only
            // adapter.set(...) fired, the flags are 0x2: only the 0xa block runs, and the layout
            // manager and the decoration are neither re-read nor re-applied.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (smartGalleryFragmentViewModel != null) {
                        smartGalleryFragmentViewModelGridLayoutManager = smartGalleryFragmentViewModel.gridLayoutManager;
                    }
                    // The registration call also runs when the field is null, which drops any
                    // observer left on a previous model's field; with a null model the local stays
                    // null and the list receives null below.
                    updateRegistration(0, smartGalleryFragmentViewModelGridLayoutManager);
                    if (smartGalleryFragmentViewModelGridLayoutManager != null) {
                        smartGalleryFragmentViewModelGridLayoutManagerGet = smartGalleryFragmentViewModelGridLayoutManager.get();
                    }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                    if (smartGalleryFragmentViewModel != null) {
                        smartGalleryFragmentViewModelAdapter = smartGalleryFragmentViewModel.adapter;
                    }
                    updateRegistration(1, smartGalleryFragmentViewModelAdapter);
                    if (smartGalleryFragmentViewModelAdapter != null) {
                        smartGalleryFragmentViewModelAdapterGet = smartGalleryFragmentViewModelAdapter.get();
                    }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                    if (smartGalleryFragmentViewModel != null) {
                        smartGalleryFragmentViewModelItemDecoration = smartGalleryFragmentViewModel.itemDecoration;
                    }
                    updateRegistration(2, smartGalleryFragmentViewModelItemDecoration);
                    if (smartGalleryFragmentViewModelItemDecoration != null) {
                        smartGalleryFragmentViewModelItemDecorationGet = smartGalleryFragmentViewModelItemDecoration.get();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Each applier runs after all the reads and uses the same mask as its read, so a value
            // is only applied from a field that was re-read in this pass.
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, smartGalleryFragmentViewModelGridLayoutManagerGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, smartGalleryFragmentViewModelAdapterGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The decoration is passed in as the field currently holds it, null included;
            // MyBindingAdapter decides what to do with that value.
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, smartGalleryFragmentViewModelItemDecorationGet);
        }
    }
}
