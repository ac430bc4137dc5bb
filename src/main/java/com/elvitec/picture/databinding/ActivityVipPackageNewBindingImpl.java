/*
 * Fills the VIP package layout's view fields from a single pass over the inflated view tree. A
 * static table gives 27 view ids the slots 1 to 27, and mapBindings returns a 28-slot array with
 * the root in slot 0. The private constructor casts each slot to its widget type and passes them
 * in the parent's parameter order. The layout has no variables, so the dirty flag only tracks the
 * first pending pass, which executeBindings clears.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public class ActivityVipPackageNewBindingImpl extends ActivityVipPackageNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers follow the order in which the ids are listed here. Each number is an
        // index into the bindings array, not an id, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.tbv_customer, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.scroll_content_lay, 5);
        sViewsWithIds.put(R.id.scl_recovery, 6);
        sViewsWithIds.put(R.id.iv_photo_album_recovery, 7);
        sViewsWithIds.put(R.id.tv_album_recovery, 8);
        sViewsWithIds.put(R.id.pay_content_lay, 9);
        sViewsWithIds.put(R.id.pay_package_lay, 10);
        sViewsWithIds.put(R.id.vip_package_rv, 11);
        sViewsWithIds.put(R.id.cl_coupon, 12);
        sViewsWithIds.put(R.id.tv_mm, 13);
        sViewsWithIds.put(R.id.tv_ss, 14);
        sViewsWithIds.put(R.id.tv_ms, 15);
        sViewsWithIds.put(R.id.tv_coupon_diff, 16);
        sViewsWithIds.put(R.id.tv_auto_day_tips, 17);
        sViewsWithIds.put(R.id.pay_layout, 18);
        sViewsWithIds.put(R.id.wechat_pay_layout, 19);
        sViewsWithIds.put(R.id.wechat_pay_select, 20);
        sViewsWithIds.put(R.id.pay_line, 21);
        sViewsWithIds.put(R.id.alipay_pay_layout, 22);
        sViewsWithIds.put(R.id.alipay_pay_select, 23);
        sViewsWithIds.put(R.id.pay_but, 24);
        sViewsWithIds.put(R.id.check_box_lay, 25);
        sViewsWithIds.put(R.id.check_box, 26);
        sViewsWithIds.put(R.id.vip_server_url, 27);
    }

    public ActivityVipPackageNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 28 is the 27 mapped ids plus the root. A larger id table needs this count
        // raised with it, or mapBindings will have no slot for the new views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityVipPackageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order. For example, alipay_pay_layout
        // sits at slot 22, so bindings[22], cast to LinearLayout, is passed first and becomes
        // alipayPayLayout. Changing a slot here without changing the table above would hand a
        // field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.seldeno.lib_base.widget.AnimButton) bindings[24]
            , (com.lihang.ShadowLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.Space) bindings[3]
            , (com.bribero.camera.widget.TextBannerView) bindings[2]
            , (com.seldeno.lib_base.widget.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            );
        // The root was passed to the parent as rootLay (bindings[0]), so its tag is cleared
        // through that field rather than through a separate root field.
        this.rootLay.setTag(null);
        // setRootTag attaches this binding to root. invalidateAll then leaves a pending pass for
        // the library to run.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value with 1, which keeps
                // hasPendingBindings true until executeBindings resets the flag to 0.
                mDirtyFlags = 1;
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
        // There are no variables, yet every id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running a pass only clears the pending
            // mark.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
