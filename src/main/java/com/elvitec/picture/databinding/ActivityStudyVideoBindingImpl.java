/*
 * Connects the study-video layout's views to its view model and tracks pending work in a bit mask.
 * The constructor maps the layout into a two-slot array, keeps the root FrameLayout, hands the
 * TextureVideoView2 at slot 1 to the superclass and marks everything dirty. setModel and
 * setVariable set the model bit and ask for a rebind. executeBindings takes and clears the mask
 * under the lock, which makes hasPendingBindings false again.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Binds R.layout.activity_study_video.
 */
public class ActivityStudyVideoBindingImpl extends ActivityStudyVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The video view is found by this id and placed in slot 1, the index later cast to
        // TextureVideoView2. Slot 0 is the root.
        sViewsWithIds.put(R.id.video, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStudyVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the views array: index 0 holds the root FrameLayout and index 1 the
        // video view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityStudyVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elvitec.picture.widget.TextureVideoView2) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then attaches this binding to the
        // root so it can later be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets the model bit 0x1 and the one-time bit 0x2. It replaces the all-ones
                // value the mask starts with.
                mDirtyFlags = 0x3L;
        }
        // requestRebind schedules executeBindings instead of running it, so several changes in a
        // row are merged into one pass.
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
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (18 == variableId) {
            setModel((com.elvitec.picture.home.mypage.ActivityStudyVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvitec.picture.home.mypage.ActivityStudyVideoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the same id that setVariable accepts, before the rebind is
        // queued.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed under the same lock setModel uses. A setModel that
            // races with this pass sets its bit in the fresh mask and gets its own rebind instead
            // of being lost.
            mDirtyFlags = 0;
        }
        com.elvitec.picture.home.mypage.ActivityStudyVideoViewModel model = mModel;

    }
}
