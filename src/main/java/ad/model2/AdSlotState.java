/*
 * Keeps the local state of one ad slot: its code, the ad object an SDK returned, its config, and a
 * stage taken from the STATE_ constants. The two resource checks read the config's detail without
 * guarding it, so they need adConfigInfo set first.
 */
package ad.model2;

import com.elvitec.ad.entity.AdControllerInfo;

/*
 与广告位对应的本地缓存
 */

public class AdSlotState {
    //请求广告的状态
    public static final int STATE_IDLE = 0; // 未加载广告
    public static final int STATE_LOADING = 1; // 正在加载
    public static final int STATE_LOADED = 2; // 已加载
    public static final int STATE_SHOWING = 3; // 正在展示
    public static final int STATE_SHOW_SUCCESS = 4; // 展示成功
    public boolean isExpired = false;
    public String adCode;
    public Object sdkAdInfo; //SDK 返回的广告对象
    public AdControllerInfo adConfigInfo;
    public boolean isPreloadSplashAd = false; //开屏广告预加载 标志位

    public int adState = STATE_IDLE;
    public boolean isRequesting = false; //是不是正在请求

    public AdSlotState(String adCode) {
        this.adCode = adCode;
    }

    /**
     * Dereferences adConfigInfo and its detail without checks, so it throws NullPointerException
     * when either is null; isTT_Ad behaves the same way.
     */
    public boolean isGDT_Ad() {
        return this.adConfigInfo.getDetail().getResource() == 2;
    }

    public boolean isShowSuccess() {
        return adState == STATE_SHOW_SUCCESS;
    }

    public boolean isShowing() {
        return adState == STATE_SHOWING;
    }

    /**
     * A splash slot counts as showing on its stage alone, while any other slot also needs
     * sdkAdInfo to be non-null.
     */
    public boolean isShowingAndOwnAd() {
        return (isSplashAd() && isShowing()) || (!isSplashAd() && isShowing() && sdkAdInfo != null);
    }

    //是不是启动页的广告
    public boolean isSplashAd() {
        // Null-safe: a missing config or a missing detail gives false.
        return adConfigInfo != null && adConfigInfo.getDetail() != null && adConfigInfo.getDetail().getAdType() == 1;
    }

    public boolean isTT_Ad() {
        return this.adConfigInfo.getDetail().getResource() == 10;
    }

    @Override
    public String toString() {
        return "{" +
                "adCode='" + adCode + '\'' +
                ", sdkAdInfo=" + sdkAdInfo +
                ", adConfigInfo=" + adConfigInfo +
                ", isPreloadSplashAD=" + isPreloadSplashAd +
                ", adState=" + adState +
                ", isShowing=" + isShowing() +
                '}';
    }
}
