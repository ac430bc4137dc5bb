/*
 * Gives typed access to the views of the template_item_layout row and to its two bound variables,
 * a LabelSourceEntity and a TemplateDetailViewModel. The static inflate and bind factories create
 * instances. When a caller passes no component, the factories supply DataBindingUtil's default one
 * and delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind
 * with this layout's id. The variables are changed through the abstract setters so the subclass
 * can mark them dirty and request a rebind; the getters only return the stored fields.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.temple.TemplateDetailViewModel;

/**
 * Base binding for R.layout.template_item_layout; the Impl supplies the setters.
 */
public abstract class TemplateItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView filter;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final TextView sticker;
    @NonNull
    public final TextView templateName;
    @NonNull
    public final TextView texture;
    @NonNull
    public final LinearLayout title;
    /**
     * Assigning this public field directly skips setData, so no dirty flag is set and no rebind is
     * requested.
     */
    @Bindable
    public LabelSourceEntity mData;
    @Bindable
    public TemplateDetailViewModel mTemplateDetailViewModel;

    /**
     * _localFieldCount is the number of observable fields TemplateItemLayoutBindingImpl tracks: 0.
     */
    public TemplateItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView filter
        , ImageView photoView
        , TextView sticker
        , TextView templateName
        , TextView texture
        , LinearLayout title
    ) {
        // The superclass is initialised first with the observable field count; the final view
        // fields are then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.filter = filter;
        this.photoView = photoView;
        this.sticker = sticker;
        this.templateName = templateName;
        this.texture = texture;
        this.title = title;
    }
    /**
     * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setData(@Nullable LabelSourceEntity Data);
    @Nullable
    public LabelSourceEntity getData() {
        return mData;
    }
    public abstract void setTemplateDetailViewModel(@Nullable TemplateDetailViewModel TemplateDetailViewModel);
    @Nullable
    public TemplateDetailViewModel getTemplateDetailViewModel() {
        return mTemplateDetailViewModel;
    }
    @NonNull
    public static TemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies
        // layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so the new root view gets no layout params
        // from a parent.
        return ViewDataBinding.<TemplateItemLayoutBinding>inflateInternal(inflater, R.layout.template_item_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TemplateItemLayoutBinding>inflateInternal(inflater, R.layout.template_item_layout, root, attachToRoot, component);
    }
    public static TemplateItemLayoutBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of template_item_layout for the returned binding to match this
        // type.
        return (TemplateItemLayoutBinding)bind(component, view, R.layout.template_item_layout);
    }
}
