/*
 * Declares the typed view handles and the two bindable variables, data and smartCutoutViewModel,
 * for the smart template item layout, and provides static inflate and bind entry points. The
 * concrete setters are in SmartTemplateItemLayoutBindingImpl, which inflateInternal and bind
 * return for this layout id. The getters here only read the fields that those setters write.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;

/**
 * Base binding for R.layout.smart_template_item_layout; the Impl supplies the setters.
 */
public abstract class SmartTemplateItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView download;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final TextView tvName;
    /**
     * This field is written only by setData and is read when the row is clicked, so it must hold
     * this row's entity before a click can act.
     */
    @Bindable
    public LabelSourceEntity mData;
    /**
     * This field is written only by setSmartCutoutViewModel; a click does nothing while it is
     * null.
     */
    @Bindable
    public SmartCutoutViewModel mSmartCutoutViewModel;

    /**
     * _localFieldCount is the number of observable fields SmartTemplateItemLayoutBindingImpl tracks: 0.
     */
    public SmartTemplateItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView download
        , ImageView iv
        , RelativeLayout layout
        , TextView tvName
    ) {
        // The base class needs the local field count to size its observer slots, so it is passed
        // in before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.download = download;
        this.iv = iv;
        this.layout = layout;
        this.tvName = tvName;
    }
    /**
     * Callers should go through this setter rather than writing mData, because only the setter
     * marks the binding dirty and notifies property listeners.
     */
    public abstract void setData(@Nullable LabelSourceEntity Data);
    @Nullable
    public LabelSourceEntity getData() {
        return mData;
    }
    public abstract void setSmartCutoutViewModel(@Nullable SmartCutoutViewModel SmartCutoutViewModel);
    @Nullable
    public SmartCutoutViewModel getSmartCutoutViewModel() {
        return mSmartCutoutViewModel;
    }
    @NonNull
    public static SmartTemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both non-deprecated overloads pass DataBindingUtil's default component, so they behave
        // the same as the component variants given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartTemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmartTemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated without a parent and never attached, so the root's layout params
        // from a parent are not applied; use the four-argument form to inflate against the list's
        // parent.
        return ViewDataBinding.<SmartTemplateItemLayoutBinding>inflateInternal(inflater, R.layout.smart_template_item_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static SmartTemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to the given parent, and the returned binding
        // is the same in either case.
        return ViewDataBinding.<SmartTemplateItemLayoutBinding>inflateInternal(inflater, R.layout.smart_template_item_layout, root, attachToRoot, component);
    }
    public static SmartTemplateItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SmartTemplateItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root was inflated from smart_template_item_layout.
        return (SmartTemplateItemLayoutBinding)bind(component, view, R.layout.smart_template_item_layout);
    }
}
