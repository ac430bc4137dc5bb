/*
 * Wires a clickable item of the smart-colors grid. The binding holds a SmartColorsEntity and a
 * SmartCutoutViewModel, and a click on the root layout passes that entity to the view model's
 * checkColors. No observable fields are watched, so setData and setSmartCutoutViewModel only store
 * their value, set a dirty bit and request a rebind. executeBindings attaches the click listener
 * only on a full invalidation.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.entity.SmartColorsEntity;

import app.binding.callback.IndexedClickListener;

public class SmartColorsItemLayoutBindingImpl extends SmartColorsItemLayoutBinding implements IndexedClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image and name views are found by id into slots 1 and 2, and the root layout is slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created once in the constructor with source id 1 and this binding as its callback.
     */
    @Nullable
    private final View.OnClickListener mCallback156;
    /**
     * Bits: 1 is new data, 2 a new view model and 4 a full invalidation.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_content, 1);
        sViewsWithIds.put(R.id.name, 2);
    }

    public SmartColorsItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SmartColorsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (ShapeableImageView)bindings[1], (RelativeLayout)bindings[0], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.layout.setTag((Object)null);
        this.setRootTag(root);
        this.mCallback156 = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setData((SmartColorsEntity)variable);
        } else if (32 == variableId) {
            this.setSmartCutoutViewModel((SmartCutoutViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable SmartColorsEntity data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSmartCutoutViewModel(@Nullable SmartCutoutViewModel smartCutoutViewModel) {
        this.mSmartCutoutViewModel = smartCutoutViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 4 re-attaches the listener. Data and view-model changes need no view update,
        // because the click handler reads both fields when it runs.
        if ((4L & dirtyFlags) != 0L) {
            this.layout.setOnClickListener(this.mCallback156);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so a click uses the latest values from setData and
        // setSmartCutoutViewModel. With no view model the click does nothing, and the data may be
        // passed as null.
        SmartColorsEntity data = this.mData;
        SmartCutoutViewModel smartCutoutViewModel = this.mSmartCutoutViewModel;
        boolean smartCutoutViewModelCheckColorsJavaLangObjectNull = smartCutoutViewModel != null;
        if (smartCutoutViewModelCheckColorsJavaLangObjectNull) {
            smartCutoutViewModel.checkColors(data);
        }

    }
}
