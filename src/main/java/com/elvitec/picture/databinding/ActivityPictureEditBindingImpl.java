/*
 * Binds the picture-edit screen's views to a PictureEditViewModel. The constructor collects 31
 * views from the inflated layout, passes them to the base class and schedules a full bind. Each of
 * the 23 ObservableFields the model exposes is registered under a local id from 0 to 22, and a
 * change to that field sets the matching bit in mDirtyFlags. Bit 23 marks a newly set model and
 * bit 24 a full invalidation. executeBindings takes and clears those bits, re-reads only the
 * fields whose bits are set, derives visibility and enable states, and pushes them into the views
 * directly or through MyBindingAdapter.
 */
package com.elvitec.picture.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Concrete binding for the edit layout. It fills the view fields it inherits from
 * ActivityPictureEditBinding and adds three RelativeLayouts, at slots 8, 13 and 14, that only this
 * class touches.
 */
public class ActivityPictureEditBindingImpl extends ActivityPictureEditBinding {

    /**
     * No included sub-layouts are bound, so sIncludes stays null and mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 16 to 30 of the bindings array. These are views that carry an
     * id but no binding expression; slots 0 to 15 hold the views whose properties executeBindings
     * sets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the bindings[] index cast in the private constructor.
        // For example, R.id.zoom goes to slot 19, which becomes the ZoomLayout argument, and
        // R.id.scroller goes to slot 17, which becomes the ScrollerWidget argument.
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 16);
        sViewsWithIds.put(R.id.scroller, 17);
        sViewsWithIds.put(R.id.auto_view, 18);
        sViewsWithIds.put(R.id.zoom, 19);
        sViewsWithIds.put(R.id.rl, 20);
        sViewsWithIds.put(R.id.iv, 21);
        sViewsWithIds.put(R.id.repairRingView, 22);
        sViewsWithIds.put(R.id.magni, 23);
        sViewsWithIds.put(R.id.graffitiview, 24);
        sViewsWithIds.put(R.id.griffi_repairRingView, 25);
        sViewsWithIds.put(R.id.frame_bg, 26);
        sViewsWithIds.put(R.id.view_bottom, 27);
        sViewsWithIds.put(R.id.edit_undo_view, 28);
        sViewsWithIds.put(R.id.fragment_bottom_new_container, 29);
        sViewsWithIds.put(R.id.fragment_bottom_container, 30);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView13;
    /**
     * executeBindings drives these three layouts from the model: mboundView13's touch state from
     * the downloading-or-compare result, mboundView14's touch state from repairing, and
     * mboundView8's visibility from downloading.
     */
    @NonNull
    private final RelativeLayout mboundView14;
    /**
     * The dirty-flag field below starts with every bit set. The constructor's invalidateAll call
     * replaces that with bit 24 alone before any bind can run.
     */
    @NonNull
    private final RelativeLayout mboundView8;

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings fills a 31-slot array (indices 0 to 30) from root, using
     * sViewsWithIds for the id-only views, and the private constructor unpacks that array.
     */
    public ActivityPictureEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and hands them to the base constructor, together with
     * 23, the number of observable fields this binding can register (local ids 0 to 22). The
     * argument order must match the base constructor's parameters, and each index must match the
     * slot mapBindings filled. A mismatched pairing fails with a ClassCastException while the
     * binding is being built.
     */
    private ActivityPictureEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23
            , (com.cyranor.widget.AdjustLegView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.elvitec.picture.widget.AutoView) bindings[18]
            , (com.elvitec.picture.widget.BorderView) bindings[3]
            , (com.cyranor.widget.BottomTab) bindings[11]
            , (ja.burhanrashid52.photoeditor.DrawingView) bindings[6]
            , (com.cyranor.widget.EditBackView) bindings[12]
            , (com.cyranor.widget.EditUndoView) bindings[28]
            , (com.cyranor.widget.NewSeekBarTab) bindings[10]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[29]
            , (com.cyranor.widget.BGEditBottomView) bindings[26]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[24]
            , (com.cyranor.widget.RepairRingView) bindings[25]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (com.elvitec.picture.widget.MoveView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.prilaren.hotdl.gleffect.big.MagnifierLayout) bindings[23]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[9]
            , (com.cyranor.widget.BGEditBottomView) bindings[5]
            , (com.cyranor.widget.RepairRingView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.cyranor.widget.ScrollerWidget) bindings[17]
            , (com.xiaopo.flying.sticker.StickerView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[27]
            , (com.cyranor.widget.ZoomLayout) bindings[19]
            );
        // Once mapBindings has located the views with binding expressions, their tags are cleared.
        // The three local RelativeLayouts are assigned from their slots and cleared the same way
        // just below.
        this.adJustView.setTag(null);
        this.animationView.setTag(null);
        this.borderView.setTag(null);
        this.bottomTab.setTag(null);
        this.drawView.setTag(null);
        this.editBackView.setTag(null);
        this.filterSeek.setTag(null);
        this.griffitiLayout.setTag(null);
        this.ivLater.setTag(null);
        this.layout.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progress.setTag(null);
        this.repairLayout.setTag(null);
        this.stick.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later. invalidateAll then sets bit 24 and requests the first full bind, so the views
        // receive model values only after construction has finished.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending flags with bit 24 alone instead of ORing it in. Every block mask in
     * executeBindings includes bit 24, so this single bit makes the next pass re-read and re-apply
     * everything. It is also the only bit that triggers setStickConfig. requestRebind is called
     * after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including bit 23 after a model change.
     * Because sIncludes is null, there are no child bindings to ask as well.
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
     * Accepts only variable id 26, the same id passed to notifyPropertyChanged. The object is cast
     * to PictureEditViewModel, so a value of another type throws ClassCastException. Null is
     * allowed and clears the model. Any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setPictureEditViewModel((com.elvitec.picture.edit.PictureEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then ORs in bit 23. Every field block in executeBindings includes bit
     * 23, so the next pass re-reads all 23 fields from the new model and moves the registrations
     * onto its ObservableFields. With a null model every field reads as null, booleans become
     * false, the toggled views go GONE (filterSeek INVISIBLE) and the listeners are set to null.
     */
    @Override
    public void setPictureEditViewModel(@Nullable com.elvitec.picture.edit.PictureEditViewModel PictureEditViewModel) {
        this.mPictureEditViewModel = PictureEditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Lets observers of this binding's properties learn that variable 26 changed before the
        // rebind is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Called when a registered ObservableField changes. localFieldId is the id given to
     * updateRegistration and equals the bit position its handler sets. For example, id 17
     * (downloading) sets 0x20000, which is 1 << 17. Ids outside 0 to 22 fall through and return
     * false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePictureEditViewModelDeleteIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 1 :
                return onChangePictureEditViewModelMoveData((androidx.databinding.ObservableField<com.elvitec.picture.entity.MoveData>) object, fieldId);
            case 2 :
                return onChangePictureEditViewModelEditBackListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBackView.OnEditBackListener>) object, fieldId);
            case 3 :
                return onChangePictureEditViewModelStickShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePictureEditViewModelDrawListener((androidx.databinding.ObservableField<ja.burhanrashid52.photoeditor.BrushViewChangeListener>) object, fieldId);
            case 5 :
                return onChangePictureEditViewModelGlCaptureCallback((androidx.databinding.ObservableField<com.cyranor.filter.widget.GLImageSurfaceView.CaptureCallback>) object, fieldId);
            case 6 :
                return onChangePictureEditViewModelRepairVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangePictureEditViewModelTemplateBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 8 :
                return onChangePictureEditViewModelZoomIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 9 :
                return onChangePictureEditViewModelGraffitiVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangePictureEditViewModelFlipIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 11 :
                return onChangePictureEditViewModelSbNewListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 12 :
                return onChangePictureEditViewModelMoveBodeShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangePictureEditViewModelMoveListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.MoveView.MoveListener>) object, fieldId);
            case 14 :
                return onChangePictureEditViewModelLegViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangePictureEditViewModelRepairing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangePictureEditViewModelAnimationStarting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangePictureEditViewModelDownloading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangePictureEditViewModelOnBottomTabListener((androidx.databinding.ObservableField<com.cyranor.widget.BottomTab.OnBottomTabListener>) object, fieldId);
            case 19 :
                return onChangePictureEditViewModelHaveFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangePictureEditViewModelCompare((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangePictureEditViewModelLutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangePictureEditViewModelAdjustListener((androidx.databinding.ObservableField<com.cyranor.widget.AdjustLegView.OnAdjustListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to field id 0, the id an ObservableField reports when its
     * value is set. It then ORs its one bit into mDirtyFlags; any other field id returns false and
     * leaves the flags alone. This handler sets bit 0, which shares mask 0x1800501 with zoomIcon
     * and flipIcon, so a change to any of the three icons re-applies all three through
     * setStickIcon.
     */
    private boolean onChangePictureEditViewModelDeleteIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> PictureEditViewModelDeleteIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1. executeBindings then re-reads moveData once and gives that same value to both
     * borderView and ivLater.
     */
    private boolean onChangePictureEditViewModelMoveData(androidx.databinding.ObservableField<com.elvitec.picture.entity.MoveData> PictureEditViewModelMoveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2, which re-applies only the EditBackView listener. The back view's clickability
     * depends on downloading instead.
     */
    private boolean onChangePictureEditViewModelEditBackListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBackView.OnEditBackListener> PictureEditViewModelEditBackListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3. The unboxed value controls both the border and the icon display of the sticker
     * view.
     */
    private boolean onChangePictureEditViewModelStickShow(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelStickShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4, which reinstalls the brush listener on drawView. The repairing bit calls a
     * different setOnDrawListener overload, one that takes a boolean.
     */
    private boolean onChangePictureEditViewModelDrawListener(androidx.databinding.ObservableField<ja.burhanrashid52.photoeditor.BrushViewChangeListener> PictureEditViewModelDrawListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5, which passes the new capture callback straight to ivLater.
     */
    private boolean onChangePictureEditViewModelGlCaptureCallback(androidx.databinding.ObservableField<com.cyranor.filter.widget.GLImageSurfaceView.CaptureCallback> PictureEditViewModelGlCaptureCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6, the only bit besides 23 and 24 that re-applies repairLayout's visibility.
     */
    private boolean onChangePictureEditViewModelRepairVisible(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelRepairVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7. The bitmap reaches ivLater through MyBindingAdapter.setBitmap, and a null field
     * or value is passed on as null.
     */
    private boolean onChangePictureEditViewModelTemplateBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> PictureEditViewModelTemplateBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8, one of the three icon bits in mask 0x1800501.
     */
    private boolean onChangePictureEditViewModelZoomIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> PictureEditViewModelZoomIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9, which toggles griffitiLayout between VISIBLE and GONE.
     */
    private boolean onChangePictureEditViewModelGraffitiVisible(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelGraffitiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10, the last of the three icon bits that all feed one setStickIcon call.
     */
    private boolean onChangePictureEditViewModelFlipIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> PictureEditViewModelFlipIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11. The listener goes to filterSeek, whose visibility is governed by the haveFilter
     * chain rather than by this bit.
     */
    private boolean onChangePictureEditViewModelSbNewListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> PictureEditViewModelSbNewListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12, which re-applies moveBodeShow to the sticker view.
     */
    private boolean onChangePictureEditViewModelMoveBodeShow(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelMoveBodeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13, which re-applies ivLater's move listener.
     */
    private boolean onChangePictureEditViewModelMoveListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.MoveView.MoveListener> PictureEditViewModelMoveListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14, which toggles adJustView between VISIBLE and GONE. Its listener depends on bit
     * 22.
     */
    private boolean onChangePictureEditViewModelLegViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelLegViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15. One repairing value feeds four targets: the animation view's visibility and its
     * playback, drawView's boolean draw listener (with the value negated), and mboundView14's
     * touch state.
     */
    private boolean onChangePictureEditViewModelRepairing(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelRepairing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16. animationStarting is read only when haveFilter and lutVisible both resolve to
     * true. Because mask 0x1a90000 includes bit 16, a change still reruns the whole filter chain
     * starting from haveFilter.
     */
    private boolean onChangePictureEditViewModelAnimationStarting(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelAnimationStarting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17. Masks 0x1820000 and 0x1920000 both contain it, so a downloading change updates
     * the bottom tab, back view, progress and mboundView8, and also recomputes mboundView13's
     * touch state.
     */
    private boolean onChangePictureEditViewModelDownloading(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18, which reinstalls the bottom tab listener.
     */
    private boolean onChangePictureEditViewModelOnBottomTabListener(androidx.databinding.ObservableField<com.cyranor.widget.BottomTab.OnBottomTabListener> PictureEditViewModelOnBottomTabListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19, the head of the chain that decides filterSeek's visibility.
     */
    private boolean onChangePictureEditViewModelHaveFilter(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelHaveFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20. compare belongs to mask 0x1920000, so a change also re-reads downloading,
     * because compare matters only while downloading is false.
     */
    private boolean onChangePictureEditViewModelCompare(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelCompare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21. lutVisible is read only while haveFilter is true, but its bit is in mask
     * 0x1a90000, so the chain is recomputed.
     */
    private boolean onChangePictureEditViewModelLutVisible(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelLutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 22, which reinstalls adJustView's adjust listener.
     */
    private boolean onChangePictureEditViewModelAdjustListener(androidx.databinding.ObservableField<com.cyranor.widget.AdjustLegView.OnAdjustListener> PictureEditViewModelAdjustListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. First it reads the fields whose bits are set. Then it resolves
     * chained conditions, recording extra branch bits on the local copy of the flags. Last it
     * writes to views. Bits 25 and above are set only on that local copy. They record which branch
     * a condition took, so compare, lutVisible and animationStarting are read only when they can
     * change a result.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing mDirtyFlags in one locked step means a field change that arrives
        // during the rest of the pass sets a fresh bit and schedules another pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one model. If
        // setPictureEditViewModel runs meanwhile, its bit 23 arrives after the snapshot and
        // triggers a further pass.
        com.elvitec.picture.edit.PictureEditViewModel pictureEditViewModel = mPictureEditViewModel;
        // Locals start as null or false, and safeUnbox turns a null Boolean into false. A missing
        // model or field therefore yields null listeners and false flags rather than an exception.
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> pictureEditViewModelDeleteIcon = null;
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> pictureEditViewModelZoomIcon = null;
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> pictureEditViewModelFlipIcon = null;
        androidx.databinding.ObservableField<com.elvitec.picture.entity.MoveData> pictureEditViewModelMoveData = null;
        androidx.databinding.ObservableField<com.cyranor.widget.EditBackView.OnEditBackListener> pictureEditViewModelEditBackListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelStickShow = null;
        androidx.databinding.ObservableField<ja.burhanrashid52.photoeditor.BrushViewChangeListener> pictureEditViewModelDrawListener = null;
        androidx.databinding.ObservableField<com.cyranor.filter.widget.GLImageSurfaceView.CaptureCallback> pictureEditViewModelGlCaptureCallback = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelRepairVisible = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> pictureEditViewModelTemplateBitmap = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelGraffitiVisible = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> pictureEditViewModelSbNewListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelMoveBodeShow = null;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.MoveView.MoveListener> pictureEditViewModelMoveListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelLegViewVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelRepairing = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelDownloading = null;
        androidx.databinding.ObservableField<com.cyranor.widget.BottomTab.OnBottomTabListener> pictureEditViewModelOnBottomTabListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelHaveFilter = null;
        androidx.databinding.ObservableField<com.cyranor.widget.AdjustLegView.OnAdjustListener> pictureEditViewModelAdjustListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelCompare = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelLutVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelAnimationStarting = null;
        com.xiaopo.flying.sticker.BitmapStickerIcon pictureEditViewModelDeleteIconGet = null;
        com.xiaopo.flying.sticker.BitmapStickerIcon pictureEditViewModelZoomIconGet = null;
        com.xiaopo.flying.sticker.BitmapStickerIcon pictureEditViewModelFlipIconGet = null;
        com.elvitec.picture.entity.MoveData pictureEditViewModelMoveDataGet = null;
        com.cyranor.widget.EditBackView.OnEditBackListener pictureEditViewModelEditBackListenerGet = null;
        boolean pictureEditViewModelStickShowGet = false;
        ja.burhanrashid52.photoeditor.BrushViewChangeListener pictureEditViewModelDrawListenerGet = null;
        com.cyranor.filter.widget.GLImageSurfaceView.CaptureCallback pictureEditViewModelGlCaptureCallbackGet = null;
        boolean pictureEditViewModelRepairVisibleGet = false;
        int pictureEditViewModelRepairVisibleViewVISIBLEViewGONE = 0;
        android.graphics.Bitmap pictureEditViewModelTemplateBitmapGet = null;
        boolean pictureEditViewModelGraffitiVisibleGet = false;
        int pictureEditViewModelGraffitiVisibleViewVISIBLEViewGONE = 0;
        com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener pictureEditViewModelSbNewListenerGet = null;
        boolean pictureEditViewModelMoveBodeShowGet = false;
        com.elvitec.picture.widget.MoveView.MoveListener pictureEditViewModelMoveListenerGet = null;
        boolean pictureEditViewModelLegViewVisibleGet = false;
        int pictureEditViewModelLegViewVisibleViewVISIBLEViewGONE = 0;
        boolean pictureEditViewModelRepairingGet = false;
        boolean pictureEditViewModelRepairingGetNot = false;
        int pictureEditViewModelRepairingViewVISIBLEViewGONE = 0;
        boolean pictureEditViewModelDownloadingGet = false;
        boolean pictureEditViewModelDownloadingGetNot = false;
        int pictureEditViewModelDownloadingViewVISIBLEViewGONE = 0;
        com.cyranor.widget.BottomTab.OnBottomTabListener pictureEditViewModelOnBottomTabListenerGet = null;
        boolean pictureEditViewModelHaveFilterGet = false;
        com.cyranor.widget.AdjustLegView.OnAdjustListener pictureEditViewModelAdjustListenerGet = null;
        boolean pictureEditViewModelCompareGet = false;
        boolean pictureEditViewModelLutVisibleGet = false;
        boolean pictureEditViewModelAnimationStartingGetNot = false;
        int filterSeekVisibility = 0;

        // 0x1ffffff covers bits 0 to 24, every bit the shown code can put into mDirtyFlags. When
        // none is set, the read stage is skipped entirely.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


                // Mask 0x1800501 is bits 0, 8 and 10 plus bit 23 (new model) and bit 24 (full
                // refresh). Every block below follows the same pattern: its own bits plus
                // 0x1800000.
                if ((dirtyFlags & 0x1800501L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.deleteIcon
                            pictureEditViewModelDeleteIcon = pictureEditViewModel.deleteIcon;
                            // read pictureEditViewModel.zoomIcon
                            pictureEditViewModelZoomIcon = pictureEditViewModel.zoomIcon;
                            // read pictureEditViewModel.flipIcon
                            pictureEditViewModelFlipIcon = pictureEditViewModel.flipIcon;
                        }
                        // updateRegistration ties local ids 0, 8 and 10 to the current model's
                        // ObservableFields, replacing any registration on a previous model's
                        // fields. Later changes to these fields then arrive in onFieldChange under
                        // these ids.
                        updateRegistration(0, pictureEditViewModelDeleteIcon);
                        updateRegistration(8, pictureEditViewModelZoomIcon);
                        updateRegistration(10, pictureEditViewModelFlipIcon);


                        // A null field leaves its icon null. All three icons are passed together
                        // to setStickIcon at the apply stage.
                        if (pictureEditViewModelDeleteIcon != null) {
                            // read pictureEditViewModel.deleteIcon.get()
                            pictureEditViewModelDeleteIconGet = pictureEditViewModelDeleteIcon.get();
                        }
                        if (pictureEditViewModelZoomIcon != null) {
                            // read pictureEditViewModel.zoomIcon.get()
                            pictureEditViewModelZoomIconGet = pictureEditViewModelZoomIcon.get();
                        }
                        if (pictureEditViewModelFlipIcon != null) {
                            // read pictureEditViewModel.flipIcon.get()
                            pictureEditViewModelFlipIconGet = pictureEditViewModelFlipIcon.get();
                        }
                }
                // moveData is fetched once here, registered under id 1, and later given to both
                // borderView and ivLater.
                if ((dirtyFlags & 0x1800002L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.moveData
                            pictureEditViewModelMoveData = pictureEditViewModel.moveData;
                        }
                        updateRegistration(1, pictureEditViewModelMoveData);


                        if (pictureEditViewModelMoveData != null) {
                            // read pictureEditViewModel.moveData.get()
                            pictureEditViewModelMoveDataGet = pictureEditViewModelMoveData.get();
                        }
                }
                // The back listener is registered under id 2 and read only if the field exists.
                if ((dirtyFlags & 0x1800004L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.editBackListener
                            pictureEditViewModelEditBackListener = pictureEditViewModel.editBackListener;
                        }
                        updateRegistration(2, pictureEditViewModelEditBackListener);


                        if (pictureEditViewModelEditBackListener != null) {
                            // read pictureEditViewModel.editBackListener.get()
                            pictureEditViewModelEditBackListenerGet = pictureEditViewModelEditBackListener.get();
                        }
                }
                // stickShow goes through safeUnbox, so a null field or a null value counts as
                // false and turns off the sticker border and icons.
                if ((dirtyFlags & 0x1800008L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.stickShow
                            pictureEditViewModelStickShow = pictureEditViewModel.stickShow;
                        }
                        updateRegistration(3, pictureEditViewModelStickShow);


                        // read pictureEditViewModel.stickShow.get()
                        pictureEditViewModelStickShowGet = ViewDataBinding.safeUnbox(pictureEditViewModelStickShow != null ? pictureEditViewModelStickShow.get() : null);
                }
                // The brush listener is registered under id 4. A null field leaves it null, and
                // null is what drawView's listener adapter then receives.
                if ((dirtyFlags & 0x1800010L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.drawListener
                            pictureEditViewModelDrawListener = pictureEditViewModel.drawListener;
                        }
                        updateRegistration(4, pictureEditViewModelDrawListener);


                        if (pictureEditViewModelDrawListener != null) {
                            // read pictureEditViewModel.drawListener.get()
                            pictureEditViewModelDrawListenerGet = pictureEditViewModelDrawListener.get();
                        }
                }
                // The capture callback is registered under id 5 and read only under bit 5, a new
                // model or a full refresh.
                if ((dirtyFlags & 0x1800020L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.glCaptureCallback
                            pictureEditViewModelGlCaptureCallback = pictureEditViewModel.glCaptureCallback;
                        }
                        updateRegistration(5, pictureEditViewModelGlCaptureCallback);


                        if (pictureEditViewModelGlCaptureCallback != null) {
                            // read pictureEditViewModel.glCaptureCallback.get()
                            pictureEditViewModelGlCaptureCallbackGet = pictureEditViewModelGlCaptureCallback.get();
                        }
                }
                // repairVisible is registered under id 6, and a null field or value counts as
                // false.
                if ((dirtyFlags & 0x1800040L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.repairVisible
                            pictureEditViewModelRepairVisible = pictureEditViewModel.repairVisible;
                        }
                        updateRegistration(6, pictureEditViewModelRepairVisible);


                        // read pictureEditViewModel.repairVisible.get()
                        pictureEditViewModelRepairVisibleGet = ViewDataBinding.safeUnbox(pictureEditViewModelRepairVisible != null ? pictureEditViewModelRepairVisible.get() : null);
                        // Sets bit 42 when repairVisible is true and bit 41 when it is false, on
                        // the local copy only. The value then maps to VISIBLE or GONE for
                        // repairLayout.
                        if ((dirtyFlags & 0x1800040L) != 0) {
                            if (pictureEditViewModelRepairVisibleGet) {
                                    dirtyFlags |= 0x40000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000000L;
                            }
                        }


                        // read pictureEditViewModel.repairVisible.get() ? View.VISIBLE : View.GONE
                        pictureEditViewModelRepairVisibleViewVISIBLEViewGONE = ((pictureEditViewModelRepairVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // templateBitmap is registered under id 7. A null field leaves the bitmap null.
                if ((dirtyFlags & 0x1800080L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.templateBitmap
                            pictureEditViewModelTemplateBitmap = pictureEditViewModel.templateBitmap;
                        }
                        updateRegistration(7, pictureEditViewModelTemplateBitmap);


                        if (pictureEditViewModelTemplateBitmap != null) {
                            // read pictureEditViewModel.templateBitmap.get()
                            pictureEditViewModelTemplateBitmapGet = pictureEditViewModelTemplateBitmap.get();
                        }
                }
                if ((dirtyFlags & 0x1800200L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.graffitiVisible
                            pictureEditViewModelGraffitiVisible = pictureEditViewModel.graffitiVisible;
                        }
                        updateRegistration(9, pictureEditViewModelGraffitiVisible);


                        // read pictureEditViewModel.graffitiVisible.get()
                        pictureEditViewModelGraffitiVisibleGet = ViewDataBinding.safeUnbox(pictureEditViewModelGraffitiVisible != null ? pictureEditViewModelGraffitiVisible.get() : null);
                        // Same pattern as repairVisible: bit 40 for true, bit 39 for false, then
                        // VISIBLE or GONE for griffitiLayout.
                        if ((dirtyFlags & 0x1800200L) != 0) {
                            if (pictureEditViewModelGraffitiVisibleGet) {
                                    dirtyFlags |= 0x10000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000000L;
                            }
                        }


                        // read pictureEditViewModel.graffitiVisible.get() ? View.VISIBLE : View.GONE
                        pictureEditViewModelGraffitiVisibleViewVISIBLEViewGONE = ((pictureEditViewModelGraffitiVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The seek bar listener is registered under id 11.
                if ((dirtyFlags & 0x1800800L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.sbNewListener
                            pictureEditViewModelSbNewListener = pictureEditViewModel.sbNewListener;
                        }
                        updateRegistration(11, pictureEditViewModelSbNewListener);


                        if (pictureEditViewModelSbNewListener != null) {
                            // read pictureEditViewModel.sbNewListener.get()
                            pictureEditViewModelSbNewListenerGet = pictureEditViewModelSbNewListener.get();
                        }
                }
                // moveBodeShow is registered under id 12 and unboxed, so null counts as false.
                if ((dirtyFlags & 0x1801000L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.moveBodeShow
                            pictureEditViewModelMoveBodeShow = pictureEditViewModel.moveBodeShow;
                        }
                        updateRegistration(12, pictureEditViewModelMoveBodeShow);


                        // read pictureEditViewModel.moveBodeShow.get()
                        pictureEditViewModelMoveBodeShowGet = ViewDataBinding.safeUnbox(pictureEditViewModelMoveBodeShow != null ? pictureEditViewModelMoveBodeShow.get() : null);
                }
                // The move listener is registered under id 13.
                if ((dirtyFlags & 0x1802000L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.moveListener
                            pictureEditViewModelMoveListener = pictureEditViewModel.moveListener;
                        }
                        updateRegistration(13, pictureEditViewModelMoveListener);


                        if (pictureEditViewModelMoveListener != null) {
                            // read pictureEditViewModel.moveListener.get()
                            pictureEditViewModelMoveListenerGet = pictureEditViewModelMoveListener.get();
                        }
                }
                if ((dirtyFlags & 0x1804000L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.legViewVisible
                            pictureEditViewModelLegViewVisible = pictureEditViewModel.legViewVisible;
                        }
                        updateRegistration(14, pictureEditViewModelLegViewVisible);


                        // read pictureEditViewModel.legViewVisible.get()
                        pictureEditViewModelLegViewVisibleGet = ViewDataBinding.safeUnbox(pictureEditViewModelLegViewVisible != null ? pictureEditViewModelLegViewVisible.get() : null);
                        // legViewVisible records bit 46 for true and bit 45 for false, then maps
                        // to VISIBLE or GONE for adJustView.
                        if ((dirtyFlags & 0x1804000L) != 0) {
                            if (pictureEditViewModelLegViewVisibleGet) {
                                    dirtyFlags |= 0x400000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000000L;
                            }
                        }


                        // read pictureEditViewModel.legViewVisible.get() ? View.VISIBLE : View.GONE
                        pictureEditViewModelLegViewVisibleViewVISIBLEViewGONE = ((pictureEditViewModelLegViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // repairing yields three values: the raw boolean for lottieStart and mboundView14,
                // VISIBLE or GONE for the animation view, and the negated boolean that is passed
                // to drawView.
                if ((dirtyFlags & 0x1808000L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.repairing
                            pictureEditViewModelRepairing = pictureEditViewModel.repairing;
                        }
                        updateRegistration(15, pictureEditViewModelRepairing);


                        // read pictureEditViewModel.repairing.get()
                        pictureEditViewModelRepairingGet = ViewDataBinding.safeUnbox(pictureEditViewModelRepairing != null ? pictureEditViewModelRepairing.get() : null);
                        // Records two branch bits per outcome: true sets bits 32 and 48, false
                        // sets bits 31 and 47.
                        if ((dirtyFlags & 0x1808000L) != 0) {
                            if (pictureEditViewModelRepairingGet) {
                                    dirtyFlags |= 0x100000000L;
                                    dirtyFlags |= 0x1000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                                    dirtyFlags |= 0x800000000000L;
                            }
                        }


                        // read pictureEditViewModel.repairing.get() ? View.VISIBLE : View.GONE
                        pictureEditViewModelRepairingViewVISIBLEViewGONE = ((pictureEditViewModelRepairingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !(pictureEditViewModel.repairing.get())
                    pictureEditViewModelRepairingGetNot = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!pictureEditViewModelRepairingGet));
                }
                // Mask 0x1920000 is bits 17 (downloading) and 20 (compare) plus 23 and 24, so
                // downloading is read whenever either changes. For example, if only compare
                // changes, bit 20 is set and downloading is re-read and registered. The 0x1820000
                // steps for visibility and clickability are skipped, because bit 17 is clear.
                if ((dirtyFlags & 0x1920000L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.downloading
                            pictureEditViewModelDownloading = pictureEditViewModel.downloading;
                        }
                        updateRegistration(17, pictureEditViewModelDownloading);


                        // read pictureEditViewModel.downloading.get()
                        pictureEditViewModelDownloadingGet = ViewDataBinding.safeUnbox(pictureEditViewModelDownloading != null ? pictureEditViewModelDownloading.get() : null);
                        // Bits 26 and 28 are set for true and bits 25 and 27 for false. They are
                        // recorded only when downloading's own bit, the model bit or the
                        // full-refresh bit is dirty.
                        if ((dirtyFlags & 0x1820000L) != 0) {
                            if (pictureEditViewModelDownloadingGet) {
                                    dirtyFlags |= 0x4000000L;
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                        // This branch bit gates the compare read further down. Downloading true
                        // sets bit 38, and compare is not read because the result is true anyway.
                        // Downloading false sets bit 37, which makes the compare block run.
                        if ((dirtyFlags & 0x1920000L) != 0) {
                            if (pictureEditViewModelDownloadingGet) {
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }

                    // The visibility and the negation are derived under the same mask as the apply
                    // step that uses them, which sets the bottom tab, back view, mboundView8 and
                    // progress.
                    if ((dirtyFlags & 0x1820000L) != 0) {

                            // read pictureEditViewModel.downloading.get() ? View.VISIBLE : View.GONE
                            pictureEditViewModelDownloadingViewVISIBLEViewGONE = ((pictureEditViewModelDownloadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            // read !(pictureEditViewModel.downloading.get())
                            pictureEditViewModelDownloadingGetNot = !(pictureEditViewModelDownloadingGet);
                    }
                }
                // The bottom tab listener is registered under id 18.
                if ((dirtyFlags & 0x1840000L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.onBottomTabListener
                            pictureEditViewModelOnBottomTabListener = pictureEditViewModel.onBottomTabListener;
                        }
                        updateRegistration(18, pictureEditViewModelOnBottomTabListener);


                        if (pictureEditViewModelOnBottomTabListener != null) {
                            // read pictureEditViewModel.onBottomTabListener.get()
                            pictureEditViewModelOnBottomTabListenerGet = pictureEditViewModelOnBottomTabListener.get();
                        }
                }
                // Mask 0x1a90000 is bits 16, 19 and 21 (animationStarting, haveFilter, lutVisible)
                // plus 23 and 24. A change to any link in the chain therefore re-reads haveFilter,
                // its first link.
                if ((dirtyFlags & 0x1a90000L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.haveFilter
                            pictureEditViewModelHaveFilter = pictureEditViewModel.haveFilter;
                        }
                        updateRegistration(19, pictureEditViewModelHaveFilter);


                        // read pictureEditViewModel.haveFilter.get()
                        pictureEditViewModelHaveFilterGet = ViewDataBinding.safeUnbox(pictureEditViewModelHaveFilter != null ? pictureEditViewModelHaveFilter.get() : null);
                        // haveFilter true sets bit 34, which allows the lutVisible read. False
                        // sets bit 33, and lutVisible is skipped because the combined result is
                        // false anyway.
                        if ((dirtyFlags & 0x1a90000L) != 0) {
                            if (pictureEditViewModelHaveFilterGet) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                        }
                }
                // Only bit 22, with 23 and 24, governs the adjust listener. The visibility of the
                // same view depends on bit 14.
                if ((dirtyFlags & 0x1c00000L) != 0) {
                        if (pictureEditViewModel != null) {
                            // read pictureEditViewModel.adjustListener
                            pictureEditViewModelAdjustListener = pictureEditViewModel.adjustListener;
                        }
                        updateRegistration(22, pictureEditViewModelAdjustListener);


                        if (pictureEditViewModelAdjustListener != null) {
                            // read pictureEditViewModel.adjustListener.get()
                            pictureEditViewModelAdjustListenerGet = pictureEditViewModelAdjustListener.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2000000000L) != 0) {

                // Reached only when downloading was read as false in this pass, through bit 37.
                // compare is then registered under id 20 and unboxed, with null counting as false.
                if (pictureEditViewModel != null) {
                    // read pictureEditViewModel.compare
                    pictureEditViewModelCompare = pictureEditViewModel.compare;
                }
                updateRegistration(20, pictureEditViewModelCompare);


                // read pictureEditViewModel.compare.get()
                pictureEditViewModelCompareGet = ViewDataBinding.safeUnbox(pictureEditViewModelCompare != null ? pictureEditViewModelCompare.get() : null);
        }
        // Reached only when haveFilter was true in this pass, through bit 34. lutVisible is then
        // registered under id 21 and unboxed.
        if ((dirtyFlags & 0x400000000L) != 0) {

                if (pictureEditViewModel != null) {
                    // read pictureEditViewModel.lutVisible
                    pictureEditViewModelLutVisible = pictureEditViewModel.lutVisible;
                }
                updateRegistration(21, pictureEditViewModelLutVisible);


                // read pictureEditViewModel.lutVisible.get()
                pictureEditViewModelLutVisibleGet = ViewDataBinding.safeUnbox(pictureEditViewModelLutVisible != null ? pictureEditViewModelLutVisible.get() : null);
        }

        // Collapses haveFilter and lutVisible into one value, held in the lutVisible variable:
        // haveFilter false gives false without looking at lutVisible, otherwise the result is
        // lutVisible's own value.
        if ((dirtyFlags & 0x1a90000L) != 0) {

                // read pictureEditViewModel.haveFilter.get() ? pictureEditViewModel.lutVisible.get() : false
                pictureEditViewModelLutVisibleGet = ((pictureEditViewModelHaveFilterGet) ? (pictureEditViewModelLutVisibleGet) : (false));
            // A true result sets bit 30, which makes animationStarting get read next. A false
            // result sets bit 29.
            if ((dirtyFlags & 0x1a90000L) != 0) {
                if (pictureEditViewModelLutVisibleGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        else {
            // Outside the filter mask no later step reads this value, so this false has no effect
            // on the views.
            pictureEditViewModelLutVisibleGet = false;
        }
        // mboundView13's touch state is true while downloading and otherwise follows compare.
        // Downloading true gives true; downloading false with compare true gives true; both false
        // gives false.
        if ((dirtyFlags & 0x1920000L) != 0) {

                // read pictureEditViewModel.downloading.get() ? true : pictureEditViewModel.compare.get()
                pictureEditViewModelCompareGet = ((pictureEditViewModelDownloadingGet) ? (true) : (pictureEditViewModelCompareGet));
            // Records bit 36 for a true result and bit 35 for false, on the local copy.
            if ((dirtyFlags & 0x1920000L) != 0) {
                if (pictureEditViewModelCompareGet) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        else {
            // Without bit 17, 20, 23 or 24 the apply step for mboundView13 is skipped, so this
            // false never reaches a view.
            pictureEditViewModelCompareGet = false;
        }
        // Reached only when haveFilter and lutVisible both resolved to true, through bit 30.
        // animationStarting is registered under id 16 and negated, and a null field or value
        // counts as not started.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (pictureEditViewModel != null) {
                    // read pictureEditViewModel.animationStarting
                    pictureEditViewModelAnimationStarting = pictureEditViewModel.animationStarting;
                }
                updateRegistration(16, pictureEditViewModelAnimationStarting);


            // read !(pictureEditViewModel.animationStarting.get())
            pictureEditViewModelAnimationStartingGetNot = !ViewDataBinding.safeUnbox(pictureEditViewModelAnimationStarting != null ? pictureEditViewModelAnimationStarting.get() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x1a90000L) != 0) {

                // the filter seek bar shows only while a filter with lut is active and no animation runs
                pictureEditViewModelAnimationStartingGetNot = ((pictureEditViewModelLutVisibleGet) ? (pictureEditViewModelAnimationStartingGetNot) : (false));
            // Records bit 44 for a VISIBLE result and bit 43 for INVISIBLE, on the local copy.
            if ((dirtyFlags & 0x1a90000L) != 0) {
                if (pictureEditViewModelAnimationStartingGetNot) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
                // filterSeek uses INVISIBLE rather than GONE, so it keeps its layout space while
                // hidden. For example, haveFilter true, lutVisible true and animationStarting
                // false give VISIBLE. If animationStarting is true, or either of the first two is
                // false, the result is INVISIBLE.
                filterSeekVisibility = ((pictureEditViewModelAnimationStartingGetNot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Apply stage: each write is guarded by the same mask as the read that produced its value.
        // A view is therefore touched only when one of its inputs, the model or the full-refresh
        // bit is dirty.
        if ((dirtyFlags & 0x1804000L) != 0) {

                this.adJustView.setVisibility(pictureEditViewModelLegViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {

                // The adjust listener reaches adJustView through MyBindingAdapter, independently
                // of its visibility above.
                com.elvitec.picture.binding.MyBindingAdapter.setOnAdjustListener(this.adJustView, pictureEditViewModelAdjustListenerGet);
        }
        // All four repairing targets are updated together. The animation view gets both its
        // visibility and the raw boolean for lottieStart.
        if ((dirtyFlags & 0x1808000L) != 0) {

                this.animationView.setVisibility(pictureEditViewModelRepairingViewVISIBLEViewGONE);
                com.elvitec.picture.binding.MyBindingAdapter.lottieStart(this.animationView, pictureEditViewModelRepairingGet);
                // drawView receives the negated repairing value through the boolean overload of
                // setOnDrawListener. When bits 4 and 15 are both dirty, this call runs before the
                // listener overload further down.
                com.elvitec.picture.binding.MyBindingAdapter.setOnDrawListener(this.drawView, pictureEditViewModelRepairingGetNot);
                // mboundView14's touch state follows repairing directly.
                com.elvitec.picture.binding.MyBindingAdapter.setRlTouch(this.mboundView14, pictureEditViewModelRepairingGet);
        }
        // borderView and ivLater receive the same moveData value, which may be null.
        if ((dirtyFlags & 0x1800002L) != 0) {

                com.elvitec.picture.binding.MyBindingAdapter.setMoveBorderData(this.borderView, pictureEditViewModelMoveDataGet);
                com.elvitec.picture.binding.MyBindingAdapter.setMoveData(this.ivLater, pictureEditViewModelMoveDataGet);
        }
        // While downloading, the bottom tab's click-enable argument is false, editBackView stops
        // being clickable, and mboundView8 and progress become VISIBLE. When downloading ends,
        // these get true and GONE.
        if ((dirtyFlags & 0x1820000L) != 0) {

                com.elvitec.picture.binding.MyBindingAdapter.setBottomTabClickEnable(this.bottomTab, pictureEditViewModelDownloadingGetNot);
                this.editBackView.setClickable(pictureEditViewModelDownloadingGetNot);
                this.mboundView8.setVisibility(pictureEditViewModelDownloadingViewVISIBLEViewGONE);
            this.progress.setVisibility(pictureEditViewModelDownloadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {

                // The bottom tab listener is set separately from its click-enable state, under bit
                // 18.
                com.elvitec.picture.binding.MyBindingAdapter.setOnBottomTabListener(this.bottomTab, pictureEditViewModelOnBottomTabListenerGet);
        }
        // In a pass where bit 15 is also dirty, this runs after the boolean overload above, so
        // both calls reach drawView in one bind.
        if ((dirtyFlags & 0x1800010L) != 0) {

                com.elvitec.picture.binding.MyBindingAdapter.setOnDrawListener(this.drawView, pictureEditViewModelDrawListenerGet);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {

                // The back listener is applied under bit 2 only, separately from the back view's
                // clickability.
                com.elvitec.picture.binding.MyBindingAdapter.setOnEditBackListener(this.editBackView, pictureEditViewModelEditBackListenerGet);
        }
        // Applies the visibility computed from the haveFilter, lutVisible and animationStarting
        // chain.
        if ((dirtyFlags & 0x1a90000L) != 0) {

                this.filterSeek.setVisibility(filterSeekVisibility);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {

                // The seek bar's listener is independent of its visibility and is applied under
                // bit 11.
                com.elvitec.picture.binding.MyBindingAdapter.setOnNewSeeBarTabListener(this.filterSeek, pictureEditViewModelSbNewListenerGet);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {

                // griffitiLayout's visibility comes from graffitiVisible alone.
                this.griffitiLayout.setVisibility(pictureEditViewModelGraffitiVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {

                // The capture callback is set on ivLater directly rather than through
                // MyBindingAdapter.
                this.ivLater.setGlCaptureCallback(pictureEditViewModelGlCaptureCallbackGet);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {

                // templateBitmap reaches ivLater through MyBindingAdapter.setBitmap, and null is
                // passed on as it is.
                com.elvitec.picture.binding.MyBindingAdapter.setBitmap(this.ivLater, pictureEditViewModelTemplateBitmapGet);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

                // The move listener is applied to ivLater under bit 13.
                com.elvitec.picture.binding.MyBindingAdapter.setMoveListener(this.ivLater, pictureEditViewModelMoveListenerGet);
        }
        if ((dirtyFlags & 0x1920000L) != 0) {

                // mboundView13 gets the downloading-or-compare result under mask 0x1920000, the
                // same mask that produced it.
                com.elvitec.picture.binding.MyBindingAdapter.setRlTouch(this.mboundView13, pictureEditViewModelCompareGet);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {

                // repairLayout's visibility comes from repairVisible alone.
                this.repairLayout.setVisibility(pictureEditViewModelRepairVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {

                // moveBodeShow and stickShow both write to stick, under separate bits 12 and 3.
                com.elvitec.picture.binding.MyBindingAdapter.moveBodeShow(this.stick, pictureEditViewModelMoveBodeShowGet);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {

                // One boolean controls both the border and the icons of the sticker view.
                this.stick.setShowBorder(pictureEditViewModelStickShowGet);
                this.stick.setShowIcons(pictureEditViewModelStickShowGet);
        }
        // Only bit 24 triggers this, so the sticker configuration is applied after invalidateAll,
        // as on the first bind, and not on a model change alone.
        if ((dirtyFlags & 0x1000000L) != 0) {

                com.elvitec.picture.binding.MyBindingAdapter.setStickConfig(this.stick, true);
        }
        // All three icons are applied in one call whenever any of bits 0, 8, 10, 23 or 24 is set.
        if ((dirtyFlags & 0x1800501L) != 0) {

                com.elvitec.picture.binding.MyBindingAdapter.setStickIcon(this.stick, pictureEditViewModelDeleteIconGet, pictureEditViewModelZoomIconGet, pictureEditViewModelFlipIconGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): pictureEditViewModel.deleteIcon
        flag 1 (0x2L): pictureEditViewModel.moveData
        flag 2 (0x4L): pictureEditViewModel.editBackListener
        flag 3 (0x8L): pictureEditViewModel.stickShow
        flag 4 (0x10L): pictureEditViewModel.drawListener
        flag 5 (0x20L): pictureEditViewModel.glCaptureCallback
        flag 6 (0x40L): pictureEditViewModel.repairVisible
        flag 7 (0x80L): pictureEditViewModel.templateBitmap
        flag 8 (0x100L): pictureEditViewModel.zoomIcon
        flag 9 (0x200L): pictureEditViewModel.graffitiVisible
        flag 10 (0x400L): pictureEditViewModel.flipIcon
        flag 11 (0x800L): pictureEditViewModel.sbNewListener
        flag 12 (0x1000L): pictureEditViewModel.moveBodeShow
        flag 13 (0x2000L): pictureEditViewModel.moveListener
        flag 14 (0x4000L): pictureEditViewModel.legViewVisible
        flag 15 (0x8000L): pictureEditViewModel.repairing
        flag 16 (0x10000L): pictureEditViewModel.animationStarting
        flag 17 (0x20000L): pictureEditViewModel.downloading
        flag 18 (0x40000L): pictureEditViewModel.onBottomTabListener
        flag 19 (0x80000L): pictureEditViewModel.haveFilter
        flag 20 (0x100000L): pictureEditViewModel.compare
        flag 21 (0x200000L): pictureEditViewModel.lutVisible
        flag 22 (0x400000L): pictureEditViewModel.adjustListener
        flag 23 (0x800000L): pictureEditViewModel
        flag 24 (0x1000000L): invalidateAll
    flag mapping end*/
}
