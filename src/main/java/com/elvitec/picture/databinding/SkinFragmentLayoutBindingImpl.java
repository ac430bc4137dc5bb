/*
 * Applies a SkinFragmentViewModel to the skin fragment layout. Seven observable fields of the
 * model drive the RecyclerView's adapter, layout manager, item decoration and scroll listener, the
 * progress view's visibility, and the NotNetWidget's visibility and refresh listener. A field
 * change, a model replacement or a full invalidation sets a bit in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings later takes and clears those bits, rereads only the
 * affected fields, moves its change listeners onto them and pushes the values to the views.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyranor.widget.NotNetWidget;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.decoration.StaggeredDividerItemDecoration;
import com.elvitec.picture.skin.fragment.SkinContentAdapter;
import com.elvitec.picture.skin.fragment.SkinFragmentViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

public class SkinFragmentLayoutBindingImpl extends SkinFragmentLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by resource id, so mapBindings fills its four slots only from views
     * the layout marks for binding: slot 0 is the root, 1 the recycler, 2 the progress view and 3
     * the NotNetWidget.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final NotNetWidget mboundView3;
    /**
     * Bits 1 to 64 flag the seven observable fields in slot order (1 picAdapter, 2 scrollListener,
     * 4 loadingVisible, 8 noNet, 16 noNetListener, 32 itemDecoration, 64 layoutManger), 128 flags
     * a new model and 256 flags a full invalidation.
     */
    private long mDirtyFlags;

    public SkinFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SkinFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, which matches the ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7, (DotAlternatelyView)bindings[2], (RecyclerView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout)bindings[0];
        // The binding tags are cleared after mapping, because these views are now reached through
        // fields.
        this.mboundView0.setTag((Object)null);
        this.mboundView3 = (NotNetWidget)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.progress.setTag((Object)null);
        this.recycler.setTag((Object)null);
        this.setRootTag(root);
        // Replaces the -1 set above with the single full-invalidation bit and schedules the first
        // binding pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 256 alone is enough because every mask tested in
            // executeBindings includes 256, so all fields are reread and rcvAnimation runs.
            this.mDirtyFlags = 256;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the id that setModel reports through notifyPropertyChanged; any other id is left
        // unhandled and reported as false.
        if (18 == variableId) {
            this.setModel((SkinFragmentViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so each case
        // maps one model field to its dirty bit; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeModelPicAdapter((ObservableField)object, fieldId);
            case 1:
                return this.onChangeModelScrollListener((ObservableField)object, fieldId);
            case 2:
                return this.onChangeModelLoadingVisible((ObservableField)object, fieldId);
            case 3:
                return this.onChangeModelNoNet((ObservableField)object, fieldId);
            case 4:
                return this.onChangeModelNoNetListener((ObservableField)object, fieldId);
            case 5:
                return this.onChangeModelItemDecoration((ObservableField)object, fieldId);
            case 6:
                return this.onChangeModelLayoutManger((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelPicAdapter(ObservableField<SkinContentAdapter> modelPicAdapter, int fieldId) {
        // Only fieldId 0 marks the field dirty, and returning true tells the base class that a
        // rebind is needed; the six handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelScrollListener(ObservableField<RecyclerView.OnScrollListener> modelScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelLoadingVisible(ObservableField<Boolean> modelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelNoNet(ObservableField<Boolean> modelNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelNoNetListener(ObservableField<NotNetWidget.OnRefreshNetWork> modelNoNetListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelItemDecoration(ObservableField<StaggeredDividerItemDecoration> modelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelLayoutManger(ObservableField<StaggeredGridLayoutManager> modelLayoutManger, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setModel(@Nullable SkinFragmentViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 128 is part of every per-field mask in executeBindings, so a new model makes all
            // seven fields be reread and re-registered, which moves the listeners off the old
            // model's fields.
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flags are read and zeroed together under the lock, a change that arrives
            // during the pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SkinFragmentViewModel model = this.mModel;
        RecyclerView.OnScrollListener modelScrollListenerGet = null;
        SkinContentAdapter modelPicAdapterGet = null;
        boolean modelLoadingVisibleBoolean = false;
        Boolean modelNoNetGetBoolean = false;
        NotNetWidget.OnRefreshNetWork modelNoNetListenerGet = null;
        StaggeredDividerItemDecoration modelItemDecorationGet = null;
        StaggeredGridLayoutManager modelLayoutMangerGet = null;
        int modelLoadingVisibleViewVISIBLEViewGONE = 0;
        int modelNoNetViewVISIBLEViewGONE = 0;
        // 511 is bits 1 through 256 ORed together, so any pending change enters the read phase.
        // Each inner mask is one field bit plus 128 and 256; for example, 385 = 1 | 128 | 256 for
        // picAdapter.
        if ((511L & dirtyFlags) != 0L) {
            ObservableField modelLoadingVisible;
            if ((385L & dirtyFlags) != 0L) {
                modelLoadingVisible = null;
                if (model != null) {
                    modelLoadingVisible = model.picAdapter;
                }

                // Registering slot 0 on the current field, or on null when there is no model, puts
                // the change listener on the model's present picAdapter, so later set calls on it
                // reach onFieldChange case 0.
                this.updateRegistration(0, modelLoadingVisible);
                modelPicAdapterGet = modelLoadingVisible != null ? (SkinContentAdapter)modelLoadingVisible.get() : null;
            }

            if ((386L & dirtyFlags) != 0L) {
                modelLoadingVisible = null;
                if (model != null) {
                    modelLoadingVisible = model.scrollListener;
                }

                this.updateRegistration(1, modelLoadingVisible);
                modelScrollListenerGet = modelLoadingVisible != null ? (RecyclerView.OnScrollListener)modelLoadingVisible.get() : null;
            }

            if ((388L & dirtyFlags) != 0L) {
                modelLoadingVisible = null;
                if (model != null) {
                    modelLoadingVisible = model.loadingVisible;
                }

                this.updateRegistration(2, modelLoadingVisible);
                // safeUnbox turns a missing field or a null value into false.
                modelLoadingVisibleBoolean = ViewDataBinding.safeUnbox(modelLoadingVisible != null ? (Boolean)modelLoadingVisible.get() : null);
                if ((388L & dirtyFlags) != 0L) {
                    if (modelLoadingVisibleBoolean) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // For example, a loadingVisible of true gives View.VISIBLE, while false or null
                // gives View.GONE.
                modelLoadingVisibleViewVISIBLEViewGONE = modelLoadingVisibleBoolean ? View.VISIBLE : View.GONE;
            }

            if ((392L & dirtyFlags) != 0L) {
                modelLoadingVisible = null;
                if (model != null) {
                    modelLoadingVisible = model.noNet;
                }

                this.updateRegistration(3, modelLoadingVisible);
                modelNoNetGetBoolean = modelLoadingVisible != null ? (Boolean)modelLoadingVisible.get() : null;
                // noNet goes through the same null-to-false unboxing, so a missing value hides the
                // NotNetWidget.
                modelNoNetGetBoolean = ViewDataBinding.safeUnbox(modelNoNetGetBoolean);
                if ((392L & dirtyFlags) != 0L) {
                    if (modelNoNetGetBoolean) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                modelNoNetViewVISIBLEViewGONE = modelNoNetGetBoolean ? android.view.View.VISIBLE : View.GONE;
            }

            if ((400L & dirtyFlags) != 0L) {
                modelLoadingVisible = null;
                if (model != null) {
                    modelLoadingVisible = model.noNetListener;
                }

                this.updateRegistration(4, modelLoadingVisible);
                modelNoNetListenerGet = modelLoadingVisible != null ? (NotNetWidget.OnRefreshNetWork)modelLoadingVisible.get() : null;
            }

            if ((416L & dirtyFlags) != 0L) {
                modelLoadingVisible = null;
                if (model != null) {
                    modelLoadingVisible = model.itemDecoration;
                }

                this.updateRegistration(5, modelLoadingVisible);
                modelItemDecorationGet = modelLoadingVisible != null ? (StaggeredDividerItemDecoration)modelLoadingVisible.get() : null;
            }

            if ((448L & dirtyFlags) != 0L) {
                modelLoadingVisible = null;
                if (model != null) {
                    modelLoadingVisible = model.layoutManger;
                }

                this.updateRegistration(6, modelLoadingVisible);
                modelLayoutMangerGet = modelLoadingVisible != null ? (StaggeredGridLayoutManager)modelLoadingVisible.get() : null;
            }
        }

        // The view updates reuse the same masks as the reads, so each view is touched only when
        // the value that feeds it was reread in this pass.
        if ((392L & dirtyFlags) != 0L) {
            this.mboundView3.setVisibility(modelNoNetViewVISIBLEViewGONE);
        }

        if ((400L & dirtyFlags) != 0L) {
            MyBindingAdapter.setOnNRefreshNetWork(this.mboundView3, modelNoNetListenerGet);
        }

        if ((388L & dirtyFlags) != 0L) {
            this.progress.setVisibility(modelLoadingVisibleViewVISIBLEViewGONE);
        }

        if ((385L & dirtyFlags) != 0L) {
            MyBindingAdapter.setAdapter(this.recycler, modelPicAdapterGet);
        }

        // Only the full-invalidation bit triggers this call, so the animation setting is applied
        // after construction or invalidateAll and not on model or field changes.
        if ((256L & dirtyFlags) != 0L) {
            MyBindingAdapter.rcvAnimation(this.recycler, false);
        }

        if ((416L & dirtyFlags) != 0L) {
            MyBindingAdapter.setItemDecoration(this.recycler, modelItemDecorationGet);
        }

        if ((448L & dirtyFlags) != 0L) {
            MyBindingAdapter.setLayoutManager(this.recycler, modelLayoutMangerGet);
        }

        if ((386L & dirtyFlags) != 0L) {
            // A null scroll listener is still passed on to MyBindingAdapter when the field is
            // empty or no model is set.
            MyBindingAdapter.setRcvScrollListener(this.recycler, modelScrollListenerGet);
        }
    }
}
