/*
 * Wraps a reported result as an int code, a text message and a ReportInfoDataEntity payload, all
 * accessed through plain getters and void setters. It also defines shared string constants for
 * result codes and for request field names.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class ReportInfoEntity<T> implements Serializable {

    /**
     * These code constants are strings while the code field is an int, so matching one against
     * getCode needs a conversion such as Integer.parseInt.
     */
    public final static String REPORTINFO_CODE_SERVER = "500";

    public final static String REPORTINFO_CODE_CHECK = "5001";

    public final static String REPORTINFO_CODE_FUN = "5101";

    public static final String REPORTINFO_APPVERSION = "appVersion";
    public static final String REPORTINFO_SIGNATURE = "signature";
    public static final String REPORTINFO_TIMESTAMP = "timestamp";
    public static final String REPORTINFO_NONCE = "nonce";

    private int code;
    private ReportInfoDataEntity data;
    private String message;

    public int getCode() {
        return code;
    }

    public ReportInfoDataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ReportInfoDataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
