/*
 * Binds a repair screen layout to a RepairViewModel. Seven observable fields on the model feed two
 * custom widgets through MyBindingAdapter setters, and a click on the undo image calls
 * model.undo(). Setting the model, or a change in any watched field, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits, re-reads only the fields
 * whose bits are set, re-registers their observers and pushes the values to the views. Bits 0 to 6
 * are the fields, bit 7 is the model itself and bit 8 is a full refresh, and after construction
 * mDirtyFlags is only read or changed under this object's lock.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Implements the click callback so that the undo listener built in the constructor, which is given
 * this binding, can reach _internalCallbackOnClick.
 */
public class RepairFragmentLayoutBindingImpl extends RepairFragmentLayoutBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings gets null here.
        sIncludes = null;
        // Gives the slot in the bindings array for each listed id: bottom fills slot 4,
        // iv_undo_layout slot 5 and undo slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elvitec.picture.R.id.bottom, 4);
        sViewsWithIds.put(com.elvitec.picture.R.id.iv_undo_layout, 5);
        sViewsWithIds.put(com.elvitec.picture.R.id.undo, 6);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public RepairFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 7 views, slots 0 to 6, which
        // the private constructor hands on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RepairFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 here is the number of local observable fields, matching the field ids 0 to 6 used
        // by updateRegistration and onFieldChange; the views are cast from slots 4, 3, 1, 5, 2 and
        // 6 in the order the super constructor takes them.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[4]
            , (com.cyranor.widget.EditBottom) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.cyranor.widget.NewSeekBarTab) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Each bound view's tag is cleared before setRootTag marks the root with this binding.
        this.editBottom.setTag(null);
        this.ivUndo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekHeight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new app.binding.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 8 alone rather than OR-ing it in; every mask in
                // executeBindings includes 0x100, so this one bit re-reads all fields and sets all
                // views, including the undo listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, whether it came from invalidateAll, setModel or a field
        // change not yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted and cast for setModel, so a non-null object of another
        // type throws ClassCastException; any other id returns false and changes nothing.
        if (18 == variableId) {
            setModel((com.elvitec.picture.edit.repair.RepairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.repair.RepairViewModel Model) {
        // The model is stored before the bit is set, so the next pass already sees it; bit 7 is in
        // every field mask, so all seven fields are re-read from the new model and their observers
        // moved to it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id that updateRegistration used, casting the observable
        // back to its type; ids outside 0 to 6 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelInitProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelSeekRepairBarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelVipName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelRepairSeekListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 5 :
                return onChangeModelEditListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener>) object, fieldId);
            case 6 :
                return onChangeModelEditMVipListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomVipListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInitProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelInitProgress, int fieldId) {
        // Only a change reported as BR._all marks the field dirty; any other fieldId returns false
        // and leaves the flags alone. The six handlers below follow the same rule, each with its
        // own bit.
        if (fieldId == com.elvitec.picture.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSeekRepairBarName(androidx.databinding.ObservableField<java.lang.String> ModelSeekRepairBarName, int fieldId) {
        if (fieldId == com.elvitec.picture.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == com.elvitec.picture.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVipName(androidx.databinding.ObservableField<java.lang.String> ModelVipName, int fieldId) {
        if (fieldId == com.elvitec.picture.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRepairSeekListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelRepairSeekListener, int fieldId) {
        if (fieldId == com.elvitec.picture.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEditListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> ModelEditListener, int fieldId) {
        if (fieldId == com.elvitec.picture.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEditMVipListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomVipListener> ModelEditMVipListener, int fieldId) {
        if (fieldId == com.elvitec.picture.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a change that arrives while
            // views are being set marks fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, or 0 for progress, and each view setter below is guarded by
        // the same mask as the block that fills its value.
        androidx.databinding.ObservableField<java.lang.Integer> modelInitProgress = null;
        java.lang.String modelSeekRepairBarNameGet = null;
        com.elvitec.picture.edit.repair.RepairViewModel model = mModel;
        java.lang.String modelVipNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelSeekRepairBarName = null;
        java.lang.String modelNameGet = null;
        java.lang.Integer modelInitProgressGet = null;
        com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener modelRepairSeekListenerGet = null;
        com.cyranor.widget.EditBottom.OnEditBottomVipListener modelEditMVipListenerGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelRepairSeekListener = null;
        int progress = 0;
        com.cyranor.widget.EditBottom.OnEditBottomListener modelEditListenerGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> modelEditListener = null;
        androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomVipListener> modelEditMVipListener = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        androidx.databinding.ObservableField<java.lang.String> modelVipName = null;
        com.cyranor.widget.EditBottom.OnEditBottomVipListener modelEditMVipListenerAndroidSeekBarGet = null;

        // 0x1ff covers all nine bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is bits 0, 7 and 8, so the progress is re-read when initProgress changed,
            // the model was replaced or everything was invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.initProgress
                        modelInitProgress = model.initProgress;
                    }
                    // Registers the observable as local field 0 so its changes reach
                    // onFieldChange; with a null model, null is passed and the earlier
                    // registration is dropped.
                    updateRegistration(0, modelInitProgress);


                    if (modelInitProgress != null) {
                        // read model.initProgress.get()
                        modelInitProgressGet = modelInitProgress.get();
                    }


                        // safeUnbox turns a null Integer into 0, so a null model, a null field or
                        // an unset value all give progress 0.
                        progress = androidx.databinding.ViewDataBinding.safeUnbox(modelInitProgressGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.seekRepairBarName
                        modelSeekRepairBarName = model.seekRepairBarName;
                    }
                    updateRegistration(1, modelSeekRepairBarName);


                    if (modelSeekRepairBarName != null) {
                        // read model.seekRepairBarName.get()
                        modelSeekRepairBarNameGet = modelSeekRepairBarName.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    updateRegistration(2, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.vipName
                        modelVipName = model.vipName;
                    }
                    updateRegistration(3, modelVipName);


                    if (modelVipName != null) {
                        // read model.vipName.get()
                        modelVipNameGet = modelVipName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.repairSeekListener
                        modelRepairSeekListener = model.repairSeekListener;
                    }
                    updateRegistration(4, modelRepairSeekListener);


                    if (modelRepairSeekListener != null) {
                        // read model.repairSeekListener.get()
                        modelRepairSeekListenerGet = modelRepairSeekListener.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.editListener
                        modelEditListener = model.editListener;
                    }
                    updateRegistration(5, modelEditListener);


                    if (modelEditListener != null) {
                        // read model.editListener.get()
                        modelEditListenerGet = modelEditListener.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.editMVipListener
                        modelEditMVipListener = model.editMVipListener;
                    }
                    updateRegistration(6, modelEditMVipListener);


                    if (modelEditMVipListener != null) {
                        // read model.editMVipListener.get()
                        modelEditMVipListenerGet = modelEditMVipListener.get();
                    }


                        // Same reference as the value just read; this is the variable handed to
                        // setOnEditBottomVipListener below.
                        modelEditMVipListenerAndroidSeekBarGet = modelEditMVipListenerGet;
            }
        }
        // Example: if only model.name changed, dirtyFlags is 0x4, only mask 0x184 matches and only
        // setEditName runs.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnEditBottomListener(this.editBottom, modelEditListenerGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnEditBottomVipListener(this.editBottom, modelEditMVipListenerAndroidSeekBarGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setEditVipName(this.editBottom, modelVipNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setEditName(this.editBottom, modelNameGet);
        }
        // Attached only on a full refresh; a new model needs no new listener because the click
        // handler reads mModel when the click happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivUndo.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setSeekBarName(this.seekHeight, modelSeekRepairBarNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnNewSeeBarTabListener(this.seekHeight, modelRepairSeekListenerGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setSeekBarProgress(this.seekHeight, progress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.elvitec.picture.edit.repair.RepairViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is read once into a local, so the null check and undo() use the same model; with
        // no model set the click does nothing, and sourceId is not consulted.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.undo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.initProgress
        flag 1 (0x2L): model.seekRepairBarName
        flag 2 (0x4L): model.name
        flag 3 (0x8L): model.vipName
        flag 4 (0x10L): model.repairSeekListener
        flag 5 (0x20L): model.editListener
        flag 6 (0x40L): model.editMVipListener
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
