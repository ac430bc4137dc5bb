/*
 * Runs one bid for a single ad slot. start stores the listener, marks the bid as requesting and
 * asks an adapter, made once in the constructor, to load. The adapter's callbacks then settle the
 * bid: a load whose eCPM is above the preset price wins and calls onSuccess, while a load failure
 * or a price at or below the preset goes through myFail, which reports onFail at most once. Clicks
 * go to the listener, while close and exposure go to the bid manager with resource and adsId.
 */
package ad.myssp.ads;

import android.app.Activity;

import ad.core.BiddingEventListener;
import ad.adapter.AdAdapter;
import ad.adapter.AdapterFactory;
import ad.bidding.util.AdLogger;

public class SspBidAd {

    private String adsId;
    private int resource;
    private String platform;
    private BiddingEventListener bidManager;
    private AdAdapter loadAdapter;
    private BidAdListener listener;

    /*
        0 未开始请求
        1 正在请求
        2 竞价成功
        3 竞价失败
    */
    private int state = 0;


    /**
     * The price is kept only by the load-success callback, not in a field; the adapter exists from
     * construction, so getECPM works before start.
     */
    public SspBidAd(String platform, int resource, String adsId, int price,
                    BiddingEventListener bidManager, AdapterFactory adapterFactory) {
        this.platform = platform;
        this.resource = resource;
        this.adsId = adsId;
        this.bidManager = bidManager;
        this.loadAdapter = adapterFactory.newAdapter(true, new AdAdapter.AdAdapterCallback() {
            @Override
            public void onClick() {
                AdLogger.i("AggAd", "MySspBidAd-onClick-78-adsId = " + adsId);
                // Depends on start having set listener first.
                listener.onClick();
            }

            @Override
            public void onClose() {
                AdLogger.i("AggAd", "MySspBidAd-onClose-78-adsId = " + adsId);
                bidManager.dismiss(resource, adsId);
            }

            @Override
            public void onExposure() {
                bidManager.showSuccess(resource, adsId);
            }

            @Override
            public void onLoadFail(String reason) {
                AdLogger.i("AggAd", "MySspBidAd-onLoadFail-78-adsId = " + adsId + " reason = " + reason);
                myFail(reason);
            }

            @Override
            public void onLoadSuccess() {
                AdLogger.i("AggAd", "MySspBidAd-onLoadSuccess-78-adsId = " + adsId);
                // Locks on this instance; once myFail has set state 3, a late successful load is
                // ignored.
                synchronized (SspBidAd.this) {
                    if (state != 3) {
                        AdLogger.i("AggAd", "MySspBidAd-onLoadSuccess-78-竞价层广告价格 sspAdLoadAdapter.getECPM() = " + loadAdapter.getECPM());
                        AdLogger.i("AggAd", "MySspBidAd-onLoadSuccess-78-竞价层广告预设价格 price = " + price);
                        // The bid only wins when the loaded eCPM beats the preset price
                        if (loadAdapter.getECPM() > price) {
                            // With price 100, an eCPM of 120 wins here, while 100 or 90 goes to
                            // myFail.
                            state = 2;
                            listener.onSuccess();
                        } else {
                            AdLogger.i("AggAd", "MySspBidAd-onLoadSuccess-78- 竞价层广告单价少于预设价格" + price);
                            myFail("失败");
                        }
                    }
                }
            }
        });
    }

    public int getECPM() {
        return loadAdapter.getECPM();
    }

    public AdAdapter getMySspAdLoadAdapter() {
        return loadAdapter;
    }

    public boolean isLoadSuccess() {
        return state == 2;
    }

    /**
     * Only from state 0 or 1 does it move to 3 and call onFail, so a won or already failed bid
     * never reports again; it is public so callers can also end the bid.
     */
    public void myFail(String reason) {
        AdLogger.i("AggAd", "MySspBidAd-myFail-90-adsId = " + adsId + " reqStatus = " + state + " resource = " + resource);
        if (state != 2 && state != 3) {
            state = 3;
            listener.onFail(reason);
        }
    }

    public void start(Activity context, BidAdListener listener) {
        state = 1;
        this.listener = listener;
        String adsId = this.adsId;
        AdLogger.i("AggAd", "MySspBidAd-to load ad-78-adsId = " + adsId);
        loadAdapter.loadAd(context, adsId, platform);
    }

    public interface BidAdListener {
        void onSuccess();
        void onFail(String reason);
        void onClick();
    }
}
