/*
 * Holds direct references to the twelve views of the activity_picrecover layout and provides the
 * static entry points that create them. Every inflate overload ends in inflateInternal with that
 * layout resource, using the DataBindingUtil default component when none is passed, while bind
 * attaches to a view tree already inflated from the same layout. The view fields are final and are
 * assigned once by the constructor, which ActivityPicrecoverBindingImpl calls with the views it
 * found in the tree.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;

/**
 * Base binding for R.layout.activity_picrecover; the Impl supplies the setters.
 */
public abstract class ActivityPicrecoverBinding extends ViewDataBinding {
    /**
     * Marked non-null because the subclass takes the view from the inflated layout, so callers can
     * use it without looking it up by id.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCenter;
    @NonNull
    public final ImageView ivNull;
    @NonNull
    public final ImageView ivRotate;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvAppPers;
    @NonNull
    public final TextView tvPhotoNumber;
    @NonNull
    public final TextView tvRecover;
    @NonNull
    public final TextView tvRestored;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvToDeepScan;

    /**
     * _localFieldCount is the number of observable fields ActivityPicrecoverBindingImpl tracks: 0.
     */
    public ActivityPicrecoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivCenter
        , ImageView ivNull
        , ImageView ivRotate
        , LinearLayout llTop
        , RecyclerView rvList
        , TextView tvAppPers
        , TextView tvPhotoNumber
        , TextView tvRecover
        , TextView tvRestored
        , TextView tvTitle
        , TextView tvToDeepScan
    ) {
        // The base records the root and component and sizes its observer table from
        // _localFieldCount before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCenter = ivCenter;
        this.ivNull = ivNull;
        this.ivRotate = ivRotate;
        this.llTop = llTop;
        this.rvList = rvList;
        this.tvAppPers = tvAppPers;
        this.tvPhotoNumber = tvPhotoNumber;
        this.tvRecover = tvRecover;
        this.tvRestored = tvRestored;
        this.tvTitle = tvTitle;
        this.tvToDeepScan = tvToDeepScan;
    }
    @NonNull
    public static ActivityPicrecoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as default, which is null unless
        // one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPicrecoverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and the caller must attach it, for
        // example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPicrecoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the root's layout parameters are not resolved against any
        // parent.
        return ViewDataBinding.<ActivityPicrecoverBinding>inflateInternal(inflater, R.layout.activity_picrecover, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPicrecoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPicrecoverBinding>inflateInternal(inflater, R.layout.activity_picrecover, root, attachToRoot, component);
    }
    public static ActivityPicrecoverBinding bind(@NonNull View view) {
        // The view must be the root of an activity_picrecover inflation, since the layout id
        // passed below selects the binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPicrecoverBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPicrecoverBinding)bind(component, view, R.layout.activity_picrecover);
    }
}
