/*
 * Adds no fields or methods to the base ad configuration, only public string constants whose
 * values are names such as area, custom and user tags, device details, version flags, timing and
 * show count.
 */
package ad.result;

import com.zentetix.bidding.bean.AdConfigBaseInfo;

public class AdConfigInfo extends AdConfigBaseInfo {
    public static final String ADCI_AREATAG = "AreaTag";
    public static final String ADCI_CUSTOMTAG = "CustomTag";
    public static final String ADCI_USERTAG = "userTag";
    public static final String ADCI_IMEI = "imei";
    public static final String ADCI_ADSCODE = "adsCode";
    public static final String ADCI_MANUFACTURE = "manufacture";
    public static final String ADCI_GDTVERSION = "gdtVersion";
    public static final String ADCI_ISNEWVERSION = "isNewVersion";
    public static final String ADCI_GETTIME = "gettime";
    public static final String ADCI_SECONDLINKTIME = "SecondLinkTime";
    public static final String ADCI_SHOWCOUNT = "showCount";


}
