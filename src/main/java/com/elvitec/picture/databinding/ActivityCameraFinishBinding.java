/*
 * Gives typed access to the views of R.layout.activity_camera_finish and holds the
 * CameraFinishViewModel bound to them. Callers get an instance from the static inflate or bind
 * methods, which pass the layout id to the data binding library. The concrete subclass implements
 * setCameraFnishViewModel and pushes model values into the views. The final view fields are
 * assigned once in the constructor and never change.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.CameraBottomTab;
import com.elvitec.picture.R;
import com.elvitec.picture.camera.CameraFinishViewModel;
import com.elvitec.picture.widget.MyScrollView;
import com.github.chrisbanes.photoview.PhotoView;
import pl.droidsonroids.gif.GifImageView;

/**
 * Base binding for R.layout.activity_camera_finish: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class ActivityCameraFinishBinding extends ViewDataBinding {
    @NonNull
    public final CameraBottomTab bottom;
    @NonNull
    public final GifImageView cameraFinishGif;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ConstraintLayout gifLayout;
    @NonNull
    public final PhotoView iv;
    @NonNull
    public final View layout;
    @NonNull
    public final MyScrollView nestedView;
    @NonNull
    public final ConstraintLayout pictureLayout;
    @NonNull
    public final View vTongZhiLan;
    @NonNull
    public final ImageView water;
    @NonNull
    public final ConstraintLayout waterLayout;
    /**
     * Null until a model is set, or after null is passed. getCameraFnishViewModel only returns it,
     * so reading it never schedules a refresh of the views.
     */
    @Bindable
    public CameraFinishViewModel mCameraFnishViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ActivityCameraFinishBindingImpl passes 6.
     */
    public ActivityCameraFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CameraBottomTab bottom
        , GifImageView cameraFinishGif
        , FrameLayout frame
        , ConstraintLayout gifLayout
        , PhotoView iv
        , View layout
        , MyScrollView nestedView
        , ConstraintLayout pictureLayout
        , View vTongZhiLan
        , ImageView water
        , ConstraintLayout waterLayout
    ) {
        // The superclass sizes its table of field listeners from _localFieldCount, so every slot
        // index the subclass later passes to updateRegistration must be below that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.cameraFinishGif = cameraFinishGif;
        this.frame = frame;
        this.gifLayout = gifLayout;
        this.iv = iv;
        this.layout = layout;
        this.nestedView = nestedView;
        this.pictureLayout = pictureLayout;
        this.vTongZhiLan = vTongZhiLan;
        this.water = water;
        this.waterLayout = waterLayout;
    }
    /**
     * This setter is the path that makes the views follow a new model. Assigning the public field
     * directly triggers nothing here, and the views keep showing the old values.
     */
    public abstract void setCameraFnishViewModel(@Nullable CameraFinishViewModel CameraFnishViewModel);
    @Nullable
    public CameraFinishViewModel getCameraFnishViewModel() {
        return mCameraFnishViewModel;
    }
    @NonNull
    public static ActivityCameraFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever component the app installed with
        // setDefaultComponent, and null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCameraFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCameraFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCameraFinishBinding>inflateInternal(inflater, R.layout.activity_camera_finish, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCameraFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCameraFinishBinding>inflateInternal(inflater, R.layout.activity_camera_finish, root, attachToRoot, component);
    }
    public static ActivityCameraFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCameraFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library resolving a binding from the layout id given here. The
        // view passed in must be the root of R.layout.activity_camera_finish.
        return (ActivityCameraFinishBinding)bind(component, view, R.layout.activity_camera_finish);
    }
}
