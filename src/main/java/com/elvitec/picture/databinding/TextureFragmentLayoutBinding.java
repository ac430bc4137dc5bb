/*
 * Holds the texture fragment layout's views and its one view model variable. The four views found
 * during inflation are kept as final fields, and a subclass pushes the view model's values into
 * them. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.texture_fragment_layout. The returned object is whatever binding class the data binding
 * runtime maps to that layout.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.widget.EditBottom;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.texture.TextureFragmentViewModel;

/**
 * Base binding for R.layout.texture_fragment_layout; the Impl supplies the setters.
 */
public abstract class TextureFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView classifyRecycler;
    @NonNull
    public final EditBottom editBottom;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rcv;
    /**
     * Written by the subclass setter and read back by getTextureFragmentViewModel; it stays null
     * until a view model is set.
     */
    @Bindable
    public TextureFragmentViewModel mTextureFragmentViewModel;

    /**
     * _localFieldCount is the number of observable fields TextureFragmentLayoutBindingImpl tracks: 7.
     */
    public TextureFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView classifyRecycler
        , EditBottom editBottom
        , ImageView ivClose
        , RecyclerView rcv
    ) {
        // The subclass constructor has already cast the views from its own slot order, so this
        // constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.classifyRecycler = classifyRecycler;
        this.editBottom = editBottom;
        this.ivClose = ivClose;
        this.rcv = rcv;
    }
    /**
     * TextureFragmentLayoutBindingImpl implements this by storing the value, marking it dirty and
     * scheduling a rebind rather than updating views at once.
     */
    public abstract void setTextureFragmentViewModel(@Nullable TextureFragmentViewModel TextureFragmentViewModel);
    @Nullable
    public TextureFragmentViewModel getTextureFragmentViewModel() {
        return mTextureFragmentViewModel;
    }
    @NonNull
    public static TextureFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The convenience overloads delegate down to the component-taking forms, which make the
        // actual inflation call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextureFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TextureFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, attachToRoot is always false, so the root view comes back detached and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.<TextureFragmentLayoutBinding>inflateInternal(inflater, R.layout.texture_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TextureFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextureFragmentLayoutBinding>inflateInternal(inflater, R.layout.texture_fragment_layout, root, attachToRoot, component);
    }
    public static TextureFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TextureFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit layout id tells the runtime which binding class to build for view; the
        // result is then narrowed to this type.
        return (TextureFragmentLayoutBinding)bind(component, view, R.layout.texture_fragment_layout);
    }
}
