/*
 * Abstract base for the head screen's layout binding. It exposes that layout's views as public
 * final fields and holds the bindable HeadViewModel, leaving setModel to a concrete subclass. The
 * static inflate overloads all end in inflateInternal with R.layout.head_fragment_layout, and the
 * overloads without a component use DataBindingUtil's default. bind wraps a view that is already
 * inflated.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cyranor.widget.ScrollerWidget;
import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.waller.head.HeadViewModel;

public abstract class HeadFragmentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ScrollerWidget bottomLayout;

    @NonNull
    public final TextView hdTv;

    @NonNull
    public final RelativeLayout head;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ShapeableImageView ivHeadBottom;

    @NonNull
    public final ShapeableImageView ivHeadTop;

    @NonNull
    public final ImageView ivLoad;

    @NonNull
    public final ImageView ivWallerHeadBottom;

    @NonNull
    public final ImageView ivWallerHeadTop;

    @NonNull
    public final ConstraintLayout normal;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final ViewPager2 viewpager2;

    @Bindable
    public HeadViewModel mModel;

    /**
     * The subclass passes these views from its mapped bindings array. _localFieldCount is how many
     * observable slots the subclass may register.
     */
    public HeadFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView, ScrollerWidget bottomLayout, TextView hdTv,
        RelativeLayout head, ImageView ivDownload, ShapeableImageView ivHeadBottom,
        ShapeableImageView ivHeadTop, ImageView ivLoad, ImageView ivWallerHeadBottom,
        ImageView ivWallerHeadTop, ConstraintLayout normal, RelativeLayout topLayout,
        TextView tvDownload, ViewPager2 viewpager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.bottomLayout = bottomLayout;
        this.hdTv = hdTv;
        this.head = head;
        this.ivDownload = ivDownload;
        this.ivHeadBottom = ivHeadBottom;
        this.ivHeadTop = ivHeadTop;
        this.ivLoad = ivLoad;
        this.ivWallerHeadBottom = ivWallerHeadBottom;
        this.ivWallerHeadTop = ivWallerHeadTop;
        this.normal = normal;
        this.topLayout = topLayout;
        this.tvDownload = tvDownload;
        this.viewpager2 = viewpager2;
    }

    /**
     * Implemented by the subclass, which stores the model, marks its dirty bits and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable HeadViewModel model);

    @Nullable
    public HeadViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static HeadFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in the default binding component and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeadFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view belongs to no
        // parent until the caller adds it.
        return ViewDataBinding.<HeadFragmentLayoutBinding>inflateInternal(inflater, R.layout.head_fragment_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static HeadFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root as well as being returned
        // inside the binding.
        return ViewDataBinding.<HeadFragmentLayoutBinding>inflateInternal(inflater, R.layout.head_fragment_layout, root, attachToRoot, component);
    }

    public static HeadFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view should be the root of head_fragment_layout.
        return (HeadFragmentLayoutBinding)bind(component, view, R.layout.head_fragment_layout);
    }
}
