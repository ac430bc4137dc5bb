/*
 * Binds a single text label that names one classification tag from a LabelEntity, and forwards
 * taps on it to the view model's switchClassifyTag with the item position. Setters record bits in
 * mDirtyFlags (0x1 position, 0x2 data, 0x4 view model) and request a rebind, while invalidateAll
 * sets 0x10 for a full pass. executeBindings takes and clears the flags under the lock. It then
 * sets the label text when the data changed or on a full pass, and attaches the listener only on a
 * full pass.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.callback.IndexedClickListener;

public class ItemLutClassifyLayoutBindingImpl extends ItemLutClassifyLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so sViewsWithIds is null and mapBindings is asked for a
        // single slot holding the root text view.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mHotClickListener;

    public ItemLutClassifyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLutClassifyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The root is the only bound view; its binding tag is cleared after mapping, and
        // setRootTag stores this binding on it.
        this.hot.setTag(null);
        setRootTag(root);
        // listeners
        mHotClickListener = new IndexedClickListener(this, 1);
        // Runs after the listener is created so the first full pass can attach it, replacing the
        // all-ones initial flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false; each accepted value is cast to the setter's type and throws if
        // it does not match.
        if (27 == variableId) {
            setPosition((Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelEntity) variable);
        }
        else if (17 == variableId) {
            setLutFragmentViewModel((com.elvitec.picture.edit.lut.LutFragmentViewModel) variable);
        }
        else if (2 == variableId) {
            setContext((androidx.core.content.ContextCompat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLutFragmentViewModel(@Nullable com.elvitec.picture.edit.lut.LutFragmentViewModel LutFragmentViewModel) {
        this.mLutFragmentViewModel = LutFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable androidx.core.content.ContextCompat Context) {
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
            // Clearing in the same locked step as the read lets a setter that runs mid-pass
            // schedule a further pass rather than lose its bit.
            mDirtyFlags = 0;
        }
        String dataName = null;
        final com.elvitec.picture.entity.LabelEntity data = mData;

        // 0x12 is 0x10 | 0x2: for example flags 0x2 from setData alone give a nonzero result, so
        // the name is read, while flags 0x4 from setLutFragmentViewModel alone give zero and the
        // label is left as it was.
        if ((dirtyFlags & 0x12L) != 0) {
            // Null data leaves dataName null, which is passed to the text adapter as is.
            if (data != null) {
                dataName = data.getName();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.hot.setOnClickListener(mHotClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.hot, dataName);
        }
    }

    /**
     * There is one listener, so sourceId is not read; the current data and position are read at
     * click time and passed on only when a view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        final Integer data = mPosition;
        // data
        final com.elvitec.picture.entity.LabelEntity data1 = mData;
        // lutFragmentViewModel
        final com.elvitec.picture.edit.lut.LutFragmentViewModel lutFragmentViewModel = mLutFragmentViewModel;
        // lutFragmentViewModel != null
        boolean lutFragmentViewModelJavaLangObjectNull = false;



        lutFragmentViewModelJavaLangObjectNull = (lutFragmentViewModel) != (null);
        if (lutFragmentViewModelJavaLangObjectNull) {


            lutFragmentViewModel.switchClassifyTag(data1,(data));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
