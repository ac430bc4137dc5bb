/*
 * Connects the graffiti editing screen's layout to a GraffitiFragmentViewModel. Nine observable
 * fields of the model each own one bit of mDirtyFlags. The model reference owns bit 0x200, and a
 * full refresh owns bit 0x400. setModel, invalidateAll or a field change notice sets bits and asks
 * for a rebind. executeBindings then takes and clears the bits under the lock, re-reads only the
 * fields whose bits are set, moves its observers onto those field objects, and pushes the values
 * into the views through MyBindingAdapter. A tap on the reset image comes back through one
 * IndexedClickListener into _internalCallbackOnClick, which calls resetPaint on the current model.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class GraffitiFragmentLayoutBindingImpl extends GraffitiFragmentLayoutBinding implements IndexedClickListener.ClickCallback {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array (6,
     * 7, 8), so mapBindings can still find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_sticker_layout, 6);
        sViewsWithIds.put(R.id.scroller_widget, 7);
        sViewsWithIds.put(R.id.rcv_scroller, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.cyranor.widget.EditBottom mboundView5;

    /**
     * mapBindings walks the view tree under root and fills a 9-slot array: slots 0 to 5 come from
     * the tagged views that have expressions, and slots 6 to 8 come from sViewsWithIds.
     */
    public GraffitiFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GraffitiFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 here is the number of observable slots that updateRegistration may use (ids 0 to
        // 8, matched in onFieldChange). Each cast picks the array slot for the matching base-class
        // view field, in constructor order.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (com.cyranor.widget.RingView) bindings[3]
            , (com.cyranor.widget.ScrollerWidget) bindings[7]
            , (com.cyranor.widget.NewSeekBarTab) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the layout tag that mapBindings used to locate each bound view, so the tag does
        // not stay on the view.
        this.ivGraReset.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.cyranor.widget.EditBottom) bindings[5];
        this.mboundView5.setTag(null);
        this.rcv.setTag(null);
        this.ring.setTag(null);
        this.seekSize.setTag(null);
        // Links root to this binding, so a later bind or lookup on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback245 = new IndexedClickListener(this, 1);
        // Called last, after every view and the listener exist, so the first executeBindings pass
        // applies every binding, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because every section mask in
                // executeBindings contains 0x400. For example, 0x400 & 0x601 = 0x400, which is
                // non-zero, so each field is re-read.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it inline, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, from a field, the model or a full refresh, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id for model. Any other id returns false so the caller knows this
        // binding did not take the variable.
        if (18 == variableId) {
            setModel((com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel Model) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x200 is part of every section mask except the click-listener one (0x400 alone).
            // Swapping the model therefore re-reads and re-pushes all nine values but leaves the
            // listener alone.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration, and
        // slot n maps to dirty bit 1 << n. For example, slot 3 (adapter) maps to 0x8. Unknown
        // slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImgStickerGridDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.GraffitiGridSpaceItemDecoration>) object, fieldId);
            case 1 :
                return onChangeModelGraffitiCount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.graffiti.GraffitiAdapter>) object, fieldId);
            case 4 :
                return onChangeModelGraffitiSeekBarVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelCheckColorListener((androidx.databinding.ObservableField<com.cyranor.widget.RingView.OnCheckColorListener>) object, fieldId);
            case 6 :
                return onChangeModelManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 7 :
                return onChangeModelSbGraNewListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 8 :
                return onChangeModelEditBottomListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImgStickerGridDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.GraffitiGridSpaceItemDecoration> ModelImgStickerGridDecoration, int fieldId) {
        // The same rule holds in each onChange handler: only fieldId 0, the whole-value change
        // that an ObservableField reports on set, marks the bit. Returning true makes the caller
        // schedule a rebind, and any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGraffitiCount(androidx.databinding.ObservableField<java.lang.Boolean> ModelGraffitiCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.graffiti.GraffitiAdapter> ModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGraffitiSeekBarVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelGraffitiSeekBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckColorListener(androidx.databinding.ObservableField<com.cyranor.widget.RingView.OnCheckColorListener> ModelCheckColorListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> ModelManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSbGraNewListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelSbGraNewListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEditBottomListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> ModelEditBottomListener, int fieldId) {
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
        // The flags are copied and cleared inside one lock. A change that arrives while this pass
        // runs then sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelGraffitiCountGet = false;
        java.lang.String modelNameGet = null;
        com.cyranor.widget.EditBottom.OnEditBottomListener modelEditBottomListenerGet = null;
        androidx.recyclerview.widget.GridLayoutManager modelManagerGet = null;
        // The model is read once into a local, so every section of this pass uses the same model
        // even if setModel runs concurrently.
        com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel model = mModel;
        com.elvitec.picture.edit.graffiti.GraffitiAdapter modelAdapterGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> modelManager = null;
        int modelGraffitiSeekBarVisibleGetVisibleViewVisible = 0;
        com.elvitec.picture.decoration.GraffitiGridSpaceItemDecoration modelImgStickerGridDecorationGet = null;
        boolean modelGraffitiSeekBarVisibleGet = false;
        androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelSbGraNewListener = null;
        androidx.databinding.ObservableField<com.cyranor.widget.RingView.OnCheckColorListener> modelCheckColorListener = null;
        com.cyranor.widget.RingView.OnCheckColorListener modelCheckColorListenerGet = null;
        com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener modelSbGraNewListenerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.graffiti.GraffitiAdapter> modelAdapter = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.GraffitiGridSpaceItemDecoration> modelImgStickerGridDecoration = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelGraffitiCount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelGraffitiSeekBarVisible = null;
        androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> modelEditBottomListener = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;

        // 0x7ff covers bits 0 to 10. Each section below tests its own field bit together with the
        // model bit 0x200 and the refresh bit 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    if (model != null) {
                        // read model.imgStickerGridDecoration
                        modelImgStickerGridDecoration = model.imgStickerGridDecoration;
                    }
                    // Moves the observer on slot 0 onto the current field object, or drops it when
                    // the model or the field is null. Later set calls on that field come back
                    // through onFieldChange as slot 0. Every section repeats this before reading
                    // the value.
                    updateRegistration(0, modelImgStickerGridDecoration);


                    if (modelImgStickerGridDecoration != null) {
                        // read model.imgStickerGridDecoration.get()
                        modelImgStickerGridDecorationGet = modelImgStickerGridDecoration.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (model != null) {
                        // read model.graffitiCount
                        modelGraffitiCount = model.graffitiCount;
                    }
                    updateRegistration(1, modelGraffitiCount);


                    if (modelGraffitiCount != null) {
                        // read model.graffitiCount.get()
                        modelGraffitiCountGet = androidx.databinding.ViewDataBinding.safeUnbox(modelGraffitiCount.get());
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    updateRegistration(2, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.adapter;
                    }
                    updateRegistration(3, modelAdapter);


                    if (modelAdapter != null) {
                        // read model.adapter.get()
                        modelAdapterGet = modelAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (model != null) {
                        // read model.graffitiSeekBarVisible
                        modelGraffitiSeekBarVisible = model.graffitiSeekBarVisible;
                    }
                    updateRegistration(4, modelGraffitiSeekBarVisible);


                    if (modelGraffitiSeekBarVisible != null) {
                        // read model.graffitiSeekBarVisible.get()
                        modelGraffitiSeekBarVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelGraffitiSeekBarVisible.get());
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(modelGraffitiSeekBarVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read model.graffitiSeekBarVisible.get() ? View.VISIBLE : View.INVISIBLE
                    modelGraffitiSeekBarVisibleGetVisibleViewVisible = ((modelGraffitiSeekBarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (model != null) {
                        // read model.checkColorListener
                        modelCheckColorListener = model.checkColorListener;
                    }
                    updateRegistration(5, modelCheckColorListener);


                    if (modelCheckColorListener != null) {
                        // read model.checkColorListener.get()
                        modelCheckColorListenerGet = modelCheckColorListener.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (model != null) {
                        // read model.manager
                        modelManager = model.manager;
                    }
                    updateRegistration(6, modelManager);


                    if (modelManager != null) {
                        // read model.manager.get()
                        modelManagerGet = modelManager.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (model != null) {
                        // read model.sbGraNewListener
                        modelSbGraNewListener = model.sbGraNewListener;
                    }
                    updateRegistration(7, modelSbGraNewListener);


                    if (modelSbGraNewListener != null) {
                        // read model.sbGraNewListener.get()
                        modelSbGraNewListenerGet = modelSbGraNewListener.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (model != null) {
                        // read model.editBottomListener
                        modelEditBottomListener = model.editBottomListener;
                    }
                    updateRegistration(8, modelEditBottomListener);


                    if (modelEditBottomListener != null) {
                        // read model.editBottomListener.get()
                        modelEditBottomListenerGet = modelEditBottomListener.get();
                    }
            }
        }
        // Only the refresh bit 0x400 selects this, so the click listener is attached on the first
        // pass after construction and not on model swaps.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivGraReset.setOnClickListener(mCallback245);
        }
        // The sections below run after all reads, and each uses the same mask as its read. With a
        // null model, bit 0x200 still selects them and they push null or false into the views.
        // Here the selected state of the reset image follows graffitiCount.
        if ((dirtyFlags & 0x602L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setImageViewSelected(this.ivGraReset, modelGraffitiCountGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // mboundView5 has no public field on the base class, yet it takes both the bottom-bar
            // listener and the name text.
            com.elvitec.picture.binding.MyBindingAdapter.setOnEditBottomListener(this.mboundView5, modelEditBottomListenerGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setEditName(this.mboundView5, modelNameGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Adapter, item decoration and layout manager each have their own bit, so changing one
            // of them re-applies only that one to rcv.
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.rcv, modelAdapterGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.rcv, modelImgStickerGridDecorationGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.rcv, modelManagerGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // true gives VISIBLE. false, a null field or a null model gives INVISIBLE, which keeps
            // the ring's layout space. The value comes from graffitiSeekBarVisible.
            this.ring.setVisibility(modelGraffitiSeekBarVisibleGetVisibleViewVisible);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnRingCheckListener(this.ring, modelCheckColorListenerGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The seek-bar listener goes to seekSize, while the seek-bar visibility flag drives
            // ring.
            com.elvitec.picture.binding.MyBindingAdapter.setOnNewSeeBarTabListener(this.seekSize, modelSbGraNewListenerGet);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read at click time. With no model bound, the tap does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.resetPaint();
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.imgStickerGridDecoration
        flag 1 (0x2L): model.graffitiCount
        flag 2 (0x4L): model.name
        flag 3 (0x8L): model.adapter
        flag 4 (0x10L): model.graffitiSeekBarVisible
        flag 5 (0x20L): model.checkColorListener
        flag 6 (0x40L): model.manager
        flag 7 (0x80L): model.sbGraNewListener
        flag 8 (0x100L): model.editBottomListener
        flag 9 (0x200L): model
        flag 10 (0x400L): null
        flag 11 (0x800L): model.graffitiSeekBarVisible.get() ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): model.graffitiSeekBarVisible.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
