/*
 * Binds a VIP package item view: it attaches a click listener to the item layout, and a click
 * passes the package entry it holds to the view model's selectVipBusiness. The two variables, a
 * model and a data entry, arrive through setVariable or the typed setters. Each setter sets its
 * own dirty bit and requests a rebind. executeBindings acts only on the invalidate-all bit,
 * because the click callback reads mModel and mData when the click happens instead of copying them
 * into views. The constructor calls invalidateAll so that the first bind attaches the listener.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class CartoonVipItemViewBindingImpl extends CartoonVipItemViewBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not
        // id-mapped: they are the root and the item layout, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cartoon_vip_title, 2);
        sViewsWithIds.put(R.id.price_layout, 3);
        sViewsWithIds.put(R.id.cartoon_vip_price_fla, 4);
        sViewsWithIds.put(R.id.cartoon_vip_price, 5);
        sViewsWithIds.put(R.id.cartoon_original_price, 6);
        sViewsWithIds.put(R.id.cartoon_vip_day_cost, 7);
        sViewsWithIds.put(R.id.cartoon_vip_tag_iv, 8);
        sViewsWithIds.put(R.id.cartoon_over_price, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback194;

    public CartoonVipItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 through 9, matching the highest id-mapped
        // index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CartoonVipItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Only the two views that are not id-mapped, slot 1 here and slot 0 below, have their tags
        // cleared and get fields of their own.
        this.cartoonItemLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback194 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones initial value and any pending bits
                // are replaced by the single bit 0x4, the only bit executeBindings tests.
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
        // Id 18 selects the model and id 3 the data. Any other id changes nothing and returns
        // false, which tells the caller this layout has no such variable.
        if (18 == variableId) {
            setModel((com.elvitec.picture.volcano.detail.CartoonDetailVipViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity.MemberPackagesEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.volcano.detail.CartoonDetailVipViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1 for the model. executeBindings clears this bit without binding
            // anything, because the click handler reads mModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity.MemberPackagesEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // The flags are copied and zeroed under the lock, so bits that a setter sets during a
            // bind are not lost and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cartoonItemLayout.setOnClickListener(mCallback194);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvitec.picture.volcano.detail.CartoonDetailVipViewModel model = mModel;
        // data
        com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity.MemberPackagesEntity data = mData;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // data may be null and is passed unchanged. A click while no model is set does
            // nothing.
            model.selectVipBusiness(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
