/*
 * Connects R.layout.activity_study_video to an ActivityStudyVideoViewModel and exposes the
 * layout's TextureVideoView2 as a final field. Static inflate methods build the view tree from
 * that layout and return the binding, and bind wraps a tree that already exists. Both routes use
 * DataBindingUtil's default component unless one is passed in. The subclass supplies setModel,
 * which stores the model in mModel and schedules a rebind, so getModel returns the last model set,
 * or null before any set.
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

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.ActivityStudyVideoViewModel;
import com.elvitec.picture.widget.TextureVideoView2;

/**
 * Base binding for R.layout.activity_study_video; the Impl supplies the setters.
 */
public abstract class ActivityStudyVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextureVideoView2 video;
    /**
     * Assigned only through setModel and read by getModel. It is null until a model is set.
     */
    @Bindable
    public ActivityStudyVideoViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields ActivityStudyVideoBindingImpl tracks: 0.
     */
    public ActivityStudyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextureVideoView2 video
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.video = video;
    }
    public abstract void setModel(@Nullable ActivityStudyVideoViewModel Model);
    @Nullable
    public ActivityStudyVideoViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityStudyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the default one from DataBindingUtil is used. Both
        // non-deprecated inflate overloads therefore end in a four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStudyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root detached, so the caller
        // has to add it to a parent or window.
        return ViewDataBinding.<ActivityStudyVideoBinding>inflateInternal(inflater, R.layout.activity_study_video, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityStudyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudyVideoBinding>inflateInternal(inflater, R.layout.activity_study_video, root, attachToRoot, component);
    }
    public static ActivityStudyVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStudyVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.activity_study_video, since that
        // layout id decides which binding class is built.
        return (ActivityStudyVideoBinding)bind(component, view, R.layout.activity_study_video);
    }
}
