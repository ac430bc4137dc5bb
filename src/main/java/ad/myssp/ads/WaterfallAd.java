/*
 * Loads every configured candidate at once and keeps the best one that loads. start stores the
 * candidate list and listener, then each candidate gets its own adapter, registered under its code
 * bit id before loading. Each success adds the candidate to bids, and every success or failure
 * goes through evaluateFor, which counts answers. When all have answered, or forceResult is
 * called, bids are sorted by price and the top one becomes the winner. State 2 or 3 ends the
 * round, so later answers and forced calls do nothing.
 */
package ad.myssp.ads;

import android.app.Activity;

import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.bidding.bean.AdConfigBaseInfo;

import ad.core.BiddingEventListener;
import ad.adapter.AdAdapter;
import ad.adapter.AdapterFactory;
import ad.bidding.util.AdLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class WaterfallAd {
    private int resource;
    private String platform;
    /**
     * Adapters by code bit id; a repeated id replaces the earlier adapter, so the winner lookup
     * sees only the last one.
     */
    private Map<String, AdAdapter> adapters = Collections.synchronizedMap(new HashMap<>());
    /**
     * Candidates whose load succeeded, in arrival order; sorted in place when the round is
     * decided.
     */
    private List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> bids = new ArrayList<>();
    private List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> candidates;
    private AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId winInfo;
    private WaterfallListener listener;
    private BiddingEventListener bidManager;
    private AdapterFactory adapterFactory;

    /*
        0 未开始请求
        1 正在请求
        2 竞价成功
        3 竞价失败
    */
    private int state = 0;

    /**
     * Number of answers so far; forced evaluations do not add to it.
     */
    private AtomicInteger reqCount = new AtomicInteger();
    private AdAdapter winAdapter;
    private String winAdsId;

    public WaterfallAd(String platform, int resource, BiddingEventListener bidManager, AdapterFactory adapterFactory) {
        this.platform = platform;
        this.resource = resource;
        this.bidManager = bidManager;
        this.adapterFactory = adapterFactory;
    }

    private void loadCandidate(Activity context, AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId candidate) {
        String adsId = candidate.getCodeBitId();
        AdLogger.i("AggAd", "MySspWaterfallAd-to load 瀑布流请求广告 ad-78-adsId = " + adsId + " price = " + candidate.getPrice() + " resource = " + resource);
        AdAdapter sspAdLoadAdapter = adapterFactory.newAdapter(false, new AdAdapter.AdAdapterCallback() {
            @Override
            public void onClick() {
                AdLogger.i("AggAd", "MySspWaterfallAd-onClick-78-adsId = " + adsId + " price = " + candidate.getPrice() + " resource = " + resource);
                listener.onClick();
            }

            @Override
            public void onClose() {
                AdLogger.i("AggAd", "MySspWaterfallAd-onClose-78-adsId = " + adsId + " price = " + candidate.getPrice() + " resource = " + resource);
                bidManager.dismiss(resource, adsId);
            }

            @Override
            public void onExposure() {
                bidManager.showSuccess(resource, adsId);
            }

            @Override
            public void onLoadFail(String reason) {
                AdLogger.e("AggAd", "MySspWaterfallAd-onLoadFail-78-adsId = " + adsId + " price = "
                        + candidate.getPrice() + " resource = " + resource);
                // A failed candidate still counts as an answer but adds no bid.
                evaluateFor(false);
            }

            @Override
            public void onLoadSuccess() {
                AdLogger.i("AggAd", "MySspWaterfallAd-onLoadSuccess-78-adsId = " + adsId + " price = "
                        + candidate.getPrice() + " resource = " + resource);

                // A success only becomes a bid when an adapter is registered under the candidate's
                // id.
                AdAdapter adapter = adapters.get(candidate.getCodeBitId());
                if (adapter != null)
                    bids.add(candidate);

                evaluateFor(false);
            }
        });
        // Registering before loadAd means a success reported during the load call already finds
        // its adapter.
        adapters.put(candidate.getCodeBitId(), sspAdLoadAdapter);
        sspAdLoadAdapter.loadAd(context, adsId, platform);
    }

    // Picks the highest-priced loaded candidate once every candidate has answered, or at once when forced
    private void evaluateFor(boolean isForce) {
        synchronized (this) {
            AdLogger.i("AggAd", "MySspWaterfallAd-result-90-isForce = " + isForce + " reqStatus = " + state + " resource = " + resource);
            if (state == 2 || state == 3) return;

            AdLogger.i("AggAd", "MySspWaterfallAd-result-90-  reqCount = " + reqCount.get() + " resource = " + resource);
            // With three candidates, the third answer makes the count 3 and decides. forceResult
            // after two answers decides on those bids, and the third answer then stops at the
            // state check. With an empty list the count starts at 1 and never matches 0, so only
            // forceResult decides.
            if (isForce || reqCount.incrementAndGet() == candidates.size()) {
                AdLogger.i("AggAd", "MySspWaterfallAd-result-90-  瀑布流内部开始对比 reqCount = " + reqCount.get() + " resource = " + resource);
                if (bids.size() == 0) {
                    AdLogger.i("AggAd", "MySspWaterfallAd-result-90-  此批次瀑布流请求全失败 resource = " + resource);
                    state = 3;
                    listener.onFail("回包不合法");
                    return;
                }

                // Higher price first; equal prices are ordered by toString so the pick is stable.
                // For example, prices 50, 80, 80 put both 80 entries ahead.
                Collections.sort(bids, (o1, o2) -> {
                    if (o1.getPrice() - o2.getPrice() == 0) {
                        return o1.toString().compareTo(o2.toString());
                    } else {
                        return o2.getPrice() - o1.getPrice();
                    }
                });
                AdLogger.i("AggAd", "MySspWaterfallAd-result-90-  此批次瀑布流请求成功排序后如下 resource = " + resource);
                if (BiddingAdApplication.logDebug) {
                    // Logs all candidates in configuration order, not the sorted bids.
                    for (AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId info : candidates) {
                        AdLogger.e("AggAd", "MySspWaterfallAd-result-257-" + info + " resource = " + resource);
                    }
                }
                AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId first = bids.get(0);
                String adsId = first.getCodeBitId();
                winInfo = first;
                // The winning adapter is the one registered under the winner's id.
                winAdapter = adapters.get(adsId);
                winAdsId = adsId;


                state = 2;
                listener.onSuccess(first);
            }
        }
    }

    /**
     * Decides with whatever bids have arrived; does nothing once the round is decided.
     */
    public void forceResult() {
        evaluateFor(true);
    }


    /**
     * Returns 0 until a winner is chosen.
     */
    public int getECPM() {
        // Returns the winner's configured price, not the adapter's own eCPM.
        if (winInfo != null) {
            return winInfo.getPrice();
        } else {
            return 0;
        }
    }

    public String getWinAdsId() {
        return winAdsId;
    }

    public AdAdapter getWinMySspAdLoadAdapter() {
        return winAdapter;
    }

    /**
     * Candidates and listener must be set before the loads begin, because the callbacks read both.
     */
    public void start(Activity context, List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> candidates, WaterfallListener listener) {
        this.candidates = candidates;
        this.listener = listener;
        for (AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId info : candidates) {
            loadCandidate(context, info);
        }
    }

    public interface WaterfallListener {
        void onSuccess(AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId info);
        void onFail(String reason);
        void onClick();
    }
}
