/*
 * Base type for the text editing screen: it holds six views from new_text_fragment_layout,
 * including a NewEditText, a bold toggle ImageView, a ScrollerWidget, a RingView, a top
 * RelativeLayout and a give-up TextView, together with the bindable NewTextFragmentViewModel. The
 * Impl supplies setModel, and the static inflate and bind overloads create or attach an instance
 * for that layout.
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

import com.cyranor.widget.NewEditText;
import com.cyranor.widget.RingView;
import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.text.NewTextFragmentViewModel;

/**
 * Base binding for R.layout.new_text_fragment_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class NewTextFragmentLayoutBinding extends ViewDataBinding {
    /**
     * All six view fields are final and non-null, and they are set once in the constructor in the
     * same order as its parameters.
     */
    @NonNull
    public final NewEditText edit;
    @NonNull
    public final ImageView ivBold;
    @NonNull
    public final ScrollerWidget layout;
    @NonNull
    public final RingView ringView;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView tvGiveUp;
    @Bindable
    public NewTextFragmentViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. NewTextFragmentLayoutBindingImpl passes 1.
     */
    public NewTextFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NewEditText edit
        , ImageView ivBold
        , ScrollerWidget layout
        , RingView ringView
        , RelativeLayout topLayout
        , TextView tvGiveUp
    ) {
        // The super call has to come first. The view references are assigned after it, in
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.ivBold = ivBold;
        this.layout = layout;
        this.ringView = ringView;
        this.topLayout = topLayout;
        this.tvGiveUp = tvGiveUp;
    }
    public abstract void setModel(@Nullable NewTextFragmentViewModel Model);
    @Nullable
    public NewTextFragmentViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static NewTextFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so a component installed globally is applied
        // to this screen as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewTextFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewTextFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, which suits a caller that adds the root view
        // itself.
        return ViewDataBinding.<NewTextFragmentLayoutBinding>inflateInternal(inflater, R.layout.new_text_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static NewTextFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewTextFragmentLayoutBinding>inflateInternal(inflater, R.layout.new_text_fragment_layout, root, attachToRoot, component);
    }
    public static NewTextFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewTextFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // This succeeds only if the view was inflated from new_text_fragment_layout, because the
        // layout id selects the binding class.
        return (NewTextFragmentLayoutBinding)bind(component, view, R.layout.new_text_fragment_layout);
    }
}
