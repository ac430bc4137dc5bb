/*
 * Binds a VIP purchase screen to a CartoonDetailVipViewModel. The constructor maps 49 view slots,
 * hands the views found by id to the base class, attaches five click listeners and schedules a
 * first full bind. Each of the model's eight observable fields has a local field slot 0-7 and a
 * dirty bit of the same number. A field change sets its bit through onFieldChange, setModel sets
 * the model bit and invalidateAll sets the full-rebind bit. executeBindings takes and clears the
 * flags under the lock, re-reads only the dirty values, re-registers their observers and then
 * pushes visibility, text and recycler settings to the views, while clicks return through
 * _internalCallbackOnClick and are routed to model methods by index.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

/**
 * Implements ClickCallback so this binding can be passed as the callback to each
 * IndexedClickListener built in the constructor.
 */
public class ActivityCartoonDetailVipBindingImpl extends ActivityCartoonDetailVipBinding implements IndexedClickListener.ClickCallback {

    /**
     * No included layouts, so null goes to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 12-48 hold views found by id
        // and end up in the base-class constructor. Slots 0-11 are not in this table; the
        // constructor reads them directly and clears their tags. A slot number used here must
        // match the index read in the private constructor, or the wrong view is cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cartoon_top_layout, 12);
        sViewsWithIds.put(R.id.cartoon_detail_top_holder, 13);
        sViewsWithIds.put(R.id.cartoon_detail_lottie, 14);
        sViewsWithIds.put(R.id.video_root_layout, 15);
        sViewsWithIds.put(R.id.video_image_holder, 16);
        sViewsWithIds.put(R.id.cartoon_video, 17);
        sViewsWithIds.put(R.id.category_title, 18);
        sViewsWithIds.put(R.id.category_layout1, 19);
        sViewsWithIds.put(R.id.iv_category1, 20);
        sViewsWithIds.put(R.id.tv_category1, 21);
        sViewsWithIds.put(R.id.category_layout2, 22);
        sViewsWithIds.put(R.id.iv_category2, 23);
        sViewsWithIds.put(R.id.tv_category2, 24);
        sViewsWithIds.put(R.id.iv_douyin_flag, 25);
        sViewsWithIds.put(R.id.category_layout3, 26);
        sViewsWithIds.put(R.id.iv_category3, 27);
        sViewsWithIds.put(R.id.tv_category3, 28);
        sViewsWithIds.put(R.id.vip_area, 29);
        sViewsWithIds.put(R.id.single_vip_layout, 30);
        sViewsWithIds.put(R.id.single_vip_title, 31);
        sViewsWithIds.put(R.id.vip_type_img, 32);
        sViewsWithIds.put(R.id.price_layout1, 33);
        sViewsWithIds.put(R.id.price_layout2, 34);
        sViewsWithIds.put(R.id.vip_default_price_unit, 35);
        sViewsWithIds.put(R.id.vip_default_price, 36);
        sViewsWithIds.put(R.id.vip_default_original_price, 37);
        sViewsWithIds.put(R.id.vip_default_day_coast, 38);
        sViewsWithIds.put(R.id.vip_default_desc, 39);
        sViewsWithIds.put(R.id.pay_channel_layout, 40);
        sViewsWithIds.put(R.id.iv_wx_pay_icon, 41);
        sViewsWithIds.put(R.id.iv_wx_pay, 42);
        sViewsWithIds.put(R.id.iv_ali_pay_icon, 43);
        sViewsWithIds.put(R.id.iv_ali_pay, 44);
        sViewsWithIds.put(R.id.comment_layout, 45);
        sViewsWithIds.put(R.id.bottom_divider, 46);
        sViewsWithIds.put(R.id.open_vip_layout, 47);
        sViewsWithIds.put(R.id.cartoon_retain_view, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * FrameLayout in slot 11 with no field in the base class; its visibility follows
     * retainViewVisible.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * ConstraintLayout in slot 2; it is shown when moreVipUiVisible is false or null and hidden
     * (GONE) when it is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * ImageView in slot 9; its click closes the page through the model.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback249;
    @Nullable
    private final android.view.View.OnClickListener mCallback250;
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    @Nullable
    private final android.view.View.OnClickListener mCallback251;
    @Nullable
    private final android.view.View.OnClickListener mCallback248;

    /**
     * Builds the 49-slot array from the inflated hierarchy under root, using the id table for
     * slots 12-48, then delegates to the private constructor.
     */
    public ActivityCartoonDetailVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the base class is the local field count, one observer slot for each
     * observable model field (slots 0-7 in onFieldChange). The remaining arguments follow the
     * base-class parameter order, so reordering or renumbering slots must be mirrored here.
     */
    private ActivityCartoonDetailVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[46]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.cyranor.widget.RetainView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.elvitec.picture.widget.TextureVideoView2) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Each view that receives a binding value or a listener has its tag reset to null once it
        // has been mapped.
        this.aliPayLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.openVipText.setTag(null);
        this.openVipTextNew.setTag(null);
        this.vipFlagImg.setTag(null);
        this.vipOldUser.setTag(null);
        this.vipOverPrice.setTag(null);
        this.vipRecycler.setTag(null);
        this.wxPayLayout.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback249 = new IndexedClickListener(this, 3);
        mCallback250 = new IndexedClickListener(this, 4);
        mCallback247 = new IndexedClickListener(this, 1);
        mCallback251 = new IndexedClickListener(this, 5);
        mCallback248 = new IndexedClickListener(this, 2);
        // Replaces the all-ones starting value with only the full-rebind bit. Because every field
        // mask in executeBindings also includes that bit, the first pass attaches the listeners
        // and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because the full-rebind bit alone already enables every block
        // in executeBindings, so other pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules a bind pass instead of updating the views right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18, the model, is recognised. Any other id leaves the binding untouched
        // and returns false, so the caller learns the variable was not applied.
        if (18 == variableId) {
            setModel((com.elvitec.picture.volcano.detail.CartoonDetailVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.volcano.detail.CartoonDetailVipViewModel Model) {
        // Observers are not moved here. On the next executeBindings, bit 8 makes every field block
        // run, and updateRegistration swaps the old model's field objects for the new ones.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that the model property changed, then schedules the
        // rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case must name the same field that executeBindings registers in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCartoonVipAdapter((androidx.databinding.ObservableField<com.elvitec.picture.volcano.detail.CartoonVipAdapter>) object, fieldId);
            case 1 :
                return onChangeModelVipTagSwitchVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelOverPriceVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelOverPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelLinearLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 5 :
                return onChangeModelMoreVipUiVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelRetainViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelHorizontalItemDecoration((androidx.databinding.ObservableField<com.cyranor.adapter.FunctionHorizontalItemDecoration>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested for them.
        return false;
    }
    private boolean onChangeModelCartoonVipAdapter(androidx.databinding.ObservableField<com.elvitec.picture.volcano.detail.CartoonVipAdapter> ModelCartoonVipAdapter, int fieldId) {
        // fieldId 0 means the whole value of the ObservableField changed. Returning true tells the
        // base class this binding is dirty and needs a rebind, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 1-7 follow the same pattern, each setting the bit 1 << slot; for example, slot 7
     * (horizontalItemDecoration) sets 0x80.
     */
    private boolean onChangeModelVipTagSwitchVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelVipTagSwitchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOverPriceVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelOverPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOverPriceText(androidx.databinding.ObservableField<java.lang.String> ModelOverPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLinearLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> ModelLinearLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMoreVipUiVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelMoreVipUiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRetainViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelRetainViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHorizontalItemDecoration(androidx.databinding.ObservableField<com.cyranor.adapter.FunctionHorizontalItemDecoration> ModelHorizontalItemDecoration, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a field change that arrives while
        // the views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.volcano.detail.CartoonVipAdapter modelCartoonVipAdapterGet = null;
        java.lang.String modelOverPriceTextGet = null;
        androidx.recyclerview.widget.LinearLayoutManager modelLinearLayoutManagerGet = null;
        int modelMoreVipUiVisibleBooleanView8View0 = 0;
        int modelMoreVipUiVisibleBooleanView0View8 = 0;
        java.lang.Boolean modelOverPriceVisibleGet = null;
        java.lang.Boolean modelRetainViewVisibleGet = null;
        int modelRetainViewVisibleBooleanView0View8 = 0;
        java.lang.Boolean modelMoreVipUiVisibleGet = null;
        com.cyranor.adapter.FunctionHorizontalItemDecoration modelHorizontalItemDecorationGet = null;
        // mModel is read once, so the whole pass works on one model even if setModel runs
        // meanwhile.
        com.elvitec.picture.volcano.detail.CartoonDetailVipViewModel model = mModel;
        java.lang.Boolean vipTagSwitchVisibleGet = null;
        boolean modelOverPriceVisibleBoolean = false;
        boolean vipTagSwitchVisibleBoolean0 = false;
        androidx.databinding.ObservableField<com.elvitec.picture.volcano.detail.CartoonVipAdapter> modelCartoonVipAdapter = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> modelLinearLayoutManager = null;
        androidx.databinding.ObservableField<java.lang.String> modelOverPriceText = null;
        int vipOldUserVisibility = 0;
        boolean modelRetainViewVisibleBoolean = false;
        int modelOverPriceVisibleBooleanView0View4 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vipTagSwitchVisible = null;
        boolean modelMoreVipUiVisibleBoolean = false;
        androidx.databinding.ObservableField<com.cyranor.adapter.FunctionHorizontalItemDecoration> modelHorizontalItemDecoration = null;
        int vipFlagImgVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> overPriceVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> moreVipUiVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> retainViewVisible = null;

        // 0x3ff covers bits 0-9, every bit that can be set from outside this method.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each field block runs when its own bit, the model bit or the full-rebind bit is set;
            // 0x301 is bits 0, 8 and 9. With a null model the field stays null, so
            // updateRegistration drops any old observer and the value read stays null.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (model != null) {
                        // read model.cartoonVipAdapter
                        modelCartoonVipAdapter = model.cartoonVipAdapter;
                    }
                    // Registering slot 0 routes later changes of this field to
                    // onChangeModelCartoonVipAdapter through onFieldChange.
                    updateRegistration(0, modelCartoonVipAdapter);


                    if (modelCartoonVipAdapter != null) {
                        // read model.cartoonVipAdapter.get()
                        modelCartoonVipAdapterGet = modelCartoonVipAdapter.get();
                    }
            }
            // 0x302 is bits 1, 8 and 9; this block drives the two views tied to
            // vipTagSwitchVisible.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.vipTagSwitchVisible
                        vipTagSwitchVisible = model.vipTagSwitchVisible;
                    }
                    updateRegistration(1, vipTagSwitchVisible);


                    if (vipTagSwitchVisible != null) {
                        // read model.vipTagSwitchVisible.get()
                        vipTagSwitchVisibleGet = vipTagSwitchVisible.get();
                    }
                    // safeUnbox turns a null Boolean into false, so with no model or an empty
                    // field the tag image is GONE and vipOldUser is VISIBLE.
                    vipTagSwitchVisibleBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vipTagSwitchVisibleGet);
                if((dirtyFlags & 0x302L) != 0) {
                    if(vipTagSwitchVisibleBoolean0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }



                // read model.vipTagSwitchVisible.get() ? View.VISIBLE : View.GONE
                vipFlagImgVisibility = vipTagSwitchVisibleBoolean0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read model.vipTagSwitchVisible.get() ? View.GONE : View.VISIBLE
                vipOldUserVisibility = vipTagSwitchVisibleBoolean0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x304 is bits 2, 8 and 9; a null or false overPriceVisible ends up INVISIBLE.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.overPriceVisible
                        overPriceVisible = model.overPriceVisible;
                    }
                    updateRegistration(2, overPriceVisible);


                    if (overPriceVisible != null) {
                        // read model.overPriceVisible.get()
                        modelOverPriceVisibleGet = overPriceVisible.get();
                    }
                    modelOverPriceVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelOverPriceVisibleGet);
                if((dirtyFlags & 0x304L) != 0) {
                    if(modelOverPriceVisibleBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }



                // read model.overPriceVisible.get() ? View.VISIBLE : View.INVISIBLE
                modelOverPriceVisibleBooleanView0View4 = modelOverPriceVisibleBoolean ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // A missing model or field leaves modelOverPriceTextGet null, and that null is what
            // the text setter below receives.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.overPriceText
                        modelOverPriceText = model.overPriceText;
                    }
                    updateRegistration(3, modelOverPriceText);


                    if (modelOverPriceText != null) {
                        // read model.overPriceText.get()
                        modelOverPriceTextGet = modelOverPriceText.get();
                    }
            }
            // 0x310 is bits 4, 8 and 9; the layout manager value is read here and applied at the
            // end of the method.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read model.linearLayoutManager
                        modelLinearLayoutManager = model.linearLayoutManager;
                    }
                    updateRegistration(4, modelLinearLayoutManager);


                    if (modelLinearLayoutManager != null) {
                        // read model.linearLayoutManager.get()
                        modelLinearLayoutManagerGet = modelLinearLayoutManager.get();
                    }
            }
            // 0x320 is bits 5, 8 and 9; the two visibility values computed here are always
            // opposites.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.moreVipUiVisible
                        moreVipUiVisible = model.moreVipUiVisible;
                    }
                    updateRegistration(5, moreVipUiVisible);


                    if (moreVipUiVisible != null) {
                        // read model.moreVipUiVisible.get()
                        modelMoreVipUiVisibleGet = moreVipUiVisible.get();
                    }
                    // A null Boolean unboxes to false, which selects the mboundView2 form and
                    // hides the recycler.
                    modelMoreVipUiVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelMoreVipUiVisibleGet);
                if((dirtyFlags & 0x320L) != 0) {
                    if(modelMoreVipUiVisibleBoolean) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                }



                // read model.moreVipUiVisible.get() ? View.GONE : View.VISIBLE
                modelMoreVipUiVisibleBooleanView8View0 = modelMoreVipUiVisibleBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                // read model.moreVipUiVisible.get() ? View.VISIBLE : View.GONE
                modelMoreVipUiVisibleBooleanView0View8 = modelMoreVipUiVisibleBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x340 is bits 6, 8 and 9; a null or false retainViewVisible yields GONE for slot 11.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.retainViewVisible
                        retainViewVisible = model.retainViewVisible;
                    }
                    updateRegistration(6, retainViewVisible);


                    if (retainViewVisible != null) {
                        // read model.retainViewVisible.get()
                        modelRetainViewVisibleGet = retainViewVisible.get();
                    }
                    modelRetainViewVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelRetainViewVisibleGet);
                if((dirtyFlags & 0x340L) != 0) {
                    if(modelRetainViewVisibleBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }



                // read model.retainViewVisible.get() ? View.VISIBLE : View.GONE
                modelRetainViewVisibleBooleanView0View8 = modelRetainViewVisibleBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x380 is bits 7, 8 and 9, covering the item decoration applied to vipRecycler.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read model.horizontalItemDecoration
                        modelHorizontalItemDecoration = model.horizontalItemDecoration;
                    }
                    updateRegistration(7, modelHorizontalItemDecoration);


                    if (modelHorizontalItemDecoration != null) {
                        // read model.horizontalItemDecoration.get()
                        modelHorizontalItemDecorationGet = modelHorizontalItemDecoration.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind. setModel alone does not reattach them, and
        // that is enough because the click handler reads mModel at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.aliPayLayout.setOnClickListener(mCallback249);
            this.mboundView9.setOnClickListener(mCallback250);
            this.openVipText.setOnClickListener(mCallback251);
            this.openVipTextNew.setOnClickListener(mCallback247);
            this.wxPayLayout.setOnClickListener(mCallback248);
        }
        // The two views are exact opposites: true shows vipFlagImg and removes vipOldUser, and
        // false or null does the reverse.
        if ((dirtyFlags & 0x302L) != 0) {

            this.vipFlagImg.setVisibility(vipFlagImgVisibility);
            this.vipOldUser.setVisibility(vipOldUserVisibility);
        }
        // The hidden state is INVISIBLE rather than GONE, so vipOverPrice keeps its space in the
        // layout.
        if ((dirtyFlags & 0x304L) != 0) {

            this.vipOverPrice.setVisibility(modelOverPriceVisibleBooleanView0View4);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipOverPrice, modelOverPriceTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // True shows the slot-11 FrameLayout; false or null removes it from the layout (GONE).
            this.mboundView11.setVisibility(modelRetainViewVisibleBooleanView0View8);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // moreVipUiVisible switches between two forms. True shows vipRecycler and hides
            // mboundView2, while false or null shows mboundView2 and hides the recycler.
            this.mboundView2.setVisibility(modelMoreVipUiVisibleBooleanView8View0);
            this.vipRecycler.setVisibility(modelMoreVipUiVisibleBooleanView0View8);
        }
        // Recycler setup goes through the app's MyBindingAdapter. When the model is replaced, all
        // three run in the order adapter, item decoration, layout manager.
        if ((dirtyFlags & 0x301L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.vipRecycler, modelCartoonVipAdapterGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.vipRecycler, modelHorizontalItemDecorationGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.vipRecycler, modelLinearLayoutManagerGet);
        }
    }

    /**
     * Clicks do nothing while no model is set, and a sourceId outside 1-5 also does nothing. Index
     * 1 (openVipTextNew) and index 5 (openVipText) both call openVipBusiness, 2 (wxPayLayout)
     * selects channel 0, 3 (aliPayLayout) selects channel 1, and 4 (mboundView9) closes the page.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.elvitec.picture.volcano.detail.CartoonDetailVipViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The null check and the call below both use the local copy, so a concurrent setModel
        // cannot swap the model between them.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            switch(sourceId) {
                case 3: {
                    model.switchPayChannelEvent(1);
                    break;
                }
                case 1: {
                    model.openVipBusiness();
                    break;
                }
                case 2: {
                    model.switchPayChannelEvent(0);
                    break;
                }
                case 5: {
                    model.openVipBusiness();
                    break;
                }
                case 4: {
                    model.closePage();
                    break;
                }
            }
        }
    }
    // dirty flag: bits 0-7 track the model's observable fields, bit 8 the model, bit 9 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
