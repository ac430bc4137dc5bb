/*
 * Binds a ProtocolViewModel to a screen with two agreement sections: it shows or hides each
 * section from an observable Boolean, fills its text from an observable SpannableString, and sends
 * four button clicks back to the model. Changes are tracked in the bit set mDirtyFlags.
 * setProtocolViewModel, onFieldChange and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the bits, re-reads only the affected model fields and pushes
 * them to the views. The four ObservableFields are registered under local ids 0 to 3, the same ids
 * onFieldChange switches on, so a change in one field marks only its own bit. Clicks reach
 * _internalCallbackOnClick by listener index and read the current model at that moment.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public class ActivityProtocolBindingImpl extends ActivityProtocolBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 9 to 15 of the 16-slot bindings array that mapBindings fills in
        // the constructor; slots 0 to 8 hold the remaining views the constructor takes out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.picture, 9);
        sViewsWithIds.put(R.id.bottom_logo, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.tv_permission, 12);
        sViewsWithIds.put(R.id.sd_layout, 13);
        sViewsWithIds.put(R.id.iv_head, 14);
        sViewsWithIds.put(R.id.iv_head_one, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    /**
     * Guarded by synchronized(this); the meaning of each bit follows the flag mapping at the end
     * of the class. The constructor's call to invalidateAll replaces this all-ones start value
     * with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching registration ids 0 to 3 in
        // executeBindings and the cases in onFieldChange. Each cast relies on its slot holding
        // that view type in the layout, so a changed layout needs these indices changed with it.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlProtocol.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new app.binding.callback.IndexedClickListener(this, 4);
        mCallback162 = new app.binding.callback.IndexedClickListener(this, 2);
        mCallback163 = new app.binding.callback.IndexedClickListener(this, 3);
        mCallback161 = new app.binding.callback.IndexedClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass reads all four fields and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask in executeBindings (0x3f,
                // 0x31, 0x32, 0x34, 0x38 and 0x20 itself), so this one bit already makes every
                // branch run and no earlier bit is needed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, until executeBindings copies mDirtyFlags and sets
            // it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the variable id for protocolViewModel, the same id passed to
        // notifyPropertyChanged. Any other id is left alone and reported as false so the caller
        // knows it was not handled; a value of the wrong type fails the cast with
        // ClassCastException.
        if (28 == variableId) {
            setProtocolViewModel((com.elvitec.picture.protocol.ProtocolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProtocolViewModel(@Nullable com.elvitec.picture.protocol.ProtocolViewModel ProtocolViewModel) {
        this.mProtocolViewModel = ProtocolViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four field masks, so a new model makes executeBindings read every
            // field again from it and call updateRegistration for each with the new model's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is protocolVisible, 1
        // mProtocolSpan, 2 deterrentVisible and 3 mDeterrentSpan. Returning true reports that a
        // bit was marked; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProtocolViewModelProtocolVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProtocolViewModelMProtocolSpan((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeProtocolViewModelDeterrentVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeProtocolViewModelMDeterrentSpan((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProtocolViewModelProtocolVisible(androidx.databinding.ObservableField<java.lang.Boolean> ProtocolViewModelProtocolVisible, int fieldId) {
        // Only fieldId 0 marks the bit; any other fieldId returns false and leaves mDirtyFlags as
        // it was. The other three handlers follow the same rule with bits 0x2, 0x8 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProtocolViewModelMProtocolSpan(androidx.databinding.ObservableField<android.text.SpannableString> ProtocolViewModelMProtocolSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProtocolViewModelMDeterrentSpan(androidx.databinding.ObservableField<android.text.SpannableString> ProtocolViewModelMDeterrentSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProtocolViewModelDeterrentVisible(androidx.databinding.ObservableField<java.lang.Boolean> ProtocolViewModelDeterrentVisible, int fieldId) {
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
            // Copies and clears under the lock, so a change that arrives while the views are being
            // updated sets new bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean protocolViewModelProtocolVisibleGet = null;
        int protocolViewModelProtocolVisibleViewVISIBLEViewGONE = 0;
        int protocolViewModelDeterrentVisibleViewVISIBLEViewGONE = 0;
        android.text.SpannableString protocolViewModelMDeterrentSpanGet = null;
        android.text.SpannableString protocolViewModelMProtocolSpanGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> protocolViewModelMProtocolSpan = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProtocolViewModelProtocolVisibleGet = false;
        com.elvitec.picture.protocol.ProtocolViewModel protocolViewModel = mProtocolViewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> protocolViewModelMDeterrentSpan = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProtocolViewModelDeterrentVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> protocolViewModelProtocolVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> protocolViewModelDeterrentVisible = null;
        java.lang.Boolean protocolViewModelDeterrentVisibleGet = null;

        // 0x3f covers flags 0 to 5. Each inner mask is one field bit plus 0x10 (new model) and
        // 0x20 (full rebind). For example, after only deterrentVisible changes, dirtyFlags is 0x4,
        // so only the 0x34 branch runs and only the visibility of mboundView5 is set again.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null model the field stays null, updateRegistration is called with
                    // null, the value stays null and the section ends as View.GONE.
                    if (protocolViewModel != null) {
                        // read protocolViewModel.protocolVisible
                        protocolViewModelProtocolVisible = protocolViewModel.protocolVisible;
                    }
                    // Registers this binding on the field under local id 0, which is how later
                    // changes reach case 0 of onFieldChange.
                    updateRegistration(0, protocolViewModelProtocolVisible);


                    // safeUnbox turns a null Boolean into false, so an unset protocolVisible hides
                    // rlProtocol with View.GONE instead of throwing.
                    if (protocolViewModelProtocolVisible != null) {
                        // read protocolViewModel.protocolVisible.get()
                        protocolViewModelProtocolVisibleGet = protocolViewModelProtocolVisible.get();
                    }


                    // read safeUnbox(protocolViewModel.protocolVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxProtocolViewModelProtocolVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(protocolViewModelProtocolVisibleGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxProtocolViewModelProtocolVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(protocolViewModel.protocolVisible.get()) ? View.VISIBLE : View.GONE
                    protocolViewModelProtocolVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxProtocolViewModelProtocolVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads mProtocolSpan under local id 1; the text is null when the model or the field
            // is missing.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (protocolViewModel != null) {
                        // read protocolViewModel.mProtocolSpan
                        protocolViewModelMProtocolSpan = protocolViewModel.mProtocolSpan;
                    }
                    updateRegistration(1, protocolViewModelMProtocolSpan);


                    if (protocolViewModelMProtocolSpan != null) {
                        // read protocolViewModel.mProtocolSpan.get()
                        protocolViewModelMProtocolSpanGet = protocolViewModelMProtocolSpan.get();
                    }
            }
            // Same steps as the protocolVisible branch, for deterrentVisible under local id 2; a
            // null value again gives View.GONE for mboundView5.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (protocolViewModel != null) {
                        // read protocolViewModel.deterrentVisible
                        protocolViewModelDeterrentVisible = protocolViewModel.deterrentVisible;
                    }
                    updateRegistration(2, protocolViewModelDeterrentVisible);


                    if (protocolViewModelDeterrentVisible != null) {
                        // read protocolViewModel.deterrentVisible.get()
                        protocolViewModelDeterrentVisibleGet = protocolViewModelDeterrentVisible.get();
                    }


                    // read safeUnbox(protocolViewModel.deterrentVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxProtocolViewModelDeterrentVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(protocolViewModelDeterrentVisibleGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxProtocolViewModelDeterrentVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(protocolViewModel.deterrentVisible.get()) ? View.VISIBLE : View.GONE
                    protocolViewModelDeterrentVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxProtocolViewModelDeterrentVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (protocolViewModel != null) {
                        // read protocolViewModel.mDeterrentSpan
                        protocolViewModelMDeterrentSpan = protocolViewModel.mDeterrentSpan;
                    }
                    updateRegistration(3, protocolViewModelMDeterrentSpan);


                    if (protocolViewModelMDeterrentSpan != null) {
                        // read protocolViewModel.mDeterrentSpan.get()
                        protocolViewModelMDeterrentSpanGet = protocolViewModelMDeterrentSpan.get();
                    }
            }
        }
        // Runs only on a full rebind. The listeners read mProtocolViewModel when clicked, so a
        // model swap through setProtocolViewModel (0x10) needs no rewiring. spanTextConfig is
        // applied with true to the two views that receive span text.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback161);
            this.mboundView4.setOnClickListener(mCallback162);
            com.elvitec.picture.binding.MyBindingAdapter.spanTextConfig(this.mboundView6, true);
            this.mboundView7.setOnClickListener(mCallback163);
            this.mboundView8.setOnClickListener(mCallback164);
            com.elvitec.picture.binding.MyBindingAdapter.spanTextConfig(this.tvContent, true);
        }
        // The apply steps use the same masks as the read steps, so each view is written only when
        // a value it depends on was read in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView5.setVisibility(protocolViewModelDeterrentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, protocolViewModelMDeterrentSpanGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.rlProtocol.setVisibility(protocolViewModelProtocolVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, protocolViewModelMProtocolSpanGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // protocolViewModel != null
        boolean protocolViewModelJavaLangObjectNull = false;
        // protocolViewModel
        com.elvitec.picture.protocol.ProtocolViewModel protocolViewModel = mProtocolViewModel;



        // The model is read at click time, so a click does nothing while it is null. Indices 1 and
        // 2 come from mboundView3 and mboundView4, and 3 and 4 come from mboundView7 and
        // mboundView8.
        switch(sourceId) {
            case 1: {
                // protocolViewModel != null
                protocolViewModelJavaLangObjectNull = (protocolViewModel) != (null);
                if (protocolViewModelJavaLangObjectNull) {



                    protocolViewModel.clickProtocolUnAgree();
                }
                break;
            }
            case 2: {
                // protocolViewModel != null
                protocolViewModelJavaLangObjectNull = (protocolViewModel) != (null);
                if (protocolViewModelJavaLangObjectNull) {



                    protocolViewModel.clickProtocolAgree();
                }
                break;
            }
            case 3: {
                // protocolViewModel != null
                protocolViewModelJavaLangObjectNull = (protocolViewModel) != (null);
                if (protocolViewModelJavaLangObjectNull) {



                    protocolViewModel.clickDeterrentUnAgree();
                }
                break;
            }
            case 4: {
                // protocolViewModel != null
                protocolViewModelJavaLangObjectNull = (protocolViewModel) != (null);
                if (protocolViewModelJavaLangObjectNull) {



                    protocolViewModel.clickDeterrentAgree();
                }
                break;
            }
        }
    }
/* flag mapping
    flag 0 (0x1L): protocolViewModel.protocolVisible
    flag 1 (0x2L): protocolViewModel.mProtocolSpan
    flag 2 (0x4L): protocolViewModel.deterrentVisible
    flag 3 (0x8L): protocolViewModel.mDeterrentSpan
    flag 4 (0x10L): protocolViewModel
    flag 5 (0x20L): null
    flag 6 (0x40L): View.GONE
    flag 7 (0x80L): View.VISIBLE
    flag 8 (0x100L): View.GONE
    flag 9 (0x200L): View.VISIBLE
  flag mapping end*/
}
