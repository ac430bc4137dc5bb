/*
 * Binds a fragment layout to a view model that exposes eight ObservableField values: an adapter,
 * scroll listener, item decoration and layout manager for a RecyclerView, a refresh listener for a
 * no-network widget, and three Boolean flags that drive the visibility of a header pair, a
 * progress view and that widget. Changes reach the views in two steps. First, setModel,
 * invalidateAll or an observed field change ORs a bit into mDirtyFlags and asks for a rebind.
 * Later, executeBindings takes and clears those bits, re-reads only the affected fields and pushes
 * them to the views. Each field is re-registered whenever it is read, so later set calls keep
 * arriving through onFieldChange.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public class BatteryFragmentLayoutBindingImpl extends BatteryFragmentLayoutBinding  {

    /**
     * Null because the layout pulls in no included layouts for this binding to track.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view ids to binding slots 6 and 7 so mapBindings can find those views by id.
        // Slots 0 to 5 are found through the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 6);
        sViewsWithIds.put(R.id.phone, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shares the headVisible result with headLayout, so the two always show or hide together.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Receives both the noNet visibility and the noNetListener refresh callback.
     */
    @NonNull
    private final com.cyranor.widget.NotNetWidget mboundView5;

    public BatteryFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 8-slot array indexed by the layout tags and by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BatteryFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable fields this binding can register, matching local ids 0 to 7
        // in onFieldChange and updateRegistration. Slots 2, 7, 4, 3 and 6 go to the base class's
        // named views, and slots 0, 1 and 5 are kept in this class.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The tags only served to locate views during mapBindings, so they are cleared once each
        // view is held in a field.
        this.headLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.cyranor.widget.NotNetWidget) bindings[5];
        this.mboundView5.setTag(null);
        this.progress.setTag(null);
        this.recycler.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x200. Every mask in executeBindings includes
        // 0x200, so the first pass runs every read and every view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x200 is part of every mask tested in
                // executeBindings, so it already covers any bits set earlier. It is also the only
                // bit that triggers rcvAnimation.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which includes the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id setModel reports through notifyPropertyChanged. Any other id returns
        // false and leaves mModel unchanged, and an object of another type for id 18 fails the
        // cast.
        if (18 == variableId) {
            setModel((com.elvitec.picture.batteryshow.fragment.BatteryShowFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.batteryshow.fragment.BatteryShowFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x100 is in every field mask, so a new model makes the next pass re-read all
            // eight fields. With a null model every read stays null, the three Booleans unbox to
            // false and their views become GONE.
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding learn that variable 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each ObservableField was registered under in executeBindings: 0
        // is picAdapter, 1 scrollListener, and so on up to 7 layoutManger. An unknown slot reports
        // no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPicAdapter((androidx.databinding.ObservableField<com.elvitec.picture.batteryshow.BatteryShowContentAdapter>) object, fieldId);
            case 1 :
                return onChangeModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
            case 2 :
                return onChangeModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelNoNetListener((androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 5 :
                return onChangeModelHeadVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.StaggeredDividerItemDecoration>) object, fieldId);
            case 7 :
                return onChangeModelLayoutManger((androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPicAdapter(androidx.databinding.ObservableField<com.elvitec.picture.batteryshow.BatteryShowContentAdapter> ModelPicAdapter, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableField sends from set. Any other
        // property id returns false, and returning true is what makes the base class schedule a
        // rebind.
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
    private boolean onChangeModelHeadVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelHeadVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.StaggeredDividerItemDecoration> ModelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLayoutManger(androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> ModelLayoutManger, int fieldId) {
        // Like the other handlers, this raises only its own bit, 0x80, so the next pass reruns
        // just the layout manager read and setLayoutManager.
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A change arriving
        // mid-pass therefore sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batching
        com.elvitec.picture.batteryshow.fragment.BatteryShowFragmentViewModel model = mModel;
        // These locals keep their null, false or 0 defaults when a branch is skipped. They are
        // then never used, because each view update below tests the same mask as its read.
        java.lang.Boolean modelHeadVisibleBoolean = null;
        com.elvitec.picture.batteryshow.BatteryShowContentAdapter modelPicAdapterGet = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener modelScrollListenerGet = null;
        int modelLoadingVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelHeadVisibleModel = null;
        androidx.databinding.ObservableField<com.elvitec.picture.batteryshow.BatteryShowContentAdapter> modelPicAdapter = null;
        java.lang.Boolean modelNoNetBoolean = null;
        com.elvitec.picture.decoration.StaggeredDividerItemDecoration modelItemDecorationGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> modelNoNetListenerModel = null;
        com.cyranor.widget.NotNetWidget.OnRefreshNetWork modelNoNetListenerGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> modelLayoutMangerModel = null;
        int modelNoNetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNoNetModel = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.StaggeredDividerItemDecoration> modelItemDecoration = null;
        int modelHeadVisibleViewVISIBLEViewGONE = 0;
        androidx.recyclerview.widget.StaggeredGridLayoutManager modelLayoutMangerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadingVisibleModel = null;
        java.lang.Boolean modelLoadingVisibleBoolean = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> modelScrollListenerModel = null;
        boolean safeUnboxModelLoadingVisible = false;
        boolean safeUnboxModelNoNet = false;
        boolean safeUnboxModelHeadVisible = false;

        // 0x3ff covers bits 0 to 9, every source bit. The flags 0x400 and above are only added
        // inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Example: after only picAdapter.set, the flags are 0x1. Only 0x301 matches, so this
            // read and the final setAdapter call are the only work done.
            if ((dirtyFlags & 0x301L) != 0) {
                if (model != null) {
                    // read model.picAdapter
                    modelPicAdapter = model.picAdapter;
                }
                // Re-registering slot 0 on every read moves the listener to the current model's
                // field, so a replaced model's field stops triggering rebinds. Passing null clears
                // the slot.
                updateRegistration(0, modelPicAdapter);
                if (modelPicAdapter != null) {
                    // read model.picAdapter.get()
                    modelPicAdapterGet = modelPicAdapter.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (model != null) {
                    // read model.scrollListener
                    modelScrollListenerModel = model.scrollListener;
                }
                updateRegistration(1, modelScrollListenerModel);
                if (modelScrollListenerModel != null) {
                    // read model.scrollListener.get()
                    modelScrollListenerGet = modelScrollListenerModel.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (model != null) {
                    // read model.loadingVisible
                    modelLoadingVisibleModel = model.loadingVisible;
                }
                updateRegistration(2, modelLoadingVisibleModel);
                if (modelLoadingVisibleModel != null) {
                    // read model.loadingVisible.get()
                    modelLoadingVisibleBoolean = modelLoadingVisibleModel.get();
                }
                // safeUnbox turns a missing model, missing field or null value into false, and
                // false maps to View.GONE below.
                safeUnboxModelLoadingVisible = ViewDataBinding.safeUnbox(modelLoadingVisibleBoolean);
                if ((dirtyFlags & 0x304L) != 0) {
                    if (safeUnboxModelLoadingVisible) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                modelLoadingVisibleViewVISIBLEViewGONE = safeUnboxModelLoadingVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (model != null) {
                    // read model.noNet
                    modelNoNetModel = model.noNet;
                }
                updateRegistration(3, modelNoNetModel);
                if (modelNoNetModel != null) {
                    // read model.noNet.get()
                    modelNoNetBoolean = modelNoNetModel.get();
                }
                safeUnboxModelNoNet = ViewDataBinding.safeUnbox(modelNoNetBoolean);
                if ((dirtyFlags & 0x308L) != 0) {
                    if (safeUnboxModelNoNet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                modelNoNetViewVISIBLEViewGONE = safeUnboxModelNoNet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (model != null) {
                    // read model.noNetListener
                    modelNoNetListenerModel = model.noNetListener;
                }
                updateRegistration(4, modelNoNetListenerModel);
                if (modelNoNetListenerModel != null) {
                    // read model.noNetListener.get()
                    modelNoNetListenerGet = modelNoNetListenerModel.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (model != null) {
                    // read model.headVisible
                    modelHeadVisibleModel = model.headVisible;
                }
                // Same pattern as slot 0: registering under slot 5 keeps headVisible.set calls
                // flowing into onChangeModelHeadVisible.
                updateRegistration(5, modelHeadVisibleModel);
                if (modelHeadVisibleModel != null) {
                    // read model.headVisible.get()
                    modelHeadVisibleBoolean = modelHeadVisibleModel.get();
                }
                safeUnboxModelHeadVisible = ViewDataBinding.safeUnbox(modelHeadVisibleBoolean);
                if ((dirtyFlags & 0x320L) != 0) {
                    if (safeUnboxModelHeadVisible) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                modelHeadVisibleViewVISIBLEViewGONE = safeUnboxModelHeadVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (model != null) {
                    // read model.itemDecoration
                    modelItemDecoration = model.itemDecoration;
                }
                updateRegistration(6, modelItemDecoration);
                if (modelItemDecoration != null) {
                    // read model.itemDecoration.get()
                    modelItemDecorationGet = modelItemDecoration.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (model != null) {
                    // read model.layoutManger
                    modelLayoutMangerModel = model.layoutManger;
                }
                updateRegistration(7, modelLayoutMangerModel);
                if (modelLayoutMangerModel != null) {
                    // read model.layoutManger.get()
                    modelLayoutMangerGet = modelLayoutMangerModel.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x320L) != 0) {

            // Example: headVisible set to true gives flags 0x20. The mask 0x320 matches, so both
            // header views become VISIBLE and no other view is touched.
            this.headLayout.setVisibility(modelHeadVisibleViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(modelHeadVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView5.setVisibility(modelNoNetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // A null model, field or value passes null straight to the adapter method, with no
            // default listener substituted.
            com.elvitec.picture.binding.MyBindingAdapter.setOnNRefreshNetWork(this.mboundView5, (com.cyranor.widget.NotNetWidget.OnRefreshNetWork)modelNoNetListenerGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.progress.setVisibility(modelLoadingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The adapter from picAdapter is applied here, ahead of the decoration, layout manager
            // and scroll listener calls below, whenever those are dirty in the same pass.
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, modelPicAdapterGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on bit 0x200, which only invalidateAll sets. A new model or a field change
            // therefore never reapplies this call.
            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.recycler, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, modelItemDecorationGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, modelLayoutMangerGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.recycler, modelScrollListenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.picAdapter
        flag 1 (0x2L): model.scrollListener
        flag 2 (0x4L): model.loadingVisible
        flag 3 (0x8L): model.noNet
        flag 4 (0x10L): model.noNetListener
        flag 5 (0x20L): model.headVisible
        flag 6 (0x40L): model.itemDecoration
        flag 7 (0x80L): model.layoutManger
        flag 8 (0x100L): model
        flag 9 (0x200L): null
    flag mapping end*/
}
