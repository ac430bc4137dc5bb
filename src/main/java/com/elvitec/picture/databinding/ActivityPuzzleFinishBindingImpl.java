/*
 * Keeps the views of the puzzle-finish screen in step with a PuzzleFinishViewModel. setModel,
 * invalidateAll and onFieldChange record what changed as bits in mDirtyFlags: 0x1 is the title
 * field, 0x2 the actionListener field, 0x4 a replaced model and 0x8 a full invalidation.
 * executeBindings takes and clears those bits under the lock, re-reads only the affected model
 * fields and pushes them to the title bar through MyBindingAdapter. Four IndexedClickListener
 * objects send clicks back into _internalCallbackOnClick, which picks a model action by index. The
 * constructor ends with invalidateAll, so the first binding pass sets everything.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Implementing ClickCallback lets this binding be the single target of every IndexedClickListener
 * it creates.
 */
public class ActivityPuzzleFinishBindingImpl extends ActivityPuzzleFinishBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps IDs of views that have no binding expression to their slot in the bindings array (6 to
     * 11); bound views take slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.iv_picture, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.bottom, 9);
        sViewsWithIds.put(R.id.layout, 10);
        sViewsWithIds.put(R.id.tv_share_title, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ActivityPuzzleFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11; it must stay above the
        // highest slot used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPuzzleFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for model.title
        // and slot 1 for model.actionListener. Slot 1 in the array is the GalleryActionBar,
        // exposed as title.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view so a later lookup on that view returns this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback14 = new app.binding.callback.IndexedClickListener(this, 4);
        mCallback12 = new app.binding.callback.IndexedClickListener(this, 2);
        mCallback13 = new app.binding.callback.IndexedClickListener(this, 3);
        mCallback11 = new app.binding.callback.IndexedClickListener(this, 1);
        // Schedules the first pass; bit 0x8 is inside every mask checked in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by 0x8, which alone
                // already selects every branch, click listeners included.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones starting value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable ID this binding handles, the model; any other ID is reported back as
        // not set by returning false.
        if (18 == variableId) {
            setModel((com.elvitec.picture.puzzle.finish.PuzzleFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.puzzle.finish.PuzzleFinishViewModel Model) {
        // The field is written before the flag is set, so a pass triggered by this bit reads the
        // new model. Bit 0x4 selects both the title and listener branches but not the click
        // listeners.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // Only a fieldId of 0 (the whole value changed) marks the title dirty; other property IDs
        // are ignored.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a change that arrives during this
        // pass sets fresh bits and is bound later, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        com.elvitec.picture.puzzle.finish.PuzzleFinishViewModel model = mModel;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener modelActionListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> modelActionListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. For example, if only the listener field changed (0x2), then
            // 0x2 & 0xd is 0, so the title is neither re-read nor re-set.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    // Registers slot 0 on the current title field, replacing any field watched
                    // before, so later title changes reach onFieldChange; this runs even when
                    // model is null.
                    updateRegistration(0, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8: the listener field changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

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
        }
        // Click listeners are attached only on a full invalidation. Each click reads mModel when
        // it happens, so swapping the model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the model or its actionListener field is null.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, modelActionListenerGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.title, modelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the index the matching IndexedClickListener was built with: 1 goHome, 2
        // rePick, 3 sharePyq, 4 shareWechat.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.elvitec.picture.puzzle.finish.PuzzleFinishViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model != null);
                // A click while no model is set does nothing.
                if (modelJavaLangObjectNull) {
                    model.goHome();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.elvitec.picture.puzzle.finish.PuzzleFinishViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {
                    model.rePick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.elvitec.picture.puzzle.finish.PuzzleFinishViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {
                    model.sharePyq();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.elvitec.picture.puzzle.finish.PuzzleFinishViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {
                    model.shareWechat();
                }
                break;
            }
        }
    }
    // Listeners
        @Nullable
        private final android.view.View.OnClickListener mCallback14;
        @Nullable
        private final android.view.View.OnClickListener mCallback12;
        @Nullable
        private final android.view.View.OnClickListener mCallback13;
        @Nullable
        private final android.view.View.OnClickListener mCallback11;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
