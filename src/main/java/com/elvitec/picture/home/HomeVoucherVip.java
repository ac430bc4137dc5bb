/*
 * Runs a home-screen VIP purchase that uses a voucher, through server calls tied to the
 * LifecycleOwner with AutoDispose and through EventBus messages for WeChat login and payment
 * results. queryValidVoucher loads the member packages and then the vouchers. It prices the first
 * valid voucher against a chosen package, keeps it in mVoucherEntity and reports it to the
 * listener. payVipBusiness starts a WeChat login when the user is signed out and resumes after
 * LOGIN_SUCCESS. Otherwise it reloads the packages, picks one, places the order and hands it to
 * PayHelper. A WX_PAY_RESULT event then checks the order, refreshes user info and posts
 * VIP_INFO_REFRESH. The constructor registers with EventBus, so release must be called to
 * unregister.
 */
package com.elvitec.picture.home;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.store.StoreImpl;
import com.zentetix.framework.BaseApplication;
import com.blankj.utilcode.util.NetworkUtils;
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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class HomeVoucherVip {
    private static final String TAG = "HomeVoucherVip";
    /**
     * Assigned only in doRetainEntity and read when an order is built. While it is null,
     * handleVipMemberInfo returns before ordering, so payment needs a voucher found by an earlier
     * queryValidVoucher.
     */
    private RetainEntity.VoucherEntity mVoucherEntity;
    private OnHomeVoucherVipListener listener;
    /**
     * Set after an order is handed to PayHelper and cleared when the next WX_PAY_RESULT is
     * consumed. Pay results are therefore acted on only after this instance has placed an order.
     */
    private boolean payToggle;
    /**
     * Last order placed; its order number is what queryOrderMsg asks the server about.
     */
    private OrderVipPackageEntity vipOrderEntity;
    /**
     * Marks a login started by this flow, so a later LOGIN_SUCCESS resumes payVipBusiness. It is
     * cleared by that event, by WX_LOGIN_FAILED and by resetPayStatus.
     */
    private boolean payBeforeLogin;
    /**
     * Blocks a second package request while one is in flight. Both the success handler and the
     * error handler clear it.
     */
    private boolean payExecuting;
    /**
     * Scope for every subscription; release sets it to null, and payVipBusiness and queryOrderMsg
     * then return early.
     */
    private LifecycleOwner owner;

    public HomeVoucherVip(LifecycleOwner owner) {
        this.owner = owner;
        EventBus.getDefault().register(this);
    }

    /**
     * -微信授权登录
     */
    public void loginWechat() {
        UMengAgent.onEventOneKeyCount("cf_alldl_click","add_name","首页悬浮");
        SCEntryReportUtils.reportClick("触发登录总次数","首页悬浮");
        // When WeChat is missing, the method shows a toast and returns before payBeforeLogin is
        // set, so no later login event resumes payment.
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }
        // Set before sendReq because the login result arrives later as an EventBus message, not as
        // a return value.
        payBeforeLogin = true;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_ttzf";
        api.sendReq(req);
    }

    /**
     * MAIN mode delivers events on the main thread, so the flag changes and listener calls below
     * run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventMessage(MessageEvent messageEvent) {
        if (messageEvent == null || TextUtils.isEmpty(messageEvent.getMessage())) {
            return;
        }
        // The flag is cleared before handling, so a repeated WX_PAY_RESULT cannot start a second
        // order query.
        if ("WX_PAY_RESULT".equals(messageEvent.getMessage()) && payToggle) {
            payToggle = false;
            onPayResultByWX(messageEvent.getLabelSourceId());
        }
        // Payment resumes only when the user is not already VIP. payVipBusiness checks login
        // again, so a user still signed out is sent back to loginWechat.
        if (Objects.equals("LOGIN_SUCCESS", messageEvent.getMessage()) && payBeforeLogin) {
            if (Login.getInstance().isLogin()) {
                UMengAgent.onEventOneKeyCount("dl_allcg_click","add_name","首页悬浮");
                SCEntryReportUtils.reportClick("登录成功总次数","首页悬浮");
            }
            payBeforeLogin = false;
            if (!Login.getInstance().isVip()) {
                payVipBusiness();
            }
        } else if (Objects.equals("WX_LOGIN_FAILED", messageEvent.getMessage())) {
            payBeforeLogin = false;
        }
    }

    /**
     * 支付逻辑接口方法
     */
    public void payVipBusiness() {
        // Checks run in order: released instance, request already running, no network, signed out.
        // Only after all of them pass is payExecuting set.
        if (owner == null || payExecuting) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            ToastUitl.show(AppUtils.getString(Utils.getApp(), R.string.net_error_toast), 3);
            return;
        }
        //未登录
        if (!Login.getInstance().isLogin()) {
            loginWechat();
            return;
        }
        payExecuting = true;
        DataService.getInstance()
                .getVipMemberPackageInfo(1, Login.getInstance().getAccessToken())
                .compose(RxResultTransformers.handleResult())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(this::handleVipMemberInfo, this::resetPayExecuting);
    }

    /**
     * 查询可用券
     */
    public void queryValidVoucher() {
        // A VIP user gets a null voucher, the same signal used whenever no voucher applies.
        if (Login.getInstance().isVip()) {
            if (listener != null) {
                listener.updateVoucher(null);
            }
            return;
        }
        getVipInfo();
    }

    /**
     * 可用优惠券和VIP会员列表
     */
    private void getVipInfo() {
        // Errors are swallowed here, and the listener is not called on failure.
        DataService.getInstance().getVipMemberPackageInfo(1, Login.getInstance().getAccessToken())
                .compose(RxResultTransformers.handleResult())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(this::refreshWindowInfo, throwable -> {
                });
    }

    /**
     * 查询可用券
     */
    private void refreshWindowInfo(VipMemberPackageEntity vipMemberPackageEntity) {
        if (vipMemberPackageEntity == null
                || vipMemberPackageEntity.getMemberPackages() == null
                || vipMemberPackageEntity.getMemberPackages().size() == 0) {
            return;
        }
        List<VipMemberPackageEntity.MemberPackagesEntity> memberPackages = vipMemberPackageEntity.getMemberPackages();
        String accessToken = Login.getInstance().getAccessToken();
        // Vouchers are requested only after a non-empty package list arrives; memberPackages is
        // captured for the lambda. An empty list ends the chain without calling the listener.
        DataService.getInstance().requestVoucherQuery(25, accessToken)
                .compose(RxResultTransformers.handleResult())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(returnEntityList -> checkVoucherAgainstPackages(memberPackages, returnEntityList), throwable -> {
                });
    }

    /**
     * Takes raw Lists so it can serve as the lambda target, and passes them unchecked to
     * checkValidVoucher.
     */
    private void checkVoucherAgainstPackages(List memberPackages, List returnEntityList) throws Exception {
        checkValidVoucher(returnEntityList, memberPackages);
    }

    /**
     * 优惠券和VIP列表融合检查
     */
    private void checkValidVoucher(List<RetainEntity.VoucherEntity> voucherEntities, List<VipMemberPackageEntity.MemberPackagesEntity> memberPackages) {
        if (voucherEntities == null || voucherEntities.size() == 0) {
            if (listener != null) {
                listener.updateVoucher(null);
            }
            return;
        }
        // Only the first voucher in the response is considered.
        RetainEntity.VoucherEntity voucherEntity = voucherEntities.get(0);
        if (voucherEntity == null) {
            if (listener != null) {
                listener.updateVoucher(null);
            }
            return;
        }
        // Validity uses the server time sent with the voucher: start is inclusive and end is
        // exclusive. A server time equal to the end time is rejected.
        long startTime = TimeUtils.string2Millis(voucherEntity.getVoucherStartTime());
        long endTime = TimeUtils.string2Millis(voucherEntity.getVoucherEndTime());
        long serverTime = TimeUtils.string2Millis(voucherEntity.getServerTime());
        if (serverTime < startTime || serverTime >= endTime) {
            if (listener != null) {
                listener.updateVoucher(null);
            }
            return;
        }
        boolean matched = false;
        String availablePackage = voucherEntity.getAvailablePackage();
        VipMemberPackageEntity.MemberPackagesEntity defaultPackage = null;
        for (int i = 0; i < memberPackages.size(); i++) {
            VipMemberPackageEntity.MemberPackagesEntity packagesEntity = memberPackages.get(i);
            // A package qualifies when availablePackage contains its type minus one as text. For
            // example, type 3 gives "2", which "0,2" contains.
            String packageType = String.valueOf((packagesEntity.getPackageType() - 1));
            if (TextUtils.isEmpty(availablePackage) || !availablePackage.contains(packageType)) {
                continue;
            }
            // A qualifying default-selected package seen before any match is kept as the fallback;
            // a later one replaces an earlier one.
            if (packagesEntity.getDefaultSelected() == 1) {
                defaultPackage = packagesEntity;
            }
            // The package type saved by recordLastVipBusiness wins first; when nothing is saved
            // the stored default is -1.
            int lastType = readLastVipBusinessWithType();
            if (lastType == packagesEntity.getPackageType()) {
                voucherEntity.setPrice(packagesEntity.getPrice());
                doRetainEntity(voucherEntity);
                matched = true;
                break;
            }
        }
        if (matched) {
            return;
        }
        // Fallback without a default package: the digits are tried in the order 2, 1, 0, 3, and
        // each maps to package type digit plus one. "0,1" gives type 2. If no digit or no package
        // matches, the listener is not called.
        int packageType0 = -1;
        if (defaultPackage == null) {
            if (TextUtils.isEmpty(availablePackage)) {
                return;
            }
            if (availablePackage.contains("2")) {
                packageType0 = 3;
            } else if (availablePackage.contains("1")) {
                packageType0 = 2;
            } else if (availablePackage.contains("0")) {
                packageType0 = 1;
            } else if (availablePackage.contains("3")) {
                packageType0 = 4;
            }
            if (packageType0 == -1) {
                return;
            }
            for (int i = 0; i < memberPackages.size(); i++) {
                VipMemberPackageEntity.MemberPackagesEntity packagesEntity = memberPackages.get(i);
                if (packagesEntity.getPackageType() == packageType0) {
                    voucherEntity.setPrice(packagesEntity.getPrice());
                    doRetainEntity(voucherEntity);
                    break;
                }
            }
        } else {
            // The default package sets the displayed price, and the voucher is kept for the later
            // order.
            voucherEntity.setPrice(defaultPackage.getPrice());
            doRetainEntity(voucherEntity);
        }

    }

    /**
     * 关闭支付状态方法
     */
    private void resetPayExecuting(Throwable throwable) throws Exception {
        // Only reopens payVipBusiness; the user sees no message on this failure.
        payExecuting = false;
    }

    /**
     * 处理会员信息和优惠券业务
     */
    private void handleVipMemberInfo(VipMemberPackageEntity vipMemberPackageEntity) {
        // Cleared first so that every return below allows the next payVipBusiness call.
        payExecuting = false;
        if (vipMemberPackageEntity == null) {
            return;
        }
        if (mVoucherEntity == null) {
            return;
        }
        List<VipMemberPackageEntity.MemberPackagesEntity> memberPackages = vipMemberPackageEntity.getMemberPackages();
        if (memberPackages == null || memberPackages.size() == 0) {
            return;
        }
        boolean matched = false;
        String availablePackage = mVoucherEntity.getAvailablePackage();
        VipMemberPackageEntity.MemberPackagesEntity defaultPackage = null;
        // Same choice order as checkValidVoucher: last purchased type, then default-selected, then
        // digit priority. Changes to one should be matched in the other.
        for (int i = 0; i < memberPackages.size(); i++) {
            VipMemberPackageEntity.MemberPackagesEntity packagesEntity = memberPackages.get(i);
            String packageType = String.valueOf((packagesEntity.getPackageType() - 1));
            if (TextUtils.isEmpty(availablePackage) || !availablePackage.contains(packageType)) {
                continue;
            }
            if (packagesEntity.getDefaultSelected() == 1) {
                defaultPackage = packagesEntity;
            }
            int lastType = readLastVipBusinessWithType();
            if (lastType == packagesEntity.getPackageType()) {
                realPay(packagesEntity);
                matched = true;
                break;
            }
        }
        if (matched) {
            return;
        }
        if (defaultPackage != null) {
            realPay(defaultPackage);
            return;
        }
        if (TextUtils.isEmpty(availablePackage)) {
            return;
        }
        int packageType0 = -1;
        if (availablePackage.contains("2")) {
            packageType0 = 3;
        } else if (availablePackage.contains("1")) {
            packageType0 = 2;
        } else if (availablePackage.contains("0")) {
            packageType0 = 1;
        } else if (availablePackage.contains("3")) {
            packageType0 = 4;
        }
        if (packageType0 == -1) {
            return;
        }
        for (int i = 0; i < memberPackages.size(); i++) {
            VipMemberPackageEntity.MemberPackagesEntity packagesEntity = memberPackages.get(i);
            if (packagesEntity.getPackageType() == packageType0) {
                realPay(packagesEntity);
                break;
            }
        }
    }

    /**
     * Keeps the priced voucher for a later realPay and shows it through the listener.
     */
    private void doRetainEntity(RetainEntity.VoucherEntity voucherEntity) {
        mVoucherEntity = voucherEntity;
        if (listener != null) {
            listener.updateVoucher(mVoucherEntity);
        }
    }


    /**
     * 读取最后一次操作业务类型
     */
    public static int readLastVipBusinessWithType() {
        // Static, so other screens share the same stored key with recordLastVipBusiness; -1 is
        // returned when nothing was stored.
        return StoreImpl.getInstance().getInt("VIP_LAST_KEY", -1);
    }

    /**
     * 真正调用支付
     */
    private void realPay(VipMemberPackageEntity.MemberPackagesEntity packagesEntity) {
        String accessToken = Login.getInstance().getAccessToken();
        String sdkUnionId = Login.getInstance().getSdkUnionId();
        int packageType = packagesEntity.getPackageType();
        int id = packagesEntity.getId();
        // The voucher id of the kept voucher goes with the order; the pay channel comes from
        // PayHelper.
        Integer voucherId = mVoucherEntity != null ? Integer.valueOf(mVoucherEntity.getVoucherId()) : null;
        DataService.getInstance().orderVipMemberPackageInfo(1, accessToken, "",
                sdkUnionId,
                packageType, id,
                "", voucherId,
                PayHelper.getPayChannel())
                .compose(RxResultTransformers.handleResult())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(this::dealOpenVipPackageData, throwable -> ToastUitl.showShort("太多人下单了，小糖忙不过来啦，请稍后..."));
    }

    /**
     * 记录到最后一次操作业务类型
     */
    public static void recordLastVipBusiness(int operateType) {
        StoreImpl.getInstance().putInt("VIP_LAST_KEY", operateType);
    }

    /**
     * 开通某个开通会员信息处理逻辑
     */
    private void dealOpenVipPackageData(OrderVipPackageEntity orderVipPackageEntity) {
        if (orderVipPackageEntity == null) {
            return;
        }
        // The order is stored and payToggle is armed before doPay, so a pay result arriving
        // afterwards finds both in place.
        vipOrderEntity = orderVipPackageEntity;
        payToggle = true;
        PayHelper.doPay(orderVipPackageEntity);
    }

    /**
     * 微信支付结果处理
     */
    private void onPayResultByWX(int payStatus) {
        // Only status 0 leads to an order check; any other status ends the flow silently.
        if (payStatus == 0) {
            queryOrderMsg();
        }
    }

    /**
     * 订单信息查询
     */
    private void queryOrderMsg() {
        if (owner == null) {
            return;
        }
        if (vipOrderEntity == null) {
            return;
        }
        String accessToken = Login.getInstance().getAccessToken();
        // The order number is sent as text.
        DataService.getInstance().queryOrderStatus(1, accessToken, "" + vipOrderEntity.getOrderNo())
                .compose(RxResultTransformers.handleResult())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(this::handleQueryOrderResult, throwable -> ToastUitl.showShort("出现错误"));
    }

    /**
     * 用户会员信息刷新
     */
    private void refreshUserInfo() {
        String accessToken = Login.getInstance().getAccessToken();
        DataService.getInstance().queryUserInfo(1, accessToken).compose(RxResultTransformers.handleResult())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(this::handleUserInfo, throwable -> ToastUitl.showShort("出现错误"));
    }

    /**
     * 查询订单返回数据处理
     */
    private void handleQueryOrderResult(QueryOrderEntity queryOrderEntity) throws Exception {
        if (queryOrderEntity == null) {
            ToastUitl.showShort("出现错误");
            return;
        }
        // Status 1 means paid and triggers the user-info refresh; any other status only shows a
        // toast.
        if (queryOrderEntity.getStatus() == 1) {
            refreshUserInfo();
        } else {
            ToastUitl.showShort("出现错误");
        }
    }

    private void handleUserInfo(UserInfoEntity userInfoEntity) throws Exception {
        if (userInfoEntity == null) {
            ToastUitl.showShort("出现错误");
            return;
        }
        // The session is updated with fresh user info under the same token. VIP_INFO_REFRESH is
        // then posted for other subscribers; this class's own handler ignores that message.
        Login.getInstance().notifyLogin(userInfoEntity, Login.getInstance().getAccessToken());
        EventBus.getDefault().
                post(new MessageEvent("VIP_INFO_REFRESH"));
        if (listener != null) {
            listener.paySucceed();
        }
    }

    /**
     * 释放资源接口
     */
    public void release() {
        // Stops the flow: guarded methods return early once owner is null, and unregistering stops
        // the login and pay events.
        owner = null;
        listener = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * 清除支付状态方法
     */
    public void resetPayStatus() {
        // Clears only the pending-login flag; payToggle and payExecuting are left as they are.
        payBeforeLogin = false;
    }

    /**
     * updateVoucher receives null whenever no voucher applies or the user is VIP. paySucceed is
     * called after the paid order is confirmed and user info is refreshed.
     */
    public interface OnHomeVoucherVipListener {
        void updateVoucher(RetainEntity.VoucherEntity voucherEntity);

        void paySucceed();
    }

    public void setListener(OnHomeVoucherVipListener listener) {
        this.listener = listener;
    }
}
