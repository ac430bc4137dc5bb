/*
 * Binds a ClarityViewModel to the layout's views. Eight observable fields of the model drive view
 * visibility, two image paths, one alpha value, a seek bar and a title bar listener, and a click
 * on the setting view is passed back to the model. Changes are tracked as bits in mDirtyFlags.
 * setModel, invalidateAll and the field observers set bits under a lock, and executeBindings takes
 * and clears them. It then reads only the model fields whose bits are set, re-registers observers
 * for them and pushes the results to the views. Every update mask includes the full-rebind bit
 * 0x200, and all but the click-listener mask include the new-model bit 0x100.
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
 * Adds view lookup and update logic to the abstract binding, and is itself the click callback
 * handed to the IndexedClickListener built in the constructor.
 */
public class ActivityClarityBindingImpl extends ActivityClarityBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the id table maps seven view ids to slots 13 to 19 of the bindings
        // array, while slots 0 to 12 belong to the views whose tags are cleared in the
        // constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qq_skin, 13);
        sViewsWithIds.put(R.id.wx_skin, 14);
        sViewsWithIds.put(R.id.card_video, 15);
        sViewsWithIds.put(R.id.not, 16);
        sViewsWithIds.put(R.id.yes, 17);
        sViewsWithIds.put(R.id.clarity_layout, 18);
        sViewsWithIds.put(R.id.title, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView7, 8 and 9 come from slots 7 to 9 of the bindings array and are shown only while
     * model.index equals 3.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Click listener for the setting view, created once in the constructor with this binding as
     * its callback and source id 1, and attached whenever bit 0x200 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;

    /**
     * mapBindings walks root and fills a 20-entry array, slots 0 to 19, which the private
     * constructor casts into typed view references.
     */
    public ActivityClarityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the local field count, one observer slot for each model field registered in
     * executeBindings under ids 0 to 7; each cast assumes the layout holds the expected view type
     * in that slot, otherwise a ClassCastException is thrown here.
     */
    private ActivityClarityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[10]
            , (com.cyranor.widget.cardview.CardView) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.cyranor.widget.NewSeekBarTab) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.elvitec.picture.widget.TextureVideoView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[17]
            );
        // Clears the tag on every view that carries bindings, slots 0 to 12, once the lookup into
        // the bindings array is done.
        this.bottomLayout.setTag(null);
        this.ivContent.setTag(null);
        this.ivHead.setTag(null);
        this.loseFaceSeek.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.setting.setTag(null);
        this.titleBar.setTag(null);
        this.titleName.setTag(null);
        this.video.setTag(null);
        this.videoThump.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback128 = new IndexedClickListener(this, 1);
        // Field initialisation has already set mDirtyFlags to all ones; invalidateAll replaces
        // that with the single full-rebind bit 0x200 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200. Because every update mask in executeBindings includes it, the next pass
     * reads every model field and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including right after construction, until
     * executeBindings clears them.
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
     * Only variable id 18, the id setModel announces, is accepted; any other id changes nothing
     * and returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setModel((com.elvitec.picture.batteryshow.clarity.ClarityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 makes the next pass re-read all eight model fields and move their observers to the
     * new model's fields; a null model makes every read below give null, 0 or false.
     */
    @Override
    public void setModel(@Nullable com.elvitec.picture.batteryshow.clarity.ClarityViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, 0 to 7. Each case
     * maps one observed field to dirty bit 1 << localFieldId, for example slot 5 to 0x20. Unknown
     * slots return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 1 :
                return onChangeModelIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelVideoThumpPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelSeekBarListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 4 :
                return onChangeModelVideoThumpVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelValue((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeModelImgPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelSekProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only for fieldId 0 and returns true to report the change;
     * any other fieldId leaves the flags as they are and returns false.
     */
    private boolean onChangeModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> ModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVideoThumpPath(androidx.databinding.ObservableField<java.lang.String> ModelVideoThumpPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSeekBarListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelSeekBarListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVideoThumpVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelVideoThumpVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelValue(androidx.databinding.ObservableField<java.lang.Float> ModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImgPath(androidx.databinding.ObservableField<java.lang.String> ModelImgPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSekProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelSekProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a field change made during this
        // pass sets new bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImgPathGet = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener modelActionListenerGet = null;
        int modelSekProgressGet = 0;
        java.lang.String modelVideoThumpPathGet = null;
        com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener modelSeekBarListenerGet = null;
        float modelValueGet = 0;
        // The model is read once into a local, so every group below works from the same instance
        // even if setModel runs during the pass.
        com.elvitec.picture.batteryshow.clarity.ClarityViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelImgPath = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelSeekBarListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelIndex = null;
        java.lang.Integer modelIndexGet = null;
        int modelIndexValue = 0;
        boolean modelIndexEquals0 = false;
        boolean modelIndexEquals1 = false;
        boolean modelIndexNotEquals3 = false;
        boolean modelIndexEquals3 = false;
        int modelIndexEquals0Visibility = 0;
        int modelIndexEquals1Visibility = 0;
        int modelIndexNotEquals3Visibility = 0;
        int modelIndexEquals3Visibility = 0;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> modelActionListener = null;
        androidx.databinding.ObservableField<java.lang.String> modelVideoThumpPath = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelVideoThumpVisible = null;
        java.lang.Boolean modelVideoThumpVisibleGet = null;
        boolean modelVideoThumpVisibleValue = false;
        int modelVideoThumpVisibleVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Float> modelValue = null;
        java.lang.Float modelValueBoxed = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelSekProgress = null;
        java.lang.Integer modelSekProgressBoxed = null;

        // 0x3ff covers bits 0 to 9; if none is set, none of the view updates below can match
        // either.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group's mask is its field bit plus 0x100 and 0x200, so the group is read when
            // its field changed, the model was replaced or everything was invalidated; for example
            // 0x301 = 0x200 | 0x100 | 0x1.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.actionListener
                        modelActionListener = model.actionListener;
                    }
                    // Moves observer slot 0 onto the current field, or drops it when the field is
                    // null, so later changes to model.actionListener arrive at onFieldChange with
                    // localFieldId 0.
                    updateRegistration(0, modelActionListener);


                    if (modelActionListener != null) {
                        // read model.actionListener.get()
                        modelActionListenerGet = modelActionListener.get();
                    }
            }
            // All four index tests derive from one unboxed value, so the eight index-driven views
            // agree with each other within a pass.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.index
                        modelIndex = model.index;
                    }
                    updateRegistration(1, modelIndex);


                    if (modelIndex != null) {
                        // read model.index.get()
                        modelIndexGet = modelIndex.get();
                    }


                    // read safeUnbox(model.index.get())
                    modelIndexValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIndexGet);
                    // safeUnbox gives 0 for a null index, so with no model or no index value the
                    // screen behaves as index 0: wxSkin and bottomLayout shown, every other
                    // index-driven view hidden.
                    modelIndexEquals0 = modelIndexValue == 0;
                    modelIndexEquals1 = modelIndexValue == 1;
                    modelIndexNotEquals3 = modelIndexValue != 3;
                    modelIndexEquals3 = modelIndexValue == 3;
                if((dirtyFlags & 0x302L) != 0) {
                    if(modelIndexEquals0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(modelIndexEquals1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(modelIndexNotEquals3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(modelIndexEquals3) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read model.index == 0 ? View.VISIBLE : View.GONE
                    modelIndexEquals0Visibility = ((modelIndexEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.index == 1 ? View.VISIBLE : View.GONE
                    modelIndexEquals1Visibility = ((modelIndexEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.index != 3 ? View.VISIBLE : View.GONE
                    modelIndexNotEquals3Visibility = ((modelIndexNotEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.index == 3 ? View.VISIBLE : View.GONE
                    modelIndexEquals3Visibility = ((modelIndexEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The thumbnail path on slot 2 may stay null and is passed as is to the adapter.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.videoThumpPath
                        modelVideoThumpPath = model.videoThumpPath;
                    }
                    updateRegistration(2, modelVideoThumpPath);


                    if (modelVideoThumpPath != null) {
                        // read model.videoThumpPath.get()
                        modelVideoThumpPathGet = modelVideoThumpPath.get();
                    }
            }
            // The seek bar listener on slot 3 goes to setOnNewSeeBarTabListener as read, null
            // included.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.seekBarListener
                        modelSeekBarListener = model.seekBarListener;
                    }
                    updateRegistration(3, modelSeekBarListener);


                    if (modelSeekBarListener != null) {
                        // read model.seekBarListener.get()
                        modelSeekBarListenerGet = modelSeekBarListener.get();
                    }
            }
            // A missing field or a null value unboxes to false, so videoThump stays GONE until the
            // model sets it true.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read model.videoThumpVisible
                        modelVideoThumpVisible = model.videoThumpVisible;
                    }
                    updateRegistration(4, modelVideoThumpVisible);


                    if (modelVideoThumpVisible != null) {
                        // read model.videoThumpVisible.get()
                        modelVideoThumpVisibleGet = modelVideoThumpVisible.get();
                    }


                    // read safeUnbox(model.videoThumpVisible.get())
                    modelVideoThumpVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(modelVideoThumpVisibleGet);
                if((dirtyFlags & 0x310L) != 0) {
                    if(modelVideoThumpVisibleValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(model.videoThumpVisible.get()) ? View.VISIBLE : View.GONE
                    modelVideoThumpVisibleVisibility = ((modelVideoThumpVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // model.value unboxes to 0f when absent, and that one float then sets the alpha of
            // ivContent, video and videoThump together.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.value
                        modelValue = model.value;
                    }
                    updateRegistration(5, modelValue);


                    if (modelValue != null) {
                        // read model.value.get()
                        modelValueBoxed = modelValue.get();
                    }


                    // read safeUnbox(model.value.get())
                    modelValueGet = androidx.databinding.ViewDataBinding.safeUnbox(modelValueBoxed);
            }
            // The image path on slot 6 feeds cropClarityPathResult for ivContent.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.imgPath
                        modelImgPath = model.imgPath;
                    }
                    updateRegistration(6, modelImgPath);


                    if (modelImgPath != null) {
                        // read model.imgPath.get()
                        modelImgPathGet = modelImgPath.get();
                    }
            }
            // Seek bar progress on slot 7; a null value unboxes to 0.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read model.sekProgress
                        modelSekProgress = model.sekProgress;
                    }
                    updateRegistration(7, modelSekProgress);


                    if (modelSekProgress != null) {
                        // read model.sekProgress.get()
                        modelSekProgressBoxed = modelSekProgress.get();
                    }


                    // read safeUnbox(model.sekProgress.get())
                    modelSekProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(modelSekProgressBoxed);
            }
        }
        // Applies the four index tests. Index 3 shows ivHead, titleName and mboundView7 to 9 and
        // hides bottomLayout, qqSkin and wxSkin. Index 1 shows bottomLayout and qqSkin only, and
        // index 2 shows bottomLayout only.
        if ((dirtyFlags & 0x302L) != 0) {

                // read model.index != 3 ? View.VISIBLE : View.GONE
                this.bottomLayout.setVisibility(modelIndexNotEquals3Visibility);
                // read model.index == 3 ? View.VISIBLE : View.GONE
                this.ivHead.setVisibility(modelIndexEquals3Visibility);
                // read model.index == 3 ? View.VISIBLE : View.GONE
                this.mboundView7.setVisibility(modelIndexEquals3Visibility);
                // read model.index == 3 ? View.VISIBLE : View.GONE
                this.mboundView8.setVisibility(modelIndexEquals3Visibility);
                // read model.index == 3 ? View.VISIBLE : View.GONE
                this.mboundView9.setVisibility(modelIndexEquals3Visibility);
                // read model.index == 1 ? View.VISIBLE : View.GONE
                this.qqSkin.setVisibility(modelIndexEquals1Visibility);
                // read model.index == 3 ? View.VISIBLE : View.GONE
                this.titleName.setVisibility(modelIndexEquals3Visibility);
                // read model.index == 0 ? View.VISIBLE : View.GONE
                this.wxSkin.setVisibility(modelIndexEquals0Visibility);
        }
        // ivContent shows model.imgPath while videoThump further down gets model.videoThumpPath
        // through the same adapter; each runs only when its own path, the model or everything
        // changed.
        if ((dirtyFlags & 0x340L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.cropClarityPathResult(this.ivContent, modelImgPathGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setIMGAlpha(this.ivContent, modelValueGet);
            com.elvitec.picture.binding.MyBindingAdapter.setTextureAlpha(this.video, modelValueGet);
            com.elvitec.picture.binding.MyBindingAdapter.setIMGAlpha(this.videoThump, modelValueGet);
        }
        // Listener and progress are separate groups, so changing one does not re-push the other;
        // on a new model or a full rebind both run, listener first.
        if ((dirtyFlags & 0x308L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnNewSeeBarTabListener(this.loseFaceSeek, modelSeekBarListenerGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setSeekBarProgress(this.loseFaceSeek, modelSekProgressGet);
        }
        // The click listener does not depend on the model, so it is attached only on a full
        // rebind; setModel alone does not reattach it, and the callback reads mModel at click time
        // instead.
        if ((dirtyFlags & 0x200L) != 0) {

            this.setting.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.titleBar, modelActionListenerGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.videoThump.setVisibility(modelVideoThumpVisibleVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.cropClarityPathResult(this.videoThump, modelVideoThumpPathGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.elvitec.picture.batteryshow.clarity.ClarityViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The click acts on mModel as it is when clicked, and is ignored while no model is set.
        // sourceId is not checked, since only the setting listener is created.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.setting();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.actionListener
        flag 1 (0x2L): model.index
        flag 2 (0x4L): model.videoThumpPath
        flag 3 (0x8L): model.seekBarListener
        flag 4 (0x10L): model.videoThumpVisible
        flag 5 (0x20L): model.value
        flag 6 (0x40L): model.imgPath
        flag 7 (0x80L): model.sekProgress
        flag 8 (0x100L): model
        flag 9 (0x200L): null
        flag 10 (0x400L): model.index != 3 ? VISIBLE : GONE
        flag 11 (0x800L): model.index != 3 ? VISIBLE : GONE
        flag 12 (0x1000L): model.videoThumpVisible ? VISIBLE : GONE
        flag 13 (0x2000L): model.videoThumpVisible ? VISIBLE : GONE
        flag 14 (0x4000L): model.index == 3 ? VISIBLE : GONE
        flag 15 (0x8000L): model.index == 3 ? VISIBLE : GONE
        flag 16 (0x10000L): model.index == 0 ? VISIBLE : GONE
        flag 17 (0x20000L): model.index == 0 ? VISIBLE : GONE
        flag 18 (0x40000L): model.index == 1 ? VISIBLE : GONE
        flag 19 (0x80000L): model.index == 1 ? VISIBLE : GONE
    flag mapping end*/
}
