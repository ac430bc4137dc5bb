/*
 * Binds a text-editing layout to a NewTextFragmentViewModel, both ways. setModel and changes to
 * model.editText set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and copies model.editText into the edit view. The full-bind bit
 * 0x4 is set by invalidateAll, which the constructor calls. It also makes executeBindings attach
 * the text-watcher and the three click listeners. Clicks come back through IndexedClickListener
 * ids 1–3 to _internalCallbackOnClick, and typing flows back through editandroidTextAttrChanged
 * into model.editText.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class NewTextFragmentLayoutBindingImpl extends NewTextFragmentLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5–7 hold views that have ids but no binding expressions, which makes 8 slots in
        // all (0–7).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.ringView, 6);
        sViewsWithIds.put(R.id.top_layout, 7);
    }
    // views
    @NonNull
    private final com.cyranor.widget.ScrollerWidget mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public NewTextFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewTextFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, which executeBindings fills with model.editText
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.cyranor.widget.NewEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.cyranor.widget.ScrollerWidget) bindings[5]
            , (com.cyranor.widget.RingView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view is untagged once it has been captured from the bindings array.
        this.edit.setTag(null);
        this.ivBold.setTag(null);
        this.mboundView0 = (com.cyranor.widget.ScrollerWidget) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGiveUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new IndexedClickListener(this, 3);
        mCallback43 = new IndexedClickListener(this, 1);
        mCallback44 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies both the 0x7 text
                // check and the 0x4 listener check in executeBindings.
                mDirtyFlags = 0x4L;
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
        // 18 is the only variable id this binding accepts; any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (18 == variableId) {
            setModel((com.elvitec.picture.edit.text.NewTextFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.text.NewTextFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a replaced model, so the next executeBindings re-reads editText and
            // re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField registered in executeBindings; no other slot exists
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEditText(androidx.databinding.ObservableField<java.lang.String> ModelEditText, int fieldId) {
        // Only fieldId 0 marks the text dirty (bit 0x1); any other id is reported as unhandled.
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
        // Reading and zeroing the flags under one lock means a change that arrives mid-bind sets
        // fresh bits for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEditTextGet = null;
        com.elvitec.picture.edit.text.NewTextFragmentViewModel Model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelEditText = null;

        // Any of the bits 0x1, 0x2 or 0x4 forces a re-read. A null model or a null field leaves
        // the text null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Model != null) {
                    // read model.editText
                    modelEditText = Model.editText;
                }
                // Re-registering on every pass moves observation to the current model's field, so
                // a replaced model's old field stops triggering rebinds.
                updateRegistration(0, modelEditText);

                if (modelEditText != null) {
                    // read model.editText.get()
                    modelEditTextGet = modelEditText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // writing back a value the user just typed does not reset the edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, modelEditTextGet);
        }
        // The listeners are attached only on a full bind. They need no refresh when the model
        // changes, because each click reads mModel when it happens.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
            this.ivBold.setOnClickListener(mCallback43);
            this.mboundView4.setOnClickListener(mCallback45);
            this.tvGiveUp.setOnClickListener(mCallback44);
        }
    }

    /**
     * mModel is read once into a local. If it is null, every click id does nothing, and an id
     * outside 1–3 falls through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean Model1 = false;
        // model
        com.elvitec.picture.edit.text.NewTextFragmentViewModel Model = mModel;

        switch(sourceId) {
            case 1: {
                // model != null
                Model1 = (Model != null);
                if (Model1) {

                    Model.checkBold();
                }
                break;
            }
            case 2: {
                // model != null
                Model1 = (Model != null);
                if (Model1) {

                    Model.cancel();
                }
                break;
            }
            case 3: {
                // model != null
                Model1 = (Model != null);
                if (Model1) {

                    Model.comfirm();
                }
                break;
            }
        }
    }
    // Inverse binding: writes the edited text back into model.editText
    private androidx.databinding.InverseBindingListener editandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the edit text changes. Setting model.editText fires onFieldChange (bit
            // 0x1), and the rebind that follows finds the same text in the view.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit);
            // localize variables for thread safety
            // model
            com.elvitec.picture.edit.text.NewTextFragmentViewModel Model = mModel;
            // With no model, or a null editText field, the typed text is simply not stored.
            if (Model != null) {
                // model.editText
                androidx.databinding.ObservableField<java.lang.String> modelEditText = Model.editText;
                if (modelEditText != null) {
                    modelEditText.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
