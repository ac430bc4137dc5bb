/*
 * Binds one gallery grid cell: it maps the cell's five views into fields and holds a position, a
 * view model and a GalleryInfoEntity that callers pass in through setVariable or the typed
 * setters. Two different clicks go to the view model. Each setter records a bit in mDirtyFlags and
 * asks for a rebind, and executeBindings later takes and clears those bits under the lock. In this
 * cell only the full-rebind bit leads to work, which is attaching the two click listeners. Clicks
 * read the current fields when they fire, so a value set after the last binding pass is still the
 * one passed on.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ItemGalleryLayoutBindingImpl extends ItemGalleryLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are placed by id into fixed slots of
        // the bindings array; for example R.id.img lands in slot 2 and reaches the base class as
        // its ImageView argument, while slots 0 and 1 (the root layout and the preview image) are
        // found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.icon_camera, 3);
        sViewsWithIds.put(R.id.tv_ratio, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mPreviewClickListener;
    @Nullable
    private final android.view.View.OnClickListener mLayoutClickListener;

    public ItemGalleryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array of 5 views, the size
        // being the highest slot index 4 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGalleryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find these two views leaves the tags free for
        // other uses; setRootTag then stores this binding on the root so it can be looked up from
        // the view later.
        this.layout.setTag(null);
        this.previewImg.setTag(null);
        setRootTag(root);
        // listeners
        mPreviewClickListener = new IndexedClickListener(this, 2);
        // The index given to each listener is the sourceId that _internalCallbackOnClick switches
        // on: 1 for the whole layout, 2 for the preview image.
        mLayoutClickListener = new IndexedClickListener(this, 1);
        // Runs after the listeners exist, so the first binding pass can attach them; it replaces
        // the all-ones initial value of mDirtyFlags with just the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; the per-variable bits are 0x1 position, 0x4 view
                // model and 0x8 data.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter after the last pass, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not handled here return false so the caller can tell this layout has no such
        // variable; a value of the wrong type fails at the cast.
        if (27 == variableId) {
            setPosition((Integer) variable);
        }
        else if (12 == variableId) {
            setHeight((Integer) variable);
        }
        else if (8 == variableId) {
            setGalleryFragmentViewModel((com.elvitec.picture.gallery.detail.GalleryViewModel) variable);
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
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The lock guards only the flag word, matching the locked snapshot in executeBindings;
            // the field itself is written before it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setHeight(@Nullable Integer Height) {
        this.mHeight = Height;
    }
    @Override
    public void setGalleryFragmentViewModel(@Nullable com.elvitec.picture.gallery.detail.GalleryViewModel GalleryFragmentViewModel) {
        this.mGalleryFragmentViewModel = GalleryFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.GalleryInfoEntity Data) {
        this.mData = Data;
        synchronized(this) {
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets its bit afresh and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            this.layout.setOnClickListener(mLayoutClickListener);
            this.previewImg.setOnClickListener(mPreviewClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches read the fields at click time and do nothing when no view model has been
        // set; mData may still be null and is handed on as is.
        switch(sourceId) {
        case 1:
        {
            // galleryFragmentViewModel
            final com.elvitec.picture.gallery.detail.GalleryViewModel galleryFragmentViewModel = mGalleryFragmentViewModel;
            // data
            final com.elvitec.picture.entity.GalleryInfoEntity data1 = mData;
            // galleryFragmentViewModel != null
            boolean galleryFragmentViewModelJavaLangObjectNull = false;



            galleryFragmentViewModelJavaLangObjectNull = (galleryFragmentViewModel) != (null);
            if (galleryFragmentViewModelJavaLangObjectNull) {




                // A tap on the whole cell passes only the entity, without the position.
                galleryFragmentViewModel.insertPictureEdit(data1);
            }
            break;
        }
        case 2:
        {
            // position
            final Integer data = mPosition;
            // galleryFragmentViewModel
            final com.elvitec.picture.gallery.detail.GalleryViewModel galleryFragmentViewModel = mGalleryFragmentViewModel;
            // data
            final com.elvitec.picture.entity.GalleryInfoEntity data1 = mData;
            // galleryFragmentViewModel != null
            boolean galleryFragmentViewModelJavaLangObjectNull = false;



            galleryFragmentViewModelJavaLangObjectNull = (galleryFragmentViewModel) != (null);
            if (galleryFragmentViewModelJavaLangObjectNull) {


                // A tap on the preview image also passes the position, which is null if
                // setPosition was never called.
                galleryFragmentViewModel.insertPreview(data1,(data));
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
