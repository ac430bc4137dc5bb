/*
 * Binds a classify tag item whose root is a single TextView, hot, showing the LabelEntity's name.
 * Clicking it calls switchClassifyTag on the template view model with the current data and
 * position. Setters record bits in mDirtyFlags and request a rebind. executeBindings updates the
 * text when the data bit or the full bit is set, and attaches the listener only on the full bit.
 * setContext just stores its value, and nothing in this class reads it.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.IndexedClickListener;

public class ItemClassifyLayoutBindingImpl extends ItemClassifyLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are kept by id; hot is found through its binding tag as the root, slot 0.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback233;

    public ItemClassifyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root TextView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemClassifyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view and the hot field are the same TextView, taken from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.hot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback233 = new IndexedClickListener(this, 1);
        // Sets the full bit 0x10 so the first pass both attaches the listener and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is not used by any setter; 0x10 covers a full refresh.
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
        // Ids: 35 template view model, 27 position, 3 data and 2 context; other ids return false
        // with nothing set.
        if (35 == variableId) {
            setTemplateFragmentViewModel((com.elvitec.picture.edit.template.TemplateFragmentViewModel) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelEntity) variable);
        }
        else if (2 == variableId) {
            // The value is cast to ContextCompat, so any other type passed for id 2 throws
            // ClassCastException.
            setContext((androidx.core.content.ContextCompat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplateFragmentViewModel(@Nullable com.elvitec.picture.edit.template.TemplateFragmentViewModel TemplateFragmentViewModel) {
        this.mTemplateFragmentViewModel = TemplateFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // The view model bit 0x1 leads to a pass that changes no view; the model is used only on
        // click.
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
    public void setData(@Nullable com.elvitec.picture.entity.LabelEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Data bit 0x4 is the one that drives the text update in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable androidx.core.content.ContextCompat Context) {
        // Only stores the field: no dirty bit, no notification and no rebind.
        this.mContext = Context;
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
        // Stays null when data is null, so the text is then set to null.
        java.lang.String valToString = null;
        com.elvitec.picture.entity.LabelEntity data = mData;

        // Mask 0x14 combines the data bit 0x4 and the full bit 0x10. For example, setData alone
        // gives 0x4 & 0x14 = 0x4, so the name is read and the text is updated.
        if ((dirtyFlags & 0x14L) != 0) {
                if (data != null) {
                    valToString = data.getName();
                }
        }
        // The listener is attached only on the full bit; a data change alone does not attach it
        // again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.hot.setOnClickListener(mCallback233);
        }
        // Uses the same 0x14 test so the text is set exactly when valToString was computed above.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hot, valToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elvitec.picture.edit.template.TemplateFragmentViewModel templateFragmentViewModel = mTemplateFragmentViewModel;
        java.lang.Integer position = mPosition;
        com.elvitec.picture.entity.LabelEntity data = mData;
        // templateFragmentViewModel != null
        boolean templateFragmentViewModelJavaLangObjectNull = false;

        // Without a template view model, the click does nothing; data and position are passed even
        // if null.
        templateFragmentViewModelJavaLangObjectNull = (templateFragmentViewModel) != (null);
        if (templateFragmentViewModelJavaLangObjectNull) {
            templateFragmentViewModel.switchClassifyTag(data, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): templateFragmentViewModel
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
