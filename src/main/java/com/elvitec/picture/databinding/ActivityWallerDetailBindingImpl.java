/*
 * Binds a WallerDetailViewModel to the wallpaper detail screen. Thirteen observable fields on the
 * model control the loading, success, no-network and VIP views, give a ViewPager2 its adapter and
 * page callback, and set a phone cover and a progress value through MyBindingAdapter. A field
 * change, a model swap or a full invalidation sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes those bits, re-reads only the affected fields and writes them to the
 * views. Four views get IndexedClickListener instances whose indices lead back through
 * _internalCallbackOnClick to model actions, and mDirtyFlags is the shared state, guarded by
 * synchronizing on the binding.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyranor.widget.NotNetWidget;
import com.cyranor.widget.ProcessLoading;
import com.cyranor.widget.SuccessLoading;
import com.cyranor.widget.VideoLoading;
import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.waller.detail.WallerDetailAdapter;
import com.elvitec.picture.waller.detail.WallerDetailViewModel;

import app.binding.callback.IndexedClickListener;

/**
 * Implementing the click callback here lets the four listeners built in the constructor share one
 * dispatch method, told apart only by their index.
 */
public class ActivityWallerDetailBindingImpl extends ActivityWallerDetailBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 16 to 23 of the bindings array; those views are found by id,
        // while slots 0 to 15 are the views whose tags the constructor resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relayout, 16);
        sViewsWithIds.put(R.id.bottom_layout, 17);
        sViewsWithIds.put(R.id.iv_download, 18);
        sViewsWithIds.put(R.id.tv_download, 19);
        sViewsWithIds.put(R.id.iv_load, 20);
        sViewsWithIds.put(R.id.hd_tv, 21);
        sViewsWithIds.put(R.id.iv_load2, 22);
        sViewsWithIds.put(R.id.tv_desk, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Like the root in slot 0, each mboundView field holds the view from the bindings slot its
     * suffix names: 11 to 14 are the progress, success, video and no-network widgets, and 3 to 9
     * are the layouts and icons whose visibility or clicks are bound below.
     */
    @NonNull
    private final ProcessLoading mboundView11;
    @NonNull
    private final SuccessLoading mboundView12;
    @NonNull
    private final VideoLoading mboundView13;
    @NonNull
    private final NotNetWidget mboundView14;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ConstraintLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ConstraintLayout mboundView8;
    @NonNull
    private final ImageView mboundView9;
    /**
     * The four listeners are built once in the constructor, and their suffixes differ from their
     * dispatch indices: mCallback78 carries index 1, mCallback79 index 2, mCallback80 index 3 and
     * mCallback81 index 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * Bits 0x1 to 0x1000 mark changes of the observable fields with local ids 0 to 12, 0x2000
     * marks a new model and 0x4000 a full invalidation. Starting at -1 makes hasPendingBindings
     * report true until invalidateAll or executeBindings replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityWallerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-slot array, slots 0 to 23, from the view tree using the id table
        // above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWallerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of local observable fields, matching local ids 0 to 12 dispatched in
        // onFieldChange; the slots passed here back the fields used below as phone, progress,
        // topLayout and viewpager2.
        super(bindingComponent, root, 13
            , (com.cyranor.widget.ScrollerWidget) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.cyranor.widget.PhoneWindowPreview) bindings[2]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[15]
            , (com.elvitec.picture.widget.MyRelativeLayout) bindings[16]
            , (com.cyranor.widget.ScrollerWidget) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view in slots 0 to 15 has its tag reset to null once collected; the views in slots
        // 16 to 23 were found by id and keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.cyranor.widget.ProcessLoading) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.cyranor.widget.SuccessLoading) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.cyranor.widget.VideoLoading) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.cyranor.widget.NotNetWidget) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.phone.setTag(null);
        this.progress.setTag(null);
        this.topLayout.setTag(null);
        this.viewpager2.setTag(null);
        // Registers this binding on the root view so it can be looked up again from that root.
        setRootTag(root);
        // listeners
        mCallback79 = new IndexedClickListener(this, 2);
        mCallback80 = new IndexedClickListener(this, 3);
        mCallback78 = new IndexedClickListener(this, 1);
        mCallback81 = new IndexedClickListener(this, 4);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads
        // every field, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4000 alone is enough: every mask tested in
                // executeBindings includes it, so all views are refreshed and the listeners
                // reattached.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1, means a rebind is due; executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted, the same id setModel reports through notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (18 == variableId) {
            setModel((WallerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable WallerDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2000 is in every field mask, so the next pass re-reads all thirteen
            // observables from the new model and moves their registrations to it. The click
            // listeners are not reattached, since they read mModel at click time.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so case n
        // casts to the type registered under n; an unknown id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsHDVip((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsVip((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelDownloading((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelLoadingVisible((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelWallerAdapter((ObservableField<WallerDetailAdapter>) object, fieldId);
            case 5 :
                return onChangeModelSuccessContentName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeModelSetWallerIng((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeModelSuccessLoading((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeModelProcess((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeModelMPhoneCover((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeModelNoNet((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeModelNoNetListener((ObservableField<NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 12 :
                return onChangeModelPageListener((ObservableField<ViewPager2.OnPageChangeCallback>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule: only fieldId 0 counts as a change and sets that
     * field's bit, from 0x1 for local id 0, doubling up to 0x1000 for id 12. Any other fieldId
     * returns false and leaves the flags as they were.
     */
    private boolean onChangeModelIsHDVip(ObservableField<Boolean> ModelIsHDVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsVip(ObservableField<Boolean> ModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDownloading(ObservableField<Boolean> ModelDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingVisible(ObservableField<Boolean> ModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 sets 0x10, which together with the model and invalidation bits forms the 0x6010
     * mask that reapplies the pager adapter.
     */
    private boolean onChangeModelWallerAdapter(ObservableField<WallerDetailAdapter> ModelWallerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSuccessContentName(ObservableField<String> ModelSuccessContentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSetWallerIng(ObservableField<Boolean> ModelSetWallerIng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSuccessLoading(ObservableField<Boolean> ModelSuccessLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProcess(ObservableField<Integer> ModelProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 sets 0x200, tested as 0x6200 before the phone cover is applied.
     */
    private boolean onChangeModelMPhoneCover(ObservableField<String> ModelMPhoneCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNet(ObservableField<Boolean> ModelNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNetListener(ObservableField<NotNetWidget.OnRefreshNetWork> ModelNoNetListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 owns the highest field bit, 0x1000, which with the model and invalidation bits gives
     * the 0x7000 mask used for the page callback.
     */
    private boolean onChangeModelPageListener(ObservableField<ViewPager2.OnPageChangeCallback> ModelPageListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets a fresh bit and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block uses the same model even if setModel runs meanwhile; with a
        // null model every observable below stays null.
        WallerDetailViewModel model = mModel;
        int modelIsHDVipViewVISIBLEViewINVISIBLE = 0;
        int modelIsVipViewVISIBLEViewINVISIBLE = 0;
        int modelDownloadingViewVISIBLEViewGONE = 0;
        int modelLoadingVisibleViewVISIBLEViewGONE = 0;
        WallerDetailAdapter modelWallerAdapterGet = null;
        String modelSuccessContentNameGet = null;
        int modelSetWallerIngViewVISIBLEViewGONE = 0;
        int modelSuccessLoadingViewVISIBLEViewGONE = 0;
        int castr = 0;
        String modelMPhoneCoverGet = null;
        int modelNoNetViewGONEViewVISIBLE = 0;
        int modelNoNetViewVISIBLEViewGONE = 0;
        NotNetWidget.OnRefreshNetWork modelNoNetListenerGet = null;
        ViewPager2.OnPageChangeCallback modelPageListenerGet = null;

        // 0x7fff covers every field bit plus the model and invalidation bits, so nothing is read
        // when no flag is set.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each block runs when its own field bit, the model bit 0x2000 or the invalidation bit
            // 0x4000 is set. For example, setModel alone leaves 0x2000, and 0x2000 & 0x6001 is
            // nonzero, so isHDVip is re-read.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<Boolean> modelIsHDVip = null;
                if (model != null) {
                    // read model.isHDVip
                    modelIsHDVip = model.isHDVip;
                }
                // Moves the listener for local id 0 to the current observable, or drops it when
                // the model or field is null, so that later set calls on the field reach
                // onFieldChange.
                updateRegistration(0, modelIsHDVip);
                // read safeUnbox(model.isHDVip.get())
                boolean modelIsHDVipGet = ViewDataBinding.safeUnbox(modelIsHDVip != null ? modelIsHDVip.get() : null);
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (modelIsHDVipGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the
                // loading widgets.
                modelIsHDVipViewVISIBLEViewINVISIBLE = ((modelIsHDVipGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<Boolean> modelIsVip = null;
                if (model != null) {
                    // read model.isVip
                    modelIsVip = model.isVip;
                }
                updateRegistration(1, modelIsVip);
                // read safeUnbox(model.isVip.get())
                boolean modelIsVipGet = ViewDataBinding.safeUnbox(modelIsVip != null ? modelIsVip.get() : null);
                if ((dirtyFlags & 0x6002L) != 0) {
                    if (modelIsVipGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // One value serves two icons, mboundView5 and mboundView9, which are written
                // together further down.
                modelIsVipViewVISIBLEViewINVISIBLE = ((modelIsVipGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<Boolean> modelDownloading = null;
                if (model != null) {
                    // read model.downloading
                    modelDownloading = model.downloading;
                }
                updateRegistration(2, modelDownloading);
                // read safeUnbox(model.downloading.get())
                boolean modelDownloadingGet = ViewDataBinding.safeUnbox(modelDownloading != null ? modelDownloading.get() : null);
                if ((dirtyFlags & 0x6004L) != 0) {
                    if (modelDownloadingGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Controls whether the ProcessLoading widget in slot 11 is shown.
                modelDownloadingViewVISIBLEViewGONE = ((modelDownloadingGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<Boolean> modelLoadingVisible = null;
                if (model != null) {
                    // read model.loadingVisible
                    modelLoadingVisible = model.loadingVisible;
                }
                updateRegistration(3, modelLoadingVisible);
                // read safeUnbox(model.loadingVisible.get())
                boolean modelLoadingVisibleGet = ViewDataBinding.safeUnbox(modelLoadingVisible != null ? modelLoadingVisible.get() : null);
                if ((dirtyFlags & 0x6008L) != 0) {
                    if (modelLoadingVisibleGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                modelLoadingVisibleViewVISIBLEViewGONE = ((modelLoadingVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<WallerDetailAdapter> modelWallerAdapter = null;
                if (model != null) {
                    // read model.wallerAdapter
                    modelWallerAdapter = model.wallerAdapter;
                }
                updateRegistration(4, modelWallerAdapter);
                // When the observable is null the adapter stays null, and that null is still
                // passed to setViewPagerTer because this block ran.
                if (modelWallerAdapter != null) {
                    // read model.wallerAdapter.get()
                    modelWallerAdapterGet = modelWallerAdapter.get();
                }
            }

            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> modelSuccessContentName = null;
                if (model != null) {
                    // read model.successContentName
                    modelSuccessContentName = model.successContentName;
                }
                updateRegistration(5, modelSuccessContentName);
                if (modelSuccessContentName != null) {
                    // read model.successContentName.get()
                    modelSuccessContentNameGet = modelSuccessContentName.get();
                }
            }

            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<Boolean> modelSetWallerIng = null;
                if (model != null) {
                    // read model.setWallerIng
                    modelSetWallerIng = model.setWallerIng;
                }
                updateRegistration(6, modelSetWallerIng);
                // read safeUnbox(model.setWallerIng.get())
                boolean modelSetWallerIngGet = ViewDataBinding.safeUnbox(modelSetWallerIng != null ? modelSetWallerIng.get() : null);
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (modelSetWallerIngGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                modelSetWallerIngViewVISIBLEViewGONE = ((modelSetWallerIngGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<Boolean> modelSuccessLoading = null;
                if (model != null) {
                    // read model.successLoading
                    modelSuccessLoading = model.successLoading;
                }
                updateRegistration(7, modelSuccessLoading);
                // read safeUnbox(model.successLoading.get())
                boolean modelSuccessLoadingGet = ViewDataBinding.safeUnbox(modelSuccessLoading != null ? modelSuccessLoading.get() : null);
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (modelSuccessLoadingGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                modelSuccessLoadingViewVISIBLEViewGONE = ((modelSuccessLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<Integer> modelProcess = null;
                if (model != null) {
                    // read model.process
                    modelProcess = model.process;
                }
                updateRegistration(8, modelProcess);
                // read safeUnbox(model.process.get())
                castr = ViewDataBinding.safeUnbox(modelProcess != null ? modelProcess.get() : null);
            }

            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> modelMPhoneCover = null;
                if (model != null) {
                    // read model.mPhoneCover
                    modelMPhoneCover = model.mPhoneCover;
                }
                updateRegistration(9, modelMPhoneCover);
                if (modelMPhoneCover != null) {
                    // read model.mPhoneCover.get()
                    modelMPhoneCoverGet = modelMPhoneCover.get();
                }
            }

            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<Boolean> modelNoNet = null;
                if (model != null) {
                    // read model.noNet
                    modelNoNet = model.noNet;
                }
                updateRegistration(10, modelNoNet);
                // read safeUnbox(model.noNet.get())
                boolean modelNoNetGet = ViewDataBinding.safeUnbox(modelNoNet != null ? modelNoNet.get() : null);
                if ((dirtyFlags & 0x6400L) != 0) {
                    if (modelNoNetGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read (model.noNet.get()) ? View.GONE : View.VISIBLE
                modelNoNetViewGONEViewVISIBLE = ((modelNoNetGet) ? (View.GONE) : (View.VISIBLE));
                // read (model.noNet.get()) ? View.VISIBLE : View.GONE
                modelNoNetViewVISIBLEViewGONE = ((modelNoNetGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<NotNetWidget.OnRefreshNetWork> modelNoNetListener = null;
                if (model != null) {
                    // read model.noNetListener
                    modelNoNetListener = model.noNetListener;
                }
                updateRegistration(11, modelNoNetListener);
                if (modelNoNetListener != null) {
                    // read model.noNetListener.get()
                    modelNoNetListenerGet = modelNoNetListener.get();
                }
            }

            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<ViewPager2.OnPageChangeCallback> modelPageListener = null;
                if (model != null) {
                    // read model.pageListener
                    modelPageListener = model.pageListener;
                }
                // Like every other field, the page callback is re-registered under its own local
                // id, here 12, so a later set on it comes back through onFieldChange case 12.
                updateRegistration(12, modelPageListener);
                if (modelPageListener != null) {
                    // read model.pageListener.get()
                    modelPageListenerGet = modelPageListener.get();
                }
            }
        }
        // Views are written only for the masks that matched, using the values computed above; the
        // same mask that caused a read always gates its write.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.mboundView11.setVisibility(modelDownloadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            MyBindingAdapter.setIprocess(this.mboundView11, castr);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.mboundView12.setVisibility(modelSuccessLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            MyBindingAdapter.setSuccessContentName(this.mboundView12, modelSuccessContentNameGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.mboundView13.setVisibility(modelSetWallerIngViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.mboundView14.setVisibility(modelNoNetViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(modelNoNetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            MyBindingAdapter.setOnNRefreshNetWork(this.mboundView14, modelNoNetListenerGet);
        }
        // The listeners are attached only on a full invalidation, which the constructor triggers,
        // and not on model or field changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView4.setOnClickListener(mCallback78);
            this.mboundView6.setOnClickListener(mCallback79);
            this.mboundView8.setOnClickListener(mCallback80);
            this.topLayout.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.mboundView5.setVisibility(modelIsVipViewVISIBLEViewINVISIBLE);
            this.mboundView9.setVisibility(modelIsVipViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.mboundView7.setVisibility(modelIsHDVipViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            MyBindingAdapter.setPhoneCover(this.phone, modelMPhoneCoverGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.progress.setVisibility(modelLoadingVisibleViewVISIBLEViewGONE);
        }
        // When both are due, as on the first pass, the page callback is applied to viewpager2
        // before the adapter.
        if ((dirtyFlags & 0x7000L) != 0) {
            MyBindingAdapter.setVpListener(this.viewpager2, modelPageListenerGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            MyBindingAdapter.setViewPagerTer(this.viewpager2, modelWallerAdapterGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                    // model
                WallerDetailViewModel model = mModel;
                    // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.downloadToGallery();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                    // model
                WallerDetailViewModel model = mModel;
                    // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.heightQualityDownload();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                    // model
                WallerDetailViewModel model = mModel;
                    // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.useLauncher();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                    // model
                WallerDetailViewModel model = mModel;
                    // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.finish();
                }
                break;
            }
        }
    }
}
