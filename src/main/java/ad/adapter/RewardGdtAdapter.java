/*
 * Wraps one SDK rewarded video ad behind the AdAdapter contract. loadAd creates the ad with a
 * RewardGdtAdListener, which reports back through the inherited callback. show sends a win notice
 * under bidding and then plays the ad. dealUnuseAd sends a loss notice for an ad that was loaded
 * but not picked.
 */
package ad.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import ad.bidding.util.AdLogger;

/**
 * 广点通激励实现逻辑
 */
public class RewardGdtAdapter extends AdAdapter{

    private RewardVideoAD rewardVideoAd;
    
    public RewardGdtAdapter(boolean biddingEnabled, AdAdapterCallback callback) {
        super(biddingEnabled, callback);
    }

    @Override
    public void loadAd(Activity activity, String adsid, String adsCode) {
        long startTime = System.currentTimeMillis();

        AdLogger.d("AggAd","RewardGdtLoadAdAdapter-loadAd-adsid = " + adsid + " adsCode = " + adsCode);

        // Each call replaces the previous ad object, and the listener reaches the new one through
        // getRewardVideoAd.
        rewardVideoAd = new RewardVideoAD(activity, adsid, new RewardGdtAdListener(this,adsid,adsCode));
        rewardVideoAd.loadAD();
    }

    @Override
    public void show(int ecpm,ViewGroup view) {
        if(rewardVideoAd != null) {
            if(biddingEnabled) {
                rewardVideoAd.sendWinNotification(ecpm);
            }
            rewardVideoAd.showAD();
        }
    }

    @Override
    public void dealUnuseAd() {
        // The loss notice with reason code 1 is sent only while the ad is still valid.
        if(rewardVideoAd != null && rewardVideoAd.isValid() ) {
            rewardVideoAd.sendLossNotification(0,1,"");
        }
    }

    /**
     * Static accessor that lets the listener read the private ad field.
     */
    public static RewardVideoAD getRewardVideoAd(RewardGdtAdapter rewardGdtAdapter) {
        return rewardGdtAdapter.rewardVideoAd;
    }

    @Override
    public void destory() {
        // Only drops the reference; after that getECPM returns 0 and show does nothing.
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
    }

    @Override
    public Object getAdObject() {
        return rewardVideoAd;
    }

    @Override
    public int getECPM() {
        return rewardVideoAd != null ? rewardVideoAd.getECPM() : 0;
    }
}
