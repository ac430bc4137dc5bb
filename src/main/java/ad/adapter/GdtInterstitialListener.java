/*
 * Receives one interstitial ad's SDK events and forwards them to its adapter's callback. Render
 * success counts as load success, while no-ad and render failure become load failures with a
 * reason string; clicks and closes are forwarded. When an ad is received and the controller switch
 * is on, it attaches the download confirm dialog. On failure in bidding mode, it sends a loss
 * notification.
 */
package ad.adapter;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import bidding.controller.GrcLibController;
import ad.bidding.util.AdLogger;

public class GdtInterstitialListener implements UnifiedInterstitialADListener {

    public final GdtInterstitialAdapter adapter;
    private static final String TAG = "AggAd";

    /**
     * Read by the download confirm chain so that dialog reports carry the placement id and extra.
     */
    public final String adId;
    public final String extra;

    public GdtInterstitialListener(GdtInterstitialAdapter adapter, String adId, String extra) {
        this.adapter = adapter;
        this.adId = adId;
        this.extra = extra;
    }


    @Override
    public void onADReceive() {

        // Attaching the confirm listener when the ad arrives puts it in place before any show;
        // with the switch off, no confirm listener is set.
        AdLogger.logInfo(TAG, "InterGdtLoadAdAdapter-onADReceive-68-adsid =" + adId);
        // 开关打开时，下载类广告先弹出应用信息确认框
        if (adapter.interstitialAd != null && GrcLibController.getInstance().isSwitchGDTIntersitialConfirm()) {
            adapter.interstitialAd.setDownloadConfirmListener(new GdtDownloadConfirmListener(this));
        }
    }

    @Override
    public void onVideoCached() {

        AdLogger.logInfo(TAG, "InterGdtLoadAdAdapter-onVideoCached-68-adsid =" + adId);
    }

    @Override
    public void onNoAD(AdError error) {
        // errMsg is always replaced below. A message containing "time", such as a timeout message,
        // gives the timeout reason; any other message gives the invalid-response reason.
        String errMsg = "";
        AdLogger.logError(TAG, "InterGdtLoadAdAdapter-onNoAD adsid = " + adId + " code=" + error.getErrorCode() + ",msg=" + error.getErrorMsg());
        // A loss report is sent only in bidding mode and only while the ad object still exists.
        if (adapter.biddingEnabled && adapter.interstitialAd != null) {
            adapter.interstitialAd.sendLossNotification(0, 2, "");
        }
        if (error.getErrorMsg().contains("time")){
            errMsg = "超时";
        } else {
            errMsg = "回包不合法";
        }
        adapter.callback.onLoadFail(errMsg);
    }

    @Override
    public void onADOpened() {

        AdLogger.logInfo(TAG, "InterGdtLoadAdAdapter-onADOpened-68- adsid =" + adId);
    }

    @Override
    public void onADExposure() {

        AdLogger.logInfo(TAG, "InterGdtLoadAdAdapter-onADExposure-73- adsid = " + adId);
    }

    @Override
    public void onADClicked() {

        AdLogger.logInfo(TAG, "InterGdtLoadAdAdapter-onADClicked-78- adsid =" + adId);

        // Clicks and closes reach the callback; opened, exposure and left-application events are
        // only logged.
        adapter.callback.onClick();
    }

    @Override
    public void onADLeftApplication() {

        AdLogger.logInfo(TAG, "InterGdtLoadAdAdapter-onADLeftApplication-83- adsid = " + adId);
    }

    @Override
    public void onADClosed() {

        AdLogger.logInfo(TAG, "InterGdtLoadAdAdapter-onADClosed-88- adsid = " + adId);

        adapter.callback.onClose();
    }

    @Override
    public void onRenderSuccess() {

        AdLogger.logInfo(TAG, "InterGdtLoadAdAdapter-onRenderSuccess-88- adsid =" + adId);
        // Success is reported on render success rather than on receive, so the callback fires once
        // the ad has rendered.
        adapter.callback.onLoadSuccess();
    }

    @Override
    public void onRenderFail() {

        AdLogger.logError(TAG, "InterGdtLoadAdAdapter-onRenderFail-98- adsid = " + adId);
        // Render failure sends its own fixed loss code and always reports the invalid-response
        // reason.
        if (adapter.biddingEnabled && adapter.interstitialAd != null) {
            adapter.interstitialAd.sendLossNotification(0, 10001, "");
        }
        adapter.callback.onLoadFail("回包不合法");
    }

}
