/*
 * Handles one-time setup of the TTAdSdk and hands out its TTAdManager. get initializes lazily with
 * the first app id it sees, using double-checked locking on the volatile sInit flag. init does the
 * same setup eagerly and reports success through InitCallback. buildConfig supplies the shared
 * configuration, including a custom controller that limits which device data the SDK may read.
 */
package ad.aggregate;

import android.content.Context;

import com.seldeno.lib_base.BaseApp;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import app.util.DeviceInfo2;
import ad.util.CommonUtils;
import app.logging.AggLogger;
import bidding.controller.GrcLibController;
import ad.bidding.util.AdLogger;

public class TtAdManagerHolder {

    /**
     * Set after TTAdSdk.init and start are called, not when start succeeds; volatile so the
     * unsynchronized check in get sees the write.
     */
    private static volatile boolean sInit;

    /**
     * The app id matters only for the first initialization; once sInit is true, any id returns the
     * same SDK manager.
     */
    public static TTAdManager get(String appId) {
        if (!sInit) {
            synchronized (TtAdManagerHolder.class) {
                doInit(BaseApp.Companion.getAppContext(), appId);
            }
        }

        return TTAdSdk.getAdManager();
    }

    private static void doInit(Context context, String appId) {
        // Second check inside the lock, so two threads that both pass the outer check do not both
        // initialize.
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(appId));
            // Both start callbacks are empty, and sInit is set whatever the outcome.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                }

                @Override
                public void fail(int code, String msg) {
                }
            });
            AggLogger.exi("AggAd", "头条广告doInit:  ", appId);
            sInit = true;
        }
    }

    private static TTAdConfig buildConfig(String appId) {
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .appName(CommonUtils.getAppName())
                .titleBarTheme(-1)
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public String getDevImei() {
                        return null;
                    }

                    @Override
                    public String getDevOaid() {
                        return DeviceInfo2.INSTANCE.getOaid();
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public String getAndroidId() {
                        return DeviceInfo2.INSTANCE.getAndroidId();
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public boolean alist() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                });

                // The download network setting is added only when the GrcLibController switch is
                // on at the time the config is built.
                if (GrcLibController.getInstance().isSwitchToutiaoConfirm()){
                    builder.directDownloadNetworkType();
                }
         return builder.build();
    }

    /**
     * 初始化穿山甲广告SDK
     */
    public static void init(Context context, String appId, final InitCallback callback) {
        // Runs outside the lock and without checking sInit, so it initializes again even after get
        // already did; callback must be non-null and is called only on success.
        TTAdSdk.init(context, buildConfig(appId));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                AdLogger.d("AggAd","TTAdManagerHolder 穿山甲sdk  初始化成功 ");
                callback.onInitSuccess();
            }

            @Override
            public void fail(int i, String s) {
                AdLogger.d("AggAd","TTAdManagerHolder 穿山甲sdk 初始化失败 i = " + i + " s = " + s);
            }
        });
        // sInit is set right after start is called, so a later get skips its own init even if this
        // start fails.
        sInit = true;
    }

    public interface InitCallback {
        void onInitSuccess();
    }
}
