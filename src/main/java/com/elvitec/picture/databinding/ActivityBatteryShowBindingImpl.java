/*
 * Binds the model's actionListener, an ObservableField, to the GalleryActionBar title through
 * MyBindingAdapter.setActionListener. Three dirty bits drive it: 0x1 when the field's value
 * changes, 0x2 when setModel replaces the model, and 0x4 for the initial pass. setModel and field
 * changes set bits and request a rebind. executeBindings then takes and clears the bits under the
 * lock, re-registers observation of the current field, and pushes its value to the bar.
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
 * Binds R.layout.activity_battery_show.
 */
public class ActivityBatteryShowBindingImpl extends ActivityBatteryShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only fragment_container needs an id entry. The title is reached through its binding tag
        // as slot 1, and the root is slot 0.
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): model.actionListener
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBatteryShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBatteryShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding can register. Local field 0 is the
        // model's actionListener.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7L sets all three bits, so the first executeBindings reads both the model and
                // its listener.
                mDirtyFlags = 0x7L;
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
        // 18 is BR.model. Any other id is refused with false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.batteryshow.BatteryShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvitec.picture.batteryshow.BatteryShowViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells anything observing this binding that its property with id 18, the model, has
        // changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. Only local field 0 is ever registered.
        switch (localFieldId) {
            case 0 :
                return onModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
        }
        return false;
    }
    private boolean onModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> modelActionListener, int fieldId) {
        // ObservableField.set reports fieldId 0 (BR._all), so a new listener value sets bit 0x1.
        // Any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.elvitec.picture.batteryshow.BatteryShowViewModel model = mModel;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> modelActionListener = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener modelActionListenerGet = null;

        // Both checks test 0x3, the model or listener bits. For example, after setModel the flags
        // are 0x2, and 0x2 & 0x3 = 0x2, so the block runs. The initial 0x7 also passes.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                    if (model != null) {
                        modelActionListener = model.actionListener;
                    }
                    // Registers field 0 on the current ObservableField, or unregisters it when the
                    // model or field is null. This stops a replaced model's field from triggering
                    // rebinds.
                    updateRegistration(0, modelActionListener);
                    if (modelActionListener != null) {
                        modelActionListenerGet = modelActionListener.get();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model or field passes a null listener, so the bar is handed null rather than
            // keeping the old listener.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, modelActionListenerGet);
        }
    }
}
