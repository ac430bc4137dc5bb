/*
 * Binds the observable fields of a CartoonFinishViewModel to the views of a finished-cartoon
 * screen and routes nine click sources back to model actions. A 64-bit dirty mask records what
 * changed. invalidateAll and setModel set broad bits, and each onChange handler sets one bit for
 * its observable field. executeBindings takes a snapshot of the mask, clears it, re-reads only the
 * fields whose bits are set, re-registers change listeners on them and pushes the values into
 * views through MyBindingAdapter and plain setters. Every method that reads or writes the mask
 * does so under the binding's own lock.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

/**
 * Implements ClickCallback so the IndexedClickListener objects built in the constructor, each
 * given this binding and an index, can report clicks back here. The base class
 * ActivityCartoonFinishBinding holds the views passed up through super, such as downloadImg, iv,
 * share and title.
 */
public class ActivityCartoonFinishBindingImpl extends ActivityCartoonFinishBinding implements IndexedClickListener.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings gets null and has no nested bindings to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a layout view id to its slot in the bindings array. Slots 20 to 28 hold
        // views that are found by id only; this class never clears their tags or gives them bound
        // values. Slots 0 to 19 hold the views located through their binding tags.
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 20);
        sViewsWithIds.put(R.id.view_line, 21);
        sViewsWithIds.put(R.id.center_layout, 22);
        sViewsWithIds.put(R.id.ll_layout, 23);
        sViewsWithIds.put(R.id.picture, 24);
        sViewsWithIds.put(R.id.tv_manba_go, 25);
        sViewsWithIds.put(R.id.share_name, 26);
        sViewsWithIds.put(R.id.bt_layout1, 27);
        sViewsWithIds.put(R.id.animation_view, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Together with rootLayout, these private references come from slots 0 to 19 and are views the
     * base binding does not expose as fields. Each is final and is assigned once in the
     * constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout shareDialogLayout;
    @NonNull
    private final android.widget.ImageView pictureImage;
    @NonNull
    private final android.widget.TextView leftBottomLabel;
    @NonNull
    private final android.widget.ImageView likeImage;
    /**
     * Its visibility follows model.loading: VISIBLE when true, GONE when false, missing or when
     * there is no model.
     */
    @NonNull
    private final android.widget.RelativeLayout loadingLayout;
    /**
     * Its visibility is the inverse of model.cartoon, while share gets the direct mapping. After
     * each cartoon step in executeBindings the two views are therefore opposite: one VISIBLE, the
     * other GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout cartoonLayout;
    /**
     * A click here calls choiceManba(0); centerOption passes 1 and rightOption passes 2.
     */
    @NonNull
    private final android.widget.FrameLayout leftOption;
    @NonNull
    private final android.widget.ImageView leftIcon;
    @NonNull
    private final android.widget.FrameLayout centerOption;
    @NonNull
    private final android.widget.ImageView centerIcon;
    @NonNull
    private final android.widget.FrameLayout rightOption;
    @NonNull
    private final android.widget.ImageView rightIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener shareLayoutCallback;
    /**
     * Each listener is built once in the constructor with a fixed index and is attached to its
     * view only on an invalidate-all pass. The click handler reads mModel at click time, so
     * replacing the model later needs no re-attachment.
     */
    @Nullable
    private final android.view.View.OnClickListener rightOptionCallback;
    @Nullable
    private final android.view.View.OnClickListener reSelectCallback;
    @Nullable
    private final android.view.View.OnClickListener shareDialogLayoutCallback;
    @Nullable
    private final android.view.View.OnClickListener shareCallback;
    @Nullable
    private final android.view.View.OnClickListener downloadCallback;
    @Nullable
    private final android.view.View.OnClickListener leftOptionCallback;
    @Nullable
    private final android.view.View.OnClickListener makeHeadCallback;
    @Nullable
    private final android.view.View.OnClickListener centerOptionCallback;

    /**
     * mapBindings walks the view hierarchy under root and returns a 29-slot array, filled from the
     * binding tags and from sViewsWithIds. The private constructor then casts each slot to its
     * expected view type. A layout whose view types differ would fail those casts with
     * ClassCastException.
     */
    public ActivityCartoonFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCartoonFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 sizes the base binding's table of observable-field registrations, matching the
        // local field ids 0 to 12 used by updateRegistration and onFieldChange. The view arguments
        // follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 13
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free again once the view is located.
        this.downloadImg.setTag(null);
        this.iv.setTag(null);
        this.makeHeadLayout.setTag(null);
        // Slot 0 is the root of the inflated layout; it gets no bound values, only its tag
        // cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareDialogLayout = (android.widget.RelativeLayout) bindings[10];
        this.shareDialogLayout.setTag(null);
        this.pictureImage = (android.widget.ImageView) bindings[13];
        this.pictureImage.setTag(null);
        this.leftBottomLabel = (android.widget.TextView) bindings[14];
        this.leftBottomLabel.setTag(null);
        this.likeImage = (android.widget.ImageView) bindings[16];
        this.likeImage.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[19];
        this.loadingLayout.setTag(null);
        this.cartoonLayout = (android.widget.RelativeLayout) bindings[3];
        this.cartoonLayout.setTag(null);
        this.leftOption = (android.widget.FrameLayout) bindings[4];
        this.leftOption.setTag(null);
        this.leftIcon = (android.widget.ImageView) bindings[5];
        this.leftIcon.setTag(null);
        this.centerOption = (android.widget.FrameLayout) bindings[6];
        this.centerOption.setTag(null);
        this.centerIcon = (android.widget.ImageView) bindings[7];
        this.centerIcon.setTag(null);
        this.rightOption = (android.widget.FrameLayout) bindings[8];
        this.rightOption.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[9];
        this.rightIcon.setTag(null);
        this.reSelectPicture.setTag(null);
        this.share.setTag(null);
        this.shareLayout.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        this.shareLayoutCallback = new IndexedClickListener(this, 8);
        this.rightOptionCallback = new IndexedClickListener(this, 4);
        this.reSelectCallback = new IndexedClickListener(this, 9);
        this.shareDialogLayoutCallback = new IndexedClickListener(this, 5);
        this.shareCallback = new IndexedClickListener(this, 1);
        this.downloadCallback = new IndexedClickListener(this, 6);
        this.leftOptionCallback = new IndexedClickListener(this, 2);
        this.makeHeadCallback = new IndexedClickListener(this, 7);
        this.centerOptionCallback = new IndexedClickListener(this, 3);
        // Called last, after every view and listener field is assigned, so the first
        // executeBindings pass finds them all ready.
        invalidateAll();
    }

    /**
     * Overwrites the mask with flag 14 (0x4000) instead of OR-ing it in. Nothing is lost, because
     * every field mask tested in executeBindings includes 0x4000, so this one bit forces all
     * thirteen fields to be re-read. Unlike setModel, it also re-attaches the click listeners.
     * requestRebind then schedules an executeBindings pass rather than running one immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any mask bit is set: a change has been recorded but executeBindings has
     * not yet consumed it. The check runs under the same lock executeBindings uses to clear the
     * mask, so it never sees a half-cleared value.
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
     * Variable id 18 is the only one this layout accepts; it is the same id setModel passes to
     * notifyPropertyChanged. Any other id leaves the binding untouched and returns false, so
     * callers can tell the variable is not part of this layout. A non-null object of the wrong
     * type for id 18 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setModel((com.elvitec.picture.volcano.finish.CartoonFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets flag 13 (0x2000), which appears in every field mask. The
     * next executeBindings therefore re-reads and re-registers all thirteen fields of the new
     * model, or drops their registrations when the model is null. Click listeners are not
     * re-attached, because flag 14 stays clear. Example: on a fully bound screen, setModel(m)
     * makes the mask 0x2000, and 0x2000 & 0x6001 is non-zero, so the cartoon visibility is
     * recomputed.
     */
    @Override
    public void setModel(@Nullable com.elvitec.picture.volcano.finish.CartoonFinishViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when an observed field reports a change. localFieldId is the index that field was
     * registered under through updateRegistration, so case n routes to the handler that sets bit
     * n. The unchecked casts hold because each slot is only ever registered with the field type
     * read from the model in executeBindings. An unknown id returns false, meaning no rebind is
     * needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCartoon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 2 :
                return onChangeModelDownloadRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelShowReselectVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelLikeRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelLeftRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelRightRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeModelLeftBottomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelCenterRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelPictureRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeModelImageThumbnail((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableField reports when it is set. Only then is
     * bit 0 (0x1) set and true returned, so a rebind gets requested; any other field id is
     * ignored. The twelve handlers below follow the same rule with bits 1 to 12.
     */
    private boolean onChangeModelCartoon(androidx.databinding.ObservableField<java.lang.Boolean> ModelCartoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) leads only to MyBindingAdapter.setActionListener on the title view.
     */
    private boolean onChangeModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> ModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) leads only to setIvBG on downloadImg.
     */
    private boolean onChangeModelDownloadRes(androidx.databinding.ObservableField<java.lang.Integer> ModelDownloadRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) drives only the visibility of reSelectPicture.
     */
    private boolean onChangeModelShowReselectVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowReselectVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives only the visibility of loadingLayout.
     */
    private boolean onChangeModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLikeRes(androidx.databinding.ObservableField<java.lang.Integer> ModelLikeRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftRes(androidx.databinding.ObservableField<java.lang.Integer> ModelLeftRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightRes(androidx.databinding.ObservableField<java.lang.Integer> ModelRightRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives only the text of leftBottomLabel.
     */
    private boolean onChangeModelLeftBottomText(androidx.databinding.ObservableField<java.lang.String> ModelLeftBottomText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCenterRes(androidx.databinding.ObservableField<java.lang.Integer> ModelCenterRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPictureRes(androidx.databinding.ObservableField<java.lang.Integer> ModelPictureRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) is tested with mask 0x7000, which is 0x4000 | 0x2000 | 0x1000, the same
     * pattern as every other field mask.
     */
    private boolean onChangeModelImageThumbnail(androidx.databinding.ObservableField<android.graphics.Bitmap> ModelImageThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask in one locked step. A change that arrives during the pass then
     * sets fresh bits and requests another pass instead of being wiped by this one. The locals
     * below start at 0, false or null, which is what a view receives when the model or the field
     * is missing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once, so every step of this pass works on the same model even if setModel
        // runs on another thread meanwhile.
        com.elvitec.picture.volcano.finish.CartoonFinishViewModel model = mModel;
        int modelCartoonVisibilityAndroidViewViewGONEModelCartoonVisibilityAndroidViewViewVISIBLE = 0;
        androidx.databinding.ObservableField<android.graphics.Bitmap> modelImageThumbnailField = null;
        android.graphics.Bitmap modelImageThumbnail = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelPictureResField = null;
        int modelPictureRes = 0;
        androidx.databinding.ObservableField<java.lang.String> modelTitleField = null;
        java.lang.String modelTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelCenterResField = null;
        int modelCenterRes = 0;
        androidx.databinding.ObservableField<java.lang.String> modelLeftBottomTextField = null;
        java.lang.String modelLeftBottomText = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelRightResField = null;
        int modelRightRes = 0;
        int modelCartoonVisibilityAndroidViewViewVISIBLEModelCartoonVisibilityAndroidViewViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelLeftResField = null;
        int modelLeftRes = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelLikeResField = null;
        int modelLikeRes = 0;
        int modelLoadingVisibilityAndroidViewViewGONEModelLoadingVisibilityAndroidViewViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowReselectVisibleField = null;
        boolean modelShowReselectVisible = false;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> modelActionListenerField = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener modelActionListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelDownloadResField = null;
        int modelDownloadRes = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelCartoonField = null;
        boolean modelCartoon = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadingField = null;
        boolean modelLoading = false;
        int modelShowReselectVisibleViewVISIBLEViewGONE = 0;

        // 0x7fff covers bits 0 to 14. If none is set, no field is read, and because every later
        // check also falls within these bits, no view is touched either.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each block tests its own field bit together with 0x2000 (model replaced) and 0x4000
            // (invalidate all). For example, a mask of 0x1 passes 0x6001 but fails 0x6002 and
            // every other field mask, so only the cartoon field is re-read.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (model != null) {
                        // read model.cartoon
                        modelCartoonField = model.cartoon;
                    }
                    // Registers a change listener on the current cartoon field under local id 0,
                    // replacing any earlier registration for that id. With a null model the field
                    // is null, and the slot is left unobserved.
                    updateRegistration(0, modelCartoonField);

                    // read model.cartoon.get()
                    modelCartoon = androidx.databinding.ViewDataBinding.safeUnbox(modelCartoonField != null ? modelCartoonField.get() : null);
                if((dirtyFlags & 0x6001L) != 0) {
                    if(modelCartoon) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read modelCartoon ? View.GONE : View.VISIBLE
                modelCartoonVisibilityAndroidViewViewGONEModelCartoonVisibilityAndroidViewViewVISIBLE = ((modelCartoon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read modelCartoon ? View.VISIBLE : View.GONE
                modelCartoonVisibilityAndroidViewViewVISIBLEModelCartoonVisibilityAndroidViewViewGONE = ((modelCartoon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (model != null) {
                        // read model.actionListener
                        modelActionListenerField = model.actionListener;
                    }
                    // The listener object is passed on as read and may be null when the model, the
                    // field or its value is missing.
                    updateRegistration(1, modelActionListenerField);


                    if (modelActionListenerField != null) {
                        // read model.actionListener.get()
                        modelActionListener = modelActionListenerField.get();
                    }
            }
            // Resource-id fields unbox to 0 when missing, and that 0 is what reaches setIvBG or
            // setIvRes.
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (model != null) {
                        // read model.downloadRes
                        modelDownloadResField = model.downloadRes;
                    }
                    updateRegistration(2, modelDownloadResField);

                    // read model.downloadRes.get()
                    modelDownloadRes = androidx.databinding.ViewDataBinding.safeUnbox(modelDownloadResField != null ? modelDownloadResField.get() : null);
            }
            // A missing showReselectVisible unboxes to false, which maps to GONE, so
            // reSelectPicture stays hidden until the model sets it to true.
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (model != null) {
                        // read model.showReselectVisible
                        modelShowReselectVisibleField = model.showReselectVisible;
                    }
                    updateRegistration(3, modelShowReselectVisibleField);

                    // read model.showReselectVisible.get()
                    modelShowReselectVisible = androidx.databinding.ViewDataBinding.safeUnbox(modelShowReselectVisibleField != null ? modelShowReselectVisibleField.get() : null);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(modelShowReselectVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read modelShowReselectVisible ? View.VISIBLE : View.GONE
                modelShowReselectVisibleViewVISIBLEViewGONE = ((modelShowReselectVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: loading.set(true) sets bit 0x10, this block reads true, and loadingLayout
            // later becomes VISIBLE.
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (model != null) {
                        // read model.loading
                        modelLoadingField = model.loading;
                    }
                    updateRegistration(4, modelLoadingField);

                    // read model.loading.get()
                    modelLoading = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingField != null ? modelLoadingField.get() : null);
                if((dirtyFlags & 0x6010L) != 0) {
                    if(modelLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read modelLoading ? View.VISIBLE : View.GONE
                modelLoadingVisibilityAndroidViewViewGONEModelLoadingVisibilityAndroidViewViewVISIBLE = ((modelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (model != null) {
                        // read model.likeRes
                        modelLikeResField = model.likeRes;
                    }
                    updateRegistration(5, modelLikeResField);

                    // read model.likeRes.get()
                    modelLikeRes = androidx.databinding.ViewDataBinding.safeUnbox(modelLikeResField != null ? modelLikeResField.get() : null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (model != null) {
                        // read model.leftRes
                        modelLeftResField = model.leftRes;
                    }
                    updateRegistration(6, modelLeftResField);

                    // read model.leftRes.get()
                    modelLeftRes = androidx.databinding.ViewDataBinding.safeUnbox(modelLeftResField != null ? modelLeftResField.get() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (model != null) {
                        // read model.rightRes
                        modelRightResField = model.rightRes;
                    }
                    updateRegistration(7, modelRightResField);

                    // read model.rightRes.get()
                    modelRightRes = androidx.databinding.ViewDataBinding.safeUnbox(modelRightResField != null ? modelRightResField.get() : null);
            }
            // The strings and the bitmap are read without unboxing, so a null value passes
            // straight through to the text and image adapters.
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (model != null) {
                        // read model.leftBottomText
                        modelLeftBottomTextField = model.leftBottomText;
                    }
                    updateRegistration(8, modelLeftBottomTextField);


                    if (modelLeftBottomTextField != null) {
                        // read model.leftBottomText.get()
                        modelLeftBottomText = modelLeftBottomTextField.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (model != null) {
                        // read model.centerRes
                        modelCenterResField = model.centerRes;
                    }
                    updateRegistration(9, modelCenterResField);

                    // read model.centerRes.get()
                    modelCenterRes = androidx.databinding.ViewDataBinding.safeUnbox(modelCenterResField != null ? modelCenterResField.get() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (model != null) {
                        // read model.title
                        modelTitleField = model.title;
                    }
                    updateRegistration(10, modelTitleField);


                    if (modelTitleField != null) {
                        // read model.title.get()
                        modelTitle = modelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (model != null) {
                        // read model.pictureRes
                        modelPictureResField = model.pictureRes;
                    }
                    updateRegistration(11, modelPictureResField);

                    // read model.pictureRes.get()
                    modelPictureRes = androidx.databinding.ViewDataBinding.safeUnbox(modelPictureResField != null ? modelPictureResField.get() : null);
            }
            // Uses 0x7000 to re-read the thumbnail bitmap that is later handed to setIvBitmap for
            // iv.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (model != null) {
                        // read model.imageThumbnail
                        modelImageThumbnailField = model.imageThumbnail;
                    }
                    updateRegistration(12, modelImageThumbnailField);


                    if (modelImageThumbnailField != null) {
                        // read model.imageThumbnail.get()
                        modelImageThumbnail = modelImageThumbnailField.get();
                    }
            }
        }
        // Only an invalidate-all pass attaches the nine click listeners. The listener objects are
        // final, so attaching them once per invalidate is enough.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.downloadImg.setOnClickListener(downloadCallback);
            this.makeHeadLayout.setOnClickListener(makeHeadCallback);
            this.shareDialogLayout.setOnClickListener(shareDialogLayoutCallback);
            this.leftOption.setOnClickListener(leftOptionCallback);
            this.centerOption.setOnClickListener(centerOptionCallback);
            this.rightOption.setOnClickListener(rightOptionCallback);
            this.reSelectPicture.setOnClickListener(reSelectCallback);
            this.share.setOnClickListener(shareCallback);
            this.shareLayout.setOnClickListener(shareLayoutCallback);
        }
        // Each view update repeats the mask of its read above. A view is written only in a pass
        // that also read its value; otherwise the default local would overwrite the view.
        if ((dirtyFlags & 0x6004L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setIvBG(this.downloadImg, modelDownloadRes);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setIvBitmap(this.iv, modelImageThumbnail);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setIvBG(this.pictureImage, modelPictureRes);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftBottomLabel, modelLeftBottomText);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setIvBG(this.likeImage, modelLikeRes);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.loadingLayout.setVisibility(modelLoadingVisibilityAndroidViewViewGONEModelLoadingVisibilityAndroidViewViewVISIBLE);
        }
        // cartoonLayout and share are updated together from the single cartoon value read earlier
        // in this pass.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.cartoonLayout.setVisibility(modelCartoonVisibilityAndroidViewViewGONEModelCartoonVisibilityAndroidViewViewVISIBLE);
            this.share.setVisibility(modelCartoonVisibilityAndroidViewViewVISIBLEModelCartoonVisibilityAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setIvRes(this.leftIcon, modelLeftRes);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setIvRes(this.centerIcon, modelCenterRes);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setIvRes(this.rightIcon, modelRightRes);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.reSelectPicture.setVisibility(modelShowReselectVisibleViewVISIBLEViewGONE);
        }
        // The title view takes both the action listener (0x6002) and the title text (0x6400). When
        // both are dirty in one pass, the listener is applied first.
        if ((dirtyFlags & 0x6002L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, modelActionListener);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.title, modelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean modelJavaLangObjectNull = false;
        boolean modelJavaLangObjectNull1 = false;
        boolean modelJavaLangObjectNull2 = false;
        // Reads mModel once per click. Every case checks it for null before calling, so a click
        // that arrives before setModel, or after the model is set to null, does nothing.
        com.elvitec.picture.volcano.finish.CartoonFinishViewModel model = mModel;
        // The constants 0, 1 and 2 are the option indices handed to choiceManba by the left,
        // center and right options respectively.
        int modelIntTwo = 2;
        boolean modelJavaLangObjectNull3 = false;
        boolean modelJavaLangObjectNull4 = false;
        int modelIntZero = 0;
        boolean modelJavaLangObjectNull5 = false;
        int modelIntOne = 1;
        boolean modelJavaLangObjectNull6 = false;
        boolean modelJavaLangObjectNull7 = false;



        // sourceId is the index each IndexedClickListener was built with, and an id outside 1 to 9
        // matches no case and is ignored. Ids 1, 5 and 8 all lead to shareDialog.
        switch(sourceId) {
            case 1: {
                // when model != null
                modelJavaLangObjectNull7 = (model) != (null);
                // when model.shareDialog
                if (modelJavaLangObjectNull7) {


                    model.shareDialog();
                }
                break;
            }
            case 2: {
                // when model != null
                modelJavaLangObjectNull = (model) != (null);
                // when model.choiceManba
                if (modelJavaLangObjectNull) {



                    model.choiceManba(modelIntZero);
                }
                break;
            }
            case 3: {
                // when model != null
                modelJavaLangObjectNull5 = (model) != (null);
                // when model.choiceManba
                if (modelJavaLangObjectNull5) {



                    model.choiceManba(modelIntOne);
                }
                break;
            }
            case 4: {
                // when model != null
                modelJavaLangObjectNull3 = (model) != (null);
                // when model.choiceManba
                if (modelJavaLangObjectNull3) {



                    model.choiceManba(modelIntTwo);
                }
                break;
            }
            case 5: {
                // when model != null
                modelJavaLangObjectNull2 = (model) != (null);
                // when model.shareDialog
                if (modelJavaLangObjectNull2) {


                    model.shareDialog();
                }
                break;
            }
            case 6: {
                // when model != null
                modelJavaLangObjectNull4 = (model) != (null);
                // when model.savePicture
                if (modelJavaLangObjectNull4) {



                    // The download button always calls savePicture with false.
                    model.savePicture(false);
                }
                break;
            }
            case 7: {
                // when model != null
                modelJavaLangObjectNull4 = (model) != (null);
                // when model.openCartoonHeadEdit
                if (modelJavaLangObjectNull4) {


                    model.openCartoonHeadEdit();
                }
                break;
            }
            case 8: {
                // when model != null
                modelJavaLangObjectNull1 = (model) != (null);
                // when model.shareDialog
                if (modelJavaLangObjectNull1) {


                    model.shareDialog();
                }
                break;
            }
            case 9: {
                // when model != null
                modelJavaLangObjectNull6 = (model) != (null);
                // when model.rePick
                if (modelJavaLangObjectNull6) {



                    // The reselect control calls rePick; whether that control is shown at all
                    // depends on showReselectVisible.
                    model.rePick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.cartoon
        flag 1 (0x2L): model.actionListener
        flag 2 (0x4L): model.downloadRes
        flag 3 (0x8L): model.showReselectVisible
        flag 4 (0x10L): model.loading
        flag 5 (0x20L): model.likeRes
        flag 6 (0x40L): model.leftRes
        flag 7 (0x80L): model.rightRes
        flag 8 (0x100L): model.leftBottomText
        flag 9 (0x200L): model.centerRes
        flag 10 (0x400L): model.title
        flag 11 (0x800L): model.pictureRes
        flag 12 (0x1000L): model.imageThumbnail
        flag 13 (0x2000L): model
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): model.loading is false
        flag 16 (0x10000L): model.loading is true
        flag 17 (0x20000L): model.cartoon is false
        flag 18 (0x40000L): model.cartoon is true
        flag 19 (0x80000L): model.cartoon is false
        flag 20 (0x100000L): model.cartoon is true
        flag 21 (0x200000L): model.showReselectVisible is false
        flag 22 (0x400000L): model.showReselectVisible is true
    flag mapping end*/
}
