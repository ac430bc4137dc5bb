/*
 * Holds a source tag, content, a garbage size and an int page type, with a toString for logging.
 */
package ad.model2;

import org.jetbrains.annotations.NotNull;

public class CleanPageActionBean {
    /**
     * The accessors are named getmComeFrom and getmContent while the fields are comeFrom and
     * content, so reflection by field name and reflection by accessor name see different names.
     */
    public String getmComeFrom() {
        return comeFrom;
    }

    public void setmComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    public String getmContent() {
        return content;
    }

    public void setmContent(String content) {
        this.content = content;
    }

    private String comeFrom;
    private String content;
    /**
     * Primitive long, so it reads 0 when unset.
     */
    private long garbageSize;
    private int pageType;

    public long getGarbageSize() {
        return garbageSize;
    }

    public void setGarbageSize(long garbageSize) {
        this.garbageSize = garbageSize;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @NotNull
    @Override
    public String toString() {
        return "CleanPageActionBean{" +
                "mComeFrom='" + comeFrom + '\'' +
                ", mContent='" + content + '\'' +
                ", garbageSize=" + garbageSize +
                ", pageType=" + pageType +
                '}';
    }
}
