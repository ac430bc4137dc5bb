/*
 * Returns the given info URL unchanged, or an empty string for null, so the dialog never receives
 * null.
 */
package ad.bidding.util;

/**
 * The address the download confirm dialog reads an app's details from: the info URL the ad SDK
 * hands over with the download request.
 */
public class ApkInfoUrls {

    public static String getApkJsonInfoUrl(String infoUrl) {
        return infoUrl == null ? "" : infoUrl;
    }
}
