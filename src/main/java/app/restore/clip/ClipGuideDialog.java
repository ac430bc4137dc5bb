/*
 * A full-screen guide dialog. It passes the clip region given to the constructor to its guide
 * view, and it reports closing through the optional DismissListener. The region must be set in the
 * constructor because onCreate reads it when the view is built. The listener fires both on back
 * press and on tapping confirm.
 */
package app.restore.clip;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvitec.camera.R;
import com.elvitec.picture.databinding.DialogPicRestoreDataNoremindBinding;
import com.bribero.camera.ui.recover.GuideClipView;

import app.config2.StatusBarUtils2;

public class ClipGuideDialog extends Dialog {
    private DialogPicRestoreDataNoremindBinding binding;
    private GuideClipView.ClipRegion guideLocation;
    private DismissListener dismissListener;

    public ClipGuideDialog(@NonNull Context context, GuideClipView.ClipRegion guideLocation, DismissListener dismissListener) {
        super(context, R.style.fullDialogNoAnim);
        this.guideLocation = guideLocation;
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (null != dismissListener) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPicRestoreDataNoremindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content is drawn under the status bar, so the full-screen guide covers the whole
        // window.
        StatusBarUtils2.viewIntoStatusBar(getWindow());
        binding.clipview.setGuideClipLocation(guideLocation);
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first and the dialog dismisses afterwards. A null listener
                // simply skips the notification.
                if (null != dismissListener) {
                    dismissListener.onDismiss();
                }
                dismiss();
            }
        });
    }
}
