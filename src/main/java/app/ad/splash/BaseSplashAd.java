/*
 * Tracks one splash ad request through a four-state status and relays its click, dismiss, loaded,
 * fail and showSuccess events to an upper callback. A subclass calls start() to enter the
 * requesting state and, when limitTime is positive, arm a timeout. It then reports its outcome
 * through loaded() or fail(). Those two methods and the timeout runnable lock the same monitor,
 * and once the status is 3 any later loaded or fail report is dropped, so a timeout wins over a
 * late response. Subclasses supply the price, the cache flag, the loss notice and the timeout
 * hook.
 */
package app.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zentetix.bidding.bean.PlatformInfos;

import ad.core.BiddingEventListener;
import ad.bidding.util.AdLogger;

/**
 * 开屏基类
 */
public abstract class BaseSplashAd implements BiddingEventListener {
    // 请求状态：0 未开始，1 请求中，2 已加载成功，3 已失败
    private int status = 0;   // 初始化

    /**
     * Source code used in logs and passed to callbacks; the no-argument constructor leaves it at
     * 0.
     */
    public int resource;
    public String adsId;
    public PlatformInfos platformInfos;
    public BiddingEventListener callback;
    /**
     * Timeout in milliseconds used by start(); 0 or less arms no timer, while 3000 fails a
     * still-pending request after three seconds.
     */
    public long limitTime;
    /**
     * Set by the subclass when a request begins; loaded() and markFailed() store the current time
     * minus this value as the inquiry time.
     */
    public long startTime;

    public BaseSplashAd(int resource, String adsId, long limitTime) {
        this.limitTime = limitTime;
        this.resource = resource;
        this.adsId = adsId;
        this.platformInfos = new PlatformInfos();
    }

    /**
     * Leaves limitTime at 0 and adsId null, so start() arms no timeout for such an instance.
     */
    public BaseSplashAd() {
        this.platformInfos = new PlatformInfos();
    }

    /**
     * 返回开屏广告的来源类型
     */
    public int getResource() {
        return resource;
    }

    /**
     * True once the request has settled either way; states 0 and 1 both count as still open.
     */
    public boolean isReqEnd() {
        return status == 3 || status == 2;
    }

    /**
     * 普通口子的展示
     * @param screenEcpm  最大竞价ecpm
     * @param container 广告容器
     */
    public void show(int screenEcpm,ViewGroup container){
        // Only shows the container and marks the bidding result as won; GdtSplashAd calls this
        // first and then renders the ad itself.
        container.setVisibility(View.VISIBLE);
        this.platformInfos.setBiddingResult("获胜");
    }

    /**
     * 获取广告ecpm
     */
    public abstract int getEcpm();

    /**
     * 是否已加载成功
     * @return  true 加载成功
     */
    public abstract boolean isCacheSuccess();

    /**
     * Static accessor that the timeout runnable uses to read the private status.
     */
    public static int getStatus(BaseSplashAd baseSplashAd) {
        return baseSplashAd.status;
    }

    /**
     * Goes straight to markFailed without the state-3 guard in fail(); the timeout runnable checks
     * the state itself under the lock before calling this.
     */
    public static void forceFail(BaseSplashAd autoSplashAd, int resource, String adsId, int errorCode, String errorMsg) {
        autoSplashAd.markFailed(resource, adsId, errorCode, errorMsg);
    }

    /**
     * 设置竞败原因
     * @param reason  失败原因   数据上报
     */
    public void setBiddingFailReason(String reason){
        // Marks the result as lost on every call but keeps only the first non-empty reason, so an
        // earlier cause such as a timeout is not replaced by a later price-loss reason.
        platformInfos.setBiddingResult("失败");
        if(TextUtils.isEmpty(platformInfos.getFailReason())){
            platformInfos.setFailReason(reason);
        }
    }

    /**
     * 广告状态的中文描述
     */
    public String statusToCn() {
        switch (status) {
            case 0:
                return "未开始";
            case 1:
                return "请求中";
            case 2:
                return "已加载成功";
            case 3:
                return "已失败";
        }
        // Any status outside 0 to 3 yields null.
        return null;
    }

    @Override
    public void click(int resource, String adsId) {
        if (callback != null) {
            callback.click(resource, adsId);
        }
    }

    @Override
    public void dismiss(int resource, String adsId) {
        if (callback != null) {
            callback.dismiss(resource, adsId);
        }
    }

    /**
     * 线程安全地切换为成功状态
     *
     * @param resource 广告来源
     * @param adsId    广告ids
     */
    @Override
    public void loaded(int resource, String adsId) {
        // Locks the same monitor as fail() and the timeout runnable, so a late success cannot
        // interleave with a timeout; the upper callback also runs while the lock is held.
        synchronized (this){
            // 状态已经结束，不处理
            if (status == 3) {
                AdLogger.e("AggAd", "BaseSplashAd-loaded -   resource = " + resource + " has fail..");
                return;
            }

            // Only state 3 blocks here, so a success after a timeout is ignored, while a success
            // arriving in state 0 or 1 is accepted.
            status = 2;
            platformInfos.setInquiryTime(System.currentTimeMillis()-startTime);
            AdLogger.e("AggAd", "BaseSplashAd-loaded - " + callback + " resource = " + resource);

            if (callback != null) {
                callback.loaded(resource, adsId);
            }
        }

    }

    /**
     * 线程安全地切换为失败状态
     *
     * @param resource     广告来源
     * @param adsId        广告ids
     * @param code         错误代码
     * @param errorMessage 错误信息
     */
    @Override
    public void fail(int resource, String adsId, int code, String errorMessage) {
        synchronized (this) {
            // 状态已经结束，不处理
            if (status == 3) {
                AdLogger.e("AggAd", "BaseSplashAd-fail -   resource = " + resource + " has fail..");
                return;
            }

            markFailed(resource, adsId, code, errorMessage);

        }
    }

    private void markFailed(int resource, String adsId, int code, String errorMessage) {
        // The state is set before the callback runs, so a loaded or fail call made from inside
        // that callback on the same thread finds state 3 and is ignored.
        status = 3;

        AdLogger.e("AggAd", "BaseSplashAd-fail - " + callback + " resource = " + resource + " errMsg = " + errorMessage);
        platformInfos.setInquiryTime(System.currentTimeMillis()-startTime);
        // The subclass hook runs on every failure path, not only when the timer fires.
        timeFail();
        if (callback != null) {
            callback.fail(resource, adsId, code, errorMessage);
        }
    }

    @Override
    public void showSuccess(int resource, String adsId) {
        if (callback != null) {
            callback.showSuccess(resource, adsId);
        }
    }


    /**
     * 超时失败
     */
    public abstract void timeFail();

    /**
     * 通知竞败
     *
     * @param reason 竞败原因
     */
    public abstract void reBackBiddingFail(String reason);

    /**
     * 请求广告
     *
     * @param activity 传递当前页对象
     * @param callback 返回上层回调
     */
    public abstract void request(Activity activity, BiddingEventListener callback);

    /**
     * 返回广告数据
     */
    public abstract PlatformInfos getBiddingInfo();

    /**
     * 开始请求，并启动超时计时
     */
    public void start() {
        // Written without the lock; the timer below reads the state again under the lock.
        this.status = 1;
        AdLogger.e("AggAd", "BaseSplashAd-start - " + this.callback + " resource = " + resource + " limitTime = " + limitTime);

        if (limitTime > 0) {
            // Handler() binds to the calling thread's Looper, so start() has to run on a thread
            // that has one, usually the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    synchronized (BaseSplashAd.this) {
                        AdLogger.e("AggAd", "BaseSplashAd-start - 倒计时结束 resource = " + resource + " 当前请求广告状态 reqStatus = " + statusToCn());
                        // Only a request still in state 0 or 1 is failed, using the fixed code
                        // 22222 and a message that contains limitTime; a request that has already
                        // loaded or failed is left alone.
                        if (getStatus(BaseSplashAd.this) == 1 || getStatus(BaseSplashAd.this) == 0) {
                            // 超时置为失败，之后收到的回包不再处理
                            BaseSplashAd.forceFail(BaseSplashAd.this, resource, adsId, 22222, "主动超时 " + limitTime + " ms");
                        }
                    }
                }
            }, limitTime);
        }
    }




}
