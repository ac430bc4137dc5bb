/*
 * Drives the pay-for-membership flow of a feature screen: WeChat login when needed, choosing a
 * package and a voucher, placing the order, confirming the payment and offering a retain view
 * after a failed payment. init registers the helper on EventBus and destroy unregisters it.
 * Between those calls, openVipBusiness starts the flow, and MessageEvent broadcasts (login success
 * or failure, WeChat pay result) resume it only while canReceiveMessageEvent is true. Data moves
 * from the package request to realPay, then to a voucher check and executePayAction, whose order
 * goes to PayHelper; a pay result leads to an order status query and a user info refresh. Fields
 * such as payMemberInfo, mRetainEntity, usedVoucher and requestedRetain carry state between these
 * asynchronous steps, and results reach the host through OnFeatureVipCallback.
 */
package com.elvitec.picture.home.mypage.myvip.feature;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.cyranor.entity.RetainEntity;
import app.network.rx.result.RxResultTransformers;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.home.HomeVoucherVip;
import com.elvitec.picture.home.mypage.myvip.OrderVipPackageEntity;
import com.elvitec.picture.home.mypage.myvip.QueryOrderEntity;
import com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity;
import com.elvitec.picture.home.mypage.myvip.alipay.PayHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能页面的开通会员流程处理
 */
public final class FeatureVipBusinessHelper {

    /**
     * Log tag, used only when the voucher dates in checkVoucherEntity fail to parse.
     */
    private static final String TAG = FeatureVipBusinessHelper.class.getSimpleName();

    /** 各套餐对应的天数（周、月、季、年） */
    private final int[] dayArray = new int[]{
            7,
            30,
            90,
            365
    };

    /**
     * Host hooks for each stage of the flow; every method has an empty default, so a host
     * overrides only the stages it shows.
     */
    public interface OnFeatureVipCallback {
        /**
         * 有会员身份的业务处理
         */
        default void hadVipBusiness() {
        }

        /***
         * 没有登录进行支付
         */
        default void vipPayWithLogin() {
        }

        /**
         * 正在进行支付业务的处理
         */
        default void doingPayBusiness() {
        }

        /**
         * 获取套餐信息集合
         * @param entity
         */
        default void getVipInfoList(VipMemberPackageEntity entity) {
        }

        /**
         * 获取默认选中的套餐信息
         * @param memberPackage
         */
        default void getDefaultVipInfo(VipMemberPackageEntity.MemberPackagesEntity memberPackage, String descText) {
        }

        /**
         * 加载挽留信息
         */
        default void loadRetainConfigInfo(@NonNull RetainEntity entity) {
        }

        /**
         * 获取漫画抠图详情页的挽留信息
         * @param entity
         */
        default void loadRetainConfigForCartoonDetail(RetainEntity entity) {
        }

        /**
         * 放弃支付
         */
        default void giveUpPay() {
        }

        /**
         * 挽留视图是否已经展示
         */
        default boolean cartoonDetailRetainShowed() {
            // With the default false, doRetainAfterPayFailed for feature type 3 falls through to
            // the retain switch instead of calling giveUpPay.
            return false;
        }

        /**
         * 支付成功
         */
        default void vipPaySucceed() {
        }
    }

    // 宿主的生命周期对象
    private LifecycleOwner owner;

    // 功能类型
    private @FeatureType int featureType;

    /**
     * Package being paid for, set by setupMemberPackageInfo or by handleDefaultVipMemberInfo; when
     * it is null, openVipBusiness fetches packages before paying.
     */
    private VipMemberPackageEntity.MemberPackagesEntity payMemberInfo;

    // 本次支付的订单数据对象
    private OrderVipPackageEntity vipOrderEntity;

    // 用户点击登陆的时候，应该不接收消息事件广播
    private boolean canReceiveMessageEvent;

    // 是否进行了登陆，登陆成功后进行支付操作
    private boolean notLoginWithPay;

    /**
     * Latest retain data; realPay looks in it for a usable voucher first, and setupRetainTimeout
     * expires its first voucher.
     */
    private RetainEntity mRetainEntity;

    // 功能对应的接口方法回调 （挽留视图使用的回调）
    private OnFeatureVipCallback callback;

    // 是否是点击微信登陆，用于友盟统计
    private boolean isClickWeChatLogin;

    // 本次支付是否使用了优惠券
    private boolean usedVoucher;

    // 是否请求过挽留数据
    private boolean requestedRetain;

    // 最后一个有效的优惠券信息
    private RetainEntity.VoucherEntity lastVoucherEntity;


    /**
     * 功能初始化
     * @param owner
     * @param featureType          功能类型（@see {@link FeatureType}）
     * @param callback 功能业务处理点的操作对象
     */
    public void init(LifecycleOwner owner, @FeatureType int featureType, OnFeatureVipCallback callback) {
        // owner scopes every network subscription through AutoDispose, so the requests are
        // disposed with the host's lifecycle.
        this.owner = owner;
        this.featureType = featureType;
        this.callback = callback;

        // Registration makes onReceiverEventMessage live; it must be paired with destroy, which
        // unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * 释放内存&取消注册
     */
    public void destroy() {
        // Clearing owner makes the owner-guarded requests return early after destroy.
        owner = null;
        callback = null;
        canReceiveMessageEvent = false;
        // After unregistering, no login or pay-result events reach this helper.
        EventBus.getDefault().unregister(this);
    }

    /** 进行VIP的支付业务 */
    public void openVipBusiness() {
        // UM 开通会员
        UMengAgent.onEvent("all_ddhyzf_click");

        // 检测网络
        if (!NetworkUtils.isConnected()) {
            // With no network the flow stops here, before any state flag is changed.
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.fresh_no_net), 3);
            return;
        }

        // Events are accepted from here on, so the login or pay result this call triggers can
        // resume the flow.
        canReceiveMessageEvent = true;
        // A user who is not logged in is sent to WeChat login; payment continues later from the
        // LOGIN_SUCCESS event, not in this call.
        if (!Login.getInstance().isLogin()) {
            Logger.exi(Logger.ljl, "FeatureVipBusinessHelper-openVipBusiness-94 callback-", callback == null?true:false);
            // 微信访问对象的构造
            IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");

            // Without the WeChat app neither login nor the flags below are set, so a later
            // LOGIN_SUCCESS does not continue the payment.
            if (!api.isWXAppInstalled()) {
                ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
                return;
            }

            // 统计
            if (featureType == 3) {
                // Login-trigger statistics are reported only for feature types 3, 0 and 1; other
                // types skip them.
                UMengAgent.onEventOneKeyCount("cf_alldl_click", "add_name", "漫画详情页");
                SCEntryReportUtils.reportClick("触发登录总次数", "漫画详情页");
            } else if (featureType == 0 || featureType == 1) {
                UMengAgent.onEventOneKeyCount("cf_alldl_click", "add_name", "擦除笔");
                SCEntryReportUtils.reportClick("触发登录总次数", "擦除笔");
            }

            // 微信登陆的实现
            SendAuth.Req req = new SendAuth.Req();
            // scope asks WeChat for user info authorisation; the state string travels back with
            // the login response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_ttzf";
            api.sendReq(req);

            // notLoginWithPay tells the LOGIN_SUCCESS handler to go on to payment, and
            // isClickWeChatLogin lets it report login-success statistics once.
            notLoginWithPay = true;
            isClickWeChatLogin = true;

            // The host is told that a login stands between the click and the payment.
            if (callback != null) {
                callback.vipPayWithLogin();
            }
            return;
        }

        // The logged-in path needs owner for its request; after destroy it silently does nothing.
        Logger.exi(Logger.ljl, "FeatureVipBusinessHelper-openVipBusiness-94- owner", owner == null ? true : false);

        if (owner == null) {
            return;
        }

        // 用户已经进行登陆，进行支付操作
        UMengAgent.onEvent("all_hyzf_click");

        // With no package chosen yet, the package list is fetched and the default package is paid
        // for; request errors are dropped, so nothing happens on failure.
        if (payMemberInfo == null) {
            // 获取套餐信息
            DataService.getInstance().getVipMemberPackageInfo(1, Login.getInstance().getAccessToken())
                    .compose(RxResultTransformers.handleResult())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                    .subscribe(this::handleMemberPackagesThenPay, e -> {});
        } else {
            // A package already set by the host or an earlier response is paid for directly.
            realPay(payMemberInfo);
        }
    }

    /**
     * 从挽留属性结构体中，检测是否有支持当前套餐的优惠券，并从中选取一个未过期的优惠券进行此次支付
     * @param entity
     */
    private RetainEntity.VoucherEntity checkVoucherEntity(RetainEntity entity){
        // Returns the first voucher in entity only if it fits the current package and is inside
        // its validity window; otherwise it returns null.
        if (payMemberInfo == null || entity == null) {
            return null;
        }

        // Package types run from 1 to 4 and the voucher's package codes from 0 to 3, so one is
        // subtracted; for example, type 3 becomes "2", which matches an availablePackage of "0,2".
        int currentPackageType = payMemberInfo.getPackageType();
        // 0：月包  1：季包  2：年包  3：周包
        String packageType = String.valueOf(currentPackageType - 1);

        RetainEntity.ConfigInfo retain = entity.getRetain();
        if (retain == null) {
            return null;
        }
        // A voucher with no listed packages, or one that lacks the current code, is not applied.
        String availablePackage = retain.getAvailablePackage();
        if (TextUtils.isEmpty(availablePackage) || !availablePackage.contains(packageType)) {
            return null;
        }
        // An empty voucher list means there is nothing to apply, even if the retain config allows
        // the package.
        List<RetainEntity.VoucherEntity> voucherList = entity.getVoucherList();
        if (voucherList == null || voucherList.size() == 0) {
            return null;
        }


        // 只使用返回的第一张优惠券
        RetainEntity.VoucherEntity voucherEntity = voucherList.get(0);

        // The dates come as strings; if they do not parse, the exception is caught and the method
        // falls through to return null.
        try {

            // 判断券是否在有效期，设置该券所对应的当前的套餐信息
            long startTime = TimeUtils.string2Millis(voucherEntity.getVoucherStartTime());
            long endTime = TimeUtils.string2Millis(voucherEntity.getVoucherEndTime());
            long currentTime = TimeUtils.string2Millis(voucherEntity.getServerTime());

            // The window includes the start time and excludes the end time, and it is judged by
            // the server time carried in the voucher, not by the device clock.
            if (currentTime >= startTime && currentTime < endTime) {
                // As a side effect, the retain config is stamped with the package type and price
                // the voucher will apply to, for the host's retain view.
                retain.setVipPackageType((payMemberInfo.getPackageType()));
                retain.setCurrentPrice(payMemberInfo.getPrice());

                return voucherEntity;
            }

        } catch (Exception e) {
            // Parsing errors are logged only; the payment then goes ahead without this voucher.
            Log.e(TAG, "realPay: voucherId parse failed.");
        }
        return null;
    }

    /**
     * 设置支付的套餐信息
     * @param entity
     */
    public void setupMemberPackageInfo(VipMemberPackageEntity.MemberPackagesEntity entity) {
        // Setting the package makes the next openVipBusiness pay for it directly, without fetching
        // the package list.
        this.payMemberInfo = entity;
    }

    /**
     * 设置接收事件广播
     * @param res
     */
    public void setupCanReceiveMessageEvent(boolean res) {
        // Lets the host turn event handling on or off, for example to ignore broadcasts that do
        // not belong to this flow.
        canReceiveMessageEvent = res;
    }

    /**
     * 接收事件广播
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventMessage(MessageEvent event) {
        // Events without a message, and all events while handling is off, are ignored.
        if (event == null || TextUtils.isEmpty(event.getMessage())) {
            return;
        }

        if (!canReceiveMessageEvent) {
            return;
        }

        // Any other message, including the VIP_INFO_REFRESH this class posts itself, matches no
        // case and is ignored.
        switch (event.getMessage()) {
            // 微信登陆成功
            case "LOGIN_SUCCESS": {
                // 微信登陆成功的友盟统计
                if (isClickWeChatLogin) {
                    // Cleared first so the success statistics are reported only once for each
                    // login this helper started.
                    isClickWeChatLogin = false;
                    if (featureType == 3) {
                        UMengAgent.onEventOneKeyCount("dl_allcg_click", "add_name", "漫画详情页");
                        SCEntryReportUtils.reportClick("登录成功总次数", "漫画详情页");
                    } else if (featureType == 0 || featureType == 1) {
                        UMengAgent.onEventOneKeyCount("dl_allcg_click", "add_name", "擦除笔");
                        SCEntryReportUtils.reportClick("登录成功总次数", "擦除笔");
                    }
                }

                // 登陆成功
                if (Login.getInstance().isVip()) {
                    // 有VIP
                    if (featureType == 5) {
                        // Feature type 5 continues to payment even for a VIP, but only if the
                        // login was started from openVipBusiness.
                        if (notLoginWithPay) {
                            requestVipInfo(true);
                        }
                    } else {
                        // For the other feature types, a user who is already VIP skips payment and
                        // the host handles the VIP case.
                        if (callback != null) {
                            callback.hadVipBusiness();
                        }
                    }
                } else {
                    // 没有VIP
                    if (notLoginWithPay) {
                        requestVipInfo(true);
                    }
                }

                // Reset on every success, so a later login from elsewhere does not start a
                // payment.
                notLoginWithPay = false;
                break;
            }
            // 微信登陆失败
            case "WX_LOGIN_FAILED": {
                // A failed login cancels the pending payment without notifying the host.
                notLoginWithPay = false;
                break;
            }

            // 微信支付结果
            case "WX_PAY_RESULT": {
                // The label source id carries the pay result code.
                onPayResultByWX(event.getLabelSourceId());
                break;
            }
        }
    }

    /**
     * 微信支付回调
     * @param errorCode
     */
    private void onPayResultByWX(int errorCode) {
        // Code 0 confirms the order with the server, -2 starts the retain flow except for feature
        // type 5, and any other code is ignored.
        switch (errorCode) {
            case 0:
                // 支付成功，查询订单状态
                queryOrderMsg();
                break;

            case -2: {
                if (featureType != 5) {
                    doRetainAfterPayFailed();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 支付失败后，展示挽留视图
     */
    public void doRetainAfterPayFailed() {
        // Feature type 3 shows the retain view at most once: if the detail page already showed it,
        // the payment is given up; otherwise the retain view appears only when the switch allows
        // it.
        if (featureType == 3) {
            // 漫画抠图时，先判断详情页的挽留是否出现过，
            // 出现过，放弃支付，不在出现
            // 没有出现过， 检测开关，有则出现

            if (callback != null && callback.cartoonDetailRetainShowed()) {
                // Only the host's own check decides this; a null callback goes to the switch
                // branch.
                callback.giveUpPay();
            } else {
                // The switch defaults to true when nothing is stored, so the retain view is
                // requested unless it has been turned off.
                boolean flag = PrefsUtil.getInstance().getBoolean("zfsb_wl_switch", true);
                if (flag) {
                    // 执行挽留视图的逻辑
                    requestRetainConfigInfo(true);
                }
            }
        } else {
            // 当前支付没有使用优惠券，显示挽留视图
            if (!usedVoucher) {
                // A payment without a voucher always asks for retain data, and marks the retain
                // request as done so a later voucher payment failure is treated as a second
                // refusal.
                requestedRetain = true;
                requestRetainConfigInfo(false);
                return;
            }

            // 如果已经请求过一次挽留
            if (requestedRetain) {
                // requestedRetain is only ever set to true in this class, so once any retain view
                // has been requested, a failed voucher payment gives up at once.
                if (callback != null) {
                    callback.giveUpPay();
                }
                return;
            } else {
                // The first failure of a payment that used a voucher offers the retain view again,
                // but only if that voucher is still valid.
                requestedRetain = true;
                showAgainRetainView();
            }
        }
    }

    /**
     * 显示重新请求的挽留视图
     */
    private void showAgainRetainView() {
        // lastVoucherEntity is set only when checkValidVoucher accepts a server voucher; without
        // one no retain view is shown.
        if (lastVoucherEntity == null) {
            return;
        }

        // 在优惠券的有效期内，展示出来，不在优惠券的有效期内，不展示
        long startTime = TimeUtils.string2Millis(lastVoucherEntity.getVoucherStartTime());
        long endTime = TimeUtils.string2Millis(lastVoucherEntity.getVoucherEndTime());
        long currentTime = TimeUtils.string2Millis(lastVoucherEntity.getServerTime());
        // Uses the same window as checkVoucherEntity: start included, end excluded, judged by
        // server time.
        if (currentTime >= startTime && currentTime < endTime) {
            // 再次请求挽留数据
            requestRetainConfigInfo(false);
        }
    }

    /**
     * 查询本次支付订单的状态
     */
    private void queryOrderMsg() {
        // The status query needs the order that dealOpenVipPackageData stored; if none exists,
        // only an error toast is shown.
        if (owner == null) {
            return;
        }

        if (vipOrderEntity == null) {
            ToastUitl.showShort("出现错误");
            return;
        }

        String token = Login.getInstance().getAccessToken();
        // The order number is turned into a string by appending an empty string; request errors
        // only show a toast.
        DataService.getInstance().queryOrderStatus(1, token, vipOrderEntity.getOrderNo() + "")
                .compose(RxResultTransformers.handleResult())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(this::onQueryOrderResult, e -> ToastUitl.showShort("出现错误"));
    }

    /**
     * 获取订单数据的请求状态
     * @param data
     * @throws Exception
     */
    private void onQueryOrderResult(QueryOrderEntity data) throws Exception {

        // Only status 1 counts as paid; any other status or a null result shows the error toast
        // and refreshes nothing.
        if (data != null && data.getStatus() == 1) {
            refreshUserInfo();

            // 支付成功的友盟统计
            reportUM_paySuccess();
        } else {
            ToastUitl.showShort("出现错误");
        }
    }

    /**
     * 支付成功后，刷新用户信息
     */
    private void refreshUserInfo() {
        // Reloads the user so that the new VIP status is stored through Login before the host is
        // told that payment succeeded.
        String accessToken = Login.getInstance().getAccessToken();
        DataService.getInstance().queryUserInfo(1, accessToken)
                .compose(RxResultTransformers.handleResult())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(this::onUserInfoLoaded, e -> ToastUitl.showShort("出现错误"));
    }

    /**
     * 刷新用户信息的回调
     * @param userInfo
     * @throws Exception
     */
    private void onUserInfoLoaded(UserInfoEntity userInfo) throws Exception {
        if (userInfo != null) {
            // The user info is stored with the existing token, which updates the login state
            // app-wide.
            Login.getInstance().notifyLogin(userInfo, Login.getInstance().getAccessToken());
            // Other screens listening on EventBus refresh their VIP info; this helper's own
            // handler has no case for this message.
            EventBus.getDefault().post(new MessageEvent("VIP_INFO_REFRESH"));

            if (callback != null) {
                callback.vipPaySucceed();
            }
        } else {
            ToastUitl.showShort("出现错误");
        }
    }

    /**
     * 上报支付成功的友盟统计（按功能名称）
     */
    private void reportUM_paySuccess() {
        // Maps feature types 0 to 3 to a page name for the statistics; any other type, such as 5,
        // is reported as an unknown page.
        String functionName;
        switch (featureType) {
            case 1:
                functionName = "消除笔变现前弹窗";
                break;
            case 0:
                functionName = "消除笔独立页面";
                break;
            case 2:
                functionName = "首页漫画脸弹窗";
                break;
            case 3:
                functionName = "漫画脸支付详情页";
                break;
            default:
                functionName = "未知功能页面";
        }

        UMengAgent.onEventOneKeyCount("hyrk_cj_cs", "add_name", functionName);
    }

    /**
     * 进行真正的支付
     * @param vipPackage  套餐信息
     */
    private void realPay(VipMemberPackageEntity.MemberPackagesEntity vipPackage) {

        // 先查看是否有优惠券
        RetainEntity.VoucherEntity voucherEntity = checkVoucherEntity(mRetainEntity);
        // A valid voucher from the retain data takes priority; only when there is none is the
        // server asked for one.
        if (voucherEntity != null ) {
            executePayAction(vipPackage, voucherEntity.getVoucherId());
        } else {
            // Without a retain voucher, payment waits for the server voucher query, which pays
            // with or without a voucher.
            queryValidVoucher();
        }
    }

    /**
     * 处理服务器数据之后进行支付操作
     * @param entity
     * @throws Exception
     */
    private void handleMemberPackagesThenPay(VipMemberPackageEntity entity) throws Exception {

        // Passing false selects the default package and notifies the host without calling
        // openVipBusiness again, which would re-enter this flow.
        handleDefaultVipMemberInfo(entity, false);

        // If no package in the response is marked as the default, payMemberInfo keeps its earlier
        // value.
        realPay(payMemberInfo);
    }

    /**
     * 在触发支付之前，查找有没有符合当前订单的有效优惠券(仅仅在触发支付状态时进行请求)
     * 当能查找到有效优惠券，直接传递一个voucherId进行支付
     * 当查找不到有效优惠券，不传递优惠券，进行支付操作
     */
    public void queryValidVoucher() {
        // Both outcomes end in executePayAction: a result goes through checkValidVoucher, and an
        // error goes to fallbackToPayWithoutVoucher.
        String token = Login.getInstance().getAccessToken();
        DataService.getInstance().requestVoucherQuery(25, token)
                .compose(RxResultTransformers.handleResult())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(this::checkValidVoucher, e -> fallbackToPayWithoutVoucher(e));
    }

    /**
     * 判断优惠券的有效性
     * @param list
     */
    private void checkValidVoucher(List<RetainEntity.VoucherEntity> list) {

        // The local copy shadows the field, so every branch below pays for the same package.
        VipMemberPackageEntity.MemberPackagesEntity payMemberInfo = this.payMemberInfo;
        // 没有优惠券时，不使用优惠券进行支付
        if (list == null || list.size() == 0) {
            // Each rejection path below still pays, only without a voucher.
            executePayAction(payMemberInfo, null);
            return;
        }
        RetainEntity.VoucherEntity voucherEntity = list.get(0);

        if (voucherEntity == null) {
            executePayAction(payMemberInfo, null);
            return;
        }
        // 判断优惠券是否存在与当前用户的套餐系列，不存在，不进行当前抵扣，如果存在， 进行抵扣操作
        int currentPackageType = payMemberInfo.getPackageType();
        // 0：月包  1：季包  2：年包  3：周包
        String packageType = String.valueOf(currentPackageType - 1);
        // The same subtract-one match as checkVoucherEntity, this time against the voucher's own
        // package list rather than the retain config.
        String availablePackage = voucherEntity.getAvailablePackage();
        if (TextUtils.isEmpty(availablePackage) || !availablePackage.contains(packageType)) {
            executePayAction(payMemberInfo, null);
            return;
        }

        // 判断券是否在有效期
        long startTime = TimeUtils.string2Millis(voucherEntity.getVoucherStartTime());
        long endTime = TimeUtils.string2Millis(voucherEntity.getVoucherEndTime());
        long currentTime = TimeUtils.string2Millis(voucherEntity.getServerTime());

        // Unlike the retain check, a server time exactly equal to the start time is rejected here.
        if (currentTime <= startTime || currentTime >= endTime) {
            executePayAction(payMemberInfo, null);
            return;
        }

        // Remembered so that showAgainRetainView can check this voucher again after a failed
        // payment.
        lastVoucherEntity = voucherEntity;

        // 当前的优惠券符合当前订单， 使用优惠券触发支付
        executePayAction(payMemberInfo, voucherEntity.getVoucherId());
    }

    /**
     * 当查询优惠券发生异常时，不使用优惠券进行支付
     * @param t
     * @throws Exception
     */
    private void fallbackToPayWithoutVoucher(Throwable t) throws Exception {
        // Query errors are not shown to the user; the payment goes ahead at full price.
        executePayAction(payMemberInfo, null);
    }

    /**
     * 真正触发支付
     * @param info
     * @param voucherId
     */
    private void executePayAction(VipMemberPackageEntity.MemberPackagesEntity info, Integer voucherId) {
        // The order is placed for info's package type and id; the empty strings and the pay
        // channel from PayHelper are sent as they are.
        String accessToken = Login.getInstance().getAccessToken();
        String sdkUnionId = Login.getInstance().getSdkUnionId();
        int packageType = info.getPackageType();
        int packageId = info.getId();

        // Recorded before the order request so that a later pay failure can tell whether a voucher
        // was used.
        usedVoucher = voucherId != null;

        // 记录当前的支付类型
        HomeVoucherVip.recordLastVipBusiness(info.getPackageType());
        // An order failure shows the pay-failed toast, and the usedVoucher value set above stays
        // in place.
        DataService.getInstance().orderVipMemberPackageInfo(1, accessToken, "", sdkUnionId, packageType, packageId, "", voucherId, PayHelper.getPayChannel())
                .compose(RxResultTransformers.handleResult())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(this::dealOpenVipPackageData, e -> ToastUitl.showShort(StringUtils.getString(R.string.pay_failed_toast_text)));
    }

    /**
     * 订单支付返回数据的处理
     * @param data
     */
    private void dealOpenVipPackageData(OrderVipPackageEntity data) {
        // A null order leaves vipOrderEntity unchanged and does not start payment.
        if (data == null) {
            return;
        }

        if (callback != null) {
            callback.doingPayBusiness();
        }

        // Stored before payment starts so that the WX_PAY_RESULT handling can query this order's
        // status.
        vipOrderEntity = data;
        PayHelper.doPay(data);
    }

    /** 请求VIP套餐信息
     * @param handleResult  是否对数据进行处理
     **/
    public void requestVipInfo(boolean handleResult) {
        // Without an owner there is no lifecycle scope, so nothing is requested; request errors
        // are also dropped.
        if (owner == null) {
            return;
        }

        // handleResult passes through to the response handler; true resumes openVipBusiness after
        // the data arrives.
        DataService.getInstance().getVipMemberPackageInfo(1, Login.getInstance().getAccessToken())
                .compose(RxResultTransformers.handleResult())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(entity -> handleVipInfoResponse(handleResult, entity), e -> {});
    }

    /**
     * 处理VIP套餐信息的请求结果
     * @param entity
     * @throws Exception
     */
    private void handleVipInfoResponse(boolean handleResult, VipMemberPackageEntity entity) throws Exception {
        // 漫画抠图会返回套餐数据集合
        if (featureType == 3) {
            // Feature type 3 receives the whole package list and chooses a package itself; the
            // other types get the default package chosen here.
            handleVipInfoList(entity, handleResult);
        } else {
            handleDefaultVipMemberInfo(entity, handleResult);
        }
    }

    /**
     * 获取默认选中的会员套餐信息
     * @param entity
     * @param handleResult
     */
    private void handleDefaultVipMemberInfo(VipMemberPackageEntity entity, boolean handleResult) {
        // A null or empty response returns before the host callback and before openVipBusiness,
        // even when handleResult is true.
        if (entity == null) {
            return;
        }
        List<VipMemberPackageEntity.MemberPackagesEntity> entityList = entity.getMemberPackages();
        if (entityList == null || entityList.size() == 0) {
            return;
        }
        // The first package with defaultSelected 1 wins; if there is none, payMemberInfo keeps its
        // previous value.
        for (int i = 0; i < entityList.size(); i++) {
            VipMemberPackageEntity.MemberPackagesEntity memberPackage = entityList.get(i);
            if (memberPackage.getDefaultSelected() == 1) {
                // 当前的套餐
                payMemberInfo = memberPackage;
                break;
            }
        }

        // 展示默认套餐信息
        if (payMemberInfo != null && callback != null) {

            // Type 1 maps to 30 days and "月", 2 to 90 and "季", 3 to 365 and "年", and 4 to 7 and
            // "周"; any other type leaves dayNumber at 0.
            int currentPackageType = payMemberInfo.getPackageType();

            // 天数和描述
            String descText = null;
            int dayNumber = 0;
            if (currentPackageType == 1) {
                dayNumber = (dayArray[1]);
                descText = "月";
            } else if (currentPackageType == 2) {
                dayNumber = (dayArray[2]);
                descText = "季";
            } else if (currentPackageType == 3) {
                dayNumber = (dayArray[3]);
                descText = ("年");
            } else if (currentPackageType == 4) {
                dayNumber = (dayArray[0]);
                descText = ("周");
            }
            // 是否按每日价格展示的开关
            boolean agoVersion = PrefsUtil.getInstance().getBoolean("rjj_tc_switch", true);

            // With a known type and the switch on (its default), the text uses the daily cost;
            // with the switch off it uses the price and days, for example 30 for a type 1 package;
            // an unknown type uses the fixed text.
            boolean flag = dayNumber != 0 && !TextUtils.isEmpty(descText);
            String vipText = flag
                    ? agoVersion ? StringUtils.getString(R.string.feature_open_vip_day_format, descText, String.valueOf(payMemberInfo.getDailyCost()))
                    : StringUtils.getString(R.string.feature_open_vip_format, descText, String.valueOf(payMemberInfo.getPrice()), dayNumber) : "开通会员,立即体验";

            callback.getDefaultVipInfo(payMemberInfo, vipText);
        }
        // With true this re-enters openVipBusiness, which pays at once because payMemberInfo is
        // now set, if the user is logged in.
        if (handleResult) {
            openVipBusiness();
        }
    }

    /**
     * 获取漫画抠图VIP套餐信息，并在抠图功能页面展示套餐信息视图
     * @param entity
     * @param handleResult
     */
    private void handleVipInfoList(VipMemberPackageEntity entity, boolean handleResult) {
        // The host receives the raw response, including a null one; payMemberInfo is not set here.
        if (callback != null) {
            callback.getVipInfoList(entity);
        }

        // 需要处理时，继续开通会员的流程
        if (handleResult) {
            openVipBusiness();
        }
    }

    /**
     * 获取挽留视图,不同的视图渲染不同的数据
     * @param isCartoonDetail
     */
    public void requestRetainConfigInfo(boolean isCartoonDetail) {
        // isCartoonDetail selects which host callback receives the response; request errors are
        // dropped, so no retain view appears on failure.
        if (owner == null) {
            return;
        }

        String wxOpenId = Login.getInstance().getWXOpenId();
        String sdkUnionId = Login.getInstance().getSdkUnionId();
        String accessToken = Login.getInstance().getAccessToken();
        // 19：安卓挽留  20：漫画挽留
        int type = featureType == 3 ? 20 : 19;

        // The retain type sent depends only on whether the feature type is 3, not on
        // isCartoonDetail.
        DataService.getInstance().requestRetainEntity(25, accessToken, wxOpenId, sdkUnionId, type)
                .compose(RxResultTransformers.handleResult())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(entity -> handleRetainResponse(isCartoonDetail, entity), e -> {});
    }

    /**
     * 处理挽留数据的请求结果
     * @param retainEntity
     * @throws Exception
     */
    private void handleRetainResponse(boolean isCartoonDetail, RetainEntity retainEntity) throws Exception {
        // Detail-page data is stored and passed on without any voucher check, so realPay can apply
        // its voucher later if it is still valid.
        if (isCartoonDetail) {
            mRetainEntity = retainEntity;

            if (callback == null) {
                return;
            }

            callback.loadRetainConfigForCartoonDetail(retainEntity);
        } else {
            doRetainConfigInfo(retainEntity);
        }
    }

    /**
     * Shows the retain view only when its config is on and its first voucher fits the current
     * package now; in every other case the retain data is dropped and mRetainEntity is left as it
     * was.
     */
    private void doRetainConfigInfo(RetainEntity retainEntity) {
        // A retainType of 0 means no retain view for this data.
        if (retainEntity == null || retainEntity.getRetain() == null || retainEntity.getRetain().getRetainType() == 0) {
            return;
        }

        // 检测将要展示的优惠券(如果需要展示的优惠券不存在，将不在展示)
        RetainEntity.VoucherEntity voucherEntity = checkVoucherEntity(retainEntity);
        if (voucherEntity == null) {
            return;
        }

        // Stored only after the voucher passed, so the next realPay uses this voucher for the
        // order.
        mRetainEntity = retainEntity;
        if (callback != null) {
            callback.loadRetainConfigInfo(retainEntity);
        }
    }

    /**
     * 详情页挽留视图的超时处理（把优惠券的服务器时间设为结束时间，使其失效）
     */
    public void setupRetainTimeout() {
        // Gives the detail-page voucher a server time equal to its end time; checkVoucherEntity's
        // end-excluded window then rejects it, and realPay falls back to the server voucher query.
        if (mRetainEntity == null) {
            return;
        }

        List<RetainEntity.VoucherEntity> voucherList = mRetainEntity.getVoucherList();
        if (voucherList == null || voucherList.size() == 0) {
            return;
        }
        RetainEntity.VoucherEntity entity = voucherList.get(0);
        // Only the first voucher is changed, the only one checkVoucherEntity reads.
        entity.setServerTime(entity.getVoucherEndTime());
    }

    /**
     * Null until the first order response arrives; afterwards it holds the latest order.
     */
    public OrderVipPackageEntity getVipOrderEntity() {
        return vipOrderEntity;
    }

    /**
     * True from the start of a WeChat login in openVipBusiness until LOGIN_SUCCESS or
     * WX_LOGIN_FAILED is handled.
     */
    public boolean isNotLoginWithPay() {
        return notLoginWithPay;
    }

    /**
     * The package that the next payment will use, or null if none has been chosen.
     */
    public VipMemberPackageEntity.MemberPackagesEntity getPayMemberInfo() {
        return payMemberInfo;
    }
}
