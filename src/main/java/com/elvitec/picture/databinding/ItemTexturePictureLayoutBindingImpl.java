/*
 * Binds one texture thumbnail item whose root ScrollerWidget, when tapped, passes its
 * LabelSourceEntity and position to TextureFragmentViewModel.updateTexture. The two image views
 * are only mapped for outside use; nothing here writes to them. The setters record position, data
 * and view model, set their bits and request rebinds, but executeBindings acts only on the
 * full-invalidation bit, to attach the click listener.
 */
package com.elvitec.picture.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ItemTexturePictureLayoutBindingImpl extends ItemTexturePictureLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and selection views get slots 1 and 2; the root ScrollerWidget takes slot 0.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.selected, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public ItemTexturePictureLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTexturePictureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.cyranor.widget.ScrollerWidget) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the mapping tag on the root, which is the only view located through a tag.
        this.rlTemplate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings reacts to.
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
        // Ids match the setters' notifyPropertyChanged calls; any other id returns false.
        if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else if (38 == variableId) {
            setTextureFragmentViewModel((com.elvitec.picture.edit.texture.TextureFragmentViewModel) variable);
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
            // Bit 0x1 triggers a rebind, but no view reads position; only a tap uses it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // No view here depends on data, so this bit changes nothing that is drawn; a tap still
            // sees the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTextureFragmentViewModel(@Nullable com.elvitec.picture.edit.texture.TextureFragmentViewModel TextureFragmentViewModel) {
        this.mTextureFragmentViewModel = TextureFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a concurrent setter's bit
            // survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlTemplate.setOnClickListener(mCallback115);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Position
        java.lang.Integer Position = mPosition;
        // Data
        com.elvitec.picture.entity.LabelSourceEntity Data = mData;
        // TextureFragmentViewModel != null
        boolean textureFragmentViewModelJavaLangObjectNull = false;
        // TextureFragmentViewModel
        com.elvitec.picture.edit.texture.TextureFragmentViewModel TextureFragmentViewModel = mTextureFragmentViewModel;



        // A null view model makes a tap do nothing; Data and Position may be null and are passed
        // on unchanged.
        textureFragmentViewModelJavaLangObjectNull = (TextureFragmentViewModel) != (null);
        if (textureFragmentViewModelJavaLangObjectNull) {





            TextureFragmentViewModel.updateTexture(Data, Position);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): textureFragmentViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
