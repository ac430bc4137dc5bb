/*
 * Wires three clickable views of the global login layout to a GlobalLoginViewModel. It observes no
 * fields, so the only dirty bits are 0x1 for setModel and 0x2 for invalidateAll. executeBindings
 * acts only on 0x2, attaching three IndexedClickListener instances. Each listener carries its own
 * source id, and clicks come back to _internalCallbackOnClick, which reads the current model and
 * calls the matching action.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class ActivityGlobalLoginBindingImpl extends ActivityGlobalLoginBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 4 to 7 of the eight-slot bindings array; slots 0 to 3 come
        // from binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_wechat_img, 4);
        sViewsWithIds.put(R.id.login_wechat_bt, 5);
        sViewsWithIds.put(R.id.agreement_check, 6);
        sViewsWithIds.put(R.id.agreement_desc, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    public ActivityGlobalLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGlobalLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: onFieldChange has no cases and no updateRegistration call is
        // made.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.jumpLoginText.setTag(null);
        this.loginOther.setTag(null);
        this.loginWechatLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new IndexedClickListener(this, 3);
        mCallback180 = new IndexedClickListener(this, 1);
        mCallback181 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 gates the listener wiring; assigning rather than ORing also
                // replaces the all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Variable id 18 is the model; any other id returns false and changes nothing.
        if (18 == variableId) {
            setModel((com.elvitec.picture.home.mypage.person.GlobalLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.home.mypage.person.GlobalLoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 matches no check in executeBindings, so a new model triggers a pass that
            // touches no view; the listeners read mModel only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the pass after invalidateAll; they hold no model, so they
        // stay valid across setModel calls.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids: jumpLoginText uses 1, loginWechatLayout 2 and loginOther 3, and
            // _internalCallbackOnClick switches on these same numbers.
            this.jumpLoginText.setOnClickListener(mCallback180);
            this.loginOther.setOnClickListener(mCallback182);
            this.loginWechatLayout.setOnClickListener(mCallback181);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModel at click time, so with no model set the click does nothing; an
        // unknown sourceId matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                com.elvitec.picture.home.mypage.person.GlobalLoginViewModel Model = mModel;
                if ((Model) != null) {
                    Model.skinLogin();
                }
                break;
            }
            case 2: {
                com.elvitec.picture.home.mypage.person.GlobalLoginViewModel Model = mModel;
                if ((Model) != null) {
                    Model.loginWechat();
                }
                break;
            }
            case 3: {
                com.elvitec.picture.home.mypage.person.GlobalLoginViewModel Model = mModel;
                if ((Model) != null) {
                    Model.otherLoginWay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
