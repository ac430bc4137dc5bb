/*
 * Binds one top-bar image item that has no displayed data and only routes taps on the image to
 * PuzzleEditViewModel.checkTop with the item's position. The setters record position and view
 * model and request rebinds, but executeBindings only attaches the click listener, and it does so
 * when the full-invalidation bit is set. The tap handler reads the current fields when the tap
 * happens.
 */
package com.elvitec.picture.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.callback.IndexedClickListener;

public class ItemPuzzleTopBindingImpl extends ItemPuzzleTopBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback142;

    public ItemPuzzleTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One slot: the root view itself, which is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPuzzleTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // Clears the tag that was used to locate the image during mapping.
        this.img.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so full invalidation is what attaches
                // the listener.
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
        // Ids match the notifyPropertyChanged calls below; any other id returns false without
        // changing state.
        if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (29 == variableId) {
            setPuzzleEditViewModel((com.elvitec.picture.puzzle.edit.PuzzleEditViewModel) variable);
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
            // Bit 0x1 triggers a rebind, but executeBindings does not read it; position matters
            // only when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPuzzleEditViewModel(@Nullable com.elvitec.picture.puzzle.edit.PuzzleEditViewModel PuzzleEditViewModel) {
        this.mPuzzleEditViewModel = PuzzleEditViewModel;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings either; the view model is read only in the
            // click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and reset under the lock, so bits that setters add later go to
            // the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.img.setOnClickListener(mCallback142);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Position
        java.lang.Integer Position = mPosition;
        // PuzzleEditViewModel
        com.elvitec.picture.puzzle.edit.PuzzleEditViewModel PuzzleEditViewModel = mPuzzleEditViewModel;
        // PuzzleEditViewModel != null
        boolean puzzleEditViewModelJavaLangObjectNull = false;



        // A null view model turns the tap into a no-op; a null Position is still passed to
        // checkTop.
        puzzleEditViewModelJavaLangObjectNull = (PuzzleEditViewModel) != (null);
        if (puzzleEditViewModelJavaLangObjectNull) {




            PuzzleEditViewModel.checkTop(Position);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): puzzleEditViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
