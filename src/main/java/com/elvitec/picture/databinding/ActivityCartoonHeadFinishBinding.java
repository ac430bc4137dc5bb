/*
 * Describes the finish screen's layout binding: nine views kept as public final fields and a
 * bindable CartoonHeadFinishViewModel. Every static bind and inflate factory leads to
 * ViewDataBinding using the activity_cartoon_head_finish layout, and the overloads without a
 * component fill in DataBindingUtil's default component. The constructor only stores the views,
 * and setModel is left to a subclass.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.volcano.finish.CartoonHeadFinishViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

/**
 * Abstract, so the object bind and inflate return is a subclass instance that supplies setModel
 * and the binding logic.
 */
public abstract class ActivityCartoonHeadFinishBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowRight;
    @NonNull
    public final FrameLayout bg;
    @NonNull
    public final ShapeableImageView iv;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final GalleryActionBar title;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView tvChoiceness;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final ImageView water;

    /**
     * Read by getModel and assigned only through the subclass's setModel.
     */
    @Bindable
    public CartoonHeadFinishViewModel mModel;

    /**
     * The int is passed to ViewDataBinding as its count of observed field slots, and the views are
     * stored in the exact order the parameters list them.
     */
    public ActivityCartoonHeadFinishBinding(Object obj, View view, int i, ImageView imageView, FrameLayout frameLayout, ShapeableImageView shapeableImageView, RecyclerView recyclerView, GalleryActionBar galleryActionBar, RelativeLayout relativeLayout, TextView textView, TextView textView2, ImageView imageView2) {
        super(obj, view, i);
        this.arrowRight = imageView;
        this.bg = frameLayout;
        this.iv = shapeableImageView;
        this.recycler = recyclerView;
        this.title = galleryActionBar;
        this.titleLayout = relativeLayout;
        this.tvChoiceness = textView;
        this.tvMore = textView2;
        this.water = imageView2;
    }

    public static ActivityCartoonHeadFinishBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCartoonHeadFinishBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CartoonHeadFinishViewModel getModel() {
        return this.mModel;
    }

    public abstract void setModel(@Nullable CartoonHeadFinishViewModel cartoonHeadFinishViewModel);

    @Deprecated
    public static ActivityCartoonHeadFinishBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only when the view is the root of activity_cartoon_head_finish.
        return (ActivityCartoonHeadFinishBinding) ViewDataBinding.bind(obj, view, R.layout.activity_cartoon_head_finish);
    }

    @Deprecated
    @NonNull
    public static ActivityCartoonHeadFinishBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The boolean has the LayoutInflater meaning: attach the new root to viewGroup or not.
        return (ActivityCartoonHeadFinishBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_cartoon_head_finish, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityCartoonHeadFinishBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCartoonHeadFinishBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, the root's layout parameters from the XML are not applied until the
        // caller adds it to a container.
        return (ActivityCartoonHeadFinishBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_cartoon_head_finish, (ViewGroup) null, false, obj);
    }
}
