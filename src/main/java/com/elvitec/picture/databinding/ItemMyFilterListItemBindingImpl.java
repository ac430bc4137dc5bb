/*
 * Binds one row of a filter list: the root layout forwards taps to the view model's
 * openFilterGallery with the row's SourceEntity. The preview image and the name are looked up by
 * id and exposed through the base class, and no values are written to them here. setModel and
 * setData mark bits 0x1 and 0x4 in mDirtyFlags and request a rebind, and invalidateAll sets 0x8.
 * executeBindings clears the flags and reacts only to 0x8, by attaching the listener.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ItemMyFilterListItemBindingImpl extends ItemMyFilterListItemBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views are placed by id in slots 1 and 2; slot 0 is the root, found by its binding
        // tag, so mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shape_filter, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mBoundView0ClickListener;

    public ItemMyFilterListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyFilterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // The root layout is kept in its own field because it carries the click listener but is
        // not among the views passed to the base class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mBoundView0ClickListener = new IndexedClickListener(this, 1);
        // Called after the listener exists so the first full pass can attach it; it replaces the
        // all-ones initial flags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than these three return false; a value of the wrong type throws at the cast.
        if (18 == variableId) {
            setModel((com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel) variable);
        }
        else if (27 == variableId) {
            setPosition((Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.SourceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel Model) {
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
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.SourceEntity Data) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a setter that runs during this pass
            // from losing its bit.
            mDirtyFlags = 0;
        }
        // click listener is attached only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mBoundView0ClickListener);
        }
    }

    /**
     * sourceId is not checked since the root has the only listener; data is read at click time and
     * may be null, and the call is skipped when no model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        final com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel model = mModel;
        // data
        final com.elvitec.picture.entity.SourceEntity data = mData;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.openFilterGallery(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
