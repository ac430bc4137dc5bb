/*
 * Binds one texture category tab: it puts a LabelEntity's name into the root text view and sends
 * taps on it to TextureFragmentViewModel.switchClassifyTag with that entity and its position.
 * Position, data and view model setters each set their own dirty bit and request a rebind. The
 * context setter only stores its value. executeBindings rewrites the text when the data bit or the
 * full-invalidation bit is set, and it attaches the listener only on full invalidation.
 */
package com.elvitec.picture.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.callback.IndexedClickListener;

public class ItemTextureClassifyLayoutBindingImpl extends ItemTextureClassifyLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ItemTextureClassifyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One slot, holding the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTextureClassifyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag used to locate the view during mapping.
        this.hot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; it also satisfies the 0x12 test, so the first
                // pass sets the text.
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
        // Four ids are accepted, matching the setters below; any other id returns false.
        if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelEntity) variable);
        }
        else if (38 == variableId) {
            setTextureFragmentViewModel((com.elvitec.picture.edit.texture.TextureFragmentViewModel) variable);
        }
        else if (2 == variableId) {
            // The value is cast to ContextCompat, so any other type throws ClassCastException.
            setContext((androidx.core.content.ContextCompat) variable);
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
            // Bit 0x1 is not tested in executeBindings; position is used only by clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is the one that makes executeBindings refresh the name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTextureFragmentViewModel(@Nullable com.elvitec.picture.edit.texture.TextureFragmentViewModel TextureFragmentViewModel) {
        this.mTextureFragmentViewModel = TextureFragmentViewModel;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings; the view model is read only when a tap
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable androidx.core.content.ContextCompat Context) {
        // Sets no dirty bit and sends no notification, so changing the context never causes a
        // rebind, and bit 0x8 is never set.
        this.mContext = Context;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so this is always false.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags atomically keeps setter bits that arrive mid-binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.entity.LabelEntity Data = mData;
        java.lang.String dataName = null;

        // 0x12 is data (0x2) OR full invalidation (0x10).
        if ((dirtyFlags & 0x12L) != 0) {



                // Null data leaves dataName null, and null is then written to the text view.
                if (Data != null) {
                    // read data.name
                    dataName = Data.getName();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only full invalidation attaches the listener; the same listener object is reused
            // after that.
            this.hot.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hot, dataName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // TextureFragmentViewModel != null
        boolean textureFragmentViewModelJavaLangObjectNull = false;
        // TextureFragmentViewModel
        com.elvitec.picture.edit.texture.TextureFragmentViewModel TextureFragmentViewModel = mTextureFragmentViewModel;
        // Data
        com.elvitec.picture.entity.LabelEntity Data = mData;
        // Position
        java.lang.Integer Position = mPosition;


        // With no view model a tap is ignored; Data and Position are forwarded as they are, null
        // included.
        textureFragmentViewModelJavaLangObjectNull = (TextureFragmentViewModel) != (null);
        if (textureFragmentViewModelJavaLangObjectNull) {




            TextureFragmentViewModel.switchClassifyTag(Data, Position);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): textureFragmentViewModel
        flag 3 (0x8L): context
        flag 4 (0x10L): null
    flag mapping end*/
}
