/*
 * Abstract binding for the fragment_new_year layout. It holds seventeen of the layout's views as
 * public final fields, along with a bindable NewYearFragmentViewModel. The static inflate and bind
 * factories all pass R.layout.fragment_new_year to ViewDataBinding, which builds the concrete
 * subclass that implements setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.home.newyear.NewYearFragmentViewModel;

/**
 * Callers hold this type, while the concrete subclass supplies setViewModel and the binding logic.
 */
public abstract class FragmentNewYearBinding extends ViewDataBinding {

    @NonNull
    public final TextView configTitle;

    @NonNull
    public final TextView copyNumberSuccess;

    @NonNull
    public final ImageView iconCloseRule;

    @NonNull
    public final ImageView iconFinger;

    @NonNull
    public final ImageView openVip;

    @NonNull
    public final TextView personDesc;

    @NonNull
    public final ConstraintLayout personInfoLayout;

    @NonNull
    public final TextView personName;

    @NonNull
    public final ImageView personalIcon;

    @NonNull
    public final View placeholder;

    @NonNull
    public final LinearLayout redPackPromptLayout;

    @NonNull
    public final RecyclerView redPackRecycler;

    @NonNull
    public final ImageView ruleImage;

    @NonNull
    public final ConstraintLayout signConfigLayout;

    @NonNull
    public final RecyclerView signRecycler;

    @NonNull
    public final LinearLayout signRuleLayout;

    @NonNull
    public final View vipPackageRlyt;

    /**
     * Stays null until something assigns it, and getViewModel returns it as is.
     */
    @Bindable
    public NewYearFragmentViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and gives the number of observable
     * slots the subclass registers. The view arguments are stored in the order given, so the
     * subclass must pass them in this same order.
     */
    public FragmentNewYearBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView configTitle, TextView copyNumberSuccess, ImageView iconCloseRule, ImageView iconFinger, ImageView openVip, TextView personDesc, ConstraintLayout personInfoLayout, TextView personName, ImageView personalIcon, View placeholder, LinearLayout redPackPromptLayout, RecyclerView redPackRecycler, ImageView ruleImage, ConstraintLayout signConfigLayout, RecyclerView signRecycler, LinearLayout signRuleLayout, View vipPackageRlyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configTitle = configTitle;
        this.copyNumberSuccess = copyNumberSuccess;
        this.iconCloseRule = iconCloseRule;
        this.iconFinger = iconFinger;
        this.openVip = openVip;
        this.personDesc = personDesc;
        this.personInfoLayout = personInfoLayout;
        this.personName = personName;
        this.personalIcon = personalIcon;
        this.placeholder = placeholder;
        this.redPackPromptLayout = redPackPromptLayout;
        this.redPackRecycler = redPackRecycler;
        this.ruleImage = ruleImage;
        this.signConfigLayout = signConfigLayout;
        this.signRecycler = signRecycler;
        this.signRuleLayout = signRuleLayout;
        this.vipPackageRlyt = vipPackageRlyt;
    }

    /**
     * Declared abstract here, so whether and when mViewModel changes depends on the implementing
     * class.
     */
    public abstract void setViewModel(@Nullable NewYearFragmentViewModel viewModel);

    @Nullable
    public NewYearFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * and the view is not added to it.
     */
    @NonNull
    public static FragmentNewYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the new root view has no layout parameters
     * from a parent.
     */
    @Deprecated
    @NonNull
    public static FragmentNewYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewYearBinding>inflateInternal(inflater, R.layout.fragment_new_year, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewYearBinding>inflateInternal(inflater, R.layout.fragment_new_year, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated fragment_new_year layout. The layout id is passed
     * along at 698 and the result is cast to this type.
     */
    public static FragmentNewYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewYearBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNewYearBinding)bind(component, view, R.layout.fragment_new_year);
    }
}
