/*
 * Binds one grid cell of a text-sticker typeface list. The cell's height comes from the height
 * variable, and a tap on the cell asks the TypeFaceFragmentViewModel to call downloadTTF with the
 * cell's TextEntity and position. Setters only store values and set bits in mDirtyFlags.
 * executeBindings applies the height and attaches the listener, while model, data and position are
 * read when a tap happens.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

/**
 * Implements ClickCallback so taps on mCallback189 arrive at _internalCallbackOnClick.
 */
public class TextStickerGridItemLayoutBindingImpl extends TextStickerGridItemLayoutBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img, selected and download take slots 1, 2 and 3. The root layout in slot 0 is found by
        // mapBindings through its tag.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.selected, 2);
        sViewsWithIds.put(R.id.download, 3);
    }
    /**
     * Bits: 0x1 model, 0x2 position, 0x4 height, 0x8 data, and 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback189;

    public TextStickerGridItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TextStickerGridItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are reserved because no ObservableField is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback189 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks tested by executeBindings, so one full pass sets the
                // height and attaches the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Recognized ids are 18 for the model, 27 for the position, 12 for the height and 3 for
        // the data. Any other id returns false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setHeight((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.TextEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the height bit changes what executeBindings writes. New model, position or data
            // values take effect on the next tap, because the click handler reads the fields
            // directly.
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
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.TextEntity Data) {
        this.mData = Data;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        java.lang.Integer height = mHeight;
        int heightInt = 0;

        // Example: setHeight(120) sets 0x4, and 0x4 & 0x14 is nonzero, so 120 goes to
        // MyBindingAdapter.setHeight. A null height unboxes to 0.
        if ((dirtyFlags & 0x14L) != 0) {
                // read safeUnbox(height)
                heightInt = androidx.databinding.ViewDataBinding.safeUnbox(height);
        }

        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layout.setOnClickListener(mCallback189);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setHeight(this.layout, heightInt);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel Model = mModel;
        // Position
        java.lang.Integer position = mPosition;
        // Model != null
        boolean modelJavaLangObjectNull = false;
        // Data
        com.elvitec.picture.entity.TextEntity data = mData;

        // Only a null model skips the call. Data and position are passed as read, even when null.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {
            Model.downloadTTF(data, position);
        }
    }

}
