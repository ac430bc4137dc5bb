/*
 * Connects a DealCartoonViewModel to its layout. The page title goes to the action bar's centre
 * title and the prompt text to a TextView, each read from an ObservableField the binding observes.
 * mDirtyFlags holds four bits: pageTitle, makeText, a new model and a full rebind. The setter and
 * the observers set these bits under a lock, and executeBindings clears them and updates only the
 * views they affect.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public class ActivityDealCartoonBindingImpl extends ActivityDealCartoonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 3 to 8; slots 0 to 2 are the root layout and the two views whose tags are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.deal_img, 3);
        sViewsWithIds.put(R.id.scan_bg_layout, 4);
        sViewsWithIds.put(R.id.scan_area, 5);
        sViewsWithIds.put(R.id.scan_area_image, 6);
        sViewsWithIds.put(R.id.mark_layout, 7);
        sViewsWithIds.put(R.id.deal_cartoon_loading, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDealCartoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, 0 to 8, which the private constructor casts to typed
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDealCartoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observer slot registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promptText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the full-rebind bit 0x8, so the first pass
        // binds both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 4, the id setDealCartoonViewModel announces, is accepted; other ids change
     * nothing and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setDealCartoonViewModel((com.elvitec.picture.volcano.cartoon.DealCartoonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read pageTitle and makeText and move both observers to the
     * new model's fields; a null model leaves both texts null.
     */
    @Override
    public void setDealCartoonViewModel(@Nullable com.elvitec.picture.volcano.cartoon.DealCartoonViewModel DealCartoonViewModel) {
        this.mDealCartoonViewModel = DealCartoonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Slot 0 is pageTitle and slot 1 is makeText, as in the updateRegistration calls, and they set
     * bits 0x1 and 0x2 when fieldId is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDealCartoonViewModelPageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDealCartoonViewModelMakeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDealCartoonViewModelPageTitle(androidx.databinding.ObservableField<java.lang.String> DealCartoonViewModelPageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDealCartoonViewModelMakeText(androidx.databinding.ObservableField<java.lang.String> DealCartoonViewModelMakeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dealCartoonViewModelMakeTextGet = null;
        java.lang.String dealCartoonViewModelPageTitleGet = null;
        com.elvitec.picture.volcano.cartoon.DealCartoonViewModel dealCartoonViewModel = mDealCartoonViewModel;
        androidx.databinding.ObservableField<java.lang.String> dealCartoonViewModelMakeText = null;
        androidx.databinding.ObservableField<java.lang.String> dealCartoonViewModelPageTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: the title is re-read on a full rebind, a new model or a
            // title change, but not when only makeText changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dealCartoonViewModel != null) {
                        // read dealCartoonViewModel.pageTitle
                        dealCartoonViewModelPageTitle = dealCartoonViewModel.pageTitle;
                    }
                    updateRegistration(0, dealCartoonViewModelPageTitle);


                    if (dealCartoonViewModelPageTitle != null) {
                        // read dealCartoonViewModel.pageTitle.get()
                        dealCartoonViewModelPageTitleGet = dealCartoonViewModelPageTitle.get();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2, the same rule applied to the prompt text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dealCartoonViewModel != null) {
                        // read dealCartoonViewModel.makeText
                        dealCartoonViewModelMakeText = dealCartoonViewModel.makeText;
                    }
                    updateRegistration(1, dealCartoonViewModelMakeText);


                    if (dealCartoonViewModelMakeText != null) {
                        // read dealCartoonViewModel.makeText.get()
                        dealCartoonViewModelMakeTextGet = dealCartoonViewModelMakeText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null title, from a missing model, field or value, is passed to the adapter as is.
            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.actionBar, dealCartoonViewModelPageTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setText receives null when makeText is unset or no model is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptText, dealCartoonViewModelMakeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dealCartoonViewModel.pageTitle
        flag 1 (0x2L): dealCartoonViewModel.makeText
        flag 2 (0x4L): dealCartoonViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
