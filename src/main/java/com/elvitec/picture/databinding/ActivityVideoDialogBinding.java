/*
 * Abstract binding for the video-dialog layout. It exposes a Lottie animation view and a
 * LinearLayout and holds a bindable VideoDialogViewModel. The abstract setModel leaves it to the
 * implementation to store the model and schedule a rebind. The static inflate and bind overloads
 * fill in the default component when it is not given and delegate to ViewDataBinding with
 * R.layout.activity_video_dialog.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvitec.ad.video.VideoDialogViewModel;
import com.elvitec.picture.R;

public abstract class ActivityVideoDialogBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView ivPlay;
    @NonNull
    public final LinearLayout layout;

    /**
     * Assign through setModel: it also marks the binding dirty and notifies property 18, while a
     * plain write to the field does neither.
     */
    @Bindable
    public VideoDialogViewModel mModel;

    public ActivityVideoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView ivPlay
        , LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.layout = layout;
    }
    /**
     * ActivityVideoDialogBindingImpl implements this by storing the model, setting bit 0x1,
     * notifying id 18 and requesting a rebind.
     */
    public abstract void setModel(@Nullable VideoDialogViewModel model);

    /**
     * May return null until a model has been set, and click handlers treat null as "do nothing".
     */
    @Nullable
    public VideoDialogViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityVideoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static ActivityVideoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoDialogBinding>inflateInternal(inflater, R.layout.activity_video_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static ActivityVideoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoDialogBinding>inflateInternal(inflater, R.layout.activity_video_dialog, null, false, component);
    }

    /**
     * Uses the default component and casts to this type, so the view should come from
     * activity_video_dialog.
     */
    public static ActivityVideoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static ActivityVideoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoDialogBinding)bind(component, view, R.layout.activity_video_dialog);
    }
}
