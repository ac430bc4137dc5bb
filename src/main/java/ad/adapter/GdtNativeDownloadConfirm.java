/*
 * When the SDK asks to confirm a download started from a native ad, this opens an ApkInfoDialog.
 * The dialog gets the app info URL derived from the download url and the SDK's confirm callback.
 * It also gets a GdtNativePrivacyListener that reports dialog events with the native ad's id and
 * extra.
 */
package ad.adapter;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import ad.bidding.util.ApkInfoUrls;
import ad.bidding.core.dialog.ApkInfoDialog;

public class GdtNativeDownloadConfirm implements DownloadConfirmListener {

    public final GdtNativeListener listener;

    public GdtNativeDownloadConfirm(GdtNativeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDownloadConfirm(Activity activity, int i, String url, final DownloadConfirmCallBack callBack) {
        new ApkInfoDialog(
                activity,
                ApkInfoUrls.getApkJsonInfoUrl(url),
                callBack,
                new GdtNativePrivacyListener(this)
        ).show();
    }
}
