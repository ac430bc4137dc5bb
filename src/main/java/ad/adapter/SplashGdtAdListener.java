/*
 * Receives splash ad SDK events for one SplashGdtAdapter load and forwards them to the adapter's
 * callback. A failed load sends a loss notice under bidding and picks a timeout or invalid
 * response reason from the error message. A successful load may attach a download confirmation
 * handler, when a remote switch is on, before reporting success. Exposure, click and dismiss pass
 * straight through.
 */
package ad.adapter;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import bidding.controller.GrcLibController;
import ad.bidding.util.AdLogger;

/**
 * 广点通开屏广告监听
 */
public class SplashGdtAdListener implements SplashADListener {

    public final SplashGdtAdapter adapter;
    public final String adsCode;
    /**
     * The time loadAd started, used only to log how long a failed load took.
     */
    public final long startTime;
    public final String adsId;

    public SplashGdtAdListener(SplashGdtAdapter adapter, String adsId, long startTime, String adsCode) {
        this.adapter = adapter;
        this.adsId = adsId;
        this.startTime = startTime;
        this.adsCode = adsCode;
    }

    @Override
    public void onADDismissed() {
        adapter.callback.onClose();

    }

    @Override
    public void onNoAD(AdError adError) {
        AdLogger.e("AggAd","SplashGdtLoadAdAdapter-onNoAD-adsid = " + adsId + "  " + adError.getErrorMsg() + " cost time = " + (System.currentTimeMillis() - startTime));
        // A failed load sends loss reason code 2 when bidding is enabled and the ad object exists.
        if(SplashGdtAdapter.getSplashAd(adapter) != null && adapter.biddingEnabled) {
            SplashGdtAdapter.getSplashAd(adapter).sendLossNotification(0,2,"");
        }

        // An error message containing "time", for example "fetch timeout", gets the timeout
        // reason. Any other message gets the invalid response reason.
        if(adError.getErrorMsg().contains("time")) {
            adapter.callback.onLoadFail("超时");
        } else {
            adapter.callback.onLoadFail("回包不合法");
        }
    }

    @Override
    public void onADLoaded(long timeLeft) {
        AdLogger.d("AggAd","SplashGdtLoadAdAdapter-onADLoaded-adsid = " + adsId + " l = " + timeLeft);
        // The handler is attached before onLoadSuccess, so it is in place before the ad is shown.
        if (GrcLibController.getInstance().isSwitchGDTSplashConfirm()) {
            SplashGdtAdapter.getSplashAd(adapter).setDownloadConfirmListener(new SplashGdtDownloadConfirm(this));
        }
        adapter.callback.onLoadSuccess();
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADExposure() {
        AdLogger.d("AggAd","SplashGdtLoadAdAdapter-onADExposure-adsid = " + adsId);
        adapter.callback.onExposure();
    }

    @Override
    public void onADClicked() {
        AdLogger.d("AggAd","SplashGdtLoadAdAdapter-onADClicked-adsid = " + adsId);
        adapter.callback.onClick();
    }

    @Override
    public void onADTick(long millisUntilFinished) {
    }

}
