/*
 * Keeps the type face fragment's single RecyclerView in step with a TypeFaceFragmentViewModel.
 * setModel marks bit 0x8, and each of the model's three registered ObservableFields reports
 * through onFieldChange into bit 0x1, 0x2 or 0x4. Each change schedules a rebind. executeBindings
 * takes and clears the mask under the lock, re-reads and re-registers each field whose own bit or
 * the model bit is set, and hands the values to MyBindingAdapter for recycler.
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
 * Binds R.layout.type_face_fragment.
 */
public class TypeFaceFragmentBindingImpl extends TypeFaceFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the root and recycler are both found through their layout
        // tags during mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): model.textStickerGridRcvManager
        flag 1 (0x2L): model.textStickerGridRcvAdapter
        flag 2 (0x4L): model.textStickerGridDecoration
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TypeFaceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root LinearLayout in slot 0 and recycler in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TypeFaceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots, one for each observed ObservableField, with ids 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // All flags start set, so the first pass reads every field even before a model exists,
        // pushing null values to the recycler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1f sets the five flags 0x1 to 0x10.
                mDirtyFlags = 0x1fL;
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
        // Only id 18 is accepted; a non-null value of another type under that id makes the cast
        // throw ClassCastException, and any other id returns false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only 0x8 is set, but each field mask in executeBindings includes 0x8, so a new model
            // re-reads and re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelTextStickerGridRcvManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 1 :
                return onModelTextStickerGridRcvAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.textsticker.TextStickerGideAdapter>) object, fieldId);
            case 2 :
                return onModelTextStickerGridDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onModelTextStickerGridRcvManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> modelTextStickerGridRcvManager, int fieldId) {
        // fieldId 0 is the catch-all id an ObservableField sends when its value is set; returning
        // true lets the runtime schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelTextStickerGridRcvAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.textsticker.TextStickerGideAdapter> modelTextStickerGridRcvAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelTextStickerGridDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration> modelTextStickerGridDecoration, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a change arriving during the pass
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel model = mModel;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> modelTextStickerGridRcvManager = null;
        androidx.recyclerview.widget.GridLayoutManager modelTextStickerGridRcvManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.textsticker.TextStickerGideAdapter> modelTextStickerGridRcvAdapter = null;
        com.elvitec.picture.edit.textsticker.TextStickerGideAdapter modelTextStickerGridRcvAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration> modelTextStickerGridDecoration = null;
        com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration modelTextStickerGridDecorationGet = null;

        // 0xf is the three field bits plus the model bit; when only 0x10 is set, every read and
        // apply step is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: after a set on textStickerGridRcvManager the mask is 0x1, and 0x1 & 0x9 is
            // nonzero, so this block and its apply step run; 0x1 & 0xa and 0x1 & 0xc are zero, so
            // the others are skipped.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (model != null) {
                        modelTextStickerGridRcvManager = model.textStickerGridRcvManager;
                    }
                    // Moves the slot 0 listener onto the current field, or drops it when the model
                    // or field is null, so a field of a replaced model stops marking this binding
                    // dirty.
                    updateRegistration(0, modelTextStickerGridRcvManager);
                    if (modelTextStickerGridRcvManager != null) {
                        modelTextStickerGridRcvManagerGet = modelTextStickerGridRcvManager.get();
                    }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                    if (model != null) {
                        modelTextStickerGridRcvAdapter = model.textStickerGridRcvAdapter;
                    }
                    updateRegistration(1, modelTextStickerGridRcvAdapter);
                    if (modelTextStickerGridRcvAdapter != null) {
                        modelTextStickerGridRcvAdapterGet = modelTextStickerGridRcvAdapter.get();
                    }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                    if (model != null) {
                        modelTextStickerGridDecoration = model.textStickerGridDecoration;
                    }
                    updateRegistration(2, modelTextStickerGridDecoration);
                    if (modelTextStickerGridDecoration != null) {
                        modelTextStickerGridDecorationGet = modelTextStickerGridDecoration.get();
                    }
            }
        }
        // Applies with the same masks as the reads, so a value reaches recycler only when it was
        // re-read in this pass.
        if ((dirtyFlags & 0x9L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, modelTextStickerGridRcvManagerGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, modelTextStickerGridRcvAdapterGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, modelTextStickerGridDecorationGet);
        }
    }
}
