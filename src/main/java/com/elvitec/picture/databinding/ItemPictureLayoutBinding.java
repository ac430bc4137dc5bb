/*
 * Holds the seven view references and bound values for one R.layout.item_picture_layout item: the
 * images download, img, selected and vip, the DotAlternatelyView progress, the RelativeLayout
 * rlDot and the ScrollerWidget rlTemplate, plus a LabelSourceEntity, an Integer position and a
 * TemplateFragmentViewModel. An instance comes from inflate or bind, and values go in through the
 * abstract setters. The getters only return the public fields, null until assigned. The short
 * overloads add DataBindingUtil.getDefaultComponent() and delegate to
 * ViewDataBinding.inflateInternal or bind with item_picture_layout.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.template.TemplateFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.widget.DotAlternatelyView;

/**
 * Base binding for R.layout.item_picture_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ItemPictureLayoutBinding extends ViewDataBinding {
    /**
     * All seven view fields are final, so each keeps the reference passed to the constructor for
     * the binding's whole life.
     */
    @NonNull
    public final ImageView download;
    @NonNull
    public final ImageView img;
    @NonNull
    public final DotAlternatelyView progress;
    @NonNull
    public final RelativeLayout rlDot;
    @NonNull
    public final ScrollerWidget rlTemplate;
    @NonNull
    public final ImageView selected;
    @NonNull
    public final ImageView vip;
    @Bindable
    public LabelSourceEntity mData;
    /**
     * May be null, so callers must check getPosition() before unboxing it.
     */
    @Bindable
    public Integer mPosition;
    @Bindable
    public TemplateFragmentViewModel mTemplateFragmentViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ItemPictureLayoutBindingImpl passes 0.
     */
    public ItemPictureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView download
        , ImageView img
        , DotAlternatelyView progress
        , RelativeLayout rlDot
        , ScrollerWidget rlTemplate
        , ImageView selected
        , ImageView vip
    ) {
        // download, img, selected and vip are all ImageView and are matched only by position, so
        // swapping any two arguments still compiles but points those fields at the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.download = download;
        this.img = img;
        this.progress = progress;
        this.rlDot = rlDot;
        this.rlTemplate = rlTemplate;
        this.selected = selected;
        this.vip = vip;
    }
    public abstract void setData(@Nullable LabelSourceEntity Data);
    @Nullable
    public LabelSourceEntity getData() {
        return mData;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setTemplateFragmentViewModel(@Nullable TemplateFragmentViewModel TemplateFragmentViewModel);
    @Nullable
    public TemplateFragmentViewModel getTemplateFragmentViewModel() {
        return mTemplateFragmentViewModel;
    }
    @NonNull
    public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root is detached and LayoutInflater ignores the
        // layout_ attributes of its top element.
        return ViewDataBinding.<ItemPictureLayoutBinding>inflateInternal(inflater, R.layout.item_picture_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false a non-null root only shapes layout params; true also adds the
        // inflated tree to root.
        return ViewDataBinding.<ItemPictureLayoutBinding>inflateInternal(inflater, R.layout.item_picture_layout, root, attachToRoot, component);
    }
    public static ItemPictureLayoutBinding bind(@NonNull View view) {
        // For a view that already holds the item_picture_layout hierarchy, bound with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPictureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in has to come from
        // item_picture_layout.
        return (ItemPictureLayoutBinding)bind(component, view, R.layout.item_picture_layout);
    }
}
