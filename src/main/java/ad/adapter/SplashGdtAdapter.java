/*
 * Wraps one full screen splash ad from the SDK behind the AdAdapter contract. loadAd fetches the
 * ad with a SplashGdtAdListener that reports through the inherited callback. show sends a win
 * notice under bidding and shows the ad in the given container. dealUnuseAd sends a loss notice
 * for a loaded ad that was not picked.
 */
package ad.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;

import ad.bidding.util.AdLogger;

/**
 * 广点通开屏
 */
public class SplashGdtAdapter extends AdAdapter {


    private SplashAD splashAd;

    public SplashGdtAdapter(boolean biddingEnabled, AdAdapterCallback callback) {
        super(biddingEnabled, callback);
    }

    @Override
    public void loadAd(Activity activity, String adsid, String adsCode) {
        // The start time goes to the listener so that a failed load can log its duration.
        long startTime = System.currentTimeMillis();

        AdLogger.d("AggAd","SplashGdtLoadAdAdapter-loadAd-adsid = " + adsid + " adsCode = " + adsCode);
        splashAd = new SplashAD(activity, adsid, new SplashGdtAdListener(this,adsid,startTime,adsCode));
        splashAd.fetchFullScreenAdOnly();
    }

    @Override
    public void show(int ecpm, ViewGroup view) {
        if(splashAd != null) {

            if(biddingEnabled) {
                splashAd.sendWinNotification(ecpm);
            }
            splashAd.showFullScreenAd(view);
        }
    }

    @Override
    public void dealUnuseAd() {
        // Loss reason code 1 is sent only while the ad is still valid.
        if(splashAd != null && splashAd.isValid() ) {
            splashAd.sendLossNotification(0,1,"");
        }
    }
    
    /**
     * Static accessor that lets the listener read the private ad field.
     */
    public static SplashAD getSplashAd(SplashGdtAdapter splashGdtAdapter) {
        return splashGdtAdapter.splashAd;
    }

    @Override
    public void destory() {
        // Only drops the reference; after that getECPM returns 0 and show does nothing.
        if (splashAd != null) {
            splashAd = null;
        }
    }

    @Override
    public Object getAdObject() {
        return splashAd;
    }

    @Override
    public int getECPM() {
        return splashAd != null ? splashAd.getECPM() : 0;
    }
}
