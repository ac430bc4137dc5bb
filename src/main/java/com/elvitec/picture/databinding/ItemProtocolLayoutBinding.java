/*
 * Exposes the ivHead ImageView of the item_protocol_layout layout and two bindable variables, a
 * PermissionEntity and a ProtocolViewModel. Instances come from inflate, which creates the views,
 * or from bind, which wraps an existing view from that layout. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms,
 * which call into ViewDataBinding. Data enters through the abstract setters and is read back
 * through getters that just return the fields.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.PermissionEntity;
import com.elvitec.picture.protocol.ProtocolViewModel;

/**
 * Base binding for R.layout.item_protocol_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ItemProtocolLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    /**
     * Both variables are null until their setters run, so getData and getProtocolViewModel return
     * null before then.
     */
    @Bindable
    public PermissionEntity mData;
    @Bindable
    public ProtocolViewModel mProtocolViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ItemProtocolLayoutBindingImpl passes 0.
     */
    public ItemProtocolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
    }
    public abstract void setData(@Nullable PermissionEntity Data);
    @Nullable
    public PermissionEntity getData() {
        return mData;
    }
    public abstract void setProtocolViewModel(@Nullable ProtocolViewModel ProtocolViewModel);
    @Nullable
    public ProtocolViewModel getProtocolViewModel() {
        return mProtocolViewModel;
    }
    @NonNull
    public static ItemProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root straight away. False uses root only for the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProtocolLayoutBinding>inflateInternal(inflater, R.layout.item_protocol_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProtocolLayoutBinding>inflateInternal(inflater, R.layout.item_protocol_layout, root, attachToRoot, component);
    }
    /**
     * The view must come from item_protocol_layout. The base bind result is cast to this type
     * before it is returned.
     */
    public static ItemProtocolLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProtocolLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProtocolLayoutBinding)bind(component, view, R.layout.item_protocol_layout);
    }
}
