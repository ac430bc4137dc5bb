/*
 * Holds typed references to the eleven views of R.layout.cartoon_save_dialog and offers static
 * factories that either inflate that layout or attach to a root that is already inflated. Every
 * inflate overload ends in inflateInternal with this layout id, and every bind overload ends in
 * the library's bind with the same id, so the object returned always matches this layout. No
 * bindable variables are declared, so callers only read the view fields and set listeners or
 * content on them directly.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Base binding for R.layout.cartoon_save_dialog: the view references, with the setters in the Impl.
 */
public abstract class CartoonSaveDialogBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so the references stay fixed
     * for the binding's lifetime; inflating again yields a new binding object rather than updating
     * these.
     */
    @NonNull
    public final TextView bt;
    @NonNull
    public final LinearLayout center;
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout frame;
    @NonNull
    public final ImageView ivGangFeng;
    @NonNull
    public final ImageView ivManga;
    @NonNull
    public final TextView left;
    @NonNull
    public final TextView right;
    @NonNull
    public final RelativeLayout rlCenter;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TextView title;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. CartoonSaveDialogBindingImpl passes 0.
     */
    public CartoonSaveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bt
        , LinearLayout center
        , ImageView close
        , LinearLayout frame
        , ImageView ivGangFeng
        , ImageView ivManga
        , TextView left
        , TextView right
        , RelativeLayout rlCenter
        , ScrollView scroll
        , TextView title
    ) {
        // The superclass receives the root and the observable field count first; the view fields
        // are then plain assignments of whatever the caller passed, in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.bt = bt;
        this.center = center;
        this.close = close;
        this.frame = frame;
        this.ivGangFeng = ivGangFeng;
        this.ivManga = ivManga;
        this.left = left;
        this.right = right;
        this.rlCenter = rlCenter;
        this.scroll = scroll;
        this.title = title;
    }
    @NonNull
    public static CartoonSaveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the four-argument overload,
        // so both paths inflate the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartoonSaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root element's layout params are
        // not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CartoonSaveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CartoonSaveDialogBinding>inflateInternal(inflater, R.layout.cartoon_save_dialog, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CartoonSaveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CartoonSaveDialogBinding>inflateInternal(inflater, R.layout.cartoon_save_dialog, root, attachToRoot, component);
    }
    public static CartoonSaveDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CartoonSaveDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of a cartoon_save_dialog layout; the layout
        // id passed here decides which binding class the library builds.
        return (CartoonSaveDialogBinding)bind(component, view, R.layout.cartoon_save_dialog);
    }
}
