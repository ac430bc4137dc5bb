/*
 * Binds a MyFragmentViewModelV2 to the "my" page layout: five observable fields of the model set
 * the text of four TextViews and the visibility of two, and eleven views forward clicks to model
 * methods. Every change is recorded as a bit in mDirtyFlags, by invalidateAll, by setModel, or by
 * the onChange handlers that onFieldChange dispatches to when an observed field fires.
 * executeBindings then takes and clears those bits under a lock, reads only the fields whose bits
 * are set, re-registers them, and applies the results to the views. Each click listener is an
 * IndexedClickListener holding an index, and _internalCallbackOnClick switches on that index to
 * call the model that is current at click time.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

/**
 * Implements ClickCallback so that every IndexedClickListener built in the constructor reports its
 * index back to _internalCallbackOnClick on this instance.
 */
public class FragmentMyViewBindingImpl extends FragmentMyViewBinding implements IndexedClickListener.ClickCallback {

    /**
     * Stays null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15 through 35 of the bindings array, for views found by id rather
        // than by binding tag. The size of 36 passed to mapBindings must exceed the highest slot
        // used here, 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_layout, 15);
        sViewsWithIds.put(R.id.tv_my_vip_title, 16);
        sViewsWithIds.put(R.id.iv_my_vip_type, 17);
        sViewsWithIds.put(R.id.tv_my_vip_desc, 18);
        sViewsWithIds.put(R.id.easy_feature_layout, 19);
        sViewsWithIds.put(R.id.vip_feature_layout, 20);
        sViewsWithIds.put(R.id.vip_feature_title, 21);
        sViewsWithIds.put(R.id.feature_layout1, 22);
        sViewsWithIds.put(R.id.iv_wechat_skin, 23);
        sViewsWithIds.put(R.id.iv_feature1, 24);
        sViewsWithIds.put(R.id.feature_layout2, 25);
        sViewsWithIds.put(R.id.iv_qq_skin, 26);
        sViewsWithIds.put(R.id.iv_feature2, 27);
        sViewsWithIds.put(R.id.feature_layout3, 28);
        sViewsWithIds.put(R.id.iv_change_cartoon, 29);
        sViewsWithIds.put(R.id.iv_feature3, 30);
        sViewsWithIds.put(R.id.feature_layout4, 31);
        sViewsWithIds.put(R.id.iv_cartoon_waller, 32);
        sViewsWithIds.put(R.id.iv_feature4, 33);
        sViewsWithIds.put(R.id.comment_layout, 34);
        sViewsWithIds.put(R.id.comment_title, 35);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView11 to mboundView14 are kept only here, not in the base class, so that
     * executeBindings can attach the four listeners that open the feature pages.
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Each listener field's suffix is the index it carries plus 82, for example mCallback83
     * carries 1 and mCallback93 carries 11. The index, not the field name, is what
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * Scans the root view into a 36-slot array, using sViewsWithIds for the id-located slots, then
     * hands that array to the private constructor.
     */
    public FragmentMyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields and matches onFieldChange ids 0 to 4. The
        // slot casts must follow the parameter order of the base class constructor, or views land
        // in the wrong fields.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Clears the tags that the views carried for mapBindings, once each bound view has been
        // captured from the array.
        this.feedbackLayout.setTag(null);
        this.ivUserIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.oneKeyLayout.setTag(null);
        this.skinCallShowLayout.setTag(null);
        this.tvMyVipPay.setTag(null);
        this.tvSingleVipPrice.setTag(null);
        this.tvUserDesc.setTag(null);
        this.tvUserLogin.setTag(null);
        this.tvVipContentDesc.setTag(null);
        this.videoStudyLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback87 = new app.binding.callback.IndexedClickListener(this, 5);
        mCallback86 = new app.binding.callback.IndexedClickListener(this, 4);
        mCallback90 = new app.binding.callback.IndexedClickListener(this, 8);
        mCallback88 = new app.binding.callback.IndexedClickListener(this, 6);
        mCallback83 = new app.binding.callback.IndexedClickListener(this, 1);
        mCallback91 = new app.binding.callback.IndexedClickListener(this, 9);
        mCallback89 = new app.binding.callback.IndexedClickListener(this, 7);
        mCallback84 = new app.binding.callback.IndexedClickListener(this, 2);
        mCallback92 = new app.binding.callback.IndexedClickListener(this, 10);
        mCallback85 = new app.binding.callback.IndexedClickListener(this, 3);
        mCallback93 = new app.binding.callback.IndexedClickListener(this, 11);
        // Runs last because executeBindings, on the 0x40 bit set here, attaches the listener
        // fields, and these must already be assigned by then.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x40 rather than OR-ing it in. Every per-field mask (0x61, 0x62,
     * 0x64, 0x68, 0x70) contains 0x40, so the next pass re-reads all five fields and also attaches
     * the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed. executeBindings clears all bits, so this returns
     * false right after it finishes until the next change arrives.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 18 is accepted, and its value is cast to the model type, so a value of
     * another type throws ClassCastException. Any other id returns false, which tells the caller
     * that this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setModel((com.elvitec.picture.home.mypage.MyFragmentViewModelV2) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x20 is part of every per-field mask, so a new model, or null, makes all five fields be
     * re-read and re-registered. The listeners are not re-attached, since clicks read mModel when
     * they happen.
     */
    @Override
    public void setModel(@Nullable com.elvitec.picture.home.mypage.MyFragmentViewModelV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration: 0
     * loginButtonVisible, 1 userNameText, 2 vipPricePromptText, 3 vipContentTime, 4
     * vipDayCoastText. A true result asks for a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoginButtonVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelUserNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelVipPricePromptText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelVipContentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelVipDayCoastText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only when fieldId is 0, setting this field's own bit. Any other id returns false and
     * leaves the flags untouched. The four handlers below follow the same rule with bits 0x2, 0x4,
     * 0x8 and 0x10.
     */
    private boolean onChangeModelLoginButtonVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoginButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserNameText(androidx.databinding.ObservableField<java.lang.String> ModelUserNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVipPricePromptText(androidx.databinding.ObservableField<java.lang.String> ModelVipPricePromptText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVipContentTime(androidx.databinding.ObservableField<java.lang.String> ModelVipContentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVipDayCoastText(androidx.databinding.ObservableField<java.lang.String> ModelVipDayCoastText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change arriving while views are
     * updated sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVipContentTimeGet = null;
        java.lang.String modelUserNameTextGet = null;
        int modelLoginButtonVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoginButtonVisible = null;
        com.elvitec.picture.home.mypage.MyFragmentViewModelV2 model = mModel;
        java.lang.String modelVipDayCoastTextGet = null;
        java.lang.String modelVipPricePromptTextGet = null;
        boolean modelLoginButtonVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelUserNameText = null;
        androidx.databinding.ObservableField<java.lang.String> modelVipPricePromptText = null;
        int modelLoginButtonVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelVipContentTime = null;
        androidx.databinding.ObservableField<java.lang.String> modelVipDayCoastText = null;

        // 0x7f covers bits 0 to 6, meaning any field change, a model change or a full invalidate.
        // Values stay at their null, false or 0 defaults for any branch that is skipped, but the
        // setters below only use values whose own masks also gated the reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0 (loginButtonVisible), bit 5 (model) or bit 6 (invalidate). For
            // example, after setModel the flags are 0x20, and 0x20 & 0x61 is non-zero, so this
            // branch runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.loginButtonVisible
                        modelLoginButtonVisible = model.loginButtonVisible;
                    }
                    // Registration happens even when the model or field is null, so slot 0 always
                    // matches the current field object. That way a later change to that object
                    // reaches onFieldChange with id 0.
                    updateRegistration(0, modelLoginButtonVisible);


                    if (modelLoginButtonVisible != null) {
                        // read model.loginButtonVisible.get(), a null value counts as false
                        modelLoginButtonVisibleGet = safeUnbox(modelLoginButtonVisible.get());
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelLoginButtonVisibleGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.loginButtonVisible.get() ? View.VISIBLE : View.GONE
                    modelLoginButtonVisibleViewVISIBLEViewGONE = ((modelLoginButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.loginButtonVisible.get() ? View.GONE : View.VISIBLE
                    modelLoginButtonVisibleViewGONEViewVISIBLE = ((modelLoginButtonVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The four String fields follow the same pattern under masks 0x62, 0x64, 0x68 and
            // 0x70. A missing model or field leaves the string null, and that null is then passed
            // to setText.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.userNameText
                        modelUserNameText = model.userNameText;
                    }
                    updateRegistration(1, modelUserNameText);


                    if (modelUserNameText != null) {
                        // read model.userNameText.get()
                        modelUserNameTextGet = modelUserNameText.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.vipPricePromptText
                        modelVipPricePromptText = model.vipPricePromptText;
                    }
                    updateRegistration(2, modelVipPricePromptText);


                    if (modelVipPricePromptText != null) {
                        // read model.vipPricePromptText.get()
                        modelVipPricePromptTextGet = modelVipPricePromptText.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.vipContentTime
                        modelVipContentTime = model.vipContentTime;
                    }
                    updateRegistration(3, modelVipContentTime);


                    if (modelVipContentTime != null) {
                        // read model.vipContentTime.get()
                        modelVipContentTimeGet = modelVipContentTime.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.vipDayCoastText
                        modelVipDayCoastText = model.vipDayCoastText;
                    }
                    updateRegistration(4, modelVipDayCoastText);


                    if (modelVipDayCoastText != null) {
                        // read model.vipDayCoastText.get()
                        modelVipDayCoastTextGet = modelVipDayCoastText.get();
                    }
            }
        }
        // Only invalidateAll sets 0x40, so the listeners are attached on the first pass and
        // whenever everything is invalidated, not on ordinary field or model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.feedbackLayout.setOnClickListener(mCallback89);
            this.ivUserIcon.setOnClickListener(mCallback83);
            this.mboundView11.setOnClickListener(mCallback90);
            this.mboundView12.setOnClickListener(mCallback91);
            this.mboundView13.setOnClickListener(mCallback92);
            this.mboundView14.setOnClickListener(mCallback93);
            this.oneKeyLayout.setOnClickListener(mCallback87);
            this.skinCallShowLayout.setOnClickListener(mCallback88);
            this.tvMyVipPay.setOnClickListener(mCallback85);
            this.tvUserLogin.setOnClickListener(mCallback84);
            this.videoStudyLayout.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // vipDayCoastText sets the label of tvMyVipPay, the same view whose click calls
            // payVip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyVipPay, modelVipDayCoastTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingleVipPrice, modelVipPricePromptTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserDesc, modelUserNameTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The two visibilities are always opposite. When loginButtonVisible holds true,
            // tvUserLogin shows and tvVipContentDesc is GONE. When it is false, null, or the model
            // is missing, safeUnbox yields false and the reverse holds.
            this.tvUserLogin.setVisibility(modelLoginButtonVisibleViewVISIBLEViewGONE);
            this.tvVipContentDesc.setVisibility(modelLoginButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Under mask 0x68, tvVipContentDesc gets the vipContentTime text even while it is
            // hidden, so its text is already current when the login state flips it to VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipContentDesc, modelVipContentTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.elvitec.picture.home.mypage.MyFragmentViewModelV2 model = mModel;
        // The model is read once per click, so a click after setModel reaches the new model. The
        // booleans declared here each hold only their case's model != null check, and a click with
        // no model set does nothing.
        boolean modelLoginButtonVisible1 = false;
        boolean modelLoginButtonVisible = false;
        boolean modelLoginButtonVisible2 = false;
        boolean modelLoginButtonVisible5 = false;
        boolean modelLoginButtonVisible4 = false;
        boolean modelLoginButtonVisible9 = false;
        boolean modelLoginButtonVisible7 = false;
        boolean modelLoginButtonVisible11 = false;
        boolean modelLoginButtonVisible3 = false;
        boolean modelLoginButtonVisible10 = false;
        boolean modelLoginButtonVisible8 = false;

        switch(sourceId) {
            case 6: {
                // model != null
                modelLoginButtonVisible = (model) != (null);
                if (modelLoginButtonVisible) {


                    // model.skinCallToggle()
                    model.skinCallToggle();
                }
                break;
            }
            // Index 1 (ivUserIcon) and index 2 (tvUserLogin) both call loginWeChat, so either view
            // starts the same login.
            case 1: {
                // model != null
                modelLoginButtonVisible1 = (model) != (null);
                if (modelLoginButtonVisible1) {


                    // model.loginWeChat()
                    model.loginWeChat();
                }
                break;
            }
            case 7: {
                // model != null
                modelLoginButtonVisible2 = (model) != (null);
                if (modelLoginButtonVisible2) {


                    // model.startFeedbackPage()
                    model.startFeedbackPage();
                }
                break;
            }
            case 11: {
                // model != null
                modelLoginButtonVisible3 = (model) != (null);
                if (modelLoginButtonVisible3) {


                    // model.jumpVipFeature(3)
                    model.jumpVipFeature(3);
                }
                break;
            }
            // Index 3 is tvMyVipPay, index 4 videoStudyLayout, index 5 oneKeyLayout, index 6
            // skinCallShowLayout and index 7 feedbackLayout, matching the listener assignments in
            // executeBindings.
            case 3: {
                // model != null
                modelLoginButtonVisible4 = (model) != (null);
                if (modelLoginButtonVisible4) {


                    // model.payVip()
                    model.payVip();
                }
                break;
            }
            case 2: {
                // model != null
                modelLoginButtonVisible5 = (model) != (null);
                if (modelLoginButtonVisible5) {


                    // model.loginWeChat()
                    model.loginWeChat();
                }
                break;
            }
            case 5: {
                // model != null
                modelLoginButtonVisible7 = (model) != (null);
                if (modelLoginButtonVisible7) {


                    // model.oneKeyAddQQ()
                    model.oneKeyAddQQ();
                }
                break;
            }
            case 9: {
                // model != null
                modelLoginButtonVisible8 = (model) != (null);
                if (modelLoginButtonVisible8) {


                    // model.jumpVipFeature(1)
                    model.jumpVipFeature(1);
                }
                break;
            }
            case 4: {
                // model != null
                modelLoginButtonVisible9 = (model) != (null);
                if (modelLoginButtonVisible9) {


                    // model.requestStudyVideo()
                    model.requestStudyVideo();
                }
                break;
            }
            case 10: {
                // model != null
                modelLoginButtonVisible10 = (model) != (null);
                if (modelLoginButtonVisible10) {


                    // model.jumpVipFeature(2)
                    model.jumpVipFeature(2);
                }
                break;
            }
            // Indexes 8 to 11 call jumpVipFeature with the index minus 8: mboundView11 passes 0,
            // mboundView12 passes 1, mboundView13 passes 2 and mboundView14 passes 3.
            case 8: {
                // model != null
                modelLoginButtonVisible11 = (model) != (null);
                if (modelLoginButtonVisible11) {


                    // model.jumpVipFeature(0)
                    model.jumpVipFeature(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loginButtonVisible
        flag 1 (0x2L): model.userNameText
        flag 2 (0x4L): model.vipPricePromptText
        flag 3 (0x8L): model.vipContentTime
        flag 4 (0x10L): model.vipDayCoastText
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flags 7 and 9 (0x80L, 0x200L): model.loginButtonVisible.get() is false
        flags 8 and 10 (0x100L, 0x400L): model.loginButtonVisible.get() is true
    flag mapping end*/
}
