/*
 * Connects a SmartCutoutViewModel to the smart cutout screen. It watches each of the model's
 * ObservableFields and pushes changes to the title bar, template RecyclerView, sticker view,
 * bottom tab and loading view through MyBindingAdapter. All state lives in one long dirty mask
 * guarded by synchronized(this): field callbacks and the model setter set bits, and invalidateAll
 * sets all of them. executeBindings takes a snapshot, clears the mask, re-reads only the dirty
 * fields and calls the matching adapters. The constructor ends with invalidateAll so the first
 * pass writes every value; after that, setSmartCutoutViewModel or setVariable with id 32 supplies
 * the model.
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
 * Binds R.layout.activity_smart_cutout.
 */
public class ActivitySmartCutoutBindingImpl extends ActivitySmartCutoutBinding {

    /**
     * There are no included layouts, so mapBindings only has to find views by their binding tags
     * or by the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only view_line is found by id, into slot 7 of the bindings array. The other views are
        // found through their binding tags, which is why the constructor clears the tags of those
        // views but not of viewLine.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): smartCutoutViewModel.actionListener
        flag 1 (0x2L): smartCutoutViewModel.headTitle
        flag 2 (0x4L): smartCutoutViewModel.smartTemplateManager
        flag 3 (0x8L): smartCutoutViewModel.smartAdapter
        flag 4 (0x10L): smartCutoutViewModel.smartItemDecoration
        flag 5 (0x20L): smartCutoutViewModel.scrollListener
        flag 6 (0x40L): smartCutoutViewModel.stickParams
        flag 9 (0x200L): smartCutoutViewModel.smartBottomListener
        flag 10 (0x400L): smartCutoutViewModel.stickerListener
        flag 11 (0x800L): smartCutoutViewModel.deleteIcon
        flag 12 (0x1000L): smartCutoutViewModel.zoomIcon
        flag 13 (0x2000L): smartCutoutViewModel.flipIcon
        flag 14 (0x4000L): smartCutoutViewModel.mPath
        flag 15 (0x8000L): smartCutoutViewModel
        flag 16 (0x10000L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds an 8-entry bindings array (indices 0 to 7) from root, then passes it to the private
     * constructor, which casts each entry.
     */
    public ActivitySmartCutoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySmartCutoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the layout: 0 is the root RelativeLayout, 1 the title bar, 2 the
        // sticker view, 3 the RecyclerView, 5 the bottom tab, 6 the loading view and 7 the view
        // found by id. The value 15 is the number of observed-field slots.
        super(bindingComponent, root, 15
            , (com.cyranor.widget.SmartBottomTab) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.elvitec.picture.widget.loading.SmartLoading) bindings[6]
            , (com.xiaopo.flying.sticker.StickerView) bindings[2]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings matched on.
        this.mboundView0.setTag(null);
        this.titleLayout.setTag(null);
        this.stick.setTag(null);
        this.smartRecycler.setTag(null);
        this.smartBottomTab.setTag(null);
        this.startLoading.setTag(null);
        // setRootTag stores this binding on the root view, which is how DataBindingUtil.getBinding
        // finds it again later.
        setRootTag(root);
        // Marks every flag dirty so the first executeBindings pushes all values, including nulls
        // while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1ffff covers bits 0 to 16, so every flag in the mapping is set, including the
                // model bit 0x8000 that every block in executeBindings tests.
                mDirtyFlags = 0x1ffffL;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some source has changed since the last executeBindings cleared the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the same property id this class passes to notifyPropertyChanged. Any other id
        // returns false, so a caller that sets variables generically can tell this layout has no
        // such variable.
        if (32 == variableId) {
            setSmartCutoutViewModel((com.elvitec.picture.cutout.SmartCutoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmartCutoutViewModel(@Nullable com.elvitec.picture.cutout.SmartCutoutViewModel SmartCutoutViewModel) {
        this.mSmartCutoutViewModel = SmartCutoutViewModel;
        synchronized(this) {
            // 0x8000 is part of every mask in executeBindings, so a new model, or null, makes all
            // thirteen fields be re-read, re-registered and re-applied.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding's own property 32 before the rebind is scheduled.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // bit 1<<n; for example, slot 9 sets 0x200. Slots 7 and 8 are never registered, so they
        // fall through to false.
        switch (localFieldId) {
            case 0 :
                return onSmartCutoutViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 1 :
                return onSmartCutoutViewModelHeadTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSmartCutoutViewModelSmartTemplateManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 3 :
                return onSmartCutoutViewModelSmartAdapter((androidx.databinding.ObservableField<com.elvitec.picture.cutout.SmartTemplateGideAdapter>) object, fieldId);
            case 4 :
                return onSmartCutoutViewModelSmartItemDecoration((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration>) object, fieldId);
            case 5 :
                return onSmartCutoutViewModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
            case 6 :
                return onSmartCutoutViewModelStickParams((androidx.databinding.ObservableField<android.widget.RelativeLayout.LayoutParams>) object, fieldId);
            case 9 :
                return onSmartCutoutViewModelSmartBottomListener((androidx.databinding.ObservableField<com.cyranor.widget.SmartBottomTab.OnSmartBottomTabListener>) object, fieldId);
            case 10 :
                return onSmartCutoutViewModelStickerListener((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener>) object, fieldId);
            case 11 :
                return onSmartCutoutViewModelDeleteIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 12 :
                return onSmartCutoutViewModelZoomIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 13 :
                return onSmartCutoutViewModelFlipIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 14 :
                return onSmartCutoutViewModelMPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSmartCutoutViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> smartCutoutViewModelActionListener, int fieldId) {
        // fieldId 0 is what ObservableField reports for a whole-value set. Returning true tells
        // ViewDataBinding to schedule a rebind, and any other id is ignored without marking
        // anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmartCutoutViewModelHeadTitle(androidx.databinding.ObservableField<java.lang.String> smartCutoutViewModelHeadTitle, int fieldId) {
        // Slot 1 maps to bit 0x2, which the 0x8002 blocks test. A new title alone therefore
        // re-runs only setCenterTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmartCutoutViewModelSmartTemplateManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> smartCutoutViewModelSmartTemplateManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmartCutoutViewModelSmartAdapter(androidx.databinding.ObservableField<com.elvitec.picture.cutout.SmartTemplateGideAdapter> smartCutoutViewModelSmartAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmartCutoutViewModelSmartItemDecoration(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> smartCutoutViewModelSmartItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmartCutoutViewModelScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> smartCutoutViewModelScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmartCutoutViewModelStickParams(androidx.databinding.ObservableField<android.widget.RelativeLayout.LayoutParams> smartCutoutViewModelStickParams, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmartCutoutViewModelSmartBottomListener(androidx.databinding.ObservableField<com.cyranor.widget.SmartBottomTab.OnSmartBottomTabListener> smartCutoutViewModelSmartBottomListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 9 maps to 0x200 rather than 0x80, because bits 7 and 8 have no field
                    // behind them.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmartCutoutViewModelStickerListener(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener> smartCutoutViewModelStickerListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmartCutoutViewModelDeleteIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> smartCutoutViewModelDeleteIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 belongs to the shared icon mask 0xb800, so changing only the
                    // delete icon still re-reads the zoom and flip icons and re-applies all three.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmartCutoutViewModelZoomIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> smartCutoutViewModelZoomIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmartCutoutViewModelFlipIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> smartCutoutViewModelFlipIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmartCutoutViewModelMPath(androidx.databinding.ObservableField<java.lang.String> smartCutoutViewModelMPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 14 maps to 0x4000, which combines with the model bit to form 0xc000,
                    // the mask that drives setSmartUr.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A field change that arrives while the
        // views are updating sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass works on a single model. Each field and value
        // pair below starts null and stays null when the model or field is missing, so the
        // adapters then receive null.
        com.elvitec.picture.cutout.SmartCutoutViewModel smartCutoutViewModel = mSmartCutoutViewModel;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> smartCutoutViewModelActionListener = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener smartCutoutViewModelActionListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> smartCutoutViewModelHeadTitle = null;
        java.lang.String smartCutoutViewModelHeadTitleGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> smartCutoutViewModelSmartTemplateManager = null;
        androidx.recyclerview.widget.GridLayoutManager smartCutoutViewModelSmartTemplateManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.cutout.SmartTemplateGideAdapter> smartCutoutViewModelSmartAdapter = null;
        com.elvitec.picture.cutout.SmartTemplateGideAdapter smartCutoutViewModelSmartAdapterGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> smartCutoutViewModelSmartItemDecoration = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration smartCutoutViewModelSmartItemDecorationGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> smartCutoutViewModelScrollListener = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener smartCutoutViewModelScrollListenerGet = null;
        androidx.databinding.ObservableField<android.widget.RelativeLayout.LayoutParams> smartCutoutViewModelStickParams = null;
        android.widget.RelativeLayout.LayoutParams smartCutoutViewModelStickParamsGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.SmartBottomTab.OnSmartBottomTabListener> smartCutoutViewModelSmartBottomListener = null;
        com.cyranor.widget.SmartBottomTab.OnSmartBottomTabListener smartCutoutViewModelSmartBottomListenerGet = null;
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener> smartCutoutViewModelStickerListener = null;
        com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener smartCutoutViewModelStickerListenerGet = null;
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> smartCutoutViewModelDeleteIcon = null;
        com.xiaopo.flying.sticker.BitmapStickerIcon smartCutoutViewModelDeleteIconGet = null;
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> smartCutoutViewModelZoomIcon = null;
        com.xiaopo.flying.sticker.BitmapStickerIcon smartCutoutViewModelZoomIconGet = null;
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> smartCutoutViewModelFlipIcon = null;
        com.xiaopo.flying.sticker.BitmapStickerIcon smartCutoutViewModelFlipIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> smartCutoutViewModelMPath = null;
        java.lang.String smartCutoutViewModelMPathGet = null;

        // Field reads happen only when some bit from 0 to 15 is set; bit 16 lies outside this
        // test.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Each block runs when its own bit or the model bit is set; for example, 0x8001 is the
            // model bit combined with the actionListener bit.
            if ((dirtyFlags & 0x8001L) != 0) {
                    if (smartCutoutViewModel != null) {
                        smartCutoutViewModelActionListener = smartCutoutViewModel.actionListener;
                    }
                    // updateRegistration moves slot 0's listener onto the model's current
                    // ObservableField and drops the previous one. Passing null only unregisters,
                    // so after a model swap the old fields stop marking this binding dirty.
                    updateRegistration(0, smartCutoutViewModelActionListener);
                    if (smartCutoutViewModelActionListener != null) {
                        smartCutoutViewModelActionListenerGet = smartCutoutViewModelActionListener.get();
                    }
            }

            if ((dirtyFlags & 0x8002L) != 0) {
                    if (smartCutoutViewModel != null) {
                        smartCutoutViewModelHeadTitle = smartCutoutViewModel.headTitle;
                    }
                    updateRegistration(1, smartCutoutViewModelHeadTitle);
                    if (smartCutoutViewModelHeadTitle != null) {
                        smartCutoutViewModelHeadTitleGet = smartCutoutViewModelHeadTitle.get();
                    }
            }

            if ((dirtyFlags & 0x8004L) != 0) {
                    if (smartCutoutViewModel != null) {
                        smartCutoutViewModelSmartTemplateManager = smartCutoutViewModel.smartTemplateManager;
                    }
                    updateRegistration(2, smartCutoutViewModelSmartTemplateManager);
                    if (smartCutoutViewModelSmartTemplateManager != null) {
                        smartCutoutViewModelSmartTemplateManagerGet = smartCutoutViewModelSmartTemplateManager.get();
                    }
            }

            if ((dirtyFlags & 0x8008L) != 0) {
                    if (smartCutoutViewModel != null) {
                        smartCutoutViewModelSmartAdapter = smartCutoutViewModel.smartAdapter;
                    }
                    updateRegistration(3, smartCutoutViewModelSmartAdapter);
                    if (smartCutoutViewModelSmartAdapter != null) {
                        smartCutoutViewModelSmartAdapterGet = smartCutoutViewModelSmartAdapter.get();
                    }
            }

            if ((dirtyFlags & 0x8010L) != 0) {
                    if (smartCutoutViewModel != null) {
                        smartCutoutViewModelSmartItemDecoration = smartCutoutViewModel.smartItemDecoration;
                    }
                    updateRegistration(4, smartCutoutViewModelSmartItemDecoration);
                    if (smartCutoutViewModelSmartItemDecoration != null) {
                        smartCutoutViewModelSmartItemDecorationGet = smartCutoutViewModelSmartItemDecoration.get();
                    }
            }

            if ((dirtyFlags & 0x8020L) != 0) {
                    if (smartCutoutViewModel != null) {
                        smartCutoutViewModelScrollListener = smartCutoutViewModel.scrollListener;
                    }
                    updateRegistration(5, smartCutoutViewModelScrollListener);
                    if (smartCutoutViewModelScrollListener != null) {
                        smartCutoutViewModelScrollListenerGet = smartCutoutViewModelScrollListener.get();
                    }
            }

            if ((dirtyFlags & 0x8040L) != 0) {
                    if (smartCutoutViewModel != null) {
                        smartCutoutViewModelStickParams = smartCutoutViewModel.stickParams;
                    }
                    updateRegistration(6, smartCutoutViewModelStickParams);
                    if (smartCutoutViewModelStickParams != null) {
                        smartCutoutViewModelStickParamsGet = smartCutoutViewModelStickParams.get();
                    }
            }

            if ((dirtyFlags & 0x8200L) != 0) {
                    if (smartCutoutViewModel != null) {
                        smartCutoutViewModelSmartBottomListener = smartCutoutViewModel.smartBottomListener;
                    }
                    updateRegistration(9, smartCutoutViewModelSmartBottomListener);
                    if (smartCutoutViewModelSmartBottomListener != null) {
                        smartCutoutViewModelSmartBottomListenerGet = smartCutoutViewModelSmartBottomListener.get();
                    }
            }

            if ((dirtyFlags & 0x8400L) != 0) {
                    if (smartCutoutViewModel != null) {
                        smartCutoutViewModelStickerListener = smartCutoutViewModel.stickerListener;
                    }
                    updateRegistration(10, smartCutoutViewModelStickerListener);
                    if (smartCutoutViewModelStickerListener != null) {
                        smartCutoutViewModelStickerListenerGet = smartCutoutViewModelStickerListener.get();
                    }
            }

            // The three icon blocks share mask 0xb800, made of 0x8000, 0x2000, 0x1000 and 0x800,
            // because setStickIcon takes all three icons at once. A change to any one of them must
            // re-fetch the other two, or the adapter would be called with null for them.
            if ((dirtyFlags & 0xb800L) != 0) {
                    if (smartCutoutViewModel != null) {
                        smartCutoutViewModelDeleteIcon = smartCutoutViewModel.deleteIcon;
                    }
                    updateRegistration(11, smartCutoutViewModelDeleteIcon);
                    if (smartCutoutViewModelDeleteIcon != null) {
                        smartCutoutViewModelDeleteIconGet = smartCutoutViewModelDeleteIcon.get();
                    }
            }

            if ((dirtyFlags & 0xb800L) != 0) {
                    if (smartCutoutViewModel != null) {
                        smartCutoutViewModelZoomIcon = smartCutoutViewModel.zoomIcon;
                    }
                    updateRegistration(12, smartCutoutViewModelZoomIcon);
                    if (smartCutoutViewModelZoomIcon != null) {
                        smartCutoutViewModelZoomIconGet = smartCutoutViewModelZoomIcon.get();
                    }
            }

            if ((dirtyFlags & 0xb800L) != 0) {
                    if (smartCutoutViewModel != null) {
                        smartCutoutViewModelFlipIcon = smartCutoutViewModel.flipIcon;
                    }
                    updateRegistration(13, smartCutoutViewModelFlipIcon);
                    if (smartCutoutViewModelFlipIcon != null) {
                        smartCutoutViewModelFlipIconGet = smartCutoutViewModelFlipIcon.get();
                    }
            }

            // 0xc000 is the model bit combined with the mPath bit, so this block runs for a new
            // model or a new mPath value.
            if ((dirtyFlags & 0xc000L) != 0) {
                    if (smartCutoutViewModel != null) {
                        smartCutoutViewModelMPath = smartCutoutViewModel.mPath;
                    }
                    updateRegistration(14, smartCutoutViewModelMPath);
                    if (smartCutoutViewModelMPath != null) {
                        smartCutoutViewModelMPathGet = smartCutoutViewModelMPath.get();
                    }
            }
        }
        // The view updates come after all reads and reuse the same masks, so a view is touched
        // only when its source was re-read in this pass.
        if ((dirtyFlags & 0x8001L) != 0) {
            // setActionListener and setCenterTitle both target titleLayout but run under separate
            // bits, so either can change without re-applying the other.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.titleLayout, smartCutoutViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.titleLayout, smartCutoutViewModelHeadTitleGet);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.smartRecycler, smartCutoutViewModelSmartTemplateManagerGet);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.smartRecycler, smartCutoutViewModelSmartAdapterGet);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.smartRecycler, smartCutoutViewModelSmartItemDecorationGet);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.smartRecycler, smartCutoutViewModelScrollListenerGet);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            // The layout params go to the sticker view; with no model set, setStickLayoutParams
            // receives null.
            com.elvitec.picture.binding.MyBindingAdapter.setStickLayoutParams(this.stick, smartCutoutViewModelStickParamsGet);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setOnSmartBottomTabListener(this.smartBottomTab, smartCutoutViewModelSmartBottomListenerGet);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setStickerListener(this.stick, smartCutoutViewModelStickerListenerGet);
        }
        if ((dirtyFlags & 0xb800L) != 0) {
            // One call with all three icons, matching the shared mask used for reading them above.
            com.elvitec.picture.binding.MyBindingAdapter.setStickIcon(this.stick, smartCutoutViewModelDeleteIconGet, smartCutoutViewModelZoomIconGet, smartCutoutViewModelFlipIconGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // The loading view receives mPath's string, which is null when either the model or the
            // field is missing.
            com.elvitec.picture.binding.MyBindingAdapter.setSmartUr(this.startLoading, smartCutoutViewModelMPathGet);
        }
    }
}
