/*
 * Connects a test screen's layout to a TestViewModel. The constructor finds the root and seven
 * child views once. It gives six buttons IndexedClickListener instances whose indices route clicks
 * into _internalCallbackOnClick, which calls one view-model method per index. The bit set
 * mDirtyFlags, guarded by synchronized(this), is shared by the setter, the field-change callbacks
 * and executeBindings: the first two set bits and request a rebind, and executeBindings takes and
 * clears them, then refreshes only the views whose inputs changed. The observable fields
 * crypSwitch and mContent are registered as local slots 0 and 1, so their changes come back
 * through onFieldChange.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTestBindingImpl extends ActivityTestBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    /**
     * Both lookup tables are null: there are no included layouts and no views found by resource
     * id, so mapBindings fills every slot of the bindings array from the views' tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    @Nullable
    private final android.view.View.OnClickListener mCallback235;
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    @Nullable
    private final android.view.View.OnClickListener mCallback236;
    @Nullable
    private final android.view.View.OnClickListener mCallback234;

    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots for updateRegistration (crypSwitch at 0, mContent at
        // 1), and the casts pass the array slots to the parent constructor in its parameter order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each located view has its tag cleared once it has been mapped into a field.
        this.bt1.setTag(null);
        this.bt2.setTag(null);
        this.bt3.setTag(null);
        this.bt5.setTag(null);
        this.bt6.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback239 = new app.binding.callback.IndexedClickListener(this, 6);
        mCallback237 = new app.binding.callback.IndexedClickListener(this, 4);
        mCallback235 = new app.binding.callback.IndexedClickListener(this, 2);
        mCallback238 = new app.binding.callback.IndexedClickListener(this, 5);
        mCallback236 = new app.binding.callback.IndexedClickListener(this, 3);
        mCallback234 = new app.binding.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, yet every check in executeBindings still passes, because 0xf, 0xd and 0xe
     * all contain 0x8 (0x8 & 0xd = 0x8). So a full invalidation reloads both texts and reattaches
     * the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the all-ones starting value before the
     * first invalidation.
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
     * Only variable id 36 is accepted and routed to setTestViewModel. Any other id returns false
     * and changes nothing, and a non-TestViewModel value under id 36 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setTestViewModel((com.elvitec.picture.home.mypage.feed.TestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both the 0xd and 0xe masks, so a new model (or null) reloads both texts and
     * moves both registrations to the new model's fields. With null, crypSwitch reads as null,
     * safeUnbox gives false, the negation is true and the button takes the first label, while
     * tvContent gets null text.
     */
    @Override
    public void setTestViewModel(@Nullable com.elvitec.picture.home.mypage.feed.TestViewModel TestViewModel) {
        this.mTestViewModel = TestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration, 0 for crypSwitch and 1 for mContent.
     * Any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTestViewModelCrypSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTestViewModelMContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true, which asks for a rebind. Other property ids
     * leave the flags alone.
     */
    private boolean onChangeTestViewModelCrypSwitch(androidx.databinding.ObservableField<java.lang.Boolean> TestViewModelCrypSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for crypSwitch, but it marks bit 0x2, which only the mContent path (mask 0xe)
     * reads.
     */
    private boolean onChangeTestViewModelMContent(androidx.databinding.ObservableField<java.lang.String> TestViewModelMContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change arriving during this pass sets
     * fresh bits and triggers another pass instead of being cleared unseen.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String testViewModelCrypSwitchViewText = null;
        com.elvitec.picture.home.mypage.feed.TestViewModel testViewModel = mTestViewModel;
        androidx.databinding.ObservableField<java.lang.String> testViewModelMContent = null;
        java.lang.Boolean testViewModelCrypSwitchGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> testViewModelCrypSwitch = null;
        boolean testViewModelCrypSwitchGetValueNullableFalseTestViewModelCrypSwitchGetValue = false;
        java.lang.String testViewModelMContentGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is crypSwitch (0x1), model (0x4) and invalidate (0x8). A change to mContent
            // alone (0x2) skips this block and leaves the button text untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (testViewModel != null) {
                        // read testViewModel.crypSwitch
                        testViewModelCrypSwitch = testViewModel.crypSwitch;
                    }
                    // updateRegistration runs before the value is read, so the field now in use is
                    // observed, and a null field drops the old observer in slot 0.
                    updateRegistration(0, testViewModelCrypSwitch);


                    if (testViewModelCrypSwitch != null) {
                        // read testViewModel.crypSwitch.get()
                        testViewModelCrypSwitchGetValue = testViewModelCrypSwitch.get();
                    }


                    // read !testViewModel.crypSwitch.get()
                    testViewModelCrypSwitchGetValueNullableFalseTestViewModelCrypSwitchGetValue = !safeUnbox(testViewModelCrypSwitchGetValue);
                    // Bits 0x20 and 0x10 record, in the local copy only, whether the negated value
                    // came out true or false, per the flag map at the end of the class. Example:
                    // crypSwitch holding true gives negation false, so 0x10 is set and the second
                    // label is used.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(testViewModelCrypSwitchGetValueNullableFalseTestViewModelCrypSwitchGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // label of the encryption switch button
                    testViewModelCrypSwitchViewText = testViewModelCrypSwitchGetValueNullableFalseTestViewModelCrypSwitchGetValue ? "\u52a0\u5bc6\u5173" : "\u52a0\u5bc6\u5f00";
            }

            // 0xe is mContent (0x2), model and invalidate, so a crypSwitch-only change (0x1) does
            // not touch tvContent.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (testViewModel != null) {
                        // read testViewModel.mContent
                        testViewModelMContent = testViewModel.mContent;
                    }
                    updateRegistration(1, testViewModelMContent);


                    if (testViewModelMContent != null) {
                        // read testViewModel.mContent.get()
                        testViewModelMContentGet = testViewModelMContent.get();
                    }
            }
        }
        // Only invalidateAll sets 0x8, so listeners are attached on the first pass and after later
        // full invalidations, not when the model is replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bt1.setOnClickListener(mCallback234);
            this.bt2.setOnClickListener(mCallback237);
            this.bt3.setOnClickListener(mCallback238);
            this.bt5.setOnClickListener(mCallback235);
            this.bt6.setOnClickListener(mCallback236);
            this.mboundView7.setOnClickListener(mCallback239);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, testViewModelCrypSwitchViewText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, testViewModelMContentGet);
        }
    }
    /**
     * The model is read at click time, so a click reaches whichever model is set then, and a null
     * model makes every click a no-op. Traced through the constructor and executeBindings: bt1
     * gives 1 (loginOne), bt5 2 (outOfDateToken), bt6 3 (getMoment), bt2 4 (loginTwo), bt3 5
     * (loginThree) and mboundView7 6 (closePermissio). Any other sourceId does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // testViewModel != null
        boolean testViewModelJavaLangObjectNull = false;
        // testViewModel
        com.elvitec.picture.home.mypage.feed.TestViewModel testViewModel = mTestViewModel;



        switch(sourceId) {
            case 1: {
                // testViewModel != null
                testViewModelJavaLangObjectNull = (testViewModel) != (null);
                if (testViewModelJavaLangObjectNull) {
                    // testViewModel.loginOne()
                    testViewModel.loginOne();
                }
                break;
            }
            case 2: {
                // testViewModel != null
                testViewModelJavaLangObjectNull = (testViewModel) != (null);
                if (testViewModelJavaLangObjectNull) {
                    // testViewModel.outOfDateToken()
                    testViewModel.outOfDateToken();
                }
                break;
            }
            case 3: {
                // testViewModel != null
                testViewModelJavaLangObjectNull = (testViewModel) != (null);
                if (testViewModelJavaLangObjectNull) {
                    // testViewModel.getMoment()
                    testViewModel.getMoment();
                }
                break;
            }
            case 4: {
                // testViewModel != null
                testViewModelJavaLangObjectNull = (testViewModel) != (null);
                if (testViewModelJavaLangObjectNull) {
                    // testViewModel.loginTwo()
                    testViewModel.loginTwo();
                }
                break;
            }
            case 5: {
                // testViewModel != null
                testViewModelJavaLangObjectNull = (testViewModel) != (null);
                if (testViewModelJavaLangObjectNull) {
                    // testViewModel.loginThree()
                    testViewModel.loginThree();
                }
                break;
            }
            case 6: {
                // testViewModel != null
                testViewModelJavaLangObjectNull = (testViewModel) != (null);
                if (testViewModelJavaLangObjectNull) {
                    // testViewModel.closePermissio()
                    testViewModel.closePermissio();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testViewModel.crypSwitch
        flag 1 (0x2L): testViewModel.mContent
        flag 2 (0x4L): testViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !testViewModel.crypSwitch.get() is false
        flag 5 (0x20L): !testViewModel.crypSwitch.get() is true
    flag mapping end*/
}
