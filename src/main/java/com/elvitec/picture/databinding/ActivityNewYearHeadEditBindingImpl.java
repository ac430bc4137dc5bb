/*
 * Keeps the new-year head edit screen in step with a NewYearHeadEditViewModel. setModel, or a
 * change in any of eight watched ObservableFields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits, re-reads only the model fields whose
 * masks match, re-registers each field in its numbered slot so later changes reach onFieldChange,
 * and pushes the values to the views through MyBindingAdapter. Two IndexedClickListeners send taps
 * on notBorder and saveHeadTv to _internalCallbackOnClick, which calls the current model. Bits 0x1
 * to 0x80 follow field slots 0 to 7, 0x100 marks a new model and 0x200 a full invalidation.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

/**
 * ClickCallback lets each IndexedClickListener hand a tap back to this binding together with its
 * index.
 */
public class ActivityNewYearHeadEditBindingImpl extends ActivityNewYearHeadEditBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no bound value get slots 8 to 11; slots 1 to 7 are the views the layout
        // binds, and 0 is the root.
        sViewsWithIds.put(R.id.titleLayout, 8);
        sViewsWithIds.put(R.id.gallery_layout, 9);
        sViewsWithIds.put(R.id.tv_gallery, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    // all bits set: everything starts dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    public ActivityNewYearHeadEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, seven bound views and the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNewYearHeadEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable-field slots, matching the cases in onFieldChange and the
        // updateRegistration indices in executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The tag of each bound view is cleared once the view has been taken from the bindings
        // array.
        this.ivNormal.setTag(null);
        this.ivStick.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.notBorder.setTag(null);
        this.recyclerNormal.setTag(null);
        this.saveHeadTv.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback209 = new app.binding.callback.IndexedClickListener(this, 2);
        // The ids 2 and 1 are the sourceId values _internalCallbackOnClick switches on. Both
        // listeners must exist before invalidateAll, because the first executeBindings attaches
        // them.
        mCallback208 = new app.binding.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit: every mask tested in executeBindings includes it,
                // so every view is set, and it is the only bit that attaches the click listeners.
                mDirtyFlags = 0x200L;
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
        // 18 is the variable id treated as the model; any other id changes nothing and returns
        // false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.volcano.edit.NewYearHeadEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.volcano.edit.NewYearHeadEditViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x100 is part of every field mask from 0x301 to 0x380, so a new model makes
            // executeBindings re-read all eight fields from it and move each registration over to
            // them.
            mDirtyFlags |= 0x100L;
        }
        // Observers of property 18 on this binding hear about the new model before the rebind is
        // requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; each case casts to that slot's
        // field type and its handler sets bit 1 << slot, e.g. slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelImgStickUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 3 :
                return onChangeModelAdapterNormal((androidx.databinding.ObservableField<com.elvitec.picture.volcano.edit.CartoonNormalHeadAdapter>) object, fieldId);
            case 4 :
                return onChangeModelDecorationNormal((androidx.databinding.ObservableField<com.elvitec.picture.decoration.NormalHeadHorizontalItemDecoration>) object, fieldId);
            case 5 :
                return onChangeModelDownloading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelLayoutManagerNormal((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ModelImgUrl, int fieldId) {
        // ObservableField.set reports its change with field id 0, so only that id sets the bit.
        // For example, a new image URL sets 0x1, and the next pass re-runs only the 0x301 branch,
        // for ivNormal.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImgStickUrl(androidx.databinding.ObservableField<java.lang.String> ModelImgStickUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> ModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdapterNormal(androidx.databinding.ObservableField<com.elvitec.picture.volcano.edit.CartoonNormalHeadAdapter> ModelAdapterNormal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDecorationNormal(androidx.databinding.ObservableField<com.elvitec.picture.decoration.NormalHeadHorizontalItemDecoration> ModelDecorationNormal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDownloading(androidx.databinding.ObservableField<java.lang.Boolean> ModelDownloading, int fieldId) {
        // As with the other fields, a set on downloading sets 0x20, which leads to the visibility
        // of mboundView7 being worked out again.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLayoutManagerNormal(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> ModelLayoutManagerNormal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModel at tap time, so a model set after the listeners were attached
        // still gets the call; with no model the tap does nothing.
        switch(sourceId) {
            // Source 1 is the listener attached to notBorder.
            case 1: {
                com.elvitec.picture.volcano.edit.NewYearHeadEditViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.cancelBorder();
                }
                break;
            }
            // Source 2 is the listener attached to saveHeadTv.
            case 2: {
                com.elvitec.picture.volcano.edit.NewYearHeadEditViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.saveNormalHead();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock and the views are updated outside it, so
        // a field that changes during the pass sets a fresh bit and is handled by another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0, so a null model or field sends null values to the
        // adapters and hides the progress container.
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> modelActionListener = null;
        java.lang.String modelImgUrlGet = null;
        java.lang.String modelImgStickUrlGet = null;
        com.elvitec.picture.volcano.edit.CartoonNormalHeadAdapter modelAdapterNormalGet = null;
        java.lang.String modelTitleGet = null;
        boolean modelDownloadingGet = false;
        int modelDownloadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelDownloading = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener modelActionListenerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.volcano.edit.CartoonNormalHeadAdapter> modelAdapterNormal = null;
        androidx.databinding.ObservableField<java.lang.String> modelImgUrl = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.NormalHeadHorizontalItemDecoration> modelDecorationNormal = null;
        androidx.databinding.ObservableField<java.lang.String> modelImgStickUrl = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> modelLayoutManagerNormal = null;
        com.elvitec.picture.decoration.NormalHeadHorizontalItemDecoration modelDecorationNormalGet = null;
        androidx.recyclerview.widget.LinearLayoutManager modelLayoutManagerNormalGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        com.elvitec.picture.volcano.edit.NewYearHeadEditViewModel model = mModel;

        // 0x3ff covers bits 0x1 to 0x200; if none of them is set, no model field is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each branch mask is a field bit plus 0x100 and 0x200; for example, 0x301 runs on a
            // new model, on a full invalidation or on an imgUrl change.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.imgUrl
                        modelImgUrl = model.imgUrl;
                    }
                    // Registering slot 0 with the current field, or with null, replaces the
                    // earlier watch, so only the model bound now can set bit 0x1.
                    updateRegistration(0, modelImgUrl);


                    if (modelImgUrl != null) {
                        // read model.imgUrl.get()
                        modelImgUrlGet = modelImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.imgStickUrl
                        modelImgStickUrl = model.imgStickUrl;
                    }
                    updateRegistration(1, modelImgStickUrl);


                    if (modelImgStickUrl != null) {
                        // read model.imgStickUrl.get()
                        modelImgStickUrlGet = modelImgStickUrl.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.actionListener
                        modelActionListener = model.actionListener;
                    }
                    updateRegistration(2, modelActionListener);


                    if (modelActionListener != null) {
                        // read model.actionListener.get()
                        modelActionListenerGet = modelActionListener.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.adapterNormal
                        modelAdapterNormal = model.adapterNormal;
                    }
                    updateRegistration(3, modelAdapterNormal);


                    if (modelAdapterNormal != null) {
                        // read model.adapterNormal.get()
                        modelAdapterNormalGet = modelAdapterNormal.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read model.decorationNormal
                        modelDecorationNormal = model.decorationNormal;
                    }
                    updateRegistration(4, modelDecorationNormal);


                    if (modelDecorationNormal != null) {
                        // read model.decorationNormal.get()
                        modelDecorationNormalGet = modelDecorationNormal.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.downloading
                        modelDownloading = model.downloading;
                    }
                    updateRegistration(5, modelDownloading);


                    // safeUnbox turns a null Boolean into false, so an unset downloading value
                    // leaves mboundView7 GONE.
                    if (modelDownloading != null) {
                        // read model.downloading.get()
                        modelDownloadingGet = androidx.databinding.ViewDataBinding.safeUnbox(modelDownloading.get());
                    }
                // The result is also recorded in the local copy of the flags: 0x800 for true,
                // 0x400 for false.
                if((dirtyFlags & 0x320L) != 0) {
                    if(modelDownloadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read model.downloading.get() ? View.VISIBLE : View.GONE
                    modelDownloadingViewVISIBLEViewGONE = ((modelDownloadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    updateRegistration(6, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read model.layoutManagerNormal
                        modelLayoutManagerNormal = model.layoutManagerNormal;
                    }
                    updateRegistration(7, modelLayoutManagerNormal);


                    if (modelLayoutManagerNormal != null) {
                        // read model.layoutManagerNormal.get()
                        modelLayoutManagerNormalGet = modelLayoutManagerNormal.get();
                    }
            }
        }
        // Only the setters whose masks match are run. If only 0x40 is set, for example,
        // setCenterTitle is the only call, and the other views keep their values.
        if ((dirtyFlags & 0x301L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.cropPathResult(this.ivNormal, modelImgUrlGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.cropPathResult(this.ivStick, modelImgStickUrlGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView7.setVisibility(modelDownloadingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation, since they read mModel at tap time
        // and do not depend on field values.
        if ((dirtyFlags & 0x200L) != 0) {

            this.notBorder.setOnClickListener(mCallback208);
            this.saveHeadTv.setOnClickListener(mCallback209);
        }
        // The adapter, item decoration and layout manager reach recyclerNormal through separate
        // calls, each gated by its own bit, so changing one does not reset the others.
        if ((dirtyFlags & 0x308L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recyclerNormal, modelAdapterNormalGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recyclerNormal, modelDecorationNormalGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recyclerNormal, modelLayoutManagerNormalGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, modelActionListenerGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.title, modelTitleGet);
        }
    }
    /**
     * Created in the constructor and attached on the first full pass; ids 2 and 1 tell them apart
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback209;
    @Nullable
    private final View.OnClickListener mCallback208;

}
