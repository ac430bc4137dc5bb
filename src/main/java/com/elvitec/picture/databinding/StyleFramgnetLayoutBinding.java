/*
 * Declares typed handles for a style panel made of four colour-tab and seek-bar pairs (text,
 * stroke, background, shadow) plus a StyleFunctionBottom strip. It has one bindable variable, a
 * StyleFragmentViewModel held in mModel. The Impl supplies setModel and the binding pass that
 * moves the model's listeners, names, progress values and visibility flags into these views. This
 * class adds the getter and the static inflate and bind entry points.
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

import com.cyranor.widget.AutoColorTab;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.StyleFunctionBottom;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.textsticker.style.StyleFragmentViewModel;

/**
 * Base binding for R.layout.style_framgnet_layout; the Impl supplies the setters.
 */
public abstract class StyleFramgnetLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AutoColorTab bgColorTab;
    @NonNull
    public final NewSeekBarTab bgSeek;
    @NonNull
    public final AutoColorTab shadowColorTab;
    @NonNull
    public final NewSeekBarTab shadowSeek;
    @NonNull
    public final AutoColorTab strokeColorTab;
    @NonNull
    public final NewSeekBarTab strokeSeek;
    @NonNull
    public final StyleFunctionBottom styleBottom;
    @NonNull
    public final AutoColorTab textColorTab;
    @NonNull
    public final NewSeekBarTab textSeek;
    /**
     * This field is written only through setModel; getModel returns whatever was last set,
     * including null.
     */
    @Bindable
    public StyleFragmentViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields StyleFramgnetLayoutBindingImpl tracks: 21.
     */
    public StyleFramgnetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoColorTab bgColorTab
        , NewSeekBarTab bgSeek
        , AutoColorTab shadowColorTab
        , NewSeekBarTab shadowSeek
        , AutoColorTab strokeColorTab
        , NewSeekBarTab strokeSeek
        , StyleFunctionBottom styleBottom
        , AutoColorTab textColorTab
        , NewSeekBarTab textSeek
    ) {
        // The Impl passes 21, one observer slot for each ObservableField it watches on the model.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgColorTab = bgColorTab;
        this.bgSeek = bgSeek;
        this.shadowColorTab = shadowColorTab;
        this.shadowSeek = shadowSeek;
        this.strokeColorTab = strokeColorTab;
        this.strokeSeek = strokeSeek;
        this.styleBottom = styleBottom;
        this.textColorTab = textColorTab;
        this.textSeek = textSeek;
    }
    /**
     * Setting a model re-reads every observed field, because every mask in the Impl's binding pass
     * includes the model's bit.
     */
    public abstract void setModel(@Nullable StyleFragmentViewModel Model);
    @Nullable
    public StyleFragmentViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static StyleFramgnetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both public overloads fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StyleFramgnetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StyleFramgnetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated without a parent and never attached; the caller adds the root
        // itself.
        return ViewDataBinding.<StyleFramgnetLayoutBinding>inflateInternal(inflater, R.layout.style_framgnet_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static StyleFramgnetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to the given parent, and the returned binding
        // is the same in either case.
        return ViewDataBinding.<StyleFramgnetLayoutBinding>inflateInternal(inflater, R.layout.style_framgnet_layout, root, attachToRoot, component);
    }
    public static StyleFramgnetLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StyleFramgnetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root was inflated from style_framgnet_layout.
        return (StyleFramgnetLayoutBinding)bind(component, view, R.layout.style_framgnet_layout);
    }
}
