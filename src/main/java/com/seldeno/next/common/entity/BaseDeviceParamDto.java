/*
 * Holds a set of device and request values as plain strings: identifiers, app version, channel, a
 * nonce and a timestamp. Each value has a getter and setter, and toString prints them all. No
 * field is checked or converted, so every value starts as null and is stored exactly as given,
 * including the timestamp, which stays text.
 */
package com.seldeno.next.common.entity;

/**
 * @Description: Dto基础参数
 */
public class BaseDeviceParamDto {
    /**
     * Field names start with a capital letter, so each setter's lower-case parameter does not
     * shadow its field and can be assigned without this.
     */
    private String Imei;        //Imei值
    private String AndroidId;    //设备ID
    private String Oaid;        //OAID
    private String AppVersion;    //App版本号
    private String Channel;     //渠道编号
    private String Nonce;        //随机数
    private String Timestamp;    //时间戳

    public String getAndroidId() {
        return AndroidId;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public String getChannel() {
        return Channel;
    }

    public String getImei() {
        return Imei;
    }

    public String getNonce() {
        return Nonce;
    }

    public String getOaid() {
        return Oaid;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setAndroidId(String androidId) {
        AndroidId = androidId;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public void setImei(String imei) {
        Imei = imei;
    }

    public void setNonce(String nonce) {
        Nonce = nonce;
    }

    public void setOaid(String oaid) {
        Oaid = oaid;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    @Override
    public String toString() {
        // The printed label is DeviceParamDto rather than the class name; a field never set shows
        // as the text null inside its quotes, for example Nonce='null'.
        return "DeviceParamDto{" +
                "Imei='" + Imei + '\'' +
                ", AndroidId='" + AndroidId + '\'' +
                ", Oaid='" + Oaid + '\'' +
                ", AppVersion='" + AppVersion + '\'' +
                ", Channel='" + Channel + '\'' +
                ", Nonce='" + Nonce + '\'' +
                ", Timestamp='" + Timestamp + '\'' +
                '}';
    }
}
