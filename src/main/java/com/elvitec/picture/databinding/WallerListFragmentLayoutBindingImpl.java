/*
 * Binds a WallerListViewModel to a layout holding a RecyclerView, a DotAlternatelyView progress
 * indicator and a NotNetWidget, keeping the list's adapter, layout manager, decoration and scroll
 * listener, two visibilities and a refresh listener in step with the model's seven
 * ObservableFields. setModel and the per-field change handlers only OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * re-reads just the fields whose bits are set. Bits 0x1 to 0x40 stand for the fields in local id
 * order 0 to 6, 0x80 for a new model and 0x100 for a full invalidation, so each field section's
 * mask contains 0x180.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WallerListFragmentLayoutBindingImpl extends WallerListFragmentLayoutBinding  {

    /**
     * Both tables are null because the layout has no included bindings and no views found only by
     * id, so mapBindings finds all four views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.cyranor.widget.NotNetWidget mboundView3;

    public WallerListFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root, 1 the RecyclerView, 2 the progress view and 3
        // the NotNetWidget, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WallerListFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots that updateRegistration and onFieldChange use, ids 0
        // to 6, one for each model field.
        super(bindingComponent, root, 7
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were only needed for mapBindings to find the views, so they are cleared once
        // each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.cyranor.widget.NotNetWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x100, so the first pass reads every
        // field and also runs rcvAnimation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because every mask tested in
                // executeBindings, from 0x1ff down to 0x100 alone, contains this bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whatever set it: invalidateAll, setModel or a field
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id that setModel passes to notifyPropertyChanged; any other id returns
        // false and stores nothing.
        if (18 == variableId) {
            setModel((com.elvitec.picture.waller.fragment.WallerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.waller.fragment.WallerListViewModel Model) {
        // The model is stored before bit 0x80 is set, so the next pass reads the new object; 0x80
        // alone makes all seven field sections re-read and re-register, but does not rerun
        // rcvAnimation, whose mask is 0x100 only.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so cases 0
        // to 6 map to dirty bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPicAdapter((androidx.databinding.ObservableField<com.elvitec.picture.waller.fragment.WallerContentAdapter>) object, fieldId);
            case 1 :
                return onChangeModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
            case 2 :
                return onChangeModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelNoNetListener((androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 5 :
                return onChangeModelItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.StaggeredDividerItemDecoration>) object, fieldId);
            case 6 :
                return onChangeModelLayoutManger((androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPicAdapter(androidx.databinding.ObservableField<com.elvitec.picture.waller.fragment.WallerContentAdapter> ModelPicAdapter, int fieldId) {
        // ObservableField reports a new value with field id 0; any other id returns false, so no
        // rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> ModelScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ModelNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNetListener(androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> ModelNoNetListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.StaggeredDividerItemDecoration> ModelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: setting a new layout manager on the model's field gives bit 0x40, and only the
     * 0x1c0 sections re-read it and call setLayoutManager.
     */
    private boolean onChangeModelLayoutManger(androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> ModelLayoutManger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelLoadingVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.elvitec.picture.waller.fragment.WallerContentAdapter> modelPicAdapter = null;
        com.elvitec.picture.waller.fragment.WallerListViewModel model = mModel;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> modelScrollListener = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener modelScrollListenerGet = null;
        com.elvitec.picture.waller.fragment.WallerContentAdapter modelPicAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadingVisible = null;
        int modelNoNetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> modelNoNetListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNoNet = null;
        boolean modelNoNetGet = false;
        com.cyranor.widget.NotNetWidget.OnRefreshNetWork modelNoNetListenerGet = null;
        boolean modelLoadingVisibleGet = false;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.StaggeredDividerItemDecoration> modelItemDecoration = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> modelLayoutManger = null;
        com.elvitec.picture.decoration.StaggeredDividerItemDecoration modelItemDecorationGet = null;
        androidx.recyclerview.widget.StaggeredGridLayoutManager modelLayoutMangerGet = null;

        // 0x1ff covers all nine tracked bits; if none is set, the model is not read at all.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null model the field reference stays null, so slot 0 is registered
                    // with null and the adapter passed on below is null.
                    if (model != null) {
                        // read model.picAdapter
                        modelPicAdapter = model.picAdapter;
                    }
                    // The field is registered before its value is read, so later changes to it
                    // come back through onFieldChange with local id 0; passing a new object moves
                    // the slot to that object.
                    updateRegistration(0, modelPicAdapter);


                    if (modelPicAdapter != null) {
                        // read model.picAdapter.get()
                        modelPicAdapterGet = modelPicAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.scrollListener
                        modelScrollListener = model.scrollListener;
                    }
                    updateRegistration(1, modelScrollListener);


                    if (modelScrollListener != null) {
                        // read model.scrollListener.get()
                        modelScrollListenerGet = modelScrollListener.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.loadingVisible
                        modelLoadingVisible = model.loadingVisible;
                    }
                    updateRegistration(2, modelLoadingVisible);


                    if (modelLoadingVisible != null) {
                        // read model.loadingVisible.get()
                        modelLoadingVisibleGet = ViewDataBinding.safeUnbox(modelLoadingVisible.get());
                    }
                // Records which branch was taken in bits 0x400 or 0x200 of the local copy only;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x184L) != 0) {
                    if(modelLoadingVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.loadingVisible.get() ? View.VISIBLE : View.GONE
                    modelLoadingVisibleViewVISIBLEViewGONE = ((modelLoadingVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.noNet
                        modelNoNet = model.noNet;
                    }
                    updateRegistration(3, modelNoNet);


                    if (modelNoNet != null) {
                        // read model.noNet.get()
                        modelNoNetGet = ViewDataBinding.safeUnbox(modelNoNet.get());
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(modelNoNetGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read model.noNet.get() ? View.VISIBLE : View.GONE
                    modelNoNetViewVISIBLEViewGONE = ((modelNoNetGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.noNetListener
                        modelNoNetListener = model.noNetListener;
                    }
                    updateRegistration(4, modelNoNetListener);


                    if (modelNoNetListener != null) {
                        // read model.noNetListener.get()
                        modelNoNetListenerGet = modelNoNetListener.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.itemDecoration
                        modelItemDecoration = model.itemDecoration;
                    }
                    updateRegistration(5, modelItemDecoration);


                    if (modelItemDecoration != null) {
                        // read model.itemDecoration.get()
                        modelItemDecorationGet = modelItemDecoration.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.layoutManger
                        modelLayoutManger = model.layoutManger;
                    }
                    updateRegistration(6, modelLayoutManger);


                    if (modelLayoutManger != null) {
                        // read model.layoutManger.get()
                        modelLayoutMangerGet = modelLayoutManger.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // Each setter runs under the same mask as its read, so only values re-read in this
            // pass are pushed; for example, a noNet change sets 0x8, and of all these calls only
            // this setVisibility runs.
            this.mboundView3.setVisibility(modelNoNetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The listener, which may be null when the model or field is null, is handed to
            // MyBindingAdapter, which decides how to attach it.
            com.elvitec.picture.binding.MyBindingAdapter.setOnNRefreshNetWork(this.mboundView3, (com.cyranor.widget.NotNetWidget.OnRefreshNetWork) modelNoNetListenerGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.progress.setVisibility(modelLoadingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, (com.elvitec.picture.waller.fragment.WallerContentAdapter) modelPicAdapterGet);
        }
        // Runs only on a full invalidation such as the constructor's first pass, never after
        // setModel or a field change alone.
        if ((dirtyFlags & 0x100L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.recycler, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Decoration and layout manager go to the RecyclerView through MyBindingAdapter and
            // are null when the model or its field is null.
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, modelItemDecorationGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, modelLayoutMangerGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The scroll listener is applied last; like the other RecyclerView setters, it reruns
            // after a model change because its mask contains 0x80.
            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.recycler, (androidx.recyclerview.widget.RecyclerView.OnScrollListener) modelScrollListenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
