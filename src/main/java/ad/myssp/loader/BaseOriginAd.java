/*
 * Runs the shared request lifecycle for one ad source in a bidding round. A status flag moves from
 * not started to requesting, and then to loaded or failed. start() sets requesting and schedules a
 * timer that forces a failure if neither result arrives within limitTime. Subclasses call start(),
 * then report through the inherited loaded and fail callbacks. These stamp the inquiry time and
 * price into biddingAdInfo and forward the result to the outer listener. loaded, fail and the
 * timer all lock the instance, so a load that arrives after a failure is dropped. show records a
 * win, and setBiddingFailReason records a loss.
 */
package ad.myssp.loader;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.zentetix.bidding.bean.PlatformInfos;

import ad.core.BiddingEventListener;
import ad.result.BiddingOriginAd;
import ad.bidding.util.AdLogger;

/**
 * 父广告
 */

public abstract class BaseOriginAd implements BiddingEventListener {

    /**
     * Report record created in the constructor; subclasses fill the platform fields and
     * loaded/markFailed add timing and price.
     */
    public PlatformInfos biddingAdInfo;

    public BiddingEventListener listener;

    /**
     * Must be set before any result arrives, because loaded and markFailed subtract it from the
     * current time to get the inquiry duration.
     */
    public long inquiryTimeStart;

    // 0 未开始，1 请求中，2 已加载成功，3 已失败
    private int reqStatus = 0;

    public String adsId;
    public int resource;
    /**
     * Timeout in milliseconds; zero or negative means start() schedules no timer.
     */
    public long limitTime;

    public BiddingOriginAd biddingOriginAd;

    /**
     * The int limitTime is widened to long; setLimitTime only affects a timer if called before
     * start().
     */
    public BaseOriginAd(int resource, String adsId, int limitTime) {
        this.resource = resource;
        this.adsId = adsId;
        this.limitTime = limitTime;
        biddingAdInfo = new PlatformInfos();
    }

    public abstract PlatformInfos getBiddingInfo();


    public abstract int getEcpm();

    public abstract boolean isCacheSuccess();

    /**
     * 竞价失败时调用，记录失败原因
     */
    public abstract void reBackBiddingFail(String msg);

    public abstract void request(Activity activity, BiddingEventListener listener);

    public abstract void destory();

    public abstract void timeFail();

    @Override
    public void click(int resource, String adsId) {
        if (listener != null) {
            listener.click(resource, adsId);
        }
    }

    @Override
    public void dismiss(int resource, String adsId) {
        if (listener != null) {
            listener.dismiss(resource, adsId);
        }
    }

    @Override
    public void fail(int resource, String adsId, int errorCode, String errorMsg) {
        // Locks with loaded and the timer; once failed, further failures are only logged, so the
        // listener hears at most one failure per request.
        synchronized (this) {
            if (reqStatus == 3) {
                AdLogger.logError("AggAd", "BaseOriginAd-fail -   resource = " + resource + " has fail..");
                return;
            }
            markFailed(resource, adsId, errorCode, errorMsg);
        }
    }

    public int getResource() {
        return resource;
    }

    /**
     * 当前广告请求是否结束，包括请求成功、和失败
     */
    public boolean isReqEnd() {
        // Not started and requesting both count as not ended.
        return reqStatus == 3 || reqStatus == 2;
    }

    @Override
    public void loaded(int resource, String adsId) {
        // A load after a failure, for example after the timer fired, is not reported, so the
        // listener never gets a success after a failure.
        synchronized (this) {
            if (reqStatus == 3) {
                AdLogger.logError("AggAd", "BaseOriginAd-loaded -   resource = " + resource + " has fail..");

                return;
            }
            //加载成功
            reqStatus = 2;
            biddingAdInfo.setInquiryTime(System.currentTimeMillis() - inquiryTimeStart);
            // Offer price and highest price are both this source's own eCPM, read after the
            // subclass has stored its ad.
            biddingAdInfo.setOfferPrice(getEcpm());
            biddingAdInfo.setHighestPrice(getEcpm());
            AdLogger.logError("AggAd", "BaseOriginAd-loaded - " + listener + " resource = " + resource);

            if (listener != null) {
                listener.loaded(resource, adsId);
            }
        }
    }

    /**
     * Marks the result as lost but keeps only the first non-empty reason: a request that recorded
     * "超时" and later receives a bidding-loss message still reports "超时".
     */
    public void setBiddingFailReason(String errorMsg) {
        biddingAdInfo.setBiddingResult("失败");
        if (TextUtils.isEmpty(biddingAdInfo.getFailReason())) {
            biddingAdInfo.setFailReason(errorMsg);
        }
    }

    public void setLimitTime(long limitTime) {
        this.limitTime = limitTime;
    }

    public void show(int tempEcpm) {
        biddingAdInfo.setBiddingResult("获胜");
    }

    @Override
    public void showSuccess(int resource, String adsId) {
        if (listener != null) {
            listener.showSuccess(resource, adsId);
        }
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so start() must run on a
     * thread that has one.
     */
    public void start() {
        reqStatus = 1;
        AdLogger.logError("AggAd", "BaseOriginAd-start - " + listener + " resource = " + resource + " limitTime = " + limitTime);

        //倒计时
        if (limitTime > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    synchronized (BaseOriginAd.this) {
                        AdLogger.logError("AggAd", "BaseOriginAd-start - 倒计时结束 resource = " + resource + " 当前请求广告状态 reqStatus = " + statusToCn());
                        // Only a pending request is failed. With limitTime 3000, a load at 2000 ms
                        // sets status 2 and the timer does nothing. With no load by 3000 ms, code
                        // 22222 is reported and a later load is dropped.
                        if (reqStatus == 0 || reqStatus == 1) {
                            markFailed(resource, adsId, 22222,
                                    "主动超时 " + limitTime + " ms");
                        }
                    }
                }
            }, limitTime);
        }
    }

    /**
     * Returns null for any value outside 0 to 3.
     */
    public String statusToCn() {
        String statusCn = null;
        switch (reqStatus) {
            case 0:
                statusCn = "未开始";
                break;
            case 1:
                statusCn = "请求中";
                break;
            case 2:
                statusCn = "已加载成功";
                break;
            case 3:
                statusCn = "已失败";
                break;
        }
        return statusCn;
    }

    @Override
    public String toString() {
        return "BaseOriginAd{" +
                "biddingAdInfo=" + biddingAdInfo +
                ", listener=" + listener +
                ", inquiryTimeStart=" + inquiryTimeStart +
                ", mBiddingOriginAd=" + biddingOriginAd +
                '}';
    }

    /**
     * Callers hold the instance lock. The status is set first so racing callbacks see the failure,
     * then the subclass timeFail hook runs, then the listener is told.
     */
    private void markFailed(int resource, String adsId, int errorCode, String errorMsg) {
        reqStatus = 3;
        AdLogger.logError("AggAd", "BaseOriginAd-fail - " + listener + " resource = " + resource + " errMsg = " + errorMsg);
        biddingAdInfo.setInquiryTime(System.currentTimeMillis() - inquiryTimeStart);

        timeFail();

        if (listener != null) {
            listener.fail(resource, adsId, errorCode, errorMsg);
        }
    }
}
