/*
 * Wraps R.layout.activity_vippackage, whose only named view is a FrameLayout container, together
 * with one bindable VipPackageViewModel. The two non-deprecated factories forward to the
 * deprecated ones with the default binding component. Those in turn call
 * ViewDataBinding.inflateInternal or bind with the same layout id, so all entry points yield the
 * same concrete subclass. The view field is final and set once by the constructor. The model is
 * stored by the subclass's setModel and read back by getModel.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.myvip.VipPackageViewModel;

/**
 * Base binding for R.layout.activity_vippackage: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ActivityVippackageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @Bindable
    public VipPackageViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ActivityVippackageBindingImpl passes 0.
     */
    public ActivityVippackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
    /**
     * Left abstract here; the subclass owns the work of pushing the model into the layout.
     */
    public abstract void setModel(@Nullable VipPackageViewModel Model);
    @Nullable
    public VipPackageViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityVippackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVippackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVippackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the inflated hierarchy is returned unattached
        // and the caller must add it to a parent itself.
        return ViewDataBinding.<ActivityVippackageBinding>inflateInternal(inflater, R.layout.activity_vippackage, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityVippackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVippackageBinding>inflateInternal(inflater, R.layout.activity_vippackage, root, attachToRoot, component);
    }
    public static ActivityVippackageBinding bind(@NonNull View view) {
        // Looks up the default component so a plain bind(view) behaves like the deprecated
        // two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVippackageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVippackageBinding)bind(component, view, R.layout.activity_vippackage);
    }
}
