/*
 * Concrete binding for a red-pack item. It wires two click listeners: the TextView in slot 1 calls
 * model.copyRedeem with the pickup code from data, and remove calls model.lookFlow. Both listeners
 * are attached on the full-refresh pass (flag 0x8). setModel and setData mark bits and request a
 * rebind, while setPosition only stores its value, so bit 0x2 is never set by this code. Clicks
 * read mModel and mData when they fire, so nothing else on screen depends on the variables.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import app.binding.callback.IndexedClickListener;

public class RedPackItemViewBindingImpl extends RedPackItemViewBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 3 to 8; slots 0 to 2 are cardLottie (the root), the unnamed
        // TextView and remove, which are found by tag, and their tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.ma_count, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mCallback34 is id 2 on remove; mCallback33 is id 1 on the slot-1 TextView.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public RedPackItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, the highest index (8) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RedPackItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cardLottie is passed bindings[0], so it is also the layout's root view.
        super(bindingComponent, root, 0
            , (com.cyranor.widget.cardview.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.cardLottie.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.remove.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new IndexedClickListener(this, 2);
        mCallback33 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests, so this pass attaches both listeners.
                mDirtyFlags = 0x8L;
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
        // 18, 27 and 3 select model, position and data; an unknown id returns false, and an object
        // of the wrong type throws ClassCastException.
        if (18 == variableId) {
            setModel((com.elvitec.picture.home.newyear.NewYearFragmentViewModel) variable);
        }
        else if (27 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.SignInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvitec.picture.home.newyear.NewYearFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Unlike the other setters, there is no dirty bit, no notify and no rebind; since nothing
        // reads the position, storing it is enough.
        this.mPosition = Position;
    }
    public void setData(@Nullable com.elvitec.picture.entity.SignInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Tap on the slot-1 TextView: model is checked first, then data; if either is null,
            // the tap does nothing.
            case 1: {
                // localize variables for thread safety
                // model
                com.elvitec.picture.home.newyear.NewYearFragmentViewModel model = mModel;
                // data
                com.elvitec.picture.entity.SignInfo data = mData;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {



                        // Only the pickup code from the current SignInfo is passed, read at the
                        // moment of the tap.
                        model.copyRedeem(data.getPickupCode());
                    }
                }
                break;
            }
            // Tap on remove: only the model is needed, so a null data value does not block this
            // action.
            case 2: {
                // localize variables for thread safety
                // model
                com.elvitec.picture.home.newyear.NewYearFragmentViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.lookFlow();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are reattached only on a full refresh; setModel or setData alone leave the
        // views untouched.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback33);
            this.remove.setOnClickListener(mCallback34);
        }
    }
}
