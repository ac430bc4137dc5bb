/*
 * Predicates and counts over an AdConfigBaseInfo that decide how bidding runs. A config counts as
 * bidding when its detail has a bidding config and biddingType 2. The bidding count is the number
 * of commonSwitch entries, minus one when adResources lists "21".
 */
package ad.bidding.util;

import com.zentetix.bidding.bean.AdConfigBaseInfo;

import java.util.Collection;

public class BiddingConfigUtil {


    /**
     * 判断配置 是否是bidding的配置
     */
    public static boolean isBidding(AdConfigBaseInfo resourceList) {
        if (resourceList == null || resourceList.getDetail() == null) {
            return false;
        } else if (resourceList.getDetail().getBiddingConfig() == null) {
            return false;
        }
        return resourceList.getDetail().getBiddingType() == 2;
    }

    /**
     * 判断配置 是否是bidding的配置
     */
    public static boolean isBidding(AdConfigBaseInfo.DetailBean detail) {
        if (detail == null) {
            return false;
        }
        // Unlike the AdConfigBaseInfo overload, this one also requires a non-zero resource.
        return detail.getBiddingConfig() != null && detail.getResource() != 0 && detail.getBiddingType() == 2;
    }

    /**
     * 获取bidding的次数，配置为空或只有一个资源时为1，包含聚合平台时不计入聚合平台
     */
    public static int getBiddingCount(AdConfigBaseInfo resourceList) {
        // These null guards must come before hasOneResource, which dereferences the detail and the
        // switch list without checks.
        if (resourceList == null || resourceList.getDetail() == null
        || resourceList.getDetail().getCommonSwitch() == null
        || resourceList.getDetail().getCommonSwitch().size() == 0
                || hasOneResource(resourceList)
        ) {
            return 1;
        }

        // 传递的聚合平台id集合中是否包含了聚合平台(21)
        if (resourceList.getDetail().getAdResources() != null
                && resourceList.getDetail().getAdResources().contains(String.valueOf(21))) {
            // For example, three switches with adResources ["21","2"] give 2, and the same
            // switches without "21" give 3.
            return resourceList.getDetail().getCommonSwitch().size() - 1;
        }

        return resourceList.getDetail().getCommonSwitch().size();
    }

    public static boolean hasOneResource(AdConfigBaseInfo resourceList) {
        return resourceList.getDetail().getCommonSwitch().size() == 1;
    }

    /**
     * 判断是否是空
     * @param cs 集合
     * @return boolean
     */
    public static boolean isEmpty(Collection cs) {
        return (cs == null || cs.size() == 0);
    }

    /**
     * 判断最终返回的平台中是否包含聚合平台
     * @param detail AdConfigBaseInfo.DetailBean
     * @return true-包含 false-不包含
     */
    public static boolean isContainGromore(AdConfigBaseInfo.DetailBean detail) {
        // Callers must pass a detail whose adResources is non-null; the match is on the string
        // "21".
        if (detail.getAdResources().contains(String.valueOf(21))) {
            return true;
        }
        return false;
    }
}
