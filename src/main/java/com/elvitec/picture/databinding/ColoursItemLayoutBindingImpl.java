/*
 * Binds a colour item: a click listener on the root layout calls the ColoursViewModel's
 * checkColours with the current ColoursListEntity and position. Four variables arrive through
 * setVariable with ids 18, 27, 12 and 3. Model, position and data each set their own dirty bit and
 * request a rebind, while height is only stored. executeBindings attaches the listener only when
 * the invalidate-all bit 0x10 is set, and the constructor's invalidateAll ensures it is set for
 * the first pass. All values are read when the click happens.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ColoursItemLayoutBindingImpl extends ColoursItemLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image fills slot 1 and the selected marker slot 2. Slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.selected, 2);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback40;

    public ColoursItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ColoursItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit here is 0x10 (flag 4), not 0x4 as in the sibling
                // bindings. Assigning it replaces any pending bits.
                mDirtyFlags = 0x10L;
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
        if (18 == variableId) {
            setModel((com.elvitec.picture.edit.textsticker.colours.ColoursViewModel) variable);
        }
        else if (27 == variableId) {
            // The cast accepts null, but any non-Integer object throws ClassCastException. The
            // same holds for the height branch.
            setPosition((Integer) variable);
        }
        else if (12 == variableId) {
            setHeight((Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.xiaopo.flying.entity.ColoursListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.textsticker.colours.ColoursViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setHeight(@Nullable Integer Height) {
        // Unlike the other setters, this one only stores the value: it sets no dirty bit, sends no
        // property notification and requests no rebind.
        this.mHeight = Height;
    }
    @Override
    public void setData(@Nullable com.xiaopo.flying.entity.ColoursListEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // data uses bit 0x8 (flag 3), as the flag mapping below lists.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit matters. The model, position and data bits are cleared above
        // without any effect on the views.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layout.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvitec.picture.edit.textsticker.colours.ColoursViewModel model = mModel;
        // position
        java.lang.Integer position = mPosition;
        // data
        com.xiaopo.flying.entity.ColoursListEntity data = mData;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // position is a boxed Integer that may be null. It and data are passed as they stand,
            // and without a model the click does nothing.
            model.checkColours(data, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 3 (0x8L): data
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
