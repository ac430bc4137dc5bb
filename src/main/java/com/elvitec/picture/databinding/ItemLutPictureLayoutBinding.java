/*
 * Holds the five view references and bound values for one R.layout.item_lut_picture_layout item:
 * the images img, selected and vip, the TextView lutName and the ScrollerWidget rlTemplate, plus a
 * LabelSourceEntity, a LutFragmentViewModel and an Integer position. An instance comes from
 * inflate or bind, and values go in through the abstract setters. The getters only read the public
 * fields, which are null until assigned. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to ViewDataBinding.inflateInternal or bind
 * with item_lut_picture_layout.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.lut.LutFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;

/**
 * Base binding for R.layout.item_lut_picture_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ItemLutPictureLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView lutName;
    @NonNull
    public final ScrollerWidget rlTemplate;
    @NonNull
    public final ImageView selected;
    @NonNull
    public final ImageView vip;
    @Bindable
    public LabelSourceEntity mData;
    @Bindable
    public LutFragmentViewModel mLutFragmentViewModel;
    /**
     * Nullable, so getPosition() can return null, and callers must check it before unboxing it
     * into an index.
     */
    @Bindable
    public Integer mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ItemLutPictureLayoutBindingImpl passes 0.
     */
    public ItemLutPictureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , TextView lutName
        , ScrollerWidget rlTemplate
        , ImageView selected
        , ImageView vip
    ) {
        // img, selected and vip are all ImageView and are matched by position only, so a caller
        // that passes them in the wrong order still compiles but wires the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        // Stored in final fields, so the references are fixed after construction.
        this.img = img;
        this.lutName = lutName;
        this.rlTemplate = rlTemplate;
        this.selected = selected;
        this.vip = vip;
    }
    public abstract void setData(@Nullable LabelSourceEntity Data);
    @Nullable
    public LabelSourceEntity getData() {
        return mData;
    }
    public abstract void setLutFragmentViewModel(@Nullable LutFragmentViewModel LutFragmentViewModel);
    @Nullable
    public LutFragmentViewModel getLutFragmentViewModel() {
        return mLutFragmentViewModel;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ItemLutPictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLutPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLutPictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached and LayoutInflater ignores the
        // layout_ attributes of its top element.
        return ViewDataBinding.<ItemLutPictureLayoutBinding>inflateInternal(inflater, R.layout.item_lut_picture_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemLutPictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false a non-null root only provides layout params; true adds the
        // inflated tree to root as well.
        return ViewDataBinding.<ItemLutPictureLayoutBinding>inflateInternal(inflater, R.layout.item_lut_picture_layout, root, attachToRoot, component);
    }
    public static ItemLutPictureLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_lut_picture_layout, bound with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLutPictureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLutPictureLayoutBinding)bind(component, view, R.layout.item_lut_picture_layout);
    }
}
