/*
 * Maps the four views of the new-edit-puzzle item, records changed variables in a bit mask, and
 * sends clicks on the root card to the edit model. Each setter stores its value, sets one bit,
 * notifies property observers and requests a rebind. executeBindings takes and clears the mask,
 * and only bit 0x8, set by invalidateAll, leads to view work, which is attaching the click
 * listener. The click handler reads the model, position and layout at click time and calls
 * checkPuzzleStyle only when a model is set.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ItemNewEditPuzzleBindingImpl extends ItemNewEditPuzzleBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 holds the root
        // card, so these ids use 1 to 3, four slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.puzzle, 1);
        sViewsWithIds.put(R.id.vip, 2);
        sViewsWithIds.put(R.id.v_selected, 3);
    }
    // views
    @NonNull
    private final com.cyranor.widget.cardview.CardView cardView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemNewEditPuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots go to the superclass in its parameter order: slot 1 is the puzzle view, 3 the
     * selection view and 2 the vip image.
     */
    private ItemNewEditPuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xiaopo.flying.puzzle.SquarePuzzleView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.cardView = (com.cyranor.widget.cardview.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings attaches the click listener to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x8 alone; the variable bits drive no view update
                // here, so dropping them changes nothing visible.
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
        // Dispatches on the variable id; an id this layout does not declare leaves every field
        // untouched and returns false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.puzzle.edit.PuzzleNewEditModel) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.xiaopo.flying.puzzle.PuzzleLayout) variable);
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
    public void setData(@Nullable com.xiaopo.flying.puzzle.PuzzleLayout Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 records a data change, but executeBindings never tests it, because the
            // layout uses data only inside the click handler, which reads mData directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.elvitec.picture.puzzle.edit.PuzzleNewEditModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            // Takes and clears the mask under the lock, so a setter running meanwhile sets its bit
            // for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback 1
        com.elvitec.picture.puzzle.edit.PuzzleNewEditModel Model = mModel;
        // Reading the fields at click time means the latest values are used even if
        // executeBindings has not run since they were set.
        java.lang.Integer Position = mPosition;
        com.xiaopo.flying.puzzle.PuzzleLayout data = mData;
        // Model != null

        boolean EventHandlerBoolean = false;
        // With no model set, a click does nothing; a null position or layout is passed to
        // checkPuzzleStyle unchanged.
        if (Model != null) {
            EventHandlerBoolean = true;
        }


        if(EventHandlerBoolean){

                    Model.checkPuzzleStyle(Position, data);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
