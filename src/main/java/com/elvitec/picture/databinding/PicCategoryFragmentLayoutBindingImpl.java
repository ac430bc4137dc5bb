/*
 * Binds the category fragment's root layout, a progress view, a RecyclerView and a refresh layout
 * to six observable fields of a PicCateGoryFragmentViewModel. Setting the view model, or a change
 * to any watched field, sets a bit in mDirtyFlags. executeBindings then snapshots those bits,
 * re-registers and reads only the fields whose bits are set, and pushes the values to the views
 * through MyBindingAdapter and SmartRefreshBindingAdapter. Local field slots 0 to 5 link each
 * registered field to its dirty bit through onFieldChange, and the fixed RecyclerView settings are
 * applied only on a full invalidation.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PicCategoryFragmentLayoutBindingImpl extends PicCategoryFragmentLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PicCategoryFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped. sViewsWithIds is null because every view here is reached through
        // binding tags, not by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PicCategoryFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, one for each observable the view model exposes. Slot numbers must
        // match both the cases in onFieldChange and the first argument of updateRegistration.
        super(bindingComponent, root, 6
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags on all four mapped views once mapBindings has used them.
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.recycler.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x80. Every mask tested in executeBindings
                // includes it, so the next pass rebinds everything, including the fixed
                // RecyclerView settings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including right after construction, since
            // invalidateAll sets 0x80.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 25 is rejected with false; 25 is also the id that
        // notifyPropertyChanged announces.
        if (25 == variableId) {
            setPicViewModel((com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x40, which every field mask contains. The next pass
     * therefore re-reads all six fields from the new model and moves each registration to the new
     * ObservableField.
     */
    public void setPicViewModel(@Nullable com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel PicViewModel) {
        this.mPicViewModel = PicViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. localFieldId is the slot given to
        // updateRegistration, so slot 3, for example, is the refresh listener and maps to bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangePicViewModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePicViewModelItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.StaggeredDividerItemDecoration>) object, fieldId);
            case 2 :
                return onChangePicViewModelLayoutManger((androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager>) object, fieldId);
            case 3 :
                return onChangePicViewModelRefreshListener((androidx.databinding.ObservableField<com.scwang.smart.refresh.layout.listener.OnRefreshListener>) object, fieldId);
            case 4 :
                return onChangePicViewModelPicAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.homepage.category.PicContentAdapter>) object, fieldId);
            case 5 :
                return onChangePicViewModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePicViewModelLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> PicViewModelLoadingVisible, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set. Returning true
        // makes the base class schedule a rebind; any other id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicViewModelItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.StaggeredDividerItemDecoration> PicViewModelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicViewModelLayoutManger(androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> PicViewModelLayoutManger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicViewModelRefreshListener(androidx.databinding.ObservableField<com.scwang.smart.refresh.layout.listener.OnRefreshListener> PicViewModelRefreshListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicViewModelPicAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.homepage.category.PicContentAdapter> PicViewModelPicAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicViewModelScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> PicViewModelScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set while binding runs stay in mDirtyFlags for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. With no view model, each view whose block runs
        // therefore receives an empty value: the progress view is gone, and the adapter,
        // decoration, layout manager and listeners are null.
        int picViewModelLoadingVisibleJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // Read once into a local, so the whole pass uses one model even if setPicViewModel runs
        // meanwhile.
        com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel picViewModel = mPicViewModel;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.StaggeredDividerItemDecoration> picViewModelItemDecoration = null;
        boolean picViewModelLoadingVisibleJavaLangObjectNull = false;
        com.elvitec.picture.decoration.StaggeredDividerItemDecoration picViewModelItemDecorationGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> picViewModelLoadingVisible = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener picViewModelScrollListenerGet = null;
        androidx.recyclerview.widget.StaggeredGridLayoutManager picViewModelLayoutMangerGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> picViewModelLayoutManger = null;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener picViewModelRefreshListenerGet = null;
        androidx.databinding.ObservableField<com.scwang.smart.refresh.layout.listener.OnRefreshListener> picViewModelRefreshListener = null;
        androidx.databinding.ObservableField<com.elvitec.picture.home.homepage.category.PicContentAdapter> picViewModelPicAdapter = null;
        com.elvitec.picture.home.homepage.category.PicContentAdapter picViewModelPicAdapterGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> picViewModelScrollListener = null;
        java.lang.Boolean picViewModelLoadingVisibleJavaLangObjectNullGet = null;

        // 0xff covers bits 0 to 7, which are the six field bits, the view model bit and the
        // invalidate-all bit.
        if ((dirtyFlags & 0xffL) != 0) {


                // read picViewModel != null
                boolean picViewModelJavaLangObjectNull = false;



                picViewModelJavaLangObjectNull = (picViewModel) != (null);
            // Field references are read only from a non-null model. Otherwise they stay null, and
            // updateRegistration below drops any earlier registration in that slot.
            if (picViewModelJavaLangObjectNull) {




                    // read picViewModel.loadingVisible
                    picViewModelLoadingVisible = picViewModel.loadingVisible;
                    // read picViewModel.itemDecoration
                    picViewModelItemDecoration = picViewModel.itemDecoration;
                    // read picViewModel.layoutManger
                    picViewModelLayoutManger = picViewModel.layoutManger;
                    // read picViewModel.refreshListener
                    picViewModelRefreshListener = picViewModel.refreshListener;
                    // read picViewModel.picAdapter
                    picViewModelPicAdapter = picViewModel.picAdapter;
                    // read picViewModel.scrollListener
                    picViewModelScrollListener = picViewModel.scrollListener;
            }




            // Mask 0xc1 means invalidate-all, view model replaced or loadingVisible changed. For
            // example, after only loadingVisible.set(true), dirtyFlags is 0x1, so this block and
            // the visibility update run while the other five blocks are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {


                // Registering again on every pass keeps slot 0 pointed at the current field, so
                // later changes reach onChangePicViewModelLoadingVisible.
                updateRegistration(0, picViewModelLoadingVisible);
                    // read picViewModel.loadingVisible.get()
                    picViewModelLoadingVisibleJavaLangObjectNullGet = null;
                if (picViewModelLoadingVisible != null) {
                    picViewModelLoadingVisibleJavaLangObjectNullGet = picViewModelLoadingVisible.get();
                }

                    // read picViewModel.loadingVisible.get() == null ? false : picViewModel.loadingVisible.get()
                    picViewModelLoadingVisibleJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(picViewModelLoadingVisibleJavaLangObjectNullGet);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(picViewModelLoadingVisibleJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read picViewModel.loadingVisible.get() == null ? false : picViewModel.loadingVisible.get() ? View.VISIBLE : View.GONE
                    picViewModelLoadingVisibleJavaLangObjectNullViewVISIBLEViewGONE = picViewModelLoadingVisibleJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The remaining blocks follow the same pattern, each using its own bit plus 0xc0:
            // decoration 0x2, layout manager 0x4, refresh listener 0x8, adapter 0x10, scroll
            // listener 0x20.
            if ((dirtyFlags & 0xc2L) != 0) {


                updateRegistration(1, picViewModelItemDecoration);
                    // read picViewModel.itemDecoration.get()
                if (picViewModelItemDecoration != null) {
                    picViewModelItemDecorationGet = picViewModelItemDecoration.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                updateRegistration(2, picViewModelLayoutManger);
                    // read picViewModel.layoutManger.get()
                if (picViewModelLayoutManger != null) {
                    picViewModelLayoutMangerGet = picViewModelLayoutManger.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                updateRegistration(3, picViewModelRefreshListener);
                    // read picViewModel.refreshListener.get()
                if (picViewModelRefreshListener != null) {
                    picViewModelRefreshListenerGet = picViewModelRefreshListener.get();
                }
            }
            // For example, picAdapter.set(adapter) alone leaves 0x10. Since 0x10 & 0xd0 is
            // nonzero, only the adapter is read here and applied below.
            if ((dirtyFlags & 0xd0L) != 0) {


                updateRegistration(4, picViewModelPicAdapter);
                    // read picViewModel.picAdapter.get()
                if (picViewModelPicAdapter != null) {
                    picViewModelPicAdapterGet = picViewModelPicAdapter.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                updateRegistration(5, picViewModelScrollListener);
                    // read picViewModel.scrollListener.get()
                if (picViewModelScrollListener != null) {
                    picViewModelScrollListenerGet = picViewModelScrollListener.get();
                }
            }
        }
        // Views are updated only after all reads. A null or false loadingVisible value becomes
        // View.GONE through safeUnbox.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.progress.setVisibility(picViewModelLoadingVisibleJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Runs only on a full invalidation, never on a view model swap, because these two calls
        // take constant arguments.
        if ((dirtyFlags & 0x80L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setRecyclerNestedScrollingEnabled(this.recycler, true);
            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.recycler, true);
        }
        // When several bits are set in one pass, the adapter is applied before the decoration, the
        // layout manager and the scroll listener.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, picViewModelPicAdapterGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, picViewModelItemDecorationGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, picViewModelLayoutMangerGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.recycler, picViewModelScrollListenerGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Passes null when the view model or its refreshListener value is missing.
            com.elvitec.picture.binding.SmartRefreshBindingAdapter.setRefreshListener(this.refreshLayout, picViewModelRefreshListenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picViewModel.loadingVisible
        flag 1 (0x2L): picViewModel.itemDecoration
        flag 2 (0x4L): picViewModel.layoutManger
        flag 3 (0x8L): picViewModel.refreshListener
        flag 4 (0x10L): picViewModel.picAdapter
        flag 5 (0x20L): picViewModel.scrollListener
        flag 6 (0x40L): picViewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): picViewModel.loadingVisible.get() == null ? false : picViewModel.loadingVisible.get() is false
        flag 9 (0x200L): picViewModel.loadingVisible.get() == null ? false : picViewModel.loadingVisible.get() is true
    flag mapping end*/
}
