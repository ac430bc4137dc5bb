/*
 * Binds the activity_skin layout to a SkinViewModel. The title bar gets the model's action
 * listener, and the ViewPager gets the current page index and a page-change listener; touch paging
 * is turned on once, on a full rebind. setModel and observable changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then re-reads
 * and re-registers only the fields whose masks match, using observable slot 0 for currentIndex, 1
 * for actionListener and 2 for onPageListener.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.skin.SkinViewModel;

public class ActivitySkinBindingImpl extends ActivitySkinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * homeTab (slot 4) and vTongZhiLan (slot 3) are found by id; slots 0 to 2 are the views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 3);
        sViewsWithIds.put(R.id.home_tab, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots, 0 to 4, must cover every index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots match the updateRegistration calls for slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.view.View) bindings[3]
            , (com.elvitec.picture.widget.ScrollViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also turns on touch paging through the 0x10 bit.
        invalidateAll();
    }

    /**
     * Sets only 0x10. Masks 0x19, 0x1a and 0x1c all contain it, so every field is re-read and
     * setPagerTouch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only variable id 18 is handled, the id that setModel also reports through
        // notifyPropertyChanged; other ids return false.
        if (18 == variableId) {
            setModel((SkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every field mask, so a new model re-reads and re-registers all three fields.
     * setPagerTouch does not run again, because it only checks 0x10.
     */
    @Override
    public void setModel(@Nullable SkinViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; a true result leads to a rebind, and
     * an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 2 :
                return onChangeModelOnPageListener((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelCurrentIndex, int fieldId) {
        // Only a whole-value change (fieldId 0, as sent by ObservableField.set) marks the field
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only mask 0x19, so just the current page is re-applied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> ModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only mask 0x1a, so just the title bar listener is re-applied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOnPageListener(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> ModelOnPageListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches only mask 0x1c, so just the page-change listener is re-applied.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a change that arrives mid-bind for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.skin.SkinViewModel model = mModel;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> modelActionListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelCurrentIndex = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> modelOnPageListener = null;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener modelOnPageListenerGet = null;
        // This stays 0 when the model or currentIndex is null, so in that case the pager is sent
        // to index 0.
        int modelCurrentIndexGet = 0;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener modelActionListenerGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.currentIndex
                        modelCurrentIndex = model.currentIndex;
                    }
                    // Registering null drops the observer on a previous model's field.
                    updateRegistration(0, modelCurrentIndex);


                    // safeUnbox maps a null Integer to 0.
                    if (modelCurrentIndex != null) {
                        // read model.currentIndex.get()
                        modelCurrentIndexGet = ViewDataBinding.safeUnbox(modelCurrentIndex.get());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (model != null) {
                        // read model.actionListener
                        modelActionListener = model.actionListener;
                    }
                    updateRegistration(1, modelActionListener);


                    if (modelActionListener != null) {
                        // read model.actionListener.get()
                        modelActionListenerGet = modelActionListener.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (model != null) {
                        // read model.onPageListener
                        modelOnPageListener = model.onPageListener;
                    }
                    updateRegistration(2, modelOnPageListener);


                    if (modelOnPageListener != null) {
                        // read model.onPageListener.get()
                        modelOnPageListenerGet = modelOnPageListener.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.titleBar, modelActionListenerGet);
        }
        // Example: setting currentIndex to 2 gives dirty 0x1. Since 0x1 & 0x19 is not 0,
        // setPageCurrentItem gets 2. Because 0x1 & 0x1a and 0x1 & 0x1c are both 0, neither
        // listener is re-applied.
        if ((dirtyFlags & 0x19L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setPageCurrentItem(this.viewPager, modelCurrentIndexGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on a full rebind (0x10), and passes a fixed true rather than a model
            // value.
            com.elvitec.picture.binding.MyBindingAdapter.setPagerTouch(this.viewPager, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null listener is passed when the model or its onPageListener field is null.
            com.elvitec.picture.binding.MyBindingAdapter.setScroller(this.viewPager, modelOnPageListenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.currentIndex
        flag 1 (0x2L): model.actionListener
        flag 2 (0x4L): model.onPageListener
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
