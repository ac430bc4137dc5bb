/*
 * Binds one gallery item row: a click on its root LinearLayout hands the row's GalleryInfoEntity
 * to a SmartGalleryFragmentViewModel. Both variables, set through setVariable or the setters, are
 * only stored; executeBindings reads neither and only attaches the click listener on a full
 * rebind. The click path reads both fields at click time, so the latest values apply without a
 * rebind.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel;
import com.elvitec.picture.entity.GalleryInfoEntity;

import app.binding.callback.IndexedClickListener;

public class NewItemGalleryLayoutBindingImpl extends NewItemGalleryLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the img view is found by id, in slot 1; the root takes slot 0 through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public NewItemGalleryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewItemGalleryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle; slot 1 is the image and
        // slot 0 the root layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag, the only bit executeBindings acts on.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 33 selects the view model and id 3 the data item; other ids return false.
        if (33 == variableId) {
            setSmartGalleryFragmentViewModel((SmartGalleryFragmentViewModel) variable);
        }
        else if (3 == variableId) {
            setData((GalleryInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmartGalleryFragmentViewModel(@Nullable SmartGalleryFragmentViewModel SmartGalleryFragmentViewModel) {
        this.mSmartGalleryFragmentViewModel = SmartGalleryFragmentViewModel;
        synchronized(this) {
            // Bit 0x1 requests a pass, but executeBindings ignores it; the value matters only when
            // the row is clicked. setData's bit 0x2 works the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setData(@Nullable GalleryInfoEntity Data) {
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full rebind. The IndexedClickListener built in the constructor
            // with id 1 forwards clicks to _internalCallbackOnClick.
            this.layout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // smartGalleryFragmentViewModel
        SmartGalleryFragmentViewModel smartGalleryFragmentViewModel = mSmartGalleryFragmentViewModel;
        // data
        GalleryInfoEntity data = mData;
        // smartGalleryFragmentViewModel != null
        boolean smartGalleryFragmentViewModelJavaLangObjectNull = false;



        // The fields are copied into locals first, so a setter running concurrently cannot change
        // them between the null check and the call.
        smartGalleryFragmentViewModelJavaLangObjectNull = (smartGalleryFragmentViewModel) != (null);
        // With no view model the click does nothing; data may still be null and is passed on as
        // is.
        if (smartGalleryFragmentViewModelJavaLangObjectNull) {




            smartGalleryFragmentViewModel.updatePicture(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartGalleryFragmentViewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
