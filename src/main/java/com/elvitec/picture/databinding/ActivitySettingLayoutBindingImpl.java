/*
 * Connects the settings screen layout to a SettingViewModel. It wires nine click listeners to rows
 * and buttons, shows the version text, hands the action listener to the title bar, and shows or
 * hides two views according to login state. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and re-reads only the model fields whose bits are set. Clicks come back through
 * _internalCallbackOnClick, which reads the current view model at click time and calls the
 * matching method on it.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

/**
 * Implements ClickCallback so that it can be handed to each IndexedClickListener built in the
 * constructor; the number given to each listener pairs with the case of the same number in
 * _internalCallbackOnClick.
 */
public class ActivitySettingLayoutBindingImpl extends ActivitySettingLayoutBinding implements IndexedClickListener.ClickCallback {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are located by resource id to their slot in the bindings array; slots 12 to
     * 19 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers must agree with the indices the private constructor reads; for
        // example slot 18 is cast to ImageView there.
        sViewsWithIds.put(R.id.my_settings_privac, 12);
        sViewsWithIds.put(R.id.my_settings_agreement, 13);
        sViewsWithIds.put(R.id.my_settings_order_inventory, 14);
        sViewsWithIds.put(R.id.my_settings_off, 15);
        sViewsWithIds.put(R.id.my_settings_person_inventory, 16);
        sViewsWithIds.put(R.id.my_settings_feedback, 17);
        sViewsWithIds.put(R.id.my_custom_line, 18);
        sViewsWithIds.put(R.id.my_settings_edition, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elvitec.picture.widget.GalleryActionBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * The listeners are final and built once in the constructor; executeBindings only attaches
     * them, and only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the inflated root and fills a 20-slot array (indices 0 to 19), which the
     * private constructor then unpacks.
     */
    public ActivitySettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in the layout, or a ClassCastException is
     * thrown during construction.
     */
    private ActivitySettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can listen to at once, matching
        // registration slots 0, 1 and 2 used by executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            );
        // Clearing each bound view's tag removes the marker it carried in the layout for lookup;
        // setRootTag below then ties this binding to the root view.
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elvitec.picture.widget.GalleryActionBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new app.binding.callback.IndexedClickListener(this, 1);
        // Field suffixes and listener numbers are not in the same order, so look up by the number:
        // for example 9 (mCallback67) ends in loginOut and 1 (mCallback59) ends in privateClick.
        mCallback67 = new app.binding.callback.IndexedClickListener(this, 9);
        mCallback65 = new app.binding.callback.IndexedClickListener(this, 7);
        mCallback64 = new app.binding.callback.IndexedClickListener(this, 6);
        mCallback62 = new app.binding.callback.IndexedClickListener(this, 4);
        mCallback60 = new app.binding.callback.IndexedClickListener(this, 2);
        mCallback66 = new app.binding.callback.IndexedClickListener(this, 8);
        mCallback63 = new app.binding.callback.IndexedClickListener(this, 5);
        mCallback61 = new app.binding.callback.IndexedClickListener(this, 3);
        // Must come after all fields are set: it sets only the full-rebind bit and schedules
        // executeBindings, which then reads every model field and attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x10, the full-rebind bit. The masks 0x19, 0x1a and 0x1c in
     * executeBindings all contain it, so every field is re-read and the click listeners are
     * attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a change and the next executeBindings,
     * which clears them.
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
     * Only variable id 31 is handled, the same id that setSettingViewModel reports through
     * notifyPropertyChanged. Any other id returns false and changes nothing, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setSettingViewModel((com.elvitec.picture.home.mypage.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which every field mask includes, so swapping the view model re-reads all three
     * fields and moves the registrations to the new model's observables. With a null model the
     * text is set to null and both login-dependent views become GONE.
     */
    @Override
    public void setSettingViewModel(@Nullable com.elvitec.picture.home.mypage.setting.SettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration: 0 is isLogin, 1 is
     * actionListener and 2 is versionName. Returning true asks for a rebind, and an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingViewModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSettingViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 2 :
                return onChangeSettingViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingViewModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> SettingViewModelIsLogin, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableField.set reports; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0x19, so a login change re-applies visibility
                    // and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> SettingViewModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x1a, so just the title bar listener is
                    // re-applied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> SettingViewModelVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 appears only in mask 0x1c, so just the version text is re-applied.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that lands while binding runs
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever the model or one of its fields is null: null text, false
        // for login (hence GONE), and a null action listener.
        java.lang.String settingViewModelVersionNameGet = null;
        int boolean0ViewVisibility = 0;
        com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> settingViewModelActionListener = null;
        boolean settingViewModelIsLoginGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> settingViewModelIsLogin = null;
        androidx.databinding.ObservableField<java.lang.String> settingViewModelVersionName = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener settingViewModelActionListenerGet = null;

        // 0x1f covers bits 0 to 4, so this block runs for any pending change at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is isLogin (0x1) plus model (0x8) plus full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (settingViewModel != null) {
                        // read settingViewModel.isLogin
                        settingViewModelIsLogin = settingViewModel.isLogin;
                    }
                    // This runs even when the field is null, so a previous model's isLogin stops
                    // being observed.
                    updateRegistration(0, settingViewModelIsLogin);


                    // safeUnbox turns a null Boolean into false.
                    if (settingViewModelIsLogin != null) {
                        // read settingViewModel.isLogin.get()
                        settingViewModelIsLoginGet = ViewDataBinding.safeUnbox(settingViewModelIsLogin.get());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(settingViewModelIsLoginGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read settingViewModel.isLogin.get() ? View.VISIBLE : View.GONE
                    boolean0ViewVisibility = (settingViewModelIsLoginGet) ? View.VISIBLE : View.GONE;
            }
            // Mask 0x1a is actionListener (0x2) plus model plus full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (settingViewModel != null) {
                        // read settingViewModel.actionListener
                        settingViewModelActionListener = settingViewModel.actionListener;
                    }
                    // Slot 1 is what onFieldChange later receives for this field; passing null
                    // drops the old observer.
                    updateRegistration(1, settingViewModelActionListener);


                    if (settingViewModelActionListener != null) {
                        // read settingViewModel.actionListener.get()
                        settingViewModelActionListenerGet = settingViewModelActionListener.get();
                    }
            }
            // Mask 0x1c is versionName (0x4) plus model plus full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (settingViewModel != null) {
                        // read settingViewModel.versionName
                        settingViewModelVersionName = settingViewModel.versionName;
                    }
                    // Slot 2 is what onFieldChange later receives for this field.
                    updateRegistration(2, settingViewModelVersionName);


                    if (settingViewModelVersionName != null) {
                        // read settingViewModel.versionName.get()
                        settingViewModelVersionNameGet = settingViewModelVersionName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full rebind (0x10) attaches the listeners. Each listener reads
            // mSettingViewModel when clicked, so swapping the model does not require attaching
            // them again.
            this.ivRight.setOnClickListener(mCallback66);
            this.mboundView11.setOnClickListener(mCallback67);
            this.mboundView2.setOnClickListener(mCallback59);
            this.mboundView3.setOnClickListener(mCallback60);
            this.mboundView4.setOnClickListener(mCallback61);
            this.mboundView5.setOnClickListener(mCallback62);
            this.mboundView6.setOnClickListener(mCallback63);
            this.mboundView7.setOnClickListener(mCallback64);
            this.mboundView8.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // MyBindingAdapter receives null when the model or its actionListener field is null.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.mboundView1, settingViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text is set to null when the model or its versionName field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, settingViewModelVersionNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: setting isLogin to true gives dirty 0x1. Since 0x1 & 0x19 is not 0, VISIBLE
            // is applied to mboundView11 (target of loginOut) and mboundView5 (target of
            // writeOff). The listener and text blocks are skipped because 0x1 & 0x1a and 0x1 &
            // 0x1c are both 0.
            this.mboundView11.setVisibility(boolean0ViewVisibility);
            this.mboundView5.setVisibility(boolean0ViewVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the number given to the listener that fired. Each case re-reads
        // mSettingViewModel and does nothing when it is null, so clicks that arrive before a model
        // is set are dropped.
        switch(sourceId) {
            // Number 1 comes from mboundView2.
            case 1: {
                // settingViewModel != null
                boolean settingViewModelJavaLangObjectNull = false;
                // settingViewModel
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;



                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {


                    settingViewModel.privateClick();
                }
                break;
            }
            // Number 2 comes from mboundView3.
            case 2: {
                // settingViewModel != null
                boolean settingViewModelJavaLangObjectNull = false;
                // settingViewModel
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;



                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {


                    settingViewModel.protocolClick();
                }
                break;
            }
            // Number 3 comes from mboundView4.
            case 3: {
                // settingViewModel != null
                boolean settingViewModelJavaLangObjectNull = false;
                // settingViewModel
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;



                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {


                    settingViewModel.orderInventory();
                }
                break;
            }
            // Number 4 comes from mboundView5, which is only VISIBLE while isLogin is true.
            case 4: {
                // settingViewModel != null
                boolean settingViewModelJavaLangObjectNull = false;
                // settingViewModel
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;



                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {


                    settingViewModel.writeOff();
                }
                break;
            }
            // Number 5 comes from mboundView6.
            case 5: {
                // settingViewModel != null
                boolean settingViewModelJavaLangObjectNull = false;
                // settingViewModel
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;



                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {


                    settingViewModel.personInventory();
                }
                break;
            }
            // Number 6 comes from mboundView7.
            case 6: {
                // settingViewModel != null
                boolean settingViewModelJavaLangObjectNull = false;
                // settingViewModel
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;



                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {


                    settingViewModel.insertFeedBack();
                }
                break;
            }
            // Number 7 comes from mboundView8; number 8 below, from ivRight, calls the same
            // clickPhone.
            case 7: {
                // settingViewModel != null
                boolean settingViewModelJavaLangObjectNull = false;
                // settingViewModel
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;



                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {


                    settingViewModel.clickPhone();
                }
                break;
            }
            case 8: {
                // settingViewModel != null
                boolean settingViewModelJavaLangObjectNull = false;
                // settingViewModel
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;



                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {


                    settingViewModel.clickPhone();
                }
                break;
            }
            // Number 9 comes from mboundView11, which is only VISIBLE while isLogin is true.
            case 9: {
                // settingViewModel != null
                boolean settingViewModelJavaLangObjectNull = false;
                // settingViewModel
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;



                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {


                    settingViewModel.loginOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingViewModel.isLogin
        flag 1 (0x2L): settingViewModel.actionListener
        flag 2 (0x4L): settingViewModel.versionName
        flag 3 (0x8L): settingViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
