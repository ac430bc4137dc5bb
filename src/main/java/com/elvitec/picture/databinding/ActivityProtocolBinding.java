/*
 * Gives typed access to the nine views of activity_protocol and to its one layout variable, a
 * ProtocolViewModel, plus the static factories that inflate or bind that layout. View fields are
 * fixed by the constructor, while the variable is a mutable bindable field whose setter is
 * abstract and implemented by the concrete subclass. Every factory ends in inflateInternal or bind
 * with the activity_protocol resource and, when none is given, the DataBindingUtil default
 * component.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.protocol.ProtocolViewModel;

/**
 * Base binding for R.layout.activity_protocol: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ActivityProtocolBinding extends ViewDataBinding {
    /**
     * Non-null: the subclass supplies each view from the inflated layout, so callers need no id
     * lookups.
     */
    @NonNull
    public final ImageView bottomLogo;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivHeadOne;
    @NonNull
    public final RelativeLayout picture;
    @NonNull
    public final LinearLayout rlProtocol;
    @NonNull
    public final RelativeLayout sdLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPermission;
    /**
     * Null until a model is assigned; writing this public field directly skips
     * setProtocolViewModel and whatever refresh that setter performs.
     */
    @Bindable
    public ProtocolViewModel mProtocolViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ActivityProtocolBindingImpl passes 4.
     */
    public ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bottomLogo
        , ImageView ivHead
        , ImageView ivHeadOne
        , RelativeLayout picture
        , LinearLayout rlProtocol
        , RelativeLayout sdLayout
        , TextView title
        , TextView tvContent
        , TextView tvPermission
    ) {
        // The base sizes its observer table from _localFieldCount before the view references are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLogo = bottomLogo;
        this.ivHead = ivHead;
        this.ivHeadOne = ivHeadOne;
        this.picture = picture;
        this.rlProtocol = rlProtocol;
        this.sdLayout = sdLayout;
        this.title = title;
        this.tvContent = tvContent;
        this.tvPermission = tvPermission;
    }
    /**
     * Callers should use this rather than assigning mProtocolViewModel, so the subclass's setter
     * logic runs.
     */
    public abstract void setProtocolViewModel(@Nullable ProtocolViewModel ProtocolViewModel);
    @Nullable
    public ProtocolViewModel getProtocolViewModel() {
        // Returns the stored reference as is; null when no model was set.
        return mProtocolViewModel;
    }
    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingUtil default component, which is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached until the caller attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged; with attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, component);
    }
    public static ActivityProtocolBinding bind(@NonNull View view) {
        // The view must come from an activity_protocol inflation, since that layout id selects the
        // binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProtocolBinding)bind(component, view, R.layout.activity_protocol);
    }
}
