/*
 * Application class that sets fixed base parameters when the context is attached, then in onCreate
 * starts shared services and queues startup work on a TaskDispatcher. The work chosen depends on a
 * stored privacy-consent flag. With consent, onCreate runs the full path: restore path, SDK init,
 * the OAID task whose callback runs the day-report and union-id tasks, the two ad tasks, and the
 * broadcast receiver. Without consent, it queues InitSCTask; the same deferred work runs later
 * when a MessageBus event with key "initUmengReoprtAndPush" arrives. That event handler needs
 * onCreate to have run first, because it reuses the dispatcher and the static task fields created
 * there.
 */
package com.elvitec;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;

import androidx.annotation.NonNull;

import com.seldeno.lib_base.BaseApp;
import com.seldeno.lib_base.utils.SpUtils;
import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.OaidHelper;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.store.StoreImpl;
import com.zentetix.framework.BaseApplication;
import com.elvitec.camera.R;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.utils.TaskDispatcher;
import com.elvitec.receiver.PictureAppBroadcastReceiver;
import com.elvitec.report.union.EventBusApplicationEntity;
import com.elvitec.task.InitDayReportTask;
import com.elvitec.task.InitGDTAdTask;
import com.elvitec.task.InitOAIDTask;
import com.elvitec.task.InitSCTask;
import com.elvitec.task.InitTouTiaoAdTask;
import com.elvitec.task.InitUmengPermissionTask;
import com.elvitec.task.InitUnionIdTask;
import com.elvitec.task.InitXUtilsTask;
import com.bribero.camera.app.AppViewModel;
import com.umeng.commonsdk.UMConfigure;

import app.common.CrashReporter;
import app.config2.AppConstants;
import app.base.common.log.LogUtils2;
import app.analytics.AppInit;
import app.util.ProcessUtils;
import app.config.key.StorageKeys;
import app.net.http.client.api.NetConfig;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;

public class PictureApplication extends BaseApplication {

    public static String productConfigNetConfig;

    public static String END_SCENE = "";

    /**
     * True only when the ActivityManager process name for this pid equals the package name; it
     * stays false when the lookup returns null.
     */
    private static boolean isMainProgress;

    public static AppViewModel appViewModel;

    private static ActivityManager mActManager;
    private TaskDispatcher dispatcher;

    public static String phoneModel = "unKnown";

    /**
     * Keeps only a weak reference to the application, and forwards a message only while that
     * reference is still set.
     */
    public static class MainHandler extends Handler {
        public WeakReference<PictureApplication> appRef;

        public MainHandler(PictureApplication app) {
            appRef = new WeakReference<PictureApplication>(app);
        }

        @Override
        public void handleMessage(Message msg) {
            if (appRef != null && appRef.get() != null) {
                appRef.get().doHandlerMsg(msg);
            }
        }
    }

    public static MainHandler myHandler;
    /**
     * Set to true by setJumpOut and reset to false about 500 ms later.
     */
    public static boolean selfJumpOut;

    private void doHandlerMsg(Message msg) {
        switch (msg.what) {

        }
    }

    public static int targetInt = Build.VERSION_CODES.O;

    /**
     * With targetInt left at its initial value O, this returns false.
     */
    public static boolean isTarget21() {
        return targetInt == Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Sets up the "PREFS_DB" private preference store, the store and common application helpers,
     * and a download manager limited to 5 concurrent requests; onCreate calls it before reading
     * consent and building tasks.
     */
    private void doMust() {
        PrefsUtil.init(this, "PREFS_DB", Context.MODE_PRIVATE);

        StoreImpl.getInstance().init(this);
        CommonApplication.initApplication(BaseApplication.getInstance());

        DownloadManager.getInstance(this).setMaxRequests(5);
    }

    public static boolean getFragmentSwitch() {
        // Defaults to true when the key has never been written.
        return PrefsUtil.getInstance().getBoolean("firstpage_show_switch", true);
    }


    /**
     * The system service is fetched on first use and cached in a static for later calls.
     */
    public static ActivityManager getAm() {
        if (mActManager == null) {
            mActManager = (ActivityManager) BaseApplication.getInstance().getSystemService(ACTIVITY_SERVICE);
        }
        return mActManager;
    }

    /**
     * Scans the running processes for a matching pid, returning null when the list is null or no
     * entry matches.
     */
    private String getProcessName(int pid) {
        List<ActivityManager.RunningAppProcessInfo> runningApps = getAm().getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because getString needs the base context's resources.
        initBaseParam();
    }

    private void initBaseParam() {
        BaseApp.Companion.setVersion(1033);
        BaseApp.Companion.setVersionName("2.0.6");
        BaseApp.Companion.setCoid(getString(R.string.qtcx_coid));
        BaseApp.Companion.setBaseNcoid(getString(R.string.qtcx_ncoid));
    }

    @Override
    public void onCreate() {
        LogUtils2.logI("PictureApplication.onCreate", null);
        super.onCreate();

        // Stored in a static so other code can reach the application-scoped view model.
        appViewModel = getAppViewModelProvider().get(AppViewModel.class);

        // 初始化基础服务
        AppInit.INSTANCE.initModules(this);

        CrashReporter.installCrashHanlder();

        isMainProgress = false;
        String processName = getProcessName(android.os.Process.myPid());
        if (processName != null) {
            isMainProgress = processName.equals(getPackageName());
        }
        if (isMainProgress) {//just run on main progress
            MessageBus.getDefault().register(this);
        }

        doMust();
        // Defaults to false, so a first launch takes the no-consent path until the flag is
        // written.
        boolean userHadAreement = SpUtils.INSTANCE.getBoolean(AppConstants.INSTANCE.getPRIVACY_CONSENT_KEY(), false);
        // Restore path and SDK init need both consent and the ProcessUtils main-process check,
        // which is separate from isMainProgress.
        if (userHadAreement && ProcessUtils.INSTANCE.isMainProcess(this)) {
            setRestorePath();

            AppInit.INSTANCE.initSdk(this);
        }

        //add配置网络请求
        productConfigNetConfig = this.getResources().getString(R.string.productNetConfigCode);
        NetConfig.initHost("https://act." + productConfigNetConfig + "/");

        //初始化Android 启动器
        TaskDispatcher.init(this);
        dispatcher = TaskDispatcher.createInstance();

        // Created whatever the consent state, so the consent event handler can queue the same
        // instances later.
        initGDTAdTask = new InitGDTAdTask();
        initTouTiaoAdTask = new InitTouTiaoAdTask();
        initUnionIdTask = new InitUnionIdTask();

        Logger.exi(Logger.ljl, "PictureApplication-onCreate-128-", "system userHadAreement",System.currentTimeMillis());
        if (userHadAreement) {

            // On the consent path, the OAID callback runs the day-report and union-id tasks right
            // away, and only in the main process; the ad tasks are queued behind it.
            dispatcher.addTask(new InitOAIDTask(new OaidHelper.AppIdsUpdater() {

                @Override
                public void OnIdsAvalid(@NonNull String unionId) {
                    if (ProcessUtils.INSTANCE.isMainProcess(PictureApplication.this)) {
                        dispatcher.executeTask(new InitDayReportTask(userHadAreement));
                        dispatcher.executeTask(initUnionIdTask);
                    }
                }
            }))
                    .addTask(initGDTAdTask)
                    .addTask(initTouTiaoAdTask);

        } else {
            // Without consent, only InitSCTask is queued here; consent-dependent work waits for
            // the bus event.
            dispatcher.addTask(new InitSCTask(null));
        }

        // Both branches share this tail, so a single start() launches every task queued above.
        dispatcher.addTask(new InitUmengPermissionTask())
                .addTask(new InitXUtilsTask())
                .start();

        if (Build.VERSION.SDK_INT >= 24) {
            // A builder with no detections set yields an empty VM policy, which replaces any VM
            // policy already in place.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        // Without consent, registration is left to the consent event handler.
        if (isMainProgress && userHadAreement) {
            registAppReceiver();
        }
    }


    /**
     * The album folder that recovered pictures are copied into, set once the user has agreed.
     */
    private void setRestorePath() {
        // For example, a DCIM path of /storage/emulated/0/DCIM gives that path plus "/" plus the
        // app-name string.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + getString(R.string.qtcx_app_name);
        StorageKeys.INSTANCE.setRestorePath(path);
    }

    private void setRxJavaErrorHandler() {
        // UndeliverableException, IOException and InterruptedException are dropped.
        // NullPointerException, IllegalArgumentException and IllegalStateException go to the
        // current thread's uncaught-exception handler. Any other type falls through and is
        // dropped.
        RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof UndeliverableException) {
                e = e.getCause();
                return;
            }
            if ((e instanceof IOException)) {
                return;
            }
            if (e instanceof InterruptedException) {
                return;
            }
            if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                return;
            }
            if (e instanceof IllegalStateException) {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                return;
            }
        });
    }

    /**
     * Each call builds and registers a new receiver for system-dialog close, connectivity, time
     * tick, and time, timezone and date changes.
     */
    private void registAppReceiver() {
        PictureAppBroadcastReceiver ajkAppBroadcastReceiver = new PictureAppBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        registerReceiver(ajkAppBroadcastReceiver, intentFilter);
    }

    public static void setJumpOut() {
        PictureApplication.selfJumpOut = true;
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PictureApplication.selfJumpOut = false;
            }
        }, 500);
    }

    public static void doUmengPush() {

    }

    /**
     * The three task fields are null until onCreate assigns them.
     */
    public static InitGDTAdTask initGDTAdTask;

    public static InitTouTiaoAdTask initTouTiaoAdTask;

    public static InitUnionIdTask initUnionIdTask;

    @Subscribe
    public void onEventMainThread(EventBusApplicationEntity entity){
        if (entity != null && "initUmengReoprtAndPush".equals(entity.getKey())){
            // Repeats the consent-time work from onCreate except AppInit.initSdk, then starts the
            // dispatcher again for the newly queued tasks.
            setRestorePath();

            dispatcher.addTask(new InitOAIDTask(new OaidHelper.AppIdsUpdater() {


                @Override
                public void OnIdsAvalid(@NonNull String unionId) {
                    if (ProcessUtils.INSTANCE.isMainProcess(PictureApplication.this)) {
                        dispatcher.executeTask(new InitDayReportTask(true));
                        dispatcher.executeTask(initUnionIdTask);
                    }
                    // Unlike the report tasks above it, this runs when IDs arrive whether or not
                    // the process is the main one.
                    NetConfig.enableDataCollect(BaseApplication.getInstance());

                }
            }))
                    .addTask(initGDTAdTask)
                    .addTask(initTouTiaoAdTask)
                    .start();

            registAppReceiver();
        }

    }

    /**
     * Pre-initialises reporting with logging off, using the app-key resource and the HeadParams
     * channel id.
     */
    public void preLoadUmengReport() {
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(BaseApplication.getInstance(),
                BaseApplication.getInstance().getResources().getString(R.string.clean_umeng_appkey),
                HeadParams.getChannelId());
        Logger.exi(Logger.ljl, "PictureApplication-preLoadUmengReport-311-", "UmengChannelId---预初始化", HeadParams.getChannelId());

    }

    /**
     * Full initialisation for phone device type; a missing key resource is caught and printed
     * rather than thrown.
     */
    public static void initUmengReportAndPush() {
        try {
            UMConfigure.setLogEnabled(false);

            UMConfigure.init(BaseApplication.getInstance(),
                    BaseApplication.getInstance().getResources().getString(R.string.clean_umeng_appkey),
                    HeadParams.getChannelId(), UMConfigure.DEVICE_TYPE_PHONE, "");
            Logger.exi(Logger.ljl, "PictureApplication-preLoadUmengReport-311-", "UmengChannelId----初始化", HeadParams.getChannelId());
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }
}
