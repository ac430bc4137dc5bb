/*
 * Wraps an SDK unified native ad behind AdAdapter. loadAd builds the loader on the application
 * context with a GdtNativeListener and requests one ad. The listener stores the result in
 * nativeData, which every other method reads. The adapter renders nothing itself: show only sends
 * the win price in bidding mode, dealUnuseAd sends a loss report, and getAdObject hands nativeData
 * to the caller.
 */
package ad.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.zentetix.bidding.BiddingAdApplication;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import ad.bidding.util.AdLogger;

public class NativeGdtAdapter extends AdAdapter {

    private static final String TAG = "AggAd";

    private NativeUnifiedAD nativeAd;
    /**
     * Package-private so GdtNativeListener can store the loaded ad; null until a load succeeds and
     * after destory.
     */
    NativeUnifiedADData nativeData;

    public NativeGdtAdapter(boolean biddingEnabled, AdAdapterCallback callback) {
        super(biddingEnabled, callback);
    }

    @Override
    public void loadAd(Activity activity, String callbackId, String extra) {
        AdLogger.logError(TAG, "OriginGdtLoadAdAdapter-loadAd adsid =  " + callbackId);
        nativeAd = new NativeUnifiedAD(
                BiddingAdApplication.getAppContext(),
                callbackId,
                new GdtNativeListener(this, extra, callbackId));
        // Sets a no-confirm download policy on the loader; when the controller switch is on,
        // GdtNativeListener attaches the app info dialog instead.
        nativeAd.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
        // Requests a single ad, which matches the listener keeping only the first entry.
        nativeAd.loadData(1);
    }

    @Override
    public int getECPM() {
        int ecpm = 0;
        // Unlike show, the price is read without an isValid check; isValid is only logged here.
        if (nativeData != null) {
            ecpm = nativeData.getECPM();
            AdLogger.logError(TAG, "OriginGdtLoadAdAdapter-getECPM mNativeUnifiedADData.isValid() =  " + nativeData.isValid());
        }
        return ecpm;
    }

    @Override
    public void destory() {
        if (nativeData != null) {
            nativeData.destroy();
            nativeData = null;
        }
    }

    @Override
    public void show(int ecpm, ViewGroup background) {
        if (nativeData != null && nativeData.isValid()) {
            if (biddingEnabled) {
                nativeData.sendWinNotification(ecpm);
            }
        }
    }

    @Override
    public void dealUnuseAd() {
        // A loss is reported only for a still-valid ad, using the same fixed arguments as the
        // interstitial adapter.
        if (nativeData != null && nativeData.isValid()) {
            nativeData.sendLossNotification(0, 1, "");
        }
    }


    @Override
    public Object getAdObject() {
        return nativeData;
    }
}
