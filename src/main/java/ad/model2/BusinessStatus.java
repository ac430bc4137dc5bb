/*
 * Plain data holder for a business identifier, an integer status and its text; the class gives no
 * meaning to status values and does no validation.
 */
package ad.model2;

public class BusinessStatus {

    private String busiID;
    private int status;
    private String statusText;

    public String getBusiID() {
        return busiID;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setBusiID(String busiID) {
        this.busiID = busiID;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
