/*
 * Exposes the three tagged views of the dialog_restored layout, a close image and two text views,
 * as final fields. It also offers static factories that inflate that layout or bind to an inflated
 * copy. Each overload without a component argument supplies DataBindingUtil.getDefaultComponent()
 * and delegates to a deprecated overload. That overload calls inflateInternal or bind with
 * R.layout.dialog_restored, so every path uses the same layout id.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Base binding for R.layout.dialog_restored; the Impl supplies the setters.
 */
public abstract class DialogRestoredBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvToAlbum;

    /**
     * _localFieldCount is the number of observable fields DialogRestoredBindingImpl tracks: 0.
     */
    public DialogRestoredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , TextView tvContent
        , TextView tvToAlbum
    ) {
        // Must run before the assignments; the three fields are final, so this constructor is
        // their only writer.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvToAlbum = tvToAlbum;
    }
    @NonNull
    public static DialogRestoredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false returns it detached, with root only
        // giving layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRestoredBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRestoredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the tree comes back without a container.
        return ViewDataBinding.<DialogRestoredBinding>inflateInternal(inflater, R.layout.dialog_restored, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DialogRestoredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRestoredBinding>inflateInternal(inflater, R.layout.dialog_restored, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from dialog_restored, using the default component.
     */
    public static DialogRestoredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRestoredBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding for R.layout.dialog_restored.
        return (DialogRestoredBinding)bind(component, view, R.layout.dialog_restored);
    }
}
