/*
 * Holds typed references to the views of R.layout.activity_feed_back and to the FeedBackViewModel
 * variable that a subclass binds into them. Callers get an instance only through the static
 * inflate or bind methods. These hand the layout id to ViewDataBinding and cast the result back to
 * this type. The concrete subclass then pushes the view model's values into the views.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.feed.FeedBackViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

/**
 * Base binding for R.layout.activity_feed_back: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    /**
     * Each view reference is final and is assigned exactly once, in the constructor, from views
     * the subclass has already located in the inflated hierarchy.
     */
    @NonNull
    public final EditText content;
    @NonNull
    public final LinearLayout head;
    @NonNull
    public final DotAlternatelyView progress;
    @NonNull
    public final TextView sticker;
    @NonNull
    public final TextView textSticker;
    @NonNull
    public final LinearLayout two;
    /**
     * Stays null until setFeedBackViewModel is called; getFeedBackViewModel returns this field as
     * is.
     */
    @Bindable
    public FeedBackViewModel mFeedBackViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ActivityFeedBackBindingImpl passes 9.
     */
    public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText content
        , LinearLayout head
        , DotAlternatelyView progress
        , TextView sticker
        , TextView textSticker
        , LinearLayout two
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.head = head;
        this.progress = progress;
        this.sticker = sticker;
        this.textSticker = textSticker;
        this.two = two;
    }
    /**
     * Abstract so the concrete binding decides how a new model marks its views for rebinding;
     * ActivityGalleryBindingImpl shows that pattern for its own model.
     */
    public abstract void setFeedBackViewModel(@Nullable FeedBackViewModel FeedBackViewModel);
    @Nullable
    public FeedBackViewModel getFeedBackViewModel() {
        return mFeedBackViewModel;
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument overload;
        // with attachToRoot false the root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout parameters from a container
        // and is not attached anywhere; the caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id is what ties this binding type to R.layout.activity_feed_back.
        return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
    }
    public static ActivityFeedBackBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout instead of inflating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view belonging to R.layout.activity_feed_back, the id passed to
        // the base bind.
        return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
    }
}
