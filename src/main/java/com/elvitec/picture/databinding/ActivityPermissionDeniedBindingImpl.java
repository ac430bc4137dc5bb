/*
 * Keeps the permission-denied screen in step with a PermissionDeniedViewModel. The model's
 * observable content string is shown in the content TextView, and a click on tvGoSetting calls the
 * model's goSetting through IndexedClickListener id 1. mDirtyFlags uses bit 0x1 for a changed
 * content value, 0x2 for a new model and 0x4 for the one-time click wiring. Setters and field
 * callbacks set bits and request a rebind, and executeBindings takes and clears the bits under the
 * lock before updating the views.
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
 * Binds R.layout.activity_permission_denied.
 */
public class ActivityPermissionDeniedBindingImpl extends ActivityPermissionDeniedBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title bar has no binding expression and is found by id into slot 3.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /* flag mapping
        flag 0 (0x1L): permissionDeniedViewModel.content
        flag 1 (0x2L): permissionDeniedViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPermissionDeniedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, content 1, tvGoSetting 2 and title 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionDeniedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 watched field: content, registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        this.tvGoSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets all three flags, so the text is reapplied and the click listener is
                // attached.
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
        // Only variable id 21 is accepted; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (21 == variableId) {
            setPermissionDeniedViewModel((com.elvitec.picture.sdk23permission.permission.PermissionDeniedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPermissionDeniedViewModel(@Nullable com.elvitec.picture.sdk23permission.permission.PermissionDeniedViewModel PermissionDeniedViewModel) {
        this.mPermissionDeniedViewModel = PermissionDeniedViewModel;
        synchronized(this) {
            // 0x2 alone is enough, since the content block in executeBindings tests 0x3 and so
            // re-reads content from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPermissionDeniedViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPermissionDeniedViewModelContent(androidx.databinding.ObservableField<java.lang.String> permissionDeniedViewModelContent, int fieldId) {
        // fieldId 0 means the whole string changed; for any other id the method returns false and
        // no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes that arrive during the pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.sdk23permission.permission.PermissionDeniedViewModel permissionDeniedViewModel = mPermissionDeniedViewModel;
        androidx.databinding.ObservableField<java.lang.String> permissionDeniedViewModelContent = null;
        java.lang.String permissionDeniedViewModelContentGet = null;

        // Runs when either content changed or a new model was set. For example, flags 0x4 alone
        // skip this block and only attach the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                    if (permissionDeniedViewModel != null) {
                        permissionDeniedViewModelContent = permissionDeniedViewModel.content;
                    }
                    // Called even when the field is null, so the watch on a previous model's
                    // content is replaced or dropped.
                    updateRegistration(0, permissionDeniedViewModelContent);
                    if (permissionDeniedViewModelContent != null) {
                        permissionDeniedViewModelContentGet = permissionDeniedViewModelContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model or an empty field, the value passed here is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, permissionDeniedViewModelContentGet);
        }
        // Only the constructor and invalidateAll set 0x4, so the listener is not reattached on
        // data changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvGoSetting.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.elvitec.picture.sdk23permission.permission.PermissionDeniedViewModel permissionDeniedViewModel = mPermissionDeniedViewModel;
                // The model is read at click time; with none set, the click is ignored.
                if (permissionDeniedViewModel != null) {
                    permissionDeniedViewModel.goSetting();
                }
                break;
            }
        }
    }
}
