/*
 * Holds the permission-denied layout's content text, title bar and settings link, together with
 * the bindable PermissionDeniedViewModel. It provides static inflate and bind factories for
 * R.layout.activity_permission_denied. The subclass implements setPermissionDeniedViewModel, which
 * stores the model in mPermissionDeniedViewModel and triggers a rebind.
 * getPermissionDeniedViewModel returns that field, which is null until the setter runs.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

/**
 * Base binding for R.layout.activity_permission_denied; the Impl supplies the setters.
 */
public abstract class ActivityPermissionDeniedBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final GalleryActionBar title;
    @NonNull
    public final TextView tvGoSetting;
    /**
     * Set by the subclass's setter and read by executeBindings and by the click callback at click
     * time.
     */
    @Bindable
    public PermissionDeniedViewModel mPermissionDeniedViewModel;

    /**
     * _localFieldCount is the number of observable fields ActivityPermissionDeniedBindingImpl tracks: 1.
     */
    public ActivityPermissionDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content
        , GalleryActionBar title
        , TextView tvGoSetting
    ) {
        // The count goes to ViewDataBinding, which sizes its table of watched fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.title = title;
        this.tvGoSetting = tvGoSetting;
    }
    public abstract void setPermissionDeniedViewModel(@Nullable PermissionDeniedViewModel PermissionDeniedViewModel);
    @Nullable
    public PermissionDeniedViewModel getPermissionDeniedViewModel() {
        return mPermissionDeniedViewModel;
    }
    @NonNull
    public static ActivityPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller attaches the returned root.
        return ViewDataBinding.<ActivityPermissionDeniedBinding>inflateInternal(inflater, R.layout.activity_permission_denied, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPermissionDeniedBinding>inflateInternal(inflater, R.layout.activity_permission_denied, root, attachToRoot, component);
    }
    public static ActivityPermissionDeniedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPermissionDeniedBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view has to be the root of this layout.
        return (ActivityPermissionDeniedBinding)bind(component, view, R.layout.activity_permission_denied);
    }
}
