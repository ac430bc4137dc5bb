/*
 * Binds a CartoonHeadEditViewModel to a crop-editing screen. The model's observable fields feed a
 * crop view, two preview images, a title bar, a next-step text and a loading overlay, and two
 * clickable texts call back into the model. Each observed field owns one bit of mDirtyFlags.
 * Change notifications and setModel set bits and ask for a rebind. executeBindings then takes and
 * clears the bits, re-reads only the flagged fields, moves its listener registrations to them, and
 * pushes their values to the views through binding adapters.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

/**
 * Click handling runs through IndexedClickListener, which passes the index it was built with back
 * to _internalCallbackOnClick, so one callback method serves both clickable texts.
 */
public class ActivityCartoonHeadEditBindingImpl extends ActivityCartoonHeadEditBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 8 to 12 in the
        // bindings array, so mapBindings can hand them to the base constructor with the others.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.layout, 10);
        sViewsWithIds.put(R.id.title_name, 11);
        sViewsWithIds.put(R.id.bottom_click, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.elvitec.picture.widget.LoadingLottieView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;

    public ActivityCartoonHeadEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 7 hold the views that carry
        // expressions, and slots 8 to 12 hold those listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCartoonHeadEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable field slots the base class keeps, matching localFieldId 0
        // to 8 used by updateRegistration and onFieldChange below.
        super(bindingComponent, root, 9
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            );
        // The tags only marked views for mapBindings to find, so they are cleared once each view
        // is held in a field.
        this.cropImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elvitec.picture.widget.LoadingLottieView) bindings[7];
        this.mboundView7.setTag(null);
        this.shape.setTag(null);
        this.square.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so the root can later be looked up back to this
        // object.
        setRootTag(root);
        // listeners
        mCallback154 = new app.binding.callback.IndexedClickListener(this, 2);
        mCallback153 = new app.binding.callback.IndexedClickListener(this, 1);
        // Forces a full first pass, so every field is read and every listener is attached before
        // the screen is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 10 is set, yet every read mask below includes 0x600 (flags 9 and 10).
                // For example 0x604 & 0x400 is non-zero, so one invalidateAll reruns every block,
                // including the one that attaches listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the model variable, and setModel reports the same id through
        // notifyPropertyChanged; any other id is refused with false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.volcano.edit.CartoonHeadEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.volcano.edit.CartoonHeadEditViewModel Model) {
        // Flag 9 (0x200) is part of every field mask, so a new model, or null, makes the next pass
        // re-read and re-register all nine fields against it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. A true
        // result asks the base class for a rebind, and an unknown slot returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 1 :
                return onChangeModelMOverRelease((androidx.databinding.ObservableField<com.theartofdev.edmodo.cropper.CropImageView.OnSetCropOverlayReleasedListener>) object, fieldId);
            case 2 :
                return onChangeModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelNextText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMCompleteListener((androidx.databinding.ObservableField<com.theartofdev.edmodo.cropper.CropImageView.OnCropImageCompleteListener>) object, fieldId);
            case 5 :
                return onChangeModelSelectedBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 6 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelMBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 8 :
                return onChangeModelMImageUrl((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> ModelActionListener, int fieldId) {
        // A fieldId of 0 means the ObservableField reports its whole value changed, as its set
        // does; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMOverRelease(androidx.databinding.ObservableField<com.theartofdev.edmodo.cropper.CropImageView.OnSetCropOverlayReleasedListener> ModelMOverRelease, int fieldId) {
        // Flag 1 guards both the read of mOverRelease and its push to the crop view.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoading, int fieldId) {
        // Flag 2 drives both the overlay's visibility and its read of loading.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNextText(androidx.databinding.ObservableField<java.lang.String> ModelNextText, int fieldId) {
        // Flag 3 covers the next-step text only.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCompleteListener(androidx.databinding.ObservableField<com.theartofdev.edmodo.cropper.CropImageView.OnCropImageCompleteListener> ModelMCompleteListener, int fieldId) {
        // Flag 4 covers the crop-complete listener on the crop view.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ModelSelectedBitmap, int fieldId) {
        // Flag 5 covers the bitmap shown by the loading overlay.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // Flag 6 covers the centered title text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ModelMBitmap, int fieldId) {
        // Flag 7 covers the bitmap loaded into the crop view.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMImageUrl(androidx.databinding.ObservableField<android.net.Uri> ModelMImageUrl, int fieldId) {
        // Flag 8 covers the Uri shown in both preview images.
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
            // Flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.theartofdev.edmodo.cropper.CropImageView.OnSetCropOverlayReleasedListener modelMOverReleaseGet = null;
        java.lang.String modelTitleGet = null;
        int viewVISIBLEViewGONE = 0;
        java.lang.String modelNextTextGet = null;
        android.graphics.Bitmap modelBitmapGet = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener modelActionListenerGet = null;
        android.graphics.Bitmap modelSelectedBitmapGet = null;
        android.net.Uri modelImageUrlGet = null;
        com.theartofdev.edmodo.cropper.CropImageView.OnCropImageCompleteListener modelCompleteListenerGet = null;
        com.elvitec.picture.volcano.edit.CartoonHeadEditViewModel Model = mModel;

        // 0x7ff spans flags 0 to 10, so nothing is read when only unrelated bits are set.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                // read model.actionListener
                androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> modelActionListener = Model != null ? Model.actionListener : null;
                updateRegistration(0, modelActionListener);
                modelActionListenerGet = modelActionListener != null ? modelActionListener.get() : null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read model.mOverRelease
                androidx.databinding.ObservableField<com.theartofdev.edmodo.cropper.CropImageView.OnSetCropOverlayReleasedListener> modelMOverRelease = Model != null ? Model.mOverRelease : null;
                updateRegistration(1, modelMOverRelease);
                modelMOverReleaseGet = modelMOverRelease != null ? modelMOverRelease.get() : null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read model.loading
                androidx.databinding.ObservableField<java.lang.Boolean> modelLoading = Model != null ? Model.loading : null;
                updateRegistration(2, modelLoading);
                // safeUnbox turns a missing field or a null value into false.
                boolean modelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLoading != null ? modelLoading.get() : null);
                if ((dirtyFlags & 0x604L) != 0) {
                    dirtyFlags |= modelLoadingGet ? 0x1000L : 0x800L;
                }
                // Loading true gives VISIBLE; false, null or no model gives GONE.
                viewVISIBLEViewGONE = modelLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read model.nextText
                androidx.databinding.ObservableField<java.lang.String> modelNextText = Model != null ? Model.nextText : null;
                updateRegistration(3, modelNextText);
                modelNextTextGet = modelNextText != null ? modelNextText.get() : null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read model.mCompleteListener
                androidx.databinding.ObservableField<com.theartofdev.edmodo.cropper.CropImageView.OnCropImageCompleteListener> modelCompleteListener = Model != null ? Model.mCompleteListener : null;
                updateRegistration(4, modelCompleteListener);
                modelCompleteListenerGet = modelCompleteListener != null ? modelCompleteListener.get() : null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read model.selectedBitmap
                androidx.databinding.ObservableField<android.graphics.Bitmap> modelSelectedBitmap = Model != null ? Model.selectedBitmap : null;
                updateRegistration(5, modelSelectedBitmap);
                modelSelectedBitmapGet = modelSelectedBitmap != null ? modelSelectedBitmap.get() : null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read model.title
                androidx.databinding.ObservableField<java.lang.String> modelTitle = Model != null ? Model.title : null;
                updateRegistration(6, modelTitle);
                modelTitleGet = modelTitle != null ? modelTitle.get() : null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // read model.mBitmap
                androidx.databinding.ObservableField<android.graphics.Bitmap> modelBitmap = Model != null ? Model.mBitmap : null;
                updateRegistration(7, modelBitmap);
                modelBitmapGet = modelBitmap != null ? modelBitmap.get() : null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // read model.mImageUrl
                androidx.databinding.ObservableField<android.net.Uri> modelImageUrl = Model != null ? Model.mImageUrl : null;
                updateRegistration(8, modelImageUrl);
                modelImageUrlGet = modelImageUrl != null ? modelImageUrl.get() : null;
            }
        }
        // Each write below uses the same mask as its read above, so a view gets only a freshly
        // read value. For example, a change to mBitmap sets 0x80, and 0x80 & 0x680 is non-zero, so
        // only setCropBitmap runs among the field writes while the other views keep their content.
        if ((dirtyFlags & 0x610L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.cropCompleteListener(this.cropImageView, modelCompleteListenerGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCropBitmap(this.cropImageView, modelBitmapGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.cropOverReleaseListener(this.cropImageView, modelMOverReleaseGet);
        }
        // Only flag 10 triggers this, so click listeners are attached on a full invalidation and
        // not again when the model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            // mboundView5 dispatches index 1 (pickPicture) and mboundView6 dispatches index 2
            // (save).
            this.mboundView5.setOnClickListener(mCallback153);
            this.mboundView6.setOnClickListener(mCallback154);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelNextTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The visibility worked out from loading is written here.
            this.mboundView7.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The overlay shows selectedBitmap, and it updates apart from its visibility because
            // each has its own flag.
            com.elvitec.picture.binding.MyBindingAdapter.setLoadingBitmap(this.mboundView7, modelSelectedBitmapGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The same Uri feeds both the shaped and the square preview, so they always show the
            // same crop result.
            com.elvitec.picture.binding.MyBindingAdapter.cropUriResult(this.shape, modelImageUrlGet);
            com.elvitec.picture.binding.MyBindingAdapter.cropUriResult(this.square, modelImageUrlGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The title bar takes its action listener and its centered text under separate flags,
            // so each updates without the other.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, modelActionListenerGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.title, modelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the index given to IndexedClickListener in the constructor; an unknown index
        // falls through to an empty default.
        switch(sourceId) {
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.volcano.edit.CartoonHeadEditViewModel Model = mModel;



                // A click that comes before any model is set, or after it is set to null, does
                // nothing.
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    // Hands the save action to the model.
                    Model.save();
                }
                break;
            }
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.volcano.edit.CartoonHeadEditViewModel Model = mModel;



                // Same null guard as the save branch: clicks with no model are ignored.
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    // Hands the picture-picking action to the model.
                    Model.pickPicture();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.actionListener
        flag 1 (0x2L): model.mOverRelease
        flag 2 (0x4L): model.loading
        flag 3 (0x8L): model.nextText
        flag 4 (0x10L): model.mCompleteListener
        flag 5 (0x20L): model.selectedBitmap
        flag 6 (0x40L): model.title
        flag 7 (0x80L): model.mBitmap
        flag 8 (0x100L): model.mImageUrl
        flag 9 (0x200L): model
        flag 10 (0x400L): null
        flag 11 (0x800L): View.GONE
        flag 12 (0x1000L): View.VISIBLE
    flag mapping end*/
}
