/*
 * Maps the preview picker item's root layout and image view, keeps a bit mask of changed
 * variables, and puts a click listener on the root that asks the photo preview view model to
 * delete the item. Setters store their value, set a bit, notify observers and request a rebind.
 * executeBindings clears the mask, and only bit 0x8 from invalidateAll leads to work, which is
 * attaching the listener. At click time the handler reads the view model, gallery entity and
 * position and calls delete with them when the view model is set.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ItemPreviewPickerBindingImpl extends ItemPreviewPickerBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root layout and the image takes slot 1, two slots in all.
        sViewsWithIds.put(R.id.img, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemPreviewPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPreviewPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        // Bit 0x8 makes the first executeBindings attach the delete click listener to the root.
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
        // Id 23 takes the view model, 27 the position and 3 the entity; an unknown id returns
        // false.
        if (23 == variableId) {
            setPhotoPreViewModel((com.elvitec.picture.puzzle.preview.PhotoPreViewModel) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.GalleryInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable com.elvitec.picture.entity.GalleryInfoEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is cleared by executeBindings without any view update; the entity is read
            // only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPhotoPreViewModel(@Nullable com.elvitec.picture.puzzle.preview.PhotoPreViewModel PhotoPreViewModel) {
        this.mPhotoPreViewModel = PhotoPreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock keeps a bit set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        // After setPosition alone the mask is 0x2, and 0x2 & 0x8 is 0, so the listener is not
        // reattached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback 1
        com.elvitec.picture.puzzle.preview.PhotoPreViewModel PhotoViewModel = mPhotoPreViewModel;
        java.lang.Integer Position = mPosition;
        com.elvitec.picture.entity.GalleryInfoEntity data = mData;
        // photoViewModel != null

        boolean EventHandlerBoolean = false;
        // No view model means no delete; a null entity or position is passed through unchanged.
        if (PhotoViewModel != null) {
            EventHandlerBoolean = true;
        }


        if(EventHandlerBoolean){

                    PhotoViewModel.delete(data, Position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): photoPreViewModel
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
