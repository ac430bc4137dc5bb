/*
 * Backs a sign-in reward page by loading the sign-in configuration from DataService and turning it
 * into a per-day list of SignInfo entries. It also submits normal and share sign-ins and exposes
 * the results through bound fields and single-shot events. The fetched config is kept in
 * mSignConfig, which the sign-state checks, rule preview and pickup-code copy all read. Until a
 * config has loaded, those checks report not signed and nothing is copied. Sign responses merge
 * their times, streak and pickup code back into that config, and a non-empty pickup code triggers
 * a second fetch whose code is written into the first RedPackAdapter row. Bus messages for login,
 * login failure, VIP refresh and reward refresh rerun the matching loaders between onCreate's
 * register and onDestroy's unregister.
 */
package com.elvitec.picture.home.newyear;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.store.StoreImpl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.zentetix.network.response.BaseResponse;
import com.blankj.utilcode.util.ToastUtils;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.SignInfo;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.person.PersonActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ad.common.AdJumpHelper;
import app.network.rx.result.RxResultTransformers;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class NewYearFragmentViewModel extends BaseViewModel {

    /**
     * Store key read by refreshUserInfo: when true the renew icon is shown instead of the obtain
     * icon; nothing in this class writes it.
     */
    private static final String OPEN_VIP_REWARD_KEY = "OPEN_VIP_REWARD_KEY";
    /**
     * Store key that makes the logged-out login prompt fire only once: checkUserLoginAndPrompt
     * sets it before emitting sendLoginPrompt, so later calls skip the emit.
     */
    private static final String LOGIN_PROMPT_SHOWED = "LOGIN_PROMPT_SHOWED";


    //用户昵称
    public ObservableField<String> nickName = new ObservableField<>("点击登录");
    //会员状态描述
    public ObservableField<String> contentDesc = new ObservableField<>("会员专属权益，立即享用");
    //用户头像
    public SingleLiveEvent<String> headUrl = new SingleLiveEvent<>();
    //点击签到的文本描述
    public ObservableField<String> signTextDesc = new ObservableField<>();

    /**
     * Ends up true while the share sign-in is still open and false once it is recorded, as set by
     * the sign handlers below.
     */
    public ObservableField<Boolean> rocketVisible = new ObservableField<>(true);

    public ObservableField<Boolean> ruleVisible = new ObservableField<>(false);

    /**
     * previewRulePage makes exactly one of this and configRuleVisible true: the default rule when
     * the config has no rule text, the configured ruleText otherwise.
     */
    public ObservableField<Boolean> defaultRuleVisible = new ObservableField<>(false);

    public ObservableField<Boolean> configRuleVisible = new ObservableField<>(false);

    public ObservableField<String> ruleText = new ObservableField<>();
    //获取权限
    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();
    //签到配置信息列表
    public SingleLiveEvent<List<SignInfo>> signConfigList = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> sendLoginPrompt = new SingleLiveEvent<>();
    //连续签到天数
    public SingleLiveEvent<Integer> signDaysEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<SignInfo> showRewardDialog = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> vipIconSelector = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> copyNumberSuccess = new SingleLiveEvent<>();

    /**
     * Length of the sign cycle, copied from the config's signDay; the sign handlers pass it to
     * signCompleted to decide whether the cycle is finished. Stays 0 until a config arrives.
     */
    public int totalSignDay;
    /**
     * Last loaded config, shared by the sign checks, rule preview, pickup-code copy and reward
     * dialog; sign responses update this object in place rather than replacing it.
     */
    private SignInfo mSignConfig;

    public SingleLiveEvent<Boolean> closeLoginPromptFragment = new SingleLiveEvent<>();

    public ObservableField<LinearLayoutManager> layoutManager = new ObservableField<>(new LinearLayoutManager(BaseApplication.getInstance()));

    /**
     * The adapter receives this view model so every row binding can call back into it.
     */
    public ObservableField<RedPackAdapter> picAdapter = new ObservableField<>(new RedPackAdapter(this));

    /**
     * Read from preferences once when the view model is built; when true, onCreate seeds the
     * adapter with one empty row that later receives the pickup code.
     */
    public ObservableField<Boolean> youKu = new ObservableField<>(PrefsUtil.getInstance().getBoolean("sp_hykg_switch", false));


    /**
     * Resolved once at construction; signTextDesc switches among them: today-sign when logged out,
     * share-sign while the share sign-in is pending, share-friend after it.
     */
    private final String TODAY_SIGN_TEXT = StringUtils.getString(R.string.today_sign);
    private final String SHARE_SIGN_TEXT = StringUtils.getString(R.string.share_sign);
    private final String SHARE_FRIEND_TEXT = StringUtils.getString(R.string.today_share_friend);

    public boolean openGalleryPage = false;

    //是否是当前页面请求的登陆
    public boolean currentPageRequestLogin = false;

    /**
     * Read by the LOGIN_SUCCESS handler: when true, the sign config is not reloaded after a login
     * started here.
     */
    public boolean isOpenVip = false;

    public boolean userClickShare = false;

    public SingleLiveEvent<Boolean> showFlow = new SingleLiveEvent<>();

    private static final String TAG = "NewYearFragmentViewModel";


    public NewYearFragmentViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy, so onMessageEvent only receives messages
        // between the two.
        MessageBus.getDefault().register(this);
        layoutManager.get().setOrientation(RecyclerView.VERTICAL);
        if (youKu.get()) {
            picAdapter.get().setNewInstance(Arrays.asList(new SignInfo()));
        }
        // Fetches the pickup code right away; when logged out, this only clears the first row's
        // code.
        getObtainReward();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getDefault().unregister(this);
    }


    public void openGallery() {
        //检测存储权限
        permission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    public void jumpNewYearHeadEdit() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().checkNormalHead(true).setSelectFirstBoard(true).setJumpEntrance(25));
        startActivity(GalleryActivity.class, bundle);
    }

    /**
     * A logged-in user gets the normal sign-in if today's is not yet recorded, otherwise only the
     * share label and rocket are refreshed. Before any config is loaded, isNormalSigned is false,
     * so a request is sent and the server's answer decides. Logged-out users get the today-sign
     * label and the login prompt once, guarded by LOGIN_PROMPT_SHOWED.
     */
    public void checkUserLoginAndPrompt() {
        if (Login.getInstance().isLogin()) {
            if (!isNormalSigned()) {
                requestNormalSign();
            } else {
                if (isShareSigned()) {
                    signTextDesc.set(SHARE_FRIEND_TEXT);
                } else {
                    signTextDesc.set(SHARE_SIGN_TEXT);
                }

                rocketVisible.set(!isShareSigned());
            }
        } else {
            signTextDesc.set(TODAY_SIGN_TEXT);
            if (!StoreImpl.getInstance().getBoolean(LOGIN_PROMPT_SHOWED, false)) {
                StoreImpl.getInstance().putBoolean(LOGIN_PROMPT_SHOWED, true);
                sendLoginPrompt.setValue(true);
            }
        }

    }

    public void closeRule() {
        ruleVisible.set(false);
    }

    /**
     * Marks the first continueDays entries as signed and labels each with its 1-based day. It
     * mutates the given objects and returns them in a new list. Returns null for a null or empty
     * list or for continueDays outside 1..size. Entries after continueDays keep their old flag,
     * except that continueDays 1 clears each flag first. Example: 3 entries with continueDays 2
     * give days 1 and 2 signed and day 3 unchanged.
     */
    public List<SignInfo> convertSignConfigInfo(List<SignInfo> signInfoList, int continueDays) {
        if (signInfoList == null || signInfoList.size() == 0 || continueDays <= 0 || continueDays > signInfoList.size()) {
            return null;
        }
        List<SignInfo> result = new ArrayList<>();
        int i = 0;
        while (i < signInfoList.size()) {
            SignInfo signInfo = signInfoList.get(i);
            if (continueDays == 1) {
                signInfo.setSigned(false);
            }
            // Incremented before formatting so the day label and the signed comparison both use
            // 1-based days.
            i++;
            signInfo.setCurrentDay(StringUtils.getString(R.string.sign_day_format, i));
            if (i <= continueDays) {
                signInfo.setSigned(true);
            }
            result.add(signInfo);
        }
        return result;
    }

    /**
     * Skips the request when the config's lastTime already counts as signed, leaving the share
     * sign-in as the next step. Otherwise the request runs on the IO scheduler and its response is
     * handled on the main thread; a network error is only logged.
     */
    @SuppressLint("CheckResult")
    public void requestNormalSign() {
        if (isNormalSigned()) {
            rocketVisible.set(true);
            signTextDesc.set(SHARE_SIGN_TEXT);
            return;
        }
        DataService.getInstance().requestNormalSign(1, Login.getInstance().getAccessToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> doNormalSign(baseResponse), throwable -> Log.e(TAG, "requestNormalSign: failed."));
    }


    /**
     * Mirrors requestNormalSign for the share sign-in, checked against advancedSignTime; when
     * already done, the rocket is hidden and the share-friend label shown.
     */
    @SuppressLint("CheckResult")
    public void requestShareSign() {
        if (isShareSigned()) {
            rocketVisible.set(false);
            signTextDesc.set(SHARE_FRIEND_TEXT);
            return;
        }
        DataService.getInstance().requestShareSign(1, Login.getInstance().getAccessToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> doShareAgainSign(baseResponse), throwable -> Log.e(TAG, "requestShareSign: failed."));
    }


    /**
     * Code 0 with data merges lastTime, streak, stock and any non-empty pickup code into
     * mSignConfig. It then emits the streak and shows the reward dialog with that config, which is
     * null if none was loaded. Any other code except 5109 shows the failure toast.
     */
    private void doNormalSign(BaseResponse<SignInfo> baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getCode() == 0) {
            SignInfo signInfo = baseResponse.getData();
            if (signInfo != null) {
                UMengAgent.onEventOneKeyCount("minepage_qdcg_click", "add_name", StringUtils.getString(R.string.sign_day_format, signInfo.getContinueDays()));

                SCEntryReportUtils.reportClick("我的页面签到成功总次数", "我的页面");

                if (mSignConfig != null) {
                    mSignConfig.setLastTime(signInfo.getLastTime());
                    mSignConfig.setContinueDays(signInfo.getContinueDays());
                    mSignConfig.setStillHaveStock(signInfo.isStillHaveStock());
                    String code = signInfo.getPickupCode();
                    if (!TextUtils.isEmpty(code)) {
                        mSignConfig.setPickupCode(code);
                    }
                }
                signDaysEvent.setValue(signInfo.getContinueDays());
                // When signCompleted holds for totalSignDay and stock remains, a pickup code in
                // the response triggers getObtainReward so the code reaches the list row.
                if (signInfo.signCompleted(totalSignDay) && signInfo.isStillHaveStock()) {
                    UMengAgent.onEvent("minepage_hbfmall_click");

                    SCEntryReportUtils.reportClick("获取红包封面总次数", "我的页面");
                    redEnvelope(signInfo.getPickupCode());
                }
                showRewardDialog.setValue(mSignConfig);
            }
        } else {
            if (baseResponse.getCode() != 5109) {
                ToastUtils.getDefaultMaker().show(R.string.sign_failed);
            }
        }

        // Codes 0 and 5109 both refresh the share label; this runs after the merge above, so
        // isShareSigned reads the updated config.
        if (baseResponse.getCode() == 0 || baseResponse.getCode() == 5109) {
            //获取分享状态
            signTextDesc.set(isShareSigned() ? SHARE_FRIEND_TEXT : SHARE_SIGN_TEXT);
            rocketVisible.set(!isShareSigned());
        }
    }

    /**
     * Follows doNormalSign but merges advancedSignTime, which isShareSigned checks, and sets the
     * share-done label and hidden rocket before reading the data. Code 5109 gives the same label
     * without a dialog; other codes only show the toast.
     */
    private void doShareAgainSign(BaseResponse<SignInfo> baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getCode() == 0) {
            rocketVisible.set(false);
            signTextDesc.set(SHARE_FRIEND_TEXT);
            SignInfo signInfo = baseResponse.getData();
            if (signInfo != null) {

                UMengAgent.onEventOneKeyCount("minepage_qdcg_click", "add_name", StringUtils.getString(R.string.sign_day_format, signInfo.getContinueDays()));

                SCEntryReportUtils.reportClick("我的页面签到成功总次数", "我的页面");

                if (mSignConfig != null) {
                    mSignConfig.setAdvancedSignTime(signInfo.getAdvancedSignTime());
                    mSignConfig.setContinueDays(signInfo.getContinueDays());
                    mSignConfig.setStillHaveStock(signInfo.isStillHaveStock());
                    String code = signInfo.getPickupCode();
                    if (!TextUtils.isEmpty(code)) {
                        mSignConfig.setPickupCode(code);
                    }
                }
                signDaysEvent.setValue(signInfo.getContinueDays());

                if (signInfo.signCompleted(totalSignDay) && signInfo.isStillHaveStock()) {
                    UMengAgent.onEvent("minepage_hbfmall_click");
                    SCEntryReportUtils.reportClick("获取红包封面总次数", "我的页面");
                    redEnvelope(signInfo.getPickupCode());
                }
                showRewardDialog.setValue(mSignConfig);
            }
        } else if (baseResponse.getCode() == 5109) {
            rocketVisible.set(false);
            signTextDesc.set(SHARE_FRIEND_TEXT);
        } else {
            ToastUtils.getDefaultMaker().show(R.string.sign_failed);
        }
    }

    /**
     * Both checks hand the relevant timestamp to SignRecordManager.checkSigned and are false while
     * no config is loaded.
     */
    private boolean isNormalSigned() {
        return mSignConfig != null && SignRecordManager.checkSigned(mSignConfig.getLastTime());
    }

    public boolean isShareSigned() {
        return mSignConfig != null && SignRecordManager.checkSigned(mSignConfig.getAdvancedSignTime());
    }

    //有领取码时重新拉取领取状态
    private void redEnvelope(String pickupCode) {
        if (!TextUtils.isEmpty(pickupCode)) {
            getObtainReward();
        }
    }

    /**
     * Sends a WeChat auth request for user info only if the app is installed.
     * currentPageRequestLogin is set only when the request actually goes out, so the LOGIN_SUCCESS
     * handler can tell the login began here.
     */
    public void loginWechat() {
        IWXAPI api = WXAPIFactory.createWXAPI(getApplication(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }
        currentPageRequestLogin = true;
        SendAuth.Req request = new SendAuth.Req();
        request.scope = "snsapi_userinfo";
        request.state = "wechat_ttzf";
        api.sendReq(request);
    }

    /**
     * Fills nickname, avatar and VIP text from the stored user info, or resets them when none is
     * stored. VIP status 0 shows the offer text and 1 the expiry text; any other status leaves
     * contentDesc unchanged. The VIP icon is chosen from OPEN_VIP_REWARD_KEY in both cases.
     */
    public void refreshUserInfo() {

        UserInfoEntity loginData = Login.getInstance().getAppUserInfo();
        if (loginData != null) {
            nickName.set(loginData.getNickname());
            headUrl.postValue(loginData.getProfilePhoto());
            if (loginData.getVipStatus() == 0) {
                contentDesc.set("会员专属权益，立即享用");
            } else if (loginData.getVipStatus() == 1) {
                try {
                    contentDesc.set("会员将于" + loginData.getVipExpireTime() + "到期");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            nickName.set("点击登录");
            contentDesc.set("会员专属权益，立即享用");
            headUrl.postValue("");
        }
        boolean openVipInfo = StoreImpl.getInstance().getBoolean(OPEN_VIP_REWARD_KEY, false);
        //若是为期续费用户,设置续费图标
        if (openVipInfo) {
            vipIconSelector.setValue(R.drawable.open_renew_vip_selector);
        } else {
            vipIconSelector.setValue(R.drawable.open_vip_obtain_selector);
        }
    }

    /**
     * Copies the config's pickup code to the system clipboard and emits true. It emits false only
     * if an exception is thrown, and emits nothing when there is no config or code.
     */
    public void copyPickupCode() {
        try {
            if (CommonApplication.getAppContext() != null && mSignConfig != null && !TextUtils.isEmpty(mSignConfig.getPickupCode())) {
                ClipboardManager clipboardManager = (ClipboardManager) CommonApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null) {
                    ClipData clipData = ClipData.newPlainText("Serial_Number", mSignConfig.getPickupCode());
                    //将ClipData内容放到系统剪贴板里。
                    clipboardManager.setPrimaryClip(clipData);
                    copyNumberSuccess.setValue(true);
                }
            }
        } catch (Exception e) {
            copyNumberSuccess.setValue(false);
        }
    }

    public void openVip() {
        SCEntryReportUtils.reportClick("我的页面点击领取视频会员按钮", "我的页面");
        UMengAgent.onEvent("mine_sphy_click");
        AdJumpHelper.jumpNormalVip(BaseApplication.getInstance(), "我的");
    }

    public void copyRedeem(String s) {
        AppUtils.copyText(BaseApplication.getInstance(), s);
        ToastUitl.show("复制成功", 3);
    }

    public void lookFlow() {
        SCEntryReportUtils.reportClick("我的页面点击兑换流程次数", "我的页面");
        UMengAgent.onEvent("mine_dhlc_click");
        showFlow.postValue(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Dispatches on the message text; unrecognised messages are ignored.
        switch (event.getMessage()) {
            case "OBTAIN_REWARD":
                getObtainReward();
                break;
            case "VIP_INFO_REFRESH":
                refreshUserInfo();
                break;
            case "WX_LOGIN_FAILED":
                currentPageRequestLogin = false;
                break;
            // Closes the prompt on any login but reloads the sign config only when this page
            // started the login and isOpenVip is false. The flag is cleared so a later login
            // started elsewhere does not reload it. User info and reward are refreshed in every
            // case.
            case "LOGIN_SUCCESS":
                closeLoginPromptFragment.postValue(true);
                if (currentPageRequestLogin) {
                    currentPageRequestLogin = false;
                    if (!isOpenVip) {
                        requestSignConfig();
                        UMengAgent.onEvent("minepage_qddlcg_click");
                        SCEntryReportUtils.reportClick("我的页面点击签到后登陆成功总次数", "我的页面");
                    }
                }
                refreshUserInfo();
                getObtainReward();
                break;
            default:
                break;
        }
    }


    /**
     * Builds a fresh list of signDay entries, marking days up to continueDays as signed, then
     * stores the config and publishes the list. Example: signDay 7 and continueDays 3 give 7
     * entries with days 1 to 3 signed. totalSignDay is updated even when signDay is 0 or less, but
     * then the config is not stored and no list is published.
     */
    private void updateSignConfigInfo(SignInfo config) {
        if (config == null) {
            return;
        }

        int signDay = config.getSignDay();
        totalSignDay = signDay;
        if (signDay <= 0) {
            return;
        }

        List<SignInfo> signInfoList = new ArrayList<>();
        int i = 0;
        while (i < signDay) {
            i++;
            SignInfo signInfo = new SignInfo();
            signInfo.setCurrentDay(StringUtils.getString(R.string.sign_day_format, i));
            if (i <= config.getContinueDays()) {
                signInfo.setSigned(true);
            }
            signInfoList.add(signInfo);
        }
        mSignConfig = config;
        signConfigList.setValue(signInfoList);
        //判断是否有兑换码返回
        redEnvelope(config.getPickupCode());

    }

    /**
     * Uses the token endpoint when logged in and the logged-out endpoint otherwise; both feed
     * updateSignConfigInfo and only log failures.
     */
    @SuppressLint("CheckResult")
    public void requestSignConfig() {
        if (Login.getInstance().isLogin()) {
            DataService.getInstance().getSignConfigInfo(1, Login.getInstance().getAccessToken()).compose(RxResultTransformers.handleResult()).subscribe(signInfo -> updateSignConfigInfo(signInfo), throwable -> Log.e(TAG, "requestSignConfig: failed."));
        } else {
            //获取未登录状态的签到详情
            DataService.getInstance().getSignConfigInfoByNotLogin(1).compose(RxResultTransformers.handleResult())
                    .subscribe(signInfo -> updateSignConfigInfo(signInfo), throwable -> Log.e(TAG, "requestSignConfig: failed."));
        }

    }

    /**
     * Does nothing until a config is loaded. Picks which rule view to show, then toggles the
     * panel, so a second call hides it.
     */
    public void previewRulePage() {
        //若是配置没有签到规则,则展示默认签到规则,若有值,则展示配置的规则
        SignInfo signInfo = mSignConfig;
        if (signInfo == null) {
            return;
        }
        String signRule = signInfo.getSignRule();
        if (TextUtils.isEmpty(signRule)) {
            defaultRuleVisible.set(true);
            configRuleVisible.set(false);
        } else {
            ruleText.set(signRule);
            defaultRuleVisible.set(false);
            configRuleVisible.set(true);
        }
        ruleVisible.set(!ruleVisible.get());
    }

    public void requestLogin() {
        if (!Login.getInstance().isLogin()) {
            //请求登录
            loginWechat();
        } else {
            //跳转到登录后的页面
            startActivity(PersonActivity.class);
        }
    }

    /**
     * When logged out, clears the first row's pickup code and stops. When logged in, it refetches
     * the config and copies its pickup code into that row, ignoring errors. The fetched config
     * does not replace mSignConfig.
     */
    @SuppressLint("CheckResult")
    public void getObtainReward() {
        if (!Login.getInstance().isLogin()) {
            List<SignInfo> config = picAdapter.get().getData();
            if (config.size() > 0) {
                SignInfo info = config.get(0);
                info.setPickupCode("");
            }
            return;
        }
        DataService.getInstance().getSignConfigInfo(1, Login.getInstance().getAccessToken()).compose(RxResultTransformers.handleResult()).subscribe(signInfo -> applyObtainedInfo(signInfo), throwable -> { });
    }

    private void applyObtainedInfo(SignInfo signInfo) throws Exception {

        getObtainStatus(signInfo);
    }

    //把配置信息中的领取码更新到列表第一项
    private void getObtainStatus(SignInfo signInfo) {
        if (signInfo==null||TextUtils.isEmpty(signInfo.getPickupCode())){
            return;
        }
        List<SignInfo> config = picAdapter.get().getData();
        // Only the first row is updated, and only if the list has a row, which onCreate adds when
        // the youKu switch is on.
        if (config.size()>0){
            SignInfo info=config.get(0);
            info.setPickupCode(signInfo.getPickupCode());
            picAdapter.get().notifyDataSetChanged();

        }
    }
}
