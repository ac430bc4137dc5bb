/*
 * Holds a source tag, two strings of content and a garbage size; toString prints all four fields
 * for logging.
 */
package ad.model2;

public class CleanDoneIntentData {
    private String mComeFrom, mContent, mWxData;
    /**
     * A boxed Long, so it stays null until set, and unboxing it into a long before then throws
     * NullPointerException.
     */
    private Long garbageSize;

    public String getComeFrom() {
        return mComeFrom;
    }

    public void setComeFrom(String comeFrom) {
        mComeFrom = comeFrom;
    }

    public Long getGarbageSize() {
        return garbageSize;
    }

    public void setGarbageSize(Long garbageSize) {
        this.garbageSize = garbageSize;
    }

    /**
     * These two accessor names keep the m prefix of their fields, while the comeFrom accessors
     * drop it.
     */
    public String getmContent() {
        return mContent;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public String getmWxData() {
        return mWxData;
    }

    public void setmWxData(String mWxData) {
        this.mWxData = mWxData;
    }

    @Override
    public String toString() {
        return "CleanDoneIntentDataInfo{" +
                "comeFrom='" + mComeFrom + '\'' +
                ", garbageSize=" + garbageSize +
                ", mContent='" + mContent + '\'' +
                ", mWxData='" + mWxData + '\'' +
                '}';
    }
}
