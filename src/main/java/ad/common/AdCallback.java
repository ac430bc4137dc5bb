/*
 * Listener through which AdController reports each show decision via IsADShow and failures via
 * ADonFailedHideView; the other methods carry show, click and dismiss events with a platform type
 * and cache id.
 */
package ad.common;

import com.elvitec.ad.entity.AdControllerInfo;

import java.util.List;

public interface AdCallback {
    /**
     * Carries a readiness flag with a list of MtgAdItem entries.
     */
    void MTGAdRequest(boolean adReady, List<MtgAdItem> list, AdControllerInfo adControllerInfo);
    //广告展示成功
    void ADonSuccessShowView(AdControllerInfo adControllerInfo, int adPlatformType, String cacheAdId);

    //广告加载失败
    void ADonFailedHideView(AdControllerInfo adControllerInfo, int adPlatformType, String cacheAdId);

    //广告点击
    void ADonClick(AdControllerInfo adControllerInfo, int adPlatformType, String cacheAdId);

    //广告关闭
    void ADonDismissHideView(AdControllerInfo adControllerInfo, int adPlatformType, String cacheAdId);

    /** 是否加载广告 */
    void IsADShow(boolean isShow, AdControllerInfo adControllerInfo);


}
