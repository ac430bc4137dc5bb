/*
 * Declares the binding type for the activity_cartoon_head_edit layout. It holds final references
 * to the layout's named views, including a CropImageView for cropping and two ShapeableImageViews,
 * plus a bindable CartoonHeadEditViewModel. The short inflate and bind factories add
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.activity_cartoon_head_edit to ViewDataBinding. setModel is abstract, so a subclass
 * decides how a new model reaches the views.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.volcano.edit.CartoonHeadEditViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class ActivityCartoonHeadEditBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomClick;
    @NonNull
    public final TextView content;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ShapeableImageView shape;
    @NonNull
    public final ShapeableImageView square;
    @NonNull
    public final GalleryActionBar title;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final View vTongZhiLan;
    @Bindable
    public CartoonHeadEditViewModel mModel;

    /**
     * Only stores the views it is given and passes _localFieldCount, the number of observable
     * fields the binding may register, on to ViewDataBinding.
     */
    public ActivityCartoonHeadEditBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomClick, TextView content, CropImageView cropImageView, ConstraintLayout layout, ShapeableImageView shape, ShapeableImageView square, GalleryActionBar title, TextView titleName, View vTongZhiLan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomClick = bottomClick;
        this.content = content;
        this.cropImageView = cropImageView;
        this.layout = layout;
        this.shape = shape;
        this.square = square;
        this.title = title;
        this.titleName = titleName;
        this.vTongZhiLan = vTongZhiLan;
    }

    public abstract void setModel(@Nullable CartoonHeadEditViewModel model);

    @Nullable
    public CartoonHeadEditViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityCartoonHeadEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCartoonHeadEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCartoonHeadEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCartoonHeadEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCartoonHeadEditBinding>inflateInternal(inflater, R.layout.activity_cartoon_head_edit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCartoonHeadEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so XML layout params on the root view take effect only once it
        // is added to a container.
        return ViewDataBinding.<ActivityCartoonHeadEditBinding>inflateInternal(inflater, R.layout.activity_cartoon_head_edit, null, false, component);
    }

    @Deprecated
    public static ActivityCartoonHeadEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this layout's
        // type.
        return (ActivityCartoonHeadEditBinding)bind(component, view, R.layout.activity_cartoon_head_edit);
    }
}
