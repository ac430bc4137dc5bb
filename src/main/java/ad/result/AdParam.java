/*
 * Describes one ad slot request: source, type, ids, code, how many ads to ask for and an ad type.
 * Instances come either from the public no-argument constructor plus setters or from the two
 * buildAdConfig factories, which route through a private constructor that also defaults the ad
 * count; the setters and the no-argument path skip that default and leave adCount at whatever was
 * set, or 0.
 */
package ad.result;

import androidx.annotation.NonNull;
import androidx.room.Ignore;

public class AdParam {
    private static final int DEFAULT_AD_REQUEST_COUNT = 3;
    private int source;
    private int type;
    @Ignore
    private int id;
    @Ignore
    private String appId;
    @Ignore
    private String adsId;
    private String adsCode;
    @Ignore
    private int adCount;
    @Ignore
    private int adType;

    public AdParam() {
    }

    private AdParam(int source, int type, int id, String appId, String adsId, String adsCode, int adCount, int adType) {
        this.source = source;
        this.type = type;
        this.id = id;
        this.appId = appId;
        this.adsId = adsId;
        this.adsCode = adsCode;
        this.adCount = adCount;
        this.adType = adType;


        // A count of zero or less becomes 3: adCount 0 or -2 gives 3, while 5 stays 5.
        if (adCount <= 0) {
            this.adCount = DEFAULT_AD_REQUEST_COUNT;
        }
    }

    /**
     * Leaves adType at -1 for callers that have no ad type.
     */
    public static AdParam buildAdConfig(int source, int type, int id, String appId, String adsId, String adsCode, int adCount) {
        return new AdParam(source, type, id, appId, adsId, adsCode, adCount, -1);
    }

    public static AdParam buildAdConfig(int source, int type, int id, @NonNull String appId, @NonNull String adsId, @NonNull String adsCode, int adCount, int adType) {
        return new AdParam(source, type, id, appId, adsId, adsCode, adCount, adType);
    }

    public int getAdCount() {
        return adCount;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdsCode() {
        return adsCode;
    }

    public String getAdsId() {
        return adsId;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Joins code and id with two dashes, e.g. code A1 and id B2 give A1--B2; a null part prints as
     * null.
     */
    public String getCodeAndId() {
        return adsCode + "--" + adsId;
    }

    public int getId() {

        return id;
    }

    public int getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    /**
     * Stores the value as given, with no default for zero or below.
     */
    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdsCode(String adsCode) {
        this.adsCode = adsCode;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AdParam{" +
                "source=" + source +
                ", type=" + type +
                ", id=" + id +
                ", appId='" + appId + '\'' +
                ", adsId='" + adsId + '\'' +
                ", adsCode='" + adsCode + '\'' +
                ", adCount=" + adCount +
                ", adType=" + adType +
                '}';
    }
}
