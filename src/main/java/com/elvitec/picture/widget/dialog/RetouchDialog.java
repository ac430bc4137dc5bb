/*
 * Shows a fullscreen retouch_dialog_layout with like, dispose and close buttons. Each button tells
 * the optional OnCloseRetouchDialogListener, then dismisses, and close also logs a UMeng event
 * first. Because onKeyDown consumes every key, these buttons are the only way out.
 */
package com.elvitec.picture.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;

public class RetouchDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnCloseRetouchDialogListener listener;

    public RetouchDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
    }

    private void closeDialog() {
        dismiss();
    }

    /**
     * v is the inflated root and vv the tapped button. The listener runs at once, while the
     * dismiss is posted on the root 150 ms later.
     */
    private void onLikeClick(View v, View vv) {
        if(listener != null)
            listener.like();
        v.postDelayed(() -> {
            closeDialog();
        }, 150);
    }

    private void onDisposeClick(View v) {
        if(listener != null)
            listener.dispose();
        closeDialog();
    }

    private void onBackClick(View v) {
        // The event is logged before the listener is told, so it is recorded whether or not a
        // listener is set.
        UMengAgent.onEvent("finishpage_backmain_close");
        if(listener != null)
            listener.closeFromUser();
        closeDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons are looked up in the inflated root before it becomes the content view, so
        // the findViewById lookups do not depend on setContentView.
        View view = LayoutInflater.from(context).inflate(R.layout.retouch_dialog_layout, null, false);
        view.findViewById(R.id.like).setOnClickListener(v -> {
            onLikeClick(view, v);
        });
        view.findViewById(R.id.dispose).setOnClickListener(v -> {
            onDisposeClick(v);
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            onBackClick(v);
        });
        setContentView(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {

    }

    public void setOnCloseRetouchDialogListener(OnCloseRetouchDialogListener listener) {
        this.listener = listener;
    }

    // Swallows all key events, including back, so the dialog can only be closed through its buttons
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        return true;
    }

    public interface OnCloseRetouchDialogListener {
        void like();
        void dispose();
        void closeFromUser();
    }
}
