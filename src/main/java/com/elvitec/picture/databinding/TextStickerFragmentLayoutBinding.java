/*
 * Gives typed access to the text sticker screen's views: an edit field, a button group, two
 * ScrollerWidget views, a ScrollViewPager and three text tabs. It also holds one bound variable, a
 * TextStickerFragmentViewModel. The static inflate and bind factories create instances. When a
 * caller passes no component, they supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with this layout's id.
 * The view model is meant to be changed through the abstract setter, which the subclass
 * implements; the getter only returns the stored field.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel;
import com.elvitec.picture.widget.ScrollViewPager;

/**
 * Base binding for R.layout.text_sticker_fragment_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class TextStickerFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText edit;
    @NonNull
    public final LinearLayout groupButton;
    @NonNull
    public final ImageView ivComplete1;
    @NonNull
    public final ScrollerWidget layout;
    @NonNull
    public final ScrollViewPager pager;
    @NonNull
    public final ScrollerWidget scroller;
    @NonNull
    public final LinearLayout textStickerLayout;
    @NonNull
    public final TextView tvColours;
    @NonNull
    public final TextView tvFind;
    @NonNull
    public final TextView tvStyle;
    /**
     * The setter and getter use this same spelling, so callers must use the names exactly as
     * written.
     */
    @Bindable
    public TextStickerFragmentViewModel mTextStickerFragmengViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. TextStickerFragmentLayoutBindingImpl passes 9.
     */
    public TextStickerFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edit
        , LinearLayout groupButton
        , ImageView ivComplete1
        , ScrollerWidget layout
        , ScrollViewPager pager
        , ScrollerWidget scroller
        , LinearLayout textStickerLayout
        , TextView tvColours
        , TextView tvFind
        , TextView tvStyle
    ) {
        // The superclass is initialised before any view field is assigned. Every view field is
        // final and set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.groupButton = groupButton;
        this.ivComplete1 = ivComplete1;
        this.layout = layout;
        this.pager = pager;
        this.scroller = scroller;
        this.textStickerLayout = textStickerLayout;
        this.tvColours = tvColours;
        this.tvFind = tvFind;
        this.tvStyle = tvStyle;
    }
    /**
     * The layout-specific subclass decides how a new value triggers rebinding. Assigning the
     * public field directly bypasses this setter.
     */
    public abstract void setTextStickerFragmengViewModel(@Nullable TextStickerFragmentViewModel TextStickerFragmengViewModel);
    @Nullable
    public TextStickerFragmentViewModel getTextStickerFragmengViewModel() {
        return mTextStickerFragmengViewModel;
    }
    @NonNull
    public static TextStickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextStickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TextStickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the root view receives no parent layout params.
        return ViewDataBinding.<TextStickerFragmentLayoutBinding>inflateInternal(inflater, R.layout.text_sticker_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TextStickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through to inflateInternal together with this layout's id.
        return ViewDataBinding.<TextStickerFragmentLayoutBinding>inflateInternal(inflater, R.layout.text_sticker_fragment_layout, root, attachToRoot, component);
    }
    public static TextStickerFragmentLayoutBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TextStickerFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of text_sticker_fragment_layout for the returned binding to
        // match this type.
        return (TextStickerFragmentLayoutBinding)bind(component, view, R.layout.text_sticker_fragment_layout);
    }
}
