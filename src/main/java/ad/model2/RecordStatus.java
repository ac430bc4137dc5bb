/*
 * Holds an integer status paired with a record count; both default to 0 and carry no validation.
 */
package ad.model2;

public class RecordStatus {

    private int status;
    private int recordCount;

    public int getRecordCount() {
        return recordCount;
    }

    public int getStatus() {
        return status;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
