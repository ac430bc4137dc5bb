/*
 * Sends permission outcomes to analytics through UMengAgent. There are two fixed events for full
 * grants and, for each page, one counted event per permission in a request.
 */
package com.elvitec.picture.sdk23permission.permission;

import com.open.thirdparty.bigdata.UMengAgent;

import java.util.List;

/**
 * Reports the outcome of each permission request to the analytics, one event per permission,
 * named after the page that asked.
 */
public class PermissionReport {

    public static void allStorageReport() {
        UMengAgent.onEvent("permission_storage_allow");
    }

    public static void allPhoneReport() {
        UMengAgent.onEvent("permission_phone_allow");
    }

    public static void reportProtocol(List<String> permissions, boolean granted) {
        report("protocol", permissions, granted);
    }

    public static void reportUserGeneity(List<String> permissions, boolean granted) {
        report("user_geneity", permissions, granted);
    }

    public static void reportPuzzle(List<String> permissions, boolean granted) {
        report("puzzle", permissions, granted);
    }

    public static void reportTemplate(List<String> permissions, boolean granted) {
        report("template", permissions, granted);
    }

    public static void reportFinish(List<String> permissions, boolean granted) {
        report("finish", permissions, granted);
    }

    private static void report(String page, List<String> permissions, boolean granted) {
        // A null list reports nothing, and an empty one loops zero times.
        if (permissions == null) return;
        for (String permission : permissions) {
            // The event id joins page and outcome, for example "permission_puzzle_deny". The value
            // is the part after the last dot, so "android.permission.CAMERA" gives "CAMERA". A
            // name with no dot has lastIndexOf -1 and is kept whole.
            UMengAgent.onEventOneKeyCount("permission_" + page + (granted ? "_allow" : "_deny"), "permission",
                    permission.substring(permission.lastIndexOf('.') + 1));
        }
    }
}
