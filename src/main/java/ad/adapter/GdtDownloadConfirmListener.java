/*
 * When the SDK asks to confirm a download started from an interstitial ad, this opens an
 * ApkInfoDialog. The dialog gets the app info URL derived from the download url and the SDK's
 * confirm callback. It also gets a GdtPrivacyListener that reports dialog events with the
 * interstitial's ad id and extra.
 */
package ad.adapter;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import ad.bidding.util.ApkInfoUrls;
import ad.bidding.core.dialog.ApkInfoDialog;

public class GdtDownloadConfirmListener implements DownloadConfirmListener {

    public final GdtInterstitialListener listener;

    public GdtDownloadConfirmListener(GdtInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDownloadConfirm(Activity activity, int i, String url, DownloadConfirmCallBack callBack) {
        new ApkInfoDialog(
                activity,
                ApkInfoUrls.getApkJsonInfoUrl(url),
                callBack,
                new GdtPrivacyListener(this)
        ).show();
    }
}
