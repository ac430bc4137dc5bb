/*
 * Keeps the photo preview screen in step with the PhotoPreViewModel held in mPhotoPreViewModel.
 * That model's eight observable fields feed the action bar, the view pager and the picker
 * recycler. Setting the model, or changing one field, sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads and re-registers
 * each dirty field, and hands the values to MyBindingAdapter methods. Clicks on the picker and
 * edit texts are routed through _internalCallbackOnClick to the model.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

/**
 * Binds R.layout.activity_photopre_layout.
 */
public class ActivityPhotopreLayoutBindingImpl extends ActivityPhotopreLayoutBinding implements IndexedClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has nothing to expand here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every bound view carries a binding tag, so no id-only mapping is needed and mapBindings
        // fills slots 0 to 5 from tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /* flag mapping
        flag 0 (0x1L): photoPreViewModel.actionListener
        flag 1 (0x2L): photoPreViewModel.title
        flag 2 (0x4L): photoPreViewModel.vPagerAdapter
        flag 3 (0x8L): photoPreViewModel.vPageListener
        flag 4 (0x10L): photoPreViewModel.currentIndex
        flag 5 (0x20L): photoPreViewModel.pickManager
        flag 6 (0x40L): photoPreViewModel.pickAdapter
        flag 7 (0x80L): photoPreViewModel.pickItemDecoration
        flag 8 (0x100L): photoPreViewModel
        flag 9 (0x200L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPhotopreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-slot array, indexes 0 to 5, which the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPhotopreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields tracked; they use slots 0 to 7 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only for mapBindings to locate these views, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.viewPager.setTag(null);
        this.recycler.setTag(null);
        this.tvPicker.setTag(null);
        this.tvEdit.setTag(null);
        // Ties this binding to root so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Index 1 is used for tvPicker and index 2 for tvEdit; each index selects a case in
        // _internalCallbackOnClick.
        mCallback2 = new IndexedClickListener(this, 2);
        // Marks everything dirty so the first executeBindings applies every value and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3ff sets bits 0 to 9, every flag in the mapping; bit 0x200 is set nowhere
                // else, so the click listeners are attached only after an invalidateAll.
                mDirtyFlags = 0x3ffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work depends only on this flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (23 == variableId) {
            setPhotoPreViewModel((com.elvitec.picture.puzzle.preview.PhotoPreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoPreViewModel(@Nullable com.elvitec.picture.puzzle.preview.PhotoPreViewModel PhotoPreViewModel) {
        this.mPhotoPreViewModel = PhotoPreViewModel;
        synchronized(this) {
            // Bit 0x100 appears in every field mask, from 0x101 to 0x180, so replacing the model,
            // including with null, re-reads all eight fields on the next pass.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each cast
        // relies on that slot always holding the same field type. Returning true asks the base
        // class to rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onPhotoPreViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 1 :
                return onPhotoPreViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPhotoPreViewModelVPagerAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.MyImageAdapter>) object, fieldId);
            case 3 :
                return onPhotoPreViewModelVPageListener((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener>) object, fieldId);
            case 4 :
                // Slot 4 holds the model's currentIndex field even though its handler is named for
                // a position.
                return onPhotoPreViewModelCurrentPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onPhotoPreViewModelPickManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 6 :
                return onPhotoPreViewModelPickAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.PreviewPickerAdapter>) object, fieldId);
            case 7 :
                return onPhotoPreViewModelPickItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onPhotoPreViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> photoPreViewModelActionListener, int fieldId) {
        // A field id of 0 means the whole value changed, which is how ObservableField.set reports;
        // only that case marks a bit, and every handler below follows this pattern with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhotoPreViewModelTitle(androidx.databinding.ObservableField<java.lang.String> photoPreViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhotoPreViewModelVPagerAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.MyImageAdapter> photoPreViewModelVPagerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhotoPreViewModelVPageListener(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> photoPreViewModelVPageListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhotoPreViewModelCurrentPosition(androidx.databinding.ObservableField<java.lang.Integer> photoPreViewModelCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 alone makes the next pass call only setVPageCurrentItem, leaving
                    // the adapter and listener in place.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhotoPreViewModelPickManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> photoPreViewModelPickManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhotoPreViewModelPickAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.PreviewPickerAdapter> photoPreViewModelPickAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhotoPreViewModelPickItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration> photoPreViewModelPickItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means that changes arriving during this pass
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.puzzle.preview.PhotoPreViewModel photoPreViewModel = mPhotoPreViewModel;
        // Every local starts as null, so a missing model or field hands null to the matching
        // adapter method, and a pass with only bit 0x200 skips all reads.
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> photoPreViewModelActionListener = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener photoPreViewModelActionListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> photoPreViewModelTitle = null;
        java.lang.String photoPreViewModelTitleGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.MyImageAdapter> photoPreViewModelVPagerAdapter = null;
        com.elvitec.picture.puzzle.preview.MyImageAdapter photoPreViewModelVPagerAdapterGet = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> photoPreViewModelVPageListener = null;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener photoPreViewModelVPageListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> photoPreViewModelCurrentPosition = null;
        java.lang.Integer photoPreViewModelCurrentPositionGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> photoPreViewModelPickManager = null;
        androidx.recyclerview.widget.LinearLayoutManager photoPreViewModelPickManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.PreviewPickerAdapter> photoPreViewModelPickAdapter = null;
        com.elvitec.picture.puzzle.preview.PreviewPickerAdapter photoPreViewModelPickAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration> photoPreViewModelPickItemDecoration = null;
        com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration photoPreViewModelPickItemDecorationGet = null;

        // 0x1ff covers the eight field bits plus the model bit; bit 0x200 is left out because
        // attaching click listeners needs no model data.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Example: after setPhotoPreViewModel only 0x100 is set, which passes this 0x101 test
            // and all seven others. A title change alone sets 0x2, so only the 0x102 block runs
            // and only setCenterTitle is called.
            if ((dirtyFlags & 0x101L) != 0) {
                    if (photoPreViewModel != null) {
                        photoPreViewModelActionListener = photoPreViewModel.actionListener;
                    }
                    // Moves listener slot 0 onto the current field object and drops any older one.
                    // It is called with null when the model is null, so a stale field stops
                    // triggering rebinds.
                    updateRegistration(0, photoPreViewModelActionListener);
                    if (photoPreViewModelActionListener != null) {
                        photoPreViewModelActionListenerGet = photoPreViewModelActionListener.get();
                    }
            }

            if ((dirtyFlags & 0x102L) != 0) {
                    if (photoPreViewModel != null) {
                        photoPreViewModelTitle = photoPreViewModel.title;
                    }
                    updateRegistration(1, photoPreViewModelTitle);
                    if (photoPreViewModelTitle != null) {
                        photoPreViewModelTitleGet = photoPreViewModelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x104L) != 0) {
                    if (photoPreViewModel != null) {
                        photoPreViewModelVPagerAdapter = photoPreViewModel.vPagerAdapter;
                    }
                    updateRegistration(2, photoPreViewModelVPagerAdapter);
                    if (photoPreViewModelVPagerAdapter != null) {
                        photoPreViewModelVPagerAdapterGet = photoPreViewModelVPagerAdapter.get();
                    }
            }

            if ((dirtyFlags & 0x108L) != 0) {
                    if (photoPreViewModel != null) {
                        photoPreViewModelVPageListener = photoPreViewModel.vPageListener;
                    }
                    updateRegistration(3, photoPreViewModelVPageListener);
                    if (photoPreViewModelVPageListener != null) {
                        photoPreViewModelVPageListenerGet = photoPreViewModelVPageListener.get();
                    }
            }

            if ((dirtyFlags & 0x110L) != 0) {
                    if (photoPreViewModel != null) {
                        // The model's field is currentIndex; the local keeps the CurrentPosition
                        // name.
                        photoPreViewModelCurrentPosition = photoPreViewModel.currentIndex;
                    }
                    updateRegistration(4, photoPreViewModelCurrentPosition);
                    if (photoPreViewModelCurrentPosition != null) {
                        photoPreViewModelCurrentPositionGet = photoPreViewModelCurrentPosition.get();
                    }
            }

            if ((dirtyFlags & 0x120L) != 0) {
                    if (photoPreViewModel != null) {
                        photoPreViewModelPickManager = photoPreViewModel.pickManager;
                    }
                    updateRegistration(5, photoPreViewModelPickManager);
                    if (photoPreViewModelPickManager != null) {
                        photoPreViewModelPickManagerGet = photoPreViewModelPickManager.get();
                    }
            }

            if ((dirtyFlags & 0x140L) != 0) {
                    if (photoPreViewModel != null) {
                        photoPreViewModelPickAdapter = photoPreViewModel.pickAdapter;
                    }
                    updateRegistration(6, photoPreViewModelPickAdapter);
                    if (photoPreViewModelPickAdapter != null) {
                        photoPreViewModelPickAdapterGet = photoPreViewModelPickAdapter.get();
                    }
            }

            if ((dirtyFlags & 0x180L) != 0) {
                    if (photoPreViewModel != null) {
                        photoPreViewModelPickItemDecoration = photoPreViewModel.pickItemDecoration;
                    }
                    updateRegistration(7, photoPreViewModelPickItemDecoration);
                    if (photoPreViewModelPickItemDecoration != null) {
                        photoPreViewModelPickItemDecorationGet = photoPreViewModelPickItemDecoration.get();
                    }
            }
        }
        // When every bit is set, these steps run in this order: the pager gets its adapter, then
        // its page listener, then its current item, and the recycler gets its layout manager, then
        // its adapter, then its item decoration. Keep this order when adding steps.
        if ((dirtyFlags & 0x101L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, photoPreViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The action listener and the title both go to the same GalleryActionBar, through
            // separate adapter methods and separate bits.
            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.title, photoPreViewModelTitleGet);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setVPagerAdapter(this.viewPager, photoPreViewModelVPagerAdapterGet);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setVPageListener(this.viewPager, photoPreViewModelVPageListenerGet);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // safeUnbox turns a null Integer into 0, so a missing index is passed as page 0.
            com.elvitec.picture.binding.MyBindingAdapter.setVPageCurrentItem(this.viewPager, androidx.databinding.ViewDataBinding.safeUnbox(photoPreViewModelCurrentPositionGet));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, photoPreViewModelPickManagerGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, photoPreViewModelPickAdapterGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, photoPreViewModelPickItemDecorationGet);
        }
        // The listeners look up mPhotoPreViewModel at click time, so replacing the model needs no
        // re-attachment.
        if ((dirtyFlags & 0x200L) != 0) {
            this.tvPicker.setOnClickListener(mCallback1);
            this.tvEdit.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the index each IndexedClickListener was built with: 1 for tvPicker, 2 for
        // tvEdit. A click while no model is set is ignored.
        switch(sourceId) {
            case 1: {
                com.elvitec.picture.puzzle.preview.PhotoPreViewModel photoPreViewModel = mPhotoPreViewModel;
                if (photoPreViewModel != null) {
                    photoPreViewModel.picker();
                }
                break;
            }
            case 2: {
                com.elvitec.picture.puzzle.preview.PhotoPreViewModel photoPreViewModel = mPhotoPreViewModel;
                if (photoPreViewModel != null) {
                    photoPreViewModel.insertEdit();
                }
                break;
            }
        }
    }
}
