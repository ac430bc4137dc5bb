/*
 * Connects a GalleryViewModel to R.layout.activity_gallery. Ten ObservableFields on the model
 * drive the title bar's listeners, title text and icon, the visibility of rvList, and the layout
 * managers, adapters and decoration of recycler and rvList. Changes travel through the bitmask
 * mDirtyFlags: setGalleryViewModel and onFieldChange set bits, requestRebind schedules a pass, and
 * executeBindings takes and clears the mask, re-registers listeners on the dirty fields and pushes
 * their current values through MyBindingAdapter. Each tracked field keeps one index everywhere:
 * its local field id, its updateRegistration slot and its bit, 1 << index.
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
 * Binds R.layout.activity_gallery.
 */
public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings finds them by id and stores
     * each at the given index of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 4 to 6 come after the expression-bound views at 0 to 3, giving a bindings array
        // of 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.frame, 5);
        sViewsWithIds.put(R.id.frame_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): galleryViewModel.actionListener
        flag 1 (0x2L): galleryViewModel.checkBoxListener
        flag 2 (0x4L): galleryViewModel.title
        flag 3 (0x8L): galleryViewModel.ivRes
        flag 4 (0x10L): galleryViewModel.itemVisible
        flag 5 (0x20L): galleryViewModel.layoutManager
        flag 6 (0x40L): galleryViewModel.galleryItemAdapter
        flag 7 (0x80L): galleryViewModel.itemDecoration
        flag 8 (0x100L): galleryViewModel.listLayoutManager
        flag 9 (0x200L): galleryViewModel.listAdapter
        flag 10 (0x400L): galleryViewModel
        flag 11 (0x800L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated hierarchy into a 7-slot array: the root at 0, title at 1, rvList at 2,
     * recycler at 3, and the id-only views at 4 to 6.
     */
    public ActivityGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the local field count, one listener slot per observable the model exposes,
        // matching ids 0 to 9 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            );
        // The root LinearLayout has no public field; it is kept here only so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on these views served only to locate them during mapping, so they are cleared
        // now. appBar, frame and frameList were found by id and are not touched.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.rvList.setTag(null);
        this.recycler.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for the same
        // root finds it.
        setRootTag(root);
        // Marks every flag dirty, so the first executeBindings applies all values. If no model has
        // been set by then, each adapter receives null.
        invalidateAll();
    }

    /**
     * Also called from the constructor; requestRebind schedules a later executeBindings pass
     * instead of updating views here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xfff sets flags 0 to 11, the twelve in the flag mapping, and drops the higher
                // bits left from the field's all-ones initial value.
                mDirtyFlags = 0xfffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters and change handlers use, so a bit set on
        // another thread is seen.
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
        // Only the id that setGalleryViewModel also passes to notifyPropertyChanged is accepted.
        // Any other id returns false, which tells callers the variable does not belong to this
        // layout.
        if (11 == variableId) {
            setGalleryViewModel((com.elvitec.picture.gallery.detail.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGalleryViewModel(@Nullable com.elvitec.picture.gallery.detail.GalleryViewModel GalleryViewModel) {
        // The old model's listeners are not removed here; each updateRegistration call in
        // executeBindings later swaps the old observable for the new one in its slot.
        this.mGalleryViewModel = GalleryViewModel;
        synchronized(this) {
            // Flag 10 is part of every per-field mask, for example 0x400 & 0x401 and 0x400 & 0x600
            // are both nonzero, so a new model rereads all ten fields.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that the variable changed, then schedules the pass
        // that reads the new model's fields.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 3 is always ivRes and sets
        // bit 0x8; an unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onGalleryViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 1 :
                return onGalleryViewModelCheckBoxListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.CheckBoxListener>) object, fieldId);
            case 2 :
                return onGalleryViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onGalleryViewModelIvRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onGalleryViewModelItemVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onGalleryViewModelLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 6 :
                return onGalleryViewModelGalleryItemAdapter((androidx.databinding.ObservableField<com.elvitec.picture.gallery.detail.GalleryItemAdapter>) object, fieldId);
            case 7 :
                return onGalleryViewModelItemDecoration((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration>) object, fieldId);
            case 8 :
                return onGalleryViewModelListLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 9 :
                return onGalleryViewModelListAdapter((androidx.databinding.ObservableField<com.elvitec.picture.gallery.list.GalleryListAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onGalleryViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> galleryViewModelActionListener, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Any other id is
        // ignored and returns false, while true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the action listener handler, with bit 0x2; the handlers below follow it with
     * bits 0x4 through 0x200.
     */
    private boolean onGalleryViewModelCheckBoxListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.CheckBoxListener> galleryViewModelCheckBoxListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGalleryViewModelTitle(androidx.databinding.ObservableField<java.lang.String> galleryViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onGalleryViewModelIvRes(androidx.databinding.ObservableField<java.lang.Integer> galleryViewModelIvRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onGalleryViewModelItemVisible(androidx.databinding.ObservableField<java.lang.Boolean> galleryViewModelItemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onGalleryViewModelLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> galleryViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onGalleryViewModelGalleryItemAdapter(androidx.databinding.ObservableField<com.elvitec.picture.gallery.detail.GalleryItemAdapter> galleryViewModelGalleryItemAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onGalleryViewModelItemDecoration(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> galleryViewModelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onGalleryViewModelListLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> galleryViewModelListLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onGalleryViewModelListAdapter(androidx.databinding.ObservableField<com.elvitec.picture.gallery.list.GalleryListAdapter> galleryViewModelListAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below uses the same model, even if
        // setGalleryViewModel runs meanwhile.
        com.elvitec.picture.gallery.detail.GalleryViewModel galleryViewModel = mGalleryViewModel;
        // Each observable and its value start as null, which is what the views receive when the
        // model or that observable is null.
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> galleryViewModelActionListener = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener galleryViewModelActionListenerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.CheckBoxListener> galleryViewModelCheckBoxListener = null;
        com.elvitec.picture.widget.GalleryActionBar.CheckBoxListener galleryViewModelCheckBoxListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> galleryViewModelTitle = null;
        java.lang.String galleryViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> galleryViewModelIvRes = null;
        java.lang.Integer galleryViewModelIvResGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> galleryViewModelItemVisible = null;
        java.lang.Boolean galleryViewModelItemVisibleGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> galleryViewModelLayoutManager = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager galleryViewModelLayoutManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.gallery.detail.GalleryItemAdapter> galleryViewModelGalleryItemAdapter = null;
        com.elvitec.picture.gallery.detail.GalleryItemAdapter galleryViewModelGalleryItemAdapterGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> galleryViewModelItemDecoration = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration galleryViewModelItemDecorationGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> galleryViewModelListLayoutManager = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager galleryViewModelListLayoutManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.gallery.list.GalleryListAdapter> galleryViewModelListAdapter = null;
        com.elvitec.picture.gallery.list.GalleryListAdapter galleryViewModelListAdapterGet = null;

        // 0x7ff covers flags 0 to 10; if none of them is set, nothing needs reading.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // A block runs if its own field changed or the whole model did. For example,
            // dirtyFlags 0x1 runs only this block, while 0x400 runs all ten.
            if ((dirtyFlags & 0x401L) != 0) {
                    if (galleryViewModel != null) {
                        galleryViewModelActionListener = galleryViewModel.actionListener;
                    }
                    // Called even with a null observable, so a listener on a previous model's
                    // field is removed rather than left attached.
                    updateRegistration(0, galleryViewModelActionListener);
                    // If the model exists but this field is null, the value stays null and is
                    // passed on as such.
                    if (galleryViewModelActionListener != null) {
                        galleryViewModelActionListenerGet = galleryViewModelActionListener.get();
                    }
            }

            if ((dirtyFlags & 0x402L) != 0) {
                    if (galleryViewModel != null) {
                        galleryViewModelCheckBoxListener = galleryViewModel.checkBoxListener;
                    }
                    updateRegistration(1, galleryViewModelCheckBoxListener);
                    if (galleryViewModelCheckBoxListener != null) {
                        galleryViewModelCheckBoxListenerGet = galleryViewModelCheckBoxListener.get();
                    }
            }

            if ((dirtyFlags & 0x404L) != 0) {
                    if (galleryViewModel != null) {
                        galleryViewModelTitle = galleryViewModel.title;
                    }
                    updateRegistration(2, galleryViewModelTitle);
                    if (galleryViewModelTitle != null) {
                        galleryViewModelTitleGet = galleryViewModelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x408L) != 0) {
                    if (galleryViewModel != null) {
                        galleryViewModelIvRes = galleryViewModel.ivRes;
                    }
                    updateRegistration(3, galleryViewModelIvRes);
                    if (galleryViewModelIvRes != null) {
                        galleryViewModelIvResGet = galleryViewModelIvRes.get();
                    }
            }

            if ((dirtyFlags & 0x410L) != 0) {
                    if (galleryViewModel != null) {
                        galleryViewModelItemVisible = galleryViewModel.itemVisible;
                    }
                    updateRegistration(4, galleryViewModelItemVisible);
                    if (galleryViewModelItemVisible != null) {
                        galleryViewModelItemVisibleGet = galleryViewModelItemVisible.get();
                    }
            }

            if ((dirtyFlags & 0x420L) != 0) {
                    if (galleryViewModel != null) {
                        galleryViewModelLayoutManager = galleryViewModel.layoutManager;
                    }
                    updateRegistration(5, galleryViewModelLayoutManager);
                    if (galleryViewModelLayoutManager != null) {
                        galleryViewModelLayoutManagerGet = galleryViewModelLayoutManager.get();
                    }
            }

            if ((dirtyFlags & 0x440L) != 0) {
                    if (galleryViewModel != null) {
                        galleryViewModelGalleryItemAdapter = galleryViewModel.galleryItemAdapter;
                    }
                    updateRegistration(6, galleryViewModelGalleryItemAdapter);
                    if (galleryViewModelGalleryItemAdapter != null) {
                        galleryViewModelGalleryItemAdapterGet = galleryViewModelGalleryItemAdapter.get();
                    }
            }

            if ((dirtyFlags & 0x480L) != 0) {
                    if (galleryViewModel != null) {
                        galleryViewModelItemDecoration = galleryViewModel.itemDecoration;
                    }
                    updateRegistration(7, galleryViewModelItemDecoration);
                    if (galleryViewModelItemDecoration != null) {
                        galleryViewModelItemDecorationGet = galleryViewModelItemDecoration.get();
                    }
            }

            if ((dirtyFlags & 0x500L) != 0) {
                    if (galleryViewModel != null) {
                        galleryViewModelListLayoutManager = galleryViewModel.listLayoutManager;
                    }
                    updateRegistration(8, galleryViewModelListLayoutManager);
                    if (galleryViewModelListLayoutManager != null) {
                        galleryViewModelListLayoutManagerGet = galleryViewModelListLayoutManager.get();
                    }
            }

            if ((dirtyFlags & 0x600L) != 0) {
                    if (galleryViewModel != null) {
                        galleryViewModelListAdapter = galleryViewModel.listAdapter;
                    }
                    updateRegistration(9, galleryViewModelListAdapter);
                    if (galleryViewModelListAdapter != null) {
                        galleryViewModelListAdapterGet = galleryViewModelListAdapter.get();
                    }
            }
        }
        // The apply stage uses the same masks as the read stage, so a view is touched only when
        // the value it shows was just recomputed.
        if ((dirtyFlags & 0x401L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, galleryViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setActionCkListener(this.title, galleryViewModelCheckBoxListenerGet);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.title, galleryViewModelTitleGet);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // safeUnbox turns a null Integer into 0, so an unset ivRes passes 0 to setCenterRes
            // rather than throwing.
            com.elvitec.picture.binding.MyBindingAdapter.setCenterRes(this.title, androidx.databinding.ViewDataBinding.safeUnbox(galleryViewModelIvResGet));
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // A null itemVisible unboxes to false, so rvList stays GONE until the model sets true,
            // which gives VISIBLE.
            this.rvList.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(galleryViewModelItemVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // recycler takes layoutManager, galleryItemAdapter and itemDecoration. On a full pass
            // its layout manager is applied before its adapter.
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, galleryViewModelLayoutManagerGet);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, galleryViewModelGalleryItemAdapterGet);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, galleryViewModelItemDecorationGet);
        }
        // rvList uses its own listLayoutManager and listAdapter, so changing one list's manager or
        // adapter leaves the other list untouched.
        if ((dirtyFlags & 0x500L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.rvList, galleryViewModelListLayoutManagerGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.rvList, galleryViewModelListAdapterGet);
        }
    }
}
