/*
 * Binds the cartoon screen's views to a CartoonViewModel, which is set as variable 18 through
 * setVariable or setModel. Five observable fields of the model are registered under local ids 0–4,
 * and a change to one sets its bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags under the object lock and re-reads only the fields whose bit, the new-model bit
 * 0x20 or the full-rebind bit 0x40 is set. It then applies visibilities, the title and the action
 * listener to the views. Two click listeners, attached only on a full rebind, both call
 * openGallery(false) on the model current at click time.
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
 * Implements ClickCallback so the two IndexedClickListener instances, with indexes 1 and 2, route
 * their clicks into _internalCallbackOnClick.
 */
public class ActivityCartoonBindingImpl extends ActivityCartoonBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids of views without binding expressions to slots 8–14, after the tagged
        // slots 0–7. That gives the 15 slots passed to mapBindings.
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 8);
        sViewsWithIds.put(R.id.center, 9);
        sViewsWithIds.put(R.id.bt_bg, 10);
        sViewsWithIds.put(R.id.iv_manba_head, 11);
        sViewsWithIds.put(R.id.iv_center, 12);
        sViewsWithIds.put(R.id.tv_manba_go, 13);
        sViewsWithIds.put(R.id.animation_view, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityCartoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCartoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, matching the cases 0–4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            );
        // The layout tags that mapBindings used to locate these bound views are cleared once the
        // views are found.
        this.ivCartoonGo.setTag(null);
        this.manbaLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask of executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70, 0x7f), so this one bit re-reads all fields and attaches both listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the model variable in this layout. Other ids return false, signalling
        // that the variable is not handled here.
        if (18 == variableId) {
            setModel((com.elvitec.picture.volcano.CartoonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.volcano.CartoonViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is part of every field mask, so a new model makes every field be re-read
            // and re-registered on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids used with updateRegistration: 0 cartoon, 1 actionListener,
        // 2 loading, 3 isVip, 4 title. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCartoon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 2 :
                return onChangeModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelCartoon(androidx.databinding.ObservableField<java.lang.Boolean> ModelCartoon, int fieldId) {
        // Only fieldId 0, the whole-value change sent by ObservableField.set, marks a bit. The
        // other handlers below use 0x2, 0x4, 0x8 and 0x10 in the order of their local ids.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> ModelActionListener, int fieldId) {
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
    private boolean onChangeModelIsVip(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets a new
            // bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.widget.GalleryActionBar.ActionListener modelActionListenerGet = null;
        int modelCartoonBooleanViewGONEViewVISIBLE = 0;
        java.lang.Boolean modelLoadingGet = null;
        int modelIsVipBooleanViewVISIBLEViewGONE = 0;
        int modelCartoonBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> modelActionListener = null;
        java.lang.String modelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        java.lang.Boolean modelCartoonGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsVip = null;
        int modelLoadingBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelCartoon = null;
        boolean modelIsVipGetJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoading = null;
        // The model is read once so the whole pass sees one instance.
        com.elvitec.picture.volcano.CartoonViewModel model = mModel;
        java.lang.Boolean modelIsVipGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1. cartoon is re-read on a full rebind, on a new model, or
            // on its own change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.cartoon
                        modelCartoon = model.cartoon;
                    }
                    // Called even with a null field, so a listener on an old model's field is
                    // released and id 0 follows the current model.
                    updateRegistration(0, modelCartoon);
                    if (modelCartoon != null) {
                        // read model.cartoon.get()
                        modelCartoonGet = modelCartoon.get();
                    }

                // read safeUnbox(model.cartoon.get())
                boolean modelCartoonGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelCartoonGet);
                // A null cartoon has become false through safeUnbox. With no model, mboundView4 is
                // therefore shown and mboundView2 hidden.
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelCartoonGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read safeUnbox(model.cartoon.get()) ? View.VISIBLE : View.GONE
                    modelCartoonBooleanViewVISIBLEViewGONE = ((modelCartoonGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(model.cartoon.get()) ? View.GONE : View.VISIBLE
                    modelCartoonBooleanViewGONEViewVISIBLE = ((modelCartoonGetJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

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
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.loading
                        modelLoading = model.loading;
                    }
                    // Registering under id 2 routes later loading changes through
                    // onChangeModelLoading to bit 0x4.
                    updateRegistration(2, modelLoading);
                    if (modelLoading != null) {
                        // read model.loading.get()
                        modelLoadingGet = modelLoading.get();
                    }

                // read safeUnbox(model.loading.get())
                boolean modelLoadingGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingGet);
                // loading true shows mboundView7. false or null hides it with GONE.
                if((dirtyFlags & 0x64L) != 0) {
                    if(modelLoadingGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read safeUnbox(model.loading.get()) ? View.VISIBLE : View.GONE
                    modelLoadingBooleanViewVISIBLEViewGONE = ((modelLoadingGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.isVip
                        modelIsVip = model.isVip;
                    }
                    updateRegistration(3, modelIsVip);
                    if (modelIsVip != null) {
                        // read model.isVip.get()
                        modelIsVipGet = modelIsVip.get();
                    }

                // read safeUnbox(model.isVip.get())
                modelIsVipGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelIsVipGet);
                // isVip true shows mboundView6. false or null hides it with GONE.
                if((dirtyFlags & 0x68L) != 0) {
                    if(modelIsVipGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read safeUnbox(model.isVip.get()) ? View.VISIBLE : View.GONE
                    modelIsVipBooleanViewVISIBLEViewGONE = ((modelIsVipGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    // The title text is read only after registration, so a later set on the same
                    // field triggers another pass.
                    updateRegistration(4, modelTitle);
                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
        }
        // Only invalidateAll sets 0x40 here. A new model keeps the existing listeners, which find
        // the model at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivCartoonGo.setOnClickListener(mCallback3);
            this.manbaLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The two values always come out opposite. cartoon true gives mboundView2 VISIBLE and
            // mboundView4 GONE, and false gives the reverse, so exactly one of the two is shown.
            this.mboundView2.setVisibility(modelCartoonBooleanViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelCartoonBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView6.setVisibility(modelIsVipBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView7.setVisibility(modelLoadingBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The listener, or null when the model or field is missing, is handed to the adapter
            // for the title bar.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, modelActionListenerGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The title string goes to the same title bar. It is null when the model, the field or
            // its value is missing.
            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.title, modelTitleGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // both click sources open the gallery the same way
        if (sourceId == 1 || sourceId == 2) {
            // model
            com.elvitec.picture.volcano.CartoonViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // The model is looked up when the click happens. With no model set, the click is
            // ignored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.openGallery(false);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
