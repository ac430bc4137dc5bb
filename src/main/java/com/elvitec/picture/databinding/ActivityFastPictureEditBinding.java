/*
 * Exposes the views of R.layout.activity_fast_picture_edit as final fields and keeps the
 * FastPictureEditViewModel they are bound to. The static inflate and bind methods pass the layout
 * id to the data binding library. ActivityFastPictureEditBindingImpl implements setModel and
 * applies the model's observable fields to bottomTab, ivLater, graffitiview, mosaic, stick and
 * ivCompare. The remaining fields are plain references for code that drives the screen.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.mosaic.DrawMosaicView;
import com.cyranor.widget.FastBottomTab;
import com.elvitec.picture.R;
import com.elvitec.picture.fastedit.FastPictureEditViewModel;
import com.elvitec.picture.widget.MoveView;
import com.xiaopo.flying.sticker.StickerView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Base binding for R.layout.activity_fast_picture_edit; the Impl supplies the setters.
 */
public abstract class ActivityFastPictureEditBinding extends ViewDataBinding {
    /**
     * Receives the model's onFastBottomTabListener.
     */
    @NonNull
    public final FastBottomTab bottomTab;
    @NonNull
    public final FrameLayout fragmentBottomContainer;
    @NonNull
    public final FrameLayout fragmentBottomNewContainer;
    /**
     * Shown only while the model's graffitiVisible holds true; otherwise it is GONE.
     */
    @NonNull
    public final PhotoEditorView graffitiview;
    @NonNull
    public final ImageView ivCompare;
    /**
     * Target of two model values, moveData and templateBitmap, each applied by its own adapter
     * call.
     */
    @NonNull
    public final MoveView ivLater;
    @NonNull
    public final RelativeLayout layout;
    /**
     * Visible only while mogicVisible holds true, GONE otherwise.
     */
    @NonNull
    public final DrawMosaicView mosaic;
    /**
     * Gets the sticker listener, the delete, zoom and flip icons, and the bound-show flag from the
     * model.
     */
    @NonNull
    public final StickerView stick;
    @NonNull
    public final View vTongZhiLan;
    @NonNull
    public final View viewBottom;
    /**
     * Null until setModel runs. The Impl reads it once per binding pass; with null, every bound
     * view receives null listeners and icons, and the flags become false.
     */
    @Bindable
    public FastPictureEditViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields ActivityFastPictureEditBindingImpl tracks: 11.
     */
    public ActivityFastPictureEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastBottomTab bottomTab
        , FrameLayout fragmentBottomContainer
        , FrameLayout fragmentBottomNewContainer
        , PhotoEditorView graffitiview
        , ImageView ivCompare
        , MoveView ivLater
        , RelativeLayout layout
        , DrawMosaicView mosaic
        , StickerView stick
        , View vTongZhiLan
        , View viewBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTab = bottomTab;
        this.fragmentBottomContainer = fragmentBottomContainer;
        this.fragmentBottomNewContainer = fragmentBottomNewContainer;
        this.graffitiview = graffitiview;
        this.ivCompare = ivCompare;
        this.ivLater = ivLater;
        this.layout = layout;
        this.mosaic = mosaic;
        this.stick = stick;
        this.vTongZhiLan = vTongZhiLan;
        this.viewBottom = viewBottom;
    }
    /**
     * The Impl sets the model-wide dirty bit here, so every bound field is re-read on the next
     * pass.
     */
    public abstract void setModel(@Nullable FastPictureEditViewModel Model);
    @Nullable
    public FastPictureEditViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityFastPictureEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFastPictureEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFastPictureEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFastPictureEditBinding>inflateInternal(inflater, R.layout.activity_fast_picture_edit, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityFastPictureEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFastPictureEditBinding>inflateInternal(inflater, R.layout.activity_fast_picture_edit, root, attachToRoot, component);
    }
    public static ActivityFastPictureEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFastPictureEditBinding bind(@NonNull View view, @Nullable Object component) {
        // DataBindingUtil.bind returns the binding already stored on a root view when there is
        // one. Otherwise it builds one for this layout id.
        return (ActivityFastPictureEditBinding)bind(component, view, R.layout.activity_fast_picture_edit);
    }
}
