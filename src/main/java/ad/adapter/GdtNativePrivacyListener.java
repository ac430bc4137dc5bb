/*
 * Relays events from the app info dialog opened for a native ad to the application-wide
 * BiddingAdApplication.adDialogListener. When no listener is registered, every method does
 * nothing. onLoadData reports the app name, version and developer. It also sends the ad's extra
 * and id, reaching them through the confirm listener to the GdtNativeListener.
 */
package ad.adapter;

import java.util.ArrayList;

import ad.bidding.core.dialog.ApkInfoDialog;
import com.zentetix.bidding.BiddingAdApplication;

public class GdtNativePrivacyListener implements ApkInfoDialog.ApkInfoListener {

    public final GdtNativeDownloadConfirm confirmListener;

    public GdtNativePrivacyListener(GdtNativeDownloadConfirm confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onLoadData(String Appname, String AppVersion, String AppDev) {
        if (BiddingAdApplication.adDialogListener != null) {
            // Only extra, the ad id and the three app fields vary; the remaining arguments are
            // fixed constants and nulls in the same positions as GdtPrivacyListener uses.
            BiddingAdApplication.adDialogListener.onShow(
                    1,
                    confirmListener.listener.extra,
                    15,
                    confirmListener.listener.adId,
                    null,
                    null,
                    null,
                    0,
                    null,
                    Appname,
                    AppVersion,
                    AppDev
            );
        }
    }

    @Override
    public void onPermissionClick(ArrayList<CharSequence> permission) {
        if (BiddingAdApplication.adDialogListener != null) {
            BiddingAdApplication.adDialogListener.onPermissionClick(permission);
        }
    }

    @Override
    public void onPrivacyClick(String privacyUrl) {
        if (BiddingAdApplication.adDialogListener != null) {
            BiddingAdApplication.adDialogListener.onPrivacyClick(privacyUrl);
        }
    }
}
