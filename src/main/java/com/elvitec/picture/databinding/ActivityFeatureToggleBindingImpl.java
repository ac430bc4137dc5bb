/*
 * Keeps the title bar's action listener and the checked-change listener of three switches in step
 * with the model, after first locating the layout's views. Changes are recorded as bits in
 * mDirtyFlags: 0x1 when model.actionListener fires, 0x2 when model.checkedChangeListener fires,
 * 0x4 on setModel and 0x8 on invalidateAll. setModel and invalidateAll call requestRebind. A true
 * result from onFieldChange tells the base class that the change matters here. executeBindings
 * later takes and clears the flags under the lock and reapplies only the listeners whose bits are
 * set, while updateRegistration keeps the binding subscribed to whatever observable fields the
 * current model holds.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

public class ActivityFeatureToggleBindingImpl extends ActivityFeatureToggleBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the array that mapBindings fills. Slots 5 to 17 are views
        // found only by id. Slots 0 to 4 (the root, the title bar and the three switches) are not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wechat_skin_layout, 5);
        sViewsWithIds.put(R.id.iv_wechat_icon, 6);
        sViewsWithIds.put(R.id.tv_wechat_title, 7);
        sViewsWithIds.put(R.id.tv_wechat_desc, 8);
        sViewsWithIds.put(R.id.qq_skin_layout, 9);
        sViewsWithIds.put(R.id.iv_qq_icon, 10);
        sViewsWithIds.put(R.id.tv_qq_title, 11);
        sViewsWithIds.put(R.id.tv_qq_desc, 12);
        sViewsWithIds.put(R.id.call_show_layout, 13);
        sViewsWithIds.put(R.id.iv_call_show_icon, 14);
        sViewsWithIds.put(R.id.tv_call_show_title, 15);
        sViewsWithIds.put(R.id.tv_call_show_desc, 16);
        sViewsWithIds.put(R.id.desc, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 18 slots, indices 0 to 17, which the private
     * constructor unpacks.
     */
    public ActivityFeatureToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFeatureToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two slots used with updateRegistration, 0 for
        // actionListener and 1 for checkedChangeListener. Each slot is cast to the view type the
        // layout puts there, so these indices must stay in step with sViewsWithIds if the layout
        // changes.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Switch) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the views that mapBindings located by tag rather than by id.
        this.mboundView0.setTag(null);
        this.qqService.setTag(null);
        this.topTitle.setTag(null);
        this.wxService.setTag(null);
        this.wxVideoService.setTag(null);
        // Links root back to this binding, so a later lookup on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the initial model state,
        // even when the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value. 0x8 lies
                // inside both 0xd and 0xe, so both listener paths run again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed. The read is locked because setModel and the
        // field callbacks write the flags under the same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the model's, so a generic caller can tell that the
        // variable was not accepted.
        boolean variableSet = true;
        // 18 is the binding id of the "model" variable
        if (18 == variableId) {
            setModel((com.elvitec.picture.home.mypage.ActivityFeatureToggleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvitec.picture.home.mypage.ActivityFeatureToggleViewModel Model) {
        // The reference is stored before bit 0x4 is raised, so the next executeBindings reads the
        // new model. A null model leads to null listeners being passed to both adapters.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots other than 0 and 1 return
        // false and leave the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 1 :
                return onChangeModelCheckedChangeListener((androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> ModelActionListener, int fieldId) {
        // fieldId 0 is the id ObservableField reports when set is called, so any set marks bit
        // 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckedChangeListener(androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener> ModelCheckedChangeListener, int fieldId) {
        // Same rule for the switches' listener field, but this one sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.home.mypage.ActivityFeatureToggleViewModel model = mModel;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> modelActionListenerJavaLangObjectNullModel = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener modelActionListenerJavaLangObjectNullModelGet = null;
        androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener> modelCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener modelCheckedChangeListenerJavaLangObjectNullModelGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers actionListener (0x1), model (0x4) and invalidate (0x8). For example,
            // after setModel alone the flags are 0x4, and 0x4 & 0xd = 0x4, so this branch re-reads
            // the action listener.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.actionListener
                    modelActionListenerJavaLangObjectNullModel = model.actionListener;
                }
                // Runs even when the field is null. It moves the slot-0 subscription to the
                // current model's field, or drops it, so a replaced model's field no longer
                // triggers this binding.
                updateRegistration(0, modelActionListenerJavaLangObjectNullModel);


                if (modelActionListenerJavaLangObjectNullModel != null) {
                    // read model.actionListener.get()
                    modelActionListenerJavaLangObjectNullModelGet = modelActionListenerJavaLangObjectNullModel.get();
                }
            }
        }
        // 0xe covers checkedChangeListener (0x2), model (0x4) and invalidate (0x8). A change to
        // actionListener alone gives 0x1 & 0xe = 0, so the switch listener is neither re-read nor
        // reapplied.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.checkedChangeListener
                    modelCheckedChangeListener = model.checkedChangeListener;
                }
                // Same re-subscription for slot 1, following model.checkedChangeListener.
                updateRegistration(1, modelCheckedChangeListener);


                if (modelCheckedChangeListener != null) {
                    // read model.checkedChangeListener.get()
                    modelCheckedChangeListenerJavaLangObjectNullModelGet = modelCheckedChangeListener.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same listener instance, possibly null, goes to all three switches.
            com.elvitec.picture.binding.MyBindingAdapter.setOnCheckedChangeListener(this.qqService, modelCheckedChangeListenerJavaLangObjectNullModelGet);
            com.elvitec.picture.binding.MyBindingAdapter.setOnCheckedChangeListener(this.wxService, modelCheckedChangeListenerJavaLangObjectNullModelGet);
            com.elvitec.picture.binding.MyBindingAdapter.setOnCheckedChangeListener(this.wxVideoService, modelCheckedChangeListenerJavaLangObjectNullModelGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title bar is updated only when bit 0x1, 0x4 or 0x8 was set.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.topTitle, modelActionListenerJavaLangObjectNullModelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
