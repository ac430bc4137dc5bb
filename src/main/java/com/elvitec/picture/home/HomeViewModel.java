/*
 * Acts as the view model of a five-tab home screen: it tracks the selected tab, restyles the
 * bottom bar from a server menu, and launches feature screens. onCreate runs the startup chain:
 * register for bus messages, analytics and device id, channel and token refresh, ad config
 * preload, then the menu request. checkBottom is the single writer of currentIndex and the five
 * per-tab flags. Bus messages handled in onMessageEvent can open the camera flow, switch to tab 2
 * after a delay, or claim a VIP reward. Network results arrive on the main thread, and their
 * errors are dropped without changing state.
 */
package com.elvitec.picture.home;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.cyranor.widget.HomeDialog;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.batteryshow.BatteryShowActivity;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.entity.ChannelComeFromBean;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MenusEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.home.mypage.person.GlobalLoginActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.utils.VideoVoucherUtil;
import com.elvitec.report.umeng.NewUserReport;

import ad.common.AdCodeUtils;
import app.device.union.UnionIdRequester;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeViewModel extends BaseViewModel implements View.OnTouchListener, HomeDialog.OnHomeDialogListener {

    /**
     * Static, so it is shared by every instance; onDestroy clears all pending callbacks on it, not
     * just those this instance posted.
     */
    public static Handler handler = new Handler();
    /**
     * Exactly one of the five per-tab flags below is true after checkBottom runs with an index
     * from 0 to 4; all five are kept in step with currentIndex.
     */
    public ObservableField<Boolean> touch = new ObservableField<>(false);
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    public ObservableField<Boolean> zeroState = new ObservableField<>(true);
    public ObservableField<Boolean> threeState = new ObservableField<>(false);
    public ObservableField<Boolean> oneState = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> mp4Loading = new SingleLiveEvent<>();
    public ObservableField<Boolean> twoState = new ObservableField<>(false);
    public ObservableField<Boolean> fourState = new ObservableField<>(false);
    public ObservableField<Long> backTime = new ObservableField<>(0L);

    public SingleLiveEvent<Boolean> smartMp4Permission = new SingleLiveEvent<>();
    public ObservableField<Boolean> mp4LoadingVisible = new ObservableField<>();
    /**
     * Both switches start from stored preferences but are overwritten at the start of onCreate, so
     * the stored values only matter before that call.
     */
    public ObservableField<Boolean> preciousVisible = new ObservableField<>(PrefsUtil.getInstance().getBoolean("firstpage_discover_switch", true));
    public ObservableField<Boolean> matterVisible = new ObservableField<>(PrefsUtil.getInstance().getBoolean("firstpage_sc_switch", true));

    /**
     * Reads the persisted flag that onTouch clears, so once the guide has been touched it stays
     * hidden on later launches.
     */
    public ObservableField<Boolean> guiVisible = new ObservableField<>(PrefsUtil.getInstance().getBoolean("GUI_FIRST", true));
    /**
     * Exposes this instance as the touch and dialog listener so bound views route events back into
     * onTouch and insertVip.
     */
    public ObservableField<View.OnTouchListener> touchListener = new ObservableField<>(this);

    public SingleLiveEvent<Boolean> permissionCamera = new SingleLiveEvent<>();
    public ObservableField<String> retouchName = new ObservableField<>(AppUtils.getString(BaseApplication.getInstance(), R.string.home_title_first));
    public ObservableField<String> callPhoneShowName = new ObservableField<>(AppUtils.getString(BaseApplication.getInstance(), R.string.home_title_four));
    public ObservableField<String> myName = new ObservableField<>(AppUtils.getString(BaseApplication.getInstance(), R.string.text_mine));
    public ObservableField<HomeDialog.OnHomeDialogListener> diloagListener = new ObservableField<>(this);
    public ObservableField<String> threeSelectedPath = new ObservableField<>("");
    public ObservableField<String> threeNormalPath = new ObservableField<>("");
    public SingleLiveEvent<Boolean> wxVideoShowPermission = new SingleLiveEvent<>();
    public ObservableField<String> oneSelectedPath = new ObservableField<>("");
    public ObservableField<String> oneNormalPath = new ObservableField<>("");
    public ObservableField<String> fourSelectedPath = new ObservableField<>("");
    public ObservableField<String> fourNormalPath = new ObservableField<>("");
    public SingleLiveEvent<Boolean> oneDrawable = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> threeDrawable = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> fourDrawable = new SingleLiveEvent<>();

    /**
     * Each color list holds two entries in a fixed order: the selected color first, then the
     * normal color, as built in applyBottomMenus.
     */
    public SingleLiveEvent<List<String>> oneColor = new SingleLiveEvent<>();
    public SingleLiveEvent<List<String>> fourColor = new SingleLiveEvent<>();
    public SingleLiveEvent<List<String>> threeColor = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showBar = new SingleLiveEvent<>();

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        // Forces the discover entry off and the material entry on for this screen, whatever the
        // preferences held.
        super.onCreate();
        preciousVisible.set(false);
        matterVisible.set(true);
        // Registration comes before the other startup steps, so the sticky handler can receive
        // pending messages while the rest of onCreate runs.
        MessageBus.getDefault().register(this);
        NewUserReport.newUserInitReport();
        requestUnionId();
        firstLinkTime();
        checkToken();
        // currentIndex starts at 0, so both this call and checkSome pass 0 and return at
        // checkBottom's guard without changing any state while the first tab is still selected.
        initSwitch();
        preCodeConfig();
        checkSome();
        getBottomMenus();

    }

    @Override
    public void onResume() {
        super.onResume();
        UMengAgent.onEvent("all_show_rq");
        SCEntryReportUtils.reportShow("首页容器展示", "启动页");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getDefault().unregister(this);
        // Passing null removes every pending runnable, including the delayed tab switch posted by
        // onMessageEvent, so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        // Remember the day once per day while the network is available
        if (PrefsUtil.getInstance() != null) {
            // Writes only when the stored day value is behind the current one and there is a
            // network; on later destroys the same day the comparison fails and nothing is written.
            if (DateUtil.getTimeByDay() > PrefsUtil.getInstance().getInt("CLEAN_DAY_REPORT") && NetWorkUtils.hasNetWork()) {
                PrefsUtil.getInstance().putInt("CLEAN_DAY_REPORT", DateUtil.getTimeByDay());
            }
        }

    }

    private void requestUnionId() {
        UnionIdRequester.requestUnionID();
    }


    /**
     * Refreshes the login token at most once per day. The check time is saved before the refresh
     * call, so a refresh that fails is not retried until the stored time no longer counts as
     * today.
     */
    private void checkToken() {
        boolean login = Login.getInstance().isLogin();
        long checkTime = PrefsUtil.getInstance().getLong("CHECK_TOKEN_TIME", 0L);
        if (login && (checkTime == 0L || !DateUtil.isToday(checkTime))) {
            PrefsUtil.getInstance().putLong("CHECK_TOKEN_TIME", System.currentTimeMillis());
            Login.getInstance().refreshToken(Login.getInstance().getRefreshToken());
        }
    }

    /**
     * Static so it can run without a view model instance; it asks the ad utility to preload the
     * config for each listed placement key, one call per key.
     */
    public static void preCodeConfig() {
        AdCodeUtils.getInstance().preLoadAdConfig("firstpage_tcad_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("firstpage_bzxqyad_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("bzpage_tcad_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("mb_jlspad_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("mhl_jlspad_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("pt_jlspad_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("ksxt_jlspad_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("xcb_jlspad_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("vip_dialog_rewardvideo_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("photofinish_qsy_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("mhltx_qsyad_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("cartoonface_reward_full_ad");

        AdCodeUtils.getInstance().preLoadAdConfig("pic_type_topad");
        AdCodeUtils.getInstance().preLoadAdConfig("pic_choice_ad");
        AdCodeUtils.getInstance().preLoadAdConfig("editfinish_recommend_ad");
        AdCodeUtils.getInstance().preLoadAdConfig("photo_finish_topad");

        AdCodeUtils.getInstance().preLoadAdConfig("firstpage_mblb1ad_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("firstpage_mblb2ad_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("firstpage_xhtcad_switch");

        AdCodeUtils.getInstance().preLoadAdConfig("txxz_tcad_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("ccb_qsy_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("xcb_dlymad_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("txzz_gg_switch");
        AdCodeUtils.getInstance().preLoadAdConfig("bz_gg_switch");

    }

    @SuppressLint("CheckResult")
    private void firstLinkTime() {
        long saveStamp = PrefsUtil.getInstance().getLong("last_get_source_channel_time", 0L);
        boolean isHour = DateUtil.moreAllThanHour(saveStamp, 1);
        if (saveStamp == 0L || isHour) {
            DataService.getInstance().getInstallChannel(10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ChannelComeFromBean>() {
                @Override
                public void accept(ChannelComeFromBean comeFromBean) throws Exception {
                    // A response without data returns early and leaves the stored timestamp
                    // untouched, so the request repeats next time.
                    if (comeFromBean == null || comeFromBean.getData() == null) {
                        return;
                    }
                    // The returned value is not used here.
                    HeadParams.getFirstLinkTime();
                    // Store the source channel first
                    if (!TextUtils.isEmpty(comeFromBean.getData().getSourceChannel())) {
                        HeadParams.setSourceChannel(comeFromBean.getData().getSourceChannel());
                        PrefsUtil.getInstance().putString("sourceChannel", comeFromBean.getData().getSourceChannel());
                    }
                    // The first link time is stored as a string even when the source channel was
                    // empty and skipped above.
                    HeadParams.saveFirstLinkTime(String.valueOf(comeFromBean.getData().getFirstLinkTime()), false);
                    PrefsUtil.getInstance().putLong("last_get_source_channel_time", System.currentTimeMillis());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
        }
    }

    public void initSwitch() {
        checkBottom(0);
    }

    public void checkSome() {
        checkBottom(0);

    }

    /**
     * The single place that changes the selected tab. Reselecting the current tab returns early,
     * so no analytics or refresh message fires twice. Index 1 posts a template refresh message
     * instead of an analytics event. Index 4 sends two analytics events and a click report.
     * Example: checkBottom(3) from tab 0 logs one event, then sets currentIndex to 3 with only
     * threeState true. An index outside 0 to 4 still updates currentIndex but leaves all five
     * flags false.
     */
    public void checkBottom(int index) {
        if (index == currentIndex.get()) {
            return;
        }
        if (index == 0) {
            UMengAgent.onEvent("homepage_homepagetab_click");
        }
        if (index == 2) {
            UMengAgent.onEvent("homepage_minetab_click");
        }
        if (index == 1) {
            MessageBus.getDefault().post(new MessageEvent("NOTIFY_REFRESH_TEMPLATE"));
        }
        if (index == 3) {
            UMengAgent.onEvent("firstpage_newfx_click");
        }
        if (index == 4) {
            UMengAgent.onEvent("firstpage_ldxall_click");
            UMengAgent.onEvent("firstpage_dbhf_click");
            SCEntryReportUtils.reportClick("首页底部换肤按钮点击次数", "首页");
        }
        currentIndex.set(index);
        threeState.set(index == 3);
        zeroState.set(index == 0);
        oneState.set(index == 1);
        twoState.set(index == 2);
        fourState.set(index == 4);

    }

    /**
     * Applies server menu entries to the bottom bar. Only lists with more than three entries are
     * used, and of those only the first three: entry 0 styles the retouch tab, entry 1 the
     * call-show tab, and entry 2 the mine tab. A list of exactly three entries leaves every
     * default in place.
     */
    private void applyBottomMenus(MenusEntity body) throws Exception {
        if (body != null && body.getApkList() != null) {
            if (body.getApkList().size() > 3) {
                List<MenusEntity.ApkListBean> apkList = body.getApkList();
                Logger.exi(Logger.ljl, "HomeViewModel-getBottomMenus-154-", "底部图片列表", apkList.size());
                MenusEntity.ApkListBean one = apkList.get(0);
                MenusEntity.ApkListBean two = apkList.get(1);
                MenusEntity.ApkListBean three = apkList.get(2);
                if (one != null) {
                    // An empty title keeps the default string resource, while the image paths
                    // below are set whatever their value.
                    if (!TextUtils.isEmpty(one.getTitle())) {
                        retouchName.set(one.getTitle());
                    }
                    // Colors are posted only when both the normal and selected values are
                    // non-empty, so a half-filled entry keeps the previous colors.
                    if (!TextUtils.isEmpty(one.getColor()) && !TextUtils.isEmpty(one.getCColor())) {
                        List<String> stringList = Arrays.asList(one.getCColor(), one.getColor());
                        oneColor.postValue(stringList);
                    }
                    oneSelectedPath.set(one.getCImage());
                    oneNormalPath.set(one.getImage());
                    // Posted after both paths are set, so an observer reacting to this event sees
                    // the new selected and normal paths.
                    oneDrawable.postValue(true);
                }
                if (two != null) {
                    if (!TextUtils.isEmpty(two.getTitle())) {
                        callPhoneShowName.set(two.getTitle());
                    }
                    if (!TextUtils.isEmpty(two.getColor()) && !TextUtils.isEmpty(two.getCColor())) {
                        List<String> stringList = Arrays.asList(two.getCColor(), two.getColor());
                        fourColor.postValue(stringList);
                    }
                    fourSelectedPath.set(two.getCImage());
                    fourNormalPath.set(two.getImage());
                    fourDrawable.postValue(true);
                }
                if (three != null) {
                    if (!TextUtils.isEmpty(three.getTitle())) {
                        myName.set(three.getTitle());
                    }
                    if (!TextUtils.isEmpty(three.getColor()) && !TextUtils.isEmpty(three.getCColor())) {
                        List<String> stringList = Arrays.asList(three.getCColor(), three.getColor());
                        threeColor.postValue(stringList);
                    }
                    threeSelectedPath.set(three.getCImage());
                    threeNormalPath.set(three.getImage());
                    threeDrawable.postValue(true);
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private void getBottomMenus() {
        // Without a network no request is made, and the bar keeps its default titles and images.
        if (NetWorkUtils.hasNetWork()) {
            DataService.getInstance().requestMenus(26).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MenusEntity>() {
                @Override
                public void accept(MenusEntity menusEntity) throws Exception {
                    applyBottomMenus(menusEntity);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
        }
    }

    /**
     * Declared sticky, so a message posted before registration can still reach this handler.
     * Matching is by substring, and the checks are not exclusive: one message containing several
     * keys triggers each matching branch.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent == null || messageEvent.getMessage() == null) {
            return;
        }
        if (messageEvent.getMessage().contains("OPEN_CAMERA")) {
            permissionCamera.postValue(true);
        }
        if (messageEvent.getMessage().contains("CHANGE_TO_NEW_YEAR")) {
            if (handler != null) {
                // The tab switch to index 2 runs 300 ms later on the shared static handler, and
                // onDestroy cancels it if the screen goes first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectMineTab();
                    }
                }, 300);
            }
            // Removing the sticky message stops it from being delivered again and repeating the
            // tab switch on a later registration.
            MessageBus.getDefault().removeStickyEvent(messageEvent);
        }
        if (messageEvent.getMessage().contains("VIP_INFO_REFRESH")) {
            openVipNewObtainReward();
        }
    }

    private void selectMineTab() {
        checkBottom(2);
    }

    @SuppressLint("CheckResult")
    private void openVipNewObtainReward() {
        // The request is skipped entirely unless VideoVoucherUtil allows a voucher claim.
        if (!VideoVoucherUtil.isRequestVoucherReward()) {
            return;
        }
        DataService.getInstance().openVipObtainReward(1, Login.getInstance().getAccessToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            Logger.exi(Logger.ljl, "HomeViewModel-openVipNewObtainReward-406-", "请求下发 兑换码");
            // Success needs a non-empty pickup code; any other response, including a null body,
            // shows the out-of-stock toast instead. Errors show nothing.
            if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData().getPickupCode())) {
                ToastUitl.show("请在我的页面查看\n视频会员兑换码", 3);
                // Lets other screens know a code was issued, separately from the toast shown to
                // the user.
                MessageBus.getDefault().post(new MessageEvent("OBTAIN_REWARD"));
            } else {
                ToastUitl.show("抱歉！视频兑换码补货中...", 3);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // Persisting false before hiding means the guide stays hidden on the next launch, since
        // guiVisible reads this key at construction. Returning true consumes the touch, so views
        // under the guide do not get it.
        PrefsUtil.getInstance().putBoolean("GUI_FIRST", false);
        guiVisible.set(false);
        MessageBus.getDefault().post(new MessageEvent("NOTIFY_HIDE_GUI"));
        return true;
    }

    @Override
    public void insertVip() {
        isVip();
    }

    public void hideMp4() {
        // Closing the intro clip shows the bar again and hides the loading layer, the same two
        // steps insertSmart takes.
        showBar.postValue(true);
        UMengAgent.onEvent("homepage_kttc_close");
        mp4LoadingVisible.set(false);
    }

    private void openWxVideoShow() {
        wxVideoShowPermission.postValue(true);
    }

    /**
     * GlobalLoginActivity.openGlobalLogin is tried first; only when it returns false is the
     * battery show screen started directly with the same bundle.
     */
    public void startWxVideoShow(Context context) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity());
        if (!GlobalLoginActivity.openGlobalLogin(context, bundle, 3)) {
            startActivity(BatteryShowActivity.class, bundle);
        }
    }

    public void startWxVideoShowPermissionDenied() {
        Bundle bundle = new Bundle();
        // Permission type 23 goes into the entrance entity handed to the denial screen.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(23));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    public void startSmart() {
        Bundle bundle = new Bundle();
        // Template 140 and jump entrance 12 are passed to the cutout screen, with retouch turned
        // off.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setTemplateId(140)
                .setRetouch(false)
                .setJumpEntrance(12));
        startActivity(SmartCutoutActivity.class, bundle);
    }

    public void startSmartPermissionDenied() {
        Bundle bundle = new Bundle();
        // Permission type 1 with jump entrance 3 is handed to the denial screen, again with
        // retouch turned off.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(1)
                .setJumpEntrance(3)
                .setRetouch(false));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    public void isVip() {
        // Starts from the application context, which is not an activity, so FLAG_ACTIVITY_NEW_TASK
        // must be added or Android refuses the start.
        Intent intent = new Intent(getApplication(), VipPackageActivity.class);
        intent.putExtra("comeFrom", "首页");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    /**
     * Sends the new-user report and four analytics events, then hides the intro. It ends by
     * posting whether storage permission is currently granted; this class does not start a screen
     * from that value.
     */
    public void insertSmart() {
        NewUserReport.newUserSmartDialogFunctionClickReport();
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("all_kt_use");
        UMengAgent.onEvent("homepage_ktmb_click");
        UMengAgent.onEvent("homepage_kttc_tyclick");
        showBar.postValue(true);
        mp4LoadingVisible.set(false);
        smartMp4Permission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }
}
