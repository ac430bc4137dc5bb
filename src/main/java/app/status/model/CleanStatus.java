/*
 * Mutable holder that pairs a situation text with a count. Until they are set, the count is 0 and
 * the situation is null.
 */
package app.status.model;

public class CleanStatus {
    /**
     * 执行情况
     */
    private String situation;
    /**
     * 数量
     */
    private int count;

    public int getCount() {
        return count;
    }

    public String getSituation() {
        return situation;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }
}
