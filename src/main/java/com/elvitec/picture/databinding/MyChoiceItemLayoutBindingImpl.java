/*
 * Binds one choice item view to a SourceEntity and a MyChoiceViewModel, so that tapping the item
 * opens the sticker gallery for that entity. The setters store the data, model and position, set
 * dirty bits and ask for a rebind. executeBindings only wires the click listener to the root
 * FrameLayout, and it does so only on the first pass after invalidateAll. When the item is
 * clicked, _internalCallbackOnClick reads whichever model and data are current at that moment and
 * passes the data to the model.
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
 * Binds R.layout.my_choice_item_layout.
 */
public class MyChoiceItemLayoutBindingImpl extends MyChoiceItemLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view id is mapped to slot 1 of the bindings array that mapBindings fills, and slot 0
        // holds the root, so the constructor can cast bindings[0] to FrameLayout and bindings[1]
        // to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_choice, 1);
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): model
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyChoiceItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array, which is one slot each for the root FrameLayout
        // and the iv_choice ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyChoiceItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange always returns false and
        // only the setters mark bindings dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.layoutChoice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf sets all four flags, including 0x8, which no setter ever sets, so the click
                // listener is attached only after this reset.
                mDirtyFlags = 0xfL;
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
        // The ids 3, 18 and 27 are the same ids each setter passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (3 == variableId) {
            setData((com.elvitec.picture.entity.SourceEntity) variable);
        }
        else if (18 == variableId) {
            setModel((com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elvitec.picture.entity.SourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setModel(@Nullable com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // binding pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.entity.SourceEntity data = mData;
        com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel model = mModel;
        java.lang.Integer position = mPosition;

        // Changing data, model or position alone (bits 0x1 to 0x4) does not reattach the listener.
        // It does not need to, because the click handler reads mModel and mData when it runs.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutChoice.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel model = mModel;
                com.elvitec.picture.entity.SourceEntity data = mData;
                // A click before both the model and the data are set does nothing, with no error.
                if (model != null && data != null) {
                    model.openStickerGallery(data);
                }
                break;
            }
        }
    }
}
