/*
 * Connects a SkinDetailViewModel to a skin-detail screen. Eleven observable fields of the model
 * drive the title bar, several texts, two visibility toggles, and the background and enabled state
 * of four buttons, while six click listeners send taps back to model methods. A field change or a
 * new model only sets bits in the shared dirty mask and asks for a rebind. executeBindings later
 * takes and clears that mask under the object lock and refreshes only the views whose bits are
 * set. It also re-points observation at whatever fields the current model holds, so swapping
 * models moves listening to the new fields.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.skin.detail.SkinDetailViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

import app.binding.callback.IndexedClickListener;

/**
 * Implements the click callback so that each IndexedClickListener built in the constructor reports
 * back to _internalCallbackOnClick together with the index it was created with.
 */
public class ActivitySkinDetailBindingImpl extends ActivitySkinDetailBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 14–20 of the bindings array. Those views are only handed to the
     * superclass constructor and get no bound values, while slots 0–13 hold the views changed in
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 14);
        sViewsWithIds.put(R.id.layout, 15);
        sViewsWithIds.put(R.id.iv_access, 16);
        sViewsWithIds.put(R.id.iv_alert, 17);
        sViewsWithIds.put(R.id.iv_waller, 18);
        sViewsWithIds.put(R.id.battery_layout, 19);
        sViewsWithIds.put(R.id.iv_power, 20);
    }
    /**
     * Bit layout: 0x1 to 0x400 are the eleven observed fields in registration order (0 isCallPhone
     * up to 10 powerRes), 0x800 is the model variable, and 0x1000 is a full refresh, so 0x1fff
     * covers every input.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.elvitec.picture.widget.GalleryActionBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivitySkinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: slots 0–13 for the bound views plus slots 14–20
        // for the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySkinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observation slots, matching the localFieldId values 0–10 handled in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 11
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Every bit is set until invalidateAll at the end of the constructor replaces the mask
        // with just the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is reset to null as soon as the view is captured, so later code
        // sees no layout tag on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elvitec.picture.widget.GalleryActionBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new IndexedClickListener(this, 5);
        mCallback9 = new IndexedClickListener(this, 6);
        mCallback6 = new IndexedClickListener(this, 1);
        mCallback7 = new IndexedClickListener(this, 2);
        mCallback4 = new IndexedClickListener(this, 3);
        mCallback5 = new IndexedClickListener(this, 4);
        // Ends with a full refresh so the first executeBindings runs every block, including the
        // one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x1000 is part of every mask tested in
                // executeBindings; for example 0x1000 & 0x1801 is nonzero, so this single bit
                // updates all views.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a field, the model or a full
            // refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id handled here, and it is the same id that setModel announces.
        // Any other id returns false so the caller knows the value was not taken. A non-null value
        // of the wrong type fails at the cast.
        if (18 == variableId) {
            setModel((com.elvitec.picture.skin.detail.SkinDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.skin.detail.SkinDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x800 is included in every mask, so a new model, including null, recomputes every
            // value and re-registers all eleven fields.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the model variable changed, then schedules the
        // rebind that will apply the new bits.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so slot
        // 0 is isCallPhone and slot 10 is powerRes. A true result reports that a dirty bit was
        // set.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsCallPhone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelAccessEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 3 :
                return onChangeModelAlertRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelAlertEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelServiceEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelServiceRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelPowerEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelAccessRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelPowerRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsCallPhone(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsCallPhone, int fieldId) {
        // ObservableField reports a set() with field id 0, so only that marks the slot dirty.
        // Other ids leave the mask alone and return false; the other ten handlers below follow the
        // same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccessEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelAccessEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> ModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * alertRes uses 0x8; its value is only applied when the alert button's background block runs.
     */
    private boolean onChangeModelAlertRes(androidx.databinding.ObservableField<java.lang.Integer> ModelAlertRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAlertEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelAlertEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelServiceEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelServiceEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelServiceRes(androidx.databinding.ObservableField<java.lang.Integer> ModelServiceRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPowerEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelPowerEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccessRes(androidx.databinding.ObservableField<java.lang.Integer> ModelAccessRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * powerRes is slot 10 and the highest field bit, 0x400, which sits directly below the model
     * bit 0x800.
     */
    private boolean onChangeModelPowerRes(androidx.databinding.ObservableField<java.lang.Integer> ModelPowerRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the mask in one locked step means a change arriving while views
        // update sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once so a concurrent setModel cannot mix two models within one pass.
        SkinDetailViewModel Model = mModel;
        String centerTitle = null;
        String effectTitle = null;
        int skinVisibility = 0;
        int callPhoneVisibility = 0;
        boolean accessEnable = false;
        GalleryActionBar.ActionListener actionListener = null;
        int alertRes = 0;
        boolean alertEnable = false;
        boolean serviceEnable = false;
        int serviceRes = 0;
        boolean powerEnable = false;
        int accessRes = 0;
        String showContentHint = null;
        String keepAliveHint = null;
        int powerRes = 0;

        // 0x1fff is the union of every input bit; when none is set, no field is read and no
        // registration changes.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1801 is the isCallPhone bit plus the model and full-refresh bits, so this block
            // also reruns whenever the model is replaced.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<Boolean> modelIsCallPhone = null;
                if (Model != null) {
                    // read Model.isCallPhone
                    modelIsCallPhone = Model.isCallPhone;
                }
                // Points slot 0 at the current model's field. A null field leaves the slot with
                // nothing to observe, so later set() calls on the old field no longer reach
                // onFieldChange.
                updateRegistration(0, modelIsCallPhone);
                // read Model.isCallPhone.get()
                boolean isCallPhone = ViewDataBinding.safeUnbox(modelIsCallPhone != null ? modelIsCallPhone.get() : null);
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (isCallPhone) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // With isCallPhone true, the bar title and the effect label use the call variants,
                // view12 is shown and view11 is gone; with false, the reverse. A null model or
                // null value unboxes to false, which gives the skin variant.
                centerTitle = isCallPhone ? "\u5fae\u4fe1\u6765\u7535\u79c0\u8bbe\u7f6e" : "\u6362\u80a4\u8bbe\u7f6e";
                callPhoneVisibility = isCallPhone ? View.VISIBLE : View.GONE;
                effectTitle = isCallPhone ? "\u6765\u7535\u79c0\u6548\u679c" : "\u76ae\u80a4\u6548\u679c";
                skinVisibility = isCallPhone ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<Boolean> modelAccessEnable = null;
                if (Model != null) {
                    // read Model.accessEnable
                    modelAccessEnable = Model.accessEnable;
                }
                // Slot 1 now observes accessEnable; with no model or a null value the button ends
                // up disabled, because safeUnbox yields false.
                updateRegistration(1, modelAccessEnable);
                // read Model.accessEnable.get()
                accessEnable = ViewDataBinding.safeUnbox(modelAccessEnable != null ? modelAccessEnable.get() : null);
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<GalleryActionBar.ActionListener> modelActionListener = null;
                if (Model != null) {
                    // read Model.actionListener
                    modelActionListener = Model.actionListener;
                }
                updateRegistration(2, modelActionListener);
                // With no model or no field, actionListener stays null and null is passed on to
                // MyBindingAdapter.
                if (modelActionListener != null) {
                    // read Model.actionListener.get()
                    actionListener = modelActionListener.get();
                }
            }

            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<Integer> modelAlertRes = null;
                if (Model != null) {
                    // read Model.alertRes
                    modelAlertRes = Model.alertRes;
                }
                updateRegistration(3, modelAlertRes);
                // read Model.alertRes.get()
                alertRes = ViewDataBinding.safeUnbox(modelAlertRes != null ? modelAlertRes.get() : null);
            }

            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<Boolean> modelAlertEnable = null;
                if (Model != null) {
                    // read Model.alertEnable
                    modelAlertEnable = Model.alertEnable;
                }
                updateRegistration(4, modelAlertEnable);
                // read Model.alertEnable.get()
                alertEnable = ViewDataBinding.safeUnbox(modelAlertEnable != null ? modelAlertEnable.get() : null);
            }

            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<Boolean> modelServiceEnable = null;
                if (Model != null) {
                    // read Model.serviceEnable
                    modelServiceEnable = Model.serviceEnable;
                }
                updateRegistration(5, modelServiceEnable);
                // read Model.serviceEnable.get()
                serviceEnable = ViewDataBinding.safeUnbox(modelServiceEnable != null ? modelServiceEnable.get() : null);
            }

            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<Integer> modelServiceRes = null;
                if (Model != null) {
                    // read Model.serviceRes
                    modelServiceRes = Model.serviceRes;
                }
                updateRegistration(6, modelServiceRes);
                // read Model.serviceRes.get()
                serviceRes = ViewDataBinding.safeUnbox(modelServiceRes != null ? modelServiceRes.get() : null);
            }

            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<Boolean> modelPowerEnable = null;
                if (Model != null) {
                    // read Model.powerEnable
                    modelPowerEnable = Model.powerEnable;
                }
                updateRegistration(7, modelPowerEnable);
                // read Model.powerEnable.get()
                powerEnable = ViewDataBinding.safeUnbox(modelPowerEnable != null ? modelPowerEnable.get() : null);
            }

            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<Integer> modelAccessRes = null;
                if (Model != null) {
                    // read Model.accessRes
                    modelAccessRes = Model.accessRes;
                }
                updateRegistration(8, modelAccessRes);
                // read Model.accessRes.get()
                accessRes = ViewDataBinding.safeUnbox(modelAccessRes != null ? modelAccessRes.get() : null);
            }

            // 0x1a00 is the title bit 0x200 plus the model and full-refresh bits; the title feeds
            // both hint strings built below.
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<String> modelTitle = null;
                if (Model != null) {
                    // read Model.title
                    modelTitle = Model.title;
                }
                updateRegistration(9, modelTitle);
                String modelTitleGet = null;
                if (modelTitle != null) {
                    // read Model.title.get()
                    modelTitleGet = modelTitle.get();
                }
                // Java string concatenation turns a null title into the text null inside both
                // hints. showContentHint goes to view3, and keepAliveHint goes to both view6 and
                // view8.
                showContentHint = ("\u5f00\u542f\u540e\u624d\u53ef\u6b63\u5e38\u663e\u793a" + modelTitleGet) + "\u5185\u5bb9";
                keepAliveHint = ("\u9632\u6b62\u540e\u53f0\u8fdb\u7a0b\u7ed3\u675f\u540e\uff0c" + modelTitleGet) + "\u6d88\u5931";
            }

            // 0x1c00 is the powerRes bit 0x400 plus 0x800 and 0x1000.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<Integer> modelPowerRes = null;
                if (Model != null) {
                    // read Model.powerRes
                    modelPowerRes = Model.powerRes;
                }
                updateRegistration(10, modelPowerRes);
                // read Model.powerRes.get()
                powerRes = ViewDataBinding.safeUnbox(modelPowerRes != null ? modelPowerRes.get() : null);
            }
        }

        // Each apply block tests the same mask as the block that computed its value, so a view is
        // only written when that value was recomputed in this pass.
        if ((dirtyFlags & 0x1804L) != 0) {
            MyBindingAdapter.setActionListener(this.mboundView1, actionListener);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // centerTitle, effectTitle and both visibilities come from the one isCallPhone read,
            // so they always change together.
            this.mboundView1.setCenterTitle(centerTitle);
            TextViewBindingAdapter.setText(this.mboundView10, effectTitle);
            this.mboundView11.setVisibility(skinVisibility);
            this.mboundView12.setVisibility(callPhoneVisibility);
        }
        // Only a full refresh attaches the listeners; a model swap does not need to, because the
        // listeners read mModel at click time.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView13.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // view2 takes its background from accessRes and its enabled state from accessEnable,
            // under separate bits so either can change alone.
            com.elvitec.picture.binding.MyBindingAdapter.setTvBg(this.mboundView2, accessRes);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setTvEb(this.mboundView2, accessEnable);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // The same keepAliveHint value is written to two views, view6 and view8.
            TextViewBindingAdapter.setText(this.mboundView3, showContentHint);
            TextViewBindingAdapter.setText(this.mboundView6, keepAliveHint);
            TextViewBindingAdapter.setText(this.mboundView8, keepAliveHint);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // view4 is paired with the alert fields: background from alertRes, enabled state from
            // alertEnable.
            com.elvitec.picture.binding.MyBindingAdapter.setTvBg(this.mboundView4, alertRes);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setTvEb(this.mboundView4, alertEnable);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // view5 is paired with the service fields, while its click uses index 3, which calls
            // settingEmptyWaller.
            com.elvitec.picture.binding.MyBindingAdapter.setTvBg(this.mboundView5, serviceRes);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setTvEb(this.mboundView5, serviceEnable);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // view7 is paired with the power fields, and its click uses index 4, which calls
            // startWhitePower.
            com.elvitec.picture.binding.MyBindingAdapter.setTvBg(this.mboundView7, powerRes);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setTvEb(this.mboundView7, powerEnable);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View viewId) {
        // localize variables for thread safety
        // model
        com.elvitec.picture.skin.detail.SkinDetailViewModel Model = mModel;
        // Model != null
        if (Model != null) {
            // Traced from the listener wiring: view2 sends 1, view4 sends 2, view5 sends 3, view7
            // sends 4, view9 sends 5 and view13 sends 6. With no model set, or an index outside
            // 1–6, a click does nothing.
            switch(sourceId) {
                case 1: {
                    // Model.startAccessibility()
                    Model.startAccessibility();
                    break;
                }
                case 2: {
                    // Model.startAlertTop()
                    Model.startAlertTop();
                    break;
                }
                case 3: {
                    // Model.settingEmptyWaller()
                    Model.settingEmptyWaller();
                    break;
                }
                case 4: {
                    // Model.startWhitePower()
                    Model.startWhitePower();
                    break;
                }
                case 5: {
                    // Model.insertAlphaPage()
                    Model.insertAlphaPage();
                    break;
                }
                case 6: {
                    // Model.setting()
                    Model.setting();
                    break;
                }
            }
        }
    }
}
