/*
 * Room entity for an ad, with the unique index on title and description matching equals and
 * hashCode. Only title, description, show_count, click and the embedded AdParam columns are
 * stored. Every @Ignore field is runtime state: the SDK ad object, listener, flags, time, image
 * URL and a uuid. Loaded rows pass through the single AdParam constructor, so each load gets a new
 * random uuid.
 */
package app.ads.entity;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import app.agg.cache.AdEventListener;
import ad.aggregate.AggAdManager;
import ad.result.AdParam;

import java.util.UUID;

@Entity(indices = {@Index(value = {"title", "description"}, unique = true)})
public class AggAd {
    // Value 0 means unassigned, and Room generates one on insert; updates locate the row by this
    // id.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "row_id")
    private int rowId;//for db
    private String title;
    private String description;
    // Together with click, read by the DAO queries that pick ads shown five or more times or
    // already clicked.
    @ColumnInfo(name = "show_count")
    private int showCount;
    @ColumnInfo(name = "click")
    private boolean click;
    @Ignore
    private long adTime;

    // The AdParam fields become columns of this table rather than a separate row.
    @Embedded
    private AdParam adParam;
    @Ignore
    private Object originAd;
    @Ignore
    private String appPackageName;
    @Ignore
    private AdEventListener adListener;
    @Ignore
    private boolean intoTransit;
    @Ignore
    private boolean fromOther;
    @Ignore
    private String uuid;
    @Ignore
    private boolean adShow;
    @Ignore
    private String imageUrl;

    // Sets a fresh random uuid; callers still need to set title and description before equals,
    // hashCode or inserting, since both join the unique key.
    public AggAd(AdParam adParam) {
        this.adParam = adParam;
        this.uuid = UUID.randomUUID().toString();
    }

    // Copies only the AdParam reference, title, description and uuid; the random uuid made by the
    // constructor is overwritten so clone and original share one id. Show count, click, origin ad,
    // listener and flags start at their defaults.
    public AggAd cloneAggAd() {
        AggAd cloneAd = new AggAd(adParam);
        cloneAd.setTitle(title);
        cloneAd.setDescription(description);
        cloneAd.setUuid(uuid);
        return cloneAd;
    }

    // Two ads are equal when title and description match, whatever their row id or uuid; both
    // fields must be non-null or this throws NullPointerException.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AggAd aggAd = (AggAd) o;
        if (!title.equals(aggAd.title)) return false;
        return description.equals(aggAd.description);
    }

    public AdEventListener getAdListener() {
        return adListener;
    }

    public AdParam getAdParam() {
        return adParam;
    }

    public long getAdTime() {
        return adTime;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Object getOriginAd() {
        return originAd;
    }

    public int getRowId() {
        return rowId;
    }

    public int getShowCount() {
        return showCount;
    }

    public String getTitle() {
        return title;
    }

    // Joins with no separator, so title "ab" with description "c" yields the same string as title
    // "a" with "bc".
    public String getTitleAndDesc() {
        return getTitle() + getDescription();
    }

    // Requires a non-null adParam; a null title is appended as "null".
    public String getTitleSuffix() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getTitle());
        // suffix by ad source id
        switch (adParam.getSource()) {
            // Source ids not listed here add no suffix; ids 2 and 15 share one suffix.
            case 10:
                stringBuilder.append("_toutiao");
                break;
            case 2:
            case 15:
                stringBuilder.append("_gdt");
                break;
            case 4:
                stringBuilder.append("_baidu");
                break;
            case 12:
                stringBuilder.append("_360");
                break;
            case 17:
                stringBuilder.append("_oppo");
                break;
        }
        // Appended after any source suffix, so a listed source whose ad id is a backup yields the
        // title, the source suffix, then "_backup".
        if (AggAdManager.get().isBackUpAdId(adParam.getAdsId())) {
            stringBuilder.append("_backup");
        }
        return stringBuilder.toString();
    }

    public String getUuid() {
        return uuid;
    }

    // Consistent with equals: for title "a" (hash 97) and description "b" (hash 98) it gives 31 *
    // 97 + 98 = 3105.
    @Override
    public int hashCode() {
        return 31 * title.hashCode() + description.hashCode();
    }

    public boolean isAdShow() {
        return adShow;
    }

    public boolean isClick() {
        return click;
    }

    public boolean isFromOther() {
        return fromOther;
    }

    public boolean isIntoTransit() {
        return intoTransit;
    }

    // False for null or any other type, because instanceof is false for null.
    public boolean isOriginAdTemplate() {
        return originAd instanceof TTNativeExpressAd || originAd instanceof NativeExpressADView;
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void setAdParam(AdParam adParam) {
        this.adParam = adParam;
    }

    public void setAdShow(boolean adShow) {
        this.adShow = adShow;
    }

    public void setAdTime(long adTime) {
        this.adTime = adTime;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFromOther(boolean fromOther) {
        this.fromOther = fromOther;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIntoTransit(boolean intoTransit) {
        this.intoTransit = intoTransit;
    }

    public void setOriginAd(Object originAd) {
        this.originAd = originAd;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Lists every field except imageUrl.
        return "AggAd{" +
                "rowId=" + rowId +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", showCount=" + showCount +
                ", isClick=" + click +
                ", adTime=" + adTime +
                ", adParam=" + adParam +
                ", originAd=" + originAd +
                ", appPackageName='" + appPackageName + '\'' +
                ", adListener=" + adListener +
                ", isIntoTransit=" + intoTransit +
                ", isFromOther=" + fromOther +
                ", uuid='" + uuid + '\'' +
                ", isAdShow=" + adShow +
                '}';
    }
}
