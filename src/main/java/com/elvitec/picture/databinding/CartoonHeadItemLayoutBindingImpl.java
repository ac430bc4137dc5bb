/*
 * Implements the head item binding so that a tap on the row's root RelativeLayout calls
 * checkHeadBorder on the NewYearHeadEditViewModel with the current LabelSourceEntity and position.
 * Construction maps the inflated views into a three-slot array, hands img and stroke to the
 * parent, builds one IndexedClickListener pointing back at this object, and calls invalidateAll so
 * the first executeBindings attaches it. Each of the three setters, also reached through
 * setVariable, stores its value, sets its own dirty bit and requests a rebind. The click handler
 * reads all three fields when the tap happens, so values set after the listener is attached are
 * still used.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class CartoonHeadItemLayoutBindingImpl extends CartoonHeadItemLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 take img and stroke; slot 0 holds the root, so the array passed to the
        // constructor has three entries.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.stroke, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public CartoonHeadItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CartoonHeadItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,  (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new IndexedClickListener(this, 1);
        // Must follow creation of the callback, since the rebind this schedules attaches
        // mCallback19 to the root, and source id 1 given to it is not checked later because no
        // other callback exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the one executeBindings tests; because this assigns, any pending
                // model, position or data bit is cleared at the same time.
                mDirtyFlags = 0x8L;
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
        // Ids 18, 27 and 3 pick model, position and data; any other id leaves the binding
        // unchanged and returns false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.volcano.edit.NewYearHeadEditViewModel) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.volcano.edit.NewYearHeadEditViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 marks position; only hasPendingBindings and the next executeBindings
            // snapshot see it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.elvitec.picture.volcano.edit.NewYearHeadEditViewModel model = mModel;
        // position
        java.lang.Integer position = mPosition;
        // data
        com.elvitec.picture.entity.LabelSourceEntity data = mData;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Without a model the tap is ignored; data and position are passed unchecked, possibly
        // null.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.checkHeadBorder(data, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a snapshot of 0xD (model, data and listener bits) passes the 0x8 test and
        // re-attaches the same listener; 0x7 alone changes nothing.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback19);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
