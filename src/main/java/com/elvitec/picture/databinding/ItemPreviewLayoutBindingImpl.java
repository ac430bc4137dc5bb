/*
 * Holds the preview item's root layout and photo view but applies no bound values to them. setData
 * and setPhotoPreViewModel only store their argument, setting no bit and notifying no observer,
 * and executeBindings just clears the mask. The only bit ever set is 0x4 from invalidateAll, so
 * hasPendingBindings is true from construction until the first executeBindings and false
 * afterwards unless invalidateAll runs again.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public class ItemPreviewLayoutBindingImpl extends ItemPreviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the photo view is found by id, in slot 1; slot 0 is the root layout, two slots in
        // all.
        sViewsWithIds.put(R.id.photo_view, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemPreviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPreviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Id 23 takes the view model and 3 the gallery entity; other ids return false.
        if (23 == variableId) {
            setPhotoPreViewModel((com.elvitec.picture.puzzle.preview.PhotoPreViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.GalleryInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; no rebind is requested because executeBindings reads nothing from it.
     */
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.GalleryInfoEntity Data) {
        this.mData = Data;
    }
    @Override
    public void setPhotoPreViewModel(@Nullable com.elvitec.picture.puzzle.preview.PhotoPreViewModel PhotoPreViewModel) {
        this.mPhotoPreViewModel = PhotoPreViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the mask without touching any view, which is all a rebind does for this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
