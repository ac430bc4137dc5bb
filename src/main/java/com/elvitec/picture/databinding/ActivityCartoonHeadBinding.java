/*
 * Declares the binding type for the activity_cartoon_head layout. It holds final references to the
 * layout's named views and a bindable CartoonHeadViewModel, and offers static factories that
 * inflate or bind that layout. The short factories add DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass R.layout.activity_cartoon_head to
 * ViewDataBinding. setModel is abstract and is implemented by ActivityCartoonHeadBindingImpl.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.volcano.head.CartoonHeadViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

public abstract class ActivityCartoonHeadBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout centerLayout;
    @NonNull
    public final TextView content;
    @NonNull
    public final ShapeableImageView ivBoy;
    @NonNull
    public final ShapeableImageView ivDouble;
    @NonNull
    public final ShapeableImageView ivGirl;
    @NonNull
    public final ShapeableImageView square;
    @NonNull
    public final GalleryActionBar title;
    @NonNull
    public final View vTongZhiLan;
    /**
     * Starts null because the constructor never assigns it. The subclass writes it in setModel and
     * reads it during each rebind and on every click.
     */
    @Bindable
    public CartoonHeadViewModel mModel;

    /**
     * The views arrive already located by the subclass. _localFieldCount goes to ViewDataBinding
     * and is the number of observable fields this binding can register, which is 9 in the
     * subclass.
     */
    public ActivityCartoonHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout centerLayout, TextView content, ShapeableImageView ivBoy, ShapeableImageView ivDouble, ShapeableImageView ivGirl, ShapeableImageView square, GalleryActionBar title, View vTongZhiLan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLayout = centerLayout;
        this.content = content;
        this.ivBoy = ivBoy;
        this.ivDouble = ivDouble;
        this.ivGirl = ivGirl;
        this.square = square;
        this.title = title;
        this.vTongZhiLan = vTongZhiLan;
    }

    public abstract void setModel(@Nullable CartoonHeadViewModel model);

    @Nullable
    public CartoonHeadViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityCartoonHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root is only used
        // for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCartoonHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCartoonHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCartoonHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCartoonHeadBinding>inflateInternal(inflater, R.layout.activity_cartoon_head, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCartoonHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so XML layout params on the root view take
        // effect only once it is added to a container.
        return ViewDataBinding.<ActivityCartoonHeadBinding>inflateInternal(inflater, R.layout.activity_cartoon_head, null, false, component);
    }

    @Deprecated
    public static ActivityCartoonHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this layout's
        // type.
        return (ActivityCartoonHeadBinding)bind(component, view, R.layout.activity_cartoon_head);
    }
}
