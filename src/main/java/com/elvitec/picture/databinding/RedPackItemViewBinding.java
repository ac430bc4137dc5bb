/*
 * Declares the typed view references and the three bindable variables (data, model and position)
 * for the red_pack_item_view layout, plus static factories that inflate that layout or bind an
 * existing view. A subclass supplies the views through the constructor and implements the abstract
 * setters, so it decides which changes lead to a rebind; the getters only return the stored
 * fields.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.cardview.CardView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.SignInfo;
import com.elvitec.picture.home.newyear.NewYearFragmentViewModel;

/**
 * The static inflate and bind methods return a binding typed as this class.
 */
public abstract class RedPackItemViewBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardLottie;
    @NonNull
    public final TextView code;
    @NonNull
    public final TextView content;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final TextView maCount;
    @NonNull
    public final TextView remove;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view;
    /**
     * These are written by the subclass setters, and the getters below return them unchanged.
     */
    @Bindable
    public SignInfo mData;
    @Bindable
    public NewYearFragmentViewModel mModel;
    @Bindable
    public Integer mPosition;

    /**
     * _localFieldCount goes to the base class; it is the number of observable fields the subclass
     * will watch.
     */
    public RedPackItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardLottie
        , TextView code
        , TextView content
        , RelativeLayout layout
        , TextView maCount
        , TextView remove
        , TextView tvTitle
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLottie = cardLottie;
        this.code = code;
        this.content = content;
        this.layout = layout;
        this.maCount = maCount;
        this.remove = remove;
        this.tvTitle = tvTitle;
        this.view = view;
    }
    public abstract void setData(@Nullable SignInfo Data);
    @Nullable
    public SignInfo getData() {
        return mData;
    }
    public abstract void setModel(@Nullable NewYearFragmentViewModel Model);
    @Nullable
    public NewYearFragmentViewModel getModel() {
        return mModel;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static RedPackItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RedPackItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RedPackItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach set to false, the view comes back detached, for the caller to
        // add.
        return ViewDataBinding.<RedPackItemViewBinding>inflateInternal(inflater, R.layout.red_pack_item_view, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RedPackItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is used for layout parameters; attachToRoot decides whether the new view is
        // added to it.
        return ViewDataBinding.<RedPackItemViewBinding>inflateInternal(inflater, R.layout.red_pack_item_view, root, attachToRoot, component);
    }
    /**
     * For a view already inflated from red_pack_item_view; the cast in the overload below depends
     * on that layout.
     */
    public static RedPackItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RedPackItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (RedPackItemViewBinding)bind(component, view, R.layout.red_pack_item_view);
    }
}
