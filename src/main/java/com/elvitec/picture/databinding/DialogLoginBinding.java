/*
 * Exposes the six tagged views of the dialog_login layout as final fields and gives static entry
 * points to inflate that layout or bind an inflated one. The check box is typed as
 * AppCompatCheckBox and clRoot as ConstraintLayout, so callers get those types without casting.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call inflateInternal or bind with R.layout.dialog_login. The concrete
 * subclass supplies the looked-up views through the constructor.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Base binding for R.layout.dialog_login; the Impl supplies the setters.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final LinearLayout checkBoxParLay;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView closeBut;
    @NonNull
    public final TextView privacyContent;
    @NonNull
    public final TextView wechatLogin;

    /**
     * _localFieldCount is the number of observable fields DialogLoginBindingImpl tracks: 0.
     */
    public DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkBox
        , LinearLayout checkBoxParLay
        , ConstraintLayout clRoot
        , ImageView closeBut
        , TextView privacyContent
        , TextView wechatLogin
    ) {
        // The base class is set up first; the six assignments after it are the only writes to
        // these final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.checkBoxParLay = checkBoxParLay;
        this.clRoot = clRoot;
        this.closeBut = closeBut;
        this.privacyContent = privacyContent;
        this.wechatLogin = wechatLogin;
    }
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false the tree comes back unattached, and root, if given, only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so the returned root gets no layout parameters from a
        // container.
        return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
    }
    /**
     * Attaches to a view that is already inflated instead of creating a new tree.
     */
    public static DialogLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind producing the dialog_login binding for this layout id.
        return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
    }
}
