/*
 * Holds the 21 view references of the my layout and the bindable MyFragmentViewModel, and provides
 * static inflate and bind factories for R.layout.activity_my. The constructor only stores the
 * views that the subclass hands over, in the order of its parameters. Storing the view model and
 * rebinding are left to the subclass's setMyViewModel. getMyViewModel reads mMyViewModel directly,
 * so it returns whatever the last setter stored, or null before any call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.MyFragmentViewModel;
import com.elvitec.picture.widget.ScrollViewPager;
import com.seldeno.next.common.commonwidget.indicator.MagicIndicator;

/**
 * Base binding for R.layout.activity_my: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ActivityMyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout center;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    public final ImageView ivPuzzle;
    @NonNull
    public final ImageView ivSmart;
    @NonNull
    public final ImageView left;
    @NonNull
    public final MagicIndicator magicIndicatorMy;
    @NonNull
    public final TextView openVip;
    @NonNull
    public final TextView personDesc;
    @NonNull
    public final ImageView personEdit;
    @NonNull
    public final ConstraintLayout personInfoLayout;
    @NonNull
    public final TextView personName;
    @NonNull
    public final ConstraintLayout personTopLayout;
    @NonNull
    public final ImageView personVipIcon;
    @NonNull
    public final ImageView personalIcon;
    @NonNull
    public final RelativeLayout puzzleLayout;
    @NonNull
    public final ImageView setting;
    @NonNull
    public final View vTongZhiLan;
    @NonNull
    public final ScrollViewPager viewPagerMy;
    @NonNull
    public final TextView vipDesc;
    @NonNull
    public final TextView vipName;
    /**
     * Written by the subclass's setMyViewModel and read directly by getMyViewModel.
     */
    @Bindable
    public MyFragmentViewModel mMyViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ActivityMyBindingImpl passes 9.
     */
    public ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout center
        , View dividerLine
        , RelativeLayout headLayout
        , ImageView ivPuzzle
        , ImageView ivSmart
        , ImageView left
        , MagicIndicator magicIndicatorMy
        , TextView openVip
        , TextView personDesc
        , ImageView personEdit
        , ConstraintLayout personInfoLayout
        , TextView personName
        , ConstraintLayout personTopLayout
        , ImageView personVipIcon
        , ImageView personalIcon
        , RelativeLayout puzzleLayout
        , ImageView setting
        , View vTongZhiLan
        , ScrollViewPager viewPagerMy
        , TextView vipDesc
        , TextView vipName
    ) {
        // The count goes to ViewDataBinding, which sizes its table of watched fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.center = center;
        this.dividerLine = dividerLine;
        this.headLayout = headLayout;
        this.ivPuzzle = ivPuzzle;
        this.ivSmart = ivSmart;
        this.left = left;
        this.magicIndicatorMy = magicIndicatorMy;
        this.openVip = openVip;
        this.personDesc = personDesc;
        this.personEdit = personEdit;
        this.personInfoLayout = personInfoLayout;
        this.personName = personName;
        this.personTopLayout = personTopLayout;
        this.personVipIcon = personVipIcon;
        this.personalIcon = personalIcon;
        this.puzzleLayout = puzzleLayout;
        this.setting = setting;
        this.vTongZhiLan = vTongZhiLan;
        this.viewPagerMy = viewPagerMy;
        this.vipDesc = vipDesc;
        this.vipName = vipName;
    }
    /**
     * The subclass stores the model, marks its dirty flags and requests a rebind.
     */
    public abstract void setMyViewModel(@Nullable MyFragmentViewModel MyViewModel);
    @Nullable
    public MyFragmentViewModel getMyViewModel() {
        return mMyViewModel;
    }
    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller receives a detached root and attaches
        // it.
        return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, component);
    }
    public static ActivityMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view has to be the root of R.layout.activity_my.
        return (ActivityMyBinding)bind(component, view, R.layout.activity_my);
    }
}
