/*
 * Abstract binding for the video-player layout. It exposes eight views, among them an ExoPlayer
 * PlayerView, a progress seek bar, a status-bar view, two time labels and a plain View, vAll. It
 * declares no bindable variables. The static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and delegate to ViewDataBinding
 * with R.layout.activity_video_player.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldeno.lib_base.widget.StatusBarView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.elvitec.picture.R;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivPlayState;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final AppCompatSeekBar sbProgress;
    @NonNull
    public final StatusBarView sbv;
    @NonNull
    public final TextView tvAllTime;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final View vAll;

    /**
     * The views arrive already located and are stored without checks. vAll is typed as a plain
     * View, so only View methods are available on it here.
     */
    public ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , ImageView ivPlayState
        , PlayerView playerView
        , AppCompatSeekBar sbProgress
        , StatusBarView sbv
        , TextView tvAllTime
        , TextView tvCurrentTime
        , View vAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivPlayState = ivPlayState;
        this.playerView = playerView;
        this.sbProgress = sbProgress;
        this.sbv = sbv;
        this.tvAllTime = tvAllTime;
        this.tvCurrentTime = tvCurrentTime;
        this.vAll = vAll;
    }

    /**
     * Delegates with the default component; root and attachToRoot keep their LayoutInflater
     * meaning.
     */
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, since the overload it calls passes null and
     * false.
     */
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
    }

    /**
     * The view should be the root of an activity_video_player inflation, since the result is bound
     * against that layout and cast to this type.
     */
    public static ActivityVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
    }
}
