/*
 * Declares the binding type for the activity_cartoon_finish layout. It holds sixteen views and the
 * CartoonFinishViewModel, and it offers inflate and bind factories. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. That overload asks ViewDataBinding to inflate or bind
 * R.layout.activity_cartoon_finish, while setModel is left to a subclass.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvitec.picture.R;
import com.elvitec.picture.volcano.finish.CartoonFinishViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

public abstract class ActivityCartoonFinishBinding extends ViewDataBinding {

    @Bindable
    public CartoonFinishViewModel mModel;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout btLayout1;

    @NonNull
    public final RelativeLayout centerLayout;

    @NonNull
    public final ImageView downloadImg;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final LinearLayout makeHeadLayout;

    @NonNull
    public final LinearLayout picture;

    @NonNull
    public final TextView reSelectPicture;

    @NonNull
    public final ImageView share;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final TextView shareName;

    @NonNull
    public final GalleryActionBar title;

    @NonNull
    public final RelativeLayout tvManbaGo;

    @NonNull
    public final View vTongZhiLan;

    @NonNull
    public final View viewLine;

    /**
     * localFieldCount is passed to ViewDataBinding to size its table of observed fields; each view
     * is stored exactly as given.
     */
    public ActivityCartoonFinishBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, ConstraintLayout btLayout1, RelativeLayout centerLayout, ImageView downloadImg, ImageView iv, LinearLayout llLayout, LinearLayout makeHeadLayout, LinearLayout picture, TextView reSelectPicture, ImageView share, LinearLayout shareLayout, TextView shareName, GalleryActionBar title, RelativeLayout tvManbaGo, View vTongZhiLan, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.btLayout1 = btLayout1;
        this.centerLayout = centerLayout;
        this.downloadImg = downloadImg;
        this.iv = iv;
        this.llLayout = llLayout;
        this.makeHeadLayout = makeHeadLayout;
        this.picture = picture;
        this.reSelectPicture = reSelectPicture;
        this.share = share;
        this.shareLayout = shareLayout;
        this.shareName = shareName;
        this.title = title;
        this.tvManbaGo = tvManbaGo;
        this.vTongZhiLan = vTongZhiLan;
        this.viewLine = viewLine;
    }

    /**
     * Left abstract, so the concrete binding decides how a new model reaches the views.
     */
    public abstract void setModel(@Nullable CartoonFinishViewModel Model);

    @Nullable
    public CartoonFinishViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityCartoonFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCartoonFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCartoonFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCartoonFinishBinding>inflateInternal(inflater, R.layout.activity_cartoon_finish, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from activity_cartoon_finish; the result is cast to this type.
     */
    public static ActivityCartoonFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCartoonFinishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCartoonFinishBinding)bind(bindingComponent, view, R.layout.activity_cartoon_finish);
    }

    @Deprecated
    @NonNull
    public static ActivityCartoonFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here with the same layout resource, differing only in
        // parent, attach flag and component.
        return ViewDataBinding.<ActivityCartoonFinishBinding>inflateInternal(inflater, R.layout.activity_cartoon_finish, root, attachToRoot, bindingComponent);
    }
}
