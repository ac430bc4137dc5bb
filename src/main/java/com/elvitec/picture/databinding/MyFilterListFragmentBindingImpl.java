/*
 * Drives the filter list screen from a MyFilterListFragmentViewModel that exposes six
 * ObservableFields. Each field feeds either the RecyclerView setup (layout manager, adapter,
 * decoration, scroll listener) or the NotNetWidget (refresh listener, visibility). Every field
 * owns one dirty bit (0x1 to 0x20), and the model itself owns 0x40. onFieldChange sets a field's
 * bit when that field fires, while setModel sets 0x40, which reruns every field. executeBindings
 * reads the flags, registers for the current ObservableFields, and pushes each value whose bit or
 * the model bit is set.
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
 * Binds R.layout.my_filter_list_fragment.
 */
public class MyFilterListFragmentBindingImpl extends MyFilterListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no views are bound by id only. All three bound views are tagged by the
        // layout and fill slots 0 to 2 of the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): model.layoutManager
        flag 1 (0x2L): model.picAdapter
        flag 2 (0x4L): model.itemDecoration
        flag 3 (0x8L): model.scrollListener
        flag 4 (0x10L): model.noNetListener
        flag 5 (0x20L): model.noNet
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyFilterListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 holds the root LinearLayout, 1 the NotNetWidget and 2 the RecyclerView, which
        // matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyFilterListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 observable-field slots correspond to the local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.cyranor.widget.NotNetWidget) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only used to find the views, so they are cleared before setRootTag marks
        // the root for this binding.
        this.mboundView0.setTag(null);
        this.notNet.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xff sets every bit, including 0x40, so the next pass re-reads and re-registers
                // all six model fields.
                mDirtyFlags = 0xffL;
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
        // Id 18 is the same id setModel passes to notifyPropertyChanged. Any other id returns
        // false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting only 0x40 is enough for a new model, because each field block in
            // executeBindings tests its own bit together with 0x40. For example, mask 0x41 makes
            // the layout manager block run.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so case 0 is layoutManager and
        // case 5 is noNet. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onModelLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 1 :
                return onModelPicAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.filter.MyFilterListAdapter>) object, fieldId);
            case 2 :
                return onModelItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.FilterVerticalItemDecoration>) object, fieldId);
            case 3 :
                return onModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
            case 4 :
                return onModelNoNetListener((androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 5 :
                return onModelNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onModelLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> modelLayoutManager, int fieldId) {
        // fieldId 0 is the change event an ObservableField sends from set. Any other id leaves the
        // flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelPicAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.filter.MyFilterListAdapter> modelPicAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.FilterVerticalItemDecoration> modelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> modelScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelNoNetListener(androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> modelNoNetListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelNoNet(androidx.databinding.ObservableField<java.lang.Boolean> modelNoNet, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a field that fires during this
            // pass marks its bit again for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel model = mModel;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> modelLayoutManager = null;
        androidx.recyclerview.widget.LinearLayoutManager modelLayoutManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.filter.MyFilterListAdapter> modelPicAdapter = null;
        com.elvitec.picture.home.mypage.filter.MyFilterListAdapter modelPicAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.FilterVerticalItemDecoration> modelItemDecoration = null;
        com.elvitec.picture.decoration.FilterVerticalItemDecoration modelItemDecorationGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> modelScrollListener = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener modelScrollListenerGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> modelNoNetListener = null;
        com.cyranor.widget.NotNetWidget.OnRefreshNetWork modelNoNetListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNoNet = null;
        java.lang.Boolean modelNoNetGet = null;

        // 0x7f covers the six field bits plus the model bit, so the field lookups are skipped when
        // only the 0x80 bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x41L) != 0) {
                    if (model != null) {
                        // With a null model the field stays null, so updateRegistration drops the
                        // old registration and the recycler later receives a null layout manager.
                        modelLayoutManager = model.layoutManager;
                    }
                    // Swaps the listener on slot 0 to the current ObservableField, so a field
                    // replaced on a new model is observed and the old one is no longer followed.
                    updateRegistration(0, modelLayoutManager);
                    if (modelLayoutManager != null) {
                        modelLayoutManagerGet = modelLayoutManager.get();
                    }
            }

            if ((dirtyFlags & 0x42L) != 0) {
                    if (model != null) {
                        modelPicAdapter = model.picAdapter;
                    }
                    updateRegistration(1, modelPicAdapter);
                    if (modelPicAdapter != null) {
                        modelPicAdapterGet = modelPicAdapter.get();
                    }
            }

            if ((dirtyFlags & 0x44L) != 0) {
                    if (model != null) {
                        modelItemDecoration = model.itemDecoration;
                    }
                    updateRegistration(2, modelItemDecoration);
                    if (modelItemDecoration != null) {
                        modelItemDecorationGet = modelItemDecoration.get();
                    }
            }

            if ((dirtyFlags & 0x48L) != 0) {
                    if (model != null) {
                        modelScrollListener = model.scrollListener;
                    }
                    updateRegistration(3, modelScrollListener);
                    if (modelScrollListener != null) {
                        modelScrollListenerGet = modelScrollListener.get();
                    }
            }

            if ((dirtyFlags & 0x50L) != 0) {
                    if (model != null) {
                        modelNoNetListener = model.noNetListener;
                    }
                    updateRegistration(4, modelNoNetListener);
                    if (modelNoNetListener != null) {
                        modelNoNetListenerGet = modelNoNetListener.get();
                    }
            }

            if ((dirtyFlags & 0x60L) != 0) {
                    if (model != null) {
                        modelNoNet = model.noNet;
                    }
                    updateRegistration(5, modelNoNet);
                    if (modelNoNet != null) {
                        modelNoNetGet = modelNoNet.get();
                    }
            }
        }
        // The setters run in a fixed order: layout manager, then adapter, decoration and scroll
        // listener, then the NotNetWidget. This order applies only when their bits are set in the
        // same pass.
        if ((dirtyFlags & 0x41L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, modelLayoutManagerGet);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, modelPicAdapterGet);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, modelItemDecorationGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.recycler, modelScrollListenerGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setOnNRefreshNetWork(this.notNet, modelNoNetListenerGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // safeUnbox turns a null Boolean into false. A null model or an unset noNet therefore
            // hides the widget with GONE, and only an explicit true makes it VISIBLE.
            this.notNet.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelNoNetGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
