/*
 * Builds request signatures and ids. getSign returns the MD5 of the lowercased URL joined with the
 * MD5 of the app key constant. getTid joins the epoch seconds and a random UUID, lowercased.
 */
package ad.common;

import com.seldeno.next.common.commonutils.MD5Util;

import java.util.UUID;

public class RequestSigner {
    public static String getSign(String url) {
        String appkey = "YOUR_APP_KEY";
        String md5key = MD5Util.getMD5String(appkey);
        String currentUrl = url.toLowerCase();
        return MD5Util.getMD5String(currentUrl + md5key);
    }

    public static String getTid() {
        UUID uuid = UUID.randomUUID();
        String id = getTime() + "," + uuid;
        return id.toLowerCase();
    }

    public static String getTime() {
        long now = System.currentTimeMillis() / 1000L;
        return String.valueOf(now);
    }
}
