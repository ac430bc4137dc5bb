/*
 * Defines the typed view holder for the finish screen layout. It keeps final references to
 * fourteen views from the inflated tree and one bindable FinishViewModel slot. The static inflate
 * and bind methods all resolve R.layout.activity_finish through ViewDataBinding, so the instance
 * returned is whatever binding class the data binding runtime has registered for that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The view model setter
 * is abstract so the subclass can mark its bindings dirty and schedule a rebind when the model is
 * replaced.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.edit.result.FinishViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

public abstract class ActivityFinishBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowRight;
    @NonNull
    public final RelativeLayout bottom;
    @NonNull
    public final LinearLayout bottomClick;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final ImageView ivSh;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final GalleryActionBar title;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView tvChoiceness;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final RelativeLayout tvRetouch;
    @NonNull
    public final View view;
    @NonNull
    public final ImageView yes;
    /**
     * Written by the subclass's setFinishViewModel and returned as-is by getFinishViewModel; null
     * means no model is attached and bound views fall back to empty values.
     */
    @Bindable
    public FinishViewModel mFinishViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register
     * listeners for. The view arguments are already located in the inflated tree and are stored
     * without any checks.
     */
    public ActivityFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrowRight, RelativeLayout bottom, LinearLayout bottomClick, FrameLayout frame,
        ImageView ivPicture, ImageView ivSh, RecyclerView recycler, GalleryActionBar title,
        RelativeLayout titleLayout, TextView tvChoiceness, TextView tvMore,
        RelativeLayout tvRetouch, View view, ImageView yes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRight = arrowRight;
        this.bottom = bottom;
        this.bottomClick = bottomClick;
        this.frame = frame;
        this.ivPicture = ivPicture;
        this.ivSh = ivSh;
        this.recycler = recycler;
        this.title = title;
        this.titleLayout = titleLayout;
        this.tvChoiceness = tvChoiceness;
        this.tvMore = tvMore;
        this.tvRetouch = tvRetouch;
        this.view = view;
        this.yes = yes;
    }

    /**
     * Implementations must store the model in mFinishViewModel and request a rebind; passing null
     * detaches the current model.
     */
    public abstract void setFinishViewModel(@Nullable FinishViewModel finishViewModel);

    @Nullable
    public FinishViewModel getFinishViewModel() {
        return mFinishViewModel;
    }

    @NonNull
    public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_finish into root, attaching it only when attachToRoot
        // is true, and returns the registered binding for that layout. The cast holds only while
        // that layout maps to this type.
        return ViewDataBinding.<ActivityFinishBinding>inflateInternal(inflater, R.layout.activity_finish, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root is not attached to anything and its layout
        // params are not resolved against a container.
        return ViewDataBinding.<ActivityFinishBinding>inflateInternal(inflater, R.layout.activity_finish, null, false, component);
    }

    public static ActivityFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_finish layout, because the base bind looks up the
        // binding class by that layout id.
        return (ActivityFinishBinding)bind(component, view, R.layout.activity_finish);
    }
}
