/*
 * Holds a response made of a status code, status text, a company name and four URL strings. All
 * fields are stored as given with no parsing or checks, and they stay null, or 0 for status, until
 * set.
 */
package com.elvitec.picture.entity;

public class CleanMyWorldInfo {

    private int status;
    private String statusText;
    private String serviceUrl;
    private String privacyUrl;
    private String informationUrl;
    private String platformUrl;
    private String company;

    public String getCompany() {
        return company;
    }

    public String getInformationUrl() {
        return informationUrl;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setInformationUrl(String informationUrl) {
        this.informationUrl = informationUrl;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
