/*
 * Connects a FastPictureEditViewModel to the fast-edit screen's views. The constructor maps the
 * inflated tree into a bindings array and marks everything dirty. setModel and the
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. The library later
 * calls executeBindings, which clears the bits and pushes only the affected values through
 * MyBindingAdapter or setVisibility. Each of the model's eleven ObservableFields owns one listener
 * slot (0–10) and the dirty bit of the same number; bit 11 stands for the model itself and forces
 * every slot to be re-read.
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
 * Binds R.layout.activity_fast_picture_edit.
 */
public class ActivityFastPictureEditBindingImpl extends ActivityFastPictureEditBinding {

    /**
     * The layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, keyed to slots 7–11 of the bindings
     * array. The views with expressions, slots 0–6, are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.view_bottom, 9);
        sViewsWithIds.put(R.id.fragment_bottom_container, 10);
        sViewsWithIds.put(R.id.fragment_bottom_new_container, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): model.moveData
        flag 1 (0x2L): model.templateBitmap
        flag 2 (0x4L): model.onFastBottomTabListener
        flag 3 (0x8L): model.stickerListener
        flag 4 (0x10L): model.deleteIcon
        flag 5 (0x20L): model.zoomIcon
        flag 6 (0x40L): model.flipIcon
        flag 7 (0x80L): model.stickShow
        flag 8 (0x100L): model.graffitiVisible
        flag 9 (0x200L): model.mogicVisible
        flag 10 (0x400L): model.touchListener
        flag 11 (0x800L): model
        flag 12 (0x1000L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 12-slot array (indices 0–11) with the views found under root, using
     * binding tags for slots 0–6 and sViewsWithIds for slots 7–11.
     */
    public ActivityFastPictureEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFastPictureEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 covers listener slots 0–10 used by updateRegistration. The casts put each
        // array slot into the matching superclass field; for example, slot 1 becomes ivLater and
        // slot 5 becomes bottomTab.
        super(bindingComponent, root, 11
            , (com.cyranor.widget.FastBottomTab) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.elvitec.picture.widget.MoveView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.cyranor.mosaic.DrawMosaicView) bindings[3]
            , (com.xiaopo.flying.sticker.StickerView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings matched on. From here on the views are reached
        // only through the fields.
        this.mboundView0.setTag(null);
        this.ivLater.setTag(null);
        this.graffitiview.setTag(null);
        this.mosaic.setTag(null);
        this.stick.setTag(null);
        this.bottomTab.setTag(null);
        this.ivCompare.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding or bind on that root
        // returns it instead of building another.
        setRootTag(root);
        // Marks every flag, so the first executeBindings pushes all model values, or null and
        // false defaults while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask 0x1fff sets bits 0–12, every entry in the flag mapping. mDirtyFlags
                // starts as all ones, so hasPendingBindings is already true before this line
                // narrows it.
                mDirtyFlags = 0x1fffL;
        }
        // Schedules executeBindings instead of running it now, so several flag changes made
        // together are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to ask, so work is pending exactly when some dirty bit
            // is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 18 is the same one setModel reports through notifyPropertyChanged. Any other id
        // is refused. The cast throws ClassCastException for an object that is not a
        // FastPictureEditViewModel, while null is accepted.
        if (18 == variableId) {
            setModel((com.elvitec.picture.fastedit.FastPictureEditViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvitec.picture.fastedit.FastPictureEditViewModel Model) {
        // The field is written outside the lock, which guards only mDirtyFlags.
        this.mModel = Model;
        synchronized(this) {
            // Bit 11 is part of every mask in executeBindings. A new or null model therefore has
            // every field re-read and every listener moved to the new model's ObservableField.
            mDirtyFlags |= 0x800L;
        }
        // Reports the change to property callbacks registered on this binding.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so slot N goes to the handler for
        // dirty bit N. For example, slot 4 is deleteIcon and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onModelMoveData((androidx.databinding.ObservableField<com.elvitec.picture.entity.MoveData>) object, fieldId);
            case 1 :
                return onModelTemplateBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onModelOnFastBottomTabListener((androidx.databinding.ObservableField<com.cyranor.widget.FastBottomTab.OnFastBottomTabListener>) object, fieldId);
            case 3 :
                return onModelStickerListener((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener>) object, fieldId);
            case 4 :
                return onModelDeleteIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 5 :
                return onModelZoomIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 6 :
                return onModelFlipIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 7 :
                return onModelStickShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onModelGraffitiVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onModelMogicVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onModelTouchListener((androidx.databinding.ObservableField<android.view.View.OnTouchListener>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onModelMoveData(androidx.databinding.ObservableField<com.elvitec.picture.entity.MoveData> modelMoveData, int fieldId) {
        // ObservableField.set notifies with property id 0, which means the whole value changed.
        // Any other id leaves the flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the library request a rebind, which then applies only the
            // moveData group.
            return true;
        }
        return false;
    }
    private boolean onModelTemplateBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> modelTemplateBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelOnFastBottomTabListener(androidx.databinding.ObservableField<com.cyranor.widget.FastBottomTab.OnFastBottomTabListener> modelOnFastBottomTabListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelStickerListener(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener> modelStickerListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelDeleteIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> modelDeleteIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelZoomIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> modelZoomIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelFlipIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> modelFlipIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelStickShow(androidx.databinding.ObservableField<java.lang.Boolean> modelStickShow, int fieldId) {
        // Sets only bit 7. On the next pass the 0x880 group re-reads stickShow and calls
        // setStickerBoundShow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelGraffitiVisible(androidx.databinding.ObservableField<java.lang.Boolean> modelGraffitiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelMogicVisible(androidx.databinding.ObservableField<java.lang.Boolean> modelMogicVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelTouchListener(androidx.databinding.ObservableField<android.view.View.OnTouchListener> modelTouchListener, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and cleared under one lock. A change that arrives while the
            // views update then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model even if setModel runs in the
        // meantime.
        com.elvitec.picture.fastedit.FastPictureEditViewModel model = mModel;
        // A local stays null when its group is not dirty. It is read below only under the same
        // mask, so an unset null never reaches a view.
        androidx.databinding.ObservableField<com.elvitec.picture.entity.MoveData> modelMoveData = null;
        com.elvitec.picture.entity.MoveData modelMoveDataGet = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> modelTemplateBitmap = null;
        android.graphics.Bitmap modelTemplateBitmapGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.FastBottomTab.OnFastBottomTabListener> modelOnFastBottomTabListener = null;
        com.cyranor.widget.FastBottomTab.OnFastBottomTabListener modelOnFastBottomTabListenerGet = null;
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener> modelStickerListener = null;
        com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener modelStickerListenerGet = null;
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> modelDeleteIcon = null;
        com.xiaopo.flying.sticker.BitmapStickerIcon modelDeleteIconGet = null;
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> modelZoomIcon = null;
        com.xiaopo.flying.sticker.BitmapStickerIcon modelZoomIconGet = null;
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> modelFlipIcon = null;
        com.xiaopo.flying.sticker.BitmapStickerIcon modelFlipIconGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelStickShow = null;
        java.lang.Boolean modelStickShowGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelGraffitiVisible = null;
        java.lang.Boolean modelGraffitiVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelMogicVisible = null;
        java.lang.Boolean modelMogicVisibleGet = null;
        androidx.databinding.ObservableField<android.view.View.OnTouchListener> modelTouchListener = null;
        android.view.View.OnTouchListener modelTouchListenerGet = null;

        // The mask 0xfff covers bits 0–11, the eleven field bits plus the model bit.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Runs when moveData fired (bit 0) or the model changed (bit 11). For example, after
            // setModel dirtyFlags holds 0x800, and 0x800 & 0x801 is non-zero, so this group runs
            // and so does every other group.
            if ((dirtyFlags & 0x801L) != 0) {
                    if (model != null) {
                        modelMoveData = model.moveData;
                    }
                    // Re-registers slot 0 on the current ObservableField and drops the listener on
                    // a previous model's field. With a null model it passes null, which only
                    // unregisters.
                    updateRegistration(0, modelMoveData);
                    // A null model or field leaves modelMoveDataGet null, and setMoveData then
                    // receives that null.
                    if (modelMoveData != null) {
                        modelMoveDataGet = modelMoveData.get();
                    }
            }

            if ((dirtyFlags & 0x802L) != 0) {
                    if (model != null) {
                        modelTemplateBitmap = model.templateBitmap;
                    }
                    updateRegistration(1, modelTemplateBitmap);
                    if (modelTemplateBitmap != null) {
                        modelTemplateBitmapGet = modelTemplateBitmap.get();
                    }
            }

            if ((dirtyFlags & 0x804L) != 0) {
                    if (model != null) {
                        modelOnFastBottomTabListener = model.onFastBottomTabListener;
                    }
                    updateRegistration(2, modelOnFastBottomTabListener);
                    if (modelOnFastBottomTabListener != null) {
                        modelOnFastBottomTabListenerGet = modelOnFastBottomTabListener.get();
                    }
            }

            if ((dirtyFlags & 0x808L) != 0) {
                    if (model != null) {
                        modelStickerListener = model.stickerListener;
                    }
                    updateRegistration(3, modelStickerListener);
                    if (modelStickerListener != null) {
                        modelStickerListenerGet = modelStickerListener.get();
                    }
            }

            // The three icon groups share 0x870 (bits 4, 5, 6 and 11) because setStickIcon takes
            // all three icons in one call. A change to one icon, say zoomIcon setting 0x20,
            // re-reads deleteIcon and flipIcon as well, so the adapter gets current values for all
            // three.
            if ((dirtyFlags & 0x870L) != 0) {
                    if (model != null) {
                        modelDeleteIcon = model.deleteIcon;
                    }
                    updateRegistration(4, modelDeleteIcon);
                    if (modelDeleteIcon != null) {
                        modelDeleteIconGet = modelDeleteIcon.get();
                    }
            }

            if ((dirtyFlags & 0x870L) != 0) {
                    if (model != null) {
                        modelZoomIcon = model.zoomIcon;
                    }
                    updateRegistration(5, modelZoomIcon);
                    if (modelZoomIcon != null) {
                        modelZoomIconGet = modelZoomIcon.get();
                    }
            }

            if ((dirtyFlags & 0x870L) != 0) {
                    if (model != null) {
                        modelFlipIcon = model.flipIcon;
                    }
                    updateRegistration(6, modelFlipIcon);
                    if (modelFlipIcon != null) {
                        modelFlipIconGet = modelFlipIcon.get();
                    }
            }

            // stickShow is a Boolean field that may hold null. It is unboxed only when applied
            // below.
            if ((dirtyFlags & 0x880L) != 0) {
                    if (model != null) {
                        modelStickShow = model.stickShow;
                    }
                    updateRegistration(7, modelStickShow);
                    if (modelStickShow != null) {
                        modelStickShowGet = modelStickShow.get();
                    }
            }

            if ((dirtyFlags & 0x900L) != 0) {
                    if (model != null) {
                        modelGraffitiVisible = model.graffitiVisible;
                    }
                    updateRegistration(8, modelGraffitiVisible);
                    if (modelGraffitiVisible != null) {
                        modelGraffitiVisibleGet = modelGraffitiVisible.get();
                    }
            }

            if ((dirtyFlags & 0xa00L) != 0) {
                    if (model != null) {
                        modelMogicVisible = model.mogicVisible;
                    }
                    updateRegistration(9, modelMogicVisible);
                    if (modelMogicVisible != null) {
                        modelMogicVisibleGet = modelMogicVisible.get();
                    }
            }

            if ((dirtyFlags & 0xc00L) != 0) {
                    if (model != null) {
                        modelTouchListener = model.touchListener;
                    }
                    updateRegistration(10, modelTouchListener);
                    if (modelTouchListener != null) {
                        modelTouchListenerGet = modelTouchListener.get();
                    }
            }
        }
        // The apply phase repeats each group's mask. A view is touched only when its inputs were
        // refreshed above in this same pass.
        if ((dirtyFlags & 0x801L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setMoveData(this.ivLater, modelMoveDataGet);
        }
        // ivLater takes moveData and templateBitmap through separate calls and dirty bits, so a
        // bitmap change does not re-apply the move data.
        if ((dirtyFlags & 0x802L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setBitmap(this.ivLater, modelTemplateBitmapGet);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setOnFastBottomTabListener(this.bottomTab, modelOnFastBottomTabListenerGet);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setStickerListener(this.stick, modelStickerListenerGet);
        }
        if ((dirtyFlags & 0x870L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setStickIcon(this.stick, modelDeleteIconGet, modelZoomIconGet, modelFlipIconGet);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing model or an unset stickShow
            // passes false.
            com.elvitec.picture.binding.MyBindingAdapter.setStickerBoundShow(this.stick, androidx.databinding.ViewDataBinding.safeUnbox(modelStickShowGet));
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // The view is VISIBLE only when the value is Boolean.TRUE. False or null gives GONE,
            // which also removes the view from layout. The mosaic below follows the same rule.
            this.graffitiview.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelGraffitiVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.mosaic.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelMogicVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // A null listener, as with a null model, is passed to setTouch unchanged.
            com.elvitec.picture.binding.MyBindingAdapter.setTouch(this.ivCompare, modelTouchListenerGet);
        }
    }
}
