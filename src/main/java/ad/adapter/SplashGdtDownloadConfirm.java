package ad.adapter;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import ad.bidding.core.dialog.ApkInfoDialog;
import ad.bidding.util.ApkInfoUrls;

/**
 * 广点通开屏下载确认
 */
public class SplashGdtDownloadConfirm implements DownloadConfirmListener {


    public final SplashGdtAdListener adListener;

    public SplashGdtDownloadConfirm(SplashGdtAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onDownloadConfirm(Activity activity, int i, String infoUrl, DownloadConfirmCallBack downloadConfirmCallBack) {
        // The SDK's infoUrl becomes the APK info URL. The SDK callback and a listener for
        // dialog events both go to the dialog.
        String apkJsonUrl = ApkInfoUrls.getApkJsonInfoUrl(infoUrl);
        ApkInfoDialog dialog = new ApkInfoDialog(activity,apkJsonUrl, downloadConfirmCallBack,new SplashGdtBiddingListener(this));
        dialog.show();
    }
}
