// Stand-in for the Tencent GDT ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.qq.e.ads.nativ;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.Placeholder;

/** A loaded native ad: a title, a description and no picture. */
public class NativeUnifiedADData {
    public static final int NATIVE_2IMAGE_2TEXT = 1;
    private final String posId;
    private boolean destroyed;

    NativeUnifiedADData(String posId) {
        this.posId = posId;
    }

    public String getTitle() {
        return "AD";
    }

    public String getDesc() {
        return "AD " + posId;
    }

    public String getImgUrl() {
        return "";
    }

    public int getAdPatternType() {
        return NATIVE_2IMAGE_2TEXT;
    }

    public int getPictureWidth() {
        return 0;
    }

    public int getPictureHeight() {
        return 0;
    }

    public int getECPM() {
        return Placeholder.ecpm(posId);
    }

    public boolean isValid() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}
