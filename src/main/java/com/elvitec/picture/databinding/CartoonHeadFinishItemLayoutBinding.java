/*
 * Declares the typed binding for the cartoon_head_finish_item_layout layout. It exposes the img
 * view and two bindable variables, a CartoonHeadFinishViewModel and a WallerListEntity, whose
 * setters are abstract so that CartoonHeadFinishItemLayoutBindingImpl decides how a change is
 * scheduled. Instances come either from an inflate overload, which inflates the layout, or from
 * bind, which wraps a view already inflated from it. Each overload without a component argument
 * supplies DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one, so both paths end in the same inflateInternal or bind call.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.volcano.finish.CartoonHeadFinishViewModel;

public abstract class CartoonHeadFinishItemLayoutBinding extends ViewDataBinding {

   /**
    * Public so the implementing class can assign it in setModel; it stays null until that is
    * called, and getModel simply returns it.
    */
   @Bindable
    public CartoonHeadFinishViewModel mModel;
    @Bindable
    public WallerListEntity mData;
@NonNull
    public final ShapeableImageView img;

/**
 * Called by the implementing class with the views it has already mapped out of the inflated
 * layout, so img is never looked up here.
 */
public CartoonHeadFinishItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ShapeableImageView img
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        }

    public abstract void setModel(@Nullable CartoonHeadFinishViewModel model);

    @Nullable
    public CartoonHeadFinishViewModel getModel() {
            return mModel;
            }

        public abstract void setData(@Nullable WallerListEntity data);

    @Nullable
    public WallerListEntity getData() {
            return mData;
            }

    /**
     * Equivalent to inflating with a null parent and attachToRoot false, using the default
     * component.
     */
    @NonNull
    public static CartoonHeadFinishItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }

    @Deprecated
    @NonNull
    public static CartoonHeadFinishItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            return (CartoonHeadFinishItemLayoutBinding)inflateInternal(inflater, R.layout.cartoon_head_finish_item_layout, null, false, bindingComponent);
            }

    @NonNull
    public static CartoonHeadFinishItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }

    @Deprecated
    @NonNull
    public static CartoonHeadFinishItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return (CartoonHeadFinishItemLayoutBinding)inflateInternal(inflater, R.layout.cartoon_head_finish_item_layout, root, attachToRoot, bindingComponent);
            }

    public static CartoonHeadFinishItemLayoutBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
            }

    @Deprecated
    public static CartoonHeadFinishItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            return (CartoonHeadFinishItemLayoutBinding)bind(bindingComponent, view, com.elvitec.picture.R.layout.cartoon_head_finish_item_layout);
            }
            }
