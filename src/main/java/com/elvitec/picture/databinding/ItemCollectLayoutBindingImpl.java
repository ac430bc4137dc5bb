/*
 * Binds a collect item made of a RelativeLayout root and the ShapeableImageView shapeCollerct.
 * Clicking the image calls insertGallery on MyChoiceViewModel with the current data entry. Model
 * and data setters set dirty bits and request a rebind, while setPosition only stores its value
 * and the click handler never reads it. executeBindings acts only on the full-invalidate bit 0x8,
 * attaching the listener.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.IndexedClickListener;

public class ItemCollectLayoutBindingImpl extends ItemCollectLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped; both views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    public ItemCollectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 for the root layout and slot 1 for shapeCollerct.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCollectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the image goes to the base class, which has just this one view parameter.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // The root RelativeLayout is kept privately in this class, since the base class has no
        // field for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tags on both views before setRootTag ties the root to this binding.
        this.rootLayout.setTag(null);
        this.shapeCollerct.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new IndexedClickListener(this, 1);
        // Sets the full bit so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full bit; 0x2 is left unused because setPosition sets no bit.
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
        // Ids 18 model, 27 position and 3 data are accepted; any other id returns false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel) variable);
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
    public void setModel(@Nullable com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only makes bindings pending; the model is used only inside the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stores only, with no dirty bit, notification or rebind; the click path does not use it.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        this.mData = Data;
        // Data is bit 0x4; like 0x1, it leads to a pass that changes no view.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, setData alone gives dirtyFlags 0x4, and 0x4 & 0x8 is 0, so the listener
        // stays as it was.
        if ((dirtyFlags & 0x8L) != 0) {
            this.shapeCollerct.setOnClickListener(mCallback155);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel Model = mModel;
        com.elvitec.picture.entity.LabelSourceEntity data = mData;
        // Model != null
        boolean modelJavaLangObjectNull = false;

        // A click with no model set is ignored; data may be null and is passed as it is.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {
            Model.insertGallery(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
