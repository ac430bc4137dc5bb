/*
 * Binds a layout whose root, and only view, is an ImageView, so that clicking it calls
 * initCoordinateData on the puzzle edit view model with the bound position. The position and view
 * model setters mark bits 0x1 and 0x2, notify the change and request a rebind. executeBindings
 * acts only on 0x4, which invalidateAll sets, and then attaches the single click listener. Both
 * values are read when the click arrives, so the latest ones set are used.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPuzzleCenterBindingImpl extends ItemPuzzleCenterBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup: the image is the root and fills slot 0 of the one-element
        // bindings array.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback140;

    // dirty flag
    private long mDirtyFlags = -1L;
    public ItemPuzzleCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPuzzleCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.img.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new app.binding.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is kept, since it alone triggers the listener setup
                // in executeBindings.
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
        // 27 is position and 29 the edit view model; an unknown id returns false and stores
        // nothing.
        if (27 == variableId) {
            setPosition((Integer) variable);
        }
        else if (29 == variableId) {
            setPuzzleEditViewModel((com.elvitec.picture.puzzle.edit.PuzzleEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setPuzzleEditViewModel(@Nullable com.elvitec.picture.puzzle.edit.PuzzleEditViewModel PuzzleEditViewModel) {
        this.mPuzzleEditViewModel = PuzzleEditViewModel;
        synchronized(this) {
            // 0x2 is not read by executeBindings; the new view model is only picked up at the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never reports a
        // change.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer Position = mPosition;
        // puzzleEditViewModel
        com.elvitec.picture.puzzle.edit.PuzzleEditViewModel PuzzleEditViewModel = mPuzzleEditViewModel;
        // puzzleEditViewModel != null
        boolean PuzzleEditViewModelJavaLangObjectNull = false;



        // A click before the view model is set is ignored; Position may still be null when it is
        // passed on.
        PuzzleEditViewModelJavaLangObjectNull = (PuzzleEditViewModel) != (null);
        if (PuzzleEditViewModelJavaLangObjectNull) {


            PuzzleEditViewModel.initCoordinateData(Position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes after construction, so it is set only on a full
            // invalidation.
            this.img.setOnClickListener(mCallback140);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): puzzleEditViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
