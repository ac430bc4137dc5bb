/*
 * Binds a 24-slot layout to a MyFragmentViewModel. It attaches eight click listeners that call
 * view-model actions, and it copies nine ObservableField values into text, visibility, color and
 * pager settings. mDirtyFlags is a bit set guarded by synchronized(this). setMyViewModel,
 * invalidateAll and the onChange methods set bits and request a rebind. executeBindings takes and
 * clears those bits, then updates only the views tied to them. Each observable field has a local
 * id from 0 to 8, and that id links its updateRegistration slot, its onFieldChange case and its
 * flag bit 1 << id.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.callback.IndexedClickListener;

/**
 * Implements the click callback so that each IndexedClickListener built in the constructor can
 * route its index back to _internalCallbackOnClick on this object.
 */
public class ActivityMyBindingImpl extends ActivityMyBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have no binding expression to slots 14 to 23 of the array
     * that mapBindings fills; slots 0 to 13 hold the views this class writes to or clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elvitec.picture.R.id.v_tong_zhi_lan, 14);
        sViewsWithIds.put(com.elvitec.picture.R.id.head_layout, 15);
        sViewsWithIds.put(com.elvitec.picture.R.id.iv_puzzle, 16);
        sViewsWithIds.put(com.elvitec.picture.R.id.iv_smart, 17);
        sViewsWithIds.put(com.elvitec.picture.R.id.person_top_layout, 18);
        sViewsWithIds.put(com.elvitec.picture.R.id.personal_icon, 19);
        sViewsWithIds.put(com.elvitec.picture.R.id.divider_line, 20);
        sViewsWithIds.put(com.elvitec.picture.R.id.center, 21);
        sViewsWithIds.put(com.elvitec.picture.R.id.person_vip_icon, 22);
        sViewsWithIds.put(com.elvitec.picture.R.id.vip_desc, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 and mboundView5 are kept here because they get click listeners in
     * executeBindings; mboundView0 only has its tag cleared.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback104;
    /**
     * A listener field's suffix minus 103 gives the index it is built with. For example,
     * mCallback108 carries index 5, which _internalCallbackOnClick routes to openSmart.
     */
    @Nullable
    private final View.OnClickListener mCallback108;
    @Nullable
    private final View.OnClickListener mCallback105;
    @Nullable
    private final View.OnClickListener mCallback109;
    @Nullable
    private final View.OnClickListener mCallback106;
    @Nullable
    private final View.OnClickListener mCallback110;
    @Nullable
    private final View.OnClickListener mCallback107;
    @Nullable
    private final View.OnClickListener mCallback111;

    /**
     * mapBindings walks root and fills a 24-element array, which the private constructor casts
     * into the typed view fields.
     */
    public ActivityMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of tracked observable fields, matching local ids 0 to 8 in
        // onFieldChange. Each cast must match the view type at that index, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.RelativeLayout) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (com.seldeno.next.common.commonwidget.indicator.MagicIndicator) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (com.elvitec.picture.widget.ScrollViewPager) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            );
        // These fourteen tag clears cover exactly slots 0 to 13; the id-only views in slots 14 to
        // 23 keep their tags.
        this.left.setTag(null);
        this.magicIndicatorMy.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.openVip.setTag(null);
        this.personDesc.setTag(null);
        this.personEdit.setTag(null);
        this.personInfoLayout.setTag(null);
        this.personName.setTag(null);
        this.puzzleLayout.setTag(null);
        this.setting.setTag(null);
        this.viewPagerMy.setTag(null);
        this.vipName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback104 = new IndexedClickListener(this, 1);
        // The listeners are created once and reused; executeBindings attaches them only when the
        // full-rebind bit 0x400 is set.
        mCallback108 = new IndexedClickListener(this, 5);
        mCallback105 = new IndexedClickListener(this, 2);
        mCallback109 = new IndexedClickListener(this, 6);
        mCallback106 = new IndexedClickListener(this, 3);
        mCallback110 = new IndexedClickListener(this, 7);
        mCallback107 = new IndexedClickListener(this, 4);
        mCallback111 = new IndexedClickListener(this, 8);
        // The field initializer first sets mDirtyFlags to all ones, and this call narrows it to
        // 0x400, so the first pass reads every field and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags instead of ORing them in, because 0x400 alone is enough: every section
        // mask in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending rebind for any set bit, including field bits set by onFieldChange;
            // only this object's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, the same id setMyViewModel passes to notifyPropertyChanged. A
        // value of another type under that id throws ClassCastException from the cast, and any
        // other id returns false.
        if (19 == variableId) {
            setMyViewModel((com.elvitec.picture.home.mypage.MyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyViewModel(@Nullable com.elvitec.picture.home.mypage.MyFragmentViewModel MyViewModel) {
        // The field is assigned before the flag is raised, so executeBindings, which reads
        // mMyViewModel after taking the flags, sees the new model.
        this.mMyViewModel = MyViewModel;
        synchronized(this) {
            // 0x200 is part of every section mask (0x601 through 0x700), so a new model, null
            // included, makes every field be re-read and re-registered.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and case n
        // sets bit 1 << n. For example, id 5 (content) sets 0x20. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyViewModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMyViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMyViewModelOnPageListener((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener>) object, fieldId);
            case 3 :
                return onChangeMyViewModelOpenVip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMyViewModelPagerAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.MyFragmentPagerAdapter>) object, fieldId);
            case 5 :
                return onChangeMyViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMyViewModelPersonEditVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMyViewModelVipTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMyViewModelMagicColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyViewModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> MyViewModelCurrentIndex, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set. Other ids
        // leave the flags unchanged and return false, so no rebind follows. Returning true tells
        // the base class to request one. Bit 0x1 drives setPageCurrentItem.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelNickName(androidx.databinding.ObservableField<java.lang.String> MyViewModelNickName, int fieldId) {
        // Bit 0x2 drives only the personName text (mask 0x602).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelOnPageListener(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> MyViewModelOnPageListener, int fieldId) {
        // Bit 0x4 drives only setScroller on viewPagerMy.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelOpenVip(androidx.databinding.ObservableField<java.lang.String> MyViewModelOpenVip, int fieldId) {
        // Bit 0x8 drives only the openVip text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelPagerAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.MyFragmentPagerAdapter> MyViewModelPagerAdapter, int fieldId) {
        // Bit 0x10 drives only setPagerAdapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelContent(androidx.databinding.ObservableField<java.lang.String> MyViewModelContent, int fieldId) {
        // Bit 0x20 drives only the personDesc text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelPersonEditVisible(androidx.databinding.ObservableField<java.lang.Boolean> MyViewModelPersonEditVisible, int fieldId) {
        // Bit 0x40 drives only personEdit visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelVipTitle(androidx.databinding.ObservableField<java.lang.String> MyViewModelVipTitle, int fieldId) {
        // Bit 0x80 drives only the vipName text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelMagicColor(androidx.databinding.ObservableField<java.lang.Integer> MyViewModelMagicColor, int fieldId) {
        // Bit 0x100 drives only setNavigatorColor on magicIndicatorMy.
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
        long dirtyFlags = 0;
        // Copies the flags and clears them under one lock. A field change that arrives during this
        // pass sets a fresh bit and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myViewModelNickNameGet = null;
        java.lang.String myViewModelOpenVipGet = null;
        com.elvitec.picture.home.mypage.MyFragmentPagerAdapter myViewModelPagerAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myViewModelPersonEditVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxMyViewModelMagicColorGet = 0;
        java.lang.Integer myViewModelMagicColorGet = null;
        java.lang.String myViewModelContentGet = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> myViewModelOnPageListener = null;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener myViewModelOnPageListenerGet = null;
        // Read once into a local, so the whole pass works against one model even if setMyViewModel
        // runs meanwhile.
        com.elvitec.picture.home.mypage.MyFragmentViewModel myViewModel = mMyViewModel;
        int myViewModelPersonEditVisibleAndroidDatabindingViewDataBindingSafeUnboxMyViewModelPersonEditVisibleGetInt0x8 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> myViewModelMagicColor = null;
        androidx.databinding.ObservableField<java.lang.String> myViewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> myViewModelVipTitle = null;
        androidx.databinding.ObservableField<java.lang.String> myViewModelNickName = null;
        int androidxDatabindingViewDataBindingSafeUnboxMyViewModelCurrentIndexGetInt0x1 = 0;
        java.lang.Integer myViewModelCurrentIndexGet = null;
        androidx.databinding.ObservableField<java.lang.String> myViewModelOpenVip = null;
        androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.MyFragmentPagerAdapter> myViewModelPagerAdapter = null;
        androidx.databinding.ObservableField<java.lang.Integer> myViewModelCurrentIndex = null;
        java.lang.String myViewModelVipTitleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMyViewModelPersonEditVisibleGet = false;
        java.lang.Boolean myViewModelPersonEditVisibleGet = null;

        // 0x7ff covers bits 0 to 10; bits 11 and 12 are only set later inside this pass. If none
        // of the tracked bits is set, every field read is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each section mask is 0x600 plus one field bit, so a section runs on a full rebind,
            // on a new view model, or on its own field's change. For example, with dirtyFlags 0x2
            // from a nickName change, only the 0x602 section reads a value and only personName is
            // updated.
            if ((dirtyFlags & 0x601L) != 0) {

                if (myViewModel != null) {
                    // read MyViewModel.currentIndex
                    myViewModelCurrentIndex = myViewModel.currentIndex;
                }
                // Pointing slot 0 at the current model's field, null included, is what lets later
                // set() calls on that field reach onFieldChange with localFieldId 0.
                updateRegistration(0, myViewModelCurrentIndex);


                // With no model or no value, safeUnbox turns the null Integer into 0, so page 0 is
                // selected.
                if (myViewModelCurrentIndex != null) {
                    // read MyViewModel.currentIndex.get()
                    myViewModelCurrentIndexGet = myViewModelCurrentIndex.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(MyViewModel.currentIndex.get())
                androidxDatabindingViewDataBindingSafeUnboxMyViewModelCurrentIndexGetInt0x1 = androidx.databinding.ViewDataBinding.safeUnbox(myViewModelCurrentIndexGet);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (myViewModel != null) {
                    // read MyViewModel.nickName
                    myViewModelNickName = myViewModel.nickName;
                }
                updateRegistration(1, myViewModelNickName);


                // If the model or its value is null, personName is set to null text.
                if (myViewModelNickName != null) {
                    // read MyViewModel.nickName.get()
                    myViewModelNickNameGet = myViewModelNickName.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (myViewModel != null) {
                    // read MyViewModel.onPageListener
                    myViewModelOnPageListener = myViewModel.onPageListener;
                }
                updateRegistration(2, myViewModelOnPageListener);


                // A null listener is still passed on to setScroller.
                if (myViewModelOnPageListener != null) {
                    // read MyViewModel.onPageListener.get()
                    myViewModelOnPageListenerGet = myViewModelOnPageListener.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (myViewModel != null) {
                    // read MyViewModel.openVip
                    myViewModelOpenVip = myViewModel.openVip;
                }
                updateRegistration(3, myViewModelOpenVip);


                if (myViewModelOpenVip != null) {
                    // read MyViewModel.openVip.get()
                    myViewModelOpenVipGet = myViewModelOpenVip.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (myViewModel != null) {
                    // read MyViewModel.pagerAdapter
                    myViewModelPagerAdapter = myViewModel.pagerAdapter;
                }
                updateRegistration(4, myViewModelPagerAdapter);


                // A null adapter is still passed on to setPagerAdapter.
                if (myViewModelPagerAdapter != null) {
                    // read MyViewModel.pagerAdapter.get()
                    myViewModelPagerAdapterGet = myViewModelPagerAdapter.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (myViewModel != null) {
                    // read MyViewModel.content
                    myViewModelContent = myViewModel.content;
                }
                updateRegistration(5, myViewModelContent);


                if (myViewModelContent != null) {
                    // read MyViewModel.content.get()
                    myViewModelContentGet = myViewModelContent.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (myViewModel != null) {
                    // read MyViewModel.personEditVisible
                    myViewModelPersonEditVisible = myViewModel.personEditVisible;
                }
                updateRegistration(6, myViewModelPersonEditVisible);


                // safeUnbox maps a null Boolean to false, so personEdit is GONE unless the value
                // is exactly true.
                if (myViewModelPersonEditVisible != null) {
                    // read MyViewModel.personEditVisible.get()
                    myViewModelPersonEditVisibleGet = myViewModelPersonEditVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(MyViewModel.personEditVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxMyViewModelPersonEditVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(myViewModelPersonEditVisibleGet);
                if((dirtyFlags & 0x640L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMyViewModelPersonEditVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(MyViewModel.personEditVisible.get()) ? View.VISIBLE : View.GONE
                myViewModelPersonEditVisibleAndroidDatabindingViewDataBindingSafeUnboxMyViewModelPersonEditVisibleGetInt0x8 = androidxDatabindingViewDataBindingSafeUnboxMyViewModelPersonEditVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same pattern as the other sections, for vipTitle in slot 7.
            if ((dirtyFlags & 0x680L) != 0) {

                if (myViewModel != null) {
                    // read MyViewModel.vipTitle
                    myViewModelVipTitle = myViewModel.vipTitle;
                }
                updateRegistration(7, myViewModelVipTitle);


                if (myViewModelVipTitle != null) {
                    // read MyViewModel.vipTitle.get()
                    myViewModelVipTitleGet = myViewModelVipTitle.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                if (myViewModel != null) {
                    // read MyViewModel.magicColor
                    myViewModelMagicColor = myViewModel.magicColor;
                }
                updateRegistration(8, myViewModelMagicColor);


                // A null color becomes 0 through safeUnbox and is still applied.
                if (myViewModelMagicColor != null) {
                    // read MyViewModel.magicColor.get()
                    myViewModelMagicColorGet = myViewModelMagicColor.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(MyViewModel.magicColor.get())
                androidxDatabindingViewDataBindingSafeUnboxMyViewModelMagicColorGet = androidx.databinding.ViewDataBinding.safeUnbox(myViewModelMagicColorGet);
            }
        }
        // The listeners and the pager-touch setting depend on no field, so they are applied only
        // on a full rebind. A new view model alone (0x200) keeps the existing listeners, and those
        // read mMyViewModel at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.left.setOnClickListener(mCallback106);

            this.mboundView2.setOnClickListener(mCallback105);

            this.mboundView5.setOnClickListener(mCallback108);

            this.openVip.setOnClickListener(mCallback111);

            this.personEdit.setOnClickListener(mCallback110);

            this.personInfoLayout.setOnClickListener(mCallback109);

            this.puzzleLayout.setOnClickListener(mCallback107);

            this.setting.setOnClickListener(mCallback104);

            // Always passes the constant true; no view-model field affects it.
            com.elvitec.picture.binding.MyBindingAdapter.setPagerTouch(this.viewPagerMy, true);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Runs on 0x100, 0x200 or 0x400, using the value unboxed above.
            com.elvitec.picture.binding.MyBindingAdapter.setNavigatorColor(this.magicIndicatorMy, androidxDatabindingViewDataBindingSafeUnboxMyViewModelMagicColorGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Runs on 0x8, 0x200 or 0x400.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openVip, myViewModelOpenVipGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personDesc, myViewModelContentGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Applies VISIBLE or GONE as chosen in the 0x640 section above.
            this.personEdit.setVisibility(myViewModelPersonEditVisibleAndroidDatabindingViewDataBindingSafeUnboxMyViewModelPersonEditVisibleGetInt0x8);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personName, myViewModelNickNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // When both the adapter and the index are dirty, as on a full rebind or a new model,
            // the adapter is applied before setPageCurrentItem below.
            com.elvitec.picture.binding.MyBindingAdapter.setPagerAdapter(this.viewPagerMy, myViewModelPagerAdapterGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Passes the unboxed index, which is 0 when the value is null.
            com.elvitec.picture.binding.MyBindingAdapter.setPageCurrentItem(this.viewPagerMy, androidxDatabindingViewDataBindingSafeUnboxMyViewModelCurrentIndexGetInt0x1);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Runs on 0x4, 0x200 or 0x400.
            com.elvitec.picture.binding.MyBindingAdapter.setScroller(this.viewPagerMy, myViewModelOnPageListenerGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Runs on 0x80, 0x200 or 0x400.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipName, myViewModelVipTitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // MyViewModel
        com.elvitec.picture.home.mypage.MyFragmentViewModel myViewModel = mMyViewModel;
        // MyViewModel != null
        boolean myViewModelJavaLangObjectNull = false;



        // With a null model, every case below does nothing, so clicks before setMyViewModel, or
        // after it is set to null, are ignored. The check is made once, against the local copy.
        myViewModelJavaLangObjectNull = (myViewModel) != (null);
        // sourceId is the index the firing IndexedClickListener was built with; values outside 1
        // to 8 match no case and do nothing.
        switch(sourceId) {
            // Index 1 comes from the listener on setting.
            case 1: {
                if (myViewModelJavaLangObjectNull) {


                    myViewModel.insertSetting();
                }
                break;
            }
            // Index 5 comes from the listener on mboundView5.
            case 5: {
                if (myViewModelJavaLangObjectNull) {


                    myViewModel.openSmart();
                }
                break;
            }
            // Index 2 comes from the listener on mboundView2.
            case 2: {
                if (myViewModelJavaLangObjectNull) {


                    myViewModel.loginDialog();
                }
                break;
            }
            // Index 6 comes from the listener on personInfoLayout.
            case 6: {
                if (myViewModelJavaLangObjectNull) {


                    myViewModel.checkLoginOrUserInfo();
                }
                break;
            }
            // Index 3 comes from the listener on left.
            case 3: {
                if (myViewModelJavaLangObjectNull) {


                    myViewModel.finish();
                }
                break;
            }
            // Index 7 comes from the listener on personEdit, which is clickable only while it is
            // VISIBLE.
            case 7: {
                if (myViewModelJavaLangObjectNull) {


                    myViewModel.insertPerson();
                }
                break;
            }
            // Index 4 comes from the listener on puzzleLayout.
            case 4: {
                if (myViewModelJavaLangObjectNull) {


                    myViewModel.openPuzzle();
                }
                break;
            }
            // Index 8 comes from the listener on the openVip view, the same view whose text comes
            // from the openVip field.
            case 8: {
                if (myViewModelJavaLangObjectNull) {


                    myViewModel.openVip();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myViewModel.currentIndex
        flag 1 (0x2L): myViewModel.nickName
        flag 2 (0x4L): myViewModel.onPageListener
        flag 3 (0x8L): myViewModel.openVip
        flag 4 (0x10L): myViewModel.pagerAdapter
        flag 5 (0x20L): myViewModel.content
        flag 6 (0x40L): myViewModel.personEditVisible
        flag 7 (0x80L): myViewModel.vipTitle
        flag 8 (0x100L): myViewModel.magicColor
        flag 9 (0x200L): myViewModel
        flag 10 (0x400L): full rebind
        flag 11 (0x800L): safeUnbox(myViewModel.personEditVisible.get()) is false
        flag 12 (0x1000L): safeUnbox(myViewModel.personEditVisible.get()) is true
    flag mapping end*/
}
