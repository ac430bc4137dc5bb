/*
 * Connects a VIP membership screen's views to a MyVipFragmentViewModel. The constructor collects
 * the layout's views into a 65-slot array, keeps them in fields, builds twelve indexed click
 * listeners and marks everything for a first bind. Changes to thirteen observable view model
 * fields, or a new view model, set bits in mDirtyFlags. executeBindings copies and clears those
 * bits under a lock, reads only the affected fields, and pushes text, visibility, touch state and
 * RecyclerView settings to the views. Each click reaches _internalCallbackOnClick with the
 * listener's index, and that method calls the matching view model method only when a view model is
 * set.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel;

import app.binding.callback.IndexedClickListener;

/**
 * Implements ClickCallback so that every IndexedClickListener built in the constructor can report
 * its click back here with its own index.
 */
public class ActivityMyvipBindingImpl extends ActivityMyvipBinding implements IndexedClickListener.ClickCallback {

    /**
     * Null because this layout has no included sub-layouts whose bindings need mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slots in the bindings array. Each slot value must be unique
     * and below 65, the array size passed to mapBindings. A slot that clashes with another would
     * leave one view out of the array or cast the wrong view in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 25 to 64 belong to views that are found by id. The lower slots, 0 to 24, are used
        // for views reached through binding expressions.
        sViewsWithIds.put(R.id.bottom, 25);
        sViewsWithIds.put(R.id.user_info_area, 26);
        sViewsWithIds.put(R.id.vip_area, 27);
        sViewsWithIds.put(R.id.vip_type_img1, 28);
        sViewsWithIds.put(R.id.single_vip_layout, 29);
        sViewsWithIds.put(R.id.single_vip_title, 30);
        sViewsWithIds.put(R.id.vip_type_img, 31);
        sViewsWithIds.put(R.id.price_layout1, 32);
        sViewsWithIds.put(R.id.price_layout2, 33);
        sViewsWithIds.put(R.id.vip_default_price_unit, 34);
        sViewsWithIds.put(R.id.vip_default_price, 35);
        sViewsWithIds.put(R.id.vip_default_original_price, 36);
        sViewsWithIds.put(R.id.vip_default_day_coast, 37);
        sViewsWithIds.put(R.id.vip_default_desc, 38);
        sViewsWithIds.put(R.id.vip_desc_layout, 39);
        sViewsWithIds.put(R.id.img_1, 40);
        sViewsWithIds.put(R.id.desc_1, 41);
        sViewsWithIds.put(R.id.desc_2, 42);
        sViewsWithIds.put(R.id.desc_3, 43);
        sViewsWithIds.put(R.id.pay_channel_layout, 44);
        sViewsWithIds.put(R.id.iv_wx_pay_icon, 45);
        sViewsWithIds.put(R.id.iv_wx_pay, 46);
        sViewsWithIds.put(R.id.iv_ali_pay_icon, 47);
        sViewsWithIds.put(R.id.iv_ali_pay, 48);
        sViewsWithIds.put(R.id.divider_layout, 49);
        sViewsWithIds.put(R.id.tag_layout1, 50);
        sViewsWithIds.put(R.id.tag_layout2, 51);
        sViewsWithIds.put(R.id.tag_layout3, 52);
        sViewsWithIds.put(R.id.tag_layout4, 53);
        sViewsWithIds.put(R.id.tag_layout5, 54);
        sViewsWithIds.put(R.id.tag_layout6, 55);
        sViewsWithIds.put(R.id.vip_agreement_llyt, 56);
        sViewsWithIds.put(R.id.select_agreement_iv, 57);
        sViewsWithIds.put(R.id.vip_agreement_content_tv, 58);
        sViewsWithIds.put(R.id.vip_bottom_llyt, 59);
        sViewsWithIds.put(R.id.ma_count, 60);
        sViewsWithIds.put(R.id.iv_back_layout, 61);
        sViewsWithIds.put(R.id.iv_back, 62);
        sViewsWithIds.put(R.id.tv_title, 63);
        // Slot 64 is the highest, so the array needs 65 entries. Adding a view here at slot 65 or
        // above also requires raising the count in the public constructor.
        sViewsWithIds.put(R.id.progress, 64);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundViewN fields hold bound views that have no field on the base binding type. N is
     * the view's slot in the bindings array; for example, mboundView16 is cast from bindings[16].
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * The mCallbackN listeners pass index N minus 45 to the callback. For example, mCallback55
     * carries 10 and mCallback46 carries 1. The switch in _internalCallbackOnClick is keyed on
     * that index, not on the number in the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the view tree under root once and returns an array with 65 slots. The
     * private constructor then casts each slot into its view field.
     */
    public ActivityMyvipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * The value 13 is the number of observable local field slots. It must match the cases 0 to 12
     * in onFieldChange and the ids passed to updateRegistration. The cast list must follow the
     * base constructor's parameter order exactly, because each position becomes a specific view
     * field.
     */
    private ActivityMyvipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[49]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[58]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Each bound view's tag is set to null once mapBindings has found the view. This leaves
        // the tag free for other uses.
        this.aliPayLayout.setTag(null);
        this.headPicture.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.openVip.setTag(null);
        this.openVipTextNew.setTag(null);
        this.openVipTextNew2.setTag(null);
        this.recycler.setTag(null);
        this.topBgImage.setTag(null);
        this.userNameText.setTag(null);
        this.vipFlagImg.setTag(null);
        this.vipOldUser.setTag(null);
        this.vipOverPrice.setTag(null);
        this.wxPayLayout.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback55 = new IndexedClickListener(this, 10);
        mCallback56 = new IndexedClickListener(this, 11);
        mCallback49 = new IndexedClickListener(this, 4);
        mCallback52 = new IndexedClickListener(this, 7);
        mCallback54 = new IndexedClickListener(this, 9);
        mCallback53 = new IndexedClickListener(this, 8);
        mCallback47 = new IndexedClickListener(this, 2);
        mCallback50 = new IndexedClickListener(this, 5);
        mCallback48 = new IndexedClickListener(this, 3);
        mCallback51 = new IndexedClickListener(this, 6);
        mCallback57 = new IndexedClickListener(this, 12);
        mCallback46 = new IndexedClickListener(this, 1);
        // Starts the first bind. The flag invalidateAll sets makes executeBindings attach the
        // listeners and read every view model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 (bit 14) is the full-refresh bit. Every field section's mask includes it.
                // For example, 0x4000 & 0x6001 is non-zero, so one invalidateAll re-reads all
                // thirteen fields and also attaches the click listeners, which no other bit does.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now. Several changes that arrive before
        // it runs are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. Before the constructor's invalidateAll,
            // mDirtyFlags starts with all bits set, so this also reports true then.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the only variable id this binding accepts. Any other id returns false, which tells
        // the caller the value was not taken.
        if (20 == variableId) {
            setMyVipViewModel((MyVipFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyVipViewModel(@Nullable MyVipFragmentViewModel MyVipViewModel) {
        // The field is assigned before the dirty bit is set. Any rebind that sees the bit
        // therefore also sees the new view model.
        this.mMyVipViewModel = MyVipViewModel;
        synchronized(this) {
            // 0x2000 (bit 13) marks the view model itself. Every field section's mask includes it,
            // so a new view model re-reads and re-registers all thirteen fields. It does not
            // reattach listeners, because those read mMyVipViewModel at click time.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that variable 20 has changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, from 0 to 12.
        // Each case casts the observable to its known type and sets bit 1 << localFieldId. For
        // example, slot 7, loading, sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeMyVipViewModelDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CommonHorizontalItemDecoration>) object, fieldId);
            case 1 :
                return onChangeMyVipViewModelVipTagSwitchVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMyVipViewModelOpenVipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMyVipViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMyVipViewModelVipName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMyVipViewModelRedeem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMyVipViewModelOverPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMyVipViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMyVipViewModelOverPriceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMyVipViewModelMoreVipUiVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeMyVipViewModelLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 11 :
                return onChangeMyVipViewModelAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.myvip.VipInfoAdapter>) object, fieldId);
            case 12 :
                return onChangeMyVipViewModelVipYouKuVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind is requested for it.
        return false;
    }
    private boolean onChangeMyVipViewModelDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CommonHorizontalItemDecoration> MyVipViewModelDecoration, int fieldId) {
        // ObservableField reports a whole-value change with fieldId 0. Any other fieldId is
        // ignored and returns false, so it triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches only sections whose mask includes it. Here that means the
                    // decoration read and the setItemDecoration call.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyVipViewModelVipTagSwitchVisible(androidx.databinding.ObservableField<java.lang.Boolean> MyVipViewModelVipTagSwitchVisible, int fieldId) {
        // Bit 0x2 drives both the vipFlagImg and vipOldUser visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyVipViewModelOpenVipText(androidx.databinding.ObservableField<java.lang.String> MyVipViewModelOpenVipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyVipViewModelContent(androidx.databinding.ObservableField<java.lang.String> MyVipViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyVipViewModelVipName(androidx.databinding.ObservableField<java.lang.String> MyVipViewModelVipName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyVipViewModelRedeem(androidx.databinding.ObservableField<java.lang.String> MyVipViewModelRedeem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyVipViewModelOverPriceText(androidx.databinding.ObservableField<java.lang.String> MyVipViewModelOverPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyVipViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> MyVipViewModelLoading, int fieldId) {
        // Bit 0x80 drives both mboundView23's visibility and the touch setting of mboundView24.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyVipViewModelOverPriceVisible(androidx.databinding.ObservableField<java.lang.Boolean> MyVipViewModelOverPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyVipViewModelMoreVipUiVisible(androidx.databinding.ObservableField<java.lang.Boolean> MyVipViewModelMoreVipUiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyVipViewModelLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> MyVipViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyVipViewModelAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.myvip.VipInfoAdapter> MyVipViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyVipViewModelVipYouKuVisible(androidx.databinding.ObservableField<java.lang.Boolean> MyVipViewModelVipYouKuVisible, int fieldId) {
        // Bit 0x1000 is the last field bit. Bits 0x1 to 0x1000 cover slots 0 to 12, below the
        // 0x2000 view model bit and the 0x4000 full-refresh bit.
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
        // Locals start at null, false or 0. When the view model or a field is null, the views
        // receive these defaults, such as null text or the "false" branch of each visibility.
        long dirtyFlags = 0;
        int myVipViewModelLoadingViewVISIBLEViewGONE = 0;
        com.elvitec.picture.decoration.CommonHorizontalItemDecoration myVipViewModelDecorationGet = null;
        androidx.databinding.ObservableField<java.lang.String> myVipViewModelOpenVipText = null;
        boolean myVipViewModelVipTagSwitchVisibleGet = false;
        java.lang.String myVipViewModelContentGet = null;
        com.elvitec.picture.home.mypage.myvip.VipInfoAdapter myVipViewModelAdapterGet = null;
        boolean myVipViewModelVipYouKuVisibleGet = false;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> myVipViewModelLayoutManager = null;
        int myVipViewModelMoreVipUiVisibleViewVISIBLEViewGONE = 0;
        int myVipViewModelVipYouKuVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> myVipViewModelLoading = null;
        java.lang.Boolean myVipViewModelLoadingGet1 = null;
        int myVipViewModelTagSwitch1 = 0;
        java.lang.String myVipViewModelOverPriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myVipViewModelVipYouKuVisible = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.CommonHorizontalItemDecoration> myVipViewModelDecoration = null;
        androidx.databinding.ObservableField<java.lang.String> myVipViewModelRedeem = null;
        boolean myVipViewModelOverPriceVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> myVipViewModelContent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myVipViewModelOverPriceVisible = null;
        int myVipViewModelOverPriceVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String myVipViewModelOpenVipTextGet = null;
        java.lang.Boolean myVipViewModelVipYouKuVisibleGet1 = null;
        java.lang.Boolean myVipViewModelVipTagSwitchVisibleGet1 = null;
        int myVipViewModelMoreVipUiVisibleViewGONEViewVISIBLE = 0;
        int myVipViewModelTagSwitch2 = 0;
        java.lang.String myVipViewModelVipNameGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myVipViewModelMoreVipUiVisible = null;
        androidx.databinding.ObservableField<java.lang.String> myVipViewModelVipName1 = null;
        java.lang.Boolean myVipViewModelMoreVipUiVisibleGet1 = null;
        boolean myVipViewModelMoreVipUiVisibleGet = false;
        androidx.recyclerview.widget.LinearLayoutManager myVipViewModelLayoutManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.myvip.VipInfoAdapter> myVipViewModelAdapter = null;
        java.lang.Boolean myVipViewModelOverPriceVisibleGet1 = null;
        java.lang.String myVipViewModelRedeemGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myVipViewModelVipTagSwitchVisible = null;
        androidx.databinding.ObservableField<java.lang.String> myVipViewModelOverPriceText1 = null;
        boolean myVipViewModelLoadingGet = false;

        // Copies and clears the bits while holding the lock. A field change that arrives during
        // this pass sets a fresh bit for the next pass, and that bit is not wiped when this pass
        // ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so every section in this pass uses the same
        // instance even if setMyVipViewModel runs at the same time.
        com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel myVipViewModel = mMyVipViewModel;

        // 0x7fff covers bits 0 to 14: the thirteen field bits, the view model bit and the
        // full-refresh bit. If none of them is set, all reads are skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 combines full refresh, view model and decoration. Any one of the three
            // re-reads the decoration.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.decoration
                        myVipViewModelDecoration = myVipViewModel.decoration;
                    }
                    // Registers observation on slot 0 for the current field, or clears it when the
                    // field is null. Later changes then come back through onFieldChange case 0.
                    // Dropping this call would stop the decoration from updating.
                    updateRegistration(0, myVipViewModelDecoration);


                    if (myVipViewModelDecoration != null) {
                        // read MyVipViewModel.decoration.get()
                        myVipViewModelDecorationGet = myVipViewModelDecoration.get();
                    }
            }
            // 0x6002 controls the tag-switch section. One boolean yields two opposite
            // visibilities. true makes vipFlagImg VISIBLE and vipOldUser GONE; false, or a null
            // value unboxed to false, does the reverse.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.vipTagSwitchVisible
                        myVipViewModelVipTagSwitchVisible = myVipViewModel.vipTagSwitchVisible;
                    }
                    updateRegistration(1, myVipViewModelVipTagSwitchVisible);


                    if (myVipViewModelVipTagSwitchVisible != null) {
                        // read MyVipViewModel.vipTagSwitchVisible.get()
                        myVipViewModelVipTagSwitchVisibleGet1 = myVipViewModelVipTagSwitchVisible.get();
                    }


                    // read MyVipViewModel.vipTagSwitchVisible.get()
                    myVipViewModelVipTagSwitchVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(myVipViewModelVipTagSwitchVisibleGet1);
                if((dirtyFlags & 0x6002L) != 0) {
                    if(myVipViewModelVipTagSwitchVisibleGet) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read MyVipViewModelVipTagSwitchVisible ? View.GONE : View.VISIBLE
                    myVipViewModelTagSwitch1 = ((myVipViewModelVipTagSwitchVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read MyVipViewModelVipTagSwitchVisible ? View.VISIBLE : View.GONE
                    myVipViewModelTagSwitch2 = ((myVipViewModelVipTagSwitchVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x6004 re-reads openVipText. The resulting string, possibly null, becomes the text
            // of the openVip view.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.openVipText
                        myVipViewModelOpenVipText = myVipViewModel.openVipText;
                    }
                    updateRegistration(2, myVipViewModelOpenVipText);


                    if (myVipViewModelOpenVipText != null) {
                        // read MyVipViewModel.openVipText.get()
                        myVipViewModelOpenVipTextGet = myVipViewModelOpenVipText.get();
                    }
            }
            // The content string goes to mboundView4. A null field leaves the local null, and that
            // null is passed to setText.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.content
                        myVipViewModelContent = myVipViewModel.content;
                    }
                    updateRegistration(3, myVipViewModelContent);


                    if (myVipViewModelContent != null) {
                        // read MyVipViewModel.content.get()
                        myVipViewModelContentGet = myVipViewModelContent.get();
                    }
            }
            // vip_name feeds userNameText and is observed in slot 4.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.vip_name
                        myVipViewModelVipName1 = myVipViewModel.vip_name;
                    }
                    updateRegistration(4, myVipViewModelVipName1);


                    if (myVipViewModelVipName1 != null) {
                        // read MyVipViewModel.vip_name.get()
                        myVipViewModelVipNameGet1 = myVipViewModelVipName1.get();
                    }
            }
            // redeem feeds mboundView20's text. The same view group also offers copyRedeem through
            // listener index 11.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.redeem
                        myVipViewModelRedeem = myVipViewModel.redeem;
                    }
                    updateRegistration(5, myVipViewModelRedeem);


                    if (myVipViewModelRedeem != null) {
                        // read MyVipViewModel.redeem.get()
                        myVipViewModelRedeemGet = myVipViewModelRedeem.get();
                    }
            }
            // The over-price text is read here. Its visibility is read separately under bit 0x100,
            // so each of the two can change without re-reading the other.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.overPriceText
                        myVipViewModelOverPriceText1 = myVipViewModel.overPriceText;
                    }
                    updateRegistration(6, myVipViewModelOverPriceText1);


                    if (myVipViewModelOverPriceText1 != null) {
                        // read MyVipViewModel.overPriceText.get()
                        myVipViewModelOverPriceTextGet = myVipViewModelOverPriceText1.get();
                    }
            }
            // loading is unboxed once. It drives mboundView23 as VISIBLE or GONE, and the raw
            // boolean is also passed to setRlTouch for mboundView24. A null value counts as false,
            // which hides mboundView23.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.loading
                        myVipViewModelLoading = myVipViewModel.loading;
                    }
                    updateRegistration(7, myVipViewModelLoading);


                    if (myVipViewModelLoading != null) {
                        // read MyVipViewModel.loading.get()
                        myVipViewModelLoadingGet1 = myVipViewModelLoading.get();
                    }


                    // read MyVipViewModel.loading.get()
                    myVipViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(myVipViewModelLoadingGet1);
                if((dirtyFlags & 0x6080L) != 0) {
                    if(myVipViewModelLoadingGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read MyVipViewModelLoadingGet ? View.VISIBLE : View.GONE
                    myVipViewModelLoadingViewVISIBLEViewGONE = ((myVipViewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Hides vipOverPrice with INVISIBLE rather than GONE, so the view keeps its layout
            // space. For example, false gives View.INVISIBLE.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.overPriceVisible
                        myVipViewModelOverPriceVisible = myVipViewModel.overPriceVisible;
                    }
                    updateRegistration(8, myVipViewModelOverPriceVisible);


                    if (myVipViewModelOverPriceVisible != null) {
                        // read MyVipViewModel.overPriceVisible.get()
                        myVipViewModelOverPriceVisibleGet1 = myVipViewModelOverPriceVisible.get();
                    }


                    // read MyVipViewModel.overPriceVisible.get()
                    myVipViewModelOverPriceVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(myVipViewModelOverPriceVisibleGet1);
                if((dirtyFlags & 0x6100L) != 0) {
                    if(myVipViewModelOverPriceVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read MyVipViewModelOverPriceVisibleGet ? View.VISIBLE : View.INVISIBLE
                    myVipViewModelOverPriceVisibleViewVISIBLEViewINVISIBLE = ((myVipViewModelOverPriceVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // moreVipUiVisible shows exactly one of mboundView5 and mboundView8. true makes
            // mboundView5 VISIBLE and mboundView8 GONE; false swaps them.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.moreVipUiVisible
                        myVipViewModelMoreVipUiVisible = myVipViewModel.moreVipUiVisible;
                    }
                    updateRegistration(9, myVipViewModelMoreVipUiVisible);


                    if (myVipViewModelMoreVipUiVisible != null) {
                        // read MyVipViewModel.moreVipUiVisible.get()
                        myVipViewModelMoreVipUiVisibleGet1 = myVipViewModelMoreVipUiVisible.get();
                    }


                    // read MyVipViewModel.moreVipUiVisible.get()
                    myVipViewModelMoreVipUiVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(myVipViewModelMoreVipUiVisibleGet1);
                if((dirtyFlags & 0x6200L) != 0) {
                    if(myVipViewModelMoreVipUiVisibleGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read MyVipViewModelMoreVipUiVisibleGet ? View.VISIBLE : View.GONE
                    myVipViewModelMoreVipUiVisibleViewVISIBLEViewGONE = ((myVipViewModelMoreVipUiVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read MyVipViewModelMoreVipUiVisibleGet ? View.GONE : View.VISIBLE
                    myVipViewModelMoreVipUiVisibleViewGONEViewVISIBLE = ((myVipViewModelMoreVipUiVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The layout manager is read from its observable and passed unchanged to
            // setLayoutManager on the recycler.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.layoutManager
                        myVipViewModelLayoutManager = myVipViewModel.layoutManager;
                    }
                    updateRegistration(10, myVipViewModelLayoutManager);


                    if (myVipViewModelLayoutManager != null) {
                        // read MyVipViewModel.layoutManager.get()
                        myVipViewModelLayoutManagerGet = myVipViewModelLayoutManager.get();
                    }
            }
            // The adapter instance goes to the recycler through MyBindingAdapter.setAdapter
            // whenever bit 0x800, the view model bit or the full-refresh bit is set.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.adapter
                        myVipViewModelAdapter = myVipViewModel.adapter;
                    }
                    updateRegistration(11, myVipViewModelAdapter);


                    if (myVipViewModelAdapter != null) {
                        // read MyVipViewModel.adapter.get()
                        myVipViewModelAdapterGet = myVipViewModelAdapter.get();
                    }
            }
            // 0x7000 is 0x4000, 0x2000 and 0x1000 together. vipYouKuVisible controls only
            // mboundView19, which is VISIBLE when true and GONE when false or null.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.vipYouKuVisible
                        myVipViewModelVipYouKuVisible = myVipViewModel.vipYouKuVisible;
                    }
                    updateRegistration(12, myVipViewModelVipYouKuVisible);


                    if (myVipViewModelVipYouKuVisible != null) {
                        // read MyVipViewModel.vipYouKuVisible.get()
                        myVipViewModelVipYouKuVisibleGet1 = myVipViewModelVipYouKuVisible.get();
                    }


                    // read MyVipViewModel.vipYouKuVisible.get()
                    myVipViewModelVipYouKuVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(myVipViewModelVipYouKuVisibleGet1);
                if((dirtyFlags & 0x7000L) != 0) {
                    if(myVipViewModelVipYouKuVisibleGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read MyVipViewModelVipYouKuVisibleGet ? View.VISIBLE : View.GONE
                    myVipViewModelVipYouKuVisibleViewVISIBLEViewGONE = ((myVipViewModelVipYouKuVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full refresh. They are final and do not depend on the
        // view model, so a later view model swap leaves them in place.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Each view gets the listener whose index selects its action. aliPayLayout gets index
            // 6 and wxPayLayout gets index 5, and these two choose the payment channel.
            this.aliPayLayout.setOnClickListener(mCallback51);
            this.headPicture.setOnClickListener(mCallback47);
            this.mboundView16.setOnClickListener(mCallback53);
            this.mboundView17.setOnClickListener(mCallback54);
            this.mboundView18.setOnClickListener(mCallback55);
            this.mboundView21.setOnClickListener(mCallback56);
            this.mboundView22.setOnClickListener(mCallback57);
            this.openVip.setOnClickListener(mCallback52);
            this.openVipTextNew.setOnClickListener(mCallback49);
            this.openVipTextNew2.setOnClickListener(mCallback48);
            this.topBgImage.setOnClickListener(mCallback46);
            this.wxPayLayout.setOnClickListener(mCallback50);
        }
        // Each setter below runs only when its own mask matches, so one field change touches only
        // the views that depend on it.
        if ((dirtyFlags & 0x7000L) != 0) {

            this.mboundView19.setVisibility(myVipViewModelVipYouKuVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, myVipViewModelRedeemGet);
        }
        // mboundView23 receives the visibility derived from loading. mboundView24 receives the
        // boolean itself.
        if ((dirtyFlags & 0x6080L) != 0) {

            this.mboundView23.setVisibility(myVipViewModelLoadingViewVISIBLEViewGONE);
            com.elvitec.picture.binding.MyBindingAdapter.setRlTouch(this.mboundView24, myVipViewModelLoadingGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myVipViewModelContentGet);
        }
        // Both containers update together so they stay in alternation.
        if ((dirtyFlags & 0x6200L) != 0) {

            this.mboundView5.setVisibility(myVipViewModelMoreVipUiVisibleViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(myVipViewModelMoreVipUiVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openVip, myVipViewModelOpenVipTextGet);
        }
        // When several recycler bits are set, for example on the first pass, the recycler gets its
        // adapter first, then the item decoration, then the layout manager.
        if ((dirtyFlags & 0x6800L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, myVipViewModelAdapterGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, myVipViewModelDecorationGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, myVipViewModelLayoutManagerGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, myVipViewModelVipNameGet1);
        }
        // Both views use values taken from the same boolean, so they are always in opposite
        // states.
        if ((dirtyFlags & 0x6002L) != 0) {

            this.vipFlagImg.setVisibility(myVipViewModelTagSwitch2);
            this.vipOldUser.setVisibility(myVipViewModelTagSwitch1);
        }
        // Text and visibility of vipOverPrice come from different bits (0x40 and 0x100), so either
        // can update alone.
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipOverPrice, myVipViewModelOverPriceTextGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.vipOverPrice.setVisibility(myVipViewModelOverPriceVisibleViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // myVipViewModel != null
        boolean myVipViewModelJavaLangObjectNull = false;
        // myVipViewModel
        com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel myVipViewModel = mMyVipViewModel;



        // The view model is held in a local before the null check. The same reference is therefore
        // checked and then called. Each case does nothing when no view model is set, and an
        // unknown index falls through with no action.
        switch(sourceId) {
            // Index 1 comes from topBgImage. Indexes 1, 3, 4 and 7 all open the member package.
            case 1: {
                // myVipViewModel != null
                myVipViewModelJavaLangObjectNull = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull) {


                    myVipViewModel.openVipMemberPackage();
                }
                break;
            }
            // Index 2 comes from headPicture.
            case 2: {
                // myVipViewModel != null
                myVipViewModelJavaLangObjectNull = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull) {


                    myVipViewModel.insertPerson();
                }
                break;
            }
            // Index 3 comes from openVipTextNew2.
            case 3: {
                // myVipViewModel != null
                myVipViewModelJavaLangObjectNull = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull) {


                    myVipViewModel.openVipMemberPackage();
                }
                break;
            }
            // Index 4 comes from openVipTextNew.
            case 4: {
                // myVipViewModel != null
                myVipViewModelJavaLangObjectNull = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull) {


                    myVipViewModel.openVipMemberPackage();
                }
                break;
            }
            // Index 5 comes from wxPayLayout and selects pay channel 0. Index 6, from
            // aliPayLayout, selects channel 1.
            case 5: {
                // myVipViewModel != null
                myVipViewModelJavaLangObjectNull = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull) {




                    myVipViewModel.switchPayChannelEvent(0);
                }
                break;
            }
            case 6: {
                // myVipViewModel != null
                myVipViewModelJavaLangObjectNull = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull) {




                    myVipViewModel.switchPayChannelEvent(1);
                }
                break;
            }
            // Index 7 comes from the openVip view, whose text is bound to openVipText.
            case 7: {
                // myVipViewModel != null
                myVipViewModelJavaLangObjectNull = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull) {


                    myVipViewModel.openVipMemberPackage();
                }
                break;
            }
            // Index 8 comes from mboundView16.
            case 8: {
                // myVipViewModel != null
                myVipViewModelJavaLangObjectNull = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull) {


                    myVipViewModel.insertFeedBack();
                }
                break;
            }
            // Index 9 comes from mboundView17.
            case 9: {
                // myVipViewModel != null
                myVipViewModelJavaLangObjectNull = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull) {


                    myVipViewModel.vipPackagesAgreementClick();
                }
                break;
            }
            // Index 10 comes from mboundView18.
            case 10: {
                // myVipViewModel != null
                myVipViewModelJavaLangObjectNull = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull) {


                    myVipViewModel.privateClick();
                }
                break;
            }
            // Index 11 comes from mboundView21.
            case 11: {
                // myVipViewModel != null
                myVipViewModelJavaLangObjectNull = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull) {


                    myVipViewModel.copyRedeem();
                }
                break;
            }
            // Index 12 comes from mboundView22, the FrameLayout, and calls finish on the view
            // model.
            case 12: {
                // myVipViewModel != null
                myVipViewModelJavaLangObjectNull = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull) {


                    myVipViewModel.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
