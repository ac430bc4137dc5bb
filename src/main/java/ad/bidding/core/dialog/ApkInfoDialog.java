/*
 * Shows an AlertDialog asking whether to download and routes the answer to the ad SDK's
 * DownloadConfirmCallBack. The positive button confirms; the negative button and back press both
 * cancel through one cancel listener. After the dialog is shown, the info URL goes to the
 * listener.
 */
package ad.bidding.core.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

import java.util.ArrayList;

/**
 * Asks the user to confirm the download an ad starts. Confirming lets the ad SDK download the app,
 * anything else cancels it. The listener hears of the app details and of the permission and
 * privacy links the user opens.
 */
public class ApkInfoDialog {
    private final Activity activity;
    private final String infoUrl;
    private final DownloadConfirmCallBack callBack;
    private final ApkInfoListener listener;

    public ApkInfoDialog(Activity activity, String infoUrl, DownloadConfirmCallBack callBack, ApkInfoListener listener) {
        this.activity = activity;
        this.infoUrl = infoUrl;
        this.callBack = callBack;
        this.listener = listener;
    }

    public void show() {
        // With no usable activity the dialog cannot be shown, so the download is cancelled at once
        // and the SDK still gets an answer.
        if (activity == null || activity.isFinishing()) {
            if (callBack != null) {
                callBack.onCancel();
            }
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Download the app?")
                .setMessage(infoUrl)
                .setPositiveButton("Download", (dialog, which) -> {
                    if (callBack != null) {
                        callBack.onConfirm();
                    }
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (callBack != null) {
                        callBack.onCancel();
                    }
                })
                .show();
        // Name and author go out as empty strings, and the permission URL argument is the raw info
        // URL.
        if (listener != null) {
            listener.onLoadData("", "", infoUrl);
        }
    }

    public interface ApkInfoListener {
        void onLoadData(String appName, String appAuthor, String permissionUrl);

        void onPermissionClick(ArrayList<CharSequence> permissions);

        void onPrivacyClick(String url);
    }
}
