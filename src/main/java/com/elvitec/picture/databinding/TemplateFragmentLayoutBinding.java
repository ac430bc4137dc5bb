/*
 * Exposes the three views of R.layout.template_fragment_layout and a slot for its
 * TemplateFragmentViewModel, plus the static ways to get a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. Overloads that take no component pass DataBindingUtil.getDefaultComponent(). Change
 * tracking and the setter body live in the subclass, so getTemplateFragmentViewModel only returns
 * whatever the subclass last stored.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.widget.EditBottom;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.template.TemplateFragmentViewModel;

/**
 * Base binding for R.layout.template_fragment_layout; the Impl supplies the setters.
 */
public abstract class TemplateFragmentLayoutBinding extends ViewDataBinding {
    /**
     * Resolved once in the constructor from the mapped bindings array and final after that, so the
     * layout has to contain all three views.
     */
    @NonNull
    public final RecyclerView classifyRecycler;
    @NonNull
    public final EditBottom editBottom;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Only the subclass setter marks this dirty and schedules a rebind, so assigning the public
     * field directly changes nothing on screen until some other change triggers a pass.
     */
    @Bindable
    public TemplateFragmentViewModel mTemplateFragmentViewModel;

    /**
     * _localFieldCount is the number of observable fields TemplateFragmentLayoutBindingImpl tracks: 9.
     */
    public TemplateFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView classifyRecycler
        , EditBottom editBottom
        , RecyclerView recycler
    ) {
        // The view references arrive already cast by the subclass, which resolves them from
        // mapBindings before calling here.
        super(_bindingComponent, _root, _localFieldCount);
        this.classifyRecycler = classifyRecycler;
        this.editBottom = editBottom;
        this.recycler = recycler;
    }
    public abstract void setTemplateFragmentViewModel(@Nullable TemplateFragmentViewModel TemplateFragmentViewModel);
    @Nullable
    public TemplateFragmentViewModel getTemplateFragmentViewModel() {
        return mTemplateFragmentViewModel;
    }
    @NonNull
    public static TemplateFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so that callers without a custom binding component get the
        // same inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemplateFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout params are applied and the root is never
        // attached.
        return ViewDataBinding.<TemplateFragmentLayoutBinding>inflateInternal(inflater, R.layout.template_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TemplateFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only has meaning when root is non-null; the layout id fixes which binding
        // class inflateInternal creates.
        return ViewDataBinding.<TemplateFragmentLayoutBinding>inflateInternal(inflater, R.layout.template_fragment_layout, root, attachToRoot, component);
    }
    public static TemplateFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of R.layout.template_fragment_layout, because the
        // result is cast to this binding type.
        return (TemplateFragmentLayoutBinding)bind(component, view, R.layout.template_fragment_layout);
    }
}
