/*
 * Binds a CartoonHeadViewModel to the activity_cartoon_head views. Nine observable model fields
 * drive image resources, indicator visibility, a loading view, and the title bar's text and
 * listener, while six click listeners call back into the model. Each change sets a bit in
 * mDirtyFlags, from invalidateAll, setModel or onFieldChange, and requestRebind then schedules
 * executeBindings. executeBindings takes and clears the flags under the instance lock, re-reads
 * and re-registers only the fields whose bits are set, and writes just the affected views. Clicks
 * arrive as a numeric source id that _internalCallbackOnClick maps to a model method.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.widget.GalleryActionBar;

import app.binding.callback.IndexedClickListener;

public class ActivityCartoonHeadBindingImpl extends ActivityCartoonHeadBinding implements IndexedClickListener.ClickCallback {

    /**
     * The layout has no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 15 to 17. Views with
        // expressions fill slots 0 to 14 from their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 15);
        sViewsWithIds.put(R.id.center_layout, 16);
        sViewsWithIds.put(R.id.content, 17);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Private views are kept by slot number. Slots 4, 7 and 10 are the indicators toggled by
     * currentIndex, 3, 6, 9, 12 and 13 receive click listeners, and 14 shows loading state.
     */
    @NonNull
    private final View mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final com.elvitec.picture.widget.LoadingLottieView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each callback wraps this binding with a fixed source id. They are created once in the
     * constructor and attached only when the full-rebind bit 0x400 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the inflated tree into an 18-slot array, indices 0 to 17, which the
     * private constructor unpacks by index.
     */
    public ActivityCartoonHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 is one local field per observable model field, numbered 0 to 8 in onFieldChange. The
     * array indices must match the layout; for example slot 1 is the title bar and slot 2 the
     * square image.
     */
    private ActivityCartoonHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (View) bindings[15]
            );
        // Tags used to locate the views are cleared after lookup. setRootTag then marks the root
        // with this binding so it can be found again from that view.
        this.ivBoy.setTag(null);
        this.ivDouble.setTag(null);
        this.ivGirl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.elvitec.picture.widget.LoadingLottieView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.square.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new IndexedClickListener(this, 3);
        mCallback76 = new IndexedClickListener(this, 5);
        mCallback75 = new IndexedClickListener(this, 4);
        mCallback77 = new IndexedClickListener(this, 6);
        mCallback72 = new IndexedClickListener(this, 1);
        mCallback73 = new IndexedClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings writes every view and registers
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x400, so all blocks run. Assigning
                // instead of OR-ing discards earlier bits, which 0x400 already covers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag bits are checked. executeBindings zeroes them as soon as it starts, so
            // this turns false before the views are actually written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the model variable's id, the same one passed to notifyPropertyChanged below. Any
        // other id returns false to mean "not handled".
        if (18 == variableId) {
            setModel((com.elvitec.picture.volcano.head.CartoonHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.volcano.head.CartoonHeadViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x200 is part of every field's mask. A new model therefore makes executeBindings
            // re-read all nine fields and move the observer registrations onto the new model's
            // fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, and each
        // handler sets bit 1 << localFieldId; for example, loading at index 2 sets 0x4. Returning
        // true makes the base class request a rebind, and an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImgThreeRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelActionListener((androidx.databinding.ObservableField<GalleryActionBar.ActionListener>) object, fieldId);
            case 2 :
                return onChangeModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelImgRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelImgTwoRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelSelectedBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 7 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelImgOneRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImgThreeRes(androidx.databinding.ObservableField<java.lang.Integer> ModelImgThreeRes, int fieldId) {
        // ObservableField.set notifies with fieldId 0, meaning the whole value changed. Any other
        // id is ignored and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActionListener(androidx.databinding.ObservableField<GalleryActionBar.ActionListener> ModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImgRes(androidx.databinding.ObservableField<java.lang.Integer> ModelImgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelCurrentIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImgTwoRes(androidx.databinding.ObservableField<java.lang.Integer> ModelImgTwoRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ModelSelectedBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImgOneRes(androidx.databinding.ObservableField<java.lang.Integer> ModelImgOneRes, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change arriving while the views are
        // being written then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelImgThreeRes = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelImgThreeRes1 = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener modelActionListenerGet = null;
        androidx.databinding.ObservableField<GalleryActionBar.ActionListener> modelActionListener = null;
        int modelLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean modelLoadingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoading = null;
        int modelImgRes = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelImgRes1 = null;
        boolean modelCurrentIndex0 = false;
        boolean modelCurrentIndex2 = false;
        boolean modelCurrentIndex1 = false;
        int modelCurrentIndex0VISIBLEViewGONE = 0;
        int modelCurrentIndex1VISIBLEViewGONE = 0;
        int modelCurrentIndex2VISIBLEViewGONE = 0;
        java.lang.Integer modelCurrentIndexGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelCurrentIndex = null;
        int modelImgTwoRes = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelImgTwoRes1 = null;
        android.graphics.Bitmap modelSelectedBitmapGet = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> modelSelectedBitmap = null;
        java.lang.String modelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        com.elvitec.picture.volcano.head.CartoonHeadViewModel model = mModel;
        int modelImgOneRes = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelImgOneRes1 = null;

        // 0x7ff covers the nine field bits from 0x1 to 0x100, the model bit 0x200 and the
        // full-rebind bit 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x200 and 0x400; for example, 0x601 for
            // imgThreeRes. The block runs when that field fired, the model was replaced or
            // everything was invalidated.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (model != null) {
                        // read model.imgThreeRes
                        modelImgThreeRes1 = model.imgThreeRes;
                    }
                    // Moves the observer to the current field object. A null model or field passes
                    // null, which drops any previous registration at index 0.
                    updateRegistration(0, modelImgThreeRes1);


                    // safeUnbox maps a null Integer to 0, so an empty field or a missing model
                    // passes resource 0 to the adapter.
                    if (modelImgThreeRes1 != null) {
                        // read safeUnbox(model.imgThreeRes.get())
                        modelImgThreeRes = androidx.databinding.ViewDataBinding.safeUnbox(modelImgThreeRes1.get());
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (model != null) {
                        // read model.actionListener
                        modelActionListener = model.actionListener;
                    }
                    updateRegistration(1, modelActionListener);


                    if (modelActionListener != null) {
                        // read model.actionListener.get()
                        modelActionListenerGet = modelActionListener.get();
                    }
            }
            // Loading becomes VISIBLE when true and GONE when false or null, since safeUnbox maps
            // a null Boolean to false.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (model != null) {
                        // read model.loading
                        modelLoading = model.loading;
                    }
                    updateRegistration(2, modelLoading);


                    if (modelLoading != null) {
                        // read model.loading.get()
                        modelLoadingGet = modelLoading.get();
                    }


                    // read safeUnbox(model.loading.get())
                    boolean modelLoadingGetBoolean = false;
                    // read model.loading.get()
                    modelLoadingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingGet);
                if((dirtyFlags & 0x604L) != 0) {
                    if(modelLoadingGetBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(model.loading.get()) ? View.VISIBLE : View.GONE
                    modelLoadingViewVISIBLEViewGONE = ((modelLoadingGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (model != null) {
                        // read model.imgRes
                        modelImgRes1 = model.imgRes;
                    }
                    updateRegistration(3, modelImgRes1);


                    if (modelImgRes1 != null) {
                        // read safeUnbox(model.imgRes.get())
                        modelImgRes = androidx.databinding.ViewDataBinding.safeUnbox(modelImgRes1.get());
                    }
            }
            // currentIndex picks which of three indicators is visible. With value 1, mboundView7
            // is VISIBLE and mboundView4 and mboundView10 are GONE. A null value unboxes to 0 and
            // shows mboundView4, and any value outside 0 to 2 hides all three.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (model != null) {
                        // read model.currentIndex
                        modelCurrentIndex = model.currentIndex;
                    }
                    updateRegistration(4, modelCurrentIndex);


                    if (modelCurrentIndex != null) {
                        // read model.currentIndex.get()
                        modelCurrentIndexGet = modelCurrentIndex.get();
                    }


                    // read safeUnbox(model.currentIndex.get())
                    int modelCurrentIndexGetInt = 0;
                    // read model.currentIndex.get()
                    modelCurrentIndexGetInt = androidx.databinding.ViewDataBinding.safeUnbox(modelCurrentIndexGet);
                    // read safeUnbox(model.currentIndex.get()) == 0
                    modelCurrentIndex0 = modelCurrentIndexGetInt == 0;
                    // read safeUnbox(model.currentIndex.get()) == 1
                    modelCurrentIndex1 = modelCurrentIndexGetInt == 1;
                    // read safeUnbox(model.currentIndex.get()) == 2
                    modelCurrentIndex2 = modelCurrentIndexGetInt == 2;
                if((dirtyFlags & 0x610L) != 0) {
                    if(modelCurrentIndex0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x610L) != 0) {
                    if(modelCurrentIndex1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x610L) != 0) {
                    if(modelCurrentIndex2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read safeUnbox(model.currentIndex.get()) == 0 ? View.VISIBLE : View.GONE
                    modelCurrentIndex0VISIBLEViewGONE = ((modelCurrentIndex0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(model.currentIndex.get()) == 1 ? View.VISIBLE : View.GONE
                    modelCurrentIndex1VISIBLEViewGONE = ((modelCurrentIndex1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(model.currentIndex.get()) == 2 ? View.VISIBLE : View.GONE
                    modelCurrentIndex2VISIBLEViewGONE = ((modelCurrentIndex2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (model != null) {
                        // read model.imgTwoRes
                        modelImgTwoRes1 = model.imgTwoRes;
                    }
                    updateRegistration(5, modelImgTwoRes1);


                    if (modelImgTwoRes1 != null) {
                        // read safeUnbox(model.imgTwoRes.get())
                        modelImgTwoRes = androidx.databinding.ViewDataBinding.safeUnbox(modelImgTwoRes1.get());
                    }
            }
            // The Bitmap is passed on unchanged, possibly null, to setLoadingBitmap below.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (model != null) {
                        // read model.selectedBitmap
                        modelSelectedBitmap = model.selectedBitmap;
                    }
                    updateRegistration(6, modelSelectedBitmap);


                    if (modelSelectedBitmap != null) {
                        // read model.selectedBitmap.get()
                        modelSelectedBitmapGet = modelSelectedBitmap.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    updateRegistration(7, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (model != null) {
                        // read model.imgOneRes
                        modelImgOneRes1 = model.imgOneRes;
                    }
                    updateRegistration(8, modelImgOneRes1);


                    if (modelImgOneRes1 != null) {
                        // read safeUnbox(model.imgOneRes.get())
                        modelImgOneRes = androidx.databinding.ViewDataBinding.safeUnbox(modelImgOneRes1.get());
                    }
            }
        }
        // The same masks guard reading and writing, so a view is written only with a value
        // computed above in this pass, never with an untouched default.
        if ((dirtyFlags & 0x620L) != 0) {

            // ivBoy shows imgTwoRes, ivDouble imgThreeRes, ivGirl imgOneRes and square imgRes,
            // each through cropDrawableResult.
            com.elvitec.picture.binding.MyBindingAdapter.cropDrawableResult(this.ivBoy, modelImgTwoRes);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.cropDrawableResult(this.ivDouble, modelImgThreeRes);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.cropDrawableResult(this.ivGirl, modelImgOneRes);
        }
        // Index 0 pairs with mboundView4, 1 with mboundView7 and 2 with mboundView10. These are
        // the same indices that clicks on mboundView3, mboundView6 and mboundView9 pass to
        // checkIndex.
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView10.setVisibility(modelCurrentIndex2VISIBLEViewGONE);
            this.mboundView4.setVisibility(modelCurrentIndex0VISIBLEViewGONE);
            this.mboundView7.setVisibility(modelCurrentIndex1VISIBLEViewGONE);
        }
        // The listeners read mModel at click time and never depend on a field value, so they are
        // attached only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView12.setOnClickListener(mCallback76);
            this.mboundView13.setOnClickListener(mCallback77);
            this.mboundView3.setOnClickListener(mCallback73);
            this.mboundView6.setOnClickListener(mCallback74);
            this.mboundView9.setOnClickListener(mCallback75);
            this.square.setOnClickListener(mCallback72);
        }
        // mboundView14 takes its visibility from loading and its bitmap from selectedBitmap in
        // separate blocks, so a change to one updates only that part.
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView14.setVisibility(modelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLoadingBitmap(this.mboundView14, modelSelectedBitmapGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.cropDrawableResult(this.square, modelImgRes);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The title bar has two bindings, action listener and centre title, fed from separate
            // fields so each updates on its own.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, modelActionListenerGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.title, modelTitleGet);
        }
    }
    /**
     * Ids come from the constructor's IndexedClickListener instances. 1 (square) calls
     * jumpFunction. 2, 3 and 4 (mboundView3, 6, 9) call checkIndex with 0, 1 and 2. 5
     * (mboundView12) calls insertCartoonGallery and 6 (mboundView13) calls insertGallery. Other
     * ids do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.volcano.head.CartoonHeadViewModel model = mModel;



                // mModel is read once into a local so the null check and the call use the same
                // object. With no model set, the click is ignored.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.checkIndex(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.volcano.head.CartoonHeadViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.insertCartoonGallery();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.volcano.head.CartoonHeadViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.checkIndex(2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.volcano.head.CartoonHeadViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.insertGallery();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.volcano.head.CartoonHeadViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.jumpFunction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.volcano.head.CartoonHeadViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.checkIndex(0);
                }
                break;
            }
        }
    }
}
