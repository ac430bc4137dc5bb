/*
 * Binds a layout's views to a CartoonHeadFinishViewModel. setModel, or a change in one of the
 * model's seven observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads those bits, re-reads only the affected fields and pushes the values
 * into the views through MyBindingAdapter or plain view setters. Three click listeners, each built
 * with an index, lead back into _internalCallbackOnClick, which calls the matching model method.
 * mDirtyFlags is shared by the setters, the field-change handlers and executeBindings, so after
 * construction it is only read or written while holding this object's lock.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

/**
 * Implements IndexedClickListener.ClickCallback so that the listeners built in the constructor,
 * which receive this instance and an index, have this object as their callback target.
 */
public class ActivityCartoonHeadFinishBindingImpl extends ActivityCartoonHeadFinishBinding implements IndexedClickListener.ClickCallback {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 7–11; mapBindings places these views in those slots, and
        // the superclass constructor receives them as arrowRight-style fields without any
        // expression binding them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 7);
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.tv_choiceness, 9);
        sViewsWithIds.put(R.id.tv_more, 10);
        sViewsWithIds.put(R.id.arrow_right, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ActivityCartoonHeadFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 12-slot array (indices 0–11): slots 0–6 hold the views this class
        // binds, and slots 7–11 follow the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCartoonHeadFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count and matches the seven observable fields that
        // onFieldChange handles as ids 0–6; the array slots are cast and passed in the exact
        // positional order the superclass constructor expects.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags on the bound views are cleared after mapping, and setRootTag links the root view to
        // this binding.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recycler.setTag(null);
        this.title.setTag(null);
        this.water.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new IndexedClickListener(this, 1);
        mCallback29 = new IndexedClickListener(this, 3);
        mCallback28 = new IndexedClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings pass binds every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit, and every mask tested in executeBindings (0x181
                // through 0x1c0) contains it, so the next pass runs every branch; assigning it
                // rather than OR-ing it is enough for that reason.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock the writers use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is handled, as the model; any other id returns false so the caller
        // knows this layout has no such variable.
        if (18 == variableId) {
            setModel((com.elvitec.picture.volcano.finish.CartoonHeadFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvitec.picture.volcano.finish.CartoonHeadFinishViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x80 is in every field mask, so swapping the model makes the next pass re-read and
            // re-register all seven fields; the listeners, guarded by 0x100 alone, are not
            // re-attached.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; ids 0–6 set bits
        // 0x1, 0x2, 0x4 … 0x40 (one bit per id, 1 shifted left by the id), and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelLookVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 3 :
                return onChangeModelAdapter((androidx.databinding.ObservableField<com.elvitec.picture.volcano.finish.CartoonHeadFinishAdapter>) object, fieldId);
            case 4 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ChoiceHorizontalItemDecoration>) object, fieldId);
            case 6 :
                return onChangeModelLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ModelImgUrl, int fieldId) {
        // Only a whole-object notification (fieldId 0) sets the bit; returning true tells the
        // superclass a rebind is needed, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLookVideo(androidx.databinding.ObservableField<java.lang.Boolean> ModelLookVideo, int fieldId) {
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
    private boolean onChangeModelAdapter(androidx.databinding.ObservableField<com.elvitec.picture.volcano.finish.CartoonHeadFinishAdapter> ModelAdapter, int fieldId) {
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
    private boolean onChangeModelDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ChoiceHorizontalItemDecoration> ModelDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> ModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives while
        // this pass runs sets bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelLookVideoGetVzero40x0 = false;
        java.lang.Boolean localBooleanModelLookVideoGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelImgUrl = null;
        java.lang.String idCardUrlGetValue = null;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> ModelActionListener = null;
        androidx.databinding.ObservableField<com.elvitec.picture.volcano.finish.CartoonHeadFinishAdapter> ModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> ModelTitle = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.ChoiceHorizontalItemDecoration> ModelDecoration = null;
        com.elvitec.picture.decoration.ChoiceHorizontalItemDecoration modelDecorationGet = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener modelActionListenerGet = null;
        java.lang.String titleGetValue = null;
        com.elvitec.picture.volcano.finish.CartoonHeadFinishAdapter modelAdapterGet = null;
        com.elvitec.picture.volcano.finish.CartoonHeadFinishViewModel Model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelLookVideo = null;
        androidx.recyclerview.widget.LinearLayoutManager modelLayoutManagerGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> ModelLayoutManager = null;

        // 0x1ff covers bits 0–8. For example, if only the title changed, dirtyFlags is 0x10: only
        // the 0x190 branch matches here and below, so only the centre title is updated.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (Model != null) {
                        // read Model.imgUrl
                        ModelImgUrl = Model.imgUrl;
                    }
                    // Registers observation of the current imgUrl field under id 0; with no model,
                    // the field is null, and the registration follows that null.
                    updateRegistration(0, ModelImgUrl);


                    if (ModelImgUrl != null) {
                        // read Model.imgUrl.get()
                        idCardUrlGetValue = ModelImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (Model != null) {
                        // read Model.lookVideo
                        ModelLookVideo = Model.lookVideo;
                    }
                    updateRegistration(1, ModelLookVideo);


                    if (ModelLookVideo != null) {
                        // read Model.lookVideo.get()
                        localBooleanModelLookVideoGet = ModelLookVideo.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // lookVideo leaves water invisible.
                    modelLookVideoGetVzero40x0 = androidx.databinding.ViewDataBinding.safeUnbox(localBooleanModelLookVideoGet);
                if((dirtyFlags & 0x182L) != 0) {
                    if(modelLookVideoGetVzero40x0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (Model != null) {
                        // read Model.actionListener
                        ModelActionListener = Model.actionListener;
                    }
                    updateRegistration(2, ModelActionListener);


                    if (ModelActionListener != null) {
                        // read Model.actionListener.get()
                        modelActionListenerGet = ModelActionListener.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (Model != null) {
                        // read Model.adapter
                        ModelAdapter = Model.adapter;
                    }
                    updateRegistration(3, ModelAdapter);


                    if (ModelAdapter != null) {
                        // read Model.adapter.get()
                        modelAdapterGet = ModelAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (Model != null) {
                        // read Model.title
                        ModelTitle = Model.title;
                    }
                    updateRegistration(4, ModelTitle);


                    if (ModelTitle != null) {
                        // read Model.title.get()
                        titleGetValue = ModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (Model != null) {
                        // read Model.decoration
                        ModelDecoration = Model.decoration;
                    }
                    updateRegistration(5, ModelDecoration);


                    if (ModelDecoration != null) {
                        // read Model.decoration.get()
                        modelDecorationGet = ModelDecoration.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (Model != null) {
                        // read Model.layoutManager
                        ModelLayoutManager = Model.layoutManager;
                    }
                    updateRegistration(6, ModelLayoutManager);


                    if (ModelLayoutManager != null) {
                        // read Model.layoutManager.get()
                        modelLayoutManagerGet = ModelLayoutManager.get();
                    }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null URL is passed through as it is, for example when there is no model.
            com.elvitec.picture.binding.MyBindingAdapter.cropPathNewResult(this.iv, idCardUrlGetValue);
        }
        // The listeners depend on no model value and read mModel only when clicked, so they are
        // attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView2.setOnClickListener(mCallback27);
            this.mboundView5.setOnClickListener(mCallback29);
            this.water.setOnClickListener(mCallback28);
        }
        // The adapter, decoration and layout manager each have their own bit, so a change to one
        // of them does not re-apply the other two to recycler.
        if ((dirtyFlags & 0x188L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, modelAdapterGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, modelDecorationGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, modelLayoutManagerGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Both the action listener and the centre title go to the same title view, but under
            // separate bits, so each is set on its own.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, modelActionListenerGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.title, titleGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // INVISIBLE, not GONE, keeps the view's space in the layout while it is hidden.
            this.water.setVisibility(((modelLookVideoGetVzero40x0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mboundView2, 2 from water and 3 from mboundView5; if no model is
        // set, the click does nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            // model != null
            boolean ModelJavaLangObjectNull = false;
            // model
            com.elvitec.picture.volcano.finish.CartoonHeadFinishViewModel Model = mModel;

            // The check uses the local copy, so the value that is checked is the same one that is
            // called.
            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {

                Model.insertFinish();
            }
        }
        else if(sourceId == 2) {
            // localize variables for thread safety
            // model != null
            boolean ModelJavaLangObjectNull = false;
            // model
            com.elvitec.picture.volcano.finish.CartoonHeadFinishViewModel Model = mModel;

            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {

                // Called only through the water view, which is visible only while lookVideo is
                // true.
                Model.removeWater();
            }
        }
        else if(sourceId == 3) {
            // localize variables for thread safety
            // model != null
            boolean ModelJavaLangObjectNull = false;
            // model
            com.elvitec.picture.volcano.finish.CartoonHeadFinishViewModel Model = mModel;

            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {

                Model.insertWallerList();
            }
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.imgUrl
        flag 1 (0x2L): model.lookVideo
        flag 2 (0x4L): model.actionListener
        flag 3 (0x8L): model.adapter
        flag 4 (0x10L): model.title
        flag 5 (0x20L): model.decoration
        flag 6 (0x40L): model.layoutManager
        flag 7 (0x80L): model
        flag 8 (0x100L): null
        flag 9 (0x200L): model.lookVideo
        flag 10 (0x400L): model.lookVideo
    flag mapping end*/
}
