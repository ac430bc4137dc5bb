/*
 * A permission-request dialog whose title and highlighted phrase depend on scanType, where 1 means
 * photos and any other value means video. Closing by the close button or by back reports onCancel
 * with the current state of the "do not remind" checkbox. Confirm only calls onConfirm and leaves
 * the dialog open, so the caller decides when to dismiss it. The callback must be non-null, since
 * every path calls it without a check.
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
import com.elvitec.picture.databinding.DialogPicRestoreDataBinding;

public class PicRestoreDialog extends Dialog implements View.OnClickListener {
    public PermissionCallback callback;
    public DialogPicRestoreDataBinding binding;
    // 1 为照片扫描，其他为视频扫描
    public int scanType = 1;

    public PicRestoreDialog(@NonNull Context context, PermissionCallback callback, int scanType) {
        super(context, R.style.customClearDialogStyle);
        this.callback = callback;
        this.scanType = scanType;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // binding is created in onCreate, so this relies on the dialog having been shown before
        // back is pressed.
        callback.onCancel(binding.cbNotRemind.isChecked());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_btn_close:
                callback.onCancel(binding.cbNotRemind.isChecked());
                dismiss();
                break;
            // Unlike the close button, this branch does not dismiss.
            case R.id.cl_confirm:
                callback.onConfirm();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPicRestoreDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.flBtnClose.setOnClickListener(this);
        binding.clConfirm.setOnClickListener(this);
        // SpanUtils styles the segment appended just before each setter. Here only the middle
        // phrase turns orange, and the two branches differ only in the title and that phrase.
        if (scanType == 1) {
            binding.flTitle.setText(R.string.pic_restore_android_13_dialog_title);
            SpanUtils.with(binding.tvUnlockDialogTopDesc)
                    .append("授予")
                    .append("应用照片扫描权限")
                    .setForegroundColor(Color.parseColor("#FF8E05"))
                    .append("，可有效增强恢复已删除照片扫描能力。").create();
        } else {
            binding.flTitle.setText(R.string.pic_restore_android_13_dialog_title_video);
            SpanUtils.with(binding.tvUnlockDialogTopDesc)
                    .append("授予")
                    .append("应用视频扫描权限")
                    .setForegroundColor(Color.parseColor("#FF8E05"))
                    .append("，可有效增强恢复已删除照片扫描能力。").create();
        }
    }

    public interface PermissionCallback {
        void onConfirm();

        void onCancel(boolean isCheck);
    }
}
