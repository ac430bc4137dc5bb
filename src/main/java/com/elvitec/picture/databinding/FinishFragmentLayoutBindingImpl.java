/*
 * Binds the finish screen's native ad layout. The constructor collects the root FrameLayout and
 * fourteen id-marked views into a fifteen-slot array and passes them to the parent, where the root
 * itself becomes ttsspAdContainer. A model can be attached through setVariable or setModel, but
 * nothing here reads it, so a binding pass only clears the dirty flags.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldeno.next.common.commonwidget.cornerview.RCImageView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.elvitec.ad.fragment.finish.FinishFragmentViewModel;
import com.elvitec.picture.R;

public class FinishFragmentLayoutBindingImpl extends FinishFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 follow the order of the put calls. Slot 0 is the root, which is why
        // mapBindings is asked for 15 entries.
        sViewsWithIds.put(R.id.native_ad_container, 1);
        sViewsWithIds.put(R.id.layout_ad_root, 2);
        sViewsWithIds.put(R.id.rl_video, 3);
        sViewsWithIds.put(R.id.tt_media_view, 4);
        sViewsWithIds.put(R.id.gdt_media_view, 5);
        sViewsWithIds.put(R.id.media_playicon_iv, 6);
        sViewsWithIds.put(R.id.iv_ad_pic, 7);
        sViewsWithIds.put(R.id.iv_ad_logo, 8);
        sViewsWithIds.put(R.id.iv_ad_close, 9);
        sViewsWithIds.put(R.id.iv_ad_icon, 10);
        sViewsWithIds.put(R.id.tv_ad_title, 11);
        sViewsWithIds.put(R.id.tv_ad_desc, 12);
        sViewsWithIds.put(R.id.sl_anim, 13);
        sViewsWithIds.put(R.id.tv_ad_btn, 14);
    }

    public FinishFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FinishFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slot numbers are not
        // sorted. Slot 5 (gdt_media_view) comes first, and the root slot 0 is the twelfth
        // argument.
        super(bindingComponent, root, 0
            , (MediaView) bindings[5]
            , (ImageView) bindings[9]
            , (RCImageView) bindings[10]
            , (ImageView) bindings[8]
            , (RCImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[6]
            , (NativeAdContainer) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[13]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        // The root was stored as ttsspAdContainer, so its tag is cleared through that field.
        this.ttsspAdContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // setModel does not touch these flags, so storing a model never schedules a pass
                // by itself; only this call does.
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
        // 18 is the generated id of the "model" variable
        if (18 == variableId) {
            setModel((FinishFragmentViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FinishFragmentViewModel Model) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable field is watched and no
        // change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated from mModel.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
