/*
 * Connects an AutoBeautyFragmentViewModel to a RelativeLayout root holding an EditBottom and an
 * AutoBeautyBottomTab. setModel and each of the model's three observable fields set their own bit
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the fields whose bits are set, watches them again and pushes their values into the
 * two widgets through MyBindingAdapter. Changes to the observables come back through
 * onFieldChange, keyed by the slots 0 to 2 given to updateRegistration.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AutoBeautyLayoutBindingImpl extends AutoBeautyLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings finds every view by its tag: the root at 0, the tab bar at
        // 1 and the edit bar at 2.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AutoBeautyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AutoBeautyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observable slots, matching the three slot ids used with
        // updateRegistration.
        super(bindingComponent, root, 3
            , (com.cyranor.widget.EditBottom) bindings[2]
            , (com.cyranor.widget.AutoBeautyBottomTab) bindings[1]
            );
        this.editBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personBottomTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It lies inside each of the masks 0x19, 0x1a and
                // 0x1c, so a full rebind re-reads all three model fields.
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
        // Only id 18, the id setModel announces, is accepted. Any other id leaves the binding
        // unchanged and returns false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.edit.beauty.AutoBeautyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.beauty.AutoBeautyFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 marks the model itself as replaced. It is in all three masks, for example
            // 0x8 & 0x1a = 0x8, so a new model re-reads every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for name, 1 for editListener and
        // 2 for beautyMBottomTabListener. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelEditListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener>) object, fieldId);
            case 2 :
                return onChangeModelBeautyMBottomTabListener((androidx.databinding.ObservableField<com.cyranor.widget.AutoBeautyBottomTab.OnBeautyBottomTabListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        // Field id 0 is the id an ObservableField reports when its value is set. Only then is bit
        // 0x1 raised and true returned, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEditListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> ModelEditListener, int fieldId) {
        // Same rule as for the name, raising bit 0x2 for the edit listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeautyMBottomTabListener(androidx.databinding.ObservableField<com.cyranor.widget.AutoBeautyBottomTab.OnBeautyBottomTabListener> ModelBeautyMBottomTabListener, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameGet = null;
        com.cyranor.widget.EditBottom.OnEditBottomListener modelEditListenerGet = null;
        com.elvitec.picture.edit.beauty.AutoBeautyFragmentViewModel model = mModel;
        com.cyranor.widget.AutoBeautyBottomTab.OnBeautyBottomTabListener modelBeautyMBottomTabListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> modelEditListener = null;
        androidx.databinding.ObservableField<com.cyranor.widget.AutoBeautyBottomTab.OnBeautyBottomTabListener> modelBeautyMBottomTabListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 combines the full-rebind bit, the model bit and the name bit. Example: a
            // change to name alone gives 0x1, which matches only this mask, so only setEditName
            // runs below.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.name
                            modelName = model.name;
                        }
                        // Registration runs even when modelName is null, which drops the watch on
                        // a previous model's field; in that case modelNameGet stays null.
                        updateRegistration(0, modelName);
                        if (modelName != null) {
                            // read model.name.get()
                            modelNameGet = modelName.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.editListener
                            modelEditListener = model.editListener;
                        }
                        updateRegistration(1, modelEditListener);
                        if (modelEditListener != null) {
                            // read model.editListener.get()
                            modelEditListenerGet = modelEditListener.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.beautyMBottomTabListener
                            modelBeautyMBottomTabListener = model.beautyMBottomTabListener;
                        }
                        updateRegistration(2, modelBeautyMBottomTabListener);
                        if (modelBeautyMBottomTabListener != null) {
                            // read model.beautyMBottomTabListener.get()
                            modelBeautyMBottomTabListenerGet = modelBeautyMBottomTabListener.get();
                        }
            }
        }
        // The widgets are updated after all reads, each under the same mask as its read, so a
        // widget receives null when the model or its field is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnEditBottomListener(this.editBottom, modelEditListenerGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setEditName(this.editBottom, modelNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnBeautyBottomTabListener(this.personBottomTab, modelBeautyMBottomTabListenerGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.name
        flag 1 (0x2L): model.editListener
        flag 2 (0x4L): model.beautyMBottomTabListener
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
