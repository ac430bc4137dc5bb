/*
 * Declares the view handles and the model slot for an ad template layout: containers, media views,
 * image views and text views. A subclass resolves the views and passes them to the constructor,
 * and it also supplies setModel; getModel returns the stored mModel. The static inflate and bind
 * methods create the binding for R.layout.new_template_ad_fragment_layout, and the shorter forms
 * supply DataBindingUtil's default component.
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

import com.seldeno.next.common.commonwidget.cornerview.RCImageView;
import com.cyranor.widget.cardview.CardView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.elvitec.ad.fragment.template.TemplateAdViewModel;
import com.elvitec.picture.R;

public abstract class NewTemplateAdFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardVideo;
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
    public final RelativeLayout titleLayout;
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
     * Bindable so it can serve as a layout variable; it is written by the subclass's setModel.
     */
    @Bindable
    public TemplateAdViewModel mModel;

    /**
     * Views are stored exactly as passed, in parameter order; _localFieldCount tells the base
     * class how many observable fields it tracks.
     */
    public NewTemplateAdFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardVideo, MediaView gdtMediaView, ImageView ivAdClose, RCImageView ivAdIcon, ImageView ivAdLogo, RCImageView ivAdPic, LinearLayout layoutAdRoot, ImageView mediaPlayiconIv, NativeAdContainer nativeAdContainer, RelativeLayout rlVideo, RelativeLayout slAnim, RelativeLayout titleLayout, FrameLayout ttMediaView, FrameLayout ttsspAdContainer, TextView tvAdBtn, TextView tvAdDesc, TextView tvAdTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardVideo = cardVideo;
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
        this.titleLayout = titleLayout;
        this.ttMediaView = ttMediaView;
        this.ttsspAdContainer = ttsspAdContainer;
        this.tvAdBtn = tvAdBtn;
        this.tvAdDesc = tvAdDesc;
        this.tvAdTitle = tvAdTitle;
    }

    /**
     * The implementation decides whether a new model triggers a rebind.
     */
    public abstract void setModel(@Nullable TemplateAdViewModel model);

    @Nullable
    public TemplateAdViewModel getModel() {
        return mModel;
    }

    /**
     * Inflates with the default component; root supplies layout params, and attachToRoot decides
     * whether the view is added to it.
     */
    @NonNull
    public static NewTemplateAdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static NewTemplateAdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated from this layout.
     */
    @NonNull
    public static NewTemplateAdFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewTemplateAdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed as this class.
        return ViewDataBinding.<NewTemplateAdFragmentLayoutBinding>inflateInternal(inflater, R.layout.new_template_ad_fragment_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static NewTemplateAdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewTemplateAdFragmentLayoutBinding>inflateInternal(inflater, R.layout.new_template_ad_fragment_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static NewTemplateAdFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from this layout id and casts it to
        // this type.
        return (NewTemplateAdFragmentLayoutBinding)bind(component, view, R.layout.new_template_ad_fragment_layout);
    }
}
