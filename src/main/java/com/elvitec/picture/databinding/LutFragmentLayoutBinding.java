/*
 * Declares the LUT fragment binding: two RecyclerViews, an EditBottom and one bindable
 * LutFragmentViewModel. The setter is abstract so the concrete class can mark the model dirty and
 * request a rebind. On the rebind the model's nine observable fields are read again and pushed
 * into the views. Every inflate overload resolves to inflateInternal with lut_fragment_layout and
 * the default component, and bind wraps an existing view of that layout.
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
import com.elvitec.picture.edit.lut.LutFragmentViewModel;

/**
 * Base binding for R.layout.lut_fragment_layout; the Impl supplies the setters.
 */
public abstract class LutFragmentLayoutBinding extends ViewDataBinding {
    /**
     * Category list; it gets its own layout manager, adapter and item decoration from the model.
     */
    @NonNull
    public final RecyclerView classifyRecycler;
    /**
     * Receives the model's edit listener and name.
     */
    @NonNull
    public final EditBottom editBottom;
    /**
     * Main list; it gets a manager, adapter, decoration and scroll listener from the model.
     */
    @NonNull
    public final RecyclerView recycler;
    /**
     * Null until it is set; executeBindings then passes null values to every view.
     */
    @Bindable
    public LutFragmentViewModel mLutFragmentViewModel;

    /**
     * _localFieldCount is the number of observable fields LutFragmentLayoutBindingImpl tracks: 9.
     */
    public LutFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView classifyRecycler
        , EditBottom editBottom
        , RecyclerView recycler
    ) {
        // The count of nine sizes the observable slots that the concrete class registers through
        // updateRegistration, ids 0 to 8.
        super(_bindingComponent, _root, _localFieldCount);
        this.classifyRecycler = classifyRecycler;
        this.editBottom = editBottom;
        this.recycler = recycler;
    }
    /**
     * The implementation marks the model bit, notifies bindable id 17 and requests a rebind.
     */
    public abstract void setLutFragmentViewModel(@Nullable LutFragmentViewModel LutFragmentViewModel);
    @Nullable
    public LutFragmentViewModel getLutFragmentViewModel() {
        return mLutFragmentViewModel;
    }
    @NonNull
    public static LutFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LutFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LutFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the view unattached.
        return ViewDataBinding.<LutFragmentLayoutBinding>inflateInternal(inflater, R.layout.lut_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LutFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LutFragmentLayoutBinding>inflateInternal(inflater, R.layout.lut_fragment_layout, root, attachToRoot, component);
    }
    public static LutFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LutFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
        return (LutFragmentLayoutBinding)bind(component, view, R.layout.lut_fragment_layout);
    }
}
