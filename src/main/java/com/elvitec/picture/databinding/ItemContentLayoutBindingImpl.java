/*
 * Binds a sticker content item: a RelativeLayout, layoutSticker, holding the ImageView ivSticker.
 * A click on ivSticker calls openStickerGallery on MyStickerListViewModel with the current
 * SourceEntity. setModel and setData record dirty bits, notify observers and request a rebind,
 * while setPosition only stores. executeBindings sets no view data and attaches the listener only
 * on the full-invalidate bit 0x8.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.IndexedClickListener;

public class ItemContentLayoutBindingImpl extends ItemContentLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped; both views are located through their binding tags.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public ItemContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 for the root layoutSticker and slot 1 for ivSticker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags read during mapping on both views; setRootTag then ties the root to this
        // binding.
        this.ivSticker.setTag(null);
        this.layoutSticker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback103 = new IndexedClickListener(this, 1);
        // Sets the full bit, so the first pass attaches the click listener to ivSticker.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full bit; position has no bit, so 0x2 stays unused.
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
        // Ids 18 model, 27 position and 3 data; other ids return false without change.
        if (18 == variableId) {
            setModel((com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.SourceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stores only: no dirty bit, no notification and no rebind, and the click handler does not
        // read it.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.SourceEntity Data) {
        this.mData = Data;
        // Data bit 0x4 only marks bindings as pending; the data is read only when clicked.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, setModel alone leaves 0x1, and 0x1 & 0x8 is 0, so nothing is done in this
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivSticker.setOnClickListener(mCallback103);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel Model = mModel;
        com.elvitec.picture.entity.SourceEntity data = mData;
        // Model != null
        boolean modelJavaLangObjectNull = false;

        // Clicks before a model is set do nothing; a null data entry is passed through.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {
            Model.openStickerGallery(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
