/*
 * Wraps an SDK unified interstitial ad behind AdAdapter. loadAd creates the ad with a
 * GdtInterstitialListener, which turns SDK events into callback calls, then sets video options and
 * starts an asynchronous load. After a load succeeds, getECPM reports the price. show then sends
 * the win notification in bidding mode and opens the ad as a popup, while dealUnuseAd sends a loss
 * report instead. destory closes and frees the ad.
 */
package ad.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import ad.bidding.util.AdLogger;

public class GdtInterstitialAdapter extends AdAdapter {

    private static final String TAG = "AggAd";

    /**
     * Public so GdtInterstitialListener can attach the download confirm listener and send loss
     * reports; null before loadAd and after destory.
     */
    public UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAdapter(boolean biddingEnabled, AdAdapterCallback callback) {
        super(biddingEnabled, callback);
    }

    @Override
    public void loadAd(Activity activity, String adId, String extra) {
        AdLogger.logInfo(TAG, "InterGdtLoadAdAdapter-loadAd adsid =" + adId);
        // The listener carries adId and extra so that later dialog events can report which
        // placement they came from.
        interstitialAd = new UnifiedInterstitialAD(activity, adId, new GdtInterstitialListener(this,adId,extra));
        // Video events are received, but every handler below is empty, so none of them reach the
        // callback.
        interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {

            @Override
            public void onVideoInit() {

            }

            @Override
            public void onVideoLoading() {

            }

            @Override
            public void onVideoReady(long l) {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError(AdError adError) {

            }

            @Override
            public void onVideoPageOpen() {

            }

            @Override
            public void onVideoPageClose() {

            }
        });
        // 视频素材的播放设置
        VideoOption.Builder videoOptionBuilder = new VideoOption.Builder();
        videoOptionBuilder.setAutoPlayMuted(false); //  自动播放时不静音
        videoOptionBuilder.setAutoPlayPolicy(1);
        interstitialAd.setVideoOption(videoOptionBuilder.build());
        // The result arrives later through GdtInterstitialListener, where success is signalled on
        // render success.
        interstitialAd.loadAD();
    }

    @Override
    public int getECPM() {
        // Returns 0 when there is no ad or the SDK reports it invalid, so callers get no price for
        // an unusable ad.
        if (interstitialAd != null && interstitialAd.isValid()) {
            return interstitialAd.getECPM();
        }
        return 0;
    }

    @Override
    public void destory() {
        if (interstitialAd != null){
            // Closes any popup before destroying. The field is then nulled, so later getECPM, show
            // and dealUnuseAd calls do nothing.
            interstitialAd.close();
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public void show(int ecpm, ViewGroup background) {
        if (interstitialAd != null && interstitialAd.isValid()) {
            // The ecpm argument is the price reported as the win; without bidding the ad is shown
            // with no notification.
            if (biddingEnabled) {
                interstitialAd.sendWinNotification(ecpm);
            }
            interstitialAd.showAsPopupWindow();
        }
    }

    @Override
    public void dealUnuseAd() {
        if (interstitialAd != null && interstitialAd.isValid()) {
            // Fixed arguments are sent as the loss report for an ad that was loaded but not used.
            interstitialAd.sendLossNotification(0, 1, "");
        }
    }

    @Override
    public Object getAdObject() {
        return interstitialAd;
    }

}
