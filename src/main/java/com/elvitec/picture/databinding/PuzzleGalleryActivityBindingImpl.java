/*
 * Binds a PuzzleGalleryViewModel to a screen layout with two RecyclerViews, a horizontal preview
 * list, a count label, an action bar and several containers whose visibility it controls. Each of
 * the view model's seventeen ObservableFields gets a local id from 0 to 16 and a dirty bit at the
 * same position. A change notification sets that bit, and executeBindings later reads only the
 * fields whose own bit, or the view-model or full-rebind bit, is set, then writes the results into
 * the views. A branch bit set during that pass decides whether isExpanse is read at all. One click
 * listener on an inner frame forwards taps to the view model's closeItem.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvitec.picture.BR;
import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryItemAdapter;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryListAdapter;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;
import com.elvitec.picture.puzzle.gallery.PuzzlePreviewAdapter;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.MaxHeightRecyclerView;

import app.binding.callback.IndexedClickListener;

/**
 * Implements the binding and receives indexed click callbacks. Its mutable state is the dirty-flag
 * word and the view-model reference held by the superclass. The flag word is only read or written
 * inside synchronized(this), so marking work and taking a snapshot of it never interleave.
 */
public class PuzzleGalleryActivityBindingImpl extends PuzzleGalleryActivityBinding implements IndexedClickListener.ClickCallback {

    /**
     * Stays null because the layout has no included sub-layouts to hand to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no bound value to fixed slots 12 to 17 in
     * the bindings array, so mapBindings can place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The mboundView fields hold tagged views that receive values but have no id, so they live
     * here instead of in the superclass. The number in each name equals its slot in the bindings
     * array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final FrameLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final RecyclerView mboundView9;
    /**
     * Built once in the constructor but attached to mboundView7 only during a full rebind. It
     * routes clicks back into _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Slots 12 to 17 come after the twelve tagged views in slots 0 to 11, which is why
        // mapBindings is asked for 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.coor1, 13);
        sViewsWithIds.put(R.id.coor, 14);
        sViewsWithIds.put(R.id.app_bar1, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.tv_count_title, 17);
    }

    /**
     * Public entry point for a root view. It walks the view tree once through mapBindings, then
     * hands the collected array to the private constructor.
     */
    public PuzzleGalleryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count: tagged slots 0 to 11 plus the six id-only slots from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its expected view type. If the view at a slot has a different class, this
     * fails with ClassCastException.
     */
    private PuzzleGalleryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 tells the base class how many observable local ids, 0 to 16, this binding may
        // register, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 17
            , (AppBarLayout) bindings[12]
            , (AppBarLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (CoordinatorLayout) bindings[14]
            , (CollapsingToolbarLayout) bindings[13]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (MaxHeightRecyclerView) bindings[6]
            , (GalleryActionBar) bindings[1]
            , (TextView) bindings[17]
            );
        // Tags are cleared once the views have been collected, so the values used for lookup do
        // not stay on the views.
        this.frame.setTag(null);
        this.frameList.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.recycler.setTag(null);
        this.recyclerList.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Index 1 identifies this listener, but _internalCallbackOnClick does not branch on it
        // because this is the only callback.
        mCallback1 = new IndexedClickListener(this, 1);
        // Must run after every view field is assigned, because the rebind it requests touches all
        // of them.
        invalidateAll();
    }

    /**
     * Forces a complete rebind; the constructor calls it so the first pass applies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the single full-rebind
                // bit 0x40000. Every read mask in executeBindings contains 0x40000, so this one
                // bit makes every field be re-read, re-registered and re-applied.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. The word returns to zero only when
     * executeBindings takes its snapshot.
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
     * Generic setter for callers that only know variable ids. Any id other than 30 returns false,
     * telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for id 30 fails with ClassCastException in the cast below.
        if (30 == variableId) {
                setPuzzleGalleryViewModel((PuzzleGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call, even with the same instance or null, sets bit 0x20000, which is in every read mask
     * and re-reads all seventeen fields. With null, every field reference stays null: guiVisible
     * hides mboundView11, empty false shows mboundView10, adapters and managers are passed as
     * null, and the count label reads "(null/9)".
     */
    @Override
    public void setPuzzleGalleryViewModel(@Nullable PuzzleGalleryViewModel puzzleGalleryViewModel) {
        // Stored outside the lock; executeBindings and the click callback each copy the reference
        // into a local before using it.
        this.mPuzzleGalleryViewModel = puzzleGalleryViewModel;
        synchronized(this) {
            // Bit 0x20000 sits just above the seventeen field bits and marks a model swap.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies listeners of this binding as an observable, using the same id 30 that
        // setVariable accepts.
        notifyPropertyChanged(30);
        // During the rebind, each updateRegistration call moves the field listener at its local id
        // from the old model's field to the new one's.
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered ObservableField notifies. localFieldId is the id
     * given to updateRegistration for that field, and a true result makes the base class request a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's id equals the bit position its handler sets. For example, id 5 (size) sets 1
        // << 5 = 0x20. Changing this mapping means changing the matching masks in executeBindings
        // too.
        switch (localFieldId) {
            case 0 :
                return onChangePuzzleGalleryViewModelListLayoutManager((ObservableField<RecyclerView.LayoutManager>) object, fieldId);
            case 1 :
                return onChangePuzzleGalleryViewModelGuiVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangePuzzleGalleryViewModelItemVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangePuzzleGalleryViewModelPickAdapter((ObservableField<PuzzlePreviewAdapter>) object, fieldId);
            case 4 :
                return onChangePuzzleGalleryViewModelTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangePuzzleGalleryViewModelSize((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangePuzzleGalleryViewModelIsExpanse((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangePuzzleGalleryViewModelCheckBoxListener((ObservableField<GalleryActionBar.CheckBoxListener>) object, fieldId);
            case 8 :
                return onChangePuzzleGalleryViewModelEmpty((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangePuzzleGalleryViewModelActionListener((ObservableField<GalleryActionBar.ActionListener>) object, fieldId);
            case 10 :
                return onChangePuzzleGalleryViewModelListAdapter((ObservableField<PuzzleGalleryListAdapter>) object, fieldId);
            case 11 :
                return onChangePuzzleGalleryViewModelItemDecoration((ObservableField<RecyclerView.ItemDecoration>) object, fieldId);
            case 12 :
                return onChangePuzzleGalleryViewModelPickItemDecoration((ObservableField<PuzzleHorizontalItemDecoration>) object, fieldId);
            case 13 :
                return onChangePuzzleGalleryViewModelIvRes((ObservableField<Integer>) object, fieldId);
            case 14 :
                return onChangePuzzleGalleryViewModelPickManager((ObservableField<LinearLayoutManager>) object, fieldId);
            case 15 :
                return onChangePuzzleGalleryViewModelGalleryItemAdapter((ObservableField<PuzzleGalleryItemAdapter>) object, fieldId);
            case 16 :
                return onChangePuzzleGalleryViewModelLayoutManager((ObservableField<RecyclerView.LayoutManager>) object, fieldId);
        }
        // Ids outside 0 to 16 are ignored and trigger no rebind.
        return false;
    }
    /**
     * Every handler has the same shape. Only a whole-value change with BR._all, which
     * ObservableField.set sends, marks the bit and returns true. Any other field id returns false
     * and leaves the flags alone.
     */
    private boolean onChangePuzzleGalleryViewModelListLayoutManager(ObservableField<RecyclerView.LayoutManager> PuzzleGalleryViewModelListLayoutManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleGalleryViewModelGuiVisible(ObservableField<Boolean> PuzzleGalleryViewModelGuiVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleGalleryViewModelItemVisible(ObservableField<Boolean> PuzzleGalleryViewModelItemVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleGalleryViewModelPickAdapter(ObservableField<PuzzlePreviewAdapter> PuzzleGalleryViewModelPickAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleGalleryViewModelTitle(ObservableField<String> PuzzleGalleryViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleGalleryViewModelSize(ObservableField<Integer> PuzzleGalleryViewModelSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is also part of the itemVisible mask 0x60044, so an isExpanse change re-runs the
     * itemVisible block and the frame visibility rather than a block of its own.
     */
    private boolean onChangePuzzleGalleryViewModelIsExpanse(ObservableField<Boolean> PuzzleGalleryViewModelIsExpanse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleGalleryViewModelCheckBoxListener(ObservableField<GalleryActionBar.CheckBoxListener> PuzzleGalleryViewModelCheckBoxListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for empty drives only mboundView10's visibility.
     */
    private boolean onChangePuzzleGalleryViewModelEmpty(ObservableField<Boolean> PuzzleGalleryViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleGalleryViewModelActionListener(ObservableField<GalleryActionBar.ActionListener> PuzzleGalleryViewModelActionListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleGalleryViewModelListAdapter(ObservableField<PuzzleGalleryListAdapter> PuzzleGalleryViewModelListAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleGalleryViewModelItemDecoration(ObservableField<RecyclerView.ItemDecoration> PuzzleGalleryViewModelItemDecoration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleGalleryViewModelPickItemDecoration(ObservableField<PuzzleHorizontalItemDecoration> PuzzleGalleryViewModelPickItemDecoration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 for ivRes feeds setCenterRes on the title bar.
     */
    private boolean onChangePuzzleGalleryViewModelIvRes(ObservableField<Integer> PuzzleGalleryViewModelIvRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleGalleryViewModelPickManager(ObservableField<LinearLayoutManager> PuzzleGalleryViewModelPickManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleGalleryViewModelGalleryItemAdapter(ObservableField<PuzzleGalleryItemAdapter> PuzzleGalleryViewModelGalleryItemAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last field bit, 0x10000; the model-swap bit 0x20000 and full-rebind bit 0x40000 come right
     * after it.
     */
    private boolean onChangePuzzleGalleryViewModelLayoutManager(ObservableField<RecyclerView.LayoutManager> PuzzleGalleryViewModelLayoutManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. It reads each field whose bit, or the model or full bit, is set,
     * registering listeners as it goes. It then evaluates the isExpanse branch and the combined
     * frame visibility. Finally it writes each view whose mask matches, so views with unchanged
     * inputs are not touched.
     */
    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps the whole pass on one model even if the field is replaced mid-bind.
        PuzzleGalleryViewModel puzzleGalleryViewModel = mPuzzleGalleryViewModel;
        // These defaults are what views receive when the model or a field is null: null objects,
        // false booleans and 0 ints.
        ObservableField<RecyclerView.LayoutManager> puzzleGalleryViewModelListLayoutManager = null;
        RecyclerView.LayoutManager puzzleGalleryViewModelListLayoutManagerGet = null;
        ObservableField<Boolean> puzzleGalleryViewModelGuiVisible = null;
        boolean puzzleGalleryViewModelGuiVisibleGet = false;
        int puzzleGalleryViewModelGuiVisibleViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> puzzleGalleryViewModelItemVisible = null;
        boolean puzzleGalleryViewModelItemVisibleGet = false;
        int puzzleGalleryViewModelItemVisibleViewVISIBLEViewGONE = 0;
        int puzzleGalleryViewModelItemVisibleViewVISIBLEViewINVISIBLE = 0;
        ObservableField<PuzzlePreviewAdapter> puzzleGalleryViewModelPickAdapter = null;
        PuzzlePreviewAdapter puzzleGalleryViewModelPickAdapterGet = null;
        ObservableField<String> puzzleGalleryViewModelTitle1 = null;
        String puzzleGalleryViewModelTitleGet = null;
        ObservableField<Integer> puzzleGalleryViewModelSize1 = null;
        Integer puzzleGalleryViewModelSizeGet = null;
        String puzzleGalleryViewModelSizeText = null;
        ObservableField<GalleryActionBar.CheckBoxListener> puzzleGalleryViewModelCheckBoxListener = null;
        GalleryActionBar.CheckBoxListener puzzleGalleryViewModelCheckBoxListenerGet = null;
        ObservableField<Boolean> puzzleGalleryViewModelEmpty1 = null;
        boolean puzzleGalleryViewModelEmptyGet = false;
        int puzzleGalleryViewModelEmptyViewGONEViewVISIBLE = 0;
        ObservableField<GalleryActionBar.ActionListener> puzzleGalleryViewModelActionListener = null;
        GalleryActionBar.ActionListener puzzleGalleryViewModelActionListenerGet = null;
        ObservableField<PuzzleGalleryListAdapter> puzzleGalleryViewModelListAdapter = null;
        PuzzleGalleryListAdapter puzzleGalleryViewModelListAdapterGet = null;
        ObservableField<RecyclerView.ItemDecoration> puzzleGalleryViewModelItemDecoration = null;
        RecyclerView.ItemDecoration puzzleGalleryViewModelItemDecorationGet = null;
        ObservableField<PuzzleHorizontalItemDecoration> puzzleGalleryViewModelPickItemDecoration = null;
        PuzzleHorizontalItemDecoration puzzleGalleryViewModelPickItemDecorationGet = null;
        ObservableField<Integer> puzzleGalleryViewModelIvRes = null;
        int puzzleGalleryViewModelIvRes1 = 0;
        ObservableField<LinearLayoutManager> puzzleGalleryViewModelPickManager = null;
        LinearLayoutManager puzzleGalleryViewModelPickManagerGet = null;
        ObservableField<PuzzleGalleryItemAdapter> puzzleGalleryViewModelGalleryItemAdapter = null;
        PuzzleGalleryItemAdapter puzzleGalleryViewModelGalleryItemAdapterGet = null;
        ObservableField<RecyclerView.LayoutManager> puzzleGalleryViewModelLayoutManager = null;
        RecyclerView.LayoutManager puzzleGalleryViewModelLayoutManagerGet = null;
        ObservableField<Boolean> puzzleGalleryViewModelIsExpanse = null;
        boolean puzzleGalleryViewModelIsExpanseGet = false;
        boolean puzzleGalleryViewModelItemVisibleOrIsExpanse = false;
        int puzzleGalleryViewModelItemVisibleOrIsExpanseViewINVISIBLEViewVISIBLE = 0;

        // 0x7ffff covers the seventeen field bits plus the model and full-rebind bits. Branch bits
        // above it are only added during this pass.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Each mask is one field bit plus 0x60000, so a block runs when its own field changed,
            // the model was replaced or everything was invalidated. For example, 0x60001 is
            // listLayoutManager's bit 0x1 plus those two.
            if ((dirtyFlags & 0x60001L) != 0) {
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.listLayoutManager
                    puzzleGalleryViewModelListLayoutManager = puzzleGalleryViewModel.listLayoutManager;
                }
                // Registers the current field under local id 0, replacing any earlier registration
                // at that id. With null it only unregisters.
                updateRegistration(0, puzzleGalleryViewModelListLayoutManager);

                if (puzzleGalleryViewModelListLayoutManager != null) {
                    // read puzzleGalleryViewModel.listLayoutManager.get()
                    puzzleGalleryViewModelListLayoutManagerGet = puzzleGalleryViewModelListLayoutManager.get();
                }
            }
            // guiVisible, bit 0x2, controls only mboundView11.
            if ((dirtyFlags & 0x60002L) != 0) {
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.guiVisible
                    puzzleGalleryViewModelGuiVisible = puzzleGalleryViewModel.guiVisible;
                }
                updateRegistration(1, puzzleGalleryViewModelGuiVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModel.guiVisible.get())
                puzzleGalleryViewModelGuiVisibleGet = ViewDataBinding.safeUnbox(puzzleGalleryViewModelGuiVisible != null ? puzzleGalleryViewModelGuiVisible.get() : null);
                // Repeats the outer test, so it always holds here. The bits it adds, 0x400000 for
                // true and 0x200000 for false, only record which branch was taken.
                if((dirtyFlags & 0x60002L) != 0) {
                    if(puzzleGalleryViewModelGuiVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // true gives VISIBLE; false or a null field gives GONE.
                puzzleGalleryViewModelGuiVisibleViewVISIBLEViewGONE = ((puzzleGalleryViewModelGuiVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The mask includes 0x40 as well as 0x4, so a change to either itemVisible or
            // isExpanse recomputes itemVisible and, below, the combined frame visibility.
            if ((dirtyFlags & 0x60044L) != 0) {
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.itemVisible
                    puzzleGalleryViewModelItemVisible = puzzleGalleryViewModel.itemVisible;
                }
                updateRegistration(2, puzzleGalleryViewModelItemVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModel.itemVisible.get())
                puzzleGalleryViewModelItemVisibleGet = ViewDataBinding.safeUnbox(puzzleGalleryViewModelItemVisible != null ? puzzleGalleryViewModelItemVisible.get() : null);
                if((dirtyFlags & 0x60044L) != 0) {
                    if(puzzleGalleryViewModelItemVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            // Bit 0x80000 records itemVisible as false, and it is the only trigger
                            // for reading isExpanse after this block.
                            dirtyFlags |= 0x80000L;
                    }
                }
                // This narrower mask 0x60004 leaves out the isExpanse bit, so a change to
                // isExpanse alone does not rewrite frameList or mboundView4.
                if((dirtyFlags & 0x60004L) != 0) {
                    if(puzzleGalleryViewModelItemVisibleGet) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x60004L) != 0) {
                        // One flag gives two visibilities: when itemVisible is false, mboundView4
                        // collapses with GONE while frameList keeps its space with INVISIBLE.
                        puzzleGalleryViewModelItemVisibleViewVISIBLEViewGONE = ((puzzleGalleryViewModelItemVisibleGet) ? (View.VISIBLE) : (View.GONE));
                        puzzleGalleryViewModelItemVisibleViewVISIBLEViewINVISIBLE = ((puzzleGalleryViewModelItemVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
                }
            }
            // pickAdapter, bit 0x8, goes to the preview list mboundView9.
            if ((dirtyFlags & 0x60008L) != 0) {
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.pickAdapter
                    puzzleGalleryViewModelPickAdapter = puzzleGalleryViewModel.pickAdapter;
                }
                updateRegistration(3, puzzleGalleryViewModelPickAdapter);

                if (puzzleGalleryViewModelPickAdapter != null) {
                    // read puzzleGalleryViewModel.pickAdapter.get()
                    puzzleGalleryViewModelPickAdapterGet = puzzleGalleryViewModelPickAdapter.get();
                }
            }
            // title, bit 0x10, becomes the centre title of the action bar.
            if ((dirtyFlags & 0x60010L) != 0) {
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.title
                    puzzleGalleryViewModelTitle1 = puzzleGalleryViewModel.title;
                }
                updateRegistration(4, puzzleGalleryViewModelTitle1);

                if (puzzleGalleryViewModelTitle1 != null) {
                    // read puzzleGalleryViewModel.title.get()
                    puzzleGalleryViewModelTitleGet = puzzleGalleryViewModelTitle1.get();
                }
            }
            // size, bit 0x20, drives the count label mboundView8.
            if ((dirtyFlags & 0x60020L) != 0) {
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.size
                    puzzleGalleryViewModelSize1 = puzzleGalleryViewModel.size;
                }
                updateRegistration(5, puzzleGalleryViewModelSize1);

                // The label is built as "(" + size + "/9)", so a size of 3 gives "(3/9)". A null
                // field or model leaves the Integer null, and string concatenation then gives
                // "(null/9)".
                if (puzzleGalleryViewModelSize1 != null) {
                    // read puzzleGalleryViewModel.size.get()
                    puzzleGalleryViewModelSizeGet = puzzleGalleryViewModelSize1.get();
                }

                // read ((("(") + (puzzleGalleryViewModel.size.get())) + ("/9")) + (")")
                puzzleGalleryViewModelSizeText = ((("(") + (puzzleGalleryViewModelSizeGet)) + ("/9")) + (")");
            }
            // checkBoxListener, bit 0x80, is handed to the action bar's checkbox.
            if ((dirtyFlags & 0x60080L) != 0) {
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.checkBoxListener
                    puzzleGalleryViewModelCheckBoxListener = puzzleGalleryViewModel.checkBoxListener;
                }
                updateRegistration(7, puzzleGalleryViewModelCheckBoxListener);

                if (puzzleGalleryViewModelCheckBoxListener != null) {
                    // read puzzleGalleryViewModel.checkBoxListener.get()
                    puzzleGalleryViewModelCheckBoxListenerGet = puzzleGalleryViewModelCheckBoxListener.get();
                }
            }
            // empty, bit 0x100; safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0x60100L) != 0) {
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.empty
                    puzzleGalleryViewModelEmpty1 = puzzleGalleryViewModel.empty;
                }
                updateRegistration(8, puzzleGalleryViewModelEmpty1);

                // read androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModel.empty.get())
                puzzleGalleryViewModelEmptyGet = ViewDataBinding.safeUnbox(puzzleGalleryViewModelEmpty1 != null ? puzzleGalleryViewModelEmpty1.get() : null);
                if((dirtyFlags & 0x60100L) != 0) {
                    if(puzzleGalleryViewModelEmptyGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // The mapping is inverted: empty true hides mboundView10 with GONE, while false or
                // null shows it.
                puzzleGalleryViewModelEmptyViewGONEViewVISIBLE = ((puzzleGalleryViewModelEmptyGet) ? (View.GONE) : (View.VISIBLE));
            }
            // actionListener, bit 0x200, is handed to the action bar.
            if ((dirtyFlags & 0x60200L) != 0) {
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.actionListener
                    puzzleGalleryViewModelActionListener = puzzleGalleryViewModel.actionListener;
                }
                updateRegistration(9, puzzleGalleryViewModelActionListener);

                if (puzzleGalleryViewModelActionListener != null) {
                    // read puzzleGalleryViewModel.actionListener.get()
                    puzzleGalleryViewModelActionListenerGet = puzzleGalleryViewModelActionListener.get();
                }
            }
            // listAdapter, bit 0x400, goes to recyclerList.
            if ((dirtyFlags & 0x60400L) != 0) {
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.listAdapter
                    puzzleGalleryViewModelListAdapter = puzzleGalleryViewModel.listAdapter;
                }
                updateRegistration(10, puzzleGalleryViewModelListAdapter);

                if (puzzleGalleryViewModelListAdapter != null) {
                    // read puzzleGalleryViewModel.listAdapter.get()
                    puzzleGalleryViewModelListAdapterGet = puzzleGalleryViewModelListAdapter.get();
                }
            }
            // itemDecoration, bit 0x800, goes to recycler.
            if ((dirtyFlags & 0x60800L) != 0) {
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.itemDecoration
                    puzzleGalleryViewModelItemDecoration = puzzleGalleryViewModel.itemDecoration;
                }
                updateRegistration(11, puzzleGalleryViewModelItemDecoration);

                if (puzzleGalleryViewModelItemDecoration != null) {
                    // read puzzleGalleryViewModel.itemDecoration.get()
                    puzzleGalleryViewModelItemDecorationGet = puzzleGalleryViewModelItemDecoration.get();
                }
            }
            // pickItemDecoration, bit 0x1000, is applied to mboundView9, not to recycler.
            if ((dirtyFlags & 0x61000L) != 0) {
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.pickItemDecoration
                    puzzleGalleryViewModelPickItemDecoration = puzzleGalleryViewModel.pickItemDecoration;
                }
                updateRegistration(12, puzzleGalleryViewModelPickItemDecoration);

                if (puzzleGalleryViewModelPickItemDecoration != null) {
                    // read puzzleGalleryViewModel.pickItemDecoration.get()
                    puzzleGalleryViewModelPickItemDecorationGet = puzzleGalleryViewModelPickItemDecoration.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.ivRes
                    puzzleGalleryViewModelIvRes = puzzleGalleryViewModel.ivRes;
                }
                // safeUnbox below turns a null resource id into 0, and setCenterRes then receives
                // that 0.
                updateRegistration(13, puzzleGalleryViewModelIvRes);

                // read androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModel.ivRes.get())
                puzzleGalleryViewModelIvRes1 = ViewDataBinding.safeUnbox(puzzleGalleryViewModelIvRes != null ? puzzleGalleryViewModelIvRes.get() : null);
            }
            // pickManager, bit 0x4000, becomes mboundView9's layout manager.
            if ((dirtyFlags & 0x64000L) != 0) {
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.pickManager
                    puzzleGalleryViewModelPickManager = puzzleGalleryViewModel.pickManager;
                }
                updateRegistration(14, puzzleGalleryViewModelPickManager);

                if (puzzleGalleryViewModelPickManager != null) {
                    // read puzzleGalleryViewModel.pickManager.get()
                    puzzleGalleryViewModelPickManagerGet = puzzleGalleryViewModelPickManager.get();
                }
            }
            // galleryItemAdapter, bit 0x8000, goes to recycler.
            if ((dirtyFlags & 0x68000L) != 0) {
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.galleryItemAdapter
                    puzzleGalleryViewModelGalleryItemAdapter = puzzleGalleryViewModel.galleryItemAdapter;
                }
                updateRegistration(15, puzzleGalleryViewModelGalleryItemAdapter);

                if (puzzleGalleryViewModelGalleryItemAdapter != null) {
                    // read puzzleGalleryViewModel.galleryItemAdapter.get()
                    puzzleGalleryViewModelGalleryItemAdapterGet = puzzleGalleryViewModelGalleryItemAdapter.get();
                }
            }
            // layoutManager's bit 0x10000 is the highest field bit, giving mask 0x70000.
            if ((dirtyFlags & 0x70000L) != 0) {
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.layoutManager
                    puzzleGalleryViewModelLayoutManager = puzzleGalleryViewModel.layoutManager;
                }
                updateRegistration(16, puzzleGalleryViewModelLayoutManager);

                if (puzzleGalleryViewModelLayoutManager != null) {
                    // read puzzleGalleryViewModel.layoutManager.get()
                    puzzleGalleryViewModelLayoutManagerGet = puzzleGalleryViewModelLayoutManager.get();
                }
            }
        }
        // isExpanse is only read when itemVisible is false
        if ((dirtyFlags & 0x80000L) != 0) {
            // When itemVisible is true this block is skipped: isExpanse keeps its false default in
            // this pass, and the registration at id 6 is left as it was.
            if (puzzleGalleryViewModel != null) {
                // read puzzleGalleryViewModel.isExpanse
                puzzleGalleryViewModelIsExpanse = puzzleGalleryViewModel.isExpanse;
            }
            // Local id 6 matches bit 0x40 in onFieldChange.
            updateRegistration(6, puzzleGalleryViewModelIsExpanse);

            // read androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModel.isExpanse.get())
            puzzleGalleryViewModelIsExpanseGet = ViewDataBinding.safeUnbox(puzzleGalleryViewModelIsExpanse != null ? puzzleGalleryViewModelIsExpanse.get() : null);
        }
        // Short-circuits: if itemVisible is true the result is true without consulting isExpanse,
        // matching the read skipped above.
        if ((dirtyFlags & 0x60044L) != 0) {
            // read puzzleGalleryViewModel.itemVisible.get() ? true : puzzleGalleryViewModel.isExpanse.get()
            puzzleGalleryViewModelItemVisibleOrIsExpanse = ((puzzleGalleryViewModelItemVisibleGet) ? (true) : (puzzleGalleryViewModelIsExpanseGet));
            // Like the earlier nested checks, this only records the branch bits 0x40000000 and
            // 0x20000000.
            if((dirtyFlags & 0x60044L) != 0) {
                if(puzzleGalleryViewModelItemVisibleOrIsExpanse) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // frame is INVISIBLE when itemVisible or isExpanse is true and VISIBLE only when both
            // are false. For example, itemVisible false and isExpanse true give INVISIBLE.
            puzzleGalleryViewModelItemVisibleOrIsExpanseViewINVISIBLEViewVISIBLE = ((puzzleGalleryViewModelItemVisibleOrIsExpanse) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // Writes use the same masks as the reads, so a view is set only when one of its inputs
        // could have changed.
        if ((dirtyFlags & 0x60044L) != 0) {
            this.frame.setVisibility(puzzleGalleryViewModelItemVisibleOrIsExpanseViewINVISIBLEViewVISIBLE);
        }
        // Both views depend only on itemVisible, so an isExpanse change leaves them as they are.
        if ((dirtyFlags & 0x60004L) != 0) {
            this.frameList.setVisibility(puzzleGalleryViewModelItemVisibleViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(puzzleGalleryViewModelItemVisibleViewVISIBLEViewGONE);
        }
        // Shown or hidden from the inverted empty value computed above.
        if ((dirtyFlags & 0x60100L) != 0) {
            this.mboundView10.setVisibility(puzzleGalleryViewModelEmptyViewGONEViewVISIBLE);
        }
        // Only guiVisible changes reach mboundView11.
        if ((dirtyFlags & 0x60002L) != 0) {
            this.mboundView11.setVisibility(puzzleGalleryViewModelGuiVisibleViewVISIBLEViewGONE);
        }
        // Only the full-rebind bit opens this block. The click listener and the false rcvAnimation
        // setting are applied on the first bind and after any later invalidateAll, not when the
        // view model is swapped.
        if ((dirtyFlags & 0x40000L) != 0) {
            // The listener reads the current view model when clicked, so it does not need
            // re-attaching after a model swap.
            this.mboundView7.setOnClickListener(mCallback1);
            MyBindingAdapter.rcvAnimation(this.recycler, (boolean) false);
            MyBindingAdapter.rcvAnimation(this.recyclerList, (boolean) false);
        }
        // Only the size bit, the model swap or a full rebind rewrite the label.
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, puzzleGalleryViewModelSizeText);
        }
        // mboundView9 has three inputs written independently: adapter, item decoration and layout
        // manager, each only when its own field or a model or full change marks it.
        if ((dirtyFlags & 0x60008L) != 0) {
            MyBindingAdapter.setAdapter(this.mboundView9, puzzleGalleryViewModelPickAdapterGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            MyBindingAdapter.setItemDecoration(this.mboundView9, puzzleGalleryViewModelPickItemDecorationGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            MyBindingAdapter.setLayoutManager(this.mboundView9, puzzleGalleryViewModelPickManagerGet);
        }
        // When all are dirty, recycler receives galleryItemAdapter, itemDecoration and
        // layoutManager in that order.
        if ((dirtyFlags & 0x68000L) != 0) {
            MyBindingAdapter.setAdapter(this.recycler, puzzleGalleryViewModelGalleryItemAdapterGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            MyBindingAdapter.setItemDecoration(this.recycler, puzzleGalleryViewModelItemDecorationGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            MyBindingAdapter.setLayoutManager(this.recycler, puzzleGalleryViewModelLayoutManagerGet);
        }
        // recyclerList gets only listAdapter and listLayoutManager; it has no decoration.
        if ((dirtyFlags & 0x60400L) != 0) {
            MyBindingAdapter.setAdapter(this.recyclerList, puzzleGalleryViewModelListAdapterGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            MyBindingAdapter.setLayoutManager(this.recyclerList, puzzleGalleryViewModelListLayoutManagerGet);
        }
        // The title bar gets four separate inputs: action listener, centre title, centre resource
        // and checkbox listener. Each is rewritten only when its own bit or a model or full change
        // is set.
        if ((dirtyFlags & 0x60200L) != 0) {
            MyBindingAdapter.setActionListener(this.title, puzzleGalleryViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            MyBindingAdapter.setCenterTitle(this.title, puzzleGalleryViewModelTitleGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            MyBindingAdapter.setCenterRes(this.title, puzzleGalleryViewModelIvRes1);
        }
        // A null listener from an unset field or model is passed as is.
        if ((dirtyFlags & 0x60080L) != 0) {
            MyBindingAdapter.setActionCkListener(this.title, puzzleGalleryViewModelCheckBoxListenerGet);
        }
    }

    /**
     * Click entry point for mCallback1. sourceId and the clicked view are unused because only one
     * callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackView) {
        // localize variables for thread safety
        PuzzleGalleryViewModel puzzleGalleryViewModel = mPuzzleGalleryViewModel;
        // The model is read at click time, so a tap reaches whichever model is bound at that
        // moment; with no model the tap does nothing.
        boolean puzzleGalleryViewModelJavaLangObjectNull = false;

        puzzleGalleryViewModelJavaLangObjectNull = (puzzleGalleryViewModel) != (null);
        if (puzzleGalleryViewModelJavaLangObjectNull) {
            puzzleGalleryViewModel.closeItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
