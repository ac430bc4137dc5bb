/*
 * Wires the single image in long_item_puzzle_center to a click callback that reports the item's
 * position to a PuzzleEditViewModel. The constructor creates one IndexedClickListener tied to this
 * object, and the first executeBindings attaches it to the image. When the image is tapped,
 * _internalCallbackOnClick reads the current model and position fields and calls chanceLong.
 * Because the fields are read at click time, the latest values apply without rebinding the view.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

/**
 * Binds R.layout.long_item_puzzle_center.
 */
public class LongItemPuzzleCenterBindingImpl extends LongItemPuzzleCenterBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id table; mapBindings finds both views by their layout tags, which the
        // constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): puzzleEditViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LongItemPuzzleCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LongItemPuzzleCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find the image.
        this.img.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bits 0 to 2. Bit 2 (0x4) is set nowhere else, so the click listener is
                // attached only on a full rebind such as the first one.
                mDirtyFlags = 0x7L;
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
        // Id 27 goes to setPosition and id 29 to setPuzzleEditViewModel; any other id returns
        // false.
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

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent executeBindings either includes it in
            // its snapshot or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable id hear of the change before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setPuzzleEditViewModel(@Nullable com.elvitec.picture.puzzle.edit.PuzzleEditViewModel PuzzleEditViewModel) {
        this.mPuzzleEditViewModel = PuzzleEditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
            // A setter that runs after this snapshot sets fresh bits for the next pass instead of
            // losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.elvitec.picture.puzzle.edit.PuzzleEditViewModel puzzleEditViewModel = mPuzzleEditViewModel;

        // Example: after the constructor the flags are 0x7, and 0x7 & 0x4 is nonzero, so the
        // listener is set. A later setPosition leaves only 0x1, so the listener stays as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.img.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copied to a local so a concurrent setter cannot null it between the check and
                // the call.
                com.elvitec.picture.puzzle.edit.PuzzleEditViewModel puzzleEditViewModel = mPuzzleEditViewModel;
                if (puzzleEditViewModel != null) {
                    // safeUnbox turns a null position into 0, so chanceLong always gets an int.
                    puzzleEditViewModel.chanceLong(androidx.databinding.ViewDataBinding.safeUnbox(mPosition));
                }
                break;
            }
        }
    }
}
