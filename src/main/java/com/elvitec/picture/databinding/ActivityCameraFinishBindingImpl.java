/*
 * Binds the camera-finish screen's views to a CameraFinishViewModel that arrives through
 * setVariable or setCameraFnishViewModel. Six observable fields of that model are registered under
 * local ids 0–5, and a change to any of them sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those flags under the object lock, re-reads only the fields
 * whose bits are set, and pushes the image path, download state, tab listener and visibility
 * values onto the views. Bit 0x40 marks a new view model and bit 0x80 marks a full invalidation. A
 * full invalidation also attaches the water view's click listener, which calls removeWater on
 * whatever model is current when the click happens.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

/**
 * Implements ClickCallback so that an IndexedClickListener built with this object as target routes
 * each click back into _internalCallbackOnClick, tagged with the index it was created with.
 */
public class ActivityCameraFinishBindingImpl extends ActivityCameraFinishBinding implements IndexedClickListener.ClickCallback {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids of views that carry no binding expression to their slots in the bindings
        // array. Slots 7–12 sit after the tagged slots 0–6, which gives the 13 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.nested_view, 9);
        sViewsWithIds.put(R.id.water_layout, 10);
        sViewsWithIds.put(R.id.camera_finish_gif, 11);
        sViewsWithIds.put(R.id.frame, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Image view whose visibility follows lookVideo, together with the water layout.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback139;

    public ActivityCameraFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array, finding tagged views by
        // tag and the others through sViewsWithIds. The private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityCameraFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids this binding can register, and it matches
        // the cases 0–5 handled in onFieldChange.
        super(bindingComponent, root, 6
                , (com.cyranor.widget.CameraBottomTab) bindings[6]
                , (pl.droidsonroids.gif.GifImageView) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
                , (android.view.View) bindings[8]
                , (com.elvitec.picture.widget.MyScrollView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        );
        // The layout tags that mapBindings used to locate each bound view are cleared, so the
        // views don't keep them once they are found.
        this.bottom.setTag(null);
        this.gifLayout.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.pictureLayout.setTag(null);
        this.water.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new IndexedClickListener(this, 1);
        // Forces the first executeBindings to read every field and to attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 alone is enough because every mask tested in executeBindings (0xc1,
            // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0xff) contains it, so this single bit makes every
            // branch run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the view model variable. Any other id returns false, which tells the
        // caller that this layout has no such variable.
        if (1 == variableId) {
            setCameraFnishViewModel((com.elvitec.picture.camera.CameraFinishViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCameraFnishViewModel(@Nullable com.elvitec.picture.camera.CameraFinishViewModel CameraFnishViewModel) {
        // Bit 0x40 is part of every field mask, so on the next pass all six fields are read from
        // the new model and each registration moves to the new observable.
        // notifyPropertyChanged(1) informs observers of this binding that variable 1 changed.
        this.mCameraFnishViewModel = CameraFnishViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 imgUrl, 1
        // isDownload, 2 lookVideo, 3 gifVisible, 4 pictureVisible, 5 mCameraBottomTabListener. An
        // unknown id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeCameraFnishViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeCameraFnishViewModelIsDownload((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeCameraFnishViewModelLookVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeCameraFnishViewModelGifVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeCameraFnishViewModelPictureVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeCameraFnishViewModelMCameraBottomTabListener((androidx.databinding.ObservableField<com.cyranor.widget.CameraBottomTab.OnCameraBottomTabListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCameraFnishViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> CameraFnishViewModelImgUrl, int fieldId) {
        // fieldId 0 is what ObservableField reports when its whole value is set. Only that case
        // marks bit 0x1 and returns true, which makes the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the imgUrl handler. The bits are 0x2 for isDownload, 0x4 for lookVideo, 0x8 for
     * gifVisible, 0x10 for pictureVisible and 0x20 for the tab listener, each being 1 shifted left
     * by its local id.
     */
    private boolean onChangeCameraFnishViewModelIsDownload(androidx.databinding.ObservableField<java.lang.Boolean> CameraFnishViewModelIsDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraFnishViewModelLookVideo(androidx.databinding.ObservableField<java.lang.Boolean> CameraFnishViewModelLookVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraFnishViewModelGifVisible(androidx.databinding.ObservableField<java.lang.Boolean> CameraFnishViewModelGifVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraFnishViewModelPictureVisible(androidx.databinding.ObservableField<java.lang.Boolean> CameraFnishViewModelPictureVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraFnishViewModelMCameraBottomTabListener(androidx.databinding.ObservableField<com.cyranor.widget.CameraBottomTab.OnCameraBottomTabListener> CameraFnishViewModelMCameraBottomTabListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared inside the lock. A change that arrives while views
            // are being updated therefore sets a fresh bit and causes another pass instead of
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String CameraFnishViewModelImgUrlGet = null;
        java.lang.Boolean CameraFnishViewModelIsDownloadGet = null;
        int CameraFnishViewModelGifVisibleBooleanViewGONEViewVISIBLE = 0;
        java.lang.Boolean CameraFnishViewModelLookVideoGet = null;
        int CameraFnishViewModelPictureVisibleBooleanViewGONEViewVISIBLE = 0;
        // The model is read once into a local, so the whole pass works on one instance even if a
        // new model is set meanwhile.
        com.elvitec.picture.camera.CameraFinishViewModel cameraFnishViewModel = mCameraFnishViewModel;
        java.lang.Boolean CameraFnishViewModelPictureVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> CameraFnishViewModelGifVisible = null;
        androidx.databinding.ObservableField<com.cyranor.widget.CameraBottomTab.OnCameraBottomTabListener> CameraFnishViewModelMCameraBottomTabListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> CameraFnishViewModelIsDownload = null;
        int CameraFnishViewModelLookVideoBooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> CameraFnishViewModelPictureVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> CameraFnishViewModelLookVideo = null;
        java.lang.Boolean CameraFnishViewModelGifVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> CameraFnishViewModelImgUrl = null;
        com.cyranor.widget.CameraBottomTab.OnCameraBottomTabListener CameraFnishViewModelMCameraBottomTabListenerGet = null;

        // 0xff covers the six field bits, the new-model bit and the full-rebind bit. When none of
        // them is set, no field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1. imgUrl is re-read on a full rebind, on a new model, or
            // when imgUrl itself changed. The later blocks follow the same pattern, each with its
            // own low bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (cameraFnishViewModel != null) {
                        // read cameraFnishViewModel.imgUrl
                        CameraFnishViewModelImgUrl = cameraFnishViewModel.imgUrl;
                    }
                    // Registration happens even when the field is null. A listener left on the
                    // previous model's imgUrl is dropped, so local id 0 always tracks the current
                    // model.
                    updateRegistration(0, CameraFnishViewModelImgUrl);


                    if (CameraFnishViewModelImgUrl != null) {
                        // read cameraFnishViewModel.imgUrl.get()
                        CameraFnishViewModelImgUrlGet = CameraFnishViewModelImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (cameraFnishViewModel != null) {
                        // read cameraFnishViewModel.isDownload
                        CameraFnishViewModelIsDownload = cameraFnishViewModel.isDownload;
                    }
                    updateRegistration(1, CameraFnishViewModelIsDownload);


                    if (CameraFnishViewModelIsDownload != null) {
                        // read cameraFnishViewModel.isDownload.get()
                        CameraFnishViewModelIsDownloadGet = CameraFnishViewModelIsDownload.get();
                    }
                // read safeUnbox(cameraFnishViewModel.isDownload.get())
                androidx.databinding.ViewDataBinding.safeUnbox(CameraFnishViewModelIsDownloadGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (cameraFnishViewModel != null) {
                        // read cameraFnishViewModel.lookVideo
                        CameraFnishViewModelLookVideo = cameraFnishViewModel.lookVideo;
                    }
                    updateRegistration(2, CameraFnishViewModelLookVideo);
                    if (CameraFnishViewModelLookVideo != null) {
                        // read cameraFnishViewModel.lookVideo.get()
                        CameraFnishViewModelLookVideoGet = CameraFnishViewModelLookVideo.get();
                    }

                // read safeUnbox(cameraFnishViewModel.lookVideo.get())
                boolean cameraFnishViewModelLookVideoGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(CameraFnishViewModelLookVideoGet);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(cameraFnishViewModelLookVideoGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read cameraFnishViewModel.lookVideo.get() ? View.VISIBLE : View.INVISIBLE
                    CameraFnishViewModelLookVideoBooleanViewGONEViewVISIBLE = ((cameraFnishViewModelLookVideoGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (cameraFnishViewModel != null) {
                        // read cameraFnishViewModel.gifVisible
                        CameraFnishViewModelGifVisible = cameraFnishViewModel.gifVisible;
                    }
                    updateRegistration(3, CameraFnishViewModelGifVisible);
                    if (CameraFnishViewModelGifVisible != null) {
                        // read cameraFnishViewModel.gifVisible.get()
                        CameraFnishViewModelGifVisibleGet = CameraFnishViewModelGifVisible.get();
                    }

                // read safeUnbox(cameraFnishViewModel.gifVisible.get())
                boolean cameraFnishViewModelGifVisibleGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(CameraFnishViewModelGifVisibleGet);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(cameraFnishViewModelGifVisibleGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read cameraFnishViewModel.gifVisible.get() ? View.VISIBLE : View.GONE
                    CameraFnishViewModelGifVisibleBooleanViewGONEViewVISIBLE = ((cameraFnishViewModelGifVisibleGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (cameraFnishViewModel != null) {
                        // read cameraFnishViewModel.pictureVisible
                        CameraFnishViewModelPictureVisible = cameraFnishViewModel.pictureVisible;
                    }
                    updateRegistration(4, CameraFnishViewModelPictureVisible);
                    if (CameraFnishViewModelPictureVisible != null) {
                        // read cameraFnishViewModel.pictureVisible.get()
                        CameraFnishViewModelPictureVisibleGet = CameraFnishViewModelPictureVisible.get();
                    }

                // read safeUnbox(cameraFnishViewModel.pictureVisible.get())
                boolean cameraFnishViewModelPictureVisibleGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(CameraFnishViewModelPictureVisibleGet);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(cameraFnishViewModelPictureVisibleGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read cameraFnishViewModel.pictureVisible.get() ? View.VISIBLE : View.GONE
                    CameraFnishViewModelPictureVisibleBooleanViewGONEViewVISIBLE = ((cameraFnishViewModelPictureVisibleGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (cameraFnishViewModel != null) {
                        // read cameraFnishViewModel.mCameraBottomTabListener
                        CameraFnishViewModelMCameraBottomTabListener = cameraFnishViewModel.mCameraBottomTabListener;
                    }
                    updateRegistration(5, CameraFnishViewModelMCameraBottomTabListener);


                    if (CameraFnishViewModelMCameraBottomTabListener != null) {
                        // read cameraFnishViewModel.mCameraBottomTabListener.get()
                        CameraFnishViewModelMCameraBottomTabListenerGet = CameraFnishViewModelMCameraBottomTabListener.get();
                    }
            }
        }
        // With no model or no listener field, the local stays null and null is handed to the
        // adapter.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnCameraBottomTabListener(this.bottom, CameraFnishViewModelMCameraBottomTabListenerGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // safeUnbox is applied again here, so a missing isDownload value reaches the adapter
            // as false.
            com.elvitec.picture.binding.MyBindingAdapter.setCameraDownloadSelected(this.bottom, androidx.databinding.ViewDataBinding.safeUnbox(CameraFnishViewModelIsDownloadGet));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.gifLayout.setVisibility(CameraFnishViewModelGifVisibleBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The image path string is null when the model, the field or its value is missing.
            com.elvitec.picture.binding.MyBindingAdapter.cropPathResult(this.iv, CameraFnishViewModelImgUrlGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Both views share one computed value, so they always appear or hide together.
            this.mboundView3.setVisibility(CameraFnishViewModelLookVideoBooleanViewGONEViewVISIBLE);
            this.water.setVisibility(CameraFnishViewModelLookVideoBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.pictureLayout.setVisibility(CameraFnishViewModelPictureVisibleBooleanViewGONEViewVISIBLE);
        }
        // In this class only invalidateAll sets 0x80, so a new model does not re-attach the
        // listener. That works because the callback looks up mCameraFnishViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.water.setOnClickListener(mCallback139);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // cameraFnishViewModel
        com.elvitec.picture.camera.CameraFinishViewModel cameraFnishViewModel = mCameraFnishViewModel;
        // cameraFnishViewModel != null
        boolean cameraFnishViewModelJavaLangObjectNull = false;



        // The model is read when the click happens, not when the listener was attached. A click
        // with no model set does nothing.
        cameraFnishViewModelJavaLangObjectNull = (cameraFnishViewModel) != (null);
        if (cameraFnishViewModelJavaLangObjectNull) {




            cameraFnishViewModel.removeWater();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
