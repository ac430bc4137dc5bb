/*
 * Shows a fullscreen face_warm_dialog that closes itself 3000 ms after it appears, or at once when
 * its empty area is touched. The show listener schedules the delayed close, and the dismiss
 * listener clears the handler queue so a pending close cannot fire later.
 */
package com.elvitec.picture.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.FaceWarmDialogBinding;

public class PersonFaceDialog extends Dialog {
    private Activity context;
    /**
     * Static and shared, so the removeCallbacksAndMessages(null) call on dismiss also clears
     * delayed closes scheduled by other instances.
     */
    private static Handler handler = new Handler();
    private FaceWarmDialogBinding binding;
    private OnPersonFaceInterface listener;

    public PersonFaceDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
    }

    public PersonFaceDialog setOnPersonFaceDialogListener(OnPersonFaceInterface listener) {
        this.listener = listener;
        return this;
    }

    private void closeDialog() {
        dismiss();
    }

    /**
     * The delayed runnable dismisses this instance whatever dialog the show listener passed in.
     */
    private void scheduleAutoDismiss(DialogInterface dialog) {
        handler.postDelayed(() -> {
            closeDialog();
        }, 3000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.face_warm_dialog, null, false);
        setContentView(binding.getRoot());
        binding.empty.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                // Returning false leaves the touch unconsumed, so the view's other touch handling
                // still runs after dismiss.
                return false;
            }
        });
        setOnShowListener(dialog -> {
            scheduleAutoDismiss(dialog);
        });
        setOnDismissListener(dialog -> {
            handler.removeCallbacksAndMessages(null);
        });
    }

    public PersonFaceDialog setShow() {
        show();
        return this;
    }

    public interface OnPersonFaceInterface {

    }
}
