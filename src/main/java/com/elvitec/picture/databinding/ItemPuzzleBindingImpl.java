/*
 * Binds item_puzzle so that a click on the root card calls insertPuzzle on the gallery view model
 * with the current position and puzzle layout. Setters store a variable, set its dirty bit, notify
 * the change and request a rebind. executeBindings copies and clears the bits, but acts only on
 * the invalidate-all bit 0x8, which the constructor sets through invalidateAll; that is when it
 * attaches the click listener. Model, position and data are read only when a click arrives, so the
 * latest values set are the ones used.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

public class ItemPuzzleBindingImpl extends ItemPuzzleBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings; slot 0, the root card,
        // has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.puzzle, 1);
        sViewsWithIds.put(R.id.lottie_layout, 2);
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.vip, 4);
    }
    // views
    @NonNull
    private final com.cyranor.widget.cardview.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    // dirty flag
    private long mDirtyFlags = -1L;
    public ItemPuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 for the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.xiaopo.flying.puzzle.SquarePuzzleView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (com.cyranor.widget.cardview.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new app.binding.callback.IndexedClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the per-variable bits, because 0x8 alone makes
                // executeBindings do all of its work.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18, 27 and 3 are the binding ids for model, position and data; any other id returns
        // false so the caller knows this layout has no such variable.
        if (18 == variableId) {
            setModel((com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel) variable);
        }
        else if (27 == variableId) {
            setPosition((Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.xiaopo.flying.puzzle.PuzzleLayout) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this rebind changes no view; the new
            // model takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setData(@Nullable com.xiaopo.flying.puzzle.PuzzleLayout Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change needs
        // handling.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel Model = mModel;
        // data
        com.xiaopo.flying.puzzle.PuzzleLayout Data = mData;
        // model != null
        boolean ModelJavaLangObjectNull = false;
        // position
        java.lang.Integer Position = mPosition;



        // A click with no model set does nothing; position and data are passed as read, so either
        // may be null.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {

            Model.insertPuzzle(Position, Data);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running meanwhile sets a fresh
            // bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback23);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
