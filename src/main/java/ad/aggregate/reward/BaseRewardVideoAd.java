/*
 * Wraps one ad platform's reward video request as a BiddingEventListener that sits between the
 * platform SDK and the caller's callback. A subclass's request stores the callback and start time,
 * then routes SDK events into loaded, fail, showSuccess, click and dismiss here, which pass them
 * on to the callback. start arms an optional timer that fails the request if it is still pending
 * when the timer fires. The object lock around the timer and fail means the callback hears of at
 * most one failure, and bidding outcome and timing are recorded in the shared platformInfos.
 */
package ad.aggregate.reward;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.zentetix.bidding.bean.PlatformInfos;

import ad.bidding.util.AdLogger;
import ad.core.BiddingEventListener;

/**
 * @desc :单个平台的封装对象
 */
public abstract class BaseRewardVideoAd implements BiddingEventListener {
    protected static final String TAG = "AggAd";

    public BiddingEventListener callback;
    public PlatformInfos platformInfos;
    /**
     * Set by the subclass's request, not here; the inquiry time stored in loaded and myFail is
     * measured from it.
     */
    public long startTime;// 统计耗时的开始时间

    public int resource;
    public String adsId;
    /**
     * In milliseconds: requestAd passes its seconds value times 1000. A value of zero or less
     * disables the timer in start.
     */
    public long limitTime;// 超时时间

    /**
     * Only start (to 1), loaded (to 2) and the failure path (to 3) change it here. The failure
     * path and loaded run under this object's lock.
     */
    private int reqStatus = 0;//0=未开始 1=请求中，2=已加载广告成功，3=已失败

    public String adCode;

    public BaseRewardVideoAd(int resource, String adsId, int limitTime) {
        this.resource = resource;
        this.adsId = adsId;
        this.limitTime = limitTime;
        this.platformInfos = new PlatformInfos();
    }

    public abstract int getEcpm();

    public abstract void request(Activity activity, BiddingEventListener callback);

    public abstract void timeFail();

    public abstract PlatformInfos getBiddingInfo();

    public abstract boolean isCacheSuccess();

    public abstract void reBackBiddingFail(String reason);

    public abstract void destory();

    /**
     * 梳理是否有回包
     *
     * @return
     */
    public boolean isReqEnd() {
        // True once the ad has loaded (2) or a failure has ended the request (3); states 0 and 1
        // count as still pending.
        return reqStatus == 3 || reqStatus == 2;
    }

    /**
     * 开始请求，超时后仍未结束则主动失败
     */
    public void start() {
        reqStatus = 1;
        AdLogger.logError(TAG, "BaseRewardVideoAd-start - " + callback + " resource = " + resource + " limitTime = " + limitTime);
        if (limitTime > 0) {
            // new Handler() binds to the calling thread's Looper, so start must run on a thread
            // that has one. The Runnable runs on that thread after limitTime ms, for example 3000
            // ms for a 3 s timeout.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    synchronized (BaseRewardVideoAd.this) {
                        AdLogger.logError(TAG, "BaseRewardVideoAd-start - 倒计时结束 resource = " + resource + " 当前请求广告状态 reqStatus = " + statusToCn());
                        // A request that already loaded (2) or failed (3) is left as it is; only a
                        // pending one is failed, with the fixed code 22222.
                        if (reqStatus == 0 || reqStatus == 1) {
                            myFail(resource, adsId, 22222, "主动超时 " + limitTime + " ms");
                        }
                    }
                }
            }, limitTime);
        }
    }

    public String statusToCn() {
        String status = null;
        if (reqStatus == 0) {
            status = "未开始";
        } else if (reqStatus == 1) {
            status = "请求中";
        } else if (reqStatus == 2) {
            status = "已加载成功";
        } else if (reqStatus == 3) {
            status = "已失败";
        }
        // Returns null for any value outside 0 to 3.
        return status;
    }

    /**
     * Both callers hold the object lock and have checked that reqStatus is not 3, so this runs at
     * most once per object. timeFail lets the subclass react before the callback hears of the
     * failure.
     */
    private void myFail(int resource, String adsId, int code, String msg) {
        reqStatus = 3;
        AdLogger.logError(TAG, "BaseRewardVideoAd-myFail - " + callback + " resource = " + resource + " errMsg = " + msg);
        platformInfos.setInquiryTime(System.currentTimeMillis() - startTime);
        timeFail();
        if (null != callback) {
            callback.fail(resource, adsId, code, msg);
        }
    }

    /**
     * 各个子平台设置胜出的价格
     *
     * @param price
     */
    public void show(int price) {
        platformInfos.setBiddingResult("获胜");
    }

    /**
     * 各个子平台设置回包不合法的原因
     *
     * @param reason
     */
    public void setBiddingFailReason(String reason) {
        // The result is always overwritten, but the first reason is kept: a later '价低' after '超时'
        // leaves the reason as '超时'.
        platformInfos.setBiddingResult("失败");
        if (TextUtils.isEmpty(platformInfos.getFailReason())) {//如果之前已经有值,说明已经是其他错误了，就不需要再设置了
            platformInfos.setFailReason(reason);
        }
    }

    @Override
    public void loaded(int resource, String adsId) {
        synchronized (this) {
            // If the timer already failed the request, the status stays 3, but the inquiry time
            // and callback.loaded below still run.
            if (reqStatus != 3) {
                reqStatus = 2;
            }
        }
        platformInfos.setInquiryTime(System.currentTimeMillis() - startTime);
        if (null != callback) {
            callback.loaded(resource, adsId);
        }
    }

    @Override
    public void showSuccess(int resource, String adsId) {
        if (null != callback) {
            callback.showSuccess(resource, adsId);
        }
    }

    @Override
    public void dismiss(int resource, String adsId) {
        if (null != callback) {
            callback.dismiss(resource, adsId);
        }
    }

    @Override
    public void click(int resource, String adsId) {
        if (null != callback) {
            callback.click(resource, adsId);
        }
    }

    @Override
    public void fail(int resource, String adsId, int code, String msg) {
        synchronized (this) {
            // A failure arriving after the timer or after an earlier fail is only logged, which
            // keeps callback.fail to at most one call.
            if (reqStatus == 3) {
                AdLogger.logError(TAG, "BaseRewardVideoAd-fail -   resource = " + resource + " has fail..");
                return;
            }
            myFail(resource, adsId, code, msg);
        }
    }

    public int getResource() {
        return resource;
    }
}
