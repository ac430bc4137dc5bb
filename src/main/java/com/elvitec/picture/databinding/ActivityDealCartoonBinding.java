/*
 * Declares the typed view fields and the model reference for the activity_deal_cartoon layout,
 * plus static factories that either inflate that layout or bind an already inflated view. Each
 * factory calls into ViewDataBinding and casts the result to this type. A subclass fills the view
 * fields through the constructor and implements the model setter.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.volcano.cartoon.DealCartoonViewModel;

public abstract class ActivityDealCartoonBinding extends ViewDataBinding {

    @NonNull
    public final com.elvitec.picture.widget.GalleryActionBar actionBar;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView dealCartoonLoading;
    @NonNull
    public final ImageView dealImg;
    @NonNull
    public final ConstraintLayout markLayout;
    @NonNull
    public final TextView promptText;
    @NonNull
    public final ConstraintLayout scanArea;
    @NonNull
    public final ImageView scanAreaImage;
    @NonNull
    public final FrameLayout scanBgLayout;
    /**
     * Holds the model last given to the setter and is read back by getDealCartoonViewModel; it is
     * marked Bindable so changes to it can be observed.
     */
    @Bindable
    public DealCartoonViewModel mDealCartoonViewModel;

    public ActivityDealCartoonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elvitec.picture.widget.GalleryActionBar actionBar, com.airbnb.lottie.LottieAnimationView dealCartoonLoading, ImageView dealImg, ConstraintLayout markLayout, TextView promptText, ConstraintLayout scanArea, ImageView scanAreaImage, FrameLayout scanBgLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.dealCartoonLoading = dealCartoonLoading;
        this.dealImg = dealImg;
        this.markLayout = markLayout;
        this.promptText = promptText;
        this.scanArea = scanArea;
        this.scanAreaImage = scanAreaImage;
        this.scanBgLayout = scanBgLayout;
    }

    public abstract void setDealCartoonViewModel(@Nullable DealCartoonViewModel DealCartoonViewModel);

    @Nullable
    public DealCartoonViewModel getDealCartoonViewModel() {
        return mDealCartoonViewModel;
    }

    /**
     * Uses the default DataBindingComponent. The four-argument form names the layout and lets
     * inflateInternal inflate it into root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ActivityDealCartoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDealCartoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDealCartoonBinding)ViewDataBinding.inflateInternal(inflater, com.elvitec.picture.R.layout.activity_deal_cartoon, root, attachToRoot, component);
    }
    /**
     * With no parent, the layout is inflated detached: parent null and attachToRoot false.
     */
    @NonNull
    public static ActivityDealCartoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDealCartoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDealCartoonBinding)ViewDataBinding.inflateInternal(inflater, com.elvitec.picture.R.layout.activity_deal_cartoon, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static ActivityDealCartoonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDealCartoonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDealCartoonBinding)ViewDataBinding.bind(component, view, com.elvitec.picture.R.layout.activity_deal_cartoon);
    }
}
