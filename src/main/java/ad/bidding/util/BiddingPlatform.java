/*
 * Contract each bidding platform implements: list its PlatformInfos for a platform code and report
 * an int through getExEcpm.
 */
package ad.bidding.util;

import com.zentetix.bidding.bean.PlatformInfos;

import java.util.List;

public abstract class BiddingPlatform {
    /**
     * 获取指定platform的平台信息
     * @param platformCode 平台code
     */
    public abstract List<PlatformInfos> getPlatformInfos(int platformCode);

    public abstract int getExEcpm();
}
