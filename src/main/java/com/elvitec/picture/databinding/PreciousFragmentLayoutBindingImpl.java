/*
 * Connects a fragment's RecyclerView to three observable fields of a PreciousFragmentViewModel:
 * adapter, itemDecoration and layoutManager. setModel marks the model bit. executeBindings then
 * reads each field, registers on it under local id 0, 1 or 2, and pushes its current value into
 * the RecyclerView through MyBindingAdapter. A later set on one of those fields reaches
 * onFieldChange, which marks only that field's bit, so the next pass re-applies just that one
 * value. Each field's mask joins its own bit with the model bit 0x8 and the full-refresh bit 0x10.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.decoration.VerticalItemDecoration;
import com.elvitec.picture.home.find.PreciousAdapter;
import com.elvitec.picture.home.find.PreciousFragmentViewModel;

public class PreciousFragmentLayoutBindingImpl extends PreciousFragmentLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // v_tong_zhi_lan takes slot 2; slots 0 and 1 are the root LinearLayout and the
        // RecyclerView, found without ids.
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The RecyclerView that receives the adapter, the item decoration and the layout manager.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    /* flag mapping
        flag 0 (0x1L): model.adapter
        flag 1 (0x2L): model.itemDecoration
        flag 2 (0x4L): model.layoutManager
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public PreciousFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, matching indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PreciousFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the registration ids 0, 1 and 2 used in executeBindings
        // and the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask (0x19, 0x1a and 0x1c), so a full refresh re-reads and
                // re-applies all three fields.
                mDirtyFlags = 0x10L;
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
        if (18 == variableId) {
            setModel((com.elvitec.picture.home.find.PreciousFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvitec.picture.home.find.PreciousFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in all three masks, so a new model re-reads every field and moves each
            // registration to it; with a null model, all three values passed to MyBindingAdapter
            // are null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id is the index given to updateRegistration, which fixes the
                // element type each cast assumes.
                return onChangeModelAdapter((ObservableField<PreciousAdapter>) object, fieldId);
            case 1 :
                return onChangeModelItemDecoration((ObservableField<VerticalItemDecoration>) object, fieldId);
            case 2 :
                return onChangeModelLayoutManager((ObservableField<LinearLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAdapter(ObservableField<PreciousAdapter> ModelAdapter, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField raises on set; other ids are
        // reported as unhandled, and returning true signals that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemDecoration(ObservableField<VerticalItemDecoration> ModelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLayoutManager(ObservableField<LinearLayoutManager> ModelLayoutManager, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so changes made during this pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.adapter
        ObservableField<PreciousAdapter> modelAdapter = null;
        // model.adapter.get()
        PreciousAdapter modelAdapterGet = null;
        // model.itemDecoration
        ObservableField<VerticalItemDecoration> modelItemDecoration = null;
        // model
        PreciousFragmentViewModel model = mModel;
        // model.itemDecoration.get()
        VerticalItemDecoration modelItemDecorationGet = null;
        // model.layoutManager
        ObservableField<LinearLayoutManager> modelLayoutManager = null;
        // model.layoutManager.get()
        LinearLayoutManager modelLayoutManagerGet = null;

        // 0x1f covers all five bits, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = adapter 0x1 | model 0x8 | full 0x10; for example, after adapter.set(...)
            // dirtyFlags is 0x1, so only this block and the adapter setter run.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    modelAdapter = model.adapter;
                }
                // Registration runs even when modelAdapter is null, so slot 0 always follows the
                // current model's field.
                updateRegistration(0, modelAdapter);
                if (modelAdapter != null) {
                    // read model.adapter.get()
                    modelAdapterGet = modelAdapter.get();
                }
            }
            // 0x1a = itemDecoration 0x2 | model 0x8 | full 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    modelItemDecoration = model.itemDecoration;
                }
                updateRegistration(1, modelItemDecoration);
                if (modelItemDecoration != null) {
                    // read model.itemDecoration.get()
                    modelItemDecorationGet = modelItemDecoration.get();
                }
            }
            // 0x1c = layoutManager 0x4 | model 0x8 | full 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    modelLayoutManager = model.layoutManager;
                }
                updateRegistration(2, modelLayoutManager);
                if (modelLayoutManager != null) {
                    // read model.layoutManager.get()
                    modelLayoutManagerGet = modelLayoutManager.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The same mask as the read is needed here: when the read was skipped the local is
            // still null, and calling the setter anyway would push null over the value already
            // bound.
            MyBindingAdapter.setAdapter(this.mboundView1, modelAdapterGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            MyBindingAdapter.setItemDecoration(this.mboundView1, modelItemDecorationGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            MyBindingAdapter.setLayoutManager(this.mboundView1, modelLayoutManagerGet);
        }
    }
}
