/*
 * Forwards a click or show report for one ad config to AdDataController, taking resource and adsId
 * from the config detail whenever the caller leaves them out.
 */
package ad.callback2

import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController

object AdReporter {

    /**
     * 统一广告数据上报入口
     * @param adConfigDetail 广告配置数据
     * @param clickOrShow 上报类型，点击或曝光
     * @param resource 广告来源（可选，默认取adConfigDetail中的resource）
     * @param adsId 广告ID（可选，默认取adConfigDetail中的adsId）
     */
    fun adReport(  adConfigDetail: AdConfigBaseInfo.DetailBean, clickOrShow: Int, resource: Int? = adConfigDetail.resource, adsId: String? = adConfigDetail.adsId) {
        AdDataController.adReport(adConfigDetail, clickOrShow, resource, adsId)
        if (clickOrShow == AdDataController.REPORT_TYPE_SHOW) {
                val len = adConfigDetail.adsCode?.length ?: 0
        }
    }

}
