/*
 * Holds references to fifteen views of a native ad layout, found by id, with the root FrameLayout
 * passed on as ttsspAdContainer, and binds no variables. setVariable accepts any id and value
 * without storing them, and onFieldChange reports no change. executeBindings only clears the
 * single dirty bit that invalidateAll sets.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public class CartoonFragmentFinishLayoutBindingImpl extends CartoonFragmentFinishLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 are found by id, and slot 0 is the root, found through its binding tag.
        sViewsWithIds.put(R.id.native_ad_container, 1);
        sViewsWithIds.put(R.id.layout_ad_root, 2);
        sViewsWithIds.put(R.id.tv_ad_title, 3);
        sViewsWithIds.put(R.id.rl_video, 4);
        sViewsWithIds.put(R.id.tt_media_view, 5);
        sViewsWithIds.put(R.id.gdt_media_view, 6);
        sViewsWithIds.put(R.id.media_playicon_iv, 7);
        sViewsWithIds.put(R.id.iv_ad_pic, 8);
        sViewsWithIds.put(R.id.iv_ad_logo, 9);
        sViewsWithIds.put(R.id.iv_ad_close, 10);
        sViewsWithIds.put(R.id.sl_anim, 11);
        sViewsWithIds.put(R.id.tv_ad_btn, 12);
        sViewsWithIds.put(R.id.iv_ad_icon, 13);
        sViewsWithIds.put(R.id.tv_ad_desc, 14);
    }

    public CartoonFragmentFinishLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CartoonFragmentFinishLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qq.e.ads.nativ.MediaView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.seldeno.next.common.commonwidget.cornerview.RCImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.seldeno.next.common.commonwidget.cornerview.RCImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // The root's binding tag is cleared once the view is held by the base class.
        this.ttsspAdContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Once set here, it keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and value and discards the value, so a variable set through
        // this generic call is reported as set but is not kept.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is read or written to the views; clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
