/*
 * Exposes the views of R.layout.activity_waller: an arrow image, a MagicIndicator inside its own
 * RelativeLayout, a DotAlternatelyView named progress and a ScrollViewPager. It also holds one
 * bindable WallerViewModel. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind on this layout id, using the default component when none
 * is passed. The concrete subclass sets the final view fields through the constructor. It also
 * implements setModel, which is the path by which a WallerViewModel reaches these views. Callers
 * drive the pager and indicator through the exposed fields.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.waller.WallerViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.ScrollViewPager;
import com.seldeno.next.common.commonwidget.indicator.MagicIndicator;

/**
 * Base binding for R.layout.activity_waller: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ActivityWallerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RelativeLayout magicIndicatorLayout;
    @NonNull
    public final DotAlternatelyView progress;
    @NonNull
    public final ScrollViewPager viewPager;
    @Bindable
    public WallerViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ActivityWallerBindingImpl passes 7.
     */
    public ActivityWallerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow
        , MagicIndicator magicIndicator
        , RelativeLayout magicIndicatorLayout
        , DotAlternatelyView progress
        , ScrollViewPager viewPager
    ) {
        // The field count passed here is what the superclass sizes its tracking of observable
        // fields by, so it must match what the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.magicIndicator = magicIndicator;
        this.magicIndicatorLayout = magicIndicatorLayout;
        this.progress = progress;
        this.viewPager = viewPager;
    }
    /**
     * Abstract; the subclass applies the model, including null, to the bound views.
     */
    public abstract void setModel(@Nullable WallerViewModel Model);
    @Nullable
    public WallerViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityWallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWallerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with root null and attachToRoot false, so the result has
        // no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWallerBinding>inflateInternal(inflater, R.layout.activity_waller, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityWallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the two-argument deprecated form; both give
        // inflateInternal the same layout id, which is what makes the returned object an
        // ActivityWallerBinding.
        return ViewDataBinding.<ActivityWallerBinding>inflateInternal(inflater, R.layout.activity_waller, root, attachToRoot, component);
    }
    public static ActivityWallerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWallerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind having matched the view against R.layout.activity_waller; a view
        // from another layout cannot produce this type.
        return (ActivityWallerBinding)bind(component, view, R.layout.activity_waller);
    }
}
