/*
 * Binds a gallery preview screen's views to a GalleryPreViewModel and sends one click back to it.
 * Setting the model, or a change in one of its six observable fields, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * re-reads only the fields whose bits are set. It then re-registers observers on those fields and
 * pushes the values through MyBindingAdapter into the action bar and view pager, or into one
 * layout's visibility. A click on the text view in binding slot 3 goes through an
 * IndexedClickListener to _internalCallbackOnClick, which calls insertEdit on whatever model is
 * set at that moment.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ActivityGalleryPreviewBindingImpl extends ActivityGalleryPreviewBinding implements IndexedClickListener.ClickCallback {

    /**
     * No included layouts are used; sViewsWithIds maps view ids to slots in the bindings array
     * that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only bottom (slot 5) and progress (slot 6) are found by id; slots 0 to 4 are filled from
        // binding tags in the layout, which is why the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Click listener for mboundView3; it is created once in the constructor and attached only on a
     * full pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback196;

    /**
     * mapBindings walks the inflated tree and returns an array of 7 views, indexed 0 to 6 as the
     * private constructor reads them.
     */
    public ActivityGalleryPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 is the number of observable slots; slots 0 to 5 match the six
        // updateRegistration calls in executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 6
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[6]
            , (com.elvitec.picture.widget.FixedViewPager) bindings[2]
            );
        // Clearing the binding tags of the views mapped from tags frees their tag for other use,
        // and setRootTag then marks the root so the binding can be found from it.
        this.bar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback196 = new IndexedClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every view, including the click
        // listener that only bit 0x80 wires.
        invalidateAll();
    }

    /**
     * Every mask in executeBindings includes 0x80 (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0x80
     * itself), so this one bit forces every read and every setter. It assigns rather than ORs,
     * which also replaces the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings to consume it; the check holds the
     * same lock as the setters and executeBindings.
     */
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
     * Id 10 is the view-model variable; any other id leaves the binding unchanged and returns
     * false so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setGalleryPreViewModel((com.elvitec.picture.gallery.preview.GalleryPreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGalleryPreViewModel(@Nullable com.elvitec.picture.gallery.preview.GalleryPreViewModel GalleryPreViewModel) {
        this.mGalleryPreViewModel = GalleryPreViewModel;
        // Bit 0x40 is in every per-field mask, so a new model re-reads all six fields and moves
        // the observers onto the new model's fields.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Reports this binding's own property 10, then schedules a rebind instead of binding at
        // once.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Called through the observers registered in executeBindings. localFieldId is the slot given
     * to updateRegistration (0 vPageListener, 1 vPagerAdapter, 2 lubaning, 3 currentIndex, 4
     * title, 5 actionListener), and each case sets dirty bit 1 << slot. Returning true asks for a
     * rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGalleryPreViewModelVPageListener((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener>) object, fieldId);
            case 1 :
                return onChangeGalleryPreViewModelVPagerAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.MyImageAdapter>) object, fieldId);
            case 2 :
                return onChangeGalleryPreViewModelLubaning((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeGalleryPreViewModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeGalleryPreViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeGalleryPreViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGalleryPreViewModelVPageListener(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> GalleryPreViewModelVPageListener, int fieldId) {
        // ObservableField reports set() with field id 0; any other id is not treated as a value
        // change, so nothing is marked and false is returned. The five handlers below repeat this
        // with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryPreViewModelVPagerAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.MyImageAdapter> GalleryPreViewModelVPagerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryPreViewModelLubaning(androidx.databinding.ObservableField<java.lang.Boolean> GalleryPreViewModelLubaning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryPreViewModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> GalleryPreViewModelCurrentIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryPreViewModelTitle(androidx.databinding.ObservableField<java.lang.String> GalleryPreViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryPreViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> GalleryPreViewModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each observable field has its own mask: its bit plus 0x40 for a new model and 0x80 for
     * invalidate-all. For example, a title change sets 0x10, and 0x10 & 0xd0 is non-zero, so only
     * title is re-read and only setCenterTitle runs. Meanwhile 0x10 & 0xc1 is zero, so the page
     * listener is left untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String galleryPreViewModelTitleGet = null;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener galleryPreViewModelVPageListenerGet = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener galleryPreViewModelActionListenerGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxGalleryPreViewModelCurrentIndexGet = 0;
        // Read once so every read in this pass uses the same model even if the field is replaced
        // meanwhile.
        com.elvitec.picture.gallery.preview.GalleryPreViewModel galleryPreViewModel = mGalleryPreViewModel;
        com.elvitec.picture.puzzle.preview.MyImageAdapter galleryPreViewModelVPagerAdapterGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxGalleryPreViewModelLubaningGetViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxGalleryPreViewModelLubaningGet = false;
        java.lang.Boolean galleryPreViewModelLubaningGet = null;
        java.lang.Integer galleryPreViewModelCurrentIndexGet = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> galleryPreViewModelVPageListener = null;
        androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.MyImageAdapter> galleryPreViewModelVPagerAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> galleryPreViewModelLubaning = null;
        androidx.databinding.ObservableField<java.lang.Integer> galleryPreViewModelCurrentIndex = null;
        androidx.databinding.ObservableField<java.lang.String> galleryPreViewModelTitle = null;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> galleryPreViewModelActionListener = null;

        // 0xff covers bits 0x1 through 0x80, so the whole read phase is skipped when none of them
        // is set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // With no model the ObservableField stays null; updateRegistration then drops
                    // any observer left on the previous model's field, and the adapter receives
                    // null.
                    if (galleryPreViewModel != null) {
                        // read galleryPreViewModel.vPageListener
                        galleryPreViewModelVPageListener = galleryPreViewModel.vPageListener;
                    }
                    // Registers this binding as observer of the field in slot 0, so later set()
                    // calls return through onFieldChange with localFieldId 0.
                    updateRegistration(0, galleryPreViewModelVPageListener);


                    if (galleryPreViewModelVPageListener != null) {
                        // read galleryPreViewModel.vPageListener.get()
                        galleryPreViewModelVPageListenerGet = galleryPreViewModelVPageListener.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (galleryPreViewModel != null) {
                        // read galleryPreViewModel.vPagerAdapter
                        galleryPreViewModelVPagerAdapter = galleryPreViewModel.vPagerAdapter;
                    }
                    updateRegistration(1, galleryPreViewModelVPagerAdapter);


                    if (galleryPreViewModelVPagerAdapter != null) {
                        // read galleryPreViewModel.vPagerAdapter.get()
                        galleryPreViewModelVPagerAdapterGet = galleryPreViewModelVPagerAdapter.get();
                    }
            }
            // safeUnbox turns a null Boolean, or a missing model, into false, so mboundView4 is
            // GONE unless lubaning holds true.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (galleryPreViewModel != null) {
                        // read galleryPreViewModel.lubaning
                        galleryPreViewModelLubaning = galleryPreViewModel.lubaning;
                    }
                    updateRegistration(2, galleryPreViewModelLubaning);


                    if (galleryPreViewModelLubaning != null) {
                        // read galleryPreViewModel.lubaning.get()
                        galleryPreViewModelLubaningGet = galleryPreViewModelLubaning.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(galleryPreViewModel.lubaning.get())
                        androidxDatabindingViewDataBindingSafeUnboxGalleryPreViewModelLubaningGet = androidx.databinding.ViewDataBinding.safeUnbox(galleryPreViewModelLubaningGet);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxGalleryPreViewModelLubaningGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(galleryPreViewModel.lubaning.get()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxGalleryPreViewModelLubaningGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxGalleryPreViewModelLubaningGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null index unboxes to 0, so with no model or an unset currentIndex the pager is
            // moved to item 0.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (galleryPreViewModel != null) {
                        // read galleryPreViewModel.currentIndex
                        galleryPreViewModelCurrentIndex = galleryPreViewModel.currentIndex;
                    }
                    updateRegistration(3, galleryPreViewModelCurrentIndex);


                    if (galleryPreViewModelCurrentIndex != null) {
                        // read galleryPreViewModel.currentIndex.get()
                        galleryPreViewModelCurrentIndexGet = galleryPreViewModelCurrentIndex.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(galleryPreViewModel.currentIndex.get())
                        androidxDatabindingViewDataBindingSafeUnboxGalleryPreViewModelCurrentIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(galleryPreViewModelCurrentIndexGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (galleryPreViewModel != null) {
                        // read galleryPreViewModel.title
                        galleryPreViewModelTitle = galleryPreViewModel.title;
                    }
                    updateRegistration(4, galleryPreViewModelTitle);


                    if (galleryPreViewModelTitle != null) {
                        // read galleryPreViewModel.title.get()
                        galleryPreViewModelTitleGet = galleryPreViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (galleryPreViewModel != null) {
                        // read galleryPreViewModel.actionListener
                        galleryPreViewModelActionListener = galleryPreViewModel.actionListener;
                    }
                    updateRegistration(5, galleryPreViewModelActionListener);


                    if (galleryPreViewModelActionListener != null) {
                        // read galleryPreViewModel.actionListener.get()
                        galleryPreViewModelActionListenerGet = galleryPreViewModelActionListener.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // Setters run only after all reads, each guarded by the same mask as its read, so a
            // value is pushed only when it was re-read in this pass.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.bar, galleryPreViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.bar, galleryPreViewModelTitleGet);
        }
        // The click listener never changes, so it is attached only on invalidate-all, not when the
        // model is replaced.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mCallback196);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxGalleryPreViewModelLubaningGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setVPageListener(this.viewpager, galleryPreViewModelVPageListenerGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setVPagerAdapter(this.viewpager, galleryPreViewModelVPagerAdapterGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setVPageCurrentItem(this.viewpager, androidxDatabindingViewDataBindingSafeUnboxGalleryPreViewModelCurrentIndexGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback196, with id 1, is the only click source. The
        // model is read at click time, so a click while no model is set does nothing.
        com.elvitec.picture.gallery.preview.GalleryPreViewModel galleryPreViewModel = mGalleryPreViewModel;
        // galleryPreViewModel != null
        boolean GalleryPreViewModelJavaLangObjectNull = false;



        GalleryPreViewModelJavaLangObjectNull = (galleryPreViewModel) != (null);
        if (GalleryPreViewModelJavaLangObjectNull) {


            galleryPreViewModel.insertEdit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
