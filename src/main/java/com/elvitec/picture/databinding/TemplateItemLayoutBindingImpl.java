/*
 * Binds one template row: it finds the row's views, gives the filter, sticker and texture views
 * click listeners, and turns each click into a view-model call with the current entity. Each
 * setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the instance lock. Only the 0x4 bit, which invalidateAll
 * sets, leads to view work: attaching the three listeners. The entity and view model are read when
 * a click happens, so replacing them needs no view update.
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
 * Binds R.layout.template_item_layout.
 */
public class TemplateItemLayoutBindingImpl extends TemplateItemLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids take binding slots 4 to 6. Slots 1 to 3 are filter, sticker and
        // texture, found by tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_view, 4);
        sViewsWithIds.put(R.id.template_name, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): templateDetailViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TemplateItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array. The private constructor casts each slot to the view
        // type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplateItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags were only needed by mapBindings to locate the views, so they are cleared
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.filter.setTag(null);
        this.sticker.setTag(null);
        this.texture.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        // Sets bit 0x4 so that the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 covers the data bit 0x1, the view-model bit 0x2 and the listener bit 0x4.
                mDirtyFlags = 0x7L;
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
        // These are the same ids the setters report through notifyPropertyChanged. Any other id
        // returns false, so the caller can tell this layout has no such variable.
        if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else if (34 == variableId) {
            setTemplateDetailViewModel((com.elvitec.picture.temple.TemplateDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Only schedules a binding pass; nothing changes on screen until executeBindings runs.
        super.requestRebind();
    }
    public void setTemplateDetailViewModel(@Nullable com.elvitec.picture.temple.TemplateDetailViewModel TemplateDetailViewModel) {
        this.mTemplateDetailViewModel = TemplateDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and field changes never
        // trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.entity.LabelSourceEntity data = mData;
        com.elvitec.picture.temple.TemplateDetailViewModel templateDetailViewModel = mTemplateDetailViewModel;

        // Only invalidateAll sets this bit, so listeners are attached on the first pass and after
        // a full invalidate, not on each setData or setTemplateDetailViewModel.
        if ((dirtyFlags & 0x4L) != 0) {
            this.filter.setOnClickListener(mCallback1);
            this.sticker.setOnClickListener(mCallback2);
            this.texture.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.elvitec.picture.temple.TemplateDetailViewModel templateDetailViewModel = mTemplateDetailViewModel;
                com.elvitec.picture.entity.LabelSourceEntity data = mData;
                // The fields are read into locals so one consistent pair is used. A click that
                // arrives before both variables are set is ignored.
                if (templateDetailViewModel != null && data != null) {
                    templateDetailViewModel.insertFilter(data);
                }
                break;
            }
            case 2: {
                com.elvitec.picture.temple.TemplateDetailViewModel templateDetailViewModel = mTemplateDetailViewModel;
                com.elvitec.picture.entity.LabelSourceEntity data = mData;
                if (templateDetailViewModel != null && data != null) {
                    templateDetailViewModel.insertSticker(data);
                }
                break;
            }
            case 3: {
                com.elvitec.picture.temple.TemplateDetailViewModel templateDetailViewModel = mTemplateDetailViewModel;
                com.elvitec.picture.entity.LabelSourceEntity data = mData;
                if (templateDetailViewModel != null && data != null) {
                    templateDetailViewModel.insertTexture(data);
                }
                break;
            }
        }
    }
}
