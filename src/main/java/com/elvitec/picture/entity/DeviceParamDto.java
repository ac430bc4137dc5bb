/*
 * Holds seven string values for a device and app request: identifiers, app version, channel, nonce
 * and timestamp. Each getter and setter of the base type is overridden here, so reads and writes
 * through either type go to the fields declared in this class.
 */
package com.elvitec.picture.entity;

import com.seldeno.next.common.entity.BaseDeviceParamDto;

public class DeviceParamDto extends BaseDeviceParamDto {
    /**
     * The capitalized field names differ from the lowercase setter parameters, which is why the
     * setters can assign without this.
     */
    private String Imei;
    private String AndroidId;
    private String Oaid;
    private String AppVersion;
    private String Channel;
    private String Nonce;
    /**
     * Kept as a String; nothing here parses or checks its format.
     */
    private String Timestamp;

    @Override
    public String getImei() {
        return Imei;
    }

    @Override
    public void setImei(String imei) {
        Imei = imei;
    }

    @Override
    public String getAndroidId() {
        return AndroidId;
    }

    @Override
    public void setAndroidId(String androidId) {
        AndroidId = androidId;
    }

    @Override
    public String getOaid() {
        return Oaid;
    }

    @Override
    public void setOaid(String oaid) {
        Oaid = oaid;
    }

    @Override
    public String getAppVersion() {
        return AppVersion;
    }

    @Override
    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    @Override
    public String getChannel() {
        return Channel;
    }

    @Override
    public void setChannel(String channel) {
        Channel = channel;
    }

    @Override
    public String getNonce() {
        return Nonce;
    }

    @Override
    public void setNonce(String nonce) {
        Nonce = nonce;
    }

    @Override
    public String getTimestamp() {
        return Timestamp;
    }

    @Override
    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Prints every field by name, including the device identifiers, with unset values shown as
        // null.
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
