/*
 * Binds a FinishViewModel to the finish screen. Ten ObservableField properties of the model each
 * own one bit of a long dirty mask; one more bit stands for the model itself and one for a full
 * refresh. Field-change callbacks and setFinishViewModel only set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock, re-reads and re-registers each
 * affected field, and pushes the values into views through visibility, text and MyBindingAdapter
 * calls. Four IndexedClickListener instances send clicks, tagged by index, back to
 * _internalCallbackOnClick, which calls the matching view model action when a model is attached.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ActivityFinishBindingImpl extends ActivityFinishBinding implements IndexedClickListener.ClickCallback {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; they fill slots 15 to 23, after the expression views in slots 0 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 15);
        sViewsWithIds.put(R.id.tv_retouch, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.yes, 18);
        sViewsWithIds.put(R.id.bottom_click, 19);
        sViewsWithIds.put(R.id.iv_sh, 20);
        sViewsWithIds.put(R.id.bottom, 21);
        sViewsWithIds.put(R.id.arrow_right, 22);
        sViewsWithIds.put(R.id.frame, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view at slot N of the bindings array; these views have
     * expressions but are not exposed as public fields of the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ScrollView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * The four click listeners carry the indices 1 to 4 that _internalCallbackOnClick switches on:
     * mCallback68 is 1, mCallback69 is 2, mCallback70 is 3, mCallback71 is 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills a 24-slot array, indices 0 to 23. It finds
     * expression views by their layout tags and id-only views through sViewsWithIds.
     */
    public ActivityFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable fields, matching localFieldId 0 to 9 in onFieldChange.
        // The casts must follow the base constructor's parameter order; for example, slot 22
        // becomes arrowRight, slot 3 becomes ivPicture and slot 1 becomes title.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[18]
            );
        // Tags on bound views only served the lookup in mapBindings, so they are cleared
        // afterwards and each view's tag is left free.
        this.ivPicture.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.ScrollView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // recycler, title, tvChoiceness and tvMore are expression views exposed through base
        // fields, so their tags are cleared here as well.
        this.recycler.setTag(null);
        this.title.setTag(null);
        this.tvChoiceness.setTag(null);
        this.tvMore.setTag(null);
        // Stores this binding on the root view so later lookups on that root return this instance
        // instead of binding again.
        setRootTag(root);
        // listeners
        mCallback70 = new IndexedClickListener(this, 3);
        mCallback68 = new IndexedClickListener(this, 1);
        mCallback71 = new IndexedClickListener(this, 4);
        mCallback69 = new IndexedClickListener(this, 2);
        // Marks everything dirty and schedules the first binding pass, which reads all fields and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x800 (flag 11), replacing the all-ones starting value. That bit
                // is enough for a full refresh because every read and apply mask in
                // executeBindings includes it (for example 0xc01 = 0x800 | 0x400 | 0x1), and the
                // click listeners are attached only under it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by field changes that have not yet
            // run through executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this binding accepts, and the same id is passed to
        // notifyPropertyChanged in setFinishViewModel. Any other id returns false so the caller
        // knows the variable does not belong here. A value of the wrong type fails the cast with
        // ClassCastException.
        if (7 == variableId) {
            setFinishViewModel((com.elvitec.picture.edit.result.FinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinishViewModel(@Nullable com.elvitec.picture.edit.result.FinishViewModel FinishViewModel) {
        this.mFinishViewModel = FinishViewModel;
        synchronized(this) {
            // Bit 0x400 (flag 10) is part of every field's mask, so swapping the model re-reads
            // all ten fields and moves each listener registration to the new model's field
            // objects.
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding's own properties see that the model variable changed.
        notifyPropertyChanged(7);
        // Schedules executeBindings instead of running it inline, so several changes in a row are
        // handled in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings.
        // Returning true tells the base class that a rebind is needed; an unknown id returns false
        // and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFinishViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 1 :
                return onChangeFinishViewModelShareRetouch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFinishViewModelDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration>) object, fieldId);
            case 3 :
                return onChangeFinishViewModelAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.result.ChoicenessAdapter>) object, fieldId);
            case 4 :
                return onChangeFinishViewModelAdShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFinishViewModelSavePictureVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFinishViewModelGoRetouch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFinishViewModelEmptyData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeFinishViewModelLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 9 :
                return onChangeFinishViewModelIvTouchListener((androidx.databinding.ObservableField<android.view.View.OnTouchListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFinishViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> FinishViewModelActionListener, int fieldId) {
        // Every onChange handler has this shape. fieldId 0 means the ObservableField's whole value
        // changed, so the handler ORs in its own bit (0x1 here, up to 0x200 for ivTouchListener)
        // and reports true. Any other property id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishViewModelShareRetouch(androidx.databinding.ObservableField<java.lang.String> FinishViewModelShareRetouch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishViewModelDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration> FinishViewModelDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishViewModelAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.result.ChoicenessAdapter> FinishViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishViewModelAdShow(androidx.databinding.ObservableField<java.lang.Boolean> FinishViewModelAdShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishViewModelSavePictureVisible(androidx.databinding.ObservableField<java.lang.Boolean> FinishViewModelSavePictureVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishViewModelGoRetouch(androidx.databinding.ObservableField<java.lang.String> FinishViewModelGoRetouch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishViewModelEmptyData(androidx.databinding.ObservableField<java.lang.Boolean> FinishViewModelEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishViewModelLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> FinishViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishViewModelIvTouchListener(androidx.databinding.ObservableField<android.view.View.OnTouchListener> FinishViewModelIvTouchListener, int fieldId) {
        // Bit 0x200 drives only the touch listener on ivPicture.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String finishViewModelShareRetouchGet = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener finishViewModelActionListenerGet = null;
        // The model is read once for the whole pass. If it is null, every field stays null and
        // views get defaults: null text and listeners, and false for every boolean.
        com.elvitec.picture.edit.result.FinishViewModel finishViewModel = mFinishViewModel;
        android.view.View.OnTouchListener finishViewModelIvTouchListenerGet = null;
        int finishViewModelAdShowBooleanGetViewVISIBLEViewGONE = 0;
        int finishViewModelEmptyDataBooleanGetViewVISIBLEViewINVISIBLE = 0;
        androidx.recyclerview.widget.GridLayoutManager finishViewModelLayoutManagerGet = null;
        boolean finishViewModelSavePictureVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> finishViewModelShareRetouch = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.result.ChoicenessAdapter> finishViewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> finishViewModelSavePictureVisible = null;
        int finishViewModelAdShow1 = 0;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration> finishViewModelDecoration = null;
        androidx.databinding.ObservableField<java.lang.String> finishViewModelGoRetouch = null;
        java.lang.String finishViewModelGoRetouchGet = null;
        boolean finishViewModelAdShowBooleanGet = false;
        boolean finishViewModelEmptyDataBooleanGet = false;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> finishViewModelActionListener = null;
        com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration finishViewModelDecorationGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> finishViewModelEmptyData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> finishViewModelAdShow = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> finishViewModelLayoutManager = null;
        int finishViewModelSavePictureVisibleViewVISIBLEViewGONE = 0;
        com.elvitec.picture.edit.result.ChoicenessAdapter finishViewModelAdapterGet = null;
        androidx.databinding.ObservableField<android.view.View.OnTouchListener> finishViewModelIvTouchListener = null;

        // 0xfff covers flags 0 to 11; if none is set, all value reads are skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each read block runs when its own bit, the model bit 0x400 or the full-refresh bit
            // 0x800 is set; for example, 0xc01 is 0x800 | 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (finishViewModel != null) {
                        // read FinishViewModel.actionListener
                        finishViewModelActionListener = finishViewModel.actionListener;
                    }
                    // Points slot 0's change listener at the current field object, so a later
                    // set() on it reaches onChangeFinishViewModelActionListener through
                    // onFieldChange.
                    updateRegistration(0, finishViewModelActionListener);


                    if (finishViewModelActionListener != null) {
                        // read FinishViewModel.actionListener.get()
                        finishViewModelActionListenerGet = finishViewModelActionListener.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (finishViewModel != null) {
                        // read FinishViewModel.shareRetouch
                        finishViewModelShareRetouch = finishViewModel.shareRetouch;
                    }
                    // Registration happens even when the model is null, so slot 1 follows
                    // whichever field object is current, including none.
                    updateRegistration(1, finishViewModelShareRetouch);


                    // If there is no field or it holds null, the text on mboundView7 is set to
                    // null.
                    if (finishViewModelShareRetouch != null) {
                        // read FinishViewModel.shareRetouch.get()
                        finishViewModelShareRetouchGet = finishViewModelShareRetouch.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (finishViewModel != null) {
                        // read FinishViewModel.decoration
                        finishViewModelDecoration = finishViewModel.decoration;
                    }
                    updateRegistration(2, finishViewModelDecoration);


                    if (finishViewModelDecoration != null) {
                        // read FinishViewModel.decoration.get()
                        finishViewModelDecorationGet = finishViewModelDecoration.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (finishViewModel != null) {
                        // read FinishViewModel.adapter
                        finishViewModelAdapter = finishViewModel.adapter;
                    }
                    updateRegistration(3, finishViewModelAdapter);


                    if (finishViewModelAdapter != null) {
                        // read FinishViewModel.adapter.get()
                        finishViewModelAdapterGet = finishViewModelAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (finishViewModel != null) {
                        // read FinishViewModel.adShow
                        finishViewModelAdShow = finishViewModel.adShow;
                    }
                    updateRegistration(4, finishViewModelAdShow);


                    if (finishViewModelAdShow != null) {
                        // read FinishViewModel.adShow.get()
                        finishViewModelAdShowBooleanGet = safeUnbox(finishViewModelAdShow.get());
                    }
                if((dirtyFlags & 0xc10L) != 0) {
                    // The extra bits record which side of the ternaries was chosen; they go only
                    // into the local copy. For example, adShow true gives mboundView14 VISIBLE and
                    // mboundView11 and tvChoiceness INVISIBLE. adShow false gives the scroll view
                    // GONE and the other two VISIBLE, so the two groups trade places.
                    if(finishViewModelAdShowBooleanGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read FinishViewModel.adShow.get() ? View.VISIBLE : View.GONE
                    finishViewModelAdShowBooleanGetViewVISIBLEViewGONE = ((finishViewModelAdShowBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read FinishViewModel.adShow.get() ? View.INVISIBLE : View.VISIBLE
                    finishViewModelAdShow1 = ((finishViewModelAdShowBooleanGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (finishViewModel != null) {
                        // read FinishViewModel.savePictureVisible
                        finishViewModelSavePictureVisible = finishViewModel.savePictureVisible;
                    }
                    updateRegistration(5, finishViewModelSavePictureVisible);


                    if (finishViewModelSavePictureVisible != null) {
                        // read FinishViewModel.savePictureVisible.get()
                        finishViewModelSavePictureVisibleGet = safeUnbox(finishViewModelSavePictureVisible.get());
                    }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(finishViewModelSavePictureVisibleGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read FinishViewModel.savePictureVisible.get() ? View.VISIBLE : View.GONE
                    finishViewModelSavePictureVisibleViewVISIBLEViewGONE = ((finishViewModelSavePictureVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (finishViewModel != null) {
                        // read FinishViewModel.goRetouch
                        finishViewModelGoRetouch = finishViewModel.goRetouch;
                    }
                    updateRegistration(6, finishViewModelGoRetouch);


                    if (finishViewModelGoRetouch != null) {
                        // read FinishViewModel.goRetouch.get()
                        finishViewModelGoRetouchGet = finishViewModelGoRetouch.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (finishViewModel != null) {
                        // read FinishViewModel.emptyData
                        finishViewModelEmptyData = finishViewModel.emptyData;
                    }
                    updateRegistration(7, finishViewModelEmptyData);


                    if (finishViewModelEmptyData != null) {
                        // read FinishViewModel.emptyData.get()
                        finishViewModelEmptyDataBooleanGet = safeUnbox(finishViewModelEmptyData.get());
                    }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(finishViewModelEmptyDataBooleanGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read FinishViewModel.emptyData.get() ? View.VISIBLE : View.INVISIBLE
                    finishViewModelEmptyDataBooleanGetViewVISIBLEViewINVISIBLE = ((finishViewModelEmptyDataBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the layoutManager bit.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (finishViewModel != null) {
                        // read FinishViewModel.layoutManager
                        finishViewModelLayoutManager = finishViewModel.layoutManager;
                    }
                    updateRegistration(8, finishViewModelLayoutManager);


                    if (finishViewModelLayoutManager != null) {
                        // read FinishViewModel.layoutManager.get()
                        finishViewModelLayoutManagerGet = finishViewModelLayoutManager.get();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, the ivTouchListener bit.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (finishViewModel != null) {
                        // read FinishViewModel.ivTouchListener
                        finishViewModelIvTouchListener = finishViewModel.ivTouchListener;
                    }
                    updateRegistration(9, finishViewModelIvTouchListener);


                    if (finishViewModelIvTouchListener != null) {
                        // read FinishViewModel.ivTouchListener.get()
                        finishViewModelIvTouchListenerGet = finishViewModelIvTouchListener.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe00L) != 0) {
            // Each apply block repeats its read block's mask, so a view is touched only when its
            // source value was recomputed in this pass. A null listener is still passed on to
            // MyBindingAdapter.
            com.elvitec.picture.binding.MyBindingAdapter.setIvTouchListener(this.ivPicture, finishViewModelIvTouchListenerGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // mboundView11 and tvChoiceness share the inverse value, INVISIBLE when ads show,
            // while the scroll view uses VISIBLE or GONE.
            this.mboundView11.setVisibility(finishViewModelAdShow1);
            this.mboundView14.setVisibility(finishViewModelAdShowBooleanGetViewVISIBLEViewGONE);
            this.tvChoiceness.setVisibility(finishViewModelAdShow1);
        }
        // The click listeners depend on no model value, so they are attached only on a full
        // refresh, normally once from the constructor. The callback reads mFinishViewModel at
        // click time, so a model swap needs no re-attachment.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView2.setOnClickListener(mCallback68);
            this.mboundView5.setOnClickListener(mCallback69);
            this.mboundView6.setOnClickListener(mCallback70);
            this.tvMore.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.mboundView4.setVisibility(finishViewModelSavePictureVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // mboundView5 shows the goRetouch text and is also the view whose click runs
            // insertGallery.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, finishViewModelGoRetouchGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, finishViewModelShareRetouchGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Both views share the emptyData visibility.
            this.mboundView8.setVisibility(finishViewModelEmptyDataBooleanGetViewVISIBLEViewINVISIBLE);
            this.mboundView9.setVisibility(finishViewModelEmptyDataBooleanGetViewVISIBLEViewINVISIBLE);
        }
        // The adapter, decoration and layout manager all target the same RecyclerView through
        // MyBindingAdapter. On a full pass they run in this order: adapter, decoration, layout
        // manager. A change to one field reruns only its own call.
        if ((dirtyFlags & 0xc08L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, finishViewModelAdapterGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, finishViewModelDecorationGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, finishViewModelLayoutManagerGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The action listener is handed to the title bar; a null value is passed on to
            // MyBindingAdapter as well.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, finishViewModelActionListenerGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // FinishViewModel
        com.elvitec.picture.edit.result.FinishViewModel finishViewModel = mFinishViewModel;
        // finishViewModel != null
        boolean finishViewModelJavaLangObjectNull = false;



        // sourceId is the index given to IndexedClickListener: 1 is mboundView2 (goHome), 2 is
        // mboundView5 (insertGallery), 3 is mboundView6 (shareClick) and 4 is tvMore (insertHome).
        // Other ids match no case and do nothing.
        switch(sourceId) {
            case 3: {
                // finishViewModel
                finishViewModel = mFinishViewModel;
                // finishViewModel != null
                finishViewModelJavaLangObjectNull = (finishViewModel) != (null);
                // The null check and the call use the same local reference, so a click while no
                // model is attached is ignored rather than failing.
                if (finishViewModelJavaLangObjectNull) {




                    finishViewModel.shareClick();
                }
                break;
            }
            case 1: {
                // finishViewModel
                finishViewModel = mFinishViewModel;
                // finishViewModel != null
                finishViewModelJavaLangObjectNull = (finishViewModel) != (null);
                if (finishViewModelJavaLangObjectNull) {




                    finishViewModel.goHome();
                }
                break;
            }
            case 4: {
                // finishViewModel
                finishViewModel = mFinishViewModel;
                // finishViewModel != null
                finishViewModelJavaLangObjectNull = (finishViewModel) != (null);
                if (finishViewModelJavaLangObjectNull) {




                    finishViewModel.insertHome();
                }
                break;
            }
            case 2: {
                // finishViewModel
                finishViewModel = mFinishViewModel;
                // finishViewModel != null
                finishViewModelJavaLangObjectNull = (finishViewModel) != (null);
                if (finishViewModelJavaLangObjectNull) {




                    finishViewModel.insertGallery();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): finishViewModel.actionListener
        flag 1 (0x2L): finishViewModel.shareRetouch
        flag 2 (0x4L): finishViewModel.decoration
        flag 3 (0x8L): finishViewModel.adapter
        flag 4 (0x10L): finishViewModel.adShow
        flag 5 (0x20L): finishViewModel.savePictureVisible
        flag 6 (0x40L): finishViewModel.goRetouch
        flag 7 (0x80L): finishViewModel.emptyData
        flag 8 (0x100L): finishViewModel.layoutManager
        flag 9 (0x200L): finishViewModel.ivTouchListener
        flag 10 (0x400L): finishViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
