/*
 * Binds a screen of views to a FeatureVipViewModel. Six observable fields on the model drive three
 * texts and four visibility settings, and two clicks call back into the model. Changes are tracked
 * as bits in mDirtyFlags: setModel, invalidateAll and the per-field change handlers set bits and
 * request a rebind. executeBindings later takes and clears the bits, re-reads only the affected
 * fields, re-registers observers on them and writes the results to the views. Click listeners are
 * attached on a full invalidate and route through _internalCallbackOnClick by numeric source id.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

/**
 * Implements ClickCallback so the two IndexedClickListener instances built in the constructor can
 * hand clicks back to this object with their source id.
 */
public class ActivityFeatureVipBindingImpl extends ActivityFeatureVipBinding implements IndexedClickListener.ClickCallback {

    /**
     * Null because mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by id and placed at these indices of the bindings
     * array; 9, 10 and 11 sit after the tagged slots 0 to 8, filling the array size of 12 passed
     * to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preview_content, 9);
        sViewsWithIds.put(R.id.origin_price_title, 10);
        sViewsWithIds.put(R.id.now_price_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // OnClick Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    /**
     * Attached to ivCloseFeatureVip and built with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback253;

    public ActivityFeatureVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 12 views indexed by tag number or by the
        // sViewsWithIds table; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFeatureVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange
        // and the updateRegistration calls in executeBindings. The argument order fixes which
        // array slot becomes which named view, so it must stay in step with the layout.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (com.cyranor.widget.RetainView) bindings[8]
            );
        // Each tagged view has its tag reset to null once its slot has been taken from the
        // bindings array; the views found by id at 9 to 11 are left as they are.
        this.featureOpenVip.setTag(null);
        this.ivCloseFeatureVip.setTag(null);
        // Index 0 is the root; slots 0, 1 and 5 are not passed to the superclass constructor, so
        // this class keeps them itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.nowPrice.setTag(null);
        this.openVipLayout.setTag(null);
        this.originPrice.setTag(null);
        this.retainView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback254 = new IndexedClickListener(this, 2);
        mCallback253 = new IndexedClickListener(this, 1);
        // Sets only bit 0x80, which overwrites the all-ones initial value of mDirtyFlags; because
        // every mask tested in executeBindings includes 0x80, the first pass binds all views and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone already forces every block of
                // executeBindings to run, so any other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the lone 0x80 from invalidateAll, means the views are behind
            // the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id handled here; any other id is ignored and reported with false
        // so the caller knows this layout does not use it.
        if (18 == variableId) {
            setModel((com.elvitec.picture.home.mypage.myvip.feature.FeatureVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.home.mypage.myvip.feature.FeatureVipViewModel Model) {
        mModel = Model;
        synchronized(this) {
            // Bit 0x40 is part of every field mask, so the next pass re-reads all six fields from
            // the new model and moves observer registration off the old model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of the binding itself that its model property changed, separately from
        // the view rebind requested next.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so the
        // case order here must match those calls: slot 0 for nowPriceText through slot 5 for
        // originPriceText.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNowPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelShowVipInfoVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelShowRetainViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelTvIconVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelOpenVipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelOriginPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots return false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeModelNowPriceText(androidx.databinding.ObservableField<java.lang.String> ModelNowPriceText, int fieldId) {
        // Only a whole-value change (field id 0, as sent when an ObservableField's value is set)
        // marks the field dirty; returning true asks the caller to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowVipInfoVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowVipInfoVisible, int fieldId) {
        // Same pattern as the other handlers, each with its own bit, so a change to one field
        // recomputes only the views that depend on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowRetainViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowRetainViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTvIconVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelTvIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOpenVipText(androidx.databinding.ObservableField<java.lang.String> ModelOpenVipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOriginPriceText(androidx.databinding.ObservableField<java.lang.String> ModelOriginPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNowPriceTextGet = null;
        com.elvitec.picture.home.mypage.myvip.feature.FeatureVipViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowVipInfoVisible = null;
        java.lang.String modelOpenVipTextGet = null;
        int modelShowRetainViewVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelOriginPriceText = null;
        androidx.databinding.ObservableField<java.lang.String> modelNowPriceText = null;
        int modelShowRetainViewVisibleViewVISIBLEViewGONE = 0;
        int modelTvIconVisibleViewVISIBLEViewGONE = 0;
        boolean modelShowVipInfoVisibleGet = false;
        boolean modelTvIconVisibleGet = false;
        java.lang.String modelOriginPriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelTvIconVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelOpenVipText = null;
        int modelShowVipInfoVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowRetainViewVisible = null;
        boolean modelShowRetainViewVisibleGet = false;

        // 0xff covers bits 0 to 7; the view-writing blocks after this section test the same
        // per-field masks, so a view is written only when its value was computed here.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is this field's bit 0x1 plus 0x40 (model replaced) and 0x80 (full invalidate);
            // the other blocks use the same pattern with their own bit, e.g. 0xd0 for 0x10 and
            // 0xe0 for 0x20.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null model the field stays null, so the text is bound as null and the
                    // registration below is given null.
                    if (model != null) {
                        // read model.nowPriceText
                        modelNowPriceText = model.nowPriceText;
                    }
                    // Registering slot 0 with the current field lets later value changes on it
                    // reach onFieldChange, and replaces any registration on a previous model's
                    // field.
                    updateRegistration(0, modelNowPriceText);

                    if (modelNowPriceText != null) {
                        // read model.nowPriceText.get()
                        modelNowPriceTextGet = modelNowPriceText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.showVipInfoVisible
                        modelShowVipInfoVisible = model.showVipInfoVisible;
                    }
                    updateRegistration(1, modelShowVipInfoVisible);

                    // safeUnbox turns a null Boolean into false, so an unset or missing flag
                    // leaves the view GONE.
                    if (modelShowVipInfoVisible != null) {
                        // read model.showVipInfoVisible.get()
                        modelShowVipInfoVisibleGet = safeUnbox(modelShowVipInfoVisible.get());
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(modelShowVipInfoVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read model.showVipInfoVisible.get() ? View.VISIBLE : View.GONE
                    modelShowVipInfoVisibleViewVISIBLEViewGONE = ((modelShowVipInfoVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One value drives two views in opposite ways: true gives retainView VISIBLE and
            // mboundView1 GONE, false the reverse. A null model counts as false, showing
            // mboundView1.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.showRetainViewVisible
                        modelShowRetainViewVisible = model.showRetainViewVisible;
                    }
                    updateRegistration(2, modelShowRetainViewVisible);

                    if (modelShowRetainViewVisible != null) {
                        // read model.showRetainViewVisible.get()
                        modelShowRetainViewVisibleGet = safeUnbox(modelShowRetainViewVisible.get());
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelShowRetainViewVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelShowRetainViewVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read model.showRetainViewVisible.get() ? View.VISIBLE : View.GONE
                    modelShowRetainViewVisibleViewVISIBLEViewGONE = ((modelShowRetainViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.showRetainViewVisible.get() ? View.GONE : View.VISIBLE
                    modelShowRetainViewVisibleViewGONEViewVISIBLE = ((modelShowRetainViewVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.tvIconVisible
                        modelTvIconVisible = model.tvIconVisible;
                    }
                    updateRegistration(3, modelTvIconVisible);

                    if (modelTvIconVisible != null) {
                        // read model.tvIconVisible.get()
                        modelTvIconVisibleGet = safeUnbox(modelTvIconVisible.get());
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(modelTvIconVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read model.tvIconVisible.get() ? View.VISIBLE : View.GONE
                    modelTvIconVisibleViewVISIBLEViewGONE = ((modelTvIconVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.openVipText
                        modelOpenVipText = model.openVipText;
                    }
                    updateRegistration(4, modelOpenVipText);

                    if (modelOpenVipText != null) {
                        // read model.openVipText.get()
                        modelOpenVipTextGet = modelOpenVipText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.originPriceText
                        modelOriginPriceText = model.originPriceText;
                    }
                    updateRegistration(5, modelOriginPriceText);

                    if (modelOriginPriceText != null) {
                        // read model.originPriceText.get()
                        modelOriginPriceTextGet = modelOriginPriceText.get();
                    }
            }
        }
        // Listeners are attached only when 0x80 is set, which invalidateAll does; setModel does
        // not need to reattach them because the click handler reads mModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.featureOpenVip.setOnClickListener(mCallback254);
            this.ivCloseFeatureVip.setOnClickListener(mCallback253);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureOpenVip, modelOpenVipTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Both views are written in the same pass from the same value, so after any pass
            // exactly one of them is visible.
            this.mboundView1.setVisibility(modelShowRetainViewVisibleViewGONEViewVISIBLE);
            this.retainView.setVisibility(modelShowRetainViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The icon follows tvIconVisible; a null model or null value hides it with GONE.
            this.mboundView5.setVisibility(modelTvIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowPrice, modelNowPriceTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // openVipLayout is shown only while showVipInfoVisible holds true.
            this.openVipLayout.setVisibility(modelShowVipInfoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originPrice, modelOriginPriceTextGet);
        }
    }
    /**
     * sourceId identifies the IndexedClickListener that fired: 2 for featureOpenVip, 1 for
     * ivCloseFeatureVip.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvitec.picture.home.mypage.myvip.feature.FeatureVipViewModel model = mModel;



        // mModel is read once into model, so a setModel call from another thread cannot swap it
        // between the null check and the call; with no model the click is ignored.
        switch(sourceId) {
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.openVipBusiness();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.exitPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.nowPriceText
        flag 1 (0x2L): model.showVipInfoVisible
        flag 2 (0x4L): model.showRetainViewVisible
        flag 3 (0x8L): model.tvIconVisible
        flag 4 (0x10L): model.openVipText
        flag 5 (0x20L): model.originPriceText
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag 8 (0x100L): model.tvIconVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): model.tvIconVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.showRetainViewVisible ? View.GONE : View.VISIBLE
        flag 11 (0x800L): model.showRetainViewVisible ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): model.showRetainViewVisible ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): model.showRetainViewVisible ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): model.showVipInfoVisible ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): model.showVipInfoVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
