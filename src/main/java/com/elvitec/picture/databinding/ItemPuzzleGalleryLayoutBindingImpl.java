/*
 * Wires three click targets of a gallery item to the gallery view model, each call passing the
 * bound entry and position. The root layout calls picker, the first unnamed ImageView calls
 * removePick and the second calls insertPreview. Each target has its own IndexedClickListener, and
 * its index (1, 2 or 3) selects the branch in _internalCallbackOnClick. The data, position and
 * view model setters mark bits and request a rebind, while setHeight only stores its value.
 * executeBindings attaches the three listeners only when the invalidate-all bit 0x10 is set.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

public class ItemPuzzleGalleryLayoutBindingImpl extends ItemPuzzleGalleryLayoutBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are the views with ids; slots 0 to 2 (the root layout and two unnamed
        // images) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.remove_layout, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    // dirty flag
    private long mDirtyFlags = -1L;
    public ItemPuzzleGalleryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two unnamed images and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPuzzleGalleryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new app.binding.callback.IndexedClickListener(this, 2);
        mCallback114 = new app.binding.callback.IndexedClickListener(this, 3);
        mCallback112 = new app.binding.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is kept, because it alone makes executeBindings attach the listeners.
                mDirtyFlags = 0x10L;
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
        // 27 is position, 12 height, 3 data and 30 the view model; because height goes through
        // setHeight, setting it never requests a rebind.
        if (27 == variableId) {
            setPosition((Integer) variable);
        }
        else if (12 == variableId) {
            setHeight((Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.GalleryInfoEntity) variable);
        }
        else if (30 == variableId) {
            setPuzzleGalleryViewModel((com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.elvitec.picture.entity.GalleryInfoEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // No setter here uses 0x2; bits 0x1, 0x4 and 0x8 are set but not read in
            // executeBindings, so the new entry is only used at the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setPuzzleGalleryViewModel(@Nullable com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel PuzzleGalleryViewModel) {
        this.mPuzzleGalleryViewModel = PuzzleGalleryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setHeight(@Nullable Integer Height) {
        // Stores only: there is no dirty bit, notification or rebind, and no code in this class
        // reads the height.
        this.mHeight = Height;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer Position = mPosition;
        // data
        com.elvitec.picture.entity.GalleryInfoEntity Data = mData;
        // viewModel
        com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel ViewModel = mPuzzleGalleryViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // A sourceId outside 1 to 3 matches no case and the click is dropped; in every case a
        // missing view model also skips the call, while Data and Position are passed even when
        // null.
        switch(sourceId) {
            case 1: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {

                    ViewModel.picker(Data, Position);
                }
                break;
            }
            case 2: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {

                    ViewModel.removePick(Data, Position);
                }
                break;
            }
            case 3: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {

                    ViewModel.insertPreview(Data, Position);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set by a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are fixed at construction, so they are attached only on a full
        // invalidation and not on later variable changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layout.setOnClickListener(mCallback112);
            this.mboundView1.setOnClickListener(mCallback113);
            this.mboundView2.setOnClickListener(mCallback114);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): puzzleGalleryViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
