/*
 * Binds R.layout.auto_beauty_layout, which exposes an EditBottom bar and an AutoBeautyBottomTab,
 * to one bindable AutoBeautyFragmentViewModel. The static factories fill in the default binding
 * component when it is missing. They then hand the layout id to ViewDataBinding.inflateInternal or
 * bind, which return the concrete subclass. That subclass stores the two views in final fields
 * through the constructor and implements setModel. Callers reach the model again through getModel.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.AutoBeautyBottomTab;
import com.cyranor.widget.EditBottom;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.beauty.AutoBeautyFragmentViewModel;

/**
 * Base binding for R.layout.auto_beauty_layout: the view references and the bindable variables, with the setters in the Impl.
 */
public abstract class AutoBeautyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditBottom editBottom;
    @NonNull
    public final AutoBeautyBottomTab personBottomTab;
    @Bindable
    public AutoBeautyFragmentViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. AutoBeautyLayoutBindingImpl passes 3.
     */
    public AutoBeautyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditBottom editBottom
        , AutoBeautyBottomTab personBottomTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editBottom = editBottom;
        this.personBottomTab = personBottomTab;
    }
    /**
     * Abstract, so how the model's values reach editBottom and personBottomTab is left to the
     * subclass.
     */
    public abstract void setModel(@Nullable AutoBeautyFragmentViewModel Model);
    @Nullable
    public AutoBeautyFragmentViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static AutoBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot pass through unchanged to
        // LayoutInflater semantics.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutoBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AutoBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the returned root view still has to be
        // added to a parent by the caller.
        return ViewDataBinding.<AutoBeautyLayoutBinding>inflateInternal(inflater, R.layout.auto_beauty_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AutoBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AutoBeautyLayoutBinding>inflateInternal(inflater, R.layout.auto_beauty_layout, root, attachToRoot, component);
    }
    public static AutoBeautyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AutoBeautyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of bind for R.layout.auto_beauty_layout, which only fits when view came
        // from that layout.
        return (AutoBeautyLayoutBinding)bind(component, view, R.layout.auto_beauty_layout);
    }
}
