/*
 * Exposes the views of R.layout.activity_cartoon as final fields and carries the CartoonViewModel
 * they show. Instances come only from the static inflate or bind methods, which give the layout id
 * to the data binding library. The concrete subclass implements setModel and applies the model to
 * the views. Callers reach the Lottie animation, the image views and the title bar directly
 * through the fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvitec.picture.R;
import com.elvitec.picture.volcano.CartoonViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

/**
 * Base binding for R.layout.activity_cartoon: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ActivityCartoonBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView btBg;
    @NonNull
    public final ImageView center;
    @NonNull
    public final ImageView ivCartoonGo;
    @NonNull
    public final ImageView ivCenter;
    @NonNull
    public final ImageView ivManbaHead;
    @NonNull
    public final RelativeLayout manbaLayout;
    @NonNull
    public final GalleryActionBar title;
    @NonNull
    public final TextView tvManbaGo;
    @NonNull
    public final View vTongZhiLan;
    /**
     * Empty on a fresh binding. getModel returns it as is, so callers must handle null until
     * setModel has run.
     */
    @Bindable
    public CartoonViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ActivityCartoonBindingImpl passes 5.
     */
    public ActivityCartoonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView
        , ImageView btBg
        , ImageView center
        , ImageView ivCartoonGo
        , ImageView ivCenter
        , ImageView ivManbaHead
        , RelativeLayout manbaLayout
        , GalleryActionBar title
        , TextView tvManbaGo
        , View vTongZhiLan
    ) {
        // _localFieldCount fixes how many observable slots the superclass can watch. Any
        // registration index the subclass uses must stay below it.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.btBg = btBg;
        this.center = center;
        this.ivCartoonGo = ivCartoonGo;
        this.ivCenter = ivCenter;
        this.ivManbaHead = ivManbaHead;
        this.manbaLayout = manbaLayout;
        this.title = title;
        this.tvManbaGo = tvManbaGo;
        this.vTongZhiLan = vTongZhiLan;
    }
    /**
     * Implemented by the concrete binding. It stores the model and marks the views for refresh;
     * writing mModel directly would skip that step.
     */
    public abstract void setModel(@Nullable CartoonViewModel Model);
    @Nullable
    public CartoonViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityCartoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCartoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCartoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the caller adds the returned root
        // view wherever needed.
        return ViewDataBinding.<ActivityCartoonBinding>inflateInternal(inflater, R.layout.activity_cartoon, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCartoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCartoonBinding>inflateInternal(inflater, R.layout.activity_cartoon, root, attachToRoot, component);
    }
    public static ActivityCartoonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCartoonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view comes from
        // R.layout.activity_cartoon, since that layout id picks the binding.
        return (ActivityCartoonBinding)bind(component, view, R.layout.activity_cartoon);
    }
}
