/*
 * Binds a permission item: the title and content text views show the name and content of a
 * PermissionEntity, and a header image is kept as a view reference. setData sets bit 0x2 and
 * requests a rebind, invalidateAll sets bit 0x4, and executeBindings rereads the entity and sets
 * both texts whenever either bit is set. setProtocolViewModel only stores the model; it sets no
 * bit and triggers no text update.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public class ItemProtocolLayoutBindingImpl extends ItemProtocolLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header image is found by id, in slot 3; slots 1 and 2 hold the title and
        // content views, which the constructor reads from the array, and slot 0 holds the root.
        sViewsWithIds.put(R.id.iv_head, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView contentView;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemProtocolLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProtocolLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 28 takes the view model and 3 the entity; other ids return false.
        if (28 == variableId) {
            setProtocolViewModel((com.elvitec.picture.protocol.ProtocolViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.PermissionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvitec.picture.entity.PermissionEntity Data) {
        this.mData = Data;
        // Bit 0x2 is one of the two bits in the 0x6 mask that executeBindings tests before
        // updating the texts.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setProtocolViewModel(@Nullable com.elvitec.picture.protocol.ProtocolViewModel ProtocolViewModel) {
        this.mProtocolViewModel = ProtocolViewModel;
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
        // Both strings start as null, so a null entity passes null to both text views.
        java.lang.String dataPermissionName = null;
        java.lang.String dataPermissionContent = null;
        com.elvitec.picture.entity.PermissionEntity data = mData;

        // 0x6 covers data (0x2) and invalidateAll (0x4): after setData the mask is 0x2, 0x2 & 0x6
        // is 0x2, so both getters run.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.permissionName
                    dataPermissionName = data.getPermissionName();
                    // read data.permissionContent
                    dataPermissionContent = data.getPermissionContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both texts come from one local snapshot of mData, so the title and content in a pass
            // always belong to the same entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataPermissionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, dataPermissionContent);
        }
    }
}
