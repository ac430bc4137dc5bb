/*
 * Receives rewarded video SDK events for one RewardGdtAdapter load and turns them into calls on
 * the adapter's AdAdapterCallback. On load it checks the ad object the adapter holds and fails the
 * load if that ad was already shown or is invalid; with bidding enabled it sends a loss notice
 * before failing. When a remote switch is on, it attaches a download confirmation handler before
 * reporting success. Show, click and close events pass straight through, and a load error also
 * sends a loss notice under bidding.
 */
package ad.adapter;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import bidding.controller.GrcLibController;
import ad.bidding.util.AdLogger;

/**
 * 广点通激励视频广告监听
 */
public class RewardGdtAdListener implements RewardVideoADListener {

    /**
     * The adapter whose ad object is checked and whose callback receives every forwarded event.
     */
    public final RewardGdtAdapter adapter;
    /**
     * adsCode and adsId are used for logging and by the download confirmation dialog, which reads
     * them through RewardGdtDownloadConfirm.
     */
    public final String adsCode;
    public final String adsId;

    public RewardGdtAdListener(RewardGdtAdapter adapter, String adsId, String adsCode) {
        this.adapter = adapter;
        this.adsId = adsId;
        this.adsCode = adsCode;
    }

    /**
     * 广告数据加载成功的回调
     * 竞价广告在这里校验回包是否合法
     */
    @Override
    public void onADLoad() {
        AdLogger.d("AggAd","RewardGdtLoadAdAdapter-onADLoad-adsid = " + adsId);
        // Checks run in order: already shown, then invalid, then success. Each failing check
        // returns, so one onADLoad calls at most one of onLoadFail or onLoadSuccess. A null ad
        // object skips every check and goes straight to onLoadSuccess.
        if (RewardGdtAdapter.getRewardVideoAd(adapter) != null && RewardGdtAdapter.getRewardVideoAd(adapter).hasShown()) {
            if (adapter.biddingEnabled) {
                RewardGdtAdapter.getRewardVideoAd(adapter).sendLossNotification(0, 10001, "");
            }
            adapter.callback.onLoadFail("广告已经展示");
            return;
        }

        if (RewardGdtAdapter.getRewardVideoAd(adapter) != null && !RewardGdtAdapter.getRewardVideoAd(adapter).isValid()) {
            if (adapter.biddingEnabled) {
                RewardGdtAdapter.getRewardVideoAd(adapter).sendLossNotification(0, 10001, "");
            }
            adapter.callback.onLoadFail("回包不合法");
            return;
        }

        // The confirm handler is set before onLoadSuccess, so it is in place before any show can
        // happen.
        if (RewardGdtAdapter.getRewardVideoAd(adapter) != null && GrcLibController.getInstance().isSwitchGDTRewardConfirm()) {
            RewardGdtAdapter.getRewardVideoAd(adapter).setDownloadConfirmListener(new RewardGdtDownloadConfirm(this));
        }

        adapter.callback.onLoadSuccess();
    }

    @Override
    public void onVideoCached() {
    }

    /**
     * 广告展示
     */
    @Override
    public void onADShow() {
        AdLogger.d("AggAd","RewardGdtLoadAdAdapter-onADShow-adsid = " + adsId+" onAdListener = "+adapter.callback);
        adapter.callback.onExposure();
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onReward(Map<String, Object> map) {
    }

    @Override
    public void onADClick() {
        adapter.callback.onClick();
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onADClose() {
        adapter.callback.onClose();
    }

    /**
     * 加载广告过程中发生错误的回调
     */
    @Override
    public void onError(AdError adError) {
        // Every load error is reported with the same reason string as an invalid response. Under
        // bidding it sends loss reason code 2, not the 10001 that onADLoad sends.
        AdLogger.e("AggAd","RewardGdtLoadAdAdapter-onError code=" + adError.getErrorCode() + ",msg=" + adError.getErrorMsg());
        if (RewardGdtAdapter.getRewardVideoAd(adapter) != null && adapter.biddingEnabled) {
            RewardGdtAdapter.getRewardVideoAd(adapter).sendLossNotification(0, 2, "");
        }

        adapter.callback.onLoadFail("回包不合法");
    }
}
