/*
 * A bottom-sheet share dialog. A tap on the wechat or pyq button calls the matching ShareInterface
 * method, if a listener is set, and then dismisses. The weibo button's handler is empty, so
 * shareToWeibo is never called from this dialog.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ShareDialogBinding;

public class ShareDialog extends Dialog {

    private ShareInterface listener;
    private Activity context;

    public ShareDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen_f);
        this.context = context;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ShareDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.share_dialog, null, false);

        setContentView(binding.getRoot());

        // Pins the window to the bottom edge, removes the decor padding, and makes it full width
        // with a height that follows the content. Together these make it sit as a bottom sheet.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        binding.wechat.setOnClickListener(v -> onWechatClick(v));
        binding.weibo.setOnClickListener(v -> {});
        binding.pyq.setOnClickListener(v -> onPyqClick(v));
    }

    private void onWechatClick(View v) {
        // The listener is optional; without one the tap still closes the dialog. When a listener
        // is set, the callback runs before dismiss.
        if (listener != null) {
            listener.shareToWechat();
        }
        dismiss();
    }

    private void onPyqClick(View v) {
        if (listener != null) {
            listener.shareToPyq();
        }
        dismiss();
    }

    public void setShareInterface(ShareInterface listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the share targets. Implementers must provide all three, even though only two
     * are invoked here.
     */
    public interface ShareInterface {
        void shareToWechat();

        void shareToWeibo();

        void shareToPyq();
    }
}
