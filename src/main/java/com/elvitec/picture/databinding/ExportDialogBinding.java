/*
 * Holds the export dialog's views and creates or attaches that layout through ViewDataBinding.
 * Every inflate overload ends in inflateInternal with R.layout.export_dialog, and bind wraps a
 * view tree already inflated from it. Both routes finish in the subclass constructor, which fills
 * the six final fields once. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Base binding for R.layout.export_dialog: the view references, with the setters in the Impl.
 */
public abstract class ExportDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final ImageView ivPuzzleExport;
    @NonNull
    public final ImageView ivTemplateExport;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final View line;
    @NonNull
    public final RelativeLayout puzzLayout;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. ExportDialogBindingImpl passes 0.
     */
    public ExportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancel
        , ImageView ivPuzzleExport
        , ImageView ivTemplateExport
        , RelativeLayout layout
        , View line
        , RelativeLayout puzzLayout
    ) {
        // The base class takes the root and field count before any reference is stored; the
        // references are final, so they cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.ivPuzzleExport = ivPuzzleExport;
        this.ivTemplateExport = ivTemplateExport;
        this.layout = layout;
        this.line = line;
        this.puzzLayout = puzzLayout;
    }
    @NonNull
    public static ExportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false a non-null root only lends its layout parameters; with true the
        // inflated tree is added to it as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is detached and gets no layout parameters
        // from a parent until code adds it somewhere.
        return ViewDataBinding.<ExportDialogBinding>inflateInternal(inflater, R.layout.export_dialog, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ExportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ExportDialogBinding>inflateInternal(inflater, R.layout.export_dialog, root, attachToRoot, component);
    }
    public static ExportDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExportDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding created for export_dialog is this type, so the
        // view must be the root of that layout.
        return (ExportDialogBinding)bind(component, view, R.layout.export_dialog);
    }
}
