/*
 * Handles the result of a native ad load for NativeGdtAdapter. On a non-empty list it stores the
 * first ad in the adapter and reports success. When the controller switch is on, it first attaches
 * the download confirm dialog. A null or empty list, or an SDK no-ad error, becomes a load failure
 * with a reason string.
 */
package ad.adapter;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import bidding.controller.GrcLibController;
import ad.bidding.util.AdLogger;

public class GdtNativeListener implements NativeADUnifiedListener {

    private static final String TAG = "AggAd";

    public final NativeGdtAdapter adapter;
    public final String extra;
    public final String adId;

    public GdtNativeListener(NativeGdtAdapter adapter, String extra, String adId) {
        this.adapter = adapter;
        this.extra = extra;
        this.adId = adId;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        if (list != null && list.size() != 0) {
            AdLogger.logError(TAG, "OriginGdtLoadAdAdapter-onADLoaded - " + list.size());
            // Only the first entry is kept; any others are ignored.
            adapter.nativeData = list.get(0);
            if (GrcLibController.getInstance().isSwitchGDTNativeConfirm()) {
                adapter.nativeData.setDownloadConfirmListener(new GdtNativeDownloadConfirm(this));
            }
            // The confirm listener is set before success is reported, so it is in place whenever
            // the ad is used.
            adapter.callback.onLoadSuccess();
        } else {
            AdLogger.logError(TAG, "OriginGdtLoadAdAdapter-onADLoaded - -" + (list != null ? list.size() : 0));
            adapter.callback.onLoadFail("回包不合法");
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        AdLogger.logError(TAG, "GdtOriginAd-请求广点通广告失败 onNoAD- -" + adError.getErrorCode() + adError.getErrorMsg());
        // A message containing "time" gives the timeout reason, anything else the invalid-response
        // reason; unlike the interstitial path, no loss notification is sent.
        if (adError.getErrorMsg().contains("time")){
            adapter.callback.onLoadFail("超时");
        } else {
            adapter.callback.onLoadFail("回包不合法");
        }
    }

}
