/*
 * Holds the person layout's editable content field, head image, two sex icons, title bar and birth
 * text, together with the bindable PersonViewModel. It provides static inflate and bind factories
 * for R.layout.activity_person_layout. The constructor stores the views that the subclass passes,
 * in parameter order. The subclass's setPersonViewModel stores the model in mPersonViewModel and
 * rebinds; getPersonViewModel returns that field, which is null until the setter runs.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.person.PersonViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

/**
 * Base binding for R.layout.activity_person_layout; the Impl supplies the setters.
 */
public abstract class ActivityPersonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText content;
    @NonNull
    public final ImageView head;
    @NonNull
    public final ImageView sexBoy;
    @NonNull
    public final ImageView sexGirl;
    @NonNull
    public final GalleryActionBar title;
    @NonNull
    public final TextView tvBirth;
    /**
     * Written by the subclass's setter and read directly by getPersonViewModel.
     */
    @Bindable
    public PersonViewModel mPersonViewModel;

    /**
     * _localFieldCount is the number of observable fields ActivityPersonLayoutBindingImpl tracks: 4.
     */
    public ActivityPersonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText content
        , ImageView head
        , ImageView sexBoy
        , ImageView sexGirl
        , GalleryActionBar title
        , TextView tvBirth
    ) {
        // The count goes to ViewDataBinding, which sizes its table of watched fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.head = head;
        this.sexBoy = sexBoy;
        this.sexGirl = sexGirl;
        this.title = title;
        this.tvBirth = tvBirth;
    }
    public abstract void setPersonViewModel(@Nullable PersonViewModel PersonViewModel);
    @Nullable
    public PersonViewModel getPersonViewModel() {
        return mPersonViewModel;
    }
    @NonNull
    public static ActivityPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component use DataBindingUtil's default component and delegate to
        // the overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached and the caller adds
        // it.
        return ViewDataBinding.<ActivityPersonLayoutBinding>inflateInternal(inflater, R.layout.activity_person_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonLayoutBinding>inflateInternal(inflater, R.layout.activity_person_layout, root, attachToRoot, component);
    }
    public static ActivityPersonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view has to be the root of
        // R.layout.activity_person_layout.
        return (ActivityPersonLayoutBinding)bind(component, view, R.layout.activity_person_layout);
    }
}
