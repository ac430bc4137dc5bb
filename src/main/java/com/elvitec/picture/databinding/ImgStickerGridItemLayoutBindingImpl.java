/*
 * Binds one grid cell of image stickers by giving the root layout a click listener that passes the
 * cell's data entry and position to the view model's downloadImgSticker. Setters store values, set
 * bits in mDirtyFlags under the object's lock, then ask for a rebind. executeBindings takes and
 * clears those bits and attaches the listener only when the full-invalidate bit 0x10 is set. The
 * click handler reads mModel, mPosition and mData at click time, so it uses the latest values set
 * even though no rebind follows their change.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ImgStickerGridItemLayoutBindingImpl extends ImgStickerGridItemLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the view ids this binding keeps to slots in the bindings array: img to 1, download
        // to 2 and vip to 3. Slot 0 is the root layout, which is why mapBindings is asked for 4
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.download, 2);
        sViewsWithIds.put(R.id.vip, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback252;

    public ImgStickerGridItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 4-slot array using the tags and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImgStickerGridItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange always returning false;
        // the slot order here follows the base constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag that mapBindings read from the root layout, and setRootTag then ties the
        // root view to this binding object.
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback252 = new IndexedClickListener(this, 1);
        // Starts with the full-invalidate bit, so the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; with 0x10 set, the next pass does all its work anyway,
                // and it only checks this bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due, including the initial all-ones value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 18 is model, 27 position, 12 height and 3 data. Any other id
        // leaves the binding unchanged and returns false, telling the caller this layout has no
        // such variable.
        if (18 == variableId) {
            setModel((com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setHeight((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings does nothing for it alone, because the
            // model is read only inside the click handler.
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
    public void setHeight(@Nullable java.lang.Integer Height) {
        // Only stores the height: no dirty bit, no property notification and no rebind, and no
        // code in this class reads mHeight.
        this.mHeight = Height;
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Data uses bit 0x8; no setter here uses 0x4.
            mDirtyFlags |= 0x8L;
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
            // Reading and clearing under the lock means a setter that runs during the pass sets
            // its bit again and causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches the listener. For example, setData alone leaves
        // 0x8, 0x8 & 0x10 is 0, and nothing is done, since the listener picks up the new data on
        // the next click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layout.setOnClickListener(mCallback252);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel Model = mModel;
        java.lang.Integer Position = mPosition;
        com.elvitec.picture.entity.LabelSourceEntity data = mData;
        // Model != null
        boolean modelJavaLangObjectNull = false;

        // A click before any model is set does nothing; data and Position are passed on even when
        // null.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {
            Model.downloadImgSticker(data, Position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
