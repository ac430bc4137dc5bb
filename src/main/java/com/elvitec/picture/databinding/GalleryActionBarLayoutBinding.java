/*
 * Gives code direct references to thirteen views of the gallery action bar layout: image views,
 * text views, and the relative and linear layouts that group them. The layout declares no
 * variables. The class therefore holds fixed references plus the standard inflate and bind
 * factories, all of which resolve R.layout.gallery_action_bar_layout through ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Base binding for R.layout.gallery_action_bar_layout: the view references, with the setters in the Impl.
 */
public abstract class GalleryActionBarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout centerBg;
    @NonNull
    public final ImageView checkbox;
    @NonNull
    public final ImageView ivCenter;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivNewRight;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout rlRight;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNewRight;
    @NonNull
    public final TextView tvRight;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. GalleryActionBarLayoutBindingImpl passes 0.
     */
    public GalleryActionBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout centerBg
        , ImageView checkbox
        , ImageView ivCenter
        , ImageView ivLeft
        , ImageView ivNewRight
        , ImageView ivRight
        , RelativeLayout layout
        , TextView name
        , LinearLayout rlRight
        , TextView save
        , TextView tvContent
        , TextView tvNewRight
        , TextView tvRight
    ) {
        // The parameter order must match what the subclass passes. Five ImageViews and five
        // TextViews share types, so a swapped pair would compile yet hand back the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerBg = centerBg;
        this.checkbox = checkbox;
        this.ivCenter = ivCenter;
        this.ivLeft = ivLeft;
        this.ivNewRight = ivNewRight;
        this.ivRight = ivRight;
        this.layout = layout;
        this.name = name;
        this.rlRight = rlRight;
        this.save = save;
        this.tvContent = tvContent;
        this.tvNewRight = tvNewRight;
        this.tvRight = tvRight;
    }
    @NonNull
    public static GalleryActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fill in DataBindingUtil's default before reaching
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GalleryActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the deprecated component overload, which inflates with no parent and returns
        // the root unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GalleryActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GalleryActionBarLayoutBinding>inflateInternal(inflater, R.layout.gallery_action_bar_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static GalleryActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding created for that tree,
        // cast to this type.
        return ViewDataBinding.<GalleryActionBarLayoutBinding>inflateInternal(inflater, R.layout.gallery_action_bar_layout, root, attachToRoot, component);
    }
    public static GalleryActionBarLayoutBinding bind(@NonNull View view) {
        // Use this when the view tree already exists; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GalleryActionBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of gallery_action_bar_layout; a view from
        // another layout yields a different binding type.
        return (GalleryActionBarLayoutBinding)bind(component, view, R.layout.gallery_action_bar_layout);
    }
}
