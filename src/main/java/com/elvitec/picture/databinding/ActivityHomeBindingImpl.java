/*
 * Connects the home screen's views to a HomeViewModel and keeps them in step with it. A single
 * long, mDirtyFlags, records what must be refreshed: bits 0 to 18 stand for the model's observable
 * fields, bit 19 for the model reference and bit 20 for a full refresh. setHomeViewModel,
 * onFieldChange and invalidateAll only set bits under synchronized(this) and ask for a rebind.
 * executeBindings later takes and clears the mask, re-reads just the flagged groups of fields,
 * re-registers their observers and pushes the values into the views. Taps on seven views arrive in
 * _internalCallbackOnClick, which forwards them to the model.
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
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements IndexedClickListener.ClickCallback {

    /**
     * The layout has no included bindings to map, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression get fixed slots 20 to 23 here, after the
     * slots 0 to 19 that bound views take from their layout tags. mapBindings uses this table to
     * place them, which is why the array it builds has 24 entries. The constructor's casts, such
     * as bindings[23] to LinearLayout, depend on these slot numbers matching the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 20);
        sViewsWithIds.put(R.id.home_toast, 21);
        sViewsWithIds.put(R.id.group_button_layout, 22);
        sViewsWithIds.put(R.id.group_button, 23);
    }
    // views
    @NonNull
    private final RelativeLayout boundView0;
    /**
     * Each boundViewN field holds the view found at bindings[N] that the base class does not
     * expose. They are kept here so this class can clear their tags and later set visibility or
     * click listeners on some of them.
     */
    @NonNull
    private final RelativeLayout boundView10;
    @NonNull
    private final ImageView boundView12;
    @NonNull
    private final RelativeLayout boundView13;
    @NonNull
    private final ConstraintLayout boundView16;
    @NonNull
    private final ImageView boundView18;
    @NonNull
    private final RelativeLayout boundView2;
    @NonNull
    private final RelativeLayout boundView5;
    @NonNull
    private final RelativeLayout boundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback217;
    /**
     * What matters for each listener is the index given to IndexedClickListener in the
     * constructor, 1 to 7, which lines up with the cases of _internalCallbackOnClick. The number
     * in the field name plays no part in the code.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback213;
    @Nullable
    private final android.view.View.OnClickListener clickCallback214;
    @Nullable
    private final android.view.View.OnClickListener clickCallback215;
    @Nullable
    private final android.view.View.OnClickListener clickCallback211;
    @Nullable
    private final android.view.View.OnClickListener clickCallback216;
    @Nullable
    private final android.view.View.OnClickListener clickCallback212;

    /**
     * mapBindings walks the inflated root and fills a 24-slot array with the views this binding
     * needs. It uses the layout's tags for slots 0 to 19 and sViewsWithIds for 20 to 23, then
     * hands the array to the private constructor.
     */
    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed up is the number of observable slots this binding can watch, one for each
        // localFieldId 0 to 18 used by updateRegistration and onFieldChange; a new watched field
        // needs a new slot and a larger count. Each argument is a cast of a fixed array slot, so a
        // view whose type changes in the layout makes construction throw ClassCastException.
        super(bindingComponent, root, 19
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (com.cyranor.widget.HomeDialog) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (com.elvitec.picture.widget.ScrollViewPager) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[20]
            );
        // Clearing the tags removes the markers mapBindings read to find each bound view, leaving
        // the views' tags free once binding starts.
        this.homeCameraImg.setTag(null);
        this.homeDialog.setTag(null);
        this.ivMp4.setTag(null);
        this.ivMy.setTag(null);
        this.ivRetouch.setTag(null);
        // Views the base class does not keep are cast from their fixed slots and stored, each
        // followed by the same tag clearing.
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (android.widget.RelativeLayout) bindings[10];
        this.boundView10.setTag(null);
        this.boundView12 = (android.widget.ImageView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (android.widget.RelativeLayout) bindings[13];
        this.boundView13.setTag(null);
        this.boundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.boundView16.setTag(null);
        this.boundView18 = (android.widget.ImageView) bindings[18];
        this.boundView18.setTag(null);
        this.boundView2 = (android.widget.RelativeLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView5 = (android.widget.RelativeLayout) bindings[5];
        this.boundView5.setTag(null);
        this.boundView7 = (android.widget.RelativeLayout) bindings[7];
        this.boundView7.setTag(null);
        this.pager.setTag(null);
        this.tvFind.setTag(null);
        this.tvMine.setTag(null);
        this.tvPrecious.setTag(null);
        this.tvTemplate.setTag(null);
        this.tvWxVideo.setTag(null);
        // setRootTag stores this binding on the root view so library lookups such as
        // DataBindingUtil.getBinding can find it from that view later.
        setRootTag(root);
        // listeners
        clickCallback217 = new IndexedClickListener(this, 7);
        clickCallback213 = new IndexedClickListener(this, 3);
        clickCallback214 = new IndexedClickListener(this, 4);
        clickCallback215 = new IndexedClickListener(this, 5);
        clickCallback211 = new IndexedClickListener(this, 1);
        clickCallback216 = new IndexedClickListener(this, 6);
        clickCallback212 = new IndexedClickListener(this, 2);
        // invalidateAll comes last, after every view and listener field is set, so the first
        // executeBindings finds the listeners it attaches already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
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
        if (14 == variableId) {
            setHomeViewModel((com.elvitec.picture.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.elvitec.picture.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelFourSelectedPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelThreeNormalPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelFourState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelRetouchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHomeViewModelTouch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeHomeViewModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeHomeViewModelDiloagListener((androidx.databinding.ObservableField<com.cyranor.widget.HomeDialog.OnHomeDialogListener>) object, fieldId);
            case 7 :
                return onChangeHomeViewModelMp4LoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeHomeViewModelMyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeHomeViewModelThreeState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeHomeViewModelThreeSelectedPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeHomeViewModelFourNormalPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeHomeViewModelOneState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeHomeViewModelOneNormalPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeHomeViewModelMatterVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeHomeViewModelTwoState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeHomeViewModelZeroState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeHomeViewModelCallPhoneShowName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeHomeViewModelOneSelectedPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a new value with property id 0, so only that id marks flag 0 (0x1);
     * any other id is ignored and returns false. The eighteen handlers below follow the same
     * pattern, each with its own bit from the flag mapping.
     */
    private boolean onChangeHomeViewModelFourSelectedPath(androidx.databinding.ObservableField<java.lang.String> HomeViewModelFourSelectedPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelThreeNormalPath(androidx.databinding.ObservableField<java.lang.String> HomeViewModelThreeNormalPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 alone reaches the selection adapters for homeCameraImg and tvWxVideo. Through mask
     * 0x180805 it also reaches the clickImg call on homeCameraImg.
     */
    private boolean onChangeHomeViewModelFourState(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelFourState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelRetouchName(androidx.databinding.ObservableField<java.lang.String> HomeViewModelRetouchName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelTouch(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelTouch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 leads only to setPageCurrentItem on pager.
     */
    private boolean onChangeHomeViewModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> HomeViewModelCurrentIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 leads only to handing the current listener object to homeDialog.
     */
    private boolean onChangeHomeViewModelDiloagListener(androidx.databinding.ObservableField<com.cyranor.widget.HomeDialog.OnHomeDialogListener> HomeViewModelDiloagListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 drives only boundView16's visibility.
     */
    private boolean onChangeHomeViewModelMp4LoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelMp4LoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelMyName(androidx.databinding.ObservableField<java.lang.String> HomeViewModelMyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 9 drives boundView12's visibility and the selection adapters of tvPrecious.
     */
    private boolean onChangeHomeViewModelThreeState(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelThreeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelThreeSelectedPath(androidx.databinding.ObservableField<java.lang.String> HomeViewModelThreeSelectedPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelFourNormalPath(androidx.databinding.ObservableField<java.lang.String> HomeViewModelFourNormalPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 12 only reaches tvTemplate's selection and text-size adapters.
     */
    private boolean onChangeHomeViewModelOneState(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelOneState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelOneNormalPath(androidx.databinding.ObservableField<java.lang.String> HomeViewModelOneNormalPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 14 drives only boundView13's visibility.
     */
    private boolean onChangeHomeViewModelMatterVisible(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelMatterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelTwoState(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelTwoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 16 drives the selection of ivRetouch and tvFind. Through mask 0x1d2000 it also drives
     * clickImg on ivRetouch.
     */
    private boolean onChangeHomeViewModelZeroState(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelZeroState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 17 only changes tvWxVideo's text.
     */
    private boolean onChangeHomeViewModelCallPhoneShowName(androidx.databinding.ObservableField<java.lang.String> HomeViewModelCallPhoneShowName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelOneSelectedPath(androidx.databinding.ObservableField<java.lang.String> HomeViewModelOneSelectedPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the mask in one locked step. A change arriving while views are being
        // written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views receive when the model or one of its fields is null: null
        // for text and paths, false for states and 0 for the page index. They only reach views
        // whose group was read in this same pass.
        boolean homeViewModelFourStateGet = false;
        java.lang.Boolean homeViewModelFourStateGet1 = null;
        java.lang.String homeViewModelFourSelectedPathGet = null;
        java.lang.String homeViewModelFourNormalPathGet = null;
        java.lang.String homeViewModelThreeNormalPathGet = null;
        java.lang.String homeViewModelThreeSelectedPathGet = null;
        boolean homeViewModelTwoStateGet = false;
        java.lang.Boolean homeViewModelTwoStateGet1 = null;
        java.lang.String homeViewModelRetouchNameGet = null;
        boolean homeViewModelTouchGet = false;
        java.lang.Boolean homeViewModelTouchGet1 = null;
        int currentIndexInt = 0;
        java.lang.Integer currentIndexInteger = null;
        com.cyranor.widget.HomeDialog.OnHomeDialogListener homeViewModelDiloagListenerGet = null;
        boolean homeViewModelMp4LoadingVisibleBoolean = false;
        java.lang.Boolean homeViewModelMp4LoadingVisibleGet = null;
        int homeViewModelMp4LoadingVisibleBooleanViewVISIBLEViewGONE = 0;
        java.lang.String homeViewModelMyNameGet = null;
        boolean homeViewModelThreeStateGet = false;
        java.lang.Boolean homeViewModelThreeStateGet1 = null;
        int threeStateViewVISIBLEViewINVISIBLE = 0;
        boolean homeViewModelOneStateGet = false;
        java.lang.Boolean oneStateBoolean = null;
        java.lang.String homeViewModelOneNormalPathGet = null;
        boolean homeViewModelZeroStateGet = false;
        java.lang.Boolean homeViewModelZeroStateGet1 = null;
        java.lang.String homeViewModelOneSelectedPathGet = null;
        boolean matterVisible = false;
        java.lang.Boolean homeViewModelMatterVisibleGet = null;
        int matterVisibleViewVISIBLEViewGONE = 0;
        java.lang.String homeViewModelCallPhoneShowNameGet = null;
        com.elvitec.picture.home.HomeViewModel homeViewModel = mHomeViewModel;
        androidx.databinding.ObservableField<java.lang.String> homeViewModelFourSelectedPath = null;
        androidx.databinding.ObservableField<java.lang.Boolean> homeViewModelFourState = null;
        androidx.databinding.ObservableField<java.lang.String> homeViewModelFourNormalPath = null;
        androidx.databinding.ObservableField<java.lang.String> homeViewModelThreeNormalPath = null;
        androidx.databinding.ObservableField<java.lang.String> homeViewModelThreeSelectedPath = null;
        androidx.databinding.ObservableField<java.lang.Boolean> homeViewModelTwoState = null;
        androidx.databinding.ObservableField<java.lang.String> homeViewModelRetouchName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> homeViewModelTouch = null;
        androidx.databinding.ObservableField<java.lang.Integer> homeViewModelCurrentIndex = null;
        androidx.databinding.ObservableField<com.cyranor.widget.HomeDialog.OnHomeDialogListener> homeViewModelDiloagListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> homeViewModelMp4LoadingVisible = null;
        androidx.databinding.ObservableField<java.lang.String> homeViewModelMyName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> homeViewModelThreeState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> homeViewModelOneState = null;
        androidx.databinding.ObservableField<java.lang.String> homeViewModelOneNormalPath = null;
        androidx.databinding.ObservableField<java.lang.Boolean> homeViewModelZeroState = null;
        androidx.databinding.ObservableField<java.lang.String> homeViewModelOneSelectedPath = null;
        androidx.databinding.ObservableField<java.lang.Boolean> homeViewModelMatterVisible = null;
        androidx.databinding.ObservableField<java.lang.String> homeViewModelCallPhoneShowName = null;

        // 0x1fffff is flags 0 to 20, every bit a setter, handler or invalidateAll can raise. With
        // none of them set, no model value is read.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Worked example: a new fourState value sets 0x4. Because 0x4 & 0x180805 is nonzero,
            // all three four* fields are read, since clickImg below needs the state and both paths
            // together. The 0x180004 block also re-applies the selection look.
            if ((dirtyFlags & 0x180805L) != 0) {

                // With a null model the observables stay null. updateRegistration with null drops
                // any observer left from an earlier model, and the value reads below are skipped,
                // leaving the defaults.
                if (homeViewModel != null) {
                    // read homeViewModel.fourSelectedPath
                    homeViewModelFourSelectedPath = homeViewModel.fourSelectedPath;
                    // read homeViewModel.fourState
                    homeViewModelFourState = homeViewModel.fourState;
                    // read homeViewModel.fourNormalPath
                    homeViewModelFourNormalPath = homeViewModel.fourNormalPath;
                }
                // Slots passed here must match the cases in onFieldChange: slot 0 is
                // fourSelectedPath, 2 is fourState and 11 is fourNormalPath. Registering a
                // different object on a slot replaces the old observer, so fields of a replaced
                // model stop marking this binding dirty.
                updateRegistration(0, homeViewModelFourSelectedPath);
                updateRegistration(2, homeViewModelFourState);
                updateRegistration(11, homeViewModelFourNormalPath);


                if (homeViewModelFourSelectedPath != null) {
                    // read homeViewModel.fourSelectedPath.get()
                    homeViewModelFourSelectedPathGet = homeViewModelFourSelectedPath.get();
                }
                // safeUnbox below turns a null Boolean into false, so an unset fourState reads as
                // not selected.
                if (homeViewModelFourState != null) {
                    // read homeViewModel.fourState.get()
                    homeViewModelFourStateGet1 = homeViewModelFourState.get();
                }
                if (homeViewModelFourNormalPath != null) {
                    // read homeViewModel.fourNormalPath.get()
                    homeViewModelFourNormalPathGet = homeViewModelFourNormalPath.get();
                }
                // read safeUnbox(homeViewModel.fourState.get())
                homeViewModelFourStateGet = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelFourStateGet1);
            }
            // Mask 0x188402 (flags 1, 10 and 15) groups threeNormalPath, threeSelectedPath and
            // twoState, the three inputs of the clickImg call on ivMy.
            if ((dirtyFlags & 0x188402L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.threeNormalPath
                    homeViewModelThreeNormalPath = homeViewModel.threeNormalPath;
                    // read homeViewModel.threeSelectedPath
                    homeViewModelThreeSelectedPath = homeViewModel.threeSelectedPath;
                    // read homeViewModel.twoState
                    homeViewModelTwoState = homeViewModel.twoState;
                }
                updateRegistration(1, homeViewModelThreeNormalPath);
                updateRegistration(10, homeViewModelThreeSelectedPath);
                updateRegistration(15, homeViewModelTwoState);

                if (homeViewModelThreeNormalPath != null) {
                    // read homeViewModel.threeNormalPath.get()
                    homeViewModelThreeNormalPathGet = homeViewModelThreeNormalPath.get();
                }
                if (homeViewModelThreeSelectedPath != null) {
                    // read homeViewModel.threeSelectedPath.get()
                    homeViewModelThreeSelectedPathGet = homeViewModelThreeSelectedPath.get();
                }
                if (homeViewModelTwoState != null) {
                    // read homeViewModel.twoState.get()
                    homeViewModelTwoStateGet1 = homeViewModelTwoState.get();
                }
                // read safeUnbox(homeViewModel.twoState.get())
                homeViewModelTwoStateGet = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelTwoStateGet1);
            }
            // Flag 3 only; retouchName becomes tvFind's text, null included.
            if ((dirtyFlags & 0x180008L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.retouchName
                    homeViewModelRetouchName = homeViewModel.retouchName;
                }
                updateRegistration(3, homeViewModelRetouchName);

                if (homeViewModelRetouchName != null) {
                    // read homeViewModel.retouchName.get()
                    homeViewModelRetouchNameGet = homeViewModelRetouchName.get();
                }
            }
            // touch is unboxed with null read as false and passed to setPagerTouch.
            if ((dirtyFlags & 0x180010L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.touch
                    homeViewModelTouch = homeViewModel.touch;
                }
                updateRegistration(4, homeViewModelTouch);

                if (homeViewModelTouch != null) {
                    // read homeViewModel.touch.get()
                    homeViewModelTouchGet1 = homeViewModelTouch.get();
                }
                // read safeUnbox(homeViewModel.touch.get())
                homeViewModelTouchGet = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelTouchGet1);
            }
            // Worked example: if currentIndex holds null, safeUnbox yields 0 and
            // setPageCurrentItem is called with 0, just as it would be for a null model.
            if ((dirtyFlags & 0x180020L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.currentIndex
                    homeViewModelCurrentIndex = homeViewModel.currentIndex;
                }
                updateRegistration(5, homeViewModelCurrentIndex);

                if (homeViewModelCurrentIndex != null) {
                    // read homeViewModel.currentIndex.get()
                    currentIndexInteger = homeViewModelCurrentIndex.get();
                }
                // read safeUnbox(homeViewModel.currentIndex.get())
                currentIndexInt = androidx.databinding.ViewDataBinding.safeUnbox(currentIndexInteger);
            }
            // The listener object is passed on as it is, null included, to
            // setOnHomeDialogListener.
            if ((dirtyFlags & 0x180040L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.diloagListener
                    homeViewModelDiloagListener = homeViewModel.diloagListener;
                }
                updateRegistration(6, homeViewModelDiloagListener);

                if (homeViewModelDiloagListener != null) {
                    // read homeViewModel.diloagListener.get()
                    homeViewModelDiloagListenerGet = homeViewModelDiloagListener.get();
                }
            }
            // A true mp4LoadingVisible maps to VISIBLE, and false or null maps to GONE, which also
            // frees boundView16's space in the layout.
            if ((dirtyFlags & 0x180080L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.mp4LoadingVisible
                    homeViewModelMp4LoadingVisible = homeViewModel.mp4LoadingVisible;
                }
                updateRegistration(7, homeViewModelMp4LoadingVisible);

                if (homeViewModelMp4LoadingVisible != null) {
                    // read homeViewModel.mp4LoadingVisible.get()
                    homeViewModelMp4LoadingVisibleGet = homeViewModelMp4LoadingVisible.get();
                }
                // read safeUnbox(homeViewModel.mp4LoadingVisible.get())
                homeViewModelMp4LoadingVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelMp4LoadingVisibleGet);
                if ((dirtyFlags & 0x180080L) != 0) {
                    if (homeViewModelMp4LoadingVisibleBoolean) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                // read safeUnbox(homeViewModel.mp4LoadingVisible.get()) ? View.VISIBLE : View.GONE
                homeViewModelMp4LoadingVisibleBooleanViewVISIBLEViewGONE = (homeViewModelMp4LoadingVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // myName becomes tvMine's text; null is passed through to the text adapter.
            if ((dirtyFlags & 0x180100L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.myName
                    homeViewModelMyName = homeViewModel.myName;
                }
                updateRegistration(8, homeViewModelMyName);

                if (homeViewModelMyName != null) {
                    // read homeViewModel.myName.get()
                    homeViewModelMyNameGet = homeViewModelMyName.get();
                }
            }
            // threeState maps to VISIBLE or INVISIBLE rather than GONE, so boundView12 keeps its
            // place in the layout while hidden.
            if ((dirtyFlags & 0x180200L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.threeState
                    homeViewModelThreeState = homeViewModel.threeState;
                }
                updateRegistration(9, homeViewModelThreeState);

                if (homeViewModelThreeState != null) {
                    // read homeViewModel.threeState.get()
                    homeViewModelThreeStateGet1 = homeViewModelThreeState.get();
                }
                // read safeUnbox(homeViewModel.threeState.get())
                homeViewModelThreeStateGet = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelThreeStateGet1);
                if ((dirtyFlags & 0x180200L) != 0) {
                    if (homeViewModelThreeStateGet) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                // read safeUnbox(homeViewModel.threeState.get()) ? View.VISIBLE : View.INVISIBLE
                threeStateViewVISIBLEViewINVISIBLE = (homeViewModelThreeStateGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            // oneState feeds only tvTemplate's selection and text-size adapters, with null read as
            // false.
            if ((dirtyFlags & 0x181000L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.oneState
                    homeViewModelOneState = homeViewModel.oneState;
                }
                updateRegistration(12, homeViewModelOneState);

                if (homeViewModelOneState != null) {
                    // read homeViewModel.oneState.get()
                    oneStateBoolean = homeViewModelOneState.get();
                }
                // read safeUnbox(homeViewModel.oneState.get())
                homeViewModelOneStateGet = androidx.databinding.ViewDataBinding.safeUnbox(oneStateBoolean);
            }
            // Mask 0x1d2000 (flags 13, 16 and 18) groups oneNormalPath, zeroState and
            // oneSelectedPath, the three inputs of clickImg on ivRetouch.
            if ((dirtyFlags & 0x1d2000L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.oneNormalPath
                    homeViewModelOneNormalPath = homeViewModel.oneNormalPath;
                    // read homeViewModel.zeroState
                    homeViewModelZeroState = homeViewModel.zeroState;
                    // read homeViewModel.oneSelectedPath
                    homeViewModelOneSelectedPath = homeViewModel.oneSelectedPath;
                }
                updateRegistration(13, homeViewModelOneNormalPath);
                updateRegistration(16, homeViewModelZeroState);
                updateRegistration(18, homeViewModelOneSelectedPath);

                if (homeViewModelOneNormalPath != null) {
                    // read homeViewModel.oneNormalPath.get()
                    homeViewModelOneNormalPathGet = homeViewModelOneNormalPath.get();
                }
                if (homeViewModelZeroState != null) {
                    // read homeViewModel.zeroState.get()
                    homeViewModelZeroStateGet1 = homeViewModelZeroState.get();
                }
                if (homeViewModelOneSelectedPath != null) {
                    // read homeViewModel.oneSelectedPath.get()
                    homeViewModelOneSelectedPathGet = homeViewModelOneSelectedPath.get();
                }
                // read safeUnbox(homeViewModel.zeroState.get())
                homeViewModelZeroStateGet = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelZeroStateGet1);
            }
            // matterVisible maps true to VISIBLE and false or null to GONE for boundView13, the
            // same view whose tap calls checkBottom(2).
            if ((dirtyFlags & 0x184000L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.matterVisible
                    homeViewModelMatterVisible = homeViewModel.matterVisible;
                }
                updateRegistration(14, homeViewModelMatterVisible);

                if (homeViewModelMatterVisible != null) {
                    // read homeViewModel.matterVisible.get()
                    homeViewModelMatterVisibleGet = homeViewModelMatterVisible.get();
                }
                // read safeUnbox(homeViewModel.matterVisible.get())
                matterVisible = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelMatterVisibleGet);
                if ((dirtyFlags & 0x184000L) != 0) {
                    if (matterVisible) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }

                // read safeUnbox(homeViewModel.matterVisible.get()) ? View.VISIBLE : View.GONE
                matterVisibleViewVISIBLEViewGONE = (matterVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // callPhoneShowName becomes tvWxVideo's text.
            if ((dirtyFlags & 0x1a0000L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.callPhoneShowName
                    homeViewModelCallPhoneShowName = homeViewModel.callPhoneShowName;
                }
                updateRegistration(17, homeViewModelCallPhoneShowName);

                if (homeViewModelCallPhoneShowName != null) {
                    // read homeViewModel.callPhoneShowName.get()
                    homeViewModelCallPhoneShowNameGet = homeViewModelCallPhoneShowName.get();
                }
            }
        }

        // Write phase. Each block's mask is contained in the mask of the read group that fills its
        // values, so a block only runs after those values were read in this pass. Here flag 2
        // alone is enough to re-apply the selected look of homeCameraImg and tvWxVideo.
        if ((dirtyFlags & 0x180004L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setImageViewSelected(this.homeCameraImg, homeViewModelFourStateGet);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvWxVideo, homeViewModelFourStateGet);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSizeSelected(this.tvWxVideo, homeViewModelFourStateGet);
        }
        // clickImg gets the state and both paths, so a change to any one of the three re-runs it
        // with all current values.
        if ((dirtyFlags & 0x180805L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.clickImg(this.homeCameraImg, homeViewModelFourStateGet, homeViewModelFourSelectedPathGet, homeViewModelFourNormalPathGet);
        }
        // Runs for flag 6, 19 or 20; a null listener is handed over as well.
        if ((dirtyFlags & 0x180040L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnHomeDialogListener(this.homeDialog, homeViewModelDiloagListenerGet);
        }
        // Only flag 20, set by invalidateAll, attaches the listeners. A model change does not need
        // to, because the listeners stay the same and look up the model when tapped.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.ivMp4.setOnClickListener(this.clickCallback216);
            this.boundView10.setOnClickListener(this.clickCallback214);
            this.boundView13.setOnClickListener(this.clickCallback215);
            this.boundView18.setOnClickListener(this.clickCallback217);
            this.boundView2.setOnClickListener(this.clickCallback211);
            this.boundView5.setOnClickListener(this.clickCallback212);
            this.boundView7.setOnClickListener(this.clickCallback213);
        }
        // twoState is passed to the selected and text-size adapters for ivMy and tvMine.
        if ((dirtyFlags & 0x188000L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setImageViewSelected(this.ivMy, homeViewModelTwoStateGet);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvMine, homeViewModelTwoStateGet);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSizeSelected(this.tvMine, homeViewModelTwoStateGet);
        }
        // ivMy's images come from the three* paths while its state is twoState. All three share
        // mask 0x188402, so clickImg always receives them together.
        if ((dirtyFlags & 0x188402L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.clickImg(this.ivMy, homeViewModelTwoStateGet, homeViewModelThreeSelectedPathGet, homeViewModelThreeNormalPathGet);
        }
        // zeroState is passed to the selected and text-size adapters for ivRetouch and tvFind.
        if ((dirtyFlags & 0x190000L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setImageViewSelected(this.ivRetouch, homeViewModelZeroStateGet);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvFind, homeViewModelZeroStateGet);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSizeSelected(this.tvFind, homeViewModelZeroStateGet);
        }
        if ((dirtyFlags & 0x1d2000L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.clickImg(this.ivRetouch, homeViewModelZeroStateGet, homeViewModelOneSelectedPathGet, homeViewModelOneNormalPathGet);
        }
        // threeState controls both boundView12's visibility and tvPrecious's selection adapters in
        // one block.
        if ((dirtyFlags & 0x180200L) != 0) {

            this.boundView12.setVisibility(threeStateViewVISIBLEViewINVISIBLE);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvPrecious, homeViewModelThreeStateGet);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSizeSelected(this.tvPrecious, homeViewModelThreeStateGet);
        }
        // The visibility values come from the read phase. These blocks run only when their own
        // flag, 19 or 20 is set, so an unchanged view is not touched.
        if ((dirtyFlags & 0x184000L) != 0) {

            this.boundView13.setVisibility(matterVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            this.boundView16.setVisibility(homeViewModelMp4LoadingVisibleBooleanViewVISIBLEViewGONE);
        }
        // pager gets the unboxed index, which is 0 when the field or the model is null.
        if ((dirtyFlags & 0x180020L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setPageCurrentItem(this.pager, currentIndexInt);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setPagerTouch(this.pager, homeViewModelTouchGet);
        }
        // tvFind's text and its selection look come from different fields, retouchName and
        // zeroState, each applied in its own block.
        if ((dirtyFlags & 0x180008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFind, homeViewModelRetouchNameGet);
        }
        // tvMine's text comes from myName, while its selection look follows twoState.
        if ((dirtyFlags & 0x180100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMine, homeViewModelMyNameGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvTemplate, homeViewModelOneStateGet);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSizeSelected(this.tvTemplate, homeViewModelOneStateGet);
        }
        // tvWxVideo's text comes from callPhoneShowName, while its selection look follows
        // fourState.
        if ((dirtyFlags & 0x1a0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWxVideo, homeViewModelCallPhoneShowNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at tap time, not when the listener was built, so a model set later is
        // the one used, and a tap with no model does nothing.
        com.elvitec.picture.home.HomeViewModel homeViewModel = mHomeViewModel;
        boolean homeViewModelJavaLangObjectNull = false;
        // homeViewModel != null
        homeViewModelJavaLangObjectNull = (homeViewModel) != (null);


        // sourceId is the index given to the listener in the constructor. Worked trace: tapping
        // boundView7 uses index 3, which calls checkBottom(4), while boundView10 (4) and
        // boundView13 (5) call checkBottom(3) and checkBottom(2). The argument order therefore
        // does not follow the index order.
        switch(sourceId) {
            case 1: {
                // homeViewModel != null
                if (homeViewModelJavaLangObjectNull) {



                    // boundView2, index 1.
                    homeViewModel.checkBottom(0);
                }
                break;
            }
            case 2: {
                // homeViewModel != null
                if (homeViewModelJavaLangObjectNull) {



                    // boundView5, index 2.
                    homeViewModel.checkBottom(1);
                }
                break;
            }
            case 3: {
                // homeViewModel != null
                if (homeViewModelJavaLangObjectNull) {



                    homeViewModel.checkBottom(4);
                }
                break;
            }
            case 4: {
                // homeViewModel != null
                if (homeViewModelJavaLangObjectNull) {



                    homeViewModel.checkBottom(3);
                }
                break;
            }
            case 5: {
                // homeViewModel != null
                if (homeViewModelJavaLangObjectNull) {



                    homeViewModel.checkBottom(2);
                }
                break;
            }
            case 6: {
                // homeViewModel != null
                if (homeViewModelJavaLangObjectNull) {



                    // ivMp4, index 6; unlike the tabs, it calls insertSmart.
                    homeViewModel.insertSmart();
                }
                break;
            }
            case 7: {
                // homeViewModel != null
                if (homeViewModelJavaLangObjectNull) {



                    // boundView18, index 7.
                    homeViewModel.hideMp4();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.fourSelectedPath
        flag 1 (0x2L): homeViewModel.threeNormalPath
        flag 2 (0x4L): homeViewModel.fourState
        flag 3 (0x8L): homeViewModel.retouchName
        flag 4 (0x10L): homeViewModel.touch
        flag 5 (0x20L): homeViewModel.currentIndex
        flag 6 (0x40L): homeViewModel.diloagListener
        flag 7 (0x80L): homeViewModel.mp4LoadingVisible
        flag 8 (0x100L): homeViewModel.myName
        flag 9 (0x200L): homeViewModel.threeState
        flag 10 (0x400L): homeViewModel.threeSelectedPath
        flag 11 (0x800L): homeViewModel.fourNormalPath
        flag 12 (0x1000L): homeViewModel.oneState
        flag 13 (0x2000L): homeViewModel.oneNormalPath
        flag 14 (0x4000L): homeViewModel.matterVisible
        flag 15 (0x8000L): homeViewModel.twoState
        flag 16 (0x10000L): homeViewModel.zeroState
        flag 17 (0x20000L): homeViewModel.callPhoneShowName
        flag 18 (0x40000L): homeViewModel.oneSelectedPath
        flag 19 (0x80000L): homeViewModel
        flag 20 (0x100000L): null
        flag 21 (0x200000L): threeState false -> View.INVISIBLE
        flag 22 (0x400000L): threeState true -> View.VISIBLE
        flag 23 (0x800000L): mp4LoadingVisible false -> View.GONE
        flag 24 (0x1000000L): mp4LoadingVisible true -> View.VISIBLE
        flag 25 (0x2000000L): matterVisible false -> View.GONE
        flag 26 (0x4000000L): matterVisible true -> View.VISIBLE
    flag mapping end*/
}
