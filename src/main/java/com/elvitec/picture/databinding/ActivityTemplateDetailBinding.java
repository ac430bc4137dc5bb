/*
 * Connects R.layout.activity_template_detail to a TemplateDetailViewModel. It exposes seven views
 * from that layout as final fields: two ImageViews, a NotNetWidget, a RelativeLayout, a
 * GalleryActionBar, a plain View and a ViewPager2. Callers create it with inflate, or attach it to
 * an existing tree with bind, and then pass in a view model through setTemplateDetailViewModel.
 * The subclass supplies that setter, keeps mTemplateDetailViewModel current, watches ten
 * observable fields of the model and pushes their values into these views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyranor.widget.NotNetWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.temple.TemplateDetailViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

/**
 * Base binding for R.layout.activity_template_detail; the Impl supplies the setters.
 */
public abstract class ActivityTemplateDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivUnlike;
    @NonNull
    public final NotNetWidget notNet;
    @NonNull
    public final RelativeLayout rlGui;
    @NonNull
    public final GalleryActionBar title;
    @NonNull
    public final View vTongZhiLan;
    @NonNull
    public final ViewPager2 viewpager2;
    /**
     * Assigned by the subclass setter and read during rebinds and again at click time. It is null
     * until the first set.
     */
    @Bindable
    public TemplateDetailViewModel mTemplateDetailViewModel;

    /**
     * _localFieldCount is the number of observable fields ActivityTemplateDetailBindingImpl tracks: 10.
     */
    public ActivityTemplateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCollect
        , ImageView ivUnlike
        , NotNetWidget notNet
        , RelativeLayout rlGui
        , GalleryActionBar title
        , View vTongZhiLan
        , ViewPager2 viewpager2
    ) {
        // The local field count tells the superclass how many observable registration slots to
        // keep; the subclass uses slots 0 to 9.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollect = ivCollect;
        this.ivUnlike = ivUnlike;
        this.notNet = notNet;
        this.rlGui = rlGui;
        this.title = title;
        this.vTongZhiLan = vTongZhiLan;
        this.viewpager2 = viewpager2;
    }
    /**
     * Implementations must store the model in mTemplateDetailViewModel, because
     * getTemplateDetailViewModel reads that field directly.
     */
    public abstract void setTemplateDetailViewModel(@Nullable TemplateDetailViewModel TemplateDetailViewModel);
    @Nullable
    public TemplateDetailViewModel getTemplateDetailViewModel() {
        return mTemplateDetailViewModel;
    }
    @NonNull
    public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, like every overload that takes no
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, so no parent layout
        // params are applied to it.
        return ViewDataBinding.<ActivityTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_template_detail, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_template_detail, root, attachToRoot, component);
    }
    public static ActivityTemplateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTemplateDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view tree inflated from R.layout.activity_template_detail.
        return (ActivityTemplateDetailBinding)bind(component, view, R.layout.activity_template_detail);
    }
}
