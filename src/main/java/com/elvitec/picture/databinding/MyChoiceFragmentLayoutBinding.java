/*
 * Exposes the my-choice screen's views, two RecyclerViews, a NotNetWidget, a NestedScrollView and
 * a TextView, along with a slot for MyChoiceViewModel and the static ways to inflate or attach to
 * that layout. Each overload lands in ViewDataBinding.inflateInternal or bind with
 * R.layout.my_choice_fragment_layout, filling in DataBindingUtil's default component when none is
 * passed. The subclass implements setModel and routes each observable model field to one of these
 * views.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.widget.NotNetWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel;

/**
 * Base binding for R.layout.my_choice_fragment_layout; the Impl supplies the setters.
 */
public abstract class MyChoiceFragmentLayoutBinding extends ViewDataBinding {
    /**
     * Gets its layout manager, adapter and item decoration from model.myLayoutManager,
     * model.myCollerctAdapter and model.myItemDecoration.
     */
    @NonNull
    public final RecyclerView collectRecycler;
    /**
     * Shown only while model.noNet holds true, otherwise set to GONE; it also receives
     * model.noNetListener.
     */
    @NonNull
    public final NotNetWidget notNet;
    /**
     * Gets model.manager, model.adapter and model.imgStickerGridDecoration.
     */
    @NonNull
    public final RecyclerView recycler;
    /**
     * Receives model.onScrollerListener through MyBindingAdapter.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * A click on it ends in the model's lookMore, provided a model is set.
     */
    @NonNull
    public final TextView tvLookMore;
    /**
     * Only the subclass's setModel should write this, as that is what schedules the rebind.
     */
    @Bindable
    public MyChoiceViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields MyChoiceFragmentLayoutBindingImpl tracks: 9.
     */
    public MyChoiceFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView collectRecycler
        , NotNetWidget notNet
        , RecyclerView recycler
        , NestedScrollView scrollView
        , TextView tvLookMore
    ) {
        // The subclass passes 9, one observer slot for each ObservableField it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.collectRecycler = collectRecycler;
        this.notNet = notNet;
        this.recycler = recycler;
        this.scrollView = scrollView;
        this.tvLookMore = tvLookMore;
    }
    public abstract void setModel(@Nullable MyChoiceViewModel Model);
    @Nullable
    public MyChoiceViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static MyChoiceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyChoiceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyChoiceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree for the caller to place.
        return ViewDataBinding.<MyChoiceFragmentLayoutBinding>inflateInternal(inflater, R.layout.my_choice_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MyChoiceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyChoiceFragmentLayoutBinding>inflateInternal(inflater, R.layout.my_choice_fragment_layout, root, attachToRoot, component);
    }
    public static MyChoiceFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyChoiceFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Callers must pass the root view of my_choice_fragment_layout, since the result is cast
        // to this binding type.
        return (MyChoiceFragmentLayoutBinding)bind(component, view, R.layout.my_choice_fragment_layout);
    }
}
