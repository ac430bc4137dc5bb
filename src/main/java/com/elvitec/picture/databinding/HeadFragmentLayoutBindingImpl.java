/*
 * Binds a layout's views to a HeadViewModel: the views are taken from the inflated hierarchy once,
 * in the constructor, and twelve ObservableFields of the model are watched. A field change or a
 * new model only sets bits in mDirtyFlags under the binding's lock and asks for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and re-reads only the
 * affected model fields. It then pushes visibility, progress, text and listeners into the views,
 * partly through MyBindingAdapter. Three indexed click listeners route back through
 * _internalCallbackOnClick, which calls into whatever model is set at the moment of the click.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;

import app.binding.callback.IndexedClickListener;

/**
 * Implements IndexedClickListener.ClickCallback so the three listener objects made in the
 * constructor can pass their index back here, and one switch decides which model method a click
 * runs.
 */
public class HeadFragmentLayoutBindingImpl extends HeadFragmentLayoutBinding implements IndexedClickListener.ClickCallback {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that carry no binding expression fixed slots 12 to 23 of the bindings array,
     * above the slots 0 to 11 read in the constructor. That is why mapBindings is asked for 24
     * slots; a new entry here must take an index that neither range already uses.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 12);
        sViewsWithIds.put(R.id.top_layout, 13);
        sViewsWithIds.put(R.id.iv_waller_head_top, 14);
        sViewsWithIds.put(R.id.iv_head_top, 15);
        sViewsWithIds.put(R.id.iv_waller_head_bottom, 16);
        sViewsWithIds.put(R.id.iv_head_bottom, 17);
        sViewsWithIds.put(R.id.bottom_layout, 18);
        sViewsWithIds.put(R.id.iv_download, 19);
        sViewsWithIds.put(R.id.tv_download, 20);
        sViewsWithIds.put(R.id.iv_load, 21);
        sViewsWithIds.put(R.id.hd_tv, 22);
        sViewsWithIds.put(R.id.animation_view, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 gets mCallback185, so a click on it reaches model.finish().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shown only while model.noNet holds true, and given model.noNetListener through
     * MyBindingAdapter.
     */
    @NonNull
    private final com.cyranor.widget.NotNetWidget mboundView10;
    /**
     * Visible only while model.first is true, and given model.touch as its touch listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Always takes the opposite visibility of mboundView10: it is hidden when noNet is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Toggled between VISIBLE and INVISIBLE by model.isVip, so it keeps its space in the layout
     * even when hidden.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Receives mCallback187, so a click on it reaches model.heightQualityDownload().
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * Toggled between VISIBLE and INVISIBLE by model.hdVip, keeping its space when hidden.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Visible only while model.downloading is true, and fed model.process through
     * MyBindingAdapter.setIprocess.
     */
    @NonNull
    private final com.cyranor.widget.ProcessLoading mboundView8;
    /**
     * Its visibility follows model.successLoading, and its text comes from
     * model.successContentName.
     */
    @NonNull
    private final com.cyranor.widget.SuccessLoading mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    /**
     * Index 2, attached to the normal view; mCallback185 (index 1) goes on mboundView1 and
     * mCallback187 (index 3) on mboundView6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;

    /**
     * Maps the inflated hierarchy into a 24-slot array using sIncludes and sViewsWithIds, then
     * hands it to the private constructor, which does the casting.
     */
    public HeadFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HeadFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots used by updateRegistration and onFieldChange, ids 0
        // to 11. The views passed on become the superclass's fields and come from the
        // sViewsWithIds slots plus slots 2 and 4.
        super(bindingComponent, root, 12
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (com.cyranor.widget.ScrollerWidget) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Each bound view is cast from its slot and then has its tag cleared once it has been
        // located.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.cyranor.widget.NotNetWidget) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.cyranor.widget.ProcessLoading) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.cyranor.widget.SuccessLoading) bindings[9];
        this.mboundView9.setTag(null);
        this.normal.setTag(null);
        this.viewpager2.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback185 = new IndexedClickListener(this, 1);
        // The index given to each listener is the sourceId that _internalCallbackOnClick switches
        // on; changing one without the other sends a click to the wrong model method.
        mCallback186 = new IndexedClickListener(this, 2);
        mCallback187 = new IndexedClickListener(this, 3);
        // Marks everything dirty, so the first pass attaches the click listeners and reads every
        // model field even while mModel is still null.
        invalidateAll();
    }

    /**
     * Replaces the flags, rather than ORing into them, with only the full-rebind bit, which every
     * section mask in executeBindings includes. Example: flags 0x41 become 0x2000, and 0x2000 &
     * 0x3040 is nonzero, so the process section still runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, whether it came from a field change, a new model or
     * invalidateAll; only executeBindings clears them.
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
     * Only variable id 18, the id that setModel announces through notifyPropertyChanged, is
     * accepted; any other id leaves the binding unchanged and returns false. The value is cast
     * without a check, so a non-HeadViewModel passed under id 18 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setModel((com.elvitec.picture.waller.head.HeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is part of every section mask, so a new model, or null, makes the next pass
     * re-read and re-register all twelve fields. The click listeners are not re-attached, since
     * they read mModel at click time.
     */
    @Override
    public void setModel(@Nullable com.elvitec.picture.waller.head.HeadViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings gave to updateRegistration. For
     * example, slot 6 is model.process, and a change there sets 0x40. An unknown slot returns
     * false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelDownloading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelFirst((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelAdapter((androidx.databinding.ObservableField<com.elvitec.picture.waller.head.HeadAdapter>) object, fieldId);
            case 4 :
                return onChangeModelSuccessContentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelSuccessLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelProcess((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelNoNetListener((androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 9 :
                return onChangeModelPageListener((androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback>) object, fieldId);
            case 10 :
                return onChangeModelHdVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeModelTouch((androidx.databinding.ObservableField<android.view.View.OnTouchListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notification an ObservableField sends when its whole value is set, marks
     * the bit. Returning true tells the caller that a rebind is needed; the other onChange methods
     * below follow the same rule, each with its own bit.
     */
    private boolean onChangeModelIsVip(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDownloading(androidx.databinding.ObservableField<java.lang.Boolean> ModelDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFirst(androidx.databinding.ObservableField<java.lang.Boolean> ModelFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdapter(androidx.databinding.ObservableField<com.elvitec.picture.waller.head.HeadAdapter> ModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSuccessContentName(androidx.databinding.ObservableField<java.lang.String> ModelSuccessContentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSuccessLoading(androidx.databinding.ObservableField<java.lang.Boolean> ModelSuccessLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A process update sets only 0x40, so the next pass recomputes just the progress value and
     * skips every section whose bit is clear.
     */
    private boolean onChangeModelProcess(androidx.databinding.ObservableField<java.lang.Integer> ModelProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ModelNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNetListener(androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> ModelNoNetListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPageListener(androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> ModelPageListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHdVip(androidx.databinding.ObservableField<java.lang.Boolean> ModelHdVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800 is the highest field bit; the next bit, 0x1000, stands for the model itself.
     */
    private boolean onChangeModelTouch(androidx.databinding.ObservableField<android.view.View.OnTouchListener> ModelTouch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each dirty field, it re-reads the field from the current
     * model, re-registers it in its slot and computes the value for the view. Then it writes each
     * computed value to its view, gated by the same masks, so a view is touched only when its
     * value was just computed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsVipViewVISIBLEViewINVISIBLE = 0;
        // mModel is read once, so the whole pass works against one model even if setModel runs at
        // the same time.
        com.elvitec.picture.waller.head.HeadViewModel model = mModel;
        android.view.View.OnTouchListener modelTouchGetValue = null;
        int modelDownloadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsVip = null;
        java.lang.Boolean modelIsVipGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelNoNetGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelDownloadingGet = false;
        java.lang.Boolean modelDownloadingGet = null;
        int modelSuccessLoadingViewVISIBLEViewGONE1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelHdVipGet = false;
        java.lang.Boolean modelHdVipGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelHdVipViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsVipGet = false;
        androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> modelNoNetListener1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelHdVip = null;
        com.cyranor.widget.NotNetWidget.OnRefreshNetWork modelNoNetListenerGetValue = null;
        androidx.databinding.ObservableField<com.elvitec.picture.waller.head.HeadAdapter> modelAdapter = null;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback modelPageListenerGetValue = null;
        com.elvitec.picture.waller.head.HeadAdapter modelAdapterGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelDownloading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelFirst = null;
        java.lang.Boolean modelFirstGet = null;
        int modelFirstViewVISIBLEViewGONE = 0;
        int modelNoNetViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelFirstGet = false;
        java.lang.Integer modelProcessGetValue2 = 0;
        int modelProcess3 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelSuccessLoading3 = null;
        java.lang.Boolean modelSuccessLoadingGet1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSuccessLoadingGet1 = false;
        androidx.databinding.ObservableField<java.lang.Integer> modelProcess2 = null;
        int modelNoNetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelSuccessContentName3 = null;
        androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> modelPageListener4 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNoNet2 = null;
        java.lang.Boolean modelNoNetGet1 = null;
        java.lang.String modelSuccessContentName2 = null;
        androidx.databinding.ObservableField<android.view.View.OnTouchListener> modelTouch3 = null;
        java.lang.String modelSuccessContentNameGetValue2 = null;

        // Mask 0x3fff covers bits 0 to 13; if none of them is set, there is nothing to read.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each section mask ORs its own field bit with 0x1000 (new model) and 0x2000 (full
            // rebind). Example: only isVip changed, giving flags 0x1; then 0x1 & 0x3001 runs this
            // section while 0x1 & 0x3002 skips the downloading one.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (model != null) {
                        // read model.isVip
                        modelIsVip = model.isVip;
                    }
                    // Registering in slot 0 keeps the binding watching the current model's isVip,
                    // so after a model swap, changes reach onFieldChange from the new field; with
                    // a null model the slot is given null.
                    updateRegistration(0, modelIsVip);


                    // A null field and a null value both unbox to false, so an unset isVip or a
                    // missing model makes mboundView5 INVISIBLE.
                    if (modelIsVip != null) {
                        // read model.isVip.get()
                        modelIsVipGet = modelIsVip.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isVip.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsVipGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsVipGet);
                if((dirtyFlags & 0x3001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsVipGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isVip.get()) ? View.VISIBLE : View.INVISIBLE
                    modelIsVipViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsVipGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Downloading false or null gives GONE, so mboundView8 takes no space unless
            // downloading is true.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (model != null) {
                        // read model.downloading
                        modelDownloading = model.downloading;
                    }
                    updateRegistration(1, modelDownloading);


                    if (modelDownloading != null) {
                        // read model.downloading.get()
                        modelDownloadingGet = modelDownloading.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.downloading.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelDownloadingGet = androidx.databinding.ViewDataBinding.safeUnbox(modelDownloadingGet);
                if((dirtyFlags & 0x3002L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelDownloadingGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.downloading.get()) ? View.VISIBLE : View.GONE
                    modelDownloadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelDownloadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The same rule applies to first: anything other than true hides mboundView11 with
            // GONE.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (model != null) {
                        // read model.first
                        modelFirst = model.first;
                    }
                    updateRegistration(2, modelFirst);


                    if (modelFirst != null) {
                        // read model.first.get()
                        modelFirstGet = modelFirst.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.first.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelFirstGet = androidx.databinding.ViewDataBinding.safeUnbox(modelFirstGet);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelFirstGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.first.get()) ? View.VISIBLE : View.GONE
                    modelFirstViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelFirstGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The adapter reference is passed on as it is, null included, since no unboxing is
            // involved.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.adapter;
                    }
                    updateRegistration(3, modelAdapter);


                    if (modelAdapter != null) {
                        // read model.adapter.get()
                        modelAdapterGetValue = modelAdapter.get();
                    }
            }

            // The string is not checked for null, so MyBindingAdapter.setSuccessContentName can
            // receive null when the model or value is missing.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (model != null) {
                        // read model.successContentName
                        modelSuccessContentName3 = model.successContentName;
                    }
                    updateRegistration(4, modelSuccessContentName3);


                    if (modelSuccessContentName3 != null) {
                        // read model.successContentName.get()
                        modelSuccessContentNameGetValue2 = modelSuccessContentName3.get();
                    }
                    // read model.successContentName.get()
                    modelSuccessContentName2 = modelSuccessContentNameGetValue2;
            }

            // successLoading false or null makes mboundView9 GONE.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (model != null) {
                        // read model.successLoading
                        modelSuccessLoading3 = model.successLoading;
                    }
                    updateRegistration(5, modelSuccessLoading3);


                    if (modelSuccessLoading3 != null) {
                        // read model.successLoading.get()
                        modelSuccessLoadingGet1 = modelSuccessLoading3.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.successLoading.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelSuccessLoadingGet1 = androidx.databinding.ViewDataBinding.safeUnbox(modelSuccessLoadingGet1);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelSuccessLoadingGet1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.successLoading.get()) ? View.VISIBLE : View.GONE
                    modelSuccessLoadingViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxModelSuccessLoadingGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // safeUnbox turns a null Integer into 0, so a missing model or an unset process
            // reaches setIprocess as 0.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (model != null) {
                        // read model.process
                        modelProcess2 = model.process;
                    }
                    updateRegistration(6, modelProcess2);


                    if (modelProcess2 != null) {
                        // read model.process.get()
                        modelProcessGetValue2 = modelProcess2.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.process.get())
                    modelProcess3 = androidx.databinding.ViewDataBinding.safeUnbox(modelProcessGetValue2);
            }

            // Both visibilities come from one unboxed value, so mboundView10 and mboundView3
            // always take opposite states. For example, noNet true gives 10 VISIBLE and 3 GONE,
            // while false or null gives the reverse.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (model != null) {
                        // read model.noNet
                        modelNoNet2 = model.noNet;
                    }
                    updateRegistration(7, modelNoNet2);


                    if (modelNoNet2 != null) {
                        // read model.noNet.get()
                        modelNoNetGet1 = modelNoNet2.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.noNet.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelNoNetGet = androidx.databinding.ViewDataBinding.safeUnbox(modelNoNetGet1);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelNoNetGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.noNet.get()) ? View.VISIBLE : View.GONE
                    modelNoNetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelNoNetGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.noNet.get()) ? View.GONE : View.VISIBLE
                    modelNoNetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelNoNetGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The refresh listener is read without unboxing, so a null listener is forwarded as
            // null.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (model != null) {
                        // read model.noNetListener
                        modelNoNetListener1 = model.noNetListener;
                    }
                    updateRegistration(8, modelNoNetListener1);


                    if (modelNoNetListener1 != null) {
                        // read model.noNetListener.get()
                        modelNoNetListenerGetValue = modelNoNetListener1.get();
                    }
            }

            // The page callback is likewise forwarded as is, null included.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (model != null) {
                        // read model.pageListener
                        modelPageListener4 = model.pageListener;
                    }
                    updateRegistration(9, modelPageListener4);


                    if (modelPageListener4 != null) {
                        // read model.pageListener.get()
                        modelPageListenerGetValue = modelPageListener4.get();
                    }
            }

            // hdVip follows the isVip pattern: false or null gives INVISIBLE for mboundView7.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (model != null) {
                        // read model.hdVip
                        modelHdVip = model.hdVip;
                    }
                    updateRegistration(10, modelHdVip);


                    if (modelHdVip != null) {
                        // read model.hdVip.get()
                        modelHdVipGet = modelHdVip.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.hdVip.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelHdVipGet = androidx.databinding.ViewDataBinding.safeUnbox(modelHdVipGet);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelHdVipGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.hdVip.get()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxModelHdVipViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelHdVipGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // The touch listener for mboundView11 is re-read only when slot 11, the model or a
            // full rebind is dirty.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (model != null) {
                        // read model.touch
                        modelTouch3 = model.touch;
                    }
                    updateRegistration(11, modelTouch3);


                    if (modelTouch3 != null) {
                        // read model.touch.get()
                        modelTouchGetValue = modelTouch3.get();
                    }
            }
        }

        // Click listeners are attached only on a full rebind (bit 0x2000) and not on setModel,
        // because each listener looks up mModel when clicked.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback185);
            this.mboundView6.setOnClickListener(mCallback187);
            this.normal.setOnClickListener(mCallback186);
        }
        // Both visibilities are written together, so the two views never show a mixed state after
        // a pass.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView10.setVisibility(modelNoNetViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(modelNoNetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Receives null when the model or its listener is absent.
            MyBindingAdapter.setOnNRefreshNetWork(this.mboundView10, modelNoNetListenerGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.mboundView11.setVisibility(modelFirstViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            MyBindingAdapter.setRlTouchListener(this.mboundView11, modelTouchGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.mboundView5.setVisibility(modelIsVipViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelHdVipViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.mboundView8.setVisibility(modelDownloadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Applied after the visibility above whenever both bits are dirty, for example on a
            // full rebind.
            MyBindingAdapter.setIprocess(this.mboundView8, modelProcess3);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.mboundView9.setVisibility(modelSuccessLoadingViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            MyBindingAdapter.setSuccessContentName(this.mboundView9, modelSuccessContentName2);
        }
        // The page callback and the adapter are handed to MyBindingAdapter separately; on a full
        // rebind or model swap both run, the callback first.
        if ((dirtyFlags & 0x3200L) != 0) {

            MyBindingAdapter.setVpListener(this.viewpager2, modelPageListenerGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            MyBindingAdapter.setViewPagerTer(this.viewpager2, modelAdapterGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvitec.picture.waller.head.HeadViewModel model = mModel;



        // A sourceId other than 1, 2 or 3 matches no case and the click is ignored.
        switch(sourceId) {
            // sourceId 1 comes from mCallback185 on mboundView1.
            case 1: {
                //         is model.finish()
                modelJavaLangObjectNull = (model) != (null);
                // A click while no model is set does nothing.
                if (modelJavaLangObjectNull) {



                    model.finish();
                }
                break;
            }
            // sourceId 3 comes from mCallback187 on mboundView6.
            case 3: {
                //         is model.heightQualityDownload()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.heightQualityDownload();
                }
                break;
            }
            // sourceId 2 comes from mCallback186 on the normal view.
            case 2: {
                //         is model.downloadToGallery()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.downloadToGallery();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-11 are the model's observable fields, bit 12 the model, bit 13 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
