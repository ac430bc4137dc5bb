/*
 * Shows a bottom-anchored export sheet with a puzzle choice, a template choice and a cancel
 * button. isTouch records how the sheet is being closed, and the dismiss listener logs
 * "open_ps_close" only while it is true. Picking an option clears the flag before dismissing, so a
 * choice is never counted as a close.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ExportDialogBinding;

// 导出时调用的dialog
public class PopDialog extends Dialog {
    /**
     * Starts true and is set to true by cancel and the back key, false by either option; it is
     * public, so callers can also read or change it.
     */
    public boolean isTouch;
    private Activity context;
    private ExportInterface listener;

    public PopDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen_f);
        this.context = context;
        isTouch = true;
    }

    private void onPuzzleClick(View v) {
        if (listener != null) {
            listener.openPuzzle();
        }
        // Must be cleared before dismiss, because dismiss runs the listener that reads it.
        isTouch = false;
        dismiss();
    }

    private void onTemplateClick(View v) {
        if (listener != null) {
            listener.openTemplate();
        }
        isTouch = false;
        dismiss();
    }

    private void onCancelClick(View v) {
        isTouch = true;
        dismiss();
    }

    /**
     * Any dismissal that does not go through the option handlers keeps the flag's last value, so
     * with the initial value true it is also logged.
     */
    private void onDismissEvent(DialogInterface dialog) {
        if (isTouch) {
            UMengAgent.onEvent("open_ps_close");
        }
    }

    @Override
    public void onBackPressed() {
        // Setting the flag before super.onBackPressed ensures it is true when the dismissal
        // triggered by the back key runs the listener.
        isTouch = true;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExportDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.export_dialog, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        binding.puzzLayout.setOnClickListener(v -> {
            onPuzzleClick(v);
        });
        binding.layout.setOnClickListener(v -> {
            onTemplateClick(v);
        });
        binding.cancel.setOnClickListener(v -> {
            onCancelClick(v);
        });
        setOnDismissListener(dialog -> {
            onDismissEvent(dialog);
        });
    }

    public void setExportInterface(ExportInterface listener) {
        this.listener = listener;
    }

    public interface ExportInterface {
        void openPuzzle();

        void openTemplate();
    }
}
