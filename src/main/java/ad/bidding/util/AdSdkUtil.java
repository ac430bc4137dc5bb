/*
 * One-shot start-up for the Ks and GDT ad SDKs, plus lookups over an AdConfigBaseInfo's
 * commonSwitch list and the host app's label. Each init method checks its own static flag and sets
 * it only after success, so repeat calls after that return at once. The flags are plain statics
 * with no locking. Baidu init sets its flag without any SDK call. The lookups return null when
 * nothing matches, and the SDK setups and getAppName use BiddingAdApplication's context.
 */
package ad.bidding.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.bidding.bean.AdConfigBaseInfo;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import app.logging.AggLogger;
import app.util.DeviceInfo2;
import app.util.PackageListCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdSdkUtil {

    /**
     * Public so other code can read it; initBaiduSdk is the only place in this class that sets it.
     */
    public static boolean baiduSdkInited = false;
    private static boolean pendingInit = false;
    private static boolean gdtSdkInited = false;
    private static boolean ksSdkInited = false;

    /**
     * True for null, empty or all-whitespace input, for example " \t" gives true and " a" gives
     * false; used by getAppName to reject a blank package name.
     */
    private static boolean isBlank(CharSequence cs) {
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (Character.isWhitespace(cs.charAt(i)) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * 返回第一个resource与platform相同的配置，platform为2时resource为15也算匹配
     */
    public static AdConfigBaseInfo.DetailBean.CommonSwitchBean filterOnlyFirstAd(int platform, AdConfigBaseInfo resourceList) {
        // A null or empty config at any level yields null instead of throwing.
        if (resourceList == null || resourceList.getDetail() == null
                || resourceList.getDetail().getCommonSwitch() == null
                || resourceList.getDetail().getCommonSwitch().size() == 0) {
            return null;
        }
        for (AdConfigBaseInfo.DetailBean.CommonSwitchBean bean : resourceList.getDetail().getCommonSwitch()) {
            // Platform 2 also accepts resource 15, and the scan stops at the first hit, so for
            // resources [15, 2] with platform 2 the 15 entry is returned.
            if (platform == 2) {
                if (bean.getResource() == platform ||
                        bean.getResource() == 15) {
                    return bean;
                }
            }
            else {
                if (bean.getResource() == platform) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * 按switchCode查找adsId，多个匹配时取最后一个
     */
    public static String getAdsIdByAdConfig(AdConfigBaseInfo resourceList, String resource) {
        // resourceList and its detail are dereferenced unchecked, so callers must pass a config
        // with a detail; only the switch list itself may be null.
        List<AdConfigBaseInfo.DetailBean.CommonSwitchBean> commonSwitch = resourceList.getDetail().getCommonSwitch();
        String adSpace = null;
        if (commonSwitch != null && commonSwitch.size() > 0) {
            // The loop never breaks, so when two entries share the switchCode the later entry's
            // adsId is returned; the result is null when none match.
            for (AdConfigBaseInfo.DetailBean.CommonSwitchBean commonSwitchBO : commonSwitch) {
                if (commonSwitchBO.getSwitchCode() != null &&  commonSwitchBO.getSwitchCode().equals(resource)) {
                    adSpace = commonSwitchBO.getAdsId();
                }
            }
        }
        return adSpace;
    }

    /**
     * 快手sdk初始化
     * @param appId 快手appId
     */
    public static void initKsSdk(String appId) {
        // A null or empty appId returns without setting the flag, so a later call with a real id
        // still initialises.
        if (ksSdkInited || TextUtils.isEmpty(appId)) {
            return;
        }
        KsAdSDK.init(
                BiddingAdApplication.getAppContext(),
                new SdkConfig.Builder()
                        .appId(appId)
                        .showNotification(false)
                        .debug(false)
                        .customController(new KsCustomController() {
                                              @Override
                                              public boolean canReadLocation() {
                                                  return false;
                                              }

                                              @Override
                                              public boolean canUseMacAddress() {
                                                  //禁止接口
                                                  return false;
                                              }

                                              @Override
                                              public boolean canUsePhoneState() {
                                                  //禁止接口
                                                  return false;
                                              }

                                              @Override
                                              public boolean canUseStoragePermission() {
                                                  return super.canUseStoragePermission();
                                              }


                                              @Override
                                              public String getOaid() {
                                                  // The OAID is supplied from DeviceInfo2 rather than
                                                  // read by the SDK, and each call logs it through
                                                  // AggLogger.
                                                  String oaid = DeviceInfo2.INSTANCE.getOaid();
                                                  AggLogger.d("AggAd AdConfigUtil getOaid   71  快手sdk获取oaid = " + oaid);
                                                  return oaid;
                                              }

                                              @Override
                                              public boolean canUseNetworkState() {
                                                  return false;
                                              }

                                              @Override
                                              public List<String> getInstalledPackages() {
                                                  // Package names come from PackageListCache with
                                                  // GET_META_DATA instead of a fresh PackageManager
                                                  // query; the log line calls size() on the result
                                                  // directly.
                                                  List<String> packageList = PackageListCache.getInstalledPackagesStringByCache(PackageManager.GET_META_DATA);
                                                  AggLogger.d("AggAd  getInstalledPackages   44 KS sdk 获取安装列表 packageList 大小   " + packageList.size());
                                                  return packageList;
                                              }

                                              @Override
                                              public boolean canReadInstalledPackages() {
                                                  return false;
                                              }
                                          }
                        )
                        .build()
        );
        // Set only after KsAdSDK.init returns. If init throws, the exception propagates and the
        // flag stays false.
        ksSdkInited = true;
    }


    /**
     * 百度sdk初始化，只标记为已初始化
     * @param appId 百度appId
     */
    public static void initBaiduSdk(String appId) {
        if (baiduSdkInited) {
            return;
        }
        // appId is ignored; the flag alone marks this platform ready.
        baiduSdkInited = true;
    }

    /**
     * 广点通sdk初始化
     * @param appId 广点通appId
     */
    public static void initGdtSdk(String appId) {
        if (gdtSdkInited) {
            return;
        }
        try {
            // Privacy settings are applied through GlobalSetting before GDTAdSdk.init:
            // install-status collection is on, MAC address reading is refused and android_id is
            // allowed.
            GlobalSetting.setEnableCollectAppInstallStatus(true);
            Map<String, Boolean> map = new HashMap<>();
            map.put("mac_address", false);
            map.put("android_id", true);
            GlobalSetting.setAgreeReadPrivacyInfo(map);
            GDTAdSdk.init(BiddingAdApplication.getAppContext(), appId);
            AdLogger.i("AggAd", "GDTAD.initSDK onSuccess");
            // Set only when init completes. Any Throwable is printed and swallowed, which leaves
            // the flag false so the next call retries the whole setup.
            gdtSdkInited = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取应用程序名称
     */
    public static String getAppName() {
        String packageName = BiddingAdApplication.getAppContext().getPackageName();
        // Returns "" for a blank package name or on NameNotFoundException, but null when
        // getPackageInfo returns null, so callers may see either value.
        if (isBlank(packageName)) {
            return "";
        }
        try {
            PackageManager packageManager = BiddingAdApplication.getAppContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo == null ? null : packageInfo.applicationInfo.loadLabel(packageManager).toString();

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
