/*
 * Keeps the puzzle edit screen's views in step with a PuzzleNewEditModel. Six observable model
 * fields each own one dirty bit and one registration slot: 0x1 degreeVisible, 0x2
 * pickItemDecoration, 0x4 pickAdapter, 0x8 pickManager, 0x10 downloading and 0x20 puzzleFirst. Bit
 * 0x40 means the model was replaced and 0x80 means a full invalidation. executeBindings takes and
 * clears the bits under the lock, re-reads only the fields whose mask matches, turns three Boolean
 * fields into VISIBLE or GONE, and passes the RecyclerView's adapter, decoration and layout
 * manager through MyBindingAdapter. Two IndexedClickListener objects send clicks to finishBack or
 * savePuzzle.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Acts as the ClickCallback for both of its click listeners, telling them apart by index.
 */
public class ActivityPuzzleNewEditBindingImpl extends ActivityPuzzleNewEditBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.puzzle_ll_long, 7);
        sViewsWithIds.put(R.id.puzzle_view, 8);
        sViewsWithIds.put(R.id.degree, 9);
        sViewsWithIds.put(R.id.puzzle_horizontal, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.elvitec.picture.widget.PuzzleLottieView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    public ActivityPuzzleNewEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 array slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPuzzleNewEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.cyranor.widget.DegreeSeekBar) bindings[9]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[11]
            , (com.cyranor.widget.PuzzleHorizontalView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.xiaopo.flying.puzzle.SquarePuzzleView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.elvitec.picture.widget.PuzzleLottieView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recycler.setTag(null);
        // Associates this binding with root so a later lookup on the view finds this instance.
        setRootTag(root);
        // listeners
        mCallback120 = new app.binding.callback.IndexedClickListener(this, 2);
        mCallback119 = new app.binding.callback.IndexedClickListener(this, 1);
        // Sets bit 0x80 so the first pass runs every branch and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x80 instead of adding to them; 0x80 is in every mask
                // below, so nothing is skipped.
                mDirtyFlags = 0x80L;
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
        // 18 is the variable ID for the model; other IDs return false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.puzzle.edit.PuzzleNewEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.puzzle.edit.PuzzleNewEditModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 is in every field mask (0xc1 to 0xe0) but not in the click-listener check,
            // so a new model is re-read in full while the listeners stay attached.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings; each case ORs in
        // its own bit only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDegreeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPickItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration>) object, fieldId);
            case 2 :
                return onChangeModelPickAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.PuzzleNewEditAdapter>) object, fieldId);
            case 3 :
                return onChangeModelPickManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 4 :
                return onChangeModelDownloading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelPuzzleFirst((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDegreeVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelDegreeVisible, int fieldId) {
        // A fieldId of 0 signals that the whole value changed; any other property ID leaves the
        // flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPickItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration> ModelPickItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPickAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.PuzzleNewEditAdapter> ModelPickAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPickManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> ModelPickManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDownloading(androidx.databinding.ObservableField<java.lang.Boolean> ModelDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPuzzleFirst(androidx.databinding.ObservableField<java.lang.Boolean> ModelPuzzleFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock; a change that lands mid-pass sets new bits and leads
        // to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelDegreeVisibleGet = null;
        java.lang.Boolean modelDownloadingGet = null;
        java.lang.Boolean modelPuzzleFirstGet = null;
        androidx.recyclerview.widget.LinearLayoutManager modelPickManagerGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> modelPickManager = null;
        com.elvitec.picture.puzzle.edit.PuzzleNewEditModel model = mModel;
        com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration modelPickItemDecorationGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration> modelPickItemDecoration = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelDegreeVisible = null;
        // The int visibility results default to 0, but each is used only when its own mask
        // matched, and in that case it has already been computed.
        int modelDegreeVisibleViewVISIBLEViewGONE = 0;
        com.elvitec.picture.puzzle.edit.PuzzleNewEditAdapter modelPickAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.PuzzleNewEditAdapter> modelPickAdapter = null;
        int modelDownloadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelDownloading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelPuzzleFirst = null;
        int modelPuzzleFirstViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x1 | 0x40 | 0x80: degreeVisible changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (model != null) {
                        // read model.degreeVisible
                        modelDegreeVisible = model.degreeVisible;
                    }
                    // Points slot 0 at the current degreeVisible field, replacing any older one,
                    // so its later changes reach onFieldChange.
                    updateRegistration(0, modelDegreeVisible);


                    if (modelDegreeVisible != null) {
                        // read model.degreeVisible.get()
                        modelDegreeVisibleGet = modelDegreeVisible.get();
                    }


                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(modelDegreeVisibleGet)) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.degreeVisible.get())
                    modelDegreeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelDegreeVisibleGet);
                modelDegreeVisibleViewVISIBLEViewGONE = ((modelDegreeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc2 selects the decoration branch: bit 0x2, a new model, or a full invalidation.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.pickItemDecoration
                        modelPickItemDecoration = model.pickItemDecoration;
                    }
                    updateRegistration(1, modelPickItemDecoration);


                    if (modelPickItemDecoration != null) {
                        // read model.pickItemDecoration.get()
                        modelPickItemDecorationGet = modelPickItemDecoration.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.pickAdapter
                        modelPickAdapter = model.pickAdapter;
                    }
                    updateRegistration(2, modelPickAdapter);


                    if (modelPickAdapter != null) {
                        // read model.pickAdapter.get()
                        modelPickAdapterGet = modelPickAdapter.get();
                    }
            }
            // 0xc8 covers pickManager changes plus the two shared bits 0x40 and 0x80.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.pickManager
                        modelPickManager = model.pickManager;
                    }
                    updateRegistration(3, modelPickManager);


                    if (modelPickManager != null) {
                        // read model.pickManager.get()
                        modelPickManagerGet = modelPickManager.get();
                    }
            }
            // 0xd0 is 0x10 | 0x40 | 0x80. If only puzzleFirst changed (0x20), then 0x20 & 0xd0 is
            // 0, so the downloading view is left as it is.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.downloading
                        modelDownloading = model.downloading;
                    }
                    updateRegistration(4, modelDownloading);


                    if (modelDownloading != null) {
                        // read model.downloading.get()
                        modelDownloadingGet = modelDownloading.get();
                    }


                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(modelDownloadingGet)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.downloading.get())
                    modelDownloadingGet = androidx.databinding.ViewDataBinding.safeUnbox(modelDownloadingGet);
                modelDownloadingViewVISIBLEViewGONE = ((modelDownloadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0 is 0x20 | 0x40 | 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.puzzleFirst
                        modelPuzzleFirst = model.puzzleFirst;
                    }
                    updateRegistration(5, modelPuzzleFirst);


                    if (modelPuzzleFirst != null) {
                        // read model.puzzleFirst.get()
                        modelPuzzleFirstGet = modelPuzzleFirst.get();
                    }


                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(modelPuzzleFirstGet)) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.puzzleFirst.get())
                    modelPuzzleFirstGet = androidx.databinding.ViewDataBinding.safeUnbox(modelPuzzleFirstGet);
                modelPuzzleFirstViewVISIBLEViewGONE = ((modelPuzzleFirstGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full invalidation; each click reads mModel at that
        // moment, so a model swap needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback119);
            this.mboundView2.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Only the views whose mask matched are touched; the others keep whatever was set
            // earlier.
            this.mboundView3.setVisibility(modelDegreeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView5.setVisibility(modelPuzzleFirstViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView6.setVisibility(modelDownloadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The adapter, decoration and layout manager are applied in this order, each only when
            // its own bit or a shared bit is set; null is passed through when the model or field
            // is null.
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, modelPickAdapterGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, modelPickItemDecorationGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, modelPickManagerGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Index 1 (the image at slot 1) calls finishBack; index 2 (the text at slot 2) calls
        // savePuzzle.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.elvitec.picture.puzzle.edit.PuzzleNewEditModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model != null);
                // With no model set, the click is ignored.
                if (modelJavaLangObjectNull) {
                    model.finishBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.elvitec.picture.puzzle.edit.PuzzleNewEditModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {
                    model.savePuzzle();
                }
                break;
            }
        }
    }
    // Listeners
        @Nullable
        private final android.view.View.OnClickListener mCallback120;
        @Nullable
        private final android.view.View.OnClickListener mCallback119;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
