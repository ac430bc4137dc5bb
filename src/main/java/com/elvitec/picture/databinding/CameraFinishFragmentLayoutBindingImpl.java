/*
 * Holds references to the sixteen views of a native ad layout, all located by id: containers,
 * media views, images, text views and a click overlay. It also keeps a view model that no view is
 * bound to. setModel only stores the model, without setting a dirty bit or requesting a rebind.
 * executeBindings only clears the flags, so this binding never writes to any view.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public class CameraFinishFragmentLayoutBindingImpl extends CameraFinishFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 are found by id. Slot 0 is the root FrameLayout, which the base class
        // receives as ttsspAdContainer.
        sViewsWithIds.put(R.id.native_ad_container, 1);
        sViewsWithIds.put(R.id.layout_ad_root, 2);
        sViewsWithIds.put(R.id.rl_video, 3);
        sViewsWithIds.put(R.id.tt_media_view, 4);
        sViewsWithIds.put(R.id.gdt_media_view, 5);
        sViewsWithIds.put(R.id.media_playicon_iv, 6);
        sViewsWithIds.put(R.id.iv_ad_pic, 7);
        sViewsWithIds.put(R.id.tv_ad_title, 8);
        sViewsWithIds.put(R.id.tv_ad_desc, 9);
        sViewsWithIds.put(R.id.sl_anim, 10);
        sViewsWithIds.put(R.id.tv_ad_btn, 11);
        sViewsWithIds.put(R.id.iv_ad_logo, 12);
        sViewsWithIds.put(R.id.iv_ad_icon, 13);
        sViewsWithIds.put(R.id.iv_ad_close, 14);
        sViewsWithIds.put(R.id.v_out_click, 15);
    }

    public CameraFinishFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at index 0 plus the fifteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CameraFinishFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange can only return false.
        super(bindingComponent, root, 0
            , (com.qq.e.ads.nativ.MediaView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (com.seldeno.next.common.commonwidget.cornerview.RCImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.seldeno.next.common.commonwidget.cornerview.RCImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            );
        // Only the root carries a binding tag to clear, since every other view was found by id.
        this.ttsspAdContainer.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a rebind, and the resulting pass does nothing but reset the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 18 is stored through setModel, and every other id returns false.
        if (18 == variableId) {
            setModel((com.elvitec.ad.fragment.camera.CameraFinishFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.ad.fragment.camera.CameraFinishFragmentViewModel Model) {
        // No dirty bit, notifyPropertyChanged or rebind follows, so hasPendingBindings and the
        // views are unaffected by a model change.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, so after the first pass hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
