/*
 * A confirm-or-cancel dialog that reports to an optional listener. A button tap fires cancel or
 * confirm first, then dismisses, and the dismissal fires the listener's dismiss. So each tap
 * produces two callbacks, while a dismissal from elsewhere produces only dismiss.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.WifiWarmDialogDialogBinding;

public class WifiWarmDialog extends Dialog {

    private Activity context;
    private OnWifiWarmDialogListener listener;

    public WifiWarmDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WifiWarmDialogDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wifi_warm_dialog_dialog, null, false);
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(v -> onCancelClick(v));
        binding.confirm.setOnClickListener(v -> onConfirmClick(v));
        // Registered in onCreate, so it replaces any dismiss listener set before the first show.
        // Dismissals reach the listener only through onDismissed.
        setOnDismissListener(di -> onDismissed(di));
    }

    /**
     * Shows the dialog and returns it, so setting the listener and showing can be chained in one
     * expression.
     */
    public WifiWarmDialog setShow() {
        show();
        return this;
    }

    private void onCancelClick(View v) {
        if (listener != null) {
            listener.cancel();
        }
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.confirm();
        }
        dismiss();
    }

    private void onDismissed(DialogInterface di) {
        if (listener != null) {
            listener.dismiss();
        }
    }

    public WifiWarmDialog setOnWifiWarmDialogListener(OnWifiWarmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnWifiWarmDialogListener {
        void cancel();

        void confirm();

        void dismiss();
    }
}
