/*
 * Declares the typed binding for the cartoon_vip_item_view layout: nine views found by id, from
 * the ConstraintLayout cartoonItemLayout to the LinearLayout priceLayout. It also holds two
 * bindable variables, a CartoonDetailVipViewModel and a
 * VipMemberPackageEntity.MemberPackagesEntity. The setters are abstract, leaving dirty marking and
 * rebinding to a subclass, while the getters return the public fields as last assigned. Instances
 * come from an inflate overload, which inflates the layout, or from bind, which wraps a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default and
 * forward to the deprecated overloads that take one.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity;
import com.elvitec.picture.volcano.detail.CartoonDetailVipViewModel;

public abstract class CartoonVipItemViewBinding extends ViewDataBinding {

   @Bindable
    public CartoonDetailVipViewModel mModel;
    /**
     * Nested type of VipMemberPackageEntity; null until setData is called, and getData returns it
     * as is.
     */
    @Bindable
    public VipMemberPackageEntity.MemberPackagesEntity mData;
/**
 * All nine view fields are final and set once in the constructor, so they cannot be swapped for
 * other views later; each is annotated NonNull.
 */
@NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cartoonItemLayout;
@NonNull
    public final TextView cartoonOriginalPrice;
@NonNull
    public final TextView cartoonOverPrice;
@NonNull
    public final TextView cartoonVipDayCost;
@NonNull
    public final TextView cartoonVipPrice;
@NonNull
    public final TextView cartoonVipPriceFla;
@NonNull
    public final android.widget.ImageView cartoonVipTagIv;
@NonNull
    public final TextView cartoonVipTitle;
@NonNull
    public final android.widget.LinearLayout priceLayout;

/**
 * Each view is assigned to the field of the same name; the parameter order must match what the
 * subclass passes, since six parameters share the type TextView and a swap between them would
 * still compile.
 */
public CartoonVipItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout cartoonItemLayout
        , TextView cartoonOriginalPrice
        , TextView cartoonOverPrice
        , TextView cartoonVipDayCost
        , TextView cartoonVipPrice
        , TextView cartoonVipPriceFla
            , android.widget.ImageView cartoonVipTagIv
            , TextView cartoonVipTitle
            , android.widget.LinearLayout priceLayout
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartoonItemLayout = cartoonItemLayout;
        this.cartoonOriginalPrice = cartoonOriginalPrice;
        this.cartoonOverPrice = cartoonOverPrice;
        this.cartoonVipDayCost = cartoonVipDayCost;
        this.cartoonVipPrice = cartoonVipPrice;
        this.cartoonVipPriceFla = cartoonVipPriceFla;
        this.cartoonVipTagIv = cartoonVipTagIv;
        this.cartoonVipTitle = cartoonVipTitle;
        this.priceLayout = priceLayout;
        }

    public abstract void setModel(@Nullable CartoonDetailVipViewModel model);

    @Nullable
    public CartoonDetailVipViewModel getModel() {
            return mModel;
            }

        public abstract void setData(@Nullable VipMemberPackageEntity.MemberPackagesEntity data);

    @Nullable
    public VipMemberPackageEntity.MemberPackagesEntity getData() {
            return mData;
            }

    @NonNull
    public static CartoonVipItemViewBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }

    @Deprecated
    @NonNull
    public static CartoonVipItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Uses a null parent and no attach, so the returned root is not placed in any
            // container.
            return (CartoonVipItemViewBinding)inflateInternal(inflater, R.layout.cartoon_vip_item_view, null, false, bindingComponent);
            }

    @NonNull
    public static CartoonVipItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }

    @Deprecated
    @NonNull
    public static CartoonVipItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return (CartoonVipItemViewBinding)inflateInternal(inflater, R.layout.cartoon_vip_item_view, root, attachToRoot, bindingComponent);
            }

    /**
     * Wraps an existing view instead of inflating; the layout id passed on is always
     * cartoon_vip_item_view.
     */
    public static CartoonVipItemViewBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
            }

    @Deprecated
    public static CartoonVipItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            return (CartoonVipItemViewBinding)bind(bindingComponent, view, com.elvitec.picture.R.layout.cartoon_vip_item_view);
            }
            }
