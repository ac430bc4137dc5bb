/*
 * Binds one list row for a transform entry. It holds an item view model, a position and an entity,
 * and turns a click on the image container into a call on that view model. Each setter stores its
 * value, sets one bit in mDirtyFlags, announces the change under its variable id and asks for a
 * rebind. executeBindings later takes and clears those bits under the same lock. Only the bit
 * raised by invalidateAll makes executeBindings touch a view, and it does so by attaching the
 * click listener, so changing the three variables never changes what is shown.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class VolcanoTransformItemViewBindingImpl extends VolcanoTransformItemViewBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the seven-element array from mapBindings. Slots 0 and 1 are
     * not listed: the constructor takes the root and imageLayout from those fixed positions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_volcano_transform, 2);
        sViewsWithIds.put(R.id.tv_volcano_transform, 3);
        sViewsWithIds.put(R.id.iv_volcano_head_transform, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_use_number, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Made once in the constructor and reused. Only executeBindings attaches it, to imageLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public VolcanoTransformItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VolcanoTransformItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slots with the ids above: slot 4 is iv_volcano_head_transform, 2 is
        // iv_volcano_transform, 5 is tv_title, 6 is tv_use_number and 3 is tv_volcano_transform.
        // The 0 means there are no observable fields to watch, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // imageLayout is assigned by the super call, so its tag can only be cleared after that
        // call.
        this.imageLayout.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first binding pass
        // attaches it.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them: any pending variable bits are dropped
                // and only 0x8, the listener bit, remains.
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
        // Any other id returns false, so the caller learns this binding has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (16 == variableId) {
            setItemModel((com.elvitec.picture.volcano.transform.VolcanoTransformViewModel) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.VolcanoTransformEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.elvitec.picture.volcano.transform.VolcanoTransformViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so the requested rebind only clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
    public void setData(@Nullable com.elvitec.picture.entity.VolcanoTransformEntity Data) {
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
            // Copying and clearing under the lock means a setter running meanwhile sets its bit
            // for the next pass and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x8, so the first pass attaches the listener.
        // A later setPosition leaves only 0x2, this test fails and no view changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, so the most recently set values are used. sourceId
        // and the view argument are never read.
        com.elvitec.picture.volcano.transform.VolcanoTransformViewModel itemModel = mItemModel;
        java.lang.Integer position = mPosition;
        com.elvitec.picture.entity.VolcanoTransformEntity data = mData;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // itemModel.startDetectVolcano(data, position)
        boolean haveItemModel = false;



        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {




            haveItemModel = true;
        }
        // With a null itemModel the click is ignored. data and position are passed on unchecked
        // and may be null.
        if (haveItemModel) {
            itemModel.startDetectVolcano(data, position);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
