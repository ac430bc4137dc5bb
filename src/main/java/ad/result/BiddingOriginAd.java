/*
 * Wraps an ad returned by a bidding source together with the text and image shown for it, keeping
 * the source's own ad object untyped so callers cast it back to the type they expect. The
 * constructor sets every field except masterCode, which stays null until setMasterCode is called.
 */
package ad.result;

public class BiddingOriginAd {
    private String title;
    private String description;
    private String imageUrl;
    private String masterCode;
    /**
     * Held as Object, so printing this wrapper also calls the wrapped ad's own toString.
     */
    private Object originAd;
    private int souce;
    private String adId;

    /**
     * originAd comes third and imageUrl fourth, so a string passed in the wrong slot still
     * compiles as originAd.
     */
    public BiddingOriginAd(String title, String description, Object originAd, String imageUrl, int souce, String adId) {
        this.title = title;
        this.description = description;
        this.originAd = originAd;
        this.imageUrl = imageUrl;
        this.souce = souce;
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMasterCode() {
        return masterCode;
    }

    public Object getOriginAd() {
        return originAd;
    }

    public int getSouce() {
        return souce;
    }

    public String getTitle() {
        return title;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMasterCode(String masterCode) {
        this.masterCode = masterCode;
    }

    public void setOriginAd(Object originAd) {
        this.originAd = originAd;
    }

    public void setSouce(int souce) {
        this.souce = souce;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Includes masterCode, which prints as null when never set.
     */
    @Override
    public String toString() {
        return "BiddingOriginAd{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", originAd=" + originAd +
                ", imageUrl='" + imageUrl + '\'' +
                ", masterCode='" + masterCode + '\'' +
                ", souce=" + souce +
                ", adId='" + adId + '\'' +
                '}';
    }
}
