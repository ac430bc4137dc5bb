/*
 * Declares the view fields and the single bindable model variable of battery_fragment_layout, plus
 * static helpers that inflate it or attach to an existing view. Subclasses implement setModel to
 * store the value in mModel, and getModel only reads that field. Overloads without a component
 * forward to the ones that take DataBindingUtil's default component.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.batteryshow.fragment.BatteryShowFragmentViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

public abstract class BatteryFragmentLayoutBinding extends ViewDataBinding {

        @NonNull
        public final RelativeLayout headLayout;

        @NonNull
        public final ImageView phone;

        @NonNull
        public final DotAlternatelyView progress;

        @NonNull
        public final RecyclerView recycler;

        @NonNull
        public final View vTongZhiLan;

    public BatteryFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout headLayout
        , ImageView phone
        , DotAlternatelyView progress
        , RecyclerView recycler
        , View vTongZhiLan
    ) {
        // The base class records the component, the root and the number of observable slots. The
        // five views are then stored as given, one final field each.
        super(_bindingComponent, _root, _localFieldCount);
        this.headLayout = headLayout;
        this.phone = phone;
        this.progress = progress;
        this.recycler = recycler;
        this.vTongZhiLan = vTongZhiLan;
    }

    @androidx.annotation.Nullable
    public BatteryShowFragmentViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@androidx.annotation.Nullable BatteryShowFragmentViewModel mModel);

        /**
         * This field is public and marked Bindable, but a direct write here does not go through
         * setModel.
         */
        @androidx.databinding.Bindable
        public BatteryShowFragmentViewModel mModel;

    @Deprecated
    @NonNull
    public static BatteryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only lends layout parameters and the inflated view
        // stays detached.
        return ViewDataBinding.<BatteryFragmentLayoutBinding>inflateInternal(inflater, R.layout.battery_fragment_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BatteryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the layout is inflated detached and without a container's layout
        // parameters.
        return ViewDataBinding.<BatteryFragmentLayoutBinding>inflateInternal(inflater, R.layout.battery_fragment_layout, null, false, component);
    }

    public static BatteryFragmentLayoutBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BatteryFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
      // Looks up the binding for view under this layout id and casts it to this type.
      return (BatteryFragmentLayoutBinding)bind(component, view, R.layout.battery_fragment_layout);
    }
  @NonNull
  public static BatteryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BatteryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
