/*
 * Holds seven views of the graffiti editing layout, plus one bindable GraffitiFragmentViewModel.
 * The views include a RecyclerView with its scroller frame, a RingView, a ScrollerWidget and a
 * NewSeekBarTab. The views are fixed at construction and the model is swapped through setModel.
 * The subclass handles any observable values, while this class only stores references. Inflation
 * and binding both go through ViewDataBinding with R.layout.graffiti_fragment_layout.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.RingView;
import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel;

/**
 * Base binding for R.layout.graffiti_fragment_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class GraffitiFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGraReset;
    @NonNull
    public final RecyclerView rcv;
    @NonNull
    public final FrameLayout rcvScroller;
    @NonNull
    public final RingView ring;
    @NonNull
    public final ScrollerWidget scrollerWidget;
    @NonNull
    public final NewSeekBarTab seekSize;
    @NonNull
    public final LinearLayout textStickerLayout;
    @Bindable
    public GraffitiFragmentViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. GraffitiFragmentLayoutBindingImpl passes 9.
     */
    public GraffitiFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGraReset
        , RecyclerView rcv
        , FrameLayout rcvScroller
        , RingView ring
        , ScrollerWidget scrollerWidget
        , NewSeekBarTab seekSize
        , LinearLayout textStickerLayout
    ) {
        // ViewDataBinding sizes its per-field listener storage from the count, so the count must
        // be passed before any model can be observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGraReset = ivGraReset;
        this.rcv = rcv;
        this.rcvScroller = rcvScroller;
        this.ring = ring;
        this.scrollerWidget = scrollerWidget;
        this.seekSize = seekSize;
        this.textStickerLayout = textStickerLayout;
    }
    /**
     * Abstract, so only the subclass defines what storing a model does; the annotation allows
     * null.
     */
    public abstract void setModel(@Nullable GraffitiFragmentViewModel Model);
    @Nullable
    public GraffitiFragmentViewModel getModel() {
        // Plain field read; it neither waits for nor triggers a rebind.
        return mModel;
    }
    @NonNull
    public static GraffitiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only lends layout parameters; with true the tree
        // becomes its child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GraffitiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GraffitiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned root has no layout parameters from a
        // container.
        return ViewDataBinding.<GraffitiFragmentLayoutBinding>inflateInternal(inflater, R.layout.graffiti_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static GraffitiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GraffitiFragmentLayoutBinding>inflateInternal(inflater, R.layout.graffiti_fragment_layout, root, attachToRoot, component);
    }
    public static GraffitiFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GraffitiFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of graffiti_fragment_layout, or the cast to this type fails.
        return (GraffitiFragmentLayoutBinding)bind(component, view, R.layout.graffiti_fragment_layout);
    }
}
