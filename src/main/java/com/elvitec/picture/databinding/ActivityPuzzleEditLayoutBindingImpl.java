/*
 * Concrete binding for activity_puzzle_edit_layout that keeps the screen's views in step with a
 * PuzzleEditViewModel. Thirteen ObservableFields of the model are registered under slots 0 to 12;
 * when one fires, onFieldChange sets the matching bit in mDirtyFlags and a rebind is scheduled.
 * executeBindings later snapshots and clears the flags, re-reads only the fields whose own bit or
 * the model bit 0x2000 is set, and pushes their values into the views. A separate bit 0x4000, set
 * only by invalidateAll, attaches four click listeners whose index routes each click to a model
 * method.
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
 * Binds R.layout.activity_puzzle_edit_layout.
 */
public class ActivityPuzzleEditLayoutBindingImpl extends ActivityPuzzleEditLayoutBinding implements IndexedClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the four views that carry no binding expression are looked up by id, at slots 10 to
        // 13; slots 0 to 9 are the root and the bound views, which mapBindings finds by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.puzzle_view, 12);
        sViewsWithIds.put(R.id.long_puzzle, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The four listeners are final and created once in the constructor with indices 1 to 4; a
     * rebind never replaces them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /* flag mapping
        flag 0 (0x1L): puzzleEditViewModel.topLayoutManager
        flag 1 (0x2L): puzzleEditViewModel.topAdapter
        flag 2 (0x4L): puzzleEditViewModel.topDecoration
        flag 3 (0x8L): puzzleEditViewModel.centerLayoutManager
        flag 4 (0x10L): puzzleEditViewModel.centerAdapter
        flag 5 (0x20L): puzzleEditViewModel.centerDecoration
        flag 6 (0x40L): puzzleEditViewModel.longCenterLayoutManager
        flag 7 (0x80L): puzzleEditViewModel.longCenterAdapter
        flag 8 (0x100L): puzzleEditViewModel.longCenterDecoration
        flag 9 (0x200L): puzzleEditViewModel.longPuzzleVisible
        flag 10 (0x400L): puzzleEditViewModel.tvSelector
        flag 11 (0x800L): puzzleEditViewModel.tvLongSelector
        flag 12 (0x1000L): puzzleEditViewModel.hasBorder
        flag 13 (0x2000L): puzzleEditViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPuzzleEditLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 14 slots, 0 to 13: ten tagged views plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPuzzleEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed-field slots used by updateRegistration (0 to 12). The casts
        // follow slot order, e.g. centerRecycler is slot 4 and longPuzzle slot 13 from
        // sViewsWithIds; a wrong index would bind another view or throw ClassCastException.
        super(bindingComponent, root, 13
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.elvitec.picture.widget.LongPuzzleView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.xiaopo.flying.puzzle.SquarePuzzleView) bindings[12]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 to 9 carried binding tags that mapBindings used to find them; these are cleared
        // now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.puzzleLl.setTag(null);
        this.puzzleLlLong.setTag(null);
        this.topRecycler.setTag(null);
        this.centerRecycler.setTag(null);
        this.longCenterRecycler.setTag(null);
        this.tvSort.setTag(null);
        this.tvLong.setTag(null);
        this.tvBorder.setTag(null);
        this.tvSave.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        // Runs after the listeners are created, because the 0x4000 bit it sets is what makes the
        // first pass attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7fff sets bits 0 to 14: the thirteen field bits, the model bit 0x2000 and the
                // listener bit 0x4000, so the next pass rebinds everything. It overwrites the
                // initial all-ones value.
                mDirtyFlags = 0x7fffL;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, even the listener bit alone, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the variable id routed to setPuzzleEditViewModel and the same id that setter
        // announces with notifyPropertyChanged; any other id leaves the binding unchanged and
        // returns false.
        if (29 == variableId) {
            setPuzzleEditViewModel((com.elvitec.picture.puzzle.edit.PuzzleEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPuzzleEditViewModel(@Nullable com.elvitec.picture.puzzle.edit.PuzzleEditViewModel PuzzleEditViewModel) {
        this.mPuzzleEditViewModel = PuzzleEditViewModel;
        synchronized(this) {
            // Only the model bit is set, yet every field block in executeBindings runs, since each
            // mask includes 0x2000; all thirteen fields are re-read from the new model and
            // re-registered, which also moves the observers off the old model's fields. The
            // listener bit is not needed because the listeners read mPuzzleEditViewModel at click
            // time.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(29);
        // Calls the base requestRebind directly to schedule executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, 0 for
        // topLayoutManager through 12 for hasBorder; each handler sets bit 1 << localFieldId, e.g.
        // slot 9 sets 0x200. A true result makes the base schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onPuzzleEditViewModelTopLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 1 :
                return onPuzzleEditViewModelTopAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.TopAdapter>) object, fieldId);
            case 2 :
                return onPuzzleEditViewModelTopDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.TopDecoration>) object, fieldId);
            case 3 :
                return onPuzzleEditViewModelCenterLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 4 :
                return onPuzzleEditViewModelCenterAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.CenterAdapter>) object, fieldId);
            case 5 :
                return onPuzzleEditViewModelCenterDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterDecoration>) object, fieldId);
            case 6 :
                return onPuzzleEditViewModelLongCenterLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 7 :
                return onPuzzleEditViewModelLongCenterAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.LongCenterAdapter>) object, fieldId);
            case 8 :
                return onPuzzleEditViewModelLongCenterDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterDecoration>) object, fieldId);
            case 9 :
                return onPuzzleEditViewModelLongPuzzleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onPuzzleEditViewModelTvSelector((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onPuzzleEditViewModelTvLongSelector((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onPuzzleEditViewModelHasBorder((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots mark nothing and schedule nothing.
        return false;
    }
    private boolean onPuzzleEditViewModelTopLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> puzzleEditViewModelTopLayoutManager, int fieldId) {
        // fieldId 0 is what ObservableField reports on set, meaning the whole value changed; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPuzzleEditViewModelTopAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.TopAdapter> puzzleEditViewModelTopAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPuzzleEditViewModelTopDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.TopDecoration> puzzleEditViewModelTopDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPuzzleEditViewModelCenterLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> puzzleEditViewModelCenterLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPuzzleEditViewModelCenterAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.CenterAdapter> puzzleEditViewModelCenterAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPuzzleEditViewModelCenterDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterDecoration> puzzleEditViewModelCenterDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onPuzzleEditViewModelLongCenterLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> puzzleEditViewModelLongCenterLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onPuzzleEditViewModelLongCenterAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.LongCenterAdapter> puzzleEditViewModelLongCenterAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onPuzzleEditViewModelLongCenterDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterDecoration> puzzleEditViewModelLongCenterDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern; 0x200 feeds the 0x2200 mask that drives the four visibility updates.
     */
    private boolean onPuzzleEditViewModelLongPuzzleVisible(androidx.databinding.ObservableField<java.lang.Boolean> puzzleEditViewModelLongPuzzleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onPuzzleEditViewModelTvSelector(androidx.databinding.ObservableField<java.lang.Boolean> puzzleEditViewModelTvSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onPuzzleEditViewModelTvLongSelector(androidx.databinding.ObservableField<java.lang.Boolean> puzzleEditViewModelTvLongSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1000 is the last field bit; together with the model bit it forms the 0x3000 mask for
     * tvBorder.
     */
    private boolean onPuzzleEditViewModelHasBorder(androidx.databinding.ObservableField<java.lang.Boolean> puzzleEditViewModelHasBorder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: changes that arrive during this pass set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if the setter runs meanwhile.
        com.elvitec.picture.puzzle.edit.PuzzleEditViewModel puzzleEditViewModel = mPuzzleEditViewModel;
        // Locals start as null; a skipped block leaves them null, but the matching view update is
        // skipped by the same mask, so those nulls are never applied.
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> puzzleEditViewModelTopLayoutManager = null;
        androidx.recyclerview.widget.LinearLayoutManager puzzleEditViewModelTopLayoutManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.TopAdapter> puzzleEditViewModelTopAdapter = null;
        com.elvitec.picture.puzzle.edit.TopAdapter puzzleEditViewModelTopAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.TopDecoration> puzzleEditViewModelTopDecoration = null;
        com.elvitec.picture.decoration.TopDecoration puzzleEditViewModelTopDecorationGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> puzzleEditViewModelCenterLayoutManager = null;
        androidx.recyclerview.widget.LinearLayoutManager puzzleEditViewModelCenterLayoutManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.CenterAdapter> puzzleEditViewModelCenterAdapter = null;
        com.elvitec.picture.puzzle.edit.CenterAdapter puzzleEditViewModelCenterAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterDecoration> puzzleEditViewModelCenterDecoration = null;
        com.elvitec.picture.decoration.CenterDecoration puzzleEditViewModelCenterDecorationGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> puzzleEditViewModelLongCenterLayoutManager = null;
        androidx.recyclerview.widget.LinearLayoutManager puzzleEditViewModelLongCenterLayoutManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.LongCenterAdapter> puzzleEditViewModelLongCenterAdapter = null;
        com.elvitec.picture.puzzle.edit.LongCenterAdapter puzzleEditViewModelLongCenterAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterDecoration> puzzleEditViewModelLongCenterDecoration = null;
        com.elvitec.picture.decoration.CenterDecoration puzzleEditViewModelLongCenterDecorationGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> puzzleEditViewModelLongPuzzleVisible = null;
        java.lang.Boolean puzzleEditViewModelLongPuzzleVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> puzzleEditViewModelTvSelector = null;
        java.lang.Boolean puzzleEditViewModelTvSelectorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> puzzleEditViewModelTvLongSelector = null;
        java.lang.Boolean puzzleEditViewModelTvLongSelectorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> puzzleEditViewModelHasBorder = null;
        java.lang.Boolean puzzleEditViewModelHasBorderGet = null;

        // 0x3fff covers bits 0 to 13; when none of them is set, no model field is read.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // 0x2001 is the model bit 0x2000 or the topLayoutManager bit 0x1: the block runs when
            // either the model was replaced or that one field fired.
            if ((dirtyFlags & 0x2001L) != 0) {
                    if (puzzleEditViewModel != null) {
                        puzzleEditViewModelTopLayoutManager = puzzleEditViewModel.topLayoutManager;
                    }
                    // Registration happens even when the field is null, which drops any observer
                    // left on the previous model's field; slot 0 routes later changes to
                    // onFieldChange case 0.
                    updateRegistration(0, puzzleEditViewModelTopLayoutManager);
                    if (puzzleEditViewModelTopLayoutManager != null) {
                        // The current value, which may itself be null.
                        puzzleEditViewModelTopLayoutManagerGet = puzzleEditViewModelTopLayoutManager.get();
                    }
            }

            if ((dirtyFlags & 0x2002L) != 0) {
                    if (puzzleEditViewModel != null) {
                        puzzleEditViewModelTopAdapter = puzzleEditViewModel.topAdapter;
                    }
                    updateRegistration(1, puzzleEditViewModelTopAdapter);
                    if (puzzleEditViewModelTopAdapter != null) {
                        puzzleEditViewModelTopAdapterGet = puzzleEditViewModelTopAdapter.get();
                    }
            }

            if ((dirtyFlags & 0x2004L) != 0) {
                    if (puzzleEditViewModel != null) {
                        puzzleEditViewModelTopDecoration = puzzleEditViewModel.topDecoration;
                    }
                    updateRegistration(2, puzzleEditViewModelTopDecoration);
                    if (puzzleEditViewModelTopDecoration != null) {
                        puzzleEditViewModelTopDecorationGet = puzzleEditViewModelTopDecoration.get();
                    }
            }

            if ((dirtyFlags & 0x2008L) != 0) {
                    if (puzzleEditViewModel != null) {
                        puzzleEditViewModelCenterLayoutManager = puzzleEditViewModel.centerLayoutManager;
                    }
                    updateRegistration(3, puzzleEditViewModelCenterLayoutManager);
                    if (puzzleEditViewModelCenterLayoutManager != null) {
                        puzzleEditViewModelCenterLayoutManagerGet = puzzleEditViewModelCenterLayoutManager.get();
                    }
            }

            if ((dirtyFlags & 0x2010L) != 0) {
                    if (puzzleEditViewModel != null) {
                        puzzleEditViewModelCenterAdapter = puzzleEditViewModel.centerAdapter;
                    }
                    updateRegistration(4, puzzleEditViewModelCenterAdapter);
                    if (puzzleEditViewModelCenterAdapter != null) {
                        puzzleEditViewModelCenterAdapterGet = puzzleEditViewModelCenterAdapter.get();
                    }
            }

            if ((dirtyFlags & 0x2020L) != 0) {
                    if (puzzleEditViewModel != null) {
                        puzzleEditViewModelCenterDecoration = puzzleEditViewModel.centerDecoration;
                    }
                    updateRegistration(5, puzzleEditViewModelCenterDecoration);
                    if (puzzleEditViewModelCenterDecoration != null) {
                        puzzleEditViewModelCenterDecorationGet = puzzleEditViewModelCenterDecoration.get();
                    }
            }

            if ((dirtyFlags & 0x2040L) != 0) {
                    if (puzzleEditViewModel != null) {
                        puzzleEditViewModelLongCenterLayoutManager = puzzleEditViewModel.longCenterLayoutManager;
                    }
                    updateRegistration(6, puzzleEditViewModelLongCenterLayoutManager);
                    if (puzzleEditViewModelLongCenterLayoutManager != null) {
                        puzzleEditViewModelLongCenterLayoutManagerGet = puzzleEditViewModelLongCenterLayoutManager.get();
                    }
            }

            if ((dirtyFlags & 0x2080L) != 0) {
                    if (puzzleEditViewModel != null) {
                        puzzleEditViewModelLongCenterAdapter = puzzleEditViewModel.longCenterAdapter;
                    }
                    updateRegistration(7, puzzleEditViewModelLongCenterAdapter);
                    if (puzzleEditViewModelLongCenterAdapter != null) {
                        puzzleEditViewModelLongCenterAdapterGet = puzzleEditViewModelLongCenterAdapter.get();
                    }
            }

            if ((dirtyFlags & 0x2100L) != 0) {
                    if (puzzleEditViewModel != null) {
                        puzzleEditViewModelLongCenterDecoration = puzzleEditViewModel.longCenterDecoration;
                    }
                    updateRegistration(8, puzzleEditViewModelLongCenterDecoration);
                    if (puzzleEditViewModelLongCenterDecoration != null) {
                        puzzleEditViewModelLongCenterDecorationGet = puzzleEditViewModelLongCenterDecoration.get();
                    }
            }

            // When only longPuzzleVisible fired, dirtyFlags is 0x200 and this is the only block
            // that reads the model.
            if ((dirtyFlags & 0x2200L) != 0) {
                    if (puzzleEditViewModel != null) {
                        puzzleEditViewModelLongPuzzleVisible = puzzleEditViewModel.longPuzzleVisible;
                    }
                    updateRegistration(9, puzzleEditViewModelLongPuzzleVisible);
                    if (puzzleEditViewModelLongPuzzleVisible != null) {
                        puzzleEditViewModelLongPuzzleVisibleGet = puzzleEditViewModelLongPuzzleVisible.get();
                    }
            }

            if ((dirtyFlags & 0x2400L) != 0) {
                    if (puzzleEditViewModel != null) {
                        puzzleEditViewModelTvSelector = puzzleEditViewModel.tvSelector;
                    }
                    updateRegistration(10, puzzleEditViewModelTvSelector);
                    if (puzzleEditViewModelTvSelector != null) {
                        puzzleEditViewModelTvSelectorGet = puzzleEditViewModelTvSelector.get();
                    }
            }

            if ((dirtyFlags & 0x2800L) != 0) {
                    if (puzzleEditViewModel != null) {
                        puzzleEditViewModelTvLongSelector = puzzleEditViewModel.tvLongSelector;
                    }
                    updateRegistration(11, puzzleEditViewModelTvLongSelector);
                    if (puzzleEditViewModelTvLongSelector != null) {
                        puzzleEditViewModelTvLongSelectorGet = puzzleEditViewModelTvLongSelector.get();
                    }
            }

            // 0x3000 is 0x2000 | 0x1000, the model bit or the hasBorder bit.
            if ((dirtyFlags & 0x3000L) != 0) {
                    if (puzzleEditViewModel != null) {
                        puzzleEditViewModelHasBorder = puzzleEditViewModel.hasBorder;
                    }
                    updateRegistration(12, puzzleEditViewModelHasBorder);
                    if (puzzleEditViewModelHasBorder != null) {
                        puzzleEditViewModelHasBorderGet = puzzleEditViewModelHasBorder.get();
                    }
            }
        }
        // The apply steps use the same masks as the read steps, so each view is updated exactly
        // when its value was just read.
        if ((dirtyFlags & 0x2001L) != 0) {
            // The value, possibly null, is handed to MyBindingAdapter.setLayoutManager as is.
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.topRecycler, puzzleEditViewModelTopLayoutManagerGet);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.topRecycler, puzzleEditViewModelTopAdapterGet);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.topRecycler, puzzleEditViewModelTopDecorationGet);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.centerRecycler, puzzleEditViewModelCenterLayoutManagerGet);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.centerRecycler, puzzleEditViewModelCenterAdapterGet);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.centerRecycler, puzzleEditViewModelCenterDecorationGet);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.longCenterRecycler, puzzleEditViewModelLongCenterLayoutManagerGet);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.longCenterRecycler, puzzleEditViewModelLongCenterAdapterGet);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.longCenterRecycler, puzzleEditViewModelLongCenterDecorationGet);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // safeUnbox turns a null Boolean into false. With null or false, puzzleLl and
            // centerRecycler are VISIBLE and the long pair is GONE; with true it is the reverse,
            // so exactly one view of each pair shows.
            boolean longVisible = androidx.databinding.ViewDataBinding.safeUnbox(puzzleEditViewModelLongPuzzleVisibleGet);
            this.puzzleLlLong.setVisibility(longVisible ? android.view.View.VISIBLE : android.view.View.GONE);
            this.puzzleLl.setVisibility(longVisible ? android.view.View.GONE : android.view.View.VISIBLE);
            this.longCenterRecycler.setVisibility(longVisible ? android.view.View.VISIBLE : android.view.View.GONE);
            this.centerRecycler.setVisibility(longVisible ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // A null selector value also becomes false here.
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvSort, androidx.databinding.ViewDataBinding.safeUnbox(puzzleEditViewModelTvSelectorGet));
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvLong, androidx.databinding.ViewDataBinding.safeUnbox(puzzleEditViewModelTvLongSelectorGet));
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // tvBorder's selected state follows hasBorder rather than a selector field.
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvBorder, androidx.databinding.ViewDataBinding.safeUnbox(puzzleEditViewModelHasBorderGet));
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Only bit 0x4000 attaches listeners and only invalidateAll sets it, so setting a new
            // model does not re-attach them.
            this.tvSort.setOnClickListener(mCallback1);
            this.tvLong.setOnClickListener(mCallback2);
            this.tvBorder.setOnClickListener(mCallback3);
            this.tvSave.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the index the listener was created with: 1 tvSort, 2 tvLong, 3 tvBorder, 4
        // tvSave.
        switch(sourceId) {
            case 1: {
                // The model is read at click time, so a click uses the current model, and a click
                // that arrives before any model is set does nothing.
                com.elvitec.picture.puzzle.edit.PuzzleEditViewModel puzzleEditViewModel = mPuzzleEditViewModel;
                if (puzzleEditViewModel != null) {
                    puzzleEditViewModel.checkBottomSort();
                }
                break;
            }
            case 2: {
                com.elvitec.picture.puzzle.edit.PuzzleEditViewModel puzzleEditViewModel = mPuzzleEditViewModel;
                if (puzzleEditViewModel != null) {
                    puzzleEditViewModel.checkBottomLong();
                }
                break;
            }
            case 3: {
                com.elvitec.picture.puzzle.edit.PuzzleEditViewModel puzzleEditViewModel = mPuzzleEditViewModel;
                if (puzzleEditViewModel != null) {
                    puzzleEditViewModel.checkBorder();
                }
                break;
            }
            case 4: {
                com.elvitec.picture.puzzle.edit.PuzzleEditViewModel puzzleEditViewModel = mPuzzleEditViewModel;
                if (puzzleEditViewModel != null) {
                    // Same null check as the other cases; the save runs only when a model is
                    // attached.
                    puzzleEditViewModel.savePuzzle();
                }
                break;
            }
        }
    }
}
