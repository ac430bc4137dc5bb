/*
 * Binds the dialog's package item: it locates the layout's views, stores the data and view model
 * values, and sends a click on the package row to the view model. The constructor maps the view
 * tree into a seven-slot array, creates the click listener and calls invalidateAll, whose rebind
 * makes executeBindings attach that listener. Setters record a value and a dirty bit under a lock
 * on this, but executeBindings acts only on bit 0x4. As a result, the click handler reads mData
 * and mVipPackageModel at the moment of the click.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class VippackageDialogItemLayoutBindingImpl extends VippackageDialogItemLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids fill slots 2 to 6 through this table; slots 0 and 1 are absent from
        // it, so mapBindings finds the root and the package row by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_package_title_tv, 2);
        sViewsWithIds.put(R.id.vip_package_price_tv, 3);
        sViewsWithIds.put(R.id.vip_package_old_price_tv, 4);
        sViewsWithIds.put(R.id.vip_package_day_price_tv, 5);
        sViewsWithIds.put(R.id.vip_tag_iv, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback102;

    public VippackageDialogItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VippackageDialogItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        // The tags on the root and the row were needed only to locate them and are cleared once
        // read; setRootTag then attaches this binding to the root view.
        this.layout.setTag(null);
        this.vipPackageRlyt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so the initial all-ones value is replaced
                // by 0x4 alone, the only bit executeBindings tests.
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
        if (3 == variableId) {
            setData((com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity.MemberPackagesEntity) variable);
        }
        else if (40 == variableId) {
            setVipPackageModel((com.elvitec.picture.home.mypage.myvip.MyVipDialogFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity.MemberPackagesEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is set here, but executeBindings clears it without touching any view; the
            // entry matters only when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVipPackageModel(@Nullable com.elvitec.picture.home.mypage.myvip.MyVipDialogFragmentViewModel VipPackageModel) {
        this.mVipPackageModel = VipPackageModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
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
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of having them wiped afterwards.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.vipPackageRlyt.setOnClickListener(mCallback102);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity.MemberPackagesEntity data = mData;
        // vipPackageModel
        com.elvitec.picture.home.mypage.myvip.MyVipDialogFragmentViewModel vipPackageModel = mVipPackageModel;
        // vipPackageModel != null
        boolean vipPackageModelJavaLangObjectNull = false;



        // A click with no view model set does nothing. A null data entry is still passed to
        // seleVipInfo when the model exists.
        vipPackageModelJavaLangObjectNull = (vipPackageModel) != (null);
        if (vipPackageModelJavaLangObjectNull) {



            vipPackageModel.seleVipInfo(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vipPackageModel
        flag 2 (0x4L): null
    flag mapping end*/
}
