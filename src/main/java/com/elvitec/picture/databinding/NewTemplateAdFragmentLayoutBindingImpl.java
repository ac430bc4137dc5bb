/*
 * Concrete binding for the ad template layout: it locates seventeen views and passes them to the
 * parent constructor, with no binding expressions and no observed fields. The root FrameLayout
 * fills slot 0 and becomes ttsspAdContainer, and the other sixteen views are found by id. setModel
 * only stores the model for getModel, and executeBindings only clears the dirty flags, so a rebind
 * never changes any view.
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
import com.cyranor.widget.cardview.CardView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.elvitec.ad.fragment.template.TemplateAdViewModel;
import com.elvitec.picture.R;

public class NewTemplateAdFragmentLayoutBindingImpl extends NewTemplateAdFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array built by mapBindings; slot 0 is kept for the root,
        // giving 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_ad_container, 1);
        sViewsWithIds.put(R.id.layout_ad_root, 2);
        sViewsWithIds.put(R.id.rl_video, 3);
        sViewsWithIds.put(R.id.card_video, 4);
        sViewsWithIds.put(R.id.tt_media_view, 5);
        sViewsWithIds.put(R.id.gdt_media_view, 6);
        sViewsWithIds.put(R.id.media_playicon_iv, 7);
        sViewsWithIds.put(R.id.iv_ad_pic, 8);
        sViewsWithIds.put(R.id.iv_ad_logo, 9);
        sViewsWithIds.put(R.id.iv_ad_close, 10);
        sViewsWithIds.put(R.id.title_layout, 11);
        sViewsWithIds.put(R.id.iv_ad_icon, 12);
        sViewsWithIds.put(R.id.tv_ad_title, 13);
        sViewsWithIds.put(R.id.tv_ad_desc, 14);
        sViewsWithIds.put(R.id.sl_anim, 15);
        sViewsWithIds.put(R.id.tv_ad_btn, 16);
    }

    public NewTemplateAdFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NewTemplateAdFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, cardVideo is
        // slot 4 and tvAdTitle is slot 13.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (MediaView) bindings[6]
            , (ImageView) bindings[10]
            , (RCImageView) bindings[12]
            , (ImageView) bindings[9]
            , (RCImageView) bindings[8]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[7]
            , (NativeAdContainer) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[11]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            );
        // The root is the one view located by tag rather than by id, so its tag is cleared.
        this.ttsspAdContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; it keeps hasPendingBindings true until
                // executeBindings runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the model variable; any other id returns false.
        if (18 == variableId) {
            setModel((TemplateAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable TemplateAdViewModel Model) {
        // No flag is set and no rebind is requested, since no expression in this layout reads the
        // model.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to apply, the pass only clears the pending flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
