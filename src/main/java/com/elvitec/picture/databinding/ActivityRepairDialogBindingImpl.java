/*
 * Pushes four observable values of the model into view visibility and text, and routes three view
 * clicks back to model methods. Setting the model, or a change in one of its observable fields,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, re-reads only the affected fields, re-registers listeners on them and updates the matching
 * views. Bits 0x1, 0x2, 0x4 and 0x8 stand for showRetainViewVisible, tvIconVisible, openVipText
 * and showJlAd, 0x10 for the model itself and 0x20 for a full refresh.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.BR;
import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

/**
 * Passed as the callback to its own IndexedClickListener instances, which carry indexes 1 to 3.
 */
public class ActivityRepairDialogBindingImpl extends ActivityRepairDialogBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that are only referenced, never updated, to slots 7 to 9 of the
        // bindings array, after the tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 7);
        sViewsWithIds.put(R.id.card_lottie, 8);
        sViewsWithIds.put(R.id.video, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback192;
    @Nullable
    private final View.OnClickListener mCallback191;
    @Nullable
    private final View.OnClickListener mCallback190;

    public ActivityRepairDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 views, and the private constructor below indexes
        // straight into it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRepairDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can listen to, matching local field
        // ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.cyranor.widget.cardview.CardView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.cyranor.widget.RetainView) bindings[6]
            , (com.elvitec.picture.widget.TextureVideoView) bindings[9]
            );
        // Clearing the tags that mapBindings used and then tagging the root lets the library
        // recognise this view tree as already bound.
        this.look.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.openVip.setTag(null);
        this.repairVipContent.setTag(null);
        this.retainView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback192 = new IndexedClickListener(this, 3);
        mCallback191 = new IndexedClickListener(this, 2);
        mCallback190 = new IndexedClickListener(this, 1);
        // Replaces the all-ones initial mask with the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every block in executeBindings tests a mask that includes
                // 0x20. A full pass therefore re-reads all fields and reattaches the click
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a model change or a field
            // change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model's variable id is recognised. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (18 == variableId) {
            setModel((com.elvitec.picture.edit.repair.RepairDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.repair.RepairDialogViewModel Model) {
        // The field is written before the flag, so the next pass reads the new model. Bit 0x10
        // makes that pass re-read all four fields and move the listeners onto the new model's
        // fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding itself that its model property changed, using the
        // same id that setVariable checks.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowRetainViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelTvIconVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelOpenVipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelShowJlAd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowRetainViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowRetainViewVisible, int fieldId) {
        // Only a whole-value change notification marks the field dirty. Any other property id is
        // ignored and returns false, and the three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTvIconVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelTvIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOpenVipText(androidx.databinding.ObservableField<java.lang.String> ModelOpenVipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowJlAd(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowJlAd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelShowJlAdGet = null;
        int modelShowJlAdVISIBLEViewGONE = 0;
        java.lang.String modelOpenVipTextGet = null;
        java.lang.Boolean modelShowRetainViewVisibleGet = null;
        com.elvitec.picture.edit.repair.RepairDialogViewModel model = mModel;
        int modelShowRetainViewVisibleViewGONEViewVISIBLE = 0;
        java.lang.Boolean modelTvIconVisibleGet = null;
        int modelTvIconVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowRetainViewVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelOpenVipText = null;
        int modelShowRetainViewVisibleViewGONEViewVISIBLEViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelTvIconVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowJlAd = null;

        // 0x3f covers the four field bits, the model bit and the full-refresh bit. When none is
        // set, every update below is skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.showRetainViewVisible
                        modelShowRetainViewVisible = model.showRetainViewVisible;
                    }
                    // Registers on slot 0 even when the field is null, which drops any listener
                    // left on a previous model's field.
                    updateRegistration(0, modelShowRetainViewVisible);


                    if (modelShowRetainViewVisible != null) {
                        // read model.showRetainViewVisible.get()
                        modelShowRetainViewVisibleGet = modelShowRetainViewVisible.get();
                    }
                    boolean modelShowRetainViewVisibleJavaLangBooleanFalse = false;
                    // read model.showRetainViewVisible.get() ?? true : false
                    modelShowRetainViewVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelShowRetainViewVisibleGet);
                    // read model.showRetainViewVisible.get() ? View.GONE : View.VISIBLE
                    modelShowRetainViewVisibleViewGONEViewVISIBLE = ((modelShowRetainViewVisibleJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.showRetainViewVisible.get() ? View.VISIBLE : View.GONE
                    modelShowRetainViewVisibleViewGONEViewVISIBLEViewVISIBLEViewGONE = ((modelShowRetainViewVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if((dirtyFlags & 0x31L) != 0) {
                    if(modelShowRetainViewVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                        // read model.tvIconVisible
                        modelTvIconVisible = model.tvIconVisible;
                    }
                    updateRegistration(1, modelTvIconVisible);


                    if (modelTvIconVisible != null) {
                        // read model.tvIconVisible.get()
                        modelTvIconVisibleGet = modelTvIconVisible.get();
                    }
                    boolean modelTvIconVisibleJavaLangBooleanFalse = false;
                    // read model.tvIconVisible.get() ?? true : false
                    modelTvIconVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelTvIconVisibleGet);
                    // read model.tvIconVisible.get() ? View.VISIBLE : View.GONE
                    modelTvIconVisibleViewVISIBLEViewGONE = ((modelTvIconVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if((dirtyFlags & 0x32L) != 0) {
                    if(modelTvIconVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (model != null) {
                        // read model.openVipText
                        modelOpenVipText = model.openVipText;
                    }
                    // Slot 2 matches case 2 in onFieldChange, so a later openVipText change sets
                    // bit 0x4 and refreshes only the text.
                    updateRegistration(2, modelOpenVipText);


                    // If the model or field is null, the text stays null and null is what gets
                    // passed to setText below.
                    if (modelOpenVipText != null) {
                        // read model.openVipText.get()
                        modelOpenVipTextGet = modelOpenVipText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (model != null) {
                        // read model.showJlAd
                        modelShowJlAd = model.showJlAd;
                    }
                    updateRegistration(3, modelShowJlAd);


                    if (modelShowJlAd != null) {
                        // read model.showJlAd.get()
                        modelShowJlAdGet = modelShowJlAd.get();
                    }
                    boolean modelShowJlAdJavaLangBooleanFalse = false;
                    // read model.showJlAd.get() ?? true : false
                    modelShowJlAdJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelShowJlAdGet);
                    // read model.showJlAd.get() ? View.VISIBLE : View.GONE
                    modelShowJlAdVISIBLEViewGONE = ((modelShowJlAdJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if((dirtyFlags & 0x38L) != 0) {
                    if(modelShowJlAdJavaLangBooleanFalse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Click listeners are attached only on a full refresh. They read mModel at click time, so
        // a model change does not need to reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.look.setOnClickListener(mCallback190);
            this.mboundView5.setOnClickListener(mCallback192);
            this.openVip.setOnClickListener(mCallback191);
        }
        // Each view update uses the same mask as the block that computed its value, so a value is
        // applied only in the pass that read it.
        if ((dirtyFlags & 0x38L) != 0) {

            this.look.setVisibility(modelShowJlAdVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView4.setVisibility(modelTvIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openVip, modelOpenVipTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.repairVipContent.setVisibility(modelShowRetainViewVisibleViewGONEViewVISIBLE);
            this.retainView.setVisibility(modelShowRetainViewVisibleViewGONEViewVISIBLEViewVISIBLEViewGONE);
        }
    }
    // dispatches clicks from the listeners created with ids 1 (look), 2 (openVip) and 3 (close icon)
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mModel is read at click time, so a click before a model is set, or after it is
                // set to null, does nothing.
                com.elvitec.picture.edit.repair.RepairDialogViewModel model = mModel;
                if (model != null) {
                    model.jumpVideo();
                }
                break;
            }
            case 2: {
                com.elvitec.picture.edit.repair.RepairDialogViewModel model = mModel;
                if (model != null) {
                    model.openVipMemberPackage();
                }
                break;
            }
            case 3: {
                com.elvitec.picture.edit.repair.RepairDialogViewModel model = mModel;
                if (model != null) {
                    model.closeRepair();
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
