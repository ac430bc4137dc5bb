/*
 * Declares the view fields and the two bindable variables, data and model, of
 * battery_content_item_layout, along with static helpers that inflate the layout or attach to an
 * existing view. Subclasses supply setData and setModel, which store the values in mData and
 * mModel, and the getters only read those fields. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the overloads that take one.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.batteryshow.fragment.BatteryShowFragmentViewModel;
import com.elvitec.picture.entity.WallerListEntity;

public abstract class BatteryContentItemLayoutBinding extends ViewDataBinding {

        @NonNull
        public final ImageView closePhone;

        @NonNull
        public final ImageView getPhone;

        @NonNull
        public final ShapeableImageView ivContent;

        @NonNull
        public final ShapeableImageView ivHead;

        @NonNull
        public final RelativeLayout ivLayout;

        @NonNull
        public final TextView name;

        @NonNull
        public final View rippleView;

        @NonNull
        public final TextView title;

    public BatteryContentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closePhone
        , ImageView getPhone
        , ShapeableImageView ivContent
        , ShapeableImageView ivHead
        , RelativeLayout ivLayout
        , TextView name
        , View rippleView
        , TextView title
    ) {
        // _localFieldCount is the number of observables the subclass can watch. The view arguments
        // are stored as given, one final field each.
        super(_bindingComponent, _root, _localFieldCount);
        this.closePhone = closePhone;
        this.getPhone = getPhone;
        this.ivContent = ivContent;
        this.ivHead = ivHead;
        this.ivLayout = ivLayout;
        this.name = name;
        this.rippleView = rippleView;
        this.title = title;
    }

    @androidx.annotation.Nullable
    public WallerListEntity getData() {
        return mData;
    }

    public abstract void setData(@androidx.annotation.Nullable WallerListEntity mData);

    @androidx.annotation.Nullable
    public BatteryShowFragmentViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@androidx.annotation.Nullable BatteryShowFragmentViewModel mModel);

        /**
         * These fields are public and marked Bindable, but writing them directly skips the dirty
         * flags and property notification that the setters raise.
         */
        @androidx.databinding.Bindable
        public WallerListEntity mData;

        @androidx.databinding.Bindable
        public BatteryShowFragmentViewModel mModel;

    @Deprecated
    @NonNull
    public static BatteryContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<BatteryContentItemLayoutBinding>inflateInternal(inflater, R.layout.battery_content_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BatteryContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is inflated without layout parameters from a
        // container.
        return ViewDataBinding.<BatteryContentItemLayoutBinding>inflateInternal(inflater, R.layout.battery_content_item_layout, null, false, component);
    }

    public static BatteryContentItemLayoutBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BatteryContentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
      // The binding found for view under this layout id is cast to this type.
      return (BatteryContentItemLayoutBinding)bind(component, view, R.layout.battery_content_item_layout);
    }
  @NonNull
  public static BatteryContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate with the default component, giving a detached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BatteryContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
