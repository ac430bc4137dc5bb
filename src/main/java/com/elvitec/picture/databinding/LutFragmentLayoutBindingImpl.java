/*
 * Keeps the views of lut_fragment_layout in step with a LutFragmentViewModel. Its nine
 * ObservableFields hold the two lists' layout managers, adapters and decorations, the scroll and
 * edit listeners, and a name. Each field has a dirty bit from 0x1 to 0x100, and the model itself
 * has 0x200. onFieldChange sets a field's bit when that observable reports a change, and
 * setLutFragmentViewModel sets 0x200. executeBindings snapshots the bits, reads and re-registers
 * every field whose own bit or the model bit is set, then hands each new value to the matching
 * MyBindingAdapter call.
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
 * Binds R.layout.lut_fragment_layout.
 */
public class LutFragmentLayoutBindingImpl extends LutFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id table; the four views are found by their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): lutFragmentViewModel.classifyManager
        flag 1 (0x2L): lutFragmentViewModel.classifyAdapter
        flag 2 (0x4L): lutFragmentViewModel.classifyItemDecoration
        flag 3 (0x8L): lutFragmentViewModel.manager
        flag 4 (0x10L): lutFragmentViewModel.picAdapter
        flag 5 (0x20L): lutFragmentViewModel.itemDecoration
        flag 6 (0x40L): lutFragmentViewModel.scrollListener
        flag 7 (0x80L): lutFragmentViewModel.editListener
        flag 8 (0x100L): lutFragmentViewModel.name
        flag 9 (0x200L): lutFragmentViewModel
        flag 10 (0x400L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LutFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, classifyRecycler at 1, recycler at 2 and
        // editBottom at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LutFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable slots, one for each ObservableField the model exposes.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.cyranor.widget.EditBottom) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.classifyRecycler.setTag(null);
        this.recycler.setTag(null);
        this.editBottom.setTag(null);
        setRootTag(root);
        // Queues the first full bind, with every flag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7ff sets all eleven bits, 0x1 through 0x400, so every block in executeBindings
                // runs.
                mDirtyFlags = 0x7ffL;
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
        // Only id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setLutFragmentViewModel((com.elvitec.picture.edit.lut.LutFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLutFragmentViewModel(@Nullable com.elvitec.picture.edit.lut.LutFragmentViewModel LutFragmentViewModel) {
        this.mLutFragmentViewModel = LutFragmentViewModel;
        synchronized(this) {
            // Setting only 0x200 is enough, because each block in executeBindings tests its own
            // bit together with 0x200, so a new model refreshes all nine values.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 to 8 follow the flag mapping
        // order. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onLutFragmentViewModelClassifyManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 1 :
                return onLutFragmentViewModelClassifyAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutClassifyAdapter>) object, fieldId);
            case 2 :
                return onLutFragmentViewModelClassifyItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration>) object, fieldId);
            case 3 :
                return onLutFragmentViewModelManager((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager>) object, fieldId);
            case 4 :
                return onLutFragmentViewModelPicAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutEditAdapter>) object, fieldId);
            case 5 :
                return onLutFragmentViewModelItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration>) object, fieldId);
            case 6 :
                return onLutFragmentViewModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
            case 7 :
                return onLutFragmentViewModelEditListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener>) object, fieldId);
            case 8 :
                return onLutFragmentViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLutFragmentViewModelClassifyManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> lutFragmentViewModelClassifyManager, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when it is set, marks the bit.
        // Returning true lets ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLutFragmentViewModelClassifyAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutClassifyAdapter> lutFragmentViewModelClassifyAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLutFragmentViewModelClassifyItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration> lutFragmentViewModelClassifyItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLutFragmentViewModelManager(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager> lutFragmentViewModelManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLutFragmentViewModelPicAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutEditAdapter> lutFragmentViewModelPicAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLutFragmentViewModelItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration> lutFragmentViewModelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLutFragmentViewModelScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> lutFragmentViewModelScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLutFragmentViewModelEditListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> lutFragmentViewModelEditListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLutFragmentViewModelName(androidx.databinding.ObservableField<java.lang.String> lutFragmentViewModelName, int fieldId) {
        // Example: setting the model's name fires slot 8 with fieldId 0 and sets 0x100. In
        // executeBindings 0x100 & 0x300 is nonzero, so the name alone is read again and passed to
        // setEditName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock; changes that arrive afterwards set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.edit.lut.LutFragmentViewModel lutFragmentViewModel = mLutFragmentViewModel;
        // All locals start null, so a null model or an unset field reaches the adapters as null.
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> lutFragmentViewModelClassifyManager = null;
        androidx.recyclerview.widget.LinearLayoutManager lutFragmentViewModelClassifyManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutClassifyAdapter> lutFragmentViewModelClassifyAdapter = null;
        com.elvitec.picture.edit.lut.LutClassifyAdapter lutFragmentViewModelClassifyAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration> lutFragmentViewModelClassifyItemDecoration = null;
        com.elvitec.picture.decoration.ClassifyItemDecoration lutFragmentViewModelClassifyItemDecorationGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager> lutFragmentViewModelManager = null;
        com.elvitec.picture.decoration.CenterLayoutManager lutFragmentViewModelManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutEditAdapter> lutFragmentViewModelPicAdapter = null;
        com.elvitec.picture.edit.lut.LutEditAdapter lutFragmentViewModelPicAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration> lutFragmentViewModelItemDecoration = null;
        com.elvitec.picture.decoration.HorizontalItemDecoration lutFragmentViewModelItemDecorationGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> lutFragmentViewModelScrollListener = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener lutFragmentViewModelScrollListenerGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> lutFragmentViewModelEditListener = null;
        com.cyranor.widget.EditBottom.OnEditBottomListener lutFragmentViewModelEditListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> lutFragmentViewModelName = null;
        java.lang.String lutFragmentViewModelNameGet = null;

        // 0x3ff covers bits 0 to 9, so every read is skipped when no field bit and no model bit is
        // set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each block pairs its field bit with 0x200. For instance, 0x201 runs when
            // classifyManager changed or the model was replaced.
            if ((dirtyFlags & 0x201L) != 0) {
                    if (lutFragmentViewModel != null) {
                        lutFragmentViewModelClassifyManager = lutFragmentViewModel.classifyManager;
                    }
                    // updateRegistration moves this binding's listener to the current observable,
                    // or drops it when the model is null, so a replaced model's field no longer
                    // sets bit 0.
                    updateRegistration(0, lutFragmentViewModelClassifyManager);
                    if (lutFragmentViewModelClassifyManager != null) {
                        // get() may itself return null, and that null is passed on unchanged.
                        lutFragmentViewModelClassifyManagerGet = lutFragmentViewModelClassifyManager.get();
                    }
            }

            if ((dirtyFlags & 0x202L) != 0) {
                    if (lutFragmentViewModel != null) {
                        lutFragmentViewModelClassifyAdapter = lutFragmentViewModel.classifyAdapter;
                    }
                    updateRegistration(1, lutFragmentViewModelClassifyAdapter);
                    if (lutFragmentViewModelClassifyAdapter != null) {
                        lutFragmentViewModelClassifyAdapterGet = lutFragmentViewModelClassifyAdapter.get();
                    }
            }

            if ((dirtyFlags & 0x204L) != 0) {
                    if (lutFragmentViewModel != null) {
                        lutFragmentViewModelClassifyItemDecoration = lutFragmentViewModel.classifyItemDecoration;
                    }
                    updateRegistration(2, lutFragmentViewModelClassifyItemDecoration);
                    if (lutFragmentViewModelClassifyItemDecoration != null) {
                        lutFragmentViewModelClassifyItemDecorationGet = lutFragmentViewModelClassifyItemDecoration.get();
                    }
            }

            if ((dirtyFlags & 0x208L) != 0) {
                    if (lutFragmentViewModel != null) {
                        lutFragmentViewModelManager = lutFragmentViewModel.manager;
                    }
                    // Slot 3 and bit 0x8 belong to the main list's CenterLayoutManager, not to
                    // classifyRecycler.
                    updateRegistration(3, lutFragmentViewModelManager);
                    if (lutFragmentViewModelManager != null) {
                        lutFragmentViewModelManagerGet = lutFragmentViewModelManager.get();
                    }
            }

            if ((dirtyFlags & 0x210L) != 0) {
                    if (lutFragmentViewModel != null) {
                        lutFragmentViewModelPicAdapter = lutFragmentViewModel.picAdapter;
                    }
                    updateRegistration(4, lutFragmentViewModelPicAdapter);
                    if (lutFragmentViewModelPicAdapter != null) {
                        lutFragmentViewModelPicAdapterGet = lutFragmentViewModelPicAdapter.get();
                    }
            }

            if ((dirtyFlags & 0x220L) != 0) {
                    if (lutFragmentViewModel != null) {
                        lutFragmentViewModelItemDecoration = lutFragmentViewModel.itemDecoration;
                    }
                    updateRegistration(5, lutFragmentViewModelItemDecoration);
                    if (lutFragmentViewModelItemDecoration != null) {
                        lutFragmentViewModelItemDecorationGet = lutFragmentViewModelItemDecoration.get();
                    }
            }

            if ((dirtyFlags & 0x240L) != 0) {
                    if (lutFragmentViewModel != null) {
                        lutFragmentViewModelScrollListener = lutFragmentViewModel.scrollListener;
                    }
                    // The scroll listener is read for the main list only; classifyRecycler gets
                    // none.
                    updateRegistration(6, lutFragmentViewModelScrollListener);
                    if (lutFragmentViewModelScrollListener != null) {
                        lutFragmentViewModelScrollListenerGet = lutFragmentViewModelScrollListener.get();
                    }
            }

            if ((dirtyFlags & 0x280L) != 0) {
                    if (lutFragmentViewModel != null) {
                        lutFragmentViewModelEditListener = lutFragmentViewModel.editListener;
                    }
                    updateRegistration(7, lutFragmentViewModelEditListener);
                    if (lutFragmentViewModelEditListener != null) {
                        lutFragmentViewModelEditListenerGet = lutFragmentViewModelEditListener.get();
                    }
            }

            if ((dirtyFlags & 0x300L) != 0) {
                    if (lutFragmentViewModel != null) {
                        lutFragmentViewModelName = lutFragmentViewModel.name;
                    }
                    updateRegistration(8, lutFragmentViewModelName);
                    if (lutFragmentViewModelName != null) {
                        lutFragmentViewModelNameGet = lutFragmentViewModelName.get();
                    }
            }
        }
        // The adapter calls run after all reads, each under the same mask as its read, so each one
        // receives the value just read rather than a null left from a skipped block.
        if ((dirtyFlags & 0x201L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.classifyRecycler, lutFragmentViewModelClassifyManagerGet);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.classifyRecycler, lutFragmentViewModelClassifyAdapterGet);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.classifyRecycler, lutFragmentViewModelClassifyItemDecorationGet);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // Same adapter method as for classifyRecycler, applied to recycler with that list's
            // own manager.
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, lutFragmentViewModelManagerGet);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, lutFragmentViewModelPicAdapterGet);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, lutFragmentViewModelItemDecorationGet);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.recycler, lutFragmentViewModelScrollListenerGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Both EditBottom calls follow the same pairing: 0x280 for the edit listener and 0x300
            // for the name.
            com.elvitec.picture.binding.MyBindingAdapter.setOnEditBottomListener(this.editBottom, lutFragmentViewModelEditListenerGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setEditName(this.editBottom, lutFragmentViewModelNameGet);
        }
    }
}
