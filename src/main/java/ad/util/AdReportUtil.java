package ad.util;

import ad.result.AdParam;
import ad.bidding.util.AdLogger;

/**
 * Reporting entry points. The methods that take an AdParam log a null detailBean and return. None
 * of them throws to the caller.
 */
@SuppressWarnings("all")
public class AdReportUtil {
    private static final String AD_SCREEN_CLEAN_TAG = "AdLibrarySCAdReportUtil";

    /**
     * 广告请求上报入口，当前只校验参数
     */
    public static void adRequest(AdParam detailBean) {
        // A null detailBean is logged under AD_SCREEN_CLEAN_TAG and the call returns early.
        if (detailBean == null) {
            AdLogger.e(AD_SCREEN_CLEAN_TAG, "AdLibrarySCAdReportUtil-adRequest-detailBean_can_not_be_null!!");
            return;
        }
    }

    /**
     * 广告响应上报入口，当前只校验参数
     */
    public static void adResponse(AdParam detailBean, int responseNum) {
        // Same null check as adRequest. responseNum is not read here.
        if (detailBean == null) {
            AdLogger.e(AD_SCREEN_CLEAN_TAG, "AdLibrarySCAdReportUtil-adResponse-detailBean_can_not_be_null!!");
            return;
        }
    }

    public static void adRequest(int scene, String type, String adSpotId, int child_type, int requestFailCount, int requestSuccessCount) {
    }

    public static void adResponse(int scene, String type, String adSpotId, int child_type, int responseFailCount, int responseSuccessCount) {
    }


    /**
     * 广告曝光上报入口，当前只校验参数
     *
     * @param adType         广告类型
     * @param codeId         广告Id
     * @param isSuccess      是否成功
     * @param failReason     失败原因
     * @param cleanEntryType 清理入口类型
     * @param entry          清理入口
     */
    public static void adExposure(AdParam detailBean, String adType, String codeId, boolean isSuccess, String failReason, String cleanEntryType, String entry) {
        // Only detailBean is checked. adType, codeId, failReason and the entry strings may be
        // null.
        if (detailBean == null) {
            AdLogger.e(AD_SCREEN_CLEAN_TAG, "AdLibrarySCAdReportUtil-adExposure-detailBean_can_not_be_null!!");
            return;
        }
    }


    /**
     * 广告点击上报入口，当前只校验参数
     *
     * @param adType         广告类型
     * @param codeId         广告位Id
     * @param isSuccess      是否成功
     * @param failReason     失败原因
     * @param cleanEntryType 清理入口类型
     * @param entry          清理入口
     */
    public static void adClick(AdParam detailBean, String adType, String codeId, boolean isSuccess, String failReason, String cleanEntryType, String entry) {
        if (detailBean == null) {
            AdLogger.e(AD_SCREEN_CLEAN_TAG, "AdLibrarySCAdReportUtil-adClick-detailBean_can_not_be_null!!");
            return;
        }
    }

    /**
     * 广告点击上报入口，当前只校验参数
     *
     * @param adType         广告类型
     * @param isSuccess      是否成功
     * @param failReason     失败原因
     * @param cleanEntryType 清理入口类型
     * @param entry          清理入口
     */
    public static void adClick(AdParam detailBean, String adType, boolean isSuccess, String failReason, String cleanEntryType, String entry) {
        // This overload takes no codeId. Its null handling is the same as the overload above.
        if (detailBean == null) {
            AdLogger.e(AD_SCREEN_CLEAN_TAG, "AdLibrarySCAdReportUtil-adClick-detailBean_can_not_be_null!!");
            return;
        }
    }

    /**
     * 广告曝光上报入口，当前只校验参数
     *
     * @param adType         广告类型
     * @param isSuccess      是否成功
     * @param failReason     失败原因
     * @param cleanEntryType 清理入口类型
     * @param entry          清理入口
     */
    public static void adExposure(AdParam detailBean, String adType, boolean isSuccess, String failReason, String cleanEntryType, String entry) {
        // This overload takes no codeId. Its null handling is the same as the overload above.
        if (detailBean == null) {
            AdLogger.e(AD_SCREEN_CLEAN_TAG, "AdLibrarySCAdReportUtil-adExposure-detailBean_can_not_be_null!!");
            return;
        }
    }
}
