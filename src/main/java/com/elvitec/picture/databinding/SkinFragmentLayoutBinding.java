/*
 * Declares the typed binding for the skin_fragment_layout resource: it exposes the progress view
 * and the RecyclerView found in that layout, and it holds the SkinFragmentViewModel that a
 * concrete subclass applies to them. Every bind and inflate overload funnels into
 * ViewDataBinding's bind or inflateInternal with the skin_fragment_layout id, and the
 * non-deprecated overloads supply DataBindingUtil's default component. setModel stays abstract so
 * that the subclass can mark its dirty state and request a rebind when the model changes.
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

import com.elvitec.picture.R;
import com.elvitec.picture.skin.fragment.SkinFragmentViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

public abstract class SkinFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DotAlternatelyView progress;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Only the subclass's setModel writes this field, and getModel returns it unchanged, so it
     * stays null until a model is set.
     */
    @Bindable
    public SkinFragmentViewModel mModel;

    public SkinFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     DotAlternatelyView progress, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.recycler = recycler;
    }

    public abstract void setModel(@Nullable SkinFragmentViewModel model);

    @Nullable
    public SkinFragmentViewModel getModel() {
        return mModel;
    }

    /**
     * Wraps a view that was already inflated, and the cast in the two-argument overload expects a
     * binding made for skin_fragment_layout.
     */
    public static SkinFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SkinFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (SkinFragmentLayoutBinding)bind(component, view, R.layout.skin_fragment_layout);
    }

    @NonNull
    public static SkinFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SkinFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SkinFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SkinFragmentLayoutBinding)inflateInternal(inflater, R.layout.skin_fragment_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SkinFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SkinFragmentLayoutBinding)inflateInternal(inflater, R.layout.skin_fragment_layout, null, false, component);
    }
}
