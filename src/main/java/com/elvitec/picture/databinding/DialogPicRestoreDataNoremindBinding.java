/*
 * Exposes the two tagged views of the dialog_pic_restore_data_noremind layout, a GuideClipView and
 * a text view, as final fields. Static factories inflate that layout or bind to an inflated copy.
 * Each overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to a deprecated overload, which calls inflateInternal or bind with
 * R.layout.dialog_pic_restore_data_noremind. The concrete subclass passes in the views it found in
 * the tree.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribero.camera.ui.recover.GuideClipView;
import com.elvitec.picture.R;

/**
 * Base binding for R.layout.dialog_pic_restore_data_noremind; the Impl supplies the setters.
 */
public abstract class DialogPicRestoreDataNoremindBinding extends ViewDataBinding {
    @NonNull
    public final GuideClipView clipview;
    @NonNull
    public final TextView tvConfirm;

    /**
     * _localFieldCount is the number of observable fields DialogPicRestoreDataNoremindBindingImpl tracks: 0.
     */
    public DialogPicRestoreDataNoremindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GuideClipView clipview
        , TextView tvConfirm
    ) {
        // Runs before the two assignments; both fields are final, so these are their only writes.
        super(_bindingComponent, _root, _localFieldCount);
        this.clipview = clipview;
        this.tvConfirm = tvConfirm;
    }
    @NonNull
    public static DialogPicRestoreDataNoremindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false returns it detached, with root, if any,
        // only giving layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPicRestoreDataNoremindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPicRestoreDataNoremindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the inflated tree is returned without a container.
        return ViewDataBinding.<DialogPicRestoreDataNoremindBinding>inflateInternal(inflater, R.layout.dialog_pic_restore_data_noremind, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DialogPicRestoreDataNoremindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPicRestoreDataNoremindBinding>inflateInternal(inflater, R.layout.dialog_pic_restore_data_noremind, root, attachToRoot, component);
    }
    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static DialogPicRestoreDataNoremindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPicRestoreDataNoremindBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind returns the binding for R.layout.dialog_pic_restore_data_noremind.
        return (DialogPicRestoreDataNoremindBinding)bind(component, view, R.layout.dialog_pic_restore_data_noremind);
    }
}
