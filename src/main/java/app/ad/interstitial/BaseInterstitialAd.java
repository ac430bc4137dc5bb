/*
 * Holds the shared state and callback handling for one interstitial ad request.
 * GdtInterstitialAd's request() calls start(), which arms an optional timeout and moves the status
 * to requesting; SDK results then arrive through loaded() and fail(). The status moves from 0 (not
 * started) to 1 (requesting) and then to a terminal value, 2 (loaded) or 3 (failed); later load or
 * fail callbacks are logged and dropped. Terminal changes happen under the instance lock, so the
 * timeout task and SDK callbacks cannot both report. Display and interaction events go unchanged
 * to the listener, and platformInfo collects timing and the bidding outcome for reporting.
 */
package app.ad.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.zentetix.bidding.bean.PlatformInfos;

import ad.core.BiddingEventListener;
import ad.bidding.util.AdLogger;

/**
 * 插屏广告基类
 */

public abstract class BaseInterstitialAd implements BiddingEventListener {
    /**
     * 平台信息
     */
    public PlatformInfos platformInfo = new PlatformInfos();
    //请求广告的时间
    public long inquiryStartTime;
    /*广告资源位*/
    public int resource;
    /*广告位id*/
    public String adsid;
    /*主动超时时间*/
    public long limitTime;
    //请求状态：0 未开始，1 请求中，2 已加载成功，3 已失败
    private int reqStatus = 0;
    /*广告监听*/
    public BiddingEventListener listener;

    /**
     * limitTime keeps the timeout exactly as passed; the manager passes seconds times 1000, so it
     * is in milliseconds, e.g. 5 s becomes 5000.
     */
    public BaseInterstitialAd(int resource, String adsid, int timeout) {
        this.resource = resource;
        this.adsid = adsid;
        this.limitTime = timeout;
    }

    /*请求接口*/
    public abstract void request(Activity activity, BiddingEventListener listener);

    /*对外部使用 这里是接口实现的广告资源位*/
    public String getAdsid() {
        return adsid;
    }

    public int getResource() {
        return resource;
    }

    /*展示广告 输出最终出价*/
    public void show(int price) {
        AdLogger.logError("AggAd", "BaseInterstitialAd-show price = " + price + " resource = " + resource);
        // Marks this candidate as the winner; GdtInterstitialAd calls super.show() first and then
        // displays the SDK ad.
        platformInfo.setBiddingResult("获胜");
    }

    /*输出信息*/
    public abstract PlatformInfos getBiddingInfo();

    /*上报竞价失败*/
    public abstract void reBackBiddingFail(String lossReason);

    /*销毁广告*/
    public abstract void destory();

    /*
     *  ----------------以下部分是接口的封装，非直接接口调用的方法-------------------------
     */

    public abstract int getEcpm();

    /*广告是否加载成功*/
    public abstract boolean isCacheSuccess();

    /*申请广告*/
    public void start() {
        // Set before the timer is armed, so a timeout that fires without any SDK callback still
        // sees status 1 and reports a failure.
        reqStatus = 1;
        AdLogger.logError("AggAd", "BaseInterstitialAd-start - " + listener + " resource = " + resource + " limitTime = " + limitTime);
        // With limitTime 0 or negative no timer is armed, and the request waits for the SDK alone.
        if (limitTime > 0) {
            // new Handler() binds to the calling thread's Looper, so start() must run on a thread
            // that has one; the task runs on that thread after limitTime ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Locks on the same instance as loaded() and fail(), so a timeout racing an
                    // SDK result produces one terminal report.
                    synchronized (BaseInterstitialAd.this) {
                        AdLogger.logError("AggAd", "BaseInterstitialAd-start - 倒计时结束 " +
                                "resource = " + resource + " 当前请求广告状态 reqStatus = " + statusToCn());
                        // Only a request still pending (0 or 1) is failed; once loaded or fail has
                        // set 2 or 3, the timeout does nothing.
                        if (reqStatus == 0 || reqStatus == 1) {
                            reportFail(resource, adsid, 22222, "主动超时 " + limitTime + " ms");
                        }
                    }
                }
            }, limitTime);
        }
    }

    /*超时后的回调*/
    public abstract void timeFail();

    /*请求失败回调*/
    private void reportFail(int resouce, String adsid, int code, String msg) {
        AdLogger.logInfo("AggAd", "BaseInterstitialAd--myFail " + "插屏加载失败"
                + " resource = " + resouce + " adsid = " + adsid
                + " time = " + platformInfo.getInquiryTime() + " errMsg = " + msg);
        // Both callers hold the instance lock; setting 3 here is what makes later loaded() and
        // fail() calls return early.
        reqStatus = 3;
        // Measured from inquiryStartTime, which the subclass sets in request(); e.g. a start at
        // 1000 ms and a failure at 3500 ms record 2500.
        platformInfo.setInquiryTime(System.currentTimeMillis() - inquiryStartTime);
        // timeFail() runs for every failure routed here, not only timeouts, before the listener is
        // told.
        timeFail();
        if (listener != null) {
            listener.fail(resouce, adsid, code, msg);
        }
    }

    /*请求成功回调*/
    @Override
    public void loaded(int resource, String adsid) {
        synchronized (this) {
            // 非第一个回调 无效
            if (reqStatus == 3) {
                // 已经有fail回调，不再接受其他回调状态
                AdLogger.logError("AggAd", "BaseInterstitialAd-loaded -   resource = " + resource + " has fail..");
                return;
            }
            if (reqStatus == 2) {
                AdLogger.logError("AggAd", "BaseInterstitialAd-loaded -   resource = " + resource + " has success..");
                return;
            }
            // The status is set before the listener is notified, so a callback re-entering from
            // the listener sees the request as finished.
            reqStatus = 2;

            platformInfo.setInquiryTime(System.currentTimeMillis() - inquiryStartTime);

            AdLogger.logInfo("AggAd", "BaseInterstitialAd--loaded " + "插屏加载成功"
                    + " resource = " + resource + " adsid = " + adsid
                    + " time = " + platformInfo.getInquiryTime()
                    + " ecpm = " + getEcpm());
            if (listener != null) {
                // The outer listener gets loaded at most once per request, with the resource and
                // adsid of this callback.
                listener.loaded(resource, adsid);
            }
        }
    }

    public boolean isLoadSuccess() {
        return reqStatus == 2;
    }

    /**
     * True for either terminal state; both this and isLoadSuccess() are false while the status is
     * 0 or 1.
     */
    public boolean isReqEnd() {
        return reqStatus == 3 || reqStatus == 2;
    }

    /*请求失败回调*/
    @Override
    public void fail(int resource, String adsid, int error, String msg) {
        synchronized (this) {
            if (reqStatus == 3) {
                AdLogger.logError("AggAd", "BaseInterstitialAd-fail -   resource = " + resource + " has fail..");
                return;
            }
            if (reqStatus == 2) {
                AdLogger.logError("AggAd", "BaseInterstitialAd-fail -   resource = " + resource + " has success..");
                return;
            }
            // reportFail() does the status change, timing, timeFail() and listener notification.
            reportFail(resource, adsid, error, msg);
        }
    }

    /**
     * Display failures skip the status checks and do not change reqStatus, yet they reach the
     * listener through the same fail() method as load failures.
     */
    public void showFail(int resource, String adsid, int error, String msg) {
        AdLogger.logInfo("AggAd", "BaseInterstitialAd--myFail " + "插屏展示失败"
                + " resource = " + resource + " adsid = " + adsid
                + " errCode = " + error + " errMsg = " + msg);
        if (listener != null) {
            listener.fail(resource, adsid, error, msg);
        }
    }

    /*展示成功*/
    @Override
    public void showSuccess(int resource, String adsid) {
        // show() does not call this; the manager calls it right after show() returns.
        if (listener != null) {
            listener.showSuccess(resource, adsid);
        }
    }

    /*广告被点击*/
    @Override
    public void click(int resource, String adsid) {
        if (listener != null) {
            listener.click(resource, adsid);
        }
    }

    /*广告关闭*/
    @Override
    public void dismiss(int resource, String adsid) {
        if (listener != null) {
            listener.dismiss(resource, adsid);
        }
    }

    /*状态值转换*/
    public String statusToCn() {
        // Returns null for any status other than 0 to 3; the result only appears in log text.
        switch (reqStatus) {
            case 0:
                return "未开始";
            case 1:
                return "请求中";
            case 2:
                return "已加载成功";
            case 3:
                return "已失败";
        }
        return null;
    }

    public void setBiddingFailReason(String msg) {
        platformInfo.setBiddingResult("失败");
        // Keeps the first reason: if a GDT no-ad response recorded 超时, a later 价低 from the manager
        // still sets the result to 失败 but leaves 超时 as the reason.
        if (TextUtils.isEmpty(platformInfo.getFailReason()))
            platformInfo.setFailReason(msg);
    }

    @Override
    public String toString() {

        // Calls getEcpm(), so building the string goes through the subclass's SDK lookup.
        return this.getClass().getSimpleName() + "{" +
                "dataSource=" + platformInfo.getDataSource() +
                ", offerPrice=" + platformInfo.getOfferPrice() +
                ", inquiryTimeStart=" + inquiryStartTime +
                ", resource=" + resource +
                ", adsid='" + adsid + '\'' +
                ", limitTime=" + limitTime +
                ", reqStatus=" + reqStatus +
                ", ecpm=" + getEcpm() +
                '}';
    }

}
