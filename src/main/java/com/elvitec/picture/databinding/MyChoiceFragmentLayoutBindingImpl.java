/*
 * Feeds nine observable fields of MyChoiceViewModel into the my-choice screen: layout managers,
 * adapters and item decorations for recycler and collectRecycler, the NotNetWidget's refresh
 * listener and visibility, and the scroll listener. tvLookMore clicks are routed to
 * model.lookMore. Each field owns one bit of mDirtyFlags (0x1 to 0x100) and one observer slot (0
 * to 8); 0x200 marks a new model and 0x400 the click wiring. Setters and field callbacks only OR
 * bits under the lock and request a rebind; executeBindings then snapshots the bits, re-reads just
 * the fields whose own bit or the model bit is set, and applies them.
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
 * Binds R.layout.my_choice_fragment_layout.
 */
public class MyChoiceFragmentLayoutBindingImpl extends MyChoiceFragmentLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /* flag mapping
        flag 0 (0x1L): model.manager
        flag 1 (0x2L): model.adapter
        flag 2 (0x4L): model.imgStickerGridDecoration
        flag 3 (0x8L): model.myLayoutManager
        flag 4 (0x10L): model.myCollerctAdapter
        flag 5 (0x20L): model.myItemDecoration
        flag 6 (0x40L): model.noNetListener
        flag 7 (0x80L): model.noNet
        flag 8 (0x100L): model.onScrollerListener
        flag 9 (0x200L): model
        flag 10 (0x400L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyChoiceFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views: 0 is the root LinearLayout, 1 notNet, 2
        // scrollView, 3 collectRecycler, 4 recycler and 5 tvLookMore, which is the order the casts
        // below assume.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyChoiceFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observer slots, numbered 0 to 8 in the same order used by onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.cyranor.widget.NotNetWidget) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notNet.setTag(null);
        this.scrollView.setTag(null);
        this.collectRecycler.setTag(null);
        this.recycler.setTag(null);
        this.tvLookMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Runs after mCallback1 is created, because the first executeBindings sees bit 0x400 and
        // attaches that listener to tvLookMore.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7ff sets all eleven bits, 0x1 through 0x400, so a full invalidation re-applies
                // every view including the click listener.
                mDirtyFlags = 0x7ffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the 0x400 click bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18, which setModel also announces, is accepted; other ids return false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x200 is part of every field's mask (0x201, 0x202 through 0x300), so a new model
            // forces all nine fields to be re-read and re-registered, while the click bit 0x400 is
            // left alone.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the field type registered in that slot; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onModelManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 1 :
                return onModelAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.choiceness.MyChoiceAdapter>) object, fieldId);
            case 2 :
                return onModelImgStickerGridDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.MyStickerGridSpaceItemDecoration>) object, fieldId);
            case 3 :
                return onModelMyLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 4 :
                return onModelMyCollerctAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.choiceness.MyCollectAdapter>) object, fieldId);
            case 5 :
                return onModelMyItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CollectHorizontalItemDecoration>) object, fieldId);
            case 6 :
                return onModelNoNetListener((androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 7 :
                return onModelNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onModelOnScrollerListener((androidx.databinding.ObservableField<androidx.core.widget.NestedScrollView.OnScrollChangeListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below keeps one rule: fieldId 0 sets its own slot's bit (slot n sets 1 << n,
     * so slot 3 sets 0x8) and returns true, while any other fieldId returns false and leaves the
     * flags untouched.
     */
    private boolean onModelManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> modelManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.choiceness.MyChoiceAdapter> modelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelImgStickerGridDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.MyStickerGridSpaceItemDecoration> modelImgStickerGridDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelMyLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> modelMyLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelMyCollerctAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.choiceness.MyCollectAdapter> modelMyCollerctAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelMyItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CollectHorizontalItemDecoration> modelMyItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelNoNetListener(androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> modelNoNetListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * This Boolean only becomes notNet's visibility, so a change here re-runs just the visibility
     * line and the model-independent checks.
     */
    private boolean onModelNoNet(androidx.databinding.ObservableField<java.lang.Boolean> modelNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelOnScrollerListener(androidx.databinding.ObservableField<androidx.core.widget.NestedScrollView.OnScrollChangeListener> modelOnScrollerListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change that arrives during the pass sets
            // new bits and schedules another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one model even if setModel runs
        // meanwhile.
        com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel model = mModel;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> modelManager = null;
        androidx.recyclerview.widget.GridLayoutManager modelManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.choiceness.MyChoiceAdapter> modelAdapter = null;
        com.elvitec.picture.home.mypage.choiceness.MyChoiceAdapter modelAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.MyStickerGridSpaceItemDecoration> modelImgStickerGridDecoration = null;
        com.elvitec.picture.decoration.MyStickerGridSpaceItemDecoration modelImgStickerGridDecorationGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> modelMyLayoutManager = null;
        androidx.recyclerview.widget.LinearLayoutManager modelMyLayoutManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.choiceness.MyCollectAdapter> modelMyCollerctAdapter = null;
        com.elvitec.picture.home.mypage.choiceness.MyCollectAdapter modelMyCollerctAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.CollectHorizontalItemDecoration> modelMyItemDecoration = null;
        com.elvitec.picture.decoration.CollectHorizontalItemDecoration modelMyItemDecorationGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> modelNoNetListener = null;
        com.cyranor.widget.NotNetWidget.OnRefreshNetWork modelNoNetListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNoNet = null;
        java.lang.Boolean modelNoNetGet = null;
        androidx.databinding.ObservableField<androidx.core.widget.NestedScrollView.OnScrollChangeListener> modelOnScrollerListener = null;
        androidx.core.widget.NestedScrollView.OnScrollChangeListener modelOnScrollerListenerGet = null;

        // 0x3ff is the union of the nine field bits and the model bit; a pass carrying only 0x400
        // skips every read and just re-wires the click.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Mask 0x201 is the manager bit 0x1 plus the model bit 0x200; a change to
            // model.adapter alone (0x2) skips this block and leaves recycler's layout manager as
            // it was.
            if ((dirtyFlags & 0x201L) != 0) {
                    if (model != null) {
                        modelManager = model.manager;
                    }
                    // Registering even when modelManager is null lets a model swap, or a null
                    // model, drop observation of the previous field in slot 0; the blocks below
                    // follow the same pattern for slots 1 to 8.
                    updateRegistration(0, modelManager);
                    if (modelManager != null) {
                        modelManagerGet = modelManager.get();
                    }
            }

            if ((dirtyFlags & 0x202L) != 0) {
                    if (model != null) {
                        modelAdapter = model.adapter;
                    }
                    updateRegistration(1, modelAdapter);
                    if (modelAdapter != null) {
                        modelAdapterGet = modelAdapter.get();
                    }
            }

            if ((dirtyFlags & 0x204L) != 0) {
                    if (model != null) {
                        modelImgStickerGridDecoration = model.imgStickerGridDecoration;
                    }
                    updateRegistration(2, modelImgStickerGridDecoration);
                    if (modelImgStickerGridDecoration != null) {
                        modelImgStickerGridDecorationGet = modelImgStickerGridDecoration.get();
                    }
            }

            if ((dirtyFlags & 0x208L) != 0) {
                    if (model != null) {
                        modelMyLayoutManager = model.myLayoutManager;
                    }
                    updateRegistration(3, modelMyLayoutManager);
                    if (modelMyLayoutManager != null) {
                        modelMyLayoutManagerGet = modelMyLayoutManager.get();
                    }
            }

            if ((dirtyFlags & 0x210L) != 0) {
                    if (model != null) {
                        modelMyCollerctAdapter = model.myCollerctAdapter;
                    }
                    updateRegistration(4, modelMyCollerctAdapter);
                    if (modelMyCollerctAdapter != null) {
                        modelMyCollerctAdapterGet = modelMyCollerctAdapter.get();
                    }
            }

            if ((dirtyFlags & 0x220L) != 0) {
                    if (model != null) {
                        modelMyItemDecoration = model.myItemDecoration;
                    }
                    updateRegistration(5, modelMyItemDecoration);
                    if (modelMyItemDecoration != null) {
                        modelMyItemDecorationGet = modelMyItemDecoration.get();
                    }
            }

            if ((dirtyFlags & 0x240L) != 0) {
                    if (model != null) {
                        modelNoNetListener = model.noNetListener;
                    }
                    updateRegistration(6, modelNoNetListener);
                    if (modelNoNetListener != null) {
                        modelNoNetListenerGet = modelNoNetListener.get();
                    }
            }

            // A null field or a null stored value leaves modelNoNetGet null, which the apply step
            // treats as false.
            if ((dirtyFlags & 0x280L) != 0) {
                    if (model != null) {
                        modelNoNet = model.noNet;
                    }
                    updateRegistration(7, modelNoNet);
                    if (modelNoNet != null) {
                        modelNoNetGet = modelNoNet.get();
                    }
            }

            if ((dirtyFlags & 0x300L) != 0) {
                    if (model != null) {
                        modelOnScrollerListener = model.onScrollerListener;
                    }
                    updateRegistration(8, modelOnScrollerListener);
                    if (modelOnScrollerListener != null) {
                        modelOnScrollerListenerGet = modelOnScrollerListener.get();
                    }
            }
        }
        // Each apply check reuses its read mask, so a view is touched only when its field or the
        // model changed; with a null model, each MyBindingAdapter call receives null.
        if ((dirtyFlags & 0x201L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, modelManagerGet);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, modelAdapterGet);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, modelImgStickerGridDecorationGet);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // collectRecycler uses its own trio of fields (slots 3 to 5), independent of
            // recycler's slots 0 to 2.
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.collectRecycler, modelMyLayoutManagerGet);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.collectRecycler, modelMyCollerctAdapterGet);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.collectRecycler, modelMyItemDecorationGet);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setOnNRefreshNetWork(this.notNet, modelNoNetListenerGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // safeUnbox turns a null Boolean into false, so notNet stays hidden unless noNet holds
            // true.
            this.notNet.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelNoNetGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setNetScrollerListener(this.scrollView, modelOnScrollerListenerGet);
        }
        // Bit 0x400 is set only by invalidateAll and by the initial all-ones value, so the click
        // listener is attached on full invalidation such as construction, never on a model change.
        if ((dirtyFlags & 0x400L) != 0) {
            this.tvLookMore.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the id given to mCallback1; the model is read at click time, so the click
        // goes to whichever model is current and does nothing while none is set.
        switch(sourceId) {
            case 1: {
                com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel model = mModel;
                if (model != null) {
                    model.lookMore();
                }
                break;
            }
        }
    }
}
