/*
 * Gives typed access to the views of R.layout.activity_test and holds its one bindable variable, a
 * TestViewModel. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id. When no component is given, the factories fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass those calls return sets the final
 * view fields once, in the constructor. Callers then read the buttons and text view directly and
 * hand over the view model through setTestViewModel.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.feed.TestViewModel;

/**
 * Base binding for R.layout.activity_test: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
    @NonNull
    public final Button bt1;
    @NonNull
    public final Button bt2;
    @NonNull
    public final Button bt3;
    @NonNull
    public final Button bt5;
    @NonNull
    public final Button bt6;
    @NonNull
    public final TextView tvContent;
    @Bindable
    public TestViewModel mTestViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ActivityTestBindingImpl passes 2.
     */
    public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bt1
        , Button bt2
        , Button bt3
        , Button bt5
        , Button bt6
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bt1 = bt1;
        this.bt2 = bt2;
        this.bt3 = bt3;
        this.bt5 = bt5;
        this.bt6 = bt6;
        this.tvContent = tvContent;
    }
    /**
     * Abstract, so the subclass decides how a new view model, or null, reaches the views; the
     * getter below only returns the stored field.
     */
    public abstract void setTestViewModel(@Nullable TestViewModel TestViewModel);
    @Nullable
    public TestViewModel getTestViewModel() {
        return mTestViewModel;
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, so callers that have none can still inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: root is null and attachToRoot is false. The returned root view
        // is therefore detached, and its layout params are not resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
    }
    public static ActivityTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is only valid when view is the root of an R.layout.activity_test inflation,
        // since that layout id is what bind is told to match.
        return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
    }
}
