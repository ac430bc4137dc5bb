/*
 * A two-button confirmation dialog. Chained setters store the title and button texts, and onCreate
 * copies them into the views once, at the first show. The left and right buttons dismiss and then
 * call giveUp or retouch on the optional listener. The close icon and the back key only dismiss,
 * so the listener hears nothing in those cases.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.TwoBottomDialogBinding;

public class TwoBottomDialog extends Dialog implements DialogInterface.OnDismissListener{

    private String content = "";
    private String leftContent = "";
    private String rightContent = "";
    private TwoBottomListener twoBottomListener;
    private Activity context;

    public TwoBottomDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        TwoBottomDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.two_bottom_dialog, null, false);

        setContentView(binding.getRoot());

        binding.tvTitle.setText(content);
        binding.tvGiveUp.setText(leftContent);
        binding.tvRetouch.setText(rightContent);

        binding.tvGiveUp.setOnClickListener(v -> onGiveUpClick(v));
        binding.tvRetouch.setOnClickListener(v -> onRetouchClick(v));
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));

        // This replaces any dismiss listener set before the first show with the empty onDismiss
        // below.
        setOnDismissListener(this);
    }

    private void onGiveUpClick(View v) {
        // The dialog closes before the callback runs, so the listener may safely open another
        // dialog.
        dismiss();
        if (twoBottomListener != null) {
            twoBottomListener.giveUp();
        }
    }

    private void onRetouchClick(View v) {
        dismiss();
        if (twoBottomListener != null) {
            twoBottomListener.retouch();
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Each setter returns this for chaining. It must run before the first show, because later
     * changes never reach the views.
     */
    public TwoBottomDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public TwoBottomDialog setLeftContent(String leftContent) {
        this.leftContent = leftContent;
        return this;
    }

    public TwoBottomDialog setRightContent(String rightContent) {
        this.rightContent = rightContent;
        return this;
    }

    public TwoBottomDialog setTwoBottomListener(TwoBottomListener twoBottomListener) {
        this.twoBottomListener = twoBottomListener;
        return this;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The first back press dismisses without any callback. Repeats and other keys return false
        // without reaching the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dismiss();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    public interface TwoBottomListener {
        void giveUp();
        void retouch();
    }
}
