/*
 * A dialog that asks whether to keep a long-running scan going or to stop it. Back presses are
 * swallowed, so the user has to tap one of the two buttons. Each button notifies the callback and
 * then dismisses. onContinue receives this dialog instance.
 */
package app.restore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.elvitec.camera.R;
import com.elvitec.picture.databinding.DialogPicRestoreTimeOutBinding;

public class TimeOutDialog extends Dialog implements View.OnClickListener {
    public TimeOutCallback callback;
    public DialogPicRestoreTimeOutBinding binding;

    public TimeOutDialog(@NonNull Context context, TimeOutCallback callback) {
        super(context, R.style.customClearDialogStyle);
        this.callback = callback;
    }

    /**
     * Left empty so that back cannot close the dialog without a choice reaching the callback.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_continue:
                callback.onContinue(this);
                dismiss();
                break;
            case R.id.cl_confirm:
                callback.onConfirm();
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPicRestoreTimeOutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.clConfirm.setOnClickListener(this);
        binding.clContinue.setOnClickListener(this);
        // Only the second segment, the warning in parentheses, is coloured orange.
        SpanUtils.with(binding.tvUnlockDialogTopDesc)
                .append("缓存文件过多导致扫描用时过长。")
                .append("（终止扫描后将无法完整扫描已删除照片，请谨慎选择）")
                .setForegroundColor(Color.parseColor("#FF8E05"))
                .create();
    }

    public interface TimeOutCallback {
        void onContinue(TimeOutDialog dialog);

        void onConfirm();
    }
}
