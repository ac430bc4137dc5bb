/*
 * Shared constants for bidding: result labels, a log tag, two timeouts and small integer values.
 */
package ad.core;

public class BiddingConstants {


    public static final String SOURCE_AGG_AD = "AggAd";

    /**
     * Result and loss-reason labels kept as Chinese text, such as low price, timeout and win.
     */
    public static final String PRICE_LOW = "价低";
    public static final String TIMEOUT = "超时";
    public static final String INVALID_CALLBACK = "回包不合法";
    public static final String OTHER = "其他";
    public static final String WIN = "获胜";
    public static final String FAIL = "失败";
    public static final String AD_ALREADY_SHOWN = "广告已经展示";

    public static final String BIDDING_TAG = "bidding";


    /**
     * Timeouts in milliseconds: 3000 is three seconds and 7000 is seven.
     */
    public static final long SHORT_TIMEOUT_MS = 3000L;
    public static final long LONG_TIMEOUT_MS = 7000L;

    public static final String BIDDING_TIME_SWITCH_KEY = "cleanmaster_bidding_time_switch";

    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;
}
