/*
 * Concrete binding for the package card. The constructor maps eight indexed views, creates one
 * click listener and schedules a full rebind through invalidateAll, and that rebind attaches the
 * listener to the package row. setData and setVipPackageModel store their value, set a dirty bit
 * and request a rebind, but executeBindings responds only to the full-invalidation bit. Whatever
 * the two fields hold at click time is what _internalCallbackOnClick passes on to selectedVipInfo.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class VippackageItemLayoutBindingImpl extends VippackageItemLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 2 to 7, with overPrice in slot 7. The root (slot 0) and the
        // package row (slot 1) are located through their binding tags.
        sViewsWithIds.put(R.id.vip_package_title_tv, 2);
        sViewsWithIds.put(R.id.vip_package_price_tv, 3);
        sViewsWithIds.put(R.id.vip_package_old_price_tv, 4);
        sViewsWithIds.put(R.id.vip_package_day_price_tv, 5);
        sViewsWithIds.put(R.id.vip_tag_iv, 6);
        sViewsWithIds.put(R.id.over_price, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public VippackageItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must equal the number of slots, 0 through 7, that the private constructor reads
        // from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VippackageItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.cyranor.widget.ScaleConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        // Clearing the two tags after mapping means they are not left on the views. setRootTag
        // links this binding to the root, where it can be looked up later.
        this.scaleLayout.setTag(null);
        this.vipPackageRlyt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than ORing it drops any other pending bits; only 0x4 has an
                // effect in executeBindings.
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
            setVipPackageModel((com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel) variable);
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
            // Bit 0x1 marks the data as changed. No view reads it, so the next executeBindings
            // simply clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVipPackageModel(@Nullable com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel VipPackageModel) {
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
            // Taking a snapshot of the flags and resetting them under the same lock the setters
            // use keeps bits raised during this pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation, which the constructor
            // triggers. After the first binding pass, the row therefore always has it.
            this.vipPackageRlyt.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity.MemberPackagesEntity data = mData;
        // vipPackageModel
        com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel vipPackageModel = mVipPackageModel;
        // vipPackageModel != null
        boolean vipPackageModelJavaLangObjectNull = false;



        // Nothing happens when no view model is set. When one is set, data is forwarded even if it
        // is null.
        vipPackageModelJavaLangObjectNull = (vipPackageModel) != (null);
        if (vipPackageModelJavaLangObjectNull) {



            vipPackageModel.selectedVipInfo(data);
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
