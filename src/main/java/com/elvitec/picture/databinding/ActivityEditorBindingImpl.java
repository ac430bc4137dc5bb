/*
 * Implements the editor-screen binding by copying EditorViewModel's observable fields into the
 * editor views through MyBindingAdapter calls and visibility changes. Changes arrive two ways:
 * setModel sets the model bit, and each registered ObservableField reports through onFieldChange,
 * which maps its slot 0–10 to one bit of mDirtyFlags. On rebind, executeBindings takes and clears
 * the flags under the lock, re-reads and re-registers only the fields whose bits are set, then
 * applies only the affected view updates. Every mask it tests includes 0x800 (model replaced) and
 * 0x1000 (invalidateAll), so either one refreshes every field and view.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.BottomSheetGalleryLayout;
import com.cyranor.widget.EditBackView;
import com.cyranor.widget.EditUndoView;
import com.cyranor.widget.EditorBottom;
import com.cyranor.widget.ZoomLayout;
import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.neweditor.EditorViewModel;

import ja.burhanrashid52.photoeditor.BrushViewChangeListener;

public class ActivityEditorBindingImpl extends ActivityEditorBinding {

    /**
     * Null because the layout has no included sub-layouts for the binding to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 11–18 are for views located by resource id; slots 0–10 hold views found by their
        // binding tags, and mapBindings sizes the array at 19 to cover both ranges.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 11);
        sViewsWithIds.put(R.id.repair_layout, 12);
        sViewsWithIds.put(R.id.iv_head, 13);
        sViewsWithIds.put(R.id.rl, 14);
        sViewsWithIds.put(R.id.iv, 15);
        sViewsWithIds.put(R.id.repairRingView, 16);
        sViewsWithIds.put(R.id.magni, 17);
        sViewsWithIds.put(R.id.progress, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only while headPictureVisible is true, always in the opposite state to zoom.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Handed the repairing-or-downloading flag through setRlTouch.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Visible only while downloading is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    public ActivityEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the 19 slots the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, one per model field handled in onFieldChange cases
        // 0–10; each bindings index must match the slot the layout assigned to that view.
        super(bindingComponent, root, 11
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.cyranor.widget.BottomSheetGalleryLayout) bindings[7]
            , (ja.burhanrashid52.photoeditor.DrawingView) bindings[3]
            , (com.cyranor.widget.EditBackView) bindings[8]
            , (com.cyranor.widget.EditorBottom) bindings[6]
            , (com.cyranor.widget.EditUndoView) bindings[5]
            , (com.cyranor.widget.AutoTransitionImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.prilaren.hotdl.gleffect.big.MagnifierLayout) bindings[17]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.cyranor.widget.RepairRingView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[11]
            , (com.cyranor.widget.ZoomLayout) bindings[2]
            );
        // The tags mapBindings used to find views in slots 0–10 are no longer needed once the
        // references are held, so each is cleared.
        this.animationView.setTag(null);
        this.designBottomSheet.setTag(null);
        this.drawView.setTag(null);
        this.editBackView.setTag(null);
        this.editBottom.setTag(null);
        this.editUndoView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.zoom.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first executeBindings to read every field, since no model bit has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
        if (18 == variableId) {
            setModel((com.elvitec.picture.neweditor.EditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.neweditor.EditorViewModel Model) {
        // No null check: a null model makes executeBindings register null for every slot and push
        // defaults (false, 0, null listeners) into the views.
        this.mModel = Model;
        synchronized(this) {
            // 0x800 is in every mask, so replacing the model re-reads all eleven fields from the
            // new instance.
            mDirtyFlags |= 0x800L;
        }
        // Lets observers of this binding see that the model variable changed, separately from the
        // view refresh requested next.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelVipType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelDownloading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelMBottomSheetListener((androidx.databinding.ObservableField<com.cyranor.widget.BottomSheetGalleryLayout.OnBottomSheetListener>) object, fieldId);
            case 3 :
                return onChangeModelDrawListener((androidx.databinding.ObservableField<BrushViewChangeListener>) object, fieldId);
            case 4 :
                return onChangeModelZoomListener((androidx.databinding.ObservableField<com.cyranor.widget.ZoomLayout.ZoomLayoutScaleListener>) object, fieldId);
            case 5 :
                return onChangeModelRepairing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelEditBackListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBackView.OnEditBackListener>) object, fieldId);
            case 8 :
                return onChangeModelMEditorBottomListener((androidx.databinding.ObservableField<com.cyranor.widget.EditorBottom.OnEditorBottomListener>) object, fieldId);
            case 9 :
                return onChangeModelHeadPictureVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelUndoListener((androidx.databinding.ObservableField<com.cyranor.widget.EditUndoView.OnEditUndoListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVipType(androidx.databinding.ObservableField<java.lang.Boolean> ModelVipType, int fieldId) {
        // fieldId 0 is the whole-object change ObservableField sends when its value is set; any
        // other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives mboundView9's visibility and, through the repairing-or-downloading flag,
     * setRlTouch on mboundView10.
     */
    private boolean onChangeModelDownloading(androidx.databinding.ObservableField<java.lang.Boolean> ModelDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reapplies the bottom-sheet listener on designBottomSheet.
     */
    private boolean onChangeModelMBottomSheetListener(androidx.databinding.ObservableField<com.cyranor.widget.BottomSheetGalleryLayout.OnBottomSheetListener> ModelMBottomSheetListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reapplies the listener-typed setOnDrawListener on drawView.
     */
    private boolean onChangeModelDrawListener(androidx.databinding.ObservableField<BrushViewChangeListener> ModelDrawListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelZoomListener(androidx.databinding.ObservableField<com.cyranor.widget.ZoomLayout.ZoomLayoutScaleListener> ModelZoomListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives animationView, the boolean setOnDrawListener call and the touch flag on
     * mboundView10.
     */
    private boolean onChangeModelRepairing(androidx.databinding.ObservableField<java.lang.Boolean> ModelRepairing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reapplies setUndoCompareSize on editUndoView.
     */
    private boolean onChangeModelSize(androidx.databinding.ObservableField<java.lang.Integer> ModelSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEditBackListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBackView.OnEditBackListener> ModelEditBackListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reapplies the listener on editBottom, the same view that also receives the VIP
     * flag under bit 0x1.
     */
    private boolean onChangeModelMEditorBottomListener(androidx.databinding.ObservableField<com.cyranor.widget.EditorBottom.OnEditorBottomListener> ModelMEditorBottomListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 switches mboundView1 and zoom together, one VISIBLE and the other GONE.
     */
    private boolean onChangeModelHeadPictureVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelHeadPictureVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reapplies the undo listener on editUndoView.
     */
    private boolean onChangeModelUndoListener(androidx.databinding.ObservableField<com.cyranor.widget.EditUndoView.OnEditUndoListener> ModelUndoListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving mid-pass sets fresh bits and
        // triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one model even if setModel runs on another
        // thread meanwhile.
        EditorViewModel model = mModel;
        // These defaults are what the views receive when the model or one of its fields is null:
        // false, 0, null listener.
        boolean modelVipType = false;
        ObservableField<Boolean> modelDownloading = null;
        Boolean modelDownloadingGet = null;
        boolean modelDownloadingUnboxed = false;
        int modelDownloadingViewVISIBLEViewGONE = 0;
        BottomSheetGalleryLayout.OnBottomSheetListener modelMBottomSheetListenerGet = null;
        BrushViewChangeListener modelDrawListenerGet = null;
        ZoomLayout.ZoomLayoutScaleListener modelZoomListenerGet = null;
        boolean modelRepairing = false;
        int modelRepairingViewVISIBLEViewGONE = 0;
        boolean modelNotRepairing = false;
        int modelSize = 0;
        EditBackView.OnEditBackListener modelEditBackListenerGet = null;
        EditorBottom.OnEditorBottomListener modelMEditorBottomListenerGet = null;
        int modelHeadPictureVisibleViewVISIBLEViewGONE = 0;
        int modelHeadPictureVisibleViewGONEViewVISIBLE = 0;
        EditUndoView.OnEditUndoListener modelUndoListenerGet = null;
        boolean modelRepairingOrDownloading = false;

        // 0x1fff covers the low 13 bits: 11 field slots, the model bit and the invalidate bit.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1801L) != 0) {
                    ObservableField<Boolean> modelVipTypeField = null;
                    if (model != null) {
                        // read model.vipType
                        modelVipTypeField = model.vipType;
                    }
                    // Moves the slot-0 listener to the current model's field, or drops it when the
                    // model is null, so an old model's field can no longer mark this binding
                    // dirty.
                    updateRegistration(0, modelVipTypeField);

                    // read ViewDataBinding.safeUnbox(model.vipType.get())
                    modelVipType = ViewDataBinding.safeUnbox(modelVipTypeField != null ? modelVipTypeField.get() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (model != null) {
                        // read model.downloading
                        modelDownloading = model.downloading;
                    }
                    // The local modelDownloading stays set for the later combined flag and may be
                    // reused by the read below.
                    updateRegistration(1, modelDownloading);


                    if (modelDownloading != null) {
                        // read model.downloading.get()
                        modelDownloadingGet = modelDownloading.get();
                    }
                    // read ViewDataBinding.safeUnbox(model.downloading.get())
                    modelDownloadingUnboxed = ViewDataBinding.safeUnbox(modelDownloadingGet);
                if((dirtyFlags & 0x1802L) != 0) {
                    if(modelDownloadingUnboxed) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(model.downloading.get()) ? View.VISIBLE : View.GONE
                    modelDownloadingViewVISIBLEViewGONE = ((modelDownloadingUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    ObservableField<BottomSheetGalleryLayout.OnBottomSheetListener> modelMBottomSheetListener = null;
                    if (model != null) {
                        // read model.mBottomSheetListener
                        modelMBottomSheetListener = model.mBottomSheetListener;
                    }
                    updateRegistration(2, modelMBottomSheetListener);


                    if (modelMBottomSheetListener != null) {
                        // read model.mBottomSheetListener.get()
                        modelMBottomSheetListenerGet = modelMBottomSheetListener.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    ObservableField<BrushViewChangeListener> modelDrawListener = null;
                    if (model != null) {
                        // read model.drawListener
                        modelDrawListener = model.drawListener;
                    }
                    updateRegistration(3, modelDrawListener);


                    if (modelDrawListener != null) {
                        // read model.drawListener.get()
                        modelDrawListenerGet = modelDrawListener.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    ObservableField<ZoomLayout.ZoomLayoutScaleListener> modelZoomListener = null;
                    if (model != null) {
                        // read model.zoomListener
                        modelZoomListener = model.zoomListener;
                    }
                    updateRegistration(4, modelZoomListener);


                    if (modelZoomListener != null) {
                        // read model.zoomListener.get()
                        modelZoomListenerGet = modelZoomListener.get();
                    }
            }
            // Also entered when only downloading (0x2) changed, because the combined touch flag
            // computed later needs the current repairing value as well.
            if ((dirtyFlags & 0x1822L) != 0) {
                    ObservableField<Boolean> modelRepairingField = null;
                    if (model != null) {
                        // read model.repairing
                        modelRepairingField = model.repairing;
                    }
                    updateRegistration(5, modelRepairingField);

                    // read ViewDataBinding.safeUnbox(model.repairing.get())
                    modelRepairing = ViewDataBinding.safeUnbox(modelRepairingField != null ? modelRepairingField.get() : null);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(modelRepairing) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // When repairing is false, bit 0x20000 is set on the local copy so the block after
                // this section reads downloading even if its own bit was not dirty.
                if((dirtyFlags & 0x1822L) != 0) {
                    if(modelRepairing) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Only a repairing, model or invalidate change recomputes these two values; a
                // downloading-only change skips them because the views they feed are not updated
                // then.
                if ((dirtyFlags & 0x1820L) != 0) {

                    // read ViewDataBinding.safeUnbox(model.repairing.get()) ? View.VISIBLE : View.GONE
                    modelRepairingViewVISIBLEViewGONE = ((modelRepairing) ? (View.VISIBLE) : (View.GONE));

                    // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(model.repairing.get()))
                    modelNotRepairing = ViewDataBinding.safeUnbox(Boolean.valueOf(!modelRepairing));
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    ObservableField<Integer> modelSizeField = null;
                    if (model != null) {
                        // read model.size
                        modelSizeField = model.size;
                    }
                    updateRegistration(6, modelSizeField);

                    // read ViewDataBinding.safeUnbox(model.size.get())
                    modelSize = ViewDataBinding.safeUnbox(modelSizeField != null ? modelSizeField.get() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    ObservableField<EditBackView.OnEditBackListener> modelEditBackListener = null;
                    if (model != null) {
                        // read model.editBackListener
                        modelEditBackListener = model.editBackListener;
                    }
                    updateRegistration(7, modelEditBackListener);


                    if (modelEditBackListener != null) {
                        // read model.editBackListener.get()
                        modelEditBackListenerGet = modelEditBackListener.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    ObservableField<EditorBottom.OnEditorBottomListener> modelMEditorBottomListener = null;
                    if (model != null) {
                        // read model.mEditorBottomListener
                        modelMEditorBottomListener = model.mEditorBottomListener;
                    }
                    updateRegistration(8, modelMEditorBottomListener);


                    if (modelMEditorBottomListener != null) {
                        // read model.mEditorBottomListener.get()
                        modelMEditorBottomListenerGet = modelMEditorBottomListener.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    ObservableField<Boolean> modelHeadPictureVisibleField = null;
                    if (model != null) {
                        // read model.headPictureVisible
                        modelHeadPictureVisibleField = model.headPictureVisible;
                    }
                    updateRegistration(9, modelHeadPictureVisibleField);

                    // read ViewDataBinding.safeUnbox(model.headPictureVisible.get())
                    boolean modelHeadPictureVisible = ViewDataBinding.safeUnbox(modelHeadPictureVisibleField != null ? modelHeadPictureVisibleField.get() : null);
                if((dirtyFlags & 0x1a00L) != 0) {
                    // Both visibilities come from one value, so mboundView1 and zoom can never be
                    // visible at the same time.
                    if(modelHeadPictureVisible) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(model.headPictureVisible.get()) ? View.GONE : View.VISIBLE
                    modelHeadPictureVisibleViewGONEViewVISIBLE = ((modelHeadPictureVisible) ? (View.GONE) : (View.VISIBLE));

                    // read ViewDataBinding.safeUnbox(model.headPictureVisible.get()) ? View.VISIBLE : View.GONE
                    modelHeadPictureVisibleViewVISIBLEViewGONE = ((modelHeadPictureVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    ObservableField<EditUndoView.OnEditUndoListener> modelUndoListener = null;
                    if (model != null) {
                        // read model.undoListener
                        modelUndoListener = model.undoListener;
                    }
                    updateRegistration(10, modelUndoListener);


                    if (modelUndoListener != null) {
                        // read model.undoListener.get()
                        modelUndoListenerGet = modelUndoListener.get();
                    }
            }
        }
        // the downloading state is only needed here when the model is not repairing
        if ((dirtyFlags & 0x20000L) != 0) {

                // Example: if only repairing changed and is now false, the block at the top for
                // downloading was skipped, so downloading is read here to complete the combined
                // flag.
                if (model != null) {
                    // read model.downloading
                    modelDownloading = model.downloading;
                }
                // Registering slot 1 here keeps downloading observed when this path, not the
                // earlier block, is the one that read it.
                updateRegistration(1, modelDownloading);

                if (modelDownloading != null) {
                    // read model.downloading.get()
                    modelDownloadingGet = modelDownloading.get();
                }
                // read safeUnbox(model.downloading.get())
                modelDownloadingUnboxed = ViewDataBinding.safeUnbox(modelDownloadingGet);
            if((dirtyFlags & 0x1802L) != 0) {
                if(modelDownloadingUnboxed) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        if ((dirtyFlags & 0x1822L) != 0) {

                // read model.repairing.get() ? true : safeUnbox(model.downloading.get())
                modelRepairingOrDownloading = ((modelRepairing) ? (true) : (modelDownloadingUnboxed));
            if((dirtyFlags & 0x1822L) != 0) {
                if(modelRepairingOrDownloading) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        if ((dirtyFlags & 0x1820L) != 0) {

            // The animation view is visible and started only while repairing.
            this.animationView.setVisibility(modelRepairingViewVISIBLEViewGONE);
            MyBindingAdapter.lottieStart(this.animationView, modelRepairing);
            // The boolean form of setOnDrawListener receives the inverse of repairing; on a full
            // refresh it runs before the listener form below.
            MyBindingAdapter.setOnDrawListener(this.drawView, modelNotRepairing);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            MyBindingAdapter.setOnBottomSheetListener(this.designBottomSheet, modelMBottomSheetListenerGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            MyBindingAdapter.setOnDrawListener(this.drawView, modelDrawListenerGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            MyBindingAdapter.setOnEditBackListener(this.editBackView, modelEditBackListenerGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Null model or field reaches the adapter as false.
            MyBindingAdapter.setEditorVipType(this.editBottom, modelVipType);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            MyBindingAdapter.setOnEditorBottomListener(this.editBottom, modelMEditorBottomListenerGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            MyBindingAdapter.setOnEditUndoListener(this.editUndoView, modelUndoListenerGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // A null model or size field reaches the adapter as 0.
            MyBindingAdapter.setUndoCompareSize(this.editUndoView, modelSize);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // mboundView1 and zoom get opposite values here, so exactly one of them is shown.
            this.mboundView1.setVisibility(modelHeadPictureVisibleViewVISIBLEViewGONE);
            this.zoom.setVisibility(modelHeadPictureVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1822L) != 0) {

            // Runs on a downloading, repairing, model or invalidate change, matching the mask
            // under which the combined flag was computed.
            MyBindingAdapter.setRlTouch(this.mboundView10, modelRepairingOrDownloading);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mboundView9.setVisibility(modelDownloadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // A null model or field passes a null listener to the zoom layout.
            MyBindingAdapter.setZoomLayoutScaleListener(this.zoom, modelZoomListenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
