/*
 * Holds the six views of the user-info layout as public final fields and provides static factories
 * that either inflate R.layout.activity_user_info or bind a view that has already been inflated.
 * The short inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the component-taking overloads, which pass the work to ViewDataBinding. No bindable variables
 * are declared.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldeno.lib_base.widget.TitleLayout;
import com.elvitec.picture.R;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancellationAccount;
    @NonNull
    public final TextView logout;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final ImageView userHeadImage;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userNameTitle;

    /**
     * The views arrive already located, and the constructor only stores them. _localFieldCount
     * sizes the base class's observer slots, and ActivityUserInfoBindingImpl passes 0.
     */
    public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancellationAccount
        , TextView logout
        , TitleLayout titleLayout
        , ImageView userHeadImage
        , TextView userName
        , TextView userNameTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancellationAccount = cancellationAccount;
        this.logout = logout;
        this.titleLayout = titleLayout;
        this.userHeadImage = userHeadImage;
        this.userName = userName;
        this.userNameTitle = userNameTitle;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
     * to it. Both go with the layout id to inflateInternal.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, as the overload it calls passes null and
     * false.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    /**
     * The view should be the root of an activity_user_info inflation, because the component-taking
     * overload binds against that layout id and casts the result.
     */
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }
}
