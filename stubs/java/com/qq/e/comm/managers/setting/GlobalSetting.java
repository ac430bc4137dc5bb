// Stand-in for the Tencent GDT ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {
    private static boolean collectAppInstallStatus;
    private static final Map<String, Boolean> privacyInfo = new HashMap<>();
    private static int personalizedState;

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectAppInstallStatus = enable;
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> map) {
        if (map != null) {
            privacyInfo.putAll(map);
        }
    }

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}
