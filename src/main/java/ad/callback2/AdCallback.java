/*
 * Callback contract that reports an ad load success, a failure, or a dismissal, each tagged with
 * an area type.
 */
package ad.callback2;

import com.zentetix.bidding.bean.AdConfigBaseInfo;

public interface AdCallback {

    void onAdSuccess(AdConfigBaseInfo detailBean, int areaType, String type);

    void onAdFailed(AdConfigBaseInfo detailBean, int areaType);

    void onAdDismiss(int areaType);

}
