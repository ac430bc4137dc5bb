/*
 * Binds a choice item: it puts a click listener on the root RelativeLayout, and a click passes the
 * current LabelSourceEntity to the FinishViewModel's insetTempDetail. setFinishViewModel and
 * setData can be called directly or through setVariable with ids 7 and 3. They store the value,
 * set bit 0x1 or 0x2 and request a rebind. executeBindings acts only on the invalidate-all bit
 * 0x4, so the listener is attached once, after construction. Both values are read at click time,
 * so a changed variable takes effect on the next click without any view update.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ChoiceItemLayoutBindingImpl extends ChoiceItemLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image and the two text views fill slots 1 to 3. Slot 0 is the root layout, which is
        // not id-mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.hot, 2);
        sViewsWithIds.put(R.id.tv_new, 3);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback184;

    public ChoiceItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChoiceItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order hot, img, layout, tvNew, so slot 0, the root,
        // becomes layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new IndexedClickListener(this, 1);
        // Replaces the all-ones initial flags with just 0x4, so the first executeBindings attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unmatched ids return false and leave every field untouched.
        if (7 == variableId) {
            setFinishViewModel((com.elvitec.picture.edit.result.FinishViewModel) variable);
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
    public void setFinishViewModel(@Nullable com.elvitec.picture.edit.result.FinishViewModel FinishViewModel) {
        this.mFinishViewModel = FinishViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Zeroed under the lock before any binding, so bits set concurrently are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.layout.setOnClickListener(mCallback184);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // finishViewModel
        com.elvitec.picture.edit.result.FinishViewModel finishViewModel = mFinishViewModel;
        // data
        com.elvitec.picture.entity.LabelSourceEntity data = mData;



        // finishViewModel != null
        boolean finishViewModelJavaLangObjectNull = false;



        finishViewModelJavaLangObjectNull = (finishViewModel) != (null);
        // A click before a view model is set is ignored. data is passed even when it is null.
        if (finishViewModelJavaLangObjectNull) {




            finishViewModel.insetTempDetail(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finishViewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
