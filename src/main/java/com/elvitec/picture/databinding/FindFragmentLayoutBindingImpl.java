/*
 * Connects an inflated screen layout to a FindFragmentViewModel: the constructor takes 62 views
 * out of the layout tree, keeps the few the base class does not hold, and wires thirteen indexed
 * click listeners to views. Observable fields of the model are registered under local ids 0 to 10,
 * and a change to one of them sets its own bit in mDirtyFlags through onFieldChange.
 * executeBindings later copies and clears those bits, then pushes only the matching text,
 * visibility and listener values onto the views. Clicks come back through
 * _internalCallbackOnClick, which turns the listener index into a call on the current model. The
 * constructor's invalidateAll schedules the first full pass, and setModel schedules a re-read of
 * every model field.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

/**
 * Acts as its own click callback: every IndexedClickListener built in the constructor is given
 * this object and an index from 1 to 13, and a click on that view arrives here as
 * _internalCallbackOnClick with the same index.
 */
public class FindFragmentLayoutBindingImpl extends FindFragmentLayoutBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    /**
     * Left null, so mapBindings is given no included-layout table to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the bindings array; the views reached this way fill
     * slots 23 to 61, while slots 0 to 22 are not listed in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must agree with the index the constructor casts; for example the
        // view with R.id.banner_layout lands in slot 24 and is handed to the base class as a
        // RelativeLayout.
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 23);
        sViewsWithIds.put(R.id.banner_layout, 24);
        sViewsWithIds.put(R.id.gradient_bg, 25);
        sViewsWithIds.put(R.id.title, 26);
        sViewsWithIds.put(R.id.view_corner, 27);
        sViewsWithIds.put(R.id.center, 28);
        sViewsWithIds.put(R.id.top_layout, 29);
        sViewsWithIds.put(R.id.iv_insert, 30);
        sViewsWithIds.put(R.id.tv_fix, 31);
        sViewsWithIds.put(R.id.iv_insert1, 32);
        sViewsWithIds.put(R.id.tv_person, 33);
        sViewsWithIds.put(R.id.view_line, 34);
        sViewsWithIds.put(R.id.home_top_layout, 35);
        sViewsWithIds.put(R.id.home_cartoon_bg, 36);
        sViewsWithIds.put(R.id.tv_home_cartoon, 37);
        sViewsWithIds.put(R.id.iv_home_cartoon, 38);
        sViewsWithIds.put(R.id.home_call_show_bg, 39);
        sViewsWithIds.put(R.id.tv_home_head, 40);
        sViewsWithIds.put(R.id.iv_home_head, 41);
        sViewsWithIds.put(R.id.skin_layout, 42);
        sViewsWithIds.put(R.id.tv_home_repair, 43);
        sViewsWithIds.put(R.id.iv_home_repair, 44);
        sViewsWithIds.put(R.id.waller_layout, 45);
        sViewsWithIds.put(R.id.tv_home_fix, 46);
        sViewsWithIds.put(R.id.waller_divider, 47);
        sViewsWithIds.put(R.id.iv_home_fix, 48);
        sViewsWithIds.put(R.id.view_line1, 49);
        sViewsWithIds.put(R.id.view_line2, 50);
        sViewsWithIds.put(R.id.coor, 51);
        sViewsWithIds.put(R.id.nested_view, 52);
        sViewsWithIds.put(R.id.ll_layout, 53);
        sViewsWithIds.put(R.id.home_beauty_template_page, 54);
        sViewsWithIds.put(R.id.view_line_bottom, 55);
        sViewsWithIds.put(R.id.jump_sign_page, 56);
        sViewsWithIds.put(R.id.home_sign_button, 57);
        sViewsWithIds.put(R.id.top_divider_line, 58);
        sViewsWithIds.put(R.id.iv_home_timer, 59);
        sViewsWithIds.put(R.id.tv_home_vip_des, 60);
        // This entry uses slot 61, the highest index anywhere in the class, which is why
        // mapBindings is asked for an array of 62 slots.
        sViewsWithIds.put(R.id.trade_countdown_view, 61);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Its visibility follows model.repairBubbleVisible in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Receives click index 2, which calls insertFeedBack on the model.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Receives click index 11, which calls onJumpSignPage on the model.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    /**
     * Its visibility follows model.pointVisible in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * The number in a listener field's name is not its click index; mCallback177, for one, carries
     * index 11 and is attached to mboundView20.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    /**
     * mapBindings walks root and fills a 62-slot array, using sViewsWithIds for the views found by
     * id; the private constructor then takes every view out of that array by slot.
     */
    public FindFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 must exceed the highest slot read anywhere, which is 61.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 11 as the number of observable fields this binding can watch, matching the local ids
     * 0 to 10 used by updateRegistration and onFieldChange, then hands the base class its typed
     * views by slot; a slot holding a view of another type fails here with ClassCastException.
     */
    private FindFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[1]
            , (com.cyranor.widget.FunctionTab) bindings[18]
            , (com.cyranor.widget.FunctionToTab) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.core.widget.NestedScrollView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.view.View) bindings[58]
            , (android.widget.LinearLayout) bindings[29]
            , (com.cyranor.widget.TradeCountDownView) bindings[61]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            );
        // Clears the tag on each bound view so it no longer carries the marker mapBindings used to
        // find it; setRootTag below then records this binding on the root view.
        this.animationView.setTag(null);
        this.card.setTag(null);
        this.card1.setTag(null);
        this.centerCtly.setTag(null);
        this.fl.setTag(null);
        this.functionBottom.setTag(null);
        this.functionToTab.setTag(null);
        this.homeCard1.setTag(null);
        this.homeCard2.setTag(null);
        this.homeCard3.setTag(null);
        this.homeCard4.setTag(null);
        this.homePayVip.setTag(null);
        this.layout.setTag(null);
        // Views that have no field in the base class are kept here because executeBindings sets
        // their visibility or click listener.
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCartoonDesc.setTag(null);
        this.tvFixDesc.setTag(null);
        this.tvHeadDesc.setTag(null);
        this.tvRepairDesc.setTag(null);
        this.voucherLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new app.binding.callback.IndexedClickListener(this, 10);
        // Each index must match a case in _internalCallbackOnClick; an index with no case falls
        // through the switch and the click does nothing.
        mCallback177 = new app.binding.callback.IndexedClickListener(this, 11);
        mCallback174 = new app.binding.callback.IndexedClickListener(this, 8);
        mCallback175 = new app.binding.callback.IndexedClickListener(this, 9);
        mCallback168 = new app.binding.callback.IndexedClickListener(this, 2);
        mCallback172 = new app.binding.callback.IndexedClickListener(this, 6);
        mCallback169 = new app.binding.callback.IndexedClickListener(this, 3);
        mCallback173 = new app.binding.callback.IndexedClickListener(this, 7);
        mCallback178 = new app.binding.callback.IndexedClickListener(this, 12);
        mCallback170 = new app.binding.callback.IndexedClickListener(this, 4);
        mCallback179 = new app.binding.callback.IndexedClickListener(this, 13);
        // Index 1 is attached to fl and calls insertMatter on the model.
        mCallback167 = new app.binding.callback.IndexedClickListener(this, 1);
        mCallback171 = new app.binding.callback.IndexedClickListener(this, 5);
        // Sets only flag 12; since every block mask in executeBindings includes 0x1000, that pass
        // reads every model field, and flag 12 is also the one bit that makes it attach the click
        // listeners.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock so a field change arriving during this
        // pass sets a fresh bit and is handled by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFixImageDescGet = null;
        int modelRepairBubbleVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelFixImageDesc = null;
        com.cyranor.widget.FunctionToTab.OnFunctionTopClickListener modelFunctionTopListenerGet = null;
        boolean modelRepairBubbleVisibleGet = false;
        boolean modelPointVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelTransformDesc = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelCartoonBubbleVisible = null;
        com.cyranor.widget.FunctionTab.OnFunctionClickListener modelFunctionListenerGet = null;
        java.lang.String modelEraseDescGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelHomePayVipVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelPersonVisible = null;
        androidx.databinding.ObservableField<com.cyranor.widget.FunctionTab.OnFunctionClickListener> modelFunctionListener = null;
        androidx.databinding.ObservableField<com.cyranor.widget.FunctionToTab.OnFunctionTopClickListener> modelFunctionTopListener = null;
        androidx.databinding.ObservableField<java.lang.String> modelEraseDesc = null;
        int modelHomePayVipVisibleViewVISIBLEViewGONE = 0;
        int modelCartoonBubbleVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelPointVisible = null;
        java.lang.String modelCartoonHeadDescGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelRepairBubbleVisible = null;
        java.lang.String modelTransformDescGet = null;
        // Read once into a local so the whole pass works on one model even if setModel replaces
        // mModel while the pass runs.
        com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelCartoonHeadDesc = null;
        boolean modelPersonVisibleGet = false;
        int modelPersonVisibleViewVISIBLEViewGONE = 0;
        boolean modelHomePayVipVisibleGet = false;
        boolean modelCartoonBubbleVisibleGet = false;
        int modelPointVisibleViewVISIBLEViewGONE = 0;

        // 0x1fff covers flags 0 to 12, the bits set by onFieldChange, setModel and invalidateAll;
        // with none of them set, no model field is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1802 is flag 12, the model bit and bit 0x2 that onChangeModelFunctionTopListener
            // sets.
            if ((dirtyFlags & 0x1802L) != 0) {

                    // With a null model the observable stays null, so updateRegistration below
                    // drops whatever was registered under id 1 and the listener passed on stays
                    // null.
                    if (model != null) {
                        // read model.functionTopListener
                        modelFunctionTopListener = model.functionTopListener;
                    }
                    // Registers this binding on the current functionTopListener field under local
                    // id 1, replacing any earlier registration, so onFieldChange later routes its
                    // changes to onChangeModelFunctionTopListener.
                    updateRegistration(1, modelFunctionTopListener);


                    if (modelFunctionTopListener != null) {
                        // read model.functionTopListener.get()
                        modelFunctionTopListenerGet = modelFunctionTopListener.get();
                    }
            }
            // 0x1880 picks up bit 0x80 from onChangeModelTransformDesc as well as a model swap or
            // full refresh.
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (model != null) {
                        // read model.transformDesc
                        modelTransformDesc = model.transformDesc;
                    }
                    // Local id 7 routes later transformDesc changes to onChangeModelTransformDesc.
                    updateRegistration(7, modelTransformDesc);


                    if (modelTransformDesc != null) {
                        // read model.transformDesc.get()
                        modelTransformDescGet = modelTransformDesc.get();
                    }
            }
            // 0x1820 picks up bit 0x20 from onChangeModelRepairBubbleVisible.
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (model != null) {
                        // read model.repairBubbleVisible
                        modelRepairBubbleVisible = model.repairBubbleVisible;
                    }
                    updateRegistration(5, modelRepairBubbleVisible);


                    // When the model, the field or its value is null the flag stays false, since
                    // safeUnbox turns a null Boolean into false, so mboundView15 ends up GONE.
                    if (modelRepairBubbleVisible != null) {
                        // read model.repairBubbleVisible.get()
                        modelRepairBubbleVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelRepairBubbleVisible.get());
                    }
                // Records in the local flag copy which visibility branch applies: 0x40000 for
                // VISIBLE and 0x20000 for GONE, as the flag mapping lists.
                if ((dirtyFlags & 0x1820L) != 0) {
                    if(modelRepairBubbleVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (model.repairBubbleVisible.get()) ? (View.VISIBLE) : (View.GONE)
                    modelRepairBubbleVisibleViewVISIBLEViewGONE = ((modelRepairBubbleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1808 picks up bit 0x8 from onChangeModelEraseDesc.
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (model != null) {
                        // read model.eraseDesc
                        modelEraseDesc = model.eraseDesc;
                    }
                    // Local id 3 routes later eraseDesc changes to onChangeModelEraseDesc.
                    updateRegistration(3, modelEraseDesc);


                    if (modelEraseDesc != null) {
                        // read model.eraseDesc.get()
                        modelEraseDescGet = modelEraseDesc.get();
                    }
            }
            // 0x1810 picks up bit 0x10 from onChangeModelFunctionListener.
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (model != null) {
                        // read model.functionListener
                        modelFunctionListener = model.functionListener;
                    }
                    // Local id 4 routes later functionListener changes to
                    // onChangeModelFunctionListener.
                    updateRegistration(4, modelFunctionListener);


                    if (modelFunctionListener != null) {
                        // read model.functionListener.get()
                        modelFunctionListenerGet = modelFunctionListener.get();
                    }
            }
            // 0x1c00 picks up bit 0x400 from onChangeModelPersonVisible.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (model != null) {
                        // read model.personVisible
                        modelPersonVisible = model.personVisible;
                    }
                    updateRegistration(10, modelPersonVisible);


                    if (modelPersonVisible != null) {
                        // read model.personVisible.get()
                        modelPersonVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelPersonVisible.get());
                    }
                if ((dirtyFlags & 0x1c00L) != 0) {
                    // Worked case: personVisible holding Boolean.TRUE gives VISIBLE for card1 and
                    // sets 0x100000; holding null or false gives GONE and sets 0x80000.
                    if(modelPersonVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read (model.personVisible.get()) ? (View.VISIBLE) : (View.GONE)
                    modelPersonVisibleViewVISIBLEViewGONE = ((modelPersonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1804 picks up bit 0x4 from onChangeModelCartoonHeadDesc.
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (model != null) {
                        // read model.cartoonHeadDesc
                        modelCartoonHeadDesc = model.cartoonHeadDesc;
                    }
                    // Local id 2 routes later cartoonHeadDesc changes to
                    // onChangeModelCartoonHeadDesc.
                    updateRegistration(2, modelCartoonHeadDesc);


                    if (modelCartoonHeadDesc != null) {
                        // read model.cartoonHeadDesc.get()
                        modelCartoonHeadDescGet = modelCartoonHeadDesc.get();
                    }
            }
            // 0x1900 picks up bit 0x100 from onChangeModelHomePayVipVisible.
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (model != null) {
                        // read model.homePayVipVisible
                        modelHomePayVipVisible = model.homePayVipVisible;
                    }
                    updateRegistration(8, modelHomePayVipVisible);


                    if (modelHomePayVipVisible != null) {
                        // read model.homePayVipVisible.get()
                        modelHomePayVipVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelHomePayVipVisible.get());
                    }
                if ((dirtyFlags & 0x1900L) != 0) {
                    // A true value sets 0x400000 and makes voucherLayout VISIBLE; false or null
                    // sets 0x200000 and gives GONE.
                    if(modelHomePayVipVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read (model.homePayVipVisible.get()) ? (View.VISIBLE) : (View.GONE)
                    modelHomePayVipVisibleViewVISIBLEViewGONE = ((modelHomePayVipVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1801 picks up bit 0x1 from onChangeModelFixImageDesc.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (model != null) {
                        // read model.fixImageDesc
                        modelFixImageDesc = model.fixImageDesc;
                    }
                    // Local id 0 routes later fixImageDesc changes to onChangeModelFixImageDesc.
                    updateRegistration(0, modelFixImageDesc);


                    if (modelFixImageDesc != null) {
                        // read model.fixImageDesc.get()
                        modelFixImageDescGet = modelFixImageDesc.get();
                    }
            }
            // 0x1840 picks up bit 0x40 from onChangeModelCartoonBubbleVisible; the result drives
            // mboundView10.
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (model != null) {
                        // read model.cartoonBubbleVisible
                        modelCartoonBubbleVisible = model.cartoonBubbleVisible;
                    }
                    updateRegistration(6, modelCartoonBubbleVisible);


                    if (modelCartoonBubbleVisible != null) {
                        // read model.cartoonBubbleVisible.get()
                        modelCartoonBubbleVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelCartoonBubbleVisible.get());
                    }
                if ((dirtyFlags & 0x1840L) != 0) {
                    if(modelCartoonBubbleVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read (model.cartoonBubbleVisible.get()) ? (View.VISIBLE) : (View.GONE)
                    modelCartoonBubbleVisibleViewVISIBLEViewGONE = ((modelCartoonBubbleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a00 picks up bit 0x200 from onChangeModelPointVisible; the result drives
            // mboundView5.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (model != null) {
                        // read model.pointVisible
                        modelPointVisible = model.pointVisible;
                    }
                    updateRegistration(9, modelPointVisible);


                    if (modelPointVisible != null) {
                        // read model.pointVisible.get()
                        modelPointVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelPointVisible.get());
                    }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if(modelPointVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (model.pointVisible.get()) ? (View.VISIBLE) : (View.GONE)
                    modelPointVisibleViewVISIBLEViewGONE = ((modelPointVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The click listeners depend on no model value, so they are attached only when flag 12 is
        // set, not on setModel or field changes; the callbacks read mModel at click time instead.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.animationView.setOnClickListener(mCallback169);
            this.card.setOnClickListener(mCallback171);
            this.card1.setOnClickListener(mCallback172);
            this.centerCtly.setOnClickListener(mCallback170);
            this.fl.setOnClickListener(mCallback167);
            this.homeCard1.setOnClickListener(mCallback176);
            this.homeCard2.setOnClickListener(mCallback173);
            this.homeCard3.setOnClickListener(mCallback175);
            this.homeCard4.setOnClickListener(mCallback174);
            this.homePayVip.setOnClickListener(mCallback179);
            this.mboundView2.setOnClickListener(mCallback168);
            this.mboundView20.setOnClickListener(mCallback177);
            this.voucherLayout.setOnClickListener(mCallback178);
        }
        // card1 is hidden while personVisible is false or null, and a GONE view receives no
        // touches, so click index 6 on card1 needs personVisible true.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.card1.setVisibility(modelPersonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Passes functionListener's current value to functionBottom through MyBindingAdapter;
            // the value is null when the model or the field is null.
            com.elvitec.picture.binding.MyBindingAdapter.setOnFunctionClickListener(this.functionBottom, modelFunctionListenerGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Same pattern for functionToTab with functionTopListener's value.
            com.elvitec.picture.binding.MyBindingAdapter.setOnFunctionTopClickListener(this.functionToTab, modelFunctionTopListenerGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView10.setVisibility(modelCartoonBubbleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView15.setVisibility(modelRepairBubbleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView5.setVisibility(modelPointVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The pairing here decides which text lands where: tvCartoonDesc shows transformDesc,
            // and tvRepairDesc further down shows eraseDesc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartoonDesc, modelTransformDescGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // tvFixDesc shows fixImageDesc, or null text when the model or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFixDesc, modelFixImageDescGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // tvHeadDesc shows cartoonHeadDesc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadDesc, modelCartoonHeadDescGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepairDesc, modelEraseDescGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // voucherLayout also carries click index 12, so hiding it through homePayVipVisible
            // also takes away that click.
            this.voucherLayout.setVisibility(modelHomePayVipVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull19 = false;



        // Turns the listener index back into a model action, reading mModel at click time, so with
        // no model set every case does nothing. The four home cards call newJumpPageByTopColumn
        // with their card number minus one: homeCard1 gives column 0, homeCard2 column 1,
        // homeCard3 column 2 and homeCard4 column 3.
        switch(sourceId) {
            // Index 10 comes from homeCard1.
            case 10: {
                // model != null
                modelJavaLangObjectNull19 = (model) != (null);
                if (modelJavaLangObjectNull19) {


                    model.newJumpPageByTopColumn(0);
                }
                break;
            }
            // Index 11 comes from mboundView20.
            case 11: {
                // model != null
                modelJavaLangObjectNull19 = (model) != (null);
                if (modelJavaLangObjectNull19) {


                    model.onJumpSignPage();
                }
                break;
            }
            // Index 8 comes from homeCard4.
            case 8: {
                // model != null
                modelJavaLangObjectNull19 = (model) != (null);
                if (modelJavaLangObjectNull19) {


                    model.newJumpPageByTopColumn(3);
                }
                break;
            }
            // Index 9 comes from homeCard3.
            case 9: {
                // model != null
                modelJavaLangObjectNull19 = (model) != (null);
                if (modelJavaLangObjectNull19) {


                    model.newJumpPageByTopColumn(2);
                }
                break;
            }
            // Index 2 comes from mboundView2.
            case 2: {
                // model != null
                modelJavaLangObjectNull19 = (model) != (null);
                if (modelJavaLangObjectNull19) {


                    model.insertFeedBack();
                }
                break;
            }
            // Index 6 comes from card1.
            case 6: {
                // model != null
                modelJavaLangObjectNull19 = (model) != (null);
                if (modelJavaLangObjectNull19) {


                    model.openPersonPage();
                }
                break;
            }
            // Index 3 comes from animationView.
            case 3: {
                // model != null
                modelJavaLangObjectNull19 = (model) != (null);
                if (modelJavaLangObjectNull19) {


                    model.insertVip();
                }
                break;
            }
            // Index 7 comes from homeCard2.
            case 7: {
                // model != null
                modelJavaLangObjectNull19 = (model) != (null);
                if (modelJavaLangObjectNull19) {


                    model.newJumpPageByTopColumn(1);
                }
                break;
            }
            // Index 12 comes from voucherLayout.
            case 12: {
                // model != null
                modelJavaLangObjectNull19 = (model) != (null);
                if (modelJavaLangObjectNull19) {


                    model.onInterceptRetainWindow();
                }
                break;
            }
            // Index 4 comes from centerCtly.
            case 4: {
                // model != null
                modelJavaLangObjectNull19 = (model) != (null);
                if (modelJavaLangObjectNull19) {


                    model.insertCenter();
                }
                break;
            }
            // Index 13 comes from homePayVip.
            case 13: {
                // model != null
                modelJavaLangObjectNull19 = (model) != (null);
                if (modelJavaLangObjectNull19) {


                    model.payVipWithHome();
                }
                break;
            }
            // Index 1 comes from fl.
            case 1: {
                // model != null
                modelJavaLangObjectNull19 = (model) != (null);
                if (modelJavaLangObjectNull19) {


                    model.insertMatter();
                }
                break;
            }
            // Index 5 comes from card; both arguments are passed as true.
            case 5: {
                // model != null
                modelJavaLangObjectNull19 = (model) != (null);
                if (modelJavaLangObjectNull19) {


                    model.openGallery(true, true);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
        if (18 == variableId) {
            setModel((com.elvitec.picture.home.page.FindFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.home.page.FindFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFixImageDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelFunctionTopListener((androidx.databinding.ObservableField<com.cyranor.widget.FunctionToTab.OnFunctionTopClickListener>) object, fieldId);
            case 2 :
                return onChangeModelCartoonHeadDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelEraseDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelFunctionListener((androidx.databinding.ObservableField<com.cyranor.widget.FunctionTab.OnFunctionClickListener>) object, fieldId);
            case 5 :
                return onChangeModelRepairBubbleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelCartoonBubbleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelTransformDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelHomePayVipVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelPointVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelPersonVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableField reports when set; it marks bit 0x1,
     * which the 0x1801 block reads, and returning true makes the caller request a rebind. Any
     * other fieldId is ignored.
     */
    private boolean onChangeModelFixImageDesc(androidx.databinding.ObservableField<java.lang.String> ModelFixImageDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, read by the 0x1802 block that hands functionToTab its listener.
     */
    private boolean onChangeModelFunctionTopListener(androidx.databinding.ObservableField<com.cyranor.widget.FunctionToTab.OnFunctionTopClickListener> ModelFunctionTopListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, read by the 0x1804 block that sets tvHeadDesc.
     */
    private boolean onChangeModelCartoonHeadDesc(androidx.databinding.ObservableField<java.lang.String> ModelCartoonHeadDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, read by the 0x1808 block that sets tvRepairDesc.
     */
    private boolean onChangeModelEraseDesc(androidx.databinding.ObservableField<java.lang.String> ModelEraseDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, read by the 0x1810 block that hands functionBottom its listener.
     */
    private boolean onChangeModelFunctionListener(androidx.databinding.ObservableField<com.cyranor.widget.FunctionTab.OnFunctionClickListener> ModelFunctionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, read by the 0x1820 block that sets mboundView15 visibility.
     */
    private boolean onChangeModelRepairBubbleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelRepairBubbleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, read by the 0x1840 block that sets mboundView10 visibility.
     */
    private boolean onChangeModelCartoonBubbleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelCartoonBubbleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80, read by the 0x1880 block that sets tvCartoonDesc.
     */
    private boolean onChangeModelTransformDesc(androidx.databinding.ObservableField<java.lang.String> ModelTransformDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100, read by the 0x1900 block that sets voucherLayout visibility.
     */
    private boolean onChangeModelHomePayVipVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelHomePayVipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200, read by the 0x1a00 block that sets mboundView5 visibility.
     */
    private boolean onChangeModelPointVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelPointVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400, read by the 0x1c00 block that sets card1 visibility.
     */
    private boolean onChangeModelPersonVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelPersonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.fixImageDesc
        flag 1 (0x2L): model.functionTopListener
        flag 2 (0x4L): model.cartoonHeadDesc
        flag 3 (0x8L): model.eraseDesc
        flag 4 (0x10L): model.functionListener
        flag 5 (0x20L): model.repairBubbleVisible
        flag 6 (0x40L): model.cartoonBubbleVisible
        flag 7 (0x80L): model.transformDesc
        flag 8 (0x100L): model.homePayVipVisible
        flag 9 (0x200L): model.pointVisible
        flag 10 (0x400L): model.personVisible
        flag 11 (0x800L): model
        flag 12 (0x1000L): null
        flag 13 (0x2000L): model.pointVisible.get() ? View.VISIBLE : View.GONE, false
        flag 14 (0x4000L): model.pointVisible.get() ? View.VISIBLE : View.GONE, true
        flag 15 (0x8000L): model.cartoonBubbleVisible.get() ? View.VISIBLE : View.GONE, false
        flag 16 (0x10000L): model.cartoonBubbleVisible.get() ? View.VISIBLE : View.GONE, true
        flag 17 (0x20000L): model.repairBubbleVisible.get() ? View.VISIBLE : View.GONE, false
        flag 18 (0x40000L): model.repairBubbleVisible.get() ? View.VISIBLE : View.GONE, true
        flag 19 (0x80000L): model.personVisible.get() ? View.VISIBLE : View.GONE, false
        flag 20 (0x100000L): model.personVisible.get() ? View.VISIBLE : View.GONE, true
        flag 21 (0x200000L): model.homePayVipVisible.get() ? View.VISIBLE : View.GONE, false
        flag 22 (0x400000L): model.homePayVipVisible.get() ? View.VISIBLE : View.GONE, true
    flag mapping end*/
}
