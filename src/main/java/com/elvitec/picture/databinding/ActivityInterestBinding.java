/*
 * Gives typed access to R.layout.activity_interest, which holds a title bar, three label
 * CheckBoxes, an open Button, a skip TextView and the view vTongZhiLan, plus the InterestViewModel
 * variable. The constructor receives each view already located by a subclass and stores it in a
 * final field. The abstract setter leaves the rebind logic to that subclass, and the static
 * methods are the way to build an instance for this layout.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.interest.InterestViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

/**
 * Base binding for R.layout.activity_interest; the Impl supplies the setters.
 */
public abstract class ActivityInterestBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so callers can keep these references without
     * them ever changing.
     */
    @NonNull
    public final Button btOpen;
    @NonNull
    public final CheckBox cbLabelOne;
    @NonNull
    public final CheckBox cbLabelThree;
    @NonNull
    public final CheckBox cbLabelTwo;
    @NonNull
    public final GalleryActionBar title;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final View vTongZhiLan;
    /**
     * Null until setInterestViewModel runs; read back unchanged through getInterestViewModel.
     */
    @Bindable
    public InterestViewModel mInterestViewModel;

    /**
     * _localFieldCount is the number of observable fields ActivityInterestBindingImpl tracks: 2.
     */
    public ActivityInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btOpen
        , CheckBox cbLabelOne
        , CheckBox cbLabelThree
        , CheckBox cbLabelTwo
        , GalleryActionBar title
        , TextView tvSkip
        , View vTongZhiLan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOpen = btOpen;
        this.cbLabelOne = cbLabelOne;
        this.cbLabelThree = cbLabelThree;
        this.cbLabelTwo = cbLabelTwo;
        this.title = title;
        this.tvSkip = tvSkip;
        this.vTongZhiLan = vTongZhiLan;
    }
    /**
     * Left abstract so the concrete binding can mark its views for rebinding when the model
     * changes.
     */
    public abstract void setInterestViewModel(@Nullable InterestViewModel InterestViewModel);
    @Nullable
    public InterestViewModel getInterestViewModel() {
        return mInterestViewModel;
    }
    @NonNull
    public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that fills in the default binding component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached hierarchy with no parent; the caller attaches the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInterestBinding>inflateInternal(inflater, R.layout.activity_interest, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate overloads pass R.layout.activity_interest, which fixes the
        // layout this class inflates.
        return ViewDataBinding.<ActivityInterestBinding>inflateInternal(inflater, R.layout.activity_interest, root, attachToRoot, component);
    }
    public static ActivityInterestBinding bind(@NonNull View view) {
        // Use this when the view is already inflated, so the binding wraps it instead of creating
        // a second copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInterestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from R.layout.activity_interest.
        return (ActivityInterestBinding)bind(component, view, R.layout.activity_interest);
    }
}
