/*
 * A full-screen dialog with a fixed layout and no caller-set text or callbacks. The only wired
 * control is the close view, which dismisses. Anything else falls back to the base Dialog's
 * handling.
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
import com.elvitec.picture.databinding.YoukuFlowDialogBinding;

public class YouKuFlowDialog extends  Dialog  implements DialogInterface.OnDismissListener{

    private Activity context;

    public YouKuFlowDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YoukuFlowDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.youku_flow_dialog, null, false);
        setContentView(binding.getRoot());
        binding.idClose.setOnClickListener(v -> onCloseClick(v));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Declared through OnDismissListener, but this class never registers it. It runs only if a
     * caller passes the dialog to setOnDismissListener, and even then it does nothing.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
