/*
 * Loads and shows one rewarded video ad through the SDK's load manager behind the AdAdapter
 * contract. loadAd requests an ad for the numeric ad id, keeps the first ad returned and reports
 * the outcome to the inherited callback. show can set the bid eCPM and then calls showRewardAd.
 * showRewardAd attaches an interaction listener that maps play start, click and page dismiss to
 * exposure, click and close, then plays the ad in the activity saved at load time. show does
 * nothing until a load has succeeded.
 */
package ad.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.lang.ref.WeakReference;
import java.util.List;

import ad.bidding.util.AdLogger;

/**
 * 快手激励
 */
public class RewardKsAdapter extends AdAdapter {

    /**
     * Set only when a load returns a non-empty list; null before that and after destory.
     */
    private KsRewardVideoAd ksRewardVideoAd;
    private String adsId;
    /**
     * Held weakly so the adapter does not keep the activity alive; showRewardAd stops if the
     * activity has been collected.
     */
    private WeakReference<Activity> activityRef;

    public RewardKsAdapter(boolean biddingEnabled, AdAdapterCallback callback) {
        super(biddingEnabled, callback);
    }

    @Override
    public void loadAd(Activity activity, String adsid, String adsCode) {
        long startTime = System.currentTimeMillis();
        activityRef = new WeakReference<>(activity);
        adsId = adsid;
        AdLogger.d("AggAd", "RewardKsLoadAdAdapter-loadAd-adsid = " + adsid + " adsCode = " + adsCode);
        try {
            // The ad id must parse as a long. For example "abc" throws NumberFormatException,
            // which is caught below and reported as a load failure.
            KsScene scene = new KsScene.Builder(Long.valueOf(adsid)).build();
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    AdLogger.d("AggAd", "RewardKsLoadAdAdapter-onError-adsid = " + adsid + " s = " + s);
                    // A message containing "time", such as "request timeout", gets the timeout
                    // reason. A null, empty or any other message gets the invalid response reason.
                    if(!TextUtils.isEmpty(s) && s.contains("time")) {
                        callback.onLoadFail("超时");
                    } else {
                        callback.onLoadFail("回包不合法");
                    }
                }

                @Override
                public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                }

                @Override
                public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                    AdLogger.d("AggAd", "RewardKsLoadAdAdapter-onRewardVideoAdLoad-adsid = " + adsid);
                    // Only the first ad of the list is kept; a null or empty list counts as a
                    // failure.
                    if (list != null && list.size() != 0) {
                        ksRewardVideoAd = list.get(0);
                        callback.onLoadSuccess();
                    } else {
                        callback.onLoadFail("回包不合法");
                    }
                }
            });
        } catch(Exception e) {
            e.printStackTrace();
            callback.onLoadFail("回包不合法");
            AdLogger.e("AggAd", "RewardKsLoadAdAdapter-快手插屏请求失败 -" + e);
        }
    }

    private void showRewardAd() {
        // The listener is attached before the activity check, so it is set even when no show
        // follows.
        ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onVideoPlayStart() {
                AdLogger.d("AggAd", "RewardKsLoadAdAdapter-onVideoPlayStart-adsid = " + adsId + " onAdListener = " + callback);
                callback.onExposure();
            }

            @Override
            public void onVideoPlayEnd() {
            }

            @Override
            public void onVideoPlayError(int i, int i1) {
            }

            @Override
            public void onAdClicked() {
                AdLogger.d("AggAd", "RewardKsLoadAdAdapter-onAdClicked-adsid = " + adsId);
                callback.onClick();
            }

            @Override
            public void onPageDismiss() {
                AdLogger.d("AggAd", "RewardKsLoadAdAdapter-onPageDismiss-adsid = " + adsId);
                callback.onClose();
            }

            @Override
            public void onVideoSkipToEnd(long l) {
            }

            @Override
            public void onRewardStepVerify(int i, int i1) {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onExtraRewardVerify(int i) {
            }
        });

        Activity activity = activityRef != null ? activityRef.get() : null;
        // If the activity is gone, the ad is not played and no callback fires.
        if (activity == null) {
            return;
        }
        // Landscape is requested only when the activity's requested orientation equals
        // SCREEN_ORIENTATION_LANDSCAPE. Sensor or reverse landscape values pass false.
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(true)
                .showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE).build();
        ksRewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
    }

    @Override
    public void show(int ecpm, ViewGroup view) {
        if (ksRewardVideoAd != null) {
            if (biddingEnabled) {
                // Under bidding the eCPM is set before showRewardAd, so the SDK already has it
                // when the ad plays.
                ksRewardVideoAd.setBidEcpm(ecpm);
            }
            showRewardAd();
        }
    }

    @Override
    public void dealUnuseAd() {

    }

    @Override
    public void destory() {
        // Only drops the reference; after that getECPM returns 0 and show does nothing.
        if (ksRewardVideoAd != null) {
            ksRewardVideoAd = null;
        }
    }

    @Override
    public Object getAdObject() {
        return ksRewardVideoAd;
    }

    @Override
    public int getECPM() {
        return ksRewardVideoAd != null ? ksRewardVideoAd.getECPM() : 0;
    }
}
