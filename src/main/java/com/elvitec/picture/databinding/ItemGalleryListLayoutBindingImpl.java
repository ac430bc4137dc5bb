/*
 * Binds one album row: it shows the album name and a count label taken from an AlbumData, and
 * forwards taps on the row to the view model's insertDetail together with the row position.
 * Setters mark bits in mDirtyFlags (0x1 position, 0x2 view model, 0x4 data) and request a rebind,
 * and invalidateAll sets 0x8 for a full pass. executeBindings clears the flags under the lock.
 * Depending on which bits were set, it then attaches the click listener and rewrites the two text
 * views.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ItemGalleryListLayoutBindingImpl extends ItemGalleryListLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the head image and the selection mark are found by id, in slots 3 and 4; slots 0 to
        // 2 (row, count and name) are found through binding tags, giving the 5 slots asked of
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_list_selected, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mItemClickListener;

    public ItemGalleryListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGalleryListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These three views carried the binding tags; clearing them after mapping frees the tags,
        // and setRootTag stores this binding on the root.
        this.item.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickListener = new IndexedClickListener(this, 1);
        // Called last so the listener field exists when the first pass attaches it; this
        // overwrites the all-ones initial flag value with 0x8 only.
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
        // An unknown id returns false; a value of the wrong type throws at the cast.
        if (27 == variableId) {
            setPosition((Integer) variable);
        }
        else if (9 == variableId) {
            setGalleryListViewModel((com.elvitec.picture.gallery.detail.GalleryViewModel) variable);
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
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setGalleryListViewModel(@Nullable com.elvitec.picture.gallery.detail.GalleryViewModel GalleryListViewModel) {
        this.mGalleryListViewModel = GalleryListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.AlbumData Data) {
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
        final com.elvitec.picture.entity.AlbumData data = mData;
        String dataAlbumName = null;
        String countText = null;
        long dataCount = 0;

        // 0xc is 0x4 | 0x8, so the texts are recomputed when data changed or on a full pass; for
        // example after only setData the flags are 0x4, 0x4 & 0xc is nonzero so the text updates,
        // but 0x4 & 0x8 is zero so the listener is not set again.
        if ((dirtyFlags & 0xcL) != 0) {
            // With no data the name stays null and the count stays 0, so the count label still
            // shows 0 followed by the fixed suffix.
            if (data != null) {
                dataAlbumName = data.getAlbumName();
                dataCount = data.getCount();
            }
            // The number is joined to a fixed one-character suffix by string concatenation, so no
            // number formatting or locale is applied.
            countText = dataCount + "\u5f20";
        }
        // The listener is attached only on a full pass, since it reads the fields itself when
        // clicked and needs no reattaching when they change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.item.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, countText);
            TextViewBindingAdapter.setText(this.tvName, dataAlbumName);
        }
    }

    /**
     * sourceId is not checked because this row has one listener; the view model is called only
     * when set, with the current data and position, either of which may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        final Integer data = mPosition;
        // galleryListViewModel
        final com.elvitec.picture.gallery.detail.GalleryViewModel galleryListViewModel = mGalleryListViewModel;
        // data
        final com.elvitec.picture.entity.AlbumData data1 = mData;
        // galleryListViewModel != null
        boolean galleryListViewModelJavaLangObjectNull = false;



        galleryListViewModelJavaLangObjectNull = (galleryListViewModel) != (null);
        if (galleryListViewModelJavaLangObjectNull) {


            galleryListViewModel.insertDetail(data1,(data));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
