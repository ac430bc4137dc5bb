/*
 * Backs the membership purchase screen: it loads the paid packages, tracks which one is selected,
 * shows a discounted price when a voucher applies, and drives login, order creation and payment
 * confirmation. Server calls go through DataService with handleResult, and each result is passed
 * to a private handler that updates the ObservableField and SingleLiveEvent fields the layout
 * binds to. EventBus messages re-enter the flow after login, after the payment SDK reports back
 * and when voucher state must be reset. A purchase runs openVipMemberPackage,
 * queryValidVoucherBeforePay, checkValidVoucher, realPay, onOrderCreated and PayHelper.doPay; a
 * WX_PAY_RESULT of 0 then checks the order status and refreshes the user info. The
 * moreVipUiVisible flag chooses between the horizontal adapter list and a single default-package
 * view.
 */
package com.elvitec.picture.home.mypage.myvip;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.cyranor.entity.RetainEntity;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.CommonHorizontalItemDecoration;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.SignInfo;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.home.HomeVoucherVip;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.home.mypage.myvip.alipay.PayHelper;
import com.elvitec.picture.home.mypage.person.PersonActivity;
import com.elvitec.picture.utils.VideoVoucherUtil;
import com.elvitec.picture.web.CleanSimpleWebActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.network.rx.result.RxResultTransformers;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVipFragmentViewModel extends BaseViewModel {

    /**
     * Subtitle under the user name; refreshUIdata replaces it with a not-opened or expiry message
     * once the user state is known.
     */
    public ObservableField<String> content = new ObservableField<>("会员专属权益，立即享用");
    public SingleLiveEvent<String> headUrl = new SingleLiveEvent<>();
    /**
     * Guards against a second order while one is in flight: openVipMemberPackage sets it, and only
     * onOrderCreated or onOrderFailed clear it.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    /**
     * Only read in this class; openVipMemberPackage stops with a toast while it is false.
     */
    public boolean agreementSeleted = false;
    /**
     * Entry label sent with most analytics events here; isRepairFrom compares it to one exact
     * label.
     */
    public String comeFrom = null;
    /**
     * Set just before a login request is sent from loginWechat; LOGIN_SUCCESS reports its login
     * counts only while it is set and then clears it, so logins started elsewhere are not counted
     * for this page.
     */
    private boolean isClickWeChatLogin;
    public ObservableField<CommonHorizontalItemDecoration> decoration = new ObservableField<>(new CommonHorizontalItemDecoration(BaseApplication.getInstance(), 20));

    /**
     * Built with the default vertical orientation; onCreate switches it to horizontal before the
     * list is shown.
     */
    public ObservableField<LinearLayoutManager> layoutManager = new ObservableField<>(new LinearLayoutManager(getApplication()));

    public ObservableField<VipInfoAdapter> adapter = new ObservableField<>(new VipInfoAdapter(R.layout.vippackage_item_layout, this));

    /**
     * Package used for the button text, the voucher check and the order. fillInVipInfo,
     * getDefaultMember and selectedVipInfo assign it; checkValidVoucher and realPay dereference it
     * without a null check, so openVipMemberPackage returns before paying when it is null.
     */
    public VipMemberPackageEntity.MemberPackagesEntity selectedVipMemberPackageEntity;
    /**
     * -1 means no template; while it holds another value, VIP_INFO_REFRESH reports with it instead
     * of comeFrom.
     */
    public int mTemplateId = -1;
    /**
     * Last order returned by the server; onPayResult needs it to query that order's status.
     */
    private OrderVipPackageEntity mOrderEntity;
    public ObservableField<Boolean> vipYouKuVisible = new ObservableField<>(false);
    public ObservableField<Integer> type = new ObservableField<>(R.drawable.zhekou_selector);
    /**
     * Pickup code from the sign config; doVipReward fills it and copyRedeem copies it.
     */
    public ObservableField<String> redeem = new ObservableField<>("");
    public ObservableField<String> overPrice = new ObservableField<>("");
    public ObservableField<String> openVipText = new ObservableField<>("立即开通");
    private UserInfoEntity userInfo;
    /**
     * Set when the user taps open while logged out. After login, fillInVipInfo sees it, clears it
     * and calls openVipMemberPackage again, so the purchase resumes without a second tap;
     * resetPayStatus clears it as well.
     */
    private boolean hadClickOpenVip;
    /**
     * Set just before that automatic retry so the repair-entry tap counts are skipped once; the
     * logged-in branch of openVipMemberPackage clears it again.
     */
    private boolean loginSuccess;
    /**
     * Read once from the "qy_dhy_switch" preference at construction. True shows all packages in
     * the adapter with a price per item; false shows only the default package through
     * defaultVipContent and overPriceText.
     */
    public ObservableField<Boolean> moreVipUiVisible = new ObservableField<>(PrefsUtil.getInstance().getBoolean("qy_dhy_switch", false));

    /**
     * Receives the selected package when the list UI is off; the value may be null if the server
     * marked no package as default.
     */
    public SingleLiveEvent<VipMemberPackageEntity.MemberPackagesEntity> defaultVipContent = new SingleLiveEvent<>();
    public ObservableField<String> overPriceText = new ObservableField<>();
    public ObservableField<Boolean> overPriceVisible = new ObservableField<>(false);
    public ObservableField<String> vip_name = new ObservableField<>("未登录");

    public ObservableField<Boolean> vipTagSwitchVisible = new ObservableField<>(true);

    public SingleLiveEvent<Integer> switchPayChannelEvent = new SingleLiveEvent<>();

    /**
     * Only written while the "sp_hykg_switch" preference is on; otherwise it keeps its last value.
     */
    public ObservableField<Boolean> youKu = new ObservableField<>(false);

    public MyVipFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Logged-in users get their profile refreshed with app_init true, so no VIP_INFO_REFRESH event
     * is posted at startup; the header, package list and pickup code are then requested
     * independently of each other.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        layoutManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
        // Registered here and unregistered in onDestroy, so events are handled only while this
        // view model lives.
        EventBus.getDefault().register(this);
        if (Login.getInstance().isLogin()) {
            refreshUserInfo(true);
        }
        refreshUIdata();
        getVipInfo();
        openVipObtainReward();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this call the bus would keep a reference to this view model after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; events with a null message are dropped, and unknown messages fall
     * through to default and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

        if (null == messageEvent || null == messageEvent.getMessage())
            return;
        String message = messageEvent.getMessage();
        switch (message) {
            case "LOGIN_SUCCESS":
                if (this.isClickWeChatLogin) {
                    this.isClickWeChatLogin = false;
                    UMengAgent.onEventOneKeyCount("dl_allcg_click", "add_name", "会员权益页");
                    SCEntryReportUtils.reportClick("登录成功总次数", "会员页面");
                }
                // userInfo must be set before getVipInfo runs, because the purchase it may resume
                // returns early while userInfo is null.
                userInfo = Login.getInstance().getAppUserInfo();
                // Reloading the packages is what resumes a purchase left pending by
                // hadClickOpenVip.
                getVipInfo();
                refreshUIdata();
                openVipObtainReward();
                break;
            case "OBTAIN_REWARD":
                openVipObtainReward();
                break;

            case "VIP_INFO_REFRESH":
                // Posted by refreshUserInfo after a paid order is confirmed; the success is
                // reported under the template id if set, else under comeFrom, else not at all, but
                // the toast is always shown.
                if (mTemplateId != -1) {
                    UMengAgent.onEventOneKeyCount("hyrk_cj_cs", "add_name", mTemplateId + "");
                    SCEntryReportUtils.reportClick(mTemplateId + "-付费成功", "会员页面");
                } else if (!TextUtils.isEmpty(comeFrom)) {
                    UMengAgent.onEventOneKeyCount("hyrk_cj_cs", "add_name", comeFrom);
                    SCEntryReportUtils.reportClick(comeFrom + "-付费成功", "会员页面");
                }
                ToastUitl.showShort("已付费成功");
                break;
            case "WX_PAY_RESULT":
                // The payment result code travels in the event's label source id.
                onPayResult(messageEvent.getLabelSourceId());
                break;
            case "RESET_CARTOON_VIP_DETAIL_VOUCHER":
                resetVoucherStatus();
                break;
            default:
                break;
        }
    }

    public void vipPackagesAgreementClick() {
        // Taps within the fast-click window are ignored, so the agreement page opens only once per
        // burst.
        if (AppUtils.isFastClick()) {
            return;
        }
        String webView = getApplication().getString(R.string.package_agreement_url);
        Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
        // Needed because the activity is started from the application context rather than from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("webView", webView);
        intent.putExtra("title", "会员协议");
        getApplication().startActivity(intent);
    }

    public void switchPayChannelEvent(int chanelType){
        switchPayChannelEvent.setValue(chanelType);
    }

    public void copyRedeem() {
        // Copies whatever redeem holds, which stays the initial empty string until a pickup code
        // has arrived.
        AppUtils.copyText(BaseApplication.getInstance(), redeem.get());
        ToastUitl.show("复制成功", 3);
    }

    /**
     * 获取vip信息
     */
    @SuppressLint("CheckResult")
    public void getVipInfo() {
        // On success the package list is saved locally before it is shown; on any error the
        // locally saved copy is shown instead, so the page still fills offline once a list has
        // been fetched.
        DataService.getInstance()
                .getVipMemberPackageInfo(1, Login.getInstance().getAccessToken())
                .compose(RxResultTransformers.handleResult())
                .subscribe(vipMemberPackageEntity -> saveAndFillVipInfo(vipMemberPackageEntity),
                        throwable -> fillInVipInfoFromLocal(throwable));
    }

    private void saveAndFillVipInfo(VipMemberPackageEntity vipMemberPackageEntity) throws Exception {
        VipPackageRecorder.saveVipPackageInfoToLocal(vipMemberPackageEntity);
        fillInVipInfo(vipMemberPackageEntity);
    }

    private void fillInVipInfoFromLocal(Throwable throwable) throws Exception {
        fillInVipInfo(VipPackageRecorder.readVipPackageInfoFromLocal());
    }

    private void fillInVipInfo(VipMemberPackageEntity vipMemberPackageEntity) {
        // A null or empty list changes nothing, and a pending purchase is not resumed in that
        // case.
        boolean isPass = moreVipUiVisible.get();
        if (vipMemberPackageEntity != null
                && vipMemberPackageEntity.getMemberPackages() != null
                && vipMemberPackageEntity.getMemberPackages().size() > 0) {
            List<VipMemberPackageEntity.MemberPackagesEntity> memberPackages = vipMemberPackageEntity.getMemberPackages();
            VipMemberPackageEntity.MemberPackagesEntity oldSelectEntity = selectedVipMemberPackageEntity;
            for (VipMemberPackageEntity.MemberPackagesEntity packageEntity : memberPackages) {
                // With the list UI on and a package already chosen, the choice survives a reload
                // by matching package type, which overrides the server default: if type 3 was
                // chosen, the reloaded type 3 gets flag 1 and every other package 0.
                if (isPass&&oldSelectEntity!=null){
                    if (oldSelectEntity.getPackageType()==packageEntity.getPackageType()){
                        openVipText.set(StringUtils.getString(R.string.vip_text_format, packageEntity.getDailyCost() + ""));
                        packageEntity.setDefaultSelected(1);
                        selectedVipMemberPackageEntity = packageEntity;
                    }else {
                        packageEntity.setDefaultSelected(0);
                    }
                }else {
                    // Otherwise the server's defaultSelected flag decides; if several packages
                    // carry 1, the last one in the list wins.
                    if(packageEntity.getDefaultSelected() == 1){
                        selectedVipMemberPackageEntity = packageEntity;
                        openVipText.set(StringUtils.getString(R.string.vip_text_format, packageEntity.getDailyCost() + ""));
                        // 获取签到优酷权益
                        if(PrefsUtil.getInstance().getBoolean("sp_hykg_switch", false)){
                            youKu.set(VideoVoucherUtil.checkSignAndVipPageShowVideoContent());
                        }
                    }
                }
            }
            // When o1's type is below 4 the plain type difference is returned, otherwise the
            // reversed one. The sorted list is the one handed to the adapter and the voucher
            // query, so its order fixes the adapter positions.
            Collections.sort(memberPackages, (o1, o2) -> {
                int o2Type = o2.getPackageType();
                int o1Type = o1.getPackageType();
                if (o1Type < 4) {
                    return o1Type - o2Type;
                } else {
                    return o2Type-o1Type;
                }
            });
            // In single mode only the selected package is sent to the view; postValue accepts a
            // call from any thread.
            if (!isPass) {
                defaultVipContent.postValue(selectedVipMemberPackageEntity);
            } else {
                VipInfoAdapter mAdapter = adapter.get();
                // The adapter now holds this sorted list, and doRetainConfigInfo later writes
                // items back by index into it.
                mAdapter.setNewInstance(memberPackages);
            }
            // The voucher query gets the same sorted list, so its indexes match the adapter
            // positions.
            requestQueryVoucher(memberPackages);

            // This is the automatic retry after login; loginSuccess tells openVipMemberPackage to
            // skip the repair-entry tap counts.
            if (hadClickOpenVip) {
                hadClickOpenVip = false;
                loginSuccess = true;
                openVipMemberPackage();
            }
        }
    }

    // 签到
    @SuppressLint("CheckResult")
    public void openVipObtainReward() {
        // Logged-out users get the pickup-code area hidden and no request is made; request errors
        // are ignored and leave the previous state.
        if (!Login.getInstance().isLogin()) {
            vipYouKuVisible.set(false);
            return;
        }
        DataService.getInstance()
                .getSignConfigInfo(1, Login.getInstance().getAccessToken())
                .compose(RxResultTransformers.handleResult())
                .subscribe(mSignInfo -> doVipReward(mSignInfo), throwable -> {
                });
    }

    private void doVipReward(SignInfo mSignInfo) {
        // The area is shown only for a non-empty code; an empty code leaves the previous
        // visibility and value as they were.
        if (mSignInfo == null) return;
        if (!TextUtils.isEmpty(mSignInfo.getPickupCode())) {
            vipYouKuVisible.set(true);
            redeem.set(mSignInfo.getPickupCode());
        }
    }

    /**
     * 立即开通
     */

    @SuppressLint("CheckResult")
    public void openVipMemberPackage() {
        // Steps run in this order: network check, tap analytics, fallback selection, agreement
        // check, then login or payment. Without network nothing else happens, not even the
        // analytics.
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return;
        }
        UMengAgent.onEvent("all_ddhyzf_click");
        SCEntryReportUtils.reportClick("所有场景点击支付总次数", "所有场景");
        UMengAgent.onEventOneKeyCount("hy_allljkt_click", "add_name", comeFrom);
        SCEntryReportUtils.reportClick("会员页面点击立即开通总次数", "会员");
        // Fills the selection from the adapter's default item when nothing is selected yet.
        getDefaultMember();
        VipMemberPackageEntity.MemberPackagesEntity memberPackagesEntity = selectedVipMemberPackageEntity;

        // loginSuccess is true only on the automatic retry after login, so that retry is not
        // counted as a tap from the repair entry.
        if (!loginSuccess && isRepairFrom()) {
            SCEntryReportUtils.reportClick("擦除笔进入权益页点击立即开通总次数", "擦除笔页面");
            UMengAgent.onEventOneKeyCount("ccball_gn_ktclick", "add_name", memberPackagesEntity == null ? "" : getVipName(memberPackagesEntity.getPackageType()));
        }

        if (!agreementSeleted) {
            ToastUitl.showShort("请先勾选同意会员协议哦~");
            return;
        }
        if (!Login.getInstance().isLogin()) {
            UMengAgent.onEventOneKeyCount("hy_pagewdlkt_click", "add_name", comeFrom);
            SCEntryReportUtils.reportClick("未登录点击立即开通", "会员");
            // Marks the purchase as pending so fillInVipInfo resumes it after LOGIN_SUCCESS
            // reloads the packages.
            hadClickOpenVip = true;
            loginWechat();

            if (isRepairFrom()) {
                SCEntryReportUtils.reportClick("擦除笔进入权益页未登录点击立即开通次数", "擦除笔页面");
                UMengAgent.onEventOneKeyCount("ccball_gn_wdlktclick", "add_name", memberPackagesEntity == null ? "" : getVipName(memberPackagesEntity.getPackageType()));
            }
        } else {
            if (!loginSuccess && isRepairFrom()) {
                SCEntryReportUtils.reportClick("擦除笔进入权益页登录状态点击立即开通次数", "擦除笔页面");
                UMengAgent.onEventOneKeyCount("ccball_gn_dlktclick", "add_name", memberPackagesEntity == null ? "" : getVipName(memberPackagesEntity.getPackageType()));
            }
            // Cleared so that the next manual tap is counted again.
            loginSuccess = false;
            UMengAgent.onEventOneKeyCount("hy_pagedlkt_click", "add_name", comeFrom);
            SCEntryReportUtils.reportClick("登录后点击立即开通", "会员");
            if (Login.getInstance().isVip()) {
                SCEntryReportUtils.reportClick("开通会员后点击立即开通", "会员");
            }
            // userInfo is assigned only in the LOGIN_SUCCESS handler and in loginWechat, and
            // payment stops here while it is null.
            if (null == memberPackagesEntity || null == userInfo) {
                return;
            }

            // A tap while an order is in flight is dropped; loading stays true until the order
            // request finishes.
            if (loading.get()) {
                return;
            }
            UMengAgent.onEvent("all_hyzf_click");
            SCEntryReportUtils.reportClick("所有场景点击支付次数", "所有入口");
            loading.set(true);

            queryValidVoucherBeforePay();


        }
    }

    /**
     * Sends the same voucher query as requestQueryVoucher; a failed query still goes on to pay,
     * just without a voucher.
     */
    @SuppressLint("CheckResult")
    public void queryValidVoucherBeforePay(){
        DataService.getInstance().requestVoucherQuery(25, Login.getInstance().getAccessToken())
                .compose(RxResultTransformers.handleResult())
                .subscribe(this::checkValidVoucher, throwable -> onVoucherQueryFailed(throwable));
    }

    // 当前套餐可用且在有效期内的代金券才随订单提交
    private void checkValidVoucher(List<RetainEntity.VoucherEntity> vouchers) {
        // Only the first voucher is considered, and every reject path still pays with a null
        // voucher id, so a voucher problem never blocks the order.
        if (vouchers == null || vouchers.size() == 0) {
            realPay(null);
            return;
        }
        RetainEntity.VoucherEntity voucherEntity = vouchers.get(0);
        if (voucherEntity == null) {
            realPay(null);
            return;
        }
        // Available packages are matched by the string of packageType minus one, for example type
        // 3 becomes "2", which "1,2" contains.
        String packageType = String.valueOf(selectedVipMemberPackageEntity.getPackageType() - 1);
        String packageTypeList = voucherEntity.getAvailablePackage();
        if (TextUtils.isEmpty(packageTypeList) || !packageTypeList.contains(packageType)) {
            realPay(null);
            return;
        }
        long startTime = TimeUtils.string2Millis(voucherEntity.getVoucherStartTime());
        long endTime = TimeUtils.string2Millis(voucherEntity.getVoucherEndTime());
        long currentTime = TimeUtils.string2Millis(voucherEntity.getServerTime());
        // The window uses server time, not the device clock; the start is inclusive and the end
        // exclusive, so a server time equal to the end time is rejected.
        if (currentTime < startTime || currentTime >= endTime) {
            realPay(null);
            return;
        }
        realPay(voucherEntity.getVoucherId());
    }

    private void onVoucherQueryFailed(Throwable throwable) throws Exception{
        realPay(null);
    }

    @SuppressLint("CheckResult")
    private void realPay(Integer voucherId){
        VipMemberPackageEntity.MemberPackagesEntity memberPackagesEntity = selectedVipMemberPackageEntity;
        // The package type is recorded before the order is sent, whatever the order's outcome.
        HomeVoucherVip.recordLastVipBusiness(memberPackagesEntity.getPackageType());
        String unionId = Login.getInstance().getSdkUnionId();
        String token = Login.getInstance().getAccessToken();
        int templateId = memberPackagesEntity.getId();
        int memberType = memberPackagesEntity.getPackageType();
        // Sends the package id as template id, its type as member type, the voucher id, or null
        // for none, and the channel PayHelper reports.
        DataService.getInstance().orderVipMemberPackageInfo(1, token, "", unionId, memberType, templateId, "", voucherId, PayHelper.getPayChannel())
                .compose(RxResultTransformers.handleResult())
                .subscribe(this::onOrderCreated, throwable -> onOrderFailed(throwable));
    }

    private void onOrderCreated(OrderVipPackageEntity orderVipPackageEntity) throws Exception {
        // loading is cleared before the payment starts, so another tap can create a new order
        // while the payment UI is open.
        loading.set(false);
        dealOpenVipPackageData(orderVipPackageEntity);
    }

    private void onOrderFailed(Throwable throwable) throws Exception {
        // The failure only clears loading and shows a toast; nothing is retried.
        loading.set(false);
        ToastUitl.showShort(StringUtils.getString(R.string.pay_failed_toast_text));
    }


    //处理定单数据
    private void dealOpenVipPackageData(OrderVipPackageEntity orderVipPackageEntity) {
        // A null order is ignored; a non-null one is kept in mOrderEntity for the status check in
        // onPayResult.
        if (orderVipPackageEntity != null) {
            mOrderEntity = orderVipPackageEntity;
            PayHelper.doPay(mOrderEntity);
        }
    }

    private void getDefaultMember() {
        // Only fills an empty selection, taking the first adapter item flagged 1. In single mode
        // the adapter is never filled here, so the selection can stay null.
        if (selectedVipMemberPackageEntity == null) {
            List<VipMemberPackageEntity.MemberPackagesEntity> datas = adapter.get().getData();
            if (datas != null && datas.size() > 0) {
                for (VipMemberPackageEntity.MemberPackagesEntity entity : datas) {
                    if (entity.getDefaultSelected() == 1) {
                        selectedVipMemberPackageEntity = entity;
                        break;
                    }
                }
            }
        }
    }


    /**
     * Only code 0 counts as success; any other code is ignored without a message.
     */
    @SuppressLint("CheckResult")
    public void onPayResult(int resultCode) {

        if (resultCode == 0) {
            if (mOrderEntity != null) {
                queryOrderMsg();
            } else {
                ToastUitl.showShort("出现错误");
            }
        }
    }

    @SuppressLint("CheckResult")
    private void queryOrderMsg() {
        // The order number is turned into a string by concatenation before it is sent.
        DataService.getInstance().queryOrderStatus(1, Login.getInstance().getAccessToken(), mOrderEntity.getOrderNo() + "")
                .compose(RxResultTransformers.handleResult())
                .subscribe(queryOrderEntity -> handleQueryOrderResult(queryOrderEntity), throwable -> ToastUitl.showShort("出现错误"));

    }

    private void handleQueryOrderResult(QueryOrderEntity queryOrderEntity) throws Exception {
        // Status 1 is the only one treated as paid; any other status or a null result shows the
        // error toast.
        if (queryOrderEntity == null || queryOrderEntity.getStatus() != 1) {
            ToastUitl.showShort("出现错误");
        } else {
            // 刷新用户信息
            refreshUserInfo(false);
        }
    }

    /**
     * With app_init true, as at startup, only the login state is updated. With false, after
     * payment, VIP_INFO_REFRESH is posted, which this class itself receives to report the sale and
     * show the success toast.
     */
    @SuppressLint("CheckResult")
    private void refreshUserInfo(boolean app_init) {
        DataService.getInstance().queryUserInfo(1, Login.getInstance().getAccessToken())
                .compose(RxResultTransformers.handleResult())
                .subscribe(userInfoEntity -> {
                    if (userInfoEntity != null) {
                        Login.getInstance().notifyLogin(userInfoEntity, Login.getInstance().getAccessToken());
                        if (!app_init) {
                            EventBus.getDefault().post(new MessageEvent("VIP_INFO_REFRESH"));
                            SCEntryReportUtils.reportClick("会员成交总次数", "会员页面");
                        }
                    } else ToastUitl.showShort("出现错误");
                }, throwable -> ToastUitl.showShort("出现错误"));

    }

    /**
     * Errors are ignored, so the discount labels keep their previous values.
     */
    @SuppressLint("CheckResult")
    private void requestQueryVoucher(List<VipMemberPackageEntity.MemberPackagesEntity> memberPackagesEntities) {
        DataService.getInstance()
                .requestVoucherQuery(25, Login.getInstance().getAccessToken())
                .compose(RxResultTransformers.handleResult())
                .subscribe(voucherEntities -> onVoucherQueried(memberPackagesEntities, voucherEntities), throwable -> {

                });
    }

    /**
     * The raw lists are passed on in swapped order, vouchers first, to doRetainConfigInfo.
     */
    private void onVoucherQueried(List memberPackageEntities, List voucherEntities) throws Exception {
        doRetainConfigInfo(voucherEntities, memberPackageEntities);
    }

    private void resetVoucherStatus() {
        // Single mode only hides the label; list mode empties every item's discount text and
        // writes each one back at its own position.
        if (!moreVipUiVisible.get()) {
            overPriceVisible.set(false);
        } else {
            List<VipMemberPackageEntity.MemberPackagesEntity> datas = adapter.get().getData();
            if (datas != null && datas.size() != 0) {
                for (int i = 0; i < datas.size(); i++) {
                    VipMemberPackageEntity.MemberPackagesEntity entity = datas.get(i);
                    entity.setOverPrice("");
                    adapter.get().setData(i, entity);
                }
            }
        }
    }

    /**
     * Index i in packageEntities is used as the adapter position, which holds because both come
     * from the same sorted list. Three cases: no voucher clears all discounts, a voucher outside
     * its window clears them too, and a voucher inside its window prices each matching package.
     */
    private void doRetainConfigInfo(List<RetainEntity.VoucherEntity> vouchers, List<VipMemberPackageEntity.MemberPackagesEntity> packageEntities) {
        boolean isVipMore = moreVipUiVisible.get();
        if (vouchers == null || vouchers.size() == 0) {
            if(isVipMore){
                for (int i = 0; i < packageEntities.size(); i++) {
                    VipMemberPackageEntity.MemberPackagesEntity entity = packageEntities.get(i);
                    entity.setOverPrice("");
                    adapter.get().setData(i, entity);
                }
            }else{
                overPriceVisible.set(false);
            }
            return;
        }
        RetainEntity.VoucherEntity voucherEntity = vouchers.get(0);
        // 过期了，不处理，不显示
        long startTime = TimeUtils.string2Millis(voucherEntity.getVoucherStartTime());
        long endTime = TimeUtils.string2Millis(voucherEntity.getVoucherEndTime());
        long currentTime = TimeUtils.string2Millis(voucherEntity.getServerTime());
        if (currentTime>=startTime&&currentTime<endTime){
            String packageTypeList = voucherEntity.getAvailablePackage();
            int voucherDiscount = voucherEntity.getVoucherDiscount();
            for (int i = 0; i < packageEntities.size(); i++) {
                VipMemberPackageEntity.MemberPackagesEntity entity = packageEntities.get(i);
                // 可用套餐列表中以 packageType - 1 表示
                String packageType = String.valueOf(entity.getPackageType() - 1);
                if (isVipMore) {
                    if (packageTypeList.contains(packageType)) {
                        // Type 1 subtracts a fixed amount given in hundredths: a discount of 500
                        // is 5, so a price of 30.00 shows 25.00. Division by 100 always ends, so
                        // the divide without a scale cannot throw.
                        if (voucherEntity.getVoucherType() == 1) {
                            BigDecimal disPrice = new BigDecimal(voucherDiscount).divide(new BigDecimal(100));
                            BigDecimal vipPrice = entity.getPrice().subtract(disPrice);
                            BigDecimal lastPrice = vipPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
                            entity.setOverPrice(StringUtils.getString(R.string.over_price, lastPrice.toString()));
                        } else { // 属于折扣的价格
                            // Other types multiply by a rate in hundredths: 80 becomes 0.8, so
                            // 30.00 shows 24. toPlainString keeps a stripped 30.00 × 1 printed as
                            // 30 and not 3E+1.
                            BigDecimal disPrice = new BigDecimal(voucherDiscount).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                            BigDecimal vipPrice = entity.getPrice().multiply(disPrice).stripTrailingZeros();
                            entity.setOverPrice(StringUtils.getString(R.string.over_price, vipPrice.toPlainString()));
                        }
                    } else {
                        entity.setOverPrice(""); // 不在活动范围，则置空
                    }
                    adapter.get().setData(i, entity);
                }else {
                    // Single mode prices only the default package and copies its text into
                    // overPriceText; other packages keep whatever discount text they had.
                    if(entity.getDefaultSelected() == 1){
                        if (packageTypeList.contains(packageType)) {
                            if(voucherEntity.getVoucherType() == 1){
                                BigDecimal disPrice = new BigDecimal(voucherDiscount).divide(new BigDecimal(100));
                                BigDecimal vipPrice = entity.getPrice().subtract(disPrice);
                                BigDecimal lastPrice = vipPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
                                entity.setOverPrice(StringUtils.getString(R.string.over_price, lastPrice.toString()));
                            }else{
                                BigDecimal disPrice = new BigDecimal(voucherDiscount).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                                BigDecimal vipPrice = entity.getPrice().multiply(disPrice).stripTrailingZeros();
                                entity.setOverPrice(StringUtils.getString(R.string.over_price, vipPrice.toPlainString()));
                            }
                            overPriceText.set(entity.getOverPrice());
                            overPriceVisible.set(true);

                        } else {
                            entity.setOverPrice(""); // 不在活动范围，则置空
                            overPriceVisible.set(false);
                        }
                    }
                }
            }
        }else{
            // Outside the window the discounts are cleared the same way as when there is no
            // voucher.
            if(isVipMore){
                for (int i = 0; i < packageEntities.size(); i++) {
                    VipMemberPackageEntity.MemberPackagesEntity entity = packageEntities.get(i);
                    entity.setOverPrice(""); // 有效期之外，不显示
                    adapter.get().setData(i, entity);
                }
            }else {
                overPriceVisible.set(false);
            }
        }
    }
    /**
     * 隐私政策
     */
    public void privateClick() {
        if (AppUtils.isFastClick()) {
            return;
        }

        // A non-empty URL saved in preferences overrides the bundled resource URL.
        String url = PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_PRIVACY_URL");

        if (TextUtils.isEmpty(url)) {
            url = getApplication().getString(R.string.clean_user_yinshi_url);
        }

        String title = "隐私政策";

        Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("webView", url);
        intent.putExtra("title", title);
        getApplication().startActivity(intent);
    }


    /**
     * 更换登录状态
     */
    public void refreshUIdata() {
        // Logged-out users see the placeholder name, no avatar and the not-opened text. A
        // vipStatus other than 0 or 1 leaves the subtitle unchanged.
        UserInfoEntity userInfoEntity = Login.getInstance().getAppUserInfo();
        if (userInfoEntity != null) {
            headUrl.setValue(userInfoEntity.getProfilePhoto());
            vip_name.set(userInfoEntity.getNickname());
            if (userInfoEntity.getVipStatus() == 0) {
                content.set("尚未开通会员");
            } else if (userInfoEntity.getVipStatus() == 1) {
                content.set("会员将于" + userInfoEntity.getVipExpireTime() + "到期");
            }
        } else {
            vip_name.set("未登录");
            headUrl.setValue(null);
            content.set("尚未开通会员");
        }
    }

    /**
     * Cancels a pending purchase, so a later login no longer starts payment on its own.
     */
    public void resetPayStatus() {
        hadClickOpenVip = false;
    }

    /**
     * 登录
     */
    public void loginWechat() {
        // The trigger count is always reported; the page-login count only when the login did not
        // come from the open button.
        UMengAgent.onEventOneKeyCount("cf_alldl_click", "add_name", "会员权益页");
        SCEntryReportUtils.reportClick("触发登录总次数", "会员页面");
        if (!hadClickOpenVip) {
            UMengAgent.onEventOneKeyCount("hy_pagedl_click", "add_name", comeFrom);
            SCEntryReportUtils.reportClick("会员页面点击登陆", "会员");
        }
        // An existing session refreshes userInfo and returns without a login request; this is the
        // only place besides LOGIN_SUCCESS that sets userInfo.
        userInfo = Login.getInstance().getAppUserInfo();
        if (null != userInfo) {
            return;
        }
        IWXAPI api = WXAPIFactory
                .createWXAPI(getApplication(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // If the app is missing, a toast is shown and the method returns, while a hadClickOpenVip
        // flag set by the caller stays set.
        if (!api.isWXAppInstalled()) {
            ToastUitl.show(
                    AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx),
                    3);
            return;
        }
        isClickWeChatLogin = true;
        // 发送授权登录请求
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks for user info, and the state value goes with the request.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_ttzf";
        // 向微信发送请求
        api.sendReq(req);
    }

    /**
     * 点击选择内容
     */
    public void selectedVipInfo(VipMemberPackageEntity.MemberPackagesEntity packageEntity) {
        // All packages are unflagged, the chosen one is flagged, the button text is updated and
        // the list is redrawn; then vouchers are queried again so the discount label follows the
        // new selection.
        UMengAgent.onEventOneKeyCount("hy_pagejg_click", "add_name", comeFrom);
        SCEntryReportUtils.reportClick("会员页面点击价格", "会员");
        List<VipMemberPackageEntity.MemberPackagesEntity> lst = adapter.get().getData();
        if (lst.size() > 0) {
            for (int i = 0; i < lst.size(); i++) {
                lst.get(i).setDefaultSelected(0);
            }
        }
        // 获取签到优酷权益
        if(PrefsUtil.getInstance().getBoolean("sp_hykg_switch", false)){
            youKu.set(VideoVoucherUtil.checkSignAndVipPageShowVideoContent());
        }
        packageEntity.setDefaultSelected(1);
        openVipText.set(StringUtils.getString(R.string.vip_text_format, packageEntity.getDailyCost() + ""));
        selectedVipMemberPackageEntity = packageEntity;
        VipInfoAdapter mAdapter = adapter.get();
        mAdapter.notifyDataSetChanged();
        requestQueryVoucher(mAdapter.getData());
    }

    public String getVipName(int packageType) {
        // Maps package types 1 to 4 to display names used in analytics; any other type gives an
        // empty string.
        switch (packageType) {
            case 1:
                return "月套餐";
            case 2:
                return "季套餐";
            case 3:
                return "年套餐";
            case 4:
                return "周套餐";
            default:
                return "";
        }
    }

    public void insertFeedBack() {
        startActivity(FeedBackActivity.class);
    }

    public void insertPerson() {
        // Without a session the profile screen is not opened and a login starts instead.
        if (Login.getInstance().isLogin()) {
            startActivity(PersonActivity.class);
        } else {
            loginWechat();
        }
    }


    public boolean isRepairFrom() {
        // True only when comeFrom equals this exact entry label.
        return !TextUtils.isEmpty(comeFrom) && TextUtils.equals(comeFrom, "消除笔变现前弹窗");
    }
}
