/*
 * Gives typed access to the ad views of R.layout.cartoon_fragment_finish_layout: a native ad
 * container, a MediaView, two FrameLayout containers, icon, picture, logo and close images, and
 * title, description and button text. Unlike the other bindings here, it declares no bindable
 * variable, setter or getter. Callers therefore use it only to reach views, not to pass a model
 * in. The static factories add the default component when needed and pass the layout id to
 * ViewDataBinding.inflateInternal or bind. The concrete subclass fills the fifteen final fields
 * through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.seldeno.next.common.commonwidget.cornerview.RCImageView;

/**
 * Base binding for R.layout.cartoon_fragment_finish_layout: the view references, with the setters in the Impl.
 */
public abstract class CartoonFragmentFinishLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MediaView gdtMediaView;
    @NonNull
    public final ImageView ivAdClose;
    @NonNull
    public final RCImageView ivAdIcon;
    @NonNull
    public final ImageView ivAdLogo;
    @NonNull
    public final RCImageView ivAdPic;
    @NonNull
    public final LinearLayout layoutAdRoot;
    @NonNull
    public final ImageView mediaPlayiconIv;
    @NonNull
    public final NativeAdContainer nativeAdContainer;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final RelativeLayout slAnim;
    @NonNull
    public final FrameLayout ttMediaView;
    @NonNull
    public final FrameLayout ttsspAdContainer;
    @NonNull
    public final TextView tvAdBtn;
    @NonNull
    public final TextView tvAdDesc;
    @NonNull
    public final TextView tvAdTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. CartoonFragmentFinishLayoutBindingImpl passes 0.
     */
    public CartoonFragmentFinishLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MediaView gdtMediaView
        , ImageView ivAdClose
        , RCImageView ivAdIcon
        , ImageView ivAdLogo
        , RCImageView ivAdPic
        , LinearLayout layoutAdRoot
        , ImageView mediaPlayiconIv
        , NativeAdContainer nativeAdContainer
        , RelativeLayout rlVideo
        , RelativeLayout slAnim
        , FrameLayout ttMediaView
        , FrameLayout ttsspAdContainer
        , TextView tvAdBtn
        , TextView tvAdDesc
        , TextView tvAdTitle
    ) {
        // With no bindable variable in this class, the field count here relates only to what the
        // subclass itself observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.gdtMediaView = gdtMediaView;
        this.ivAdClose = ivAdClose;
        this.ivAdIcon = ivAdIcon;
        this.ivAdLogo = ivAdLogo;
        this.ivAdPic = ivAdPic;
        this.layoutAdRoot = layoutAdRoot;
        this.mediaPlayiconIv = mediaPlayiconIv;
        this.nativeAdContainer = nativeAdContainer;
        this.rlVideo = rlVideo;
        this.slAnim = slAnim;
        this.ttMediaView = ttMediaView;
        this.ttsspAdContainer = ttsspAdContainer;
        this.tvAdBtn = tvAdBtn;
        this.tvAdDesc = tvAdDesc;
        this.tvAdTitle = tvAdTitle;
    }
    @NonNull
    public static CartoonFragmentFinishLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartoonFragmentFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Root null and attachToRoot false: the returned view has no parent until the caller adds
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CartoonFragmentFinishLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CartoonFragmentFinishLayoutBinding>inflateInternal(inflater, R.layout.cartoon_fragment_finish_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CartoonFragmentFinishLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate forms pass R.layout.cartoon_fragment_finish_layout, so every
        // factory returns this binding type.
        return ViewDataBinding.<CartoonFragmentFinishLayoutBinding>inflateInternal(inflater, R.layout.cartoon_fragment_finish_layout, root, attachToRoot, component);
    }
    public static CartoonFragmentFinishLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CartoonFragmentFinishLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when view is the root of a cartoon_fragment_finish_layout inflation, since
        // bind matches against that id.
        return (CartoonFragmentFinishLayoutBinding)bind(component, view, R.layout.cartoon_fragment_finish_layout);
    }
}
