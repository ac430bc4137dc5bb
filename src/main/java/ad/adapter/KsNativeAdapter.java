/*
 * Wraps an SDK native ad behind AdAdapter. loadAd requests one native ad for a numeric placement
 * id and keeps the first result, reporting success or a failure reason to the callback. The
 * adapter does not display anything itself: getAdObject exposes the loaded ad for the caller to
 * render. show only sets the bid price, and destory drops the reference.
 */
package ad.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.List;

import ad.bidding.util.AdLogger;

public class KsNativeAdapter extends AdAdapter {

    private static final String TAG = "AggAd";

    private String adId;
    private KsNativeAd ksNativeAd;
    private Activity activity;

    public KsNativeAdapter(boolean biddingEnabled, AdAdapterCallback callback) {
        super(biddingEnabled, callback);
    }

    @Override
    public void loadAd(Activity activity, String callbackId, String extra) {

        adId = callbackId;
        System.currentTimeMillis();
        try {
            // A non-numeric id makes parseLong throw; the catch below turns that into an
            // invalid-response failure.
            KsScene scene = new KsScene.Builder(Long.parseLong(callbackId))
                    .adNum(1)                                                                       //请求广告数量
                    .build();
            KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
            AdLogger.logError(TAG, "KsOriginAdLoadAdAdapter-loadAd-  adsid = " + callbackId);
            mLoadManager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                @Override
                public void onError(int i, String s) {
                    AdLogger.logError(TAG, "KsOriginAd-请求快手广告失败-  i=-" + i + ",s=" + s);
                    // A message containing "time" gives the timeout reason; any other message
                    // gives the invalid-response reason.
                    if (s.contains("time")){
                        callback.onLoadFail("超时");
                    } else {
                        callback.onLoadFail("回包不合法");
                    }
                }

                @Override
                public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {

                    // Only a non-empty list counts as success, and the first ad is kept.
                    if (list != null && !list.isEmpty()) {
                        ksNativeAd = list.get(0);
                        callback.onLoadSuccess();
                    } else {
                        callback.onLoadFail("回包不合法");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onLoadFail("回包不合法");
        }
    }

    @Override
    public int getECPM() {
        if (ksNativeAd != null){
            try {
                return ksNativeAd.getECPM();
            } catch (Exception ignored) {}
        }
        return 0;
    }

    @Override
    public void destory() {
        if (ksNativeAd != null) {
            ksNativeAd = null;
        }
    }

    @Override
    public void show(int ecpm, ViewGroup background) {
        if (ksNativeAd != null) {
            // The price is set whenever an ad is held, without checking biddingEnabled.
            ksNativeAd.setBidEcpm(ecpm);
        }
    }

    /**
     * Unused native ads get no loss report here.
     */
    @Override
    public void dealUnuseAd() {

    }

    @Override
    public Object getAdObject() {
        return ksNativeAd;
    }
}
