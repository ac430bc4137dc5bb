/*
 * Holds the views of the repair editing layout, among them an EditBottom bar, the undo controls
 * and the seekHeight seek bar, along with the RepairViewModel variable. Static inflate and bind
 * factories build the concrete binding. The default-component overloads forward to the deprecated
 * ones, which call inflateInternal or ViewDataBinding.bind with R.layout.repair_fragment_layout.
 * The subclass supplies setModel, and getModel reads mModel.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.EditBottom;
import com.cyranor.widget.NewSeekBarTab;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.repair.RepairViewModel;

/**
 * Base binding for R.layout.repair_fragment_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class RepairFragmentLayoutBinding extends ViewDataBinding {
    /**
     * bottom and ivUndoLayout are both RelativeLayouts; they are told apart only by field name.
     */
    @NonNull
    public final RelativeLayout bottom;
    @NonNull
    public final EditBottom editBottom;
    /**
     * ivUndo is an ImageView, ivUndoLayout a RelativeLayout and undo a FrameLayout; they are three
     * different views.
     */
    @NonNull
    public final ImageView ivUndo;
    @NonNull
    public final RelativeLayout ivUndoLayout;
    @NonNull
    public final NewSeekBarTab seekHeight;
    @NonNull
    public final FrameLayout undo;
    /**
     * Null until a model is stored; getModel returns it unchanged.
     */
    @Bindable
    public RepairViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. RepairFragmentLayoutBindingImpl passes 7.
     */
    public RepairFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottom
        , EditBottom editBottom
        , ImageView ivUndo
        , RelativeLayout ivUndoLayout
        , NewSeekBarTab seekHeight
        , FrameLayout undo
    ) {
        // Java puts this first. The assignments then follow the parameter order, which the
        // subclass's call must match, since bottom and ivUndoLayout share a type and a swap would
        // still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.editBottom = editBottom;
        this.ivUndo = ivUndo;
        this.ivUndoLayout = ivUndoLayout;
        this.seekHeight = seekHeight;
        this.undo = undo;
    }
    public abstract void setModel(@Nullable RepairViewModel Model);
    @Nullable
    public RepairViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static RepairFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RepairFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RepairFragmentLayoutBinding>inflateInternal(inflater, R.layout.repair_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RepairFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RepairFragmentLayoutBinding>inflateInternal(inflater, R.layout.repair_fragment_layout, root, attachToRoot, component);
    }
    public static RepairFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RepairFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast to this type; the view must be the root of repair_fragment_layout.
        return (RepairFragmentLayoutBinding)bind(component, view, R.layout.repair_fragment_layout);
    }
}
