/*
 * Holds the typed view references and the bindable settings view model for
 * R.layout.activity_setting_layout, plus static factories that either inflate that layout or wrap
 * a view that is already inflated. The overloads that take no component fill in DataBindingUtil's
 * default component and pass through to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding, so every path builds a binding for this one layout. A subclass has to implement
 * setSettingViewModel.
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
import com.elvitec.picture.home.mypage.setting.SettingViewModel;

/**
 * Base binding for R.layout.activity_setting_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ActivitySettingLayoutBinding extends ViewDataBinding {
    /**
     * The nine ImageView fields are final and assigned only in the constructor, so each keeps
     * pointing at the view it was given at inflation for the life of the binding.
     */
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView myCustomLine;
    @NonNull
    public final ImageView mySettingsAgreement;
    @NonNull
    public final ImageView mySettingsEdition;
    @NonNull
    public final ImageView mySettingsFeedback;
    @NonNull
    public final ImageView mySettingsOff;
    @NonNull
    public final ImageView mySettingsOrderInventory;
    @NonNull
    public final ImageView mySettingsPersonInventory;
    @NonNull
    public final ImageView mySettingsPrivac;
    /**
     * Only getSettingViewModel reads this field here, and it stays null until something assigns
     * it.
     */
    @Bindable
    public SettingViewModel mSettingViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ActivitySettingLayoutBindingImpl passes 3.
     */
    public ActivitySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRight
        , ImageView myCustomLine
        , ImageView mySettingsAgreement
        , ImageView mySettingsEdition
        , ImageView mySettingsFeedback
        , ImageView mySettingsOff
        , ImageView mySettingsOrderInventory
        , ImageView mySettingsPersonInventory
        , ImageView mySettingsPrivac
    ) {
        // ViewDataBinding sizes its table of observed-field listeners from _localFieldCount, so
        // the count must cover every slot the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.myCustomLine = myCustomLine;
        this.mySettingsAgreement = mySettingsAgreement;
        this.mySettingsEdition = mySettingsEdition;
        this.mySettingsFeedback = mySettingsFeedback;
        this.mySettingsOff = mySettingsOff;
        this.mySettingsOrderInventory = mySettingsOrderInventory;
        this.mySettingsPersonInventory = mySettingsPersonInventory;
        this.mySettingsPrivac = mySettingsPrivac;
    }
    public abstract void setSettingViewModel(@Nullable SettingViewModel SettingViewModel);
    @Nullable
    public SettingViewModel getSettingViewModel() {
        return mSettingViewModel;
    }
    @NonNull
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root, but the returned binding
        // still refers to the layout's own root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against a
        // container and the view stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, root, attachToRoot, component);
    }
    public static ActivitySettingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_setting_layout, because the layout id
        // passed here decides which binding class is built, and that class is what gets cast.
        return (ActivitySettingLayoutBinding)bind(component, view, R.layout.activity_setting_layout);
    }
}
