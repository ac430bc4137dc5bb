/*
 * Connects a ColoursViewModel to the grid RecyclerView: setModel stores the model and raises a
 * dirty bit, and executeBindings later reads the model's three ObservableFields and hands their
 * values to MyBindingAdapter. Each field is registered in a local slot from 0 to 2 through
 * updateRegistration, so a later set on that field calls onFieldChange, which raises only the
 * matching bit. The dirty mask is the shared state: setters and change callbacks OR bits into it
 * under the object lock, and executeBindings copies it and clears it before applying views.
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
 * Binds R.layout.colours_layout.
 */
public class ColoursLayoutBindingImpl extends ColoursLayoutBinding {

    /**
     * With no included layouts and no id map, mapBindings locates the root and the RecyclerView
     * only through their binding tags, filling a two-slot array.
     */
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
        flag 0 (0x1L): model.coloursGridRcvManager
        flag 1 (0x2L): model.coloursGridRcvAdapter
        flag 2 (0x4L): model.coloursGridDecoration
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 2 gives the array slot 0 for the root LinearLayout and slot 1 for coloursRecycler,
     * which is what the private constructor casts.
     */
    public ColoursLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ColoursLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves listener slots 0 to 2, one for each ObservableField registered in
        // executeBindings; a slot number of 3 or more would be out of range.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the root and the RecyclerView once mapBindings has used them
        // to locate the views.
        this.mboundView0.setTag(null);
        this.coloursRecycler.setTag(null);
        setRootTag(root);
        // Marks every flag dirty, so the first executeBindings reads all three fields even before
        // a model is set, which yields nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1f sets bits 0 to 4, every flag in the mapping, so each branch of
                // executeBindings runs on the next pass.
                mDirtyFlags = 0x1fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18, the same id setModel notifies, is accepted; a value of another type fails
        // the cast with ClassCastException, and any other id returns false without changing state.
        if (18 == variableId) {
            setModel((com.elvitec.picture.edit.textsticker.colours.ColoursViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvitec.picture.edit.textsticker.colours.ColoursViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is part of all three masks tested in executeBindings (0x9, 0xa, 0xc), so a
            // new model re-reads the manager, adapter and decoration together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        // Schedules executeBindings rather than running it, so several setter calls before the
        // next pass are applied in a single pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the manager, 1 for the
        // adapter, 2 for the decoration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onModelColoursGridRcvManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 1 :
                return onModelColoursGridRcvAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.textsticker.colours.ColoursAdapter>) object, fieldId);
            case 2 :
                return onModelColoursGridDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onModelColoursGridRcvManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> modelColoursGridRcvManager, int fieldId) {
        // fieldId 0 is the id an ObservableField sends when its value is set; any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelColoursGridRcvAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.textsticker.colours.ColoursAdapter> modelColoursGridRcvAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelColoursGridDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration> modelColoursGridDecoration, int fieldId) {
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
        // Taking the flags and zeroing them under the lock means that a change arriving while
        // views are updated raises fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.edit.textsticker.colours.ColoursViewModel model = mModel;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> modelColoursGridRcvManager = null;
        androidx.recyclerview.widget.GridLayoutManager modelColoursGridRcvManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.textsticker.colours.ColoursAdapter> modelColoursGridRcvAdapter = null;
        com.elvitec.picture.edit.textsticker.colours.ColoursAdapter modelColoursGridRcvAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration> modelColoursGridDecoration = null;
        com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration modelColoursGridDecorationGet = null;

        // 0xf covers bits 0 to 3; bit 4 on its own, set only by invalidateAll, skips reading the
        // model.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0x9 is manager bit 0x1 plus model bit 0x8. Example: an adapter change sets only 0x2,
            // so 0x2 & 0x9 is 0 and the manager is neither read nor reapplied.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (model != null) {
                        modelColoursGridRcvManager = model.coloursGridRcvManager;
                    }
                    // Runs even when the field is null, replacing the listener in slot 0 so that
                    // an ObservableField from a replaced model no longer triggers this binding.
                    updateRegistration(0, modelColoursGridRcvManager);
                    if (modelColoursGridRcvManager != null) {
                        modelColoursGridRcvManagerGet = modelColoursGridRcvManager.get();
                    }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                    if (model != null) {
                        modelColoursGridRcvAdapter = model.coloursGridRcvAdapter;
                    }
                    updateRegistration(1, modelColoursGridRcvAdapter);
                    if (modelColoursGridRcvAdapter != null) {
                        modelColoursGridRcvAdapterGet = modelColoursGridRcvAdapter.get();
                    }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                    if (model != null) {
                        modelColoursGridDecoration = model.coloursGridDecoration;
                    }
                    updateRegistration(2, modelColoursGridDecoration);
                    if (modelColoursGridDecoration != null) {
                        modelColoursGridDecorationGet = modelColoursGridDecoration.get();
                    }
            }
        }
        // Tested against the same mask as the read, so the value applied is the one just read;
        // with a null model or an empty field, null is passed to the adapter method.
        if ((dirtyFlags & 0x9L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.coloursRecycler, modelColoursGridRcvManagerGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.coloursRecycler, modelColoursGridRcvAdapterGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.coloursRecycler, modelColoursGridDecorationGet);
        }
    }
}
