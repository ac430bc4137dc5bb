/*
 * Binds one album row: it shows an AlbumData's name and its count with the suffix "张" in two text
 * views, and sends taps on the row root to PuzzleGalleryViewModel.insertDetail. Each setter stores
 * its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The click handler reads
 * mData, mPosition and the view model when the tap happens, so it always sees the latest values
 * even before a rebind has run.
 */
package com.elvitec.picture.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ItemPuzzleGalleryListLayoutBindingImpl extends ItemPuzzleGalleryListLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps views that have no binding expression to fixed slots in the bindings array that
        // mapBindings fills; slots 3 and 4 become the two image views passed to the superclass.
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_list_selected, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;

    public ItemPuzzleGalleryListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: 0 is the root, 1 and 2 are the name and count text views, and 3 and 4 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPuzzleGalleryListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, so the tag is free again.
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback246 = new IndexedClickListener(this, 1);
        // Sets only flag 0x8, yet the first executeBindings still writes both texts, because the
        // text branches test 0xc, which includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because every branch in
                // executeBindings also fires on 0x8.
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
        // These ids are the same ones passed to notifyPropertyChanged in the setters; any other id
        // leaves the state unchanged and returns false.
        if (27 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setPosition((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setPuzzleGalleryViewModel((com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.AlbumData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so position only affects what a click passes
            // on, not what is drawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPuzzleGalleryViewModel(@Nullable com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel PuzzleGalleryViewModel) {
        this.mPuzzleGalleryViewModel = PuzzleGalleryViewModel;
        synchronized(this) {
            // Bit 0x2 is likewise never tested in executeBindings; the view model is read only by
            // the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.AlbumData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings rewrite both text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // marks a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.entity.AlbumData Data = mData;
        java.lang.String dataAlbumName = null;
        long dataCount = 0;
        java.lang.String dataCountData = "";

        // 0xc is the data bit 0x4 OR the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data the name stays null and the count stays 0, so the count text
                // becomes "0张". With a count of 12 it becomes "12张".
                if (Data != null) {
                    // read data.albumName
                    dataAlbumName = Data.getAlbumName();
                    // read data.count
                    dataCount = Data.getCount();
                }


                // read data.count + "张"
                dataCountData = dataCount + "张";
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback246);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, dataCountData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataAlbumName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elvitec.picture.entity.AlbumData Data = mData;
        // PuzzleGalleryViewModel != null
        boolean puzzleGalleryViewModelJavaLangObjectNull = false;
        // Position
        java.lang.Integer Position = mPosition;
        // PuzzleGalleryViewModel
        com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel PuzzleGalleryViewModel = mPuzzleGalleryViewModel;



        // With no view model a tap does nothing; Data and Position are passed on as they are, null
        // included.
        puzzleGalleryViewModelJavaLangObjectNull = (PuzzleGalleryViewModel) != (null);
        if (puzzleGalleryViewModelJavaLangObjectNull) {



            PuzzleGalleryViewModel.insertDetail(Data, Position);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): puzzleGalleryViewModel
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
