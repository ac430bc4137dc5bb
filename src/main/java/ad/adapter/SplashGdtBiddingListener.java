/*
 * Forwards the events of the APK info dialog, opened for a splash ad download, to the app-wide
 * BiddingAdApplication.adDialogListener. It adds the ad code and id, read back through the confirm
 * handler to SplashGdtAdListener. If no app listener is set, each event is dropped.
 */
package ad.adapter;

import com.zentetix.bidding.BiddingAdApplication;

import java.util.ArrayList;

import ad.bidding.core.dialog.ApkInfoDialog;

/**
 * 广点通开屏下载确认弹窗回调
 */
public class SplashGdtBiddingListener implements ApkInfoDialog.ApkInfoListener {


    public final SplashGdtDownloadConfirm confirm;

    public SplashGdtBiddingListener(SplashGdtDownloadConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onLoadData(String vendor, String title, String desc) {
        // Read once into a local so the null check and the call see the same listener.
        BiddingAdApplication.AdDialogListener adDialogListener = BiddingAdApplication.adDialogListener;
        if(adDialogListener != null) {
            // The literals 1, 15 and 0 are passed as given and the other slots are null. The
            // dialog's vendor, title and desc come last.
            adDialogListener.onShow(1,
                    confirm.adListener.adsCode,
                    15,
                    confirm.adListener.adsId,
                    null,null,null,0,null,vendor,title,desc);
        }
    }

    @Override
    public void onPermissionClick(ArrayList<CharSequence> authorityList) {
        // Permission and privacy clicks are passed on unchanged to the same app-wide listener.
        BiddingAdApplication.AdDialogListener adDialogListener = BiddingAdApplication.adDialogListener;
        if(adDialogListener != null) {
            adDialogListener.onPermissionClick(authorityList);
        }
    }

    @Override
    public void onPrivacyClick(String privacyLink) {
        BiddingAdApplication.AdDialogListener adDialogListener = BiddingAdApplication.adDialogListener;
        if(adDialogListener != null) {
            adDialogListener.onPrivacyClick(privacyLink);
        }
    }

}
