/*
 * Room entity holding counters for one ad id: request times, request, show and request-fail
 * counts, plus type and source ints. The unique index on adsId keeps one row per id, so inserting
 * with the replace strategy overwrites the earlier row for that id. Room reads and fills the
 * stored fields through the plain getters and setters.
 */
package app.ads.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = @Index(value = "adsId", unique = true))
public class AdStat {
    /**
     * Left at 0 on a new object, it counts as unset and Room assigns the next id on insert;
     * updates find their row by this value.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "row_id")
    private int rowId;
    private String adsId;
    private int type;
    private int source;
    /**
     * Not stored, so AdStat objects read back from the database have a null sourceName until it is
     * set again.
     */
    @Ignore
    private String sourceName;

    private int requestTimes;
    private int requestNum;
    private int showNum;
    private int requestFailNum;

    public String getAdsId() {
        return adsId;
    }

    public int getRequestFailNum() {
        return requestFailNum;
    }

    public int getRequestNum() {
        return requestNum;
    }

    public int getRequestTimes() {
        return requestTimes;
    }

    public int getRowId() {
        return rowId;
    }

    public int getShowNum() {
        return showNum;
    }

    public int getSource() {
        return source;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getType() {
        return type;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setRequestFailNum(int requestFailNum) {
        this.requestFailNum = requestFailNum;
    }

    public void setRequestNum(int requestNum) {
        this.requestNum = requestNum;
    }

    public void setRequestTimes(int requestTimes) {
        this.requestTimes = requestTimes;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
