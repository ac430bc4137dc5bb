/*
 * A bottom dialog that builds a four-column RecyclerView in code and adds it to the inflated
 * smart_template_dialog root. It reuses the adapter and item decoration held by the
 * SmartCutoutViewModel, so the same adapter instance and its data serve every opening of the
 * dialog. The window is then widened to the screen width and pinned to the bottom.
 */
package com.elvitec.picture.cutout.template;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutViewModel;

/**
 * 抠图模板弹窗：底部弹出的模板网格（每行 4 个），选中的模板由 SmartCutoutViewModel 下载并套用。
 */
public class SmartTemplateDialog extends Dialog {

    private final FragmentActivity context;
    private final SmartCutoutViewModel viewModel;

    public SmartTemplateDialog(@NonNull FragmentActivity context, SmartCutoutViewModel viewModel) {
        super(context, R.style.Dialog_Fullscreen_d);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the root of smart_template_dialog to be a ViewGroup. Otherwise a
        // ClassCastException is thrown here, because the grid is added to it below.
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.smart_template_dialog, null, false);
        RecyclerView templates = new RecyclerView(context);
        templates.setLayoutManager(new GridLayoutManager(context, 4));
        // Each onCreate makes a new RecyclerView, so the shared decoration and adapter are
        // attached once to each new view.
        templates.addItemDecoration(viewModel.smartItemDecoration.get());
        templates.setAdapter(viewModel.smartAdapter.get());
        // The grid is added as the root's last child, full width and wrapping its height, after
        // whatever the layout already holds.
        root.addView(templates, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // Tapping outside the dialog closes it, which SmartColorBgDialog does not set.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Clearing the dim flag leaves the screen behind the dialog undimmed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
