/*
 * Binds a VIP dialog layout to a MyVipDialogFragmentViewModel. Twelve observable fields on the
 * model drive text, visibility and RecyclerView setup, and seven views pass clicks back to model
 * methods. Setting the model, or a change to one of its observed fields, sets bits in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits,
 * rereads only the fields whose own bit or a whole-refresh bit is set, re-registers observers on
 * them and pushes the results into the views. The constructor must map views, build listeners and
 * call invalidateAll, because only that first full pass attaches the click listeners.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

/**
 * Implements IndexedClickListener.ClickCallback so this binding can be the callback given to each
 * IndexedClickListener built in the constructor; the index passed with each listener matches one
 * case in _internalCallbackOnClick.
 */
public class ActivityMyvipdialogBindingImpl extends ActivityMyvipdialogBinding implements IndexedClickListener.ClickCallback  {

    /**
     * Stays null because the layout has no included layouts, and mapBindings is handed this null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for the 26 views found by id, slots 18 to 43.
     * Slots 0 to 17 hold the 18 tagged views whose tags the private constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must agree with the cast applied to that slot in the private
        // constructor. For example, the center id maps to slot 22, and bindings[22] is cast to
        // LinearLayout; moving one without the other hands the base class a view of the wrong
        // type.
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 18);
        sViewsWithIds.put(R.id.center_rlyt, 19);
        sViewsWithIds.put(R.id.vip_show_area, 20);
        sViewsWithIds.put(R.id.head_bg, 21);
        sViewsWithIds.put(R.id.center, 22);
        sViewsWithIds.put(R.id.vip_area, 23);
        sViewsWithIds.put(R.id.single_vip_layout, 24);
        sViewsWithIds.put(R.id.single_vip_title, 25);
        sViewsWithIds.put(R.id.vip_type_img, 26);
        sViewsWithIds.put(R.id.price_layout1, 27);
        sViewsWithIds.put(R.id.price_layout2, 28);
        sViewsWithIds.put(R.id.vip_default_price_unit, 29);
        sViewsWithIds.put(R.id.vip_default_price, 30);
        sViewsWithIds.put(R.id.vip_default_original_price, 31);
        sViewsWithIds.put(R.id.vip_default_day_coast, 32);
        sViewsWithIds.put(R.id.vip_default_desc, 33);
        sViewsWithIds.put(R.id.vip_content_llyt, 34);
        sViewsWithIds.put(R.id.vip_content2_llyt, 35);
        sViewsWithIds.put(R.id.pay_channel_layout, 36);
        sViewsWithIds.put(R.id.iv_wx_pay_icon, 37);
        sViewsWithIds.put(R.id.iv_wx_pay, 38);
        sViewsWithIds.put(R.id.iv_ali_pay_icon, 39);
        sViewsWithIds.put(R.id.iv_ali_pay, 40);
        sViewsWithIds.put(R.id.open_video, 41);
        sViewsWithIds.put(R.id.head_layout, 42);
        // Slot 43 is the highest slot used, which is why the public constructor asks mapBindings
        // for 44 slots (0 to 43).
        sViewsWithIds.put(R.id.progress, 43);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Image at slot 12 whose visibility follows tvIconVisible: VISIBLE when true, GONE when false
     * or unset.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Layout at slot 16 shown only while loading is true; when loading is false or null it is
     * GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    /**
     * Layout at slot 17 that receives the raw loading boolean through MyBindingAdapter.setRlTouch
     * on every loading refresh.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    /**
     * Layout at slot 4 whose visibility is the opposite of recycler's. It is GONE when
     * moreVipUiVisible is true and VISIBLE when it is false or null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Built with index 6 and attached to openVideoLlyt, so a click there reaches case 6,
     * openByRewardVideo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    /**
     * Built with index 3 and attached to wxPayLayout, so a click reaches case 3, which calls
     * switchPayChannelEvent(0).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    /**
     * Built with index 4 and attached to aliPayLayout, so a click reaches case 4, which calls
     * switchPayChannelEvent(1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    /**
     * Built with index 1 and attached to left, so a click reaches case 1,
     * checkCloseShowRetain(false).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    /**
     * Built with index 2 and attached to openVipTextNew, so a click reaches case 2,
     * openVipMemberPackage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    /**
     * Built with index 7 and attached to giveUpText, so a click reaches case 7, which, like case
     * 1, calls checkCloseShowRetain(false).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback138;

    /**
     * mapBindings walks the inflated root and fills a 44-element array, using view tags for slots
     * 0 to 17 and the id table sViewsWithIds for slots 18 to 43. The private constructor then
     * turns that array into typed fields.
     */
    public ActivityMyvipdialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Every cast below assumes the slot holds a view of that type,
     * so a layout change that alters a view's type or slot number fails here with a
     * ClassCastException.
     */
    private ActivityMyvipdialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots this binding tracks, the localFieldId values 0
        // to 11 used by updateRegistration and onFieldChange. The views follow in the order the
        // base class constructor declares its fields, each taken from its numbered slot.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.cyranor.widget.RetainView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[18]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the tag that mapBindings used to locate each bound view, leaving the view's tag
        // free for other uses once mapping is done.
        this.aliPayLayout.setTag(null);
        this.giveUpText.setTag(null);
        this.left.setTag(null);
        // Slot 0 is the root RelativeLayout. It is kept only so its tag can be cleared, and no
        // binding expression writes to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.openVideoLlyt.setTag(null);
        this.openVip.setTag(null);
        this.openVipTextNew.setTag(null);
        this.recycler.setTag(null);
        this.retainView.setTag(null);
        this.vipContentLayout.setTag(null);
        this.vipFlagImg.setTag(null);
        this.vipOldUser.setTag(null);
        this.vipOverPrice.setTag(null);
        this.wxPayLayout.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // listeners
        mCallback136 = new IndexedClickListener(this, 5);
        // mCallback136, on the line above, carries index 5 for openVip. Listeners are created
        // after the views are assigned, but they are attached to views only during the first
        // executeBindings pass.
        mCallback137 = new IndexedClickListener(this, 6);
        mCallback134 = new IndexedClickListener(this, 3);
        mCallback135 = new IndexedClickListener(this, 4);
        mCallback132 = new IndexedClickListener(this, 1);
        mCallback133 = new IndexedClickListener(this, 2);
        mCallback138 = new IndexedClickListener(this, 7);
        // Sets exactly the whole-refresh bit and schedules the first pass. This replaces the
        // all-ones starting value of mDirtyFlags before any binding work runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending bits with the single bit 0x2000 instead of adding to them.
        // Nothing is lost, because every per-field mask in executeBindings contains 0x2000. For
        // example, 0x2000 & 0x3001 is 0x2000, which is not zero, so all twelve fields are reread
        // and the listener block also runs.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings through the base class rather than running it at once, so
        // several changes made in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the starting all-ones value and the bits set by
        // setters and onFieldChange. executeBindings clears the field to 0 as soon as it starts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 20, which routes to setMyVipViewModel and returns true. Any other
     * id returns false and changes nothing. A value of the wrong type for id 20 fails at the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setMyVipViewModel((com.elvitec.picture.home.mypage.myvip.MyVipDialogFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyVipViewModel(@Nullable com.elvitec.picture.home.mypage.myvip.MyVipDialogFragmentViewModel MyVipViewModel) {
        this.mMyVipViewModel = MyVipViewModel;
        synchronized(this) {
            // The bit is ORed into the pending bits rather than assigned, so changes already
            // waiting from onFieldChange are kept.
            mDirtyFlags |= 0x1000L;
        }
        // Reports the change under the same id 20 that setVariable accepts, so observers of this
        // binding see the new model before the rebind runs.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyVipViewModelShowRetainViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMyVipViewModelDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CommonHorizontalItemDecoration>) object, fieldId);
            case 2 :
                return onChangeMyVipViewModelVipTagSwitchVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMyVipViewModelShowRewardVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMyVipViewModelOverPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMyVipViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMyVipViewModelOverPriceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMyVipViewModelMoreVipUiVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMyVipViewModelLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 9 :
                return onChangeMyVipViewModelAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.myvip.VipInfoDialogAdapter>) object, fieldId);
            case 10 :
                return onChangeMyVipViewModelOpenVip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMyVipViewModelTvIconVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Returning false tells the base class that this change needs no rebind.
        return false;
    }
    /**
     * Slot 0, showRetainViewVisible. fieldId 0 is what a whole-value change reports, as
     * ObservableField.set does; any other fieldId is ignored. Bit 0x1 leads to retainView and
     * vipContentLayout being redrawn.
     */
    private boolean onChangeMyVipViewModelShowRetainViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> MyvipViewModelShowRetainViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, decoration. Bit 0x2 makes the next pass pass the current item decoration to recycler
     * through MyBindingAdapter.setItemDecoration.
     */
    private boolean onChangeMyVipViewModelDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CommonHorizontalItemDecoration> MyvipViewModelDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, vipTagSwitchVisible. Bit 0x4 redraws the paired visibility of vipFlagImg and
     * vipOldUser.
     */
    private boolean onChangeMyVipViewModelVipTagSwitchVisible(androidx.databinding.ObservableField<java.lang.Boolean> MyvipViewModelVipTagSwitchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, showRewardVideo. Bit 0x8 redraws only the visibility of openVideoLlyt.
     */
    private boolean onChangeMyVipViewModelShowRewardVideo(androidx.databinding.ObservableField<java.lang.Boolean> MyvipViewModelShowRewardVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, overPriceText. Bit 0x10 resets the text of vipOverPrice. Its visibility is handled
     * separately by slot 6.
     */
    private boolean onChangeMyVipViewModelOverPriceText(androidx.databinding.ObservableField<java.lang.String> MyvipViewModelOverPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, loading. Bit 0x20 updates both mboundView16's visibility and the setRlTouch call on
     * mboundView17.
     */
    private boolean onChangeMyVipViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> MyvipViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, overPriceVisible. Bit 0x40 switches vipOverPrice between VISIBLE and INVISIBLE.
     */
    private boolean onChangeMyVipViewModelOverPriceVisible(androidx.databinding.ObservableField<java.lang.Boolean> MyvipViewModelOverPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, moreVipUiVisible. Bit 0x80 swaps visibility between recycler and mboundView4.
     */
    private boolean onChangeMyVipViewModelMoreVipUiVisible(androidx.databinding.ObservableField<java.lang.Boolean> MyvipViewModelMoreVipUiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, layoutManager. Bit 0x100 passes the manager to recycler through
     * MyBindingAdapter.setLayoutManager.
     */
    private boolean onChangeMyVipViewModelLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> MyvipViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, adapter. Bit 0x200 passes the adapter to recycler through
     * MyBindingAdapter.setAdapter.
     */
    private boolean onChangeMyVipViewModelAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.myvip.VipInfoDialogAdapter> MyvipViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, openVip. Bit 0x400 resets the text of the openVip view.
     */
    private boolean onChangeMyVipViewModelOpenVip(androidx.databinding.ObservableField<java.lang.String> MyvipViewModelOpenVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, tvIconVisible. Bit 0x800 redraws the visibility of mboundView12.
     */
    private boolean onChangeMyVipViewModelTvIconVisible(androidx.databinding.ObservableField<java.lang.Boolean> MyvipViewModelTvIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes a value for each dirty field, reading the model and
     * re-registering observers. Then it writes to the views. Each field uses the mask 0x3000 plus
     * its own bit, so a new model (0x1000) or invalidateAll (0x2000) refreshes everything, while a
     * single field change touches only its own views. For example, a loading change leaves 0x20;
     * 0x20 & 0x3020 is nonzero, and every other field mask gives zero.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // this pass is running sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a field is null: text null, objects null, flags false
        // and visibilities 0. A field whose block is skipped keeps its default, but its view is
        // not written either, because the write uses the same mask.
        java.lang.String myVipViewModelOverPriceTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelLoadingGet = false;
        int myVipViewModelLoadingGetMboundView16AndroidViewViewGONE = 0;
        java.lang.String myVipViewModelOpenVipGet = null;
        int myVipViewModelTvIconVisibleGetMboundView12AndroidViewViewGONEMboundView12AndroidViewViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRetainViewVisibleGetRetainViewAndroidViewViewVISIBLERetainViewAndroidViewViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRetainViewVisibleGetVipContentLayoutAndroidViewViewGONEVipContentLayoutAndroidViewViewVISIBLE = 0;
        int myVipViewModelMoreVipUiVisibleGetMboundView4AndroidViewViewVISIBLERecyclerAndroidViewViewGONERecyclerAndroidViewViewVISIBLEMboundView4AndroidViewViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelMoreVipUiVisibleGetMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE = 0;
        int myVipViewModelOverPriceVisibleGetVipOverPriceAndroidViewViewVISIBLEVipOverPriceAndroidViewViewINVISIBLE = 0;
        com.elvitec.picture.decoration.CommonHorizontalItemDecoration myVipViewModelDecorationGet = null;
        androidx.recyclerview.widget.LinearLayoutManager myVipViewModelLayoutManagerGet = null;
        // The model is read once into a local, so a setMyVipViewModel call on another thread
        // during this pass cannot mix two models in one pass.
        com.elvitec.picture.home.mypage.myvip.MyVipDialogFragmentViewModel myVipViewModel = mMyVipViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> myVipViewModelShowRetainViewVisible = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.CommonHorizontalItemDecoration> myVipViewModelDecoration = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myVipViewModelVipTagSwitchVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelVipTagSwitchVisibleGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelVipTagSwitchVisibleGetVipFlagImgAndroidViewViewVISIBLEVipFlagImgAndroidViewViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelVipTagSwitchVisibleGetVipOldUserAndroidViewViewGONEVipOldUserAndroidViewViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> myVipViewModelShowRewardVideo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRewardVideoGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRewardVideoGetOpenVideoLlytAndroidViewViewVISIBLEOpenVideoLlytAndroidViewViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> myVipViewModelOverPriceText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myVipViewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myVipViewModelOverPriceVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelOverPriceVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> myVipViewModelMoreVipUiVisible = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> myVipViewModelLayoutManager = null;
        androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.myvip.VipInfoDialogAdapter> myVipViewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> myVipViewModelOpenVip = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRetainViewVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelMoreVipUiVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> myVipViewModelTvIconVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelTvIconVisibleGet = false;
        com.elvitec.picture.home.mypage.myvip.VipInfoDialogAdapter myVipViewModelAdapterGet = null;

        // 0x3fff covers bits 0 to 13, meaning all twelve field bits, the model bit and the
        // whole-refresh bit. If none of these is set, no field is read.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    // With a null model the field stays null, and the steps below fall back to
                    // false.
                    if (myVipViewModel != null) {
                        // read MyVipViewModel.showRetainViewVisible
                        myVipViewModelShowRetainViewVisible = myVipViewModel.showRetainViewVisible;
                    }
                    // Moves slot 0's observer to the current field object; passing null drops the
                    // old registration. Without this step, a replaced model's field would keep
                    // calling onFieldChange and the new one would never be heard.
                    updateRegistration(0, myVipViewModelShowRetainViewVisible);



                    // safeUnbox turns a null Boolean into false. An unset field therefore shows
                    // retainView as GONE and vipContentLayout as VISIBLE.
                    if (myVipViewModelShowRetainViewVisible != null) {
                        // read MyVipViewModel.showRetainViewVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRetainViewVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(myVipViewModelShowRetainViewVisible.get());
                    }
                // Records in the local copy of the flags which branch the value took, as listed in
                // the flag mapping. These writes do not touch mDirtyFlags.
                if((dirtyFlags & 0x3001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRetainViewVisibleGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // true gives VISIBLE and false gives GONE, written to retainView.
                    androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRetainViewVisibleGetRetainViewAndroidViewViewVISIBLERetainViewAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRetainViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Inverse of the line above, written to vipContentLayout, so exactly one of
                    // the two is shown.
                    androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRetainViewVisibleGetVipContentLayoutAndroidViewViewGONEVipContentLayoutAndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRetainViewVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3002L) != 0) {


                    if (myVipViewModel != null) {
                        // read MyVipViewModel.decoration
                        myVipViewModelDecoration = myVipViewModel.decoration;
                    }
                    // Slot 1 registration, which follows the same replace-or-drop rule as slot 0.
                    // A null field leaves the decoration null, and that null is still passed to
                    // setItemDecoration.
                    updateRegistration(1, myVipViewModelDecoration);


                    if (myVipViewModelDecoration != null) {
                        // read MyVipViewModel.decoration.get()
                        myVipViewModelDecorationGet = myVipViewModelDecoration.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {


                    if (myVipViewModel != null) {
                        // read MyVipViewModel.vipTagSwitchVisible
                        myVipViewModelVipTagSwitchVisible = myVipViewModel.vipTagSwitchVisible;
                    }
                    // Slot 2 registration. A null or false value shows vipOldUser and hides
                    // vipFlagImg.
                    updateRegistration(2, myVipViewModelVipTagSwitchVisible);



                    if (myVipViewModelVipTagSwitchVisible != null) {
                        // read MyVipViewModel.vipTagSwitchVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelVipTagSwitchVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(myVipViewModelVipTagSwitchVisible.get());
                    }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelVipTagSwitchVisibleGet) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // vipFlagImg is VISIBLE when the tag flag is true; the next line gives
                    // vipOldUser the opposite value.
                    androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelVipTagSwitchVisibleGetVipFlagImgAndroidViewViewVISIBLEVipFlagImgAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelVipTagSwitchVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelVipTagSwitchVisibleGetVipOldUserAndroidViewViewGONEVipOldUserAndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelVipTagSwitchVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3008L) != 0) {


                    if (myVipViewModel != null) {
                        // read MyVipViewModel.showRewardVideo
                        myVipViewModelShowRewardVideo = myVipViewModel.showRewardVideo;
                    }
                    // Slot 3 registration for showRewardVideo.
                    updateRegistration(3, myVipViewModelShowRewardVideo);



                    if (myVipViewModelShowRewardVideo != null) {
                        // read MyVipViewModel.showRewardVideo.get()
                        androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRewardVideoGet = androidx.databinding.ViewDataBinding.safeUnbox(myVipViewModelShowRewardVideo.get());
                    }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRewardVideoGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // openVideoLlyt is VISIBLE only when showRewardVideo is true, otherwise GONE,
                    // so its click listener can fire only while the flag is true.
                    androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRewardVideoGetOpenVideoLlytAndroidViewViewVISIBLEOpenVideoLlytAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRewardVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3010L) != 0) {


                    if (myVipViewModel != null) {
                        // read MyVipViewModel.overPriceText
                        myVipViewModelOverPriceText = myVipViewModel.overPriceText;
                    }
                    // Slot 4 registration. A null field or null value clears vipOverPrice's text
                    // through setText.
                    updateRegistration(4, myVipViewModelOverPriceText);


                    if (myVipViewModelOverPriceText != null) {
                        // read MyVipViewModel.overPriceText.get()
                        myVipViewModelOverPriceTextGet = myVipViewModelOverPriceText.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {


                    if (myVipViewModel != null) {
                        // read MyVipViewModel.loading
                        myVipViewModelLoading = myVipViewModel.loading;
                    }
                    // Slot 5 registration for loading.
                    updateRegistration(5, myVipViewModelLoading);



                    if (myVipViewModelLoading != null) {
                        // read MyVipViewModel.loading.get()
                        androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(myVipViewModelLoading.get());
                    }
                if((dirtyFlags & 0x3020L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelLoadingGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // Despite the local name, this value is VISIBLE when loading is true and GONE
                    // when false. It is applied to mboundView16.
                    myVipViewModelLoadingGetMboundView16AndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3040L) != 0) {


                    if (myVipViewModel != null) {
                        // read MyVipViewModel.overPriceVisible
                        myVipViewModelOverPriceVisible = myVipViewModel.overPriceVisible;
                    }
                    // Slot 6 registration for overPriceVisible.
                    updateRegistration(6, myVipViewModelOverPriceVisible);



                    if (myVipViewModelOverPriceVisible != null) {
                        // read MyVipViewModel.overPriceVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelOverPriceVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(myVipViewModelOverPriceVisible.get());
                    }
                if((dirtyFlags & 0x3040L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelOverPriceVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // Uses INVISIBLE rather than GONE when false, so vipOverPrice keeps its space
                    // in the layout while hidden.
                    myVipViewModelOverPriceVisibleGetVipOverPriceAndroidViewViewVISIBLEVipOverPriceAndroidViewViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelOverPriceVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x3080L) != 0) {


                    if (myVipViewModel != null) {
                        // read MyVipViewModel.moreVipUiVisible
                        myVipViewModelMoreVipUiVisible = myVipViewModel.moreVipUiVisible;
                    }
                    // Slot 7 registration for moreVipUiVisible.
                    updateRegistration(7, myVipViewModelMoreVipUiVisible);



                    if (myVipViewModelMoreVipUiVisible != null) {
                        // read MyVipViewModel.moreVipUiVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelMoreVipUiVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(myVipViewModelMoreVipUiVisible.get());
                    }
                if((dirtyFlags & 0x3080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelMoreVipUiVisibleGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // VISIBLE when true, otherwise GONE. The name aside, this value is applied to
                    // recycler.
                    myVipViewModelMoreVipUiVisibleGetMboundView4AndroidViewViewVISIBLERecyclerAndroidViewViewGONERecyclerAndroidViewViewVISIBLEMboundView4AndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelMoreVipUiVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // GONE when true, otherwise VISIBLE, applied to mboundView4. With a null
                    // model, recycler is GONE and mboundView4 is VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelMoreVipUiVisibleGetMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelMoreVipUiVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3100L) != 0) {


                    if (myVipViewModel != null) {
                        // read MyVipViewModel.layoutManager
                        myVipViewModelLayoutManager = myVipViewModel.layoutManager;
                    }
                    // Slot 8 registration. The manager read here may be null and is still passed
                    // on.
                    updateRegistration(8, myVipViewModelLayoutManager);


                    if (myVipViewModelLayoutManager != null) {
                        // read MyVipViewModel.layoutManager.get()
                        myVipViewModelLayoutManagerGet = myVipViewModelLayoutManager.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {


                    if (myVipViewModel != null) {
                        // read MyVipViewModel.adapter
                        myVipViewModelAdapter = myVipViewModel.adapter;
                    }
                    // Slot 9 registration for the adapter field.
                    updateRegistration(9, myVipViewModelAdapter);


                    if (myVipViewModelAdapter != null) {
                        // read MyVipViewModel.adapter.get()
                        myVipViewModelAdapterGet = myVipViewModelAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {


                    if (myVipViewModel != null) {
                        // read MyVipViewModel.openVip
                        myVipViewModelOpenVip = myVipViewModel.openVip;
                    }
                    // Slot 10 registration for the openVip text.
                    updateRegistration(10, myVipViewModelOpenVip);


                    if (myVipViewModelOpenVip != null) {
                        // read MyVipViewModel.openVip.get()
                        myVipViewModelOpenVipGet = myVipViewModelOpenVip.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {


                    if (myVipViewModel != null) {
                        // read MyVipViewModel.tvIconVisible
                        myVipViewModelTvIconVisible = myVipViewModel.tvIconVisible;
                    }
                    // Slot 11 registration for tvIconVisible.
                    updateRegistration(11, myVipViewModelTvIconVisible);



                    if (myVipViewModelTvIconVisible != null) {
                        // read MyVipViewModel.tvIconVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelTvIconVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(myVipViewModelTvIconVisible.get());
                    }
                if((dirtyFlags & 0x3800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelTvIconVisibleGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // VISIBLE when true, GONE when false or null, applied to mboundView12.
                    myVipViewModelTvIconVisibleGetMboundView12AndroidViewViewGONEMboundView12AndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelTvIconVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

            // Runs only when 0x2000 is set, that is after invalidateAll, including the call from
            // the constructor. Each view gets the listener whose index matches its case in
            // _internalCallbackOnClick. A new model does not reattach them, and does not need to.
            this.aliPayLayout.setOnClickListener(mCallback135);
            this.giveUpText.setOnClickListener(mCallback138);
            this.left.setOnClickListener(mCallback132);
            this.openVideoLlyt.setOnClickListener(mCallback137);
            this.openVip.setOnClickListener(mCallback136);
            this.openVipTextNew.setOnClickListener(mCallback133);
            this.wxPayLayout.setOnClickListener(mCallback134);
        }
        // View writes reuse the same masks as the read phase, so a view is touched only when its
        // value was just computed.
        if ((dirtyFlags & 0x3800L) != 0) {

            this.mboundView12.setVisibility(myVipViewModelTvIconVisibleGetMboundView12AndroidViewViewGONEMboundView12AndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.mboundView16.setVisibility(myVipViewModelLoadingGetMboundView16AndroidViewViewGONE);
            // Receives the unboxed loading flag itself rather than a visibility value. It is false
            // when the model or field is null.
            com.elvitec.picture.binding.MyBindingAdapter.setRlTouch(this.mboundView17, androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelLoadingGet);
        }
        // recycler and mboundView4 are always written together, so they never end up both visible
        // or both hidden.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelMoreVipUiVisibleGetMboundView4AndroidViewViewGONEMboundView4AndroidViewViewVISIBLE);
            this.recycler.setVisibility(myVipViewModelMoreVipUiVisibleGetMboundView4AndroidViewViewVISIBLERecyclerAndroidViewViewGONERecyclerAndroidViewViewVISIBLEMboundView4AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.openVideoLlyt.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRewardVideoGetOpenVideoLlytAndroidViewViewVISIBLEOpenVideoLlytAndroidViewViewGONE);
        }
        // A null string passed to setText clears the openVip text.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openVip, myVipViewModelOpenVipGet);
        }
        // When several recycler inputs are dirty in the same pass, they reach recycler in this
        // order: adapter, then item decoration, then layout manager.
        if ((dirtyFlags & 0x3200L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, myVipViewModelAdapterGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, myVipViewModelDecorationGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, myVipViewModelLayoutManagerGet);
        }
        // Writes the pair of complementary visibilities computed from showRetainViewVisible.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.retainView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRetainViewVisibleGetRetainViewAndroidViewViewVISIBLERetainViewAndroidViewViewGONE);
            this.vipContentLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelShowRetainViewVisibleGetVipContentLayoutAndroidViewViewGONEVipContentLayoutAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.vipFlagImg.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelVipTagSwitchVisibleGetVipFlagImgAndroidViewViewVISIBLEVipFlagImgAndroidViewViewGONE);
            this.vipOldUser.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMyVipViewModelVipTagSwitchVisibleGetVipOldUserAndroidViewViewGONEVipOldUserAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipOverPrice, myVipViewModelOverPriceTextGet);
        }
        // Kept apart from the text write above, because text and visibility come from different
        // fields with different bits.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.vipOverPrice.setVisibility(myVipViewModelOverPriceVisibleGetVipOverPriceAndroidViewViewVISIBLEVipOverPriceAndroidViewViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myVipViewModel != null
        boolean myVipViewModelJavaLangObjectNull = false;
        // myVipViewModel.switchPayChannelEvent(1)
        com.elvitec.picture.home.mypage.myvip.MyVipDialogFragmentViewModel myVipViewModelSwitchPayChannelEvent1 = null;
        // myVipViewModel
        com.elvitec.picture.home.mypage.myvip.MyVipDialogFragmentViewModel myVipViewModel = mMyVipViewModel;
        // myVipViewModel != null
        boolean myVipViewModelJavaLangObjectNull_1 = false;
        // myVipViewModel.switchPayChannelEvent(0)
        com.elvitec.picture.home.mypage.myvip.MyVipDialogFragmentViewModel myVipViewModelSwitchPayChannelEvent0 = null;



        // Dispatches on the index the clicked listener was built with. Every case checks the model
        // read just above; when no model is set, a click does nothing. An index outside 1 to 7
        // matches no case and is ignored.
        switch(sourceId) {
            // Index 1, from left: asks the model to check closing with argument false.
            case 1: {
                myVipViewModelJavaLangObjectNull = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull) {


                    myVipViewModel.checkCloseShowRetain(false);
                }
                break;
            }
            // Index 2, from openVipTextNew: opens the member package, the same action as index 5.
            case 2: {
                myVipViewModelJavaLangObjectNull_1 = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull_1) {


                    myVipViewModel.openVipMemberPackage();
                }
                break;
            }
            // Index 3, from wxPayLayout: selects pay channel 0.
            case 3: {
                myVipViewModelSwitchPayChannelEvent0 = myVipViewModel;
                if (myVipViewModelSwitchPayChannelEvent0 != null) {
                    myVipViewModelSwitchPayChannelEvent0.switchPayChannelEvent(0);
                }
                break;
            }
            // Index 4, from aliPayLayout: selects pay channel 1.
            case 4: {
                myVipViewModelSwitchPayChannelEvent1 = myVipViewModel;
                if (myVipViewModelSwitchPayChannelEvent1 != null) {
                    myVipViewModelSwitchPayChannelEvent1.switchPayChannelEvent(1);
                }
                break;
            }
            // Index 5, from openVip, whose text comes from the openVip field: same call as index
            // 2.
            case 5: {
                myVipViewModelJavaLangObjectNull_1 = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull_1) {


                    myVipViewModel.openVipMemberPackage();
                }
                break;
            }
            // Index 6, from openVideoLlyt, which is visible only while showRewardVideo is true.
            case 6: {
                myVipViewModelJavaLangObjectNull_1 = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull_1) {


                    myVipViewModel.openByRewardVideo();
                }
                break;
            }
            // Index 7, from giveUpText: the same call and argument as index 1.
            case 7: {
                myVipViewModelJavaLangObjectNull = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull) {


                    myVipViewModel.checkCloseShowRetain(false);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MyVipViewModel.showRetainViewVisible
        flag 1 (0x2L): MyVipViewModel.decoration
        flag 2 (0x4L): MyVipViewModel.vipTagSwitchVisible
        flag 3 (0x8L): MyVipViewModel.showRewardVideo
        flag 4 (0x10L): MyVipViewModel.overPriceText
        flag 5 (0x20L): MyVipViewModel.loading
        flag 6 (0x40L): MyVipViewModel.overPriceVisible
        flag 7 (0x80L): MyVipViewModel.moreVipUiVisible
        flag 8 (0x100L): MyVipViewModel.layoutManager
        flag 9 (0x200L): MyVipViewModel.adapter
        flag 10 (0x400L): MyVipViewModel.openVip
        flag 11 (0x800L): MyVipViewModel.tvIconVisible
        flag 12 (0x1000L): MyVipViewModel
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): MyVipViewModel.loading.get() false
        flag 15 (0x8000L): MyVipViewModel.loading.get() true
        flag 16 (0x10000L): MyVipViewModel.overPriceVisible.get() false
        flag 17 (0x20000L): MyVipViewModel.overPriceVisible.get() true
        flag 18 (0x40000L): MyVipViewModel.showRetainViewVisible.get() false
        flag 19 (0x80000L): MyVipViewModel.showRetainViewVisible.get() true
        flag 20 (0x100000L): MyVipViewModel.moreVipUiVisible.get() false
        flag 21 (0x200000L): MyVipViewModel.moreVipUiVisible.get() true
        flag 22 (0x400000L): MyVipViewModel.vipTagSwitchVisible.get() false
        flag 23 (0x800000L): MyVipViewModel.vipTagSwitchVisible.get() true
        flag 24 (0x1000000L): MyVipViewModel.showRewardVideo.get() false
        flag 25 (0x2000000L): MyVipViewModel.showRewardVideo.get() true
        flag 26 (0x4000000L): MyVipViewModel.tvIconVisible.get() false
        flag 27 (0x8000000L): MyVipViewModel.tvIconVisible.get() true
        flag 28 (0x10000000L): MyVipViewModel.loading.get() false
        flag 29 (0x20000000L): MyVipViewModel.loading.get() true
        flag 30 (0x40000000L): MyVipViewModel.moreVipUiVisible.get() false
        flag 31 (0x80000000L): MyVipViewModel.moreVipUiVisible.get() true
        flag 32 (0x100000000L): MyVipViewModel.showRetainViewVisible.get() false
        flag 33 (0x200000000L): MyVipViewModel.showRetainViewVisible.get() true
        flag 34 (0x400000000L): MyVipViewModel.vipTagSwitchVisible.get() false
        flag 35 (0x800000000L): MyVipViewModel.vipTagSwitchVisible.get() true
    flag mapping end*/
}
