/*
 * A bottom dialog whose color grid is bound to the SmartCutoutViewModel passed in. The view model,
 * not the dialog, reacts to a chosen color. onCreate inflates the binding, sets its variable and
 * forces an immediate bind, then widens the window to the screen width and pins it to the bottom
 * edge.
 */
package com.elvitec.picture.cutout.colors;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.databinding.SmartColorsDialogBinding;

/**
 * 抠图背景色弹窗：底部弹出的颜色网格，选中的颜色由 SmartCutoutViewModel 处理。
 */
public class SmartColorBgDialog extends Dialog {

    private final FragmentActivity context;
    private final SmartCutoutViewModel viewModel;

    public SmartColorBgDialog(@NonNull FragmentActivity context, SmartCutoutViewModel viewModel) {
        super(context, R.style.Dialog_Fullscreen_d);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SmartColorsDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.smart_colors_dialog, null, false);
        binding.setSmartCutoutViewModel(viewModel);
        // Runs the bindings now, so the grid shows the model's state on the first draw instead of
        // one frame later.
        binding.executePendingBindings();
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Clearing the dim flag leaves the screen behind the dialog undimmed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Only the close button dismisses explicitly here. Unlike SmartTemplateDialog, this dialog
        // does not call setCanceledOnTouchOutside.
        binding.dialogClose.setOnClickListener(v -> dismiss());
    }
}
