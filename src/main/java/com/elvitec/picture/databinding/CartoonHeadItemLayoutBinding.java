/*
 * Declares the typed binding for the cartoon_head_item_layout layout, exposing the img and stroke
 * views and three bindable variables: a NewYearHeadEditViewModel, an Integer position and a
 * LabelSourceEntity. The setters are abstract, so CartoonHeadItemLayoutBindingImpl controls how a
 * change marks the binding dirty, while the getters return the public fields as last assigned. An
 * instance is created by inflating the layout or by binding an existing view inflated from it.
 * Overloads lacking a component use DataBindingUtil's default and forward to the deprecated
 * overloads, so every path reaches inflateInternal or bind with this layout id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.volcano.edit.NewYearHeadEditViewModel;

public abstract class CartoonHeadItemLayoutBinding extends ViewDataBinding {

   @Bindable
    public NewYearHeadEditViewModel mModel;
    /**
     * Boxed so it can be null; the implementing class passes it unchanged to the view model on a
     * click, so it is null there until setPosition is called.
     */
    @Bindable
    public Integer mPosition;
    @Bindable
    public LabelSourceEntity mData;
@NonNull
    public final ShapeableImageView img;
@NonNull
    public final ImageView stroke;

/**
 * The two views arrive in the same order as the fields, img then stroke, already cast by the
 * implementing class.
 */
public CartoonHeadItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ShapeableImageView img
        , ImageView stroke
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.stroke = stroke;
        }

    public abstract void setModel(@Nullable NewYearHeadEditViewModel model);

    @Nullable
    public NewYearHeadEditViewModel getModel() {
            return mModel;
            }

        public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
            return mPosition;
            }

        public abstract void setData(@Nullable LabelSourceEntity data);

    @Nullable
    public LabelSourceEntity getData() {
            return mData;
            }

    @NonNull
    public static CartoonHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }

    @Deprecated
    @NonNull
    public static CartoonHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            return (CartoonHeadItemLayoutBinding)inflateInternal(inflater, R.layout.cartoon_head_item_layout, null, false, bindingComponent);
            }

    @NonNull
    public static CartoonHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }

    @Deprecated
    @NonNull
    public static CartoonHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return (CartoonHeadItemLayoutBinding)inflateInternal(inflater, R.layout.cartoon_head_item_layout, root, attachToRoot, bindingComponent);
            }

    /**
     * Wraps an already inflated view rather than inflating; the fixed layout id tells the base
     * bind which layout the view should come from.
     */
    public static CartoonHeadItemLayoutBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
            }

    @Deprecated
    public static CartoonHeadItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            return (CartoonHeadItemLayoutBinding)bind(bindingComponent, view, com.elvitec.picture.R.layout.cartoon_head_item_layout);
            }
            }
