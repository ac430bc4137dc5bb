/*
 * Declares typed, non-null references to the views of the activity_clarity layout, plus a bindable
 * ClarityViewModel slot whose setter a subclass must supply. The static inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that
 * already exists. Overloads that take no binding component use DataBindingUtil's default
 * component. The constructor hands the component, the root and the observed-field count to the
 * superclass, then only stores the views it is given.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.cardview.CardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.batteryshow.clarity.ClarityViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.TextureVideoView;

public abstract class ActivityClarityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final CardView cardVideo;
    @NonNull
    public final RelativeLayout clarityLayout;
    @NonNull
    public final ShapeableImageView ivContent;
    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final NewSeekBarTab loseFaceSeek;
    @NonNull
    public final ImageView not;
    @NonNull
    public final View qqSkin;
    @NonNull
    public final TextView setting;
    @NonNull
    public final TextView title;
    @NonNull
    public final GalleryActionBar titleBar;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final TextureVideoView video;
    @NonNull
    public final ShapeableImageView videoThump;
    @NonNull
    public final View wxSkin;
    @NonNull
    public final ImageView yes;
    /**
     * Null until the subclass's setModel stores a model; getModel returns whatever is held here.
     */
    @Bindable
    public ClarityViewModel mModel;

    /**
     * The views are positional, and several parameters share a type (RelativeLayout,
     * ShapeableImageView, TextView, ImageView, View), so callers must keep this exact order
     * because a swap would still compile.
     */
    public ActivityClarityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bottomLayout, CardView cardVideo, RelativeLayout clarityLayout,
        ShapeableImageView ivContent, ShapeableImageView ivHead, NewSeekBarTab loseFaceSeek,
        ImageView not, View qqSkin, TextView setting, TextView title,
        GalleryActionBar titleBar, TextView titleName, TextureVideoView video,
        ShapeableImageView videoThump, View wxSkin, ImageView yes) {
        super(_bindingComponent,  _root,  _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.cardVideo = cardVideo;
        this.clarityLayout = clarityLayout;
        this.ivContent = ivContent;
        this.ivHead = ivHead;
        this.loseFaceSeek = loseFaceSeek;
        this.not = not;
        this.qqSkin = qqSkin;
        this.setting = setting;
        this.title = title;
        this.titleBar = titleBar;
        this.titleName = titleName;
        this.video = video;
        this.videoThump = videoThump;
        this.wxSkin = wxSkin;
        this.yes = yes;
    }

    /**
     * Left abstract so the concrete binding can store the model, mark itself dirty and schedule a
     * rebind.
     */
    public abstract void setModel(@Nullable ClarityViewModel Model);

    @Nullable
    public ClarityViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityClarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClarityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the returned view is not attached to any
        // ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityClarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityClarityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_clarity, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityClarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here with the fixed layout id; the result is cast, so the id
        // must belong to this binding's layout.
        return (ActivityClarityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_clarity, root, attachToRoot, bindingComponent);
    }
    public static ActivityClarityBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClarityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so that the superclass binds the existing view as activity_clarity;
        // the result is cast to this type.
        return (ActivityClarityBinding)bind(bindingComponent, view, R.layout.activity_clarity);
    }
}
