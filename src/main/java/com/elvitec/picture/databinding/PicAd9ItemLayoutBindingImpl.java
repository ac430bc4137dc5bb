/*
 * Binds the ad item layout, whose only view work is attaching one click listener to adReplace. On
 * click, the current data entity is handed to the category view model's insertTemplate. Setting
 * either variable stores it, marks a dirty bit, notifies observers and requests a rebind, but
 * executeBindings acts only on the invalidate-all bit. The dirty state lives in mDirtyFlags and is
 * read and cleared under the instance lock.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

public class PicAd9ItemLayoutBindingImpl extends PicAd9ItemLayoutBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two views that have ids but no binding expressions to slots 2 and 3 of the
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_ad_thumb, 2);
        sViewsWithIds.put(R.id.frame_ad_9, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback241;

    public PicAd9ItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PicAd9ItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false. Slot 0 is the root card and slot 1 is adReplace.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.cyranor.widget.cardview.CardView) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        this.adReplace.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        // listeners
        mCallback241 = new app.binding.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the invalidate-all
                // bit 0x4, the only bit executeBindings checks.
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
        // Ids 24 and 3 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so callers can tell the variable does not belong to this layout.
        if (24 == variableId) {
            setPicGateGoryFragmentViewModel((com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPicGateGoryFragmentViewModel(@Nullable com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel PicGateGoryFragmentViewModel) {
        this.mPicGateGoryFragmentViewModel = PicGateGoryFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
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
            // Copying and clearing under the lock means a setter that runs during binding leaves
            // its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 from the setters are cleared here but never acted on, so setting data
        // or the view model changes no view. Both values are read only when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.adReplace.setOnClickListener(mCallback241);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // picGateGoryFragmentViewModel
        com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel picGateGoryFragmentViewModel = mPicGateGoryFragmentViewModel;
        // data
        com.elvitec.picture.entity.LabelSourceEntity data = mData;
        // picGateGoryFragmentViewModel != null
        boolean picGateGoryFragmentViewModelJavaLangObjectNull = false;



        // With no view model set, the click does nothing; data may still be null and is passed
        // through unchanged.
        picGateGoryFragmentViewModelJavaLangObjectNull = (picGateGoryFragmentViewModel) != (null);
        if (picGateGoryFragmentViewModelJavaLangObjectNull) {


            picGateGoryFragmentViewModel.insertTemplate(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picGateGoryFragmentViewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
