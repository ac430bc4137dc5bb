/*
 * Backs the membership purchase dialog. On creation it loads the signed-in user, fills the header
 * fields and fetches the package list from the server, falling back to a locally saved copy. The
 * user then picks a package and pays. Tapping open runs openVipMemberPackage, then a voucher
 * lookup, then realPay and PayHelper.doPay; the result returns as a WX_PAY_RESULT bus event that
 * leads to an order-status query and a user refresh. A tap while logged out starts WeChat login
 * and sets hadClickOpenVip, so the package reload after LOGIN_SUCCESS re-enters the payment.
 * Closing the dialog or cancelling a payment can instead lead to a retain view backed by a
 * server-issued voucher.
 */
package com.elvitec.picture.home.mypage.myvip;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.blankj.utilcode.util.NetworkUtils;
import com.cyranor.entity.RetainEntity;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.activity.PicRewadOrFullVideoAdActivity;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.CommonHorizontalItemDecoration;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.home.HomeVoucherVip;
import com.elvitec.picture.home.mypage.myvip.alipay.PayHelper;
import com.elvitec.picture.utils.VideoVoucherUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ad.common.AdCodeUtils;
import app.network.rx.result.RxResultTransformers;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVipDialogFragmentViewModel extends BaseViewModel {

    private final static String TAG = "MyVipDialogFragmentViewModel";


    //挽留弹窗开关
    private boolean closePageWithRetainToggle;

    //标识登录是否成功
    private boolean loginSuccess;
    /**
     * Set by realPay from whether a voucher id was passed. doRetainAfterPayFailed reads it to
     * choose between requesting a fresh retain offer and reusing the last voucher.
     */
    private boolean usedVoucher;//是否使用了抵扣卷 ，用于判断两个条件： 1.不弹卷可关闭弹窗  2.点掉挽留弹窗是否切换挽留弹窗界面
    /**
     * Assigned only on LOGIN_SUCCESS and in loginWechat. openVipMemberPackage places an order only
     * when it is non-null, and refreshUIdata falls back to the default button text while it is
     * null.
     */
    private UserInfoEntity userInfo;
    public ObservableField<String> nickName = new ObservableField<>("点击登录");  //昵称
    public ObservableField<String> content = new ObservableField<>("会员专属权益，立即享用");  //会员描述
    public ObservableField<String> openVip = new ObservableField<>("立即开通");  //开通按钮文案
    public SingleLiveEvent<String> headUrl = new SingleLiveEvent<>();  //头像地址
    public ObservableField<Boolean> loading = new ObservableField<>(false);  //充值中
    public ObservableField<Boolean> tvIconVisible = new ObservableField<>(false);  //视频icon
    /**
     * Read once from the qy_dhy_switch preference when the view model is built. When true the
     * packages go into the horizontal adapter list; otherwise only the chosen package is posted to
     * defaultVipContent and its voucher price is queried.
     */
    public ObservableField<Boolean> moreVipUiVisible = new ObservableField<>(PrefsUtil.getInstance().getBoolean("qy_dhy_switch", false));  //调控增加套餐选择界面
    public SingleLiveEvent<VipMemberPackageEntity.MemberPackagesEntity> defaultVipContent = new SingleLiveEvent<>();  //默认套餐

    public ObservableField<String> overPriceText = new ObservableField<>();  //抵扣后的价格综述
    public ObservableField<Boolean> overPriceVisible = new ObservableField<>(false);  //抵扣后的价格是否显示

    //能否切换支付渠道
    public ObservableField<Boolean> vipTagSwitchVisible = new ObservableField<>(true);  //是否可以切换支付渠道

    public ObservableField<Boolean> showRewardVideo = new ObservableField<>(false);  //激励视频入口

    /**
     * Entry source label, compared with fixed strings by the isXxxFrom checks. It decides which
     * analytics events are sent, whether the retain flow applies and whether a successful payment
     * closes the dialog.
     */
    public String comeFrom = null;

    public ObservableField<CommonHorizontalItemDecoration> decoration = new ObservableField<>(new CommonHorizontalItemDecoration(BaseApplication.getInstance(), 10));  //itemDecoration
    public ObservableField<LinearLayoutManager> layoutManager = new ObservableField<>(new LinearLayoutManager(getApplication()));  //布局管理器
    /**
     * The adapter's data list is the package list that seleVipInfo and openVipMemberPackage read
     * in the multi-package layout.
     */
    public ObservableField<VipInfoDialogAdapter> adapter = new ObservableField<>(new VipInfoDialogAdapter(R.layout.vippackage_dialog_item_layout, this));  //adapter

    /**
     * Currently chosen package. It is set from the server's defaultSelected flag in fillInVipInfo,
     * by seleVipInfo on a tap, or by the fallback scan in openVipMemberPackage. realPay reads its
     * type and id.
     */
    private VipMemberPackageEntity.MemberPackagesEntity seleteVipMemberPackageEntity; //用户选择的会员信息

    /**
     * Set when open is tapped while logged out. The package reload after LOGIN_SUCCESS sees it,
     * clears it, sets loginSuccess and calls openVipMemberPackage again. On that second pass
     * loginSuccess suppresses the source-specific tap reports so they are not counted twice, and
     * loginSuccess is then reset to false.
     */
    private boolean hadClickOpenVip;
    /**
     * Set just before the WeChat auth request so that the next LOGIN_SUCCESS is credited to this
     * dialog once in the analytics; it is cleared when that event arrives.
     */
    private boolean isClickWeChatLogin;
    public boolean notLoginWithPay;
    public boolean loginSuccessInterceptor;


    /**
     * -1 means no template, and VIP_INFO_REFRESH then reports the success under comeFrom instead.
     */
    public int mTemplateId = -1; //模版id

    /**
     * Last order created by realPay. onPayResult needs it to query the order status and shows an
     * error toast when it is still null.
     */
    private OrderVipPackageEntity mOrderEntity;

    /**
     * Read by doRetainAfterPayFailed to decide whether a dismissal closes the dialog, and by
     * fillInVipInfo; this code only ever resets it to false.
     */
    public ObservableField<Boolean> showRetainViewVisible = new ObservableField<>(false);

    public SingleLiveEvent<RetainEntity> updateRetainView = new SingleLiveEvent<>();  //停留界面

    /**
     * Voucher that the most recent order used, picked in checkValidVoucher. showAgainRetainView
     * re-checks its time window before asking for another retain offer.
     */
    private RetainEntity.VoucherEntity lastVoucherEntity; //最近一次使用的卷
    /**
     * Marks a payment started from the retain view and switches the success reports to the retain
     * ones. This code clears it on cancel (-2) and after a confirmed order.
     */
    public boolean isRetainPay;
    /**
     * Retain offer last posted to the view. openVipMemberPackage tries its voucher first, through
     * checkVoucherEntity, before querying vouchers again.
     */
    private RetainEntity mRetainEntity;

    public SingleLiveEvent<Integer> switchPayChannelEvent = new SingleLiveEvent<>();

    public MyVipDialogFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Packages scroll sideways; the orientation is set on the same manager instance that is
        // bound to the list.
        layoutManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
        tvIconVisible.set(PrefsUtil.getInstance().getBoolean("sp_hykg_switch", false));
        // Registration lets onMessageEvent receive login, refresh and WeChat pay results;
        // onDestroy undoes it.
        MessageBus.getDefault().register(this);
        if (Login.getInstance().isLogin()) {
            // Passing true makes the refresh skip the purchase report and the VIP_INFO_REFRESH
            // post, so opening the dialog is not counted as a purchase.
            refreshUserInfo(true); //创建的时候刷新一下数据
        }
        refreshUIdata();
        // Asynchronous; the package list and button price text are filled in when the request
        // returns.
        getVipInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events without a message are ignored, and unknown messages fall through the switch with
        // no effect.
        if (null != event && null != event.getMessage()) {
            switch (event.getMessage()) {
                case "LOGIN_SUCCESS_INTERCEPTOR":
                    loginSuccessInterceptor = true;
                    break;
                case "LOGIN_SUCCESS":
                    if (isClickWeChatLogin) {
                        isClickWeChatLogin = false;
                        UMengAgent.onEventOneKeyCount("dl_allcg_click", "add_name", "会员弹窗");
                        SCEntryReportUtils.reportClick("登录成功总次数", "会员弹窗");
                    }
                    // After login the cached app user becomes the dialog's user and the packages
                    // are reloaded. That reload finishes a pending purchase through
                    // hadClickOpenVip in fillInVipInfo.
                    userInfo = Login.getInstance().getAppUserInfo();
                    notLoginWithPay = false;
                    getVipInfo();
                    refreshUIdata();
                    break;
                case "VIP_INFO_REFRESH":
                    // This event is also posted by refreshUserInfo(false) in this view model after
                    // a confirmed order, so it arrives here too.
                    if (mTemplateId != -1) {
                        UMengAgent.onEventOneKeyCount("hyrk_cj_cs", "add_name", "" + mTemplateId);
                        SCEntryReportUtils.reportClick(mTemplateId + "-付费成功", "会员页面");
                    } else {
                        if (!TextUtils.isEmpty(comeFrom)) {
                            UMengAgent.onEventOneKeyCount("hyrk_cj_cs", "add_name", comeFrom);
                            SCEntryReportUtils.reportClick(comeFrom + "-付费成功", "会员页面");
                        }
                    }
                    ToastUitl.showShort("已付费成功");
                    // Only these three sources close the dialog on payment success; any other
                    // source leaves it open.
                    if (Objects.equals("首页会员按钮", comeFrom) || Objects.equals("vip_from_cartoon_finish", comeFrom) || Objects.equals("vip_from_repair", comeFrom)) {
                        finish();
                    }
                    break;

                case "WX_PAY_RESULT":
                    // The pay result code travels in the event's label source id field.
                    onPayResult(event.getLabelSourceId());
                    break;
            }
        }
    }

    @SuppressLint("CheckResult")
    public void onPayResult(int code) {
        // 0 is a completed payment and -2 a cancelled one; any other code is ignored.
        switch (code) {
            case 0:
                if (mOrderEntity != null) {
                    queryOrderMsg();
                } else {
                    ToastUitl.showShort("出现错误");
                }
                break;
            case -2:
                // The cancel is not counted as a retain payment, and the retain flow may then
                // offer a voucher.
                isRetainPay = false;
                doRetainAfterPayFailed();
                break;
        }
    }

    //查询订单状态
    @SuppressLint("CheckResult")
    private void queryOrderMsg() {
        // The order number is sent as a string. A failed request or an error result only shows a
        // toast, so the membership is not refreshed.
        DataService.getInstance().queryOrderStatus(1, Login.getInstance().getAccessToken(), "" + mOrderEntity.getOrderNo())
                .compose(RxResultTransformers.handleResult())
                .subscribe(
                        entity -> onQueryOrderResult(entity),
                        e -> ToastUitl.showShort("出现错误")
                );
    }

    //订单查询结果
    private void onQueryOrderResult(QueryOrderEntity entity) throws Exception {
        // Status 1 is treated as paid. refreshUserInfo(false) then reports the purchase and posts
        // VIP_INFO_REFRESH; a null entity or any other status shows an error.
        if (entity != null && entity.getStatus() == 1) {
            refreshUserInfo(false);
            if (isWxCallPhone() && !isRetainPay) {
                UMengAgent.onEvent("ldx_hyzfcg_click");
                SCEntryReportUtils.reportClick("来电秀列表页会员支付弹窗支付成功次数", "来电秀页面");
            }
            if (isRetainPay) {
                // Cleared before reporting so that a later normal payment is not counted as a
                // retain one.
                isRetainPay = false;
                UMengAgent.onEvent("hf_zfcj_click");
                UMengAgent.onEventOneKeyCount("wl_tccj_click", "add_name", "权益页");
                SCEntryReportUtils.reportClick("挽留弹窗点开通成交次数", "挽留弹窗");
                if (isSkinFrom()) {
                    SCEntryReportUtils.reportClick("换肤支付挽留成交次数", "换肤页面");
                }
                if (isWxCallPhone()) {
                    UMengAgent.onEvent("ldx_wltccg_click");
                    SCEntryReportUtils.reportClick("来电秀挽留弹窗支付成功次数", "来电秀页面");
                }
            }
            // For the eraser source, its page is told to close through CLOSE_REPAIR before the
            // dialog finishes.
            if (isRepairFrom()) {
                MessageBus.getDefault().post(new MessageEvent("CLOSE_REPAIR"));
                finish();
            }
        } else {
            ToastUitl.showShort("出现错误");
        }
    }

    /**
     * Tells callers that open was tapped while logged out and the purchase is waiting for login.
     */
    public boolean payBeforeLogin() {
        return hadClickOpenVip;
    }

    public void openByRewardVideo() {
        // Does nothing when no ad config exists for this key. NEW_TASK is needed because the
        // activity is started from the application context.
        boolean canPlay = AdCodeUtils.getInstance().haveAdConfig("vip_dialog_rewardvideo_switch");
        if (canPlay) {
            Intent intent = new Intent(getApplication(), PicRewadOrFullVideoAdActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_for_full_code", "vip_dialog_rewardvideo_switch");
            getApplication().startActivity(intent);
        }
    }

    //开通按钮上下文
    public void openVipMemberPackage() {

        // Guard order: no network shows a toast, a repeated tap within the fast-click window is
        // dropped, and the tap is reported before any package or login check.
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return;
        }

        if (AppUtils.isFastClick()) {
            return;
        }

        if (isSkinFrom()) {
            SCEntryReportUtils.reportClick("换肤权益页弹窗点击开通次数", "换肤页面");
            UMengAgent.onEventOneKeyCount("hf_qyykt_click", "add_name", comeFrom);
        }

        SCEntryReportUtils.reportClick("所有场景点击支付总次数", "所有场景");
        UMengAgent.onEvent("all_ddhyzf_click");

        // Without an explicit choice, the first adapter item flagged defaultSelected is used. In
        // the single-package layout the adapter may be empty, and the choice then comes from
        // fillInVipInfo.
        if (null == seleteVipMemberPackageEntity) {
            List<VipMemberPackageEntity.MemberPackagesEntity> entityList = adapter.get().getData();
            if (null != entityList && entityList.size() > 0) {
                for (VipMemberPackageEntity.MemberPackagesEntity entity : entityList) {
                    if (entity.getDefaultSelected() == 1) {
                        seleteVipMemberPackageEntity = entity;
                        break;
                    }
                }
            }
        }

        // loginSuccess is true only on the automatic replay after login, so these source-specific
        // tap reports fire once for each user tap.
        if (!loginSuccess) {
            if (isRepairFrom() && null != seleteVipMemberPackageEntity) {
                UMengAgent.onEventOneKeyCount("ccball_hytc_ktclick", "add_name", getVipName(seleteVipMemberPackageEntity.getPackageType()));
                SCEntryReportUtils.reportClick("擦除笔弹出会员弹窗后点击开通总次数", "擦除笔页面");
            }
            if (isCartoonFrom() && null != seleteVipMemberPackageEntity) {
                SCEntryReportUtils.reportClick("漫画脸弹出会员弹窗后点击开通总次数", "漫画脸页面");
                UMengAgent.onEventOneKeyCount("mhlall_hytc_ktclick", "add_name", getVipName(seleteVipMemberPackageEntity.getPackageType()));
            }


            if (isWxCallPhone() && !isRetainPay) {
                UMengAgent.onEvent("ldx_hyzfkt_click");
                SCEntryReportUtils.reportClick("来电秀列表页会员支付弹窗点击开通次数", "来电秀页面");
            }

        }
        UMengAgent.onEventOneKeyCount("hy_allljkt_click", "add_name", comeFrom);
        SCEntryReportUtils.reportClick("会员页面点击立即开通总次数", "会员");

        // When logged out, the purchase is marked as pending, WeChat login starts and the method
        // stops. The replay comes from fillInVipInfo after LOGIN_SUCCESS.
        if (!Login.getInstance().isLogin()) {
            UMengAgent.onEventOneKeyCount("hy_pagewdlkt_click", "add_name", comeFrom);
            SCEntryReportUtils.reportClick("未登录点击立即开通", "会员");
            loginSuccessInterceptor = false;
            hadClickOpenVip = true;
            notLoginWithPay = true;
            loginWechat();
            if (isCartoonFrom() && null != seleteVipMemberPackageEntity) {
                SCEntryReportUtils.reportClick("漫画脸弹出会员弹窗后未登录状态点击开通次数", "漫画脸页面");
                UMengAgent.onEventOneKeyCount("mhlall_hytc_wdlclick", "add_name", getVipName(seleteVipMemberPackageEntity.getPackageType()));
            }
            if (isRepairFrom() && null != seleteVipMemberPackageEntity) {
                UMengAgent.onEventOneKeyCount("ccblall_hytc_wdlclick", "add_name", getVipName(seleteVipMemberPackageEntity.getPackageType()));
                SCEntryReportUtils.reportClick("擦除笔弹出会员弹窗后未登录状态点击开通次数", "擦除笔页面");
            }

            return;
        } else {
            if (!loginSuccess) {
                if (isRepairFrom() && null != seleteVipMemberPackageEntity) {
                    UMengAgent.onEventOneKeyCount("ccball_hytc_dlhclick", "add_name", getVipName(seleteVipMemberPackageEntity.getPackageType()));
                    SCEntryReportUtils.reportClick("擦除笔弹出会员弹窗后登录状态点击开通次数", "擦除笔页面");
                }
                if (isCartoonFrom() && null != seleteVipMemberPackageEntity) {
                    SCEntryReportUtils.reportClick("漫画脸弹出会员弹窗后登录状态点击开通次数", "漫画脸页面");
                    UMengAgent.onEventOneKeyCount("mhlall_hytc_dlhclick", "add_name", getVipName(seleteVipMemberPackageEntity.getPackageType()));
                }
            }

            // Reset here so that a later manual tap is reported again.
            loginSuccess = false;
            UMengAgent.onEventOneKeyCount("hy_pagedlkt_click", "add_name", comeFrom);
            SCEntryReportUtils.reportClick("登录后点击立即开通", "会员");
        }

        if (Login.getInstance().isVip()) {
            SCEntryReportUtils.reportClick("开通会员后点击立即开通", "会员");
        }

        // A package and a user are both needed; otherwise the tap ends after reporting. The
        // loading check drops taps while an order request is in flight.
        if (null != seleteVipMemberPackageEntity && null != userInfo) {
            if (loading.get()) return;
            // A still-valid voucher from the retain offer is used directly. Otherwise the voucher
            // list is fetched and checked before ordering.
            RetainEntity.VoucherEntity voucherEntity = checkVoucherEntity(mRetainEntity);
            if (voucherEntity != null) {
                realPay(voucherEntity.getVoucherId());
            } else {
                queryValidVoucher();
            }

            UMengAgent.onEvent("all_hyzf_click");
            SCEntryReportUtils.reportClick("所有场景点击支付次数", "所有入口");
        }
    }

    @Nullable
    private RetainEntity.VoucherEntity checkVoucherEntity(RetainEntity retainEntity) {
        if (seleteVipMemberPackageEntity == null || retainEntity == null)
            return null;

        String selectMemberPackagetTypeIndex = String.valueOf(seleteVipMemberPackageEntity.getPackageType() - 1);
        RetainEntity.ConfigInfo retainInfo = retainEntity.getRetain();
        if (retainInfo == null)
            return null;

        String availablePackages = retainInfo.getAvailablePackage();
        if (!TextUtils.isEmpty(availablePackages) && availablePackages.contains(selectMemberPackagetTypeIndex)) {
            List<RetainEntity.VoucherEntity> voucherEntities = retainEntity.getVoucherList();
            if (voucherEntities == null || voucherEntities.size() == 0)
                return null;

            RetainEntity.VoucherEntity voucherEntity = voucherEntities.get(0);
            try {
                long voucherbeginTime = TimeUtils.string2Millis(voucherEntity.getVoucherStartTime());//卷开始时间戳
                long vouchersEndTime = TimeUtils.string2Millis(voucherEntity.getVoucherEndTime());//卷结束时间戳
                long nowTime = TimeUtils.string2Millis(voucherEntity.getServerTime());//获取服务器时间

                // The window is half-open: a server time equal to the end time already counts as
                // expired.
                if (nowTime >= voucherbeginTime && nowTime < vouchersEndTime) {
                    //设置挽留引导页可展示信息
                    retainInfo.setVipPackageType(seleteVipMemberPackageEntity.getPackageType());
                    retainInfo.setCurrentPrice(seleteVipMemberPackageEntity.getPrice());
                    return voucherEntity;
                }
            } catch (Exception e) {
                Log.e(TAG, "realPay: voucherId parse failed.");
                return null;
            }
        }

        return null;
    }


    //登录微信
    public void loginWechat() {
        // Every login trigger is counted. The page-login report is skipped when the login came
        // from an open tap, which reports separately.
        UMengAgent.onEventOneKeyCount("cf_alldl_click", "add_name", "会员弹窗");
        SCEntryReportUtils.reportClick("触发登录总次数", "会员弹窗");
        if (!hadClickOpenVip) {
            UMengAgent.onEventOneKeyCount("hy_pagedl_click", "add_name", comeFrom);
            SCEntryReportUtils.reportClick("会员页面点击登陆", "会员");
        }
        // If the login service already holds a user, that user becomes the dialog's user and no
        // WeChat request is sent.
        if (null != (userInfo = Login.getInstance().getAppUserInfo())) return;
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getApplication(), "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Without WeChat installed only a toast is shown, and isClickWeChatLogin stays unset.
        if (!wxapi.isWXAppInstalled()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }
        isClickWeChatLogin = true;
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks WeChat for profile access; the state string comes back in
        // the auth response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_ttzf";
        wxapi.sendReq(req);
    }

    //刷新ui
    private void refreshUIdata() {
        // vipStatus 0 shows the upsell text; 1 sets the renew or open button text and shows the
        // expiry date; other values leave the texts unchanged. With no user only the button text
        // is refreshed.
        if (null != userInfo) {
            nickName.set(userInfo.getNickname());
            headUrl.postValue(userInfo.getProfilePhoto());
            if (userInfo.getVipStatus() == 0) {
                content.set("开通会员，解锁全部特权");
            } else if (userInfo.getVipStatus() == 1) {
                refreshOpenButtonText(false, null);
                try {
                    content.set("会员将于" + userInfo.getVipExpireTime() + "到期");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            refreshOpenButtonText(false, null);
        }
    }

    //展示切换转态 当有套餐的时候
    private void refreshOpenButtonText(boolean isMemberPackageShown, VipMemberPackageEntity.MemberPackagesEntity packagesEntity) {
        // With a package shown, types 1 to 4 give month, quarter, year and week labels, so a type
        // 1 package priced 9.9 reads 尝鲜价 9.9元/月. Other types or a null package fall back to the
        // default text. Without a package the text depends only on whether the logged-in user is a
        // member.
        if (isMemberPackageShown) {
            if (packagesEntity == null) {
                openVip.set("立即开通");
                return;
            }
            String subName = null;
            switch (packagesEntity.getPackageType()) {
                case 1:
                    subName = "月";
                    break;
                case 2:
                    subName = "季";
                    break;
                case 3:
                    subName = "年";
                    break;
                case 4:
                    subName = "周";
                    break;
            }

            if (!TextUtils.isEmpty(subName)) {
                openVip.set("尝鲜价 " + packagesEntity.getPrice() + "元/" + subName);
            } else {
                openVip.set("立即开通");
            }
        } else {
            if (Login.getInstance().isVip()) {
                openVip.set("立即续费");
            } else {
                openVip.set("立即开通");
            }
        }
    }

    //查询用户信息
    @SuppressLint("CheckResult")
    private void refreshUserInfo(boolean isFirstCreate) {

        // On success the fetched user is pushed to the login service together with the current
        // token.
        DataService.getInstance().queryUserInfo(1, Login.getInstance().getAccessToken())
                .compose(RxResultTransformers.handleResult())
                .subscribe(entity -> {
                    if (null != entity) {
                        Login.getInstance().notifyLogin(entity, Login.getInstance().getAccessToken());
                        // Only refreshes after a paid order report the purchase and post
                        // VIP_INFO_REFRESH, which this view model also handles.
                        if (!isFirstCreate) {
                            SCEntryReportUtils.reportClick("会员成交总次数", "会员页面");
                            MessageBus.getDefault().post(new MessageEvent("VIP_INFO_REFRESH"));
                        }
                    } else {
                        ToastUitl.showShort("出现错误");
                    }
                }, throwable -> {
                    ToastUitl.showShort("出现错误");
                });
    }

    //查询价格
    @SuppressLint("CheckResult")
    private void getVipInfo() {
        // A failed request falls back to the package info last saved locally, so prices can still
        // be shown.
        DataService.getInstance().getVipMemberPackageInfo(1, Login.getInstance().getAccessToken())
                .compose(RxResultTransformers.handleResult())
                .subscribe(
                        entity -> saveAndFillVipInfo(entity),
                        e -> fillVipInfoFromLocal(e)
                );
    }

    //存储和展示套餐信息
    private void saveAndFillVipInfo(VipMemberPackageEntity entity) throws Exception {
        // Saved before display so that the local fallback holds the latest server copy.
        VipPackageRecorder.saveVipPackageInfoToLocal(entity);
        fillInVipInfo(entity);
    }

    //从本地加载和展示套餐信息
    private void fillVipInfoFromLocal(Throwable e) throws Exception {
        fillInVipInfo(VipPackageRecorder.readVipPackageInfoFromLocal());
    }

    //设置套餐信息和UI布置
    private void fillInVipInfo(VipMemberPackageEntity entity) {
        boolean moreVipUiIsShown = moreVipUiVisible.get();
        if (null != entity && null != entity.getMemberPackages()
                && entity.getMemberPackages().size() > 0) {
            // The previous choice is kept in a local variable because seleteVipMemberPackageEntity
            // is reassigned inside the loop.
            VipMemberPackageEntity.MemberPackagesEntity tempVipEntity = seleteVipMemberPackageEntity;
            for (VipMemberPackageEntity.MemberPackagesEntity entityChild : entity.getMemberPackages()) {
                //防止调控关闭 切换布局所纪录的默认套餐信息收到影响
                if (moreVipUiIsShown && null != tempVipEntity) {
                    // In the list layout a prior choice wins over the server flags. The matching
                    // type is flagged and all others unflagged, so a reload keeps the user's pick.
                    if (tempVipEntity.getPackageType() == entityChild.getPackageType()) {
                        entityChild.setDefaultSelected(1);
                        refreshOpenButtonText(true, entityChild);
                        seleteVipMemberPackageEntity = entityChild;
                    } else {
                        entityChild.setDefaultSelected(0);
                    }
                } else {
                    // Otherwise the server flag decides. If several packages are flagged, the last
                    // one in list order is kept, and the video icon follows it.
                    if (entityChild.getDefaultSelected() == 1) {
                        seleteVipMemberPackageEntity = entityChild;
                        refreshOpenButtonText(true, entityChild);
                        tvIconVisible.set(VideoVoucherUtil.checkVideoRewardIconShow(entityChild.getPackageType()));
                    }
                }
            }

            List<VipMemberPackageEntity.MemberPackagesEntity> packagesEntityList = entity.getMemberPackages();
            // Sorted in place; the same list object is handed to the adapter below.
            Collections.sort(packagesEntityList, (o1, o2) -> {
                int o2Int = o2.getPackageType();
                int o1Int = o1.getPackageType();
                // When the first type is below 4 the difference sorts ascending, otherwise it is
                // reversed. For example, types 1 and 3 give -2, so the month package comes before
                // the year package.
                return o1Int < 4 ? o1Int - o2Int : o2Int - o1Int;
            });

            // The single layout shows only the chosen package and its voucher price, while the
            // list layout shows all packages.
            if (!moreVipUiIsShown) {
                queryVoucher(seleteVipMemberPackageEntity);
                defaultVipContent.postValue(seleteVipMemberPackageEntity);
            } else {
                adapter.get().setNewInstance(packagesEntityList);
            }

            // This replays a purchase tapped while logged out. A non-member goes straight back
            // into openVipMemberPackage; a member instead hides the retain view and posts
            // CLOSE_REPAIR.
            if (hadClickOpenVip) {
                loginSuccess = true;
                hadClickOpenVip = false;
                if (!Login.getInstance().isVip()) {
                    openVipMemberPackage();
                } else {
                    if (showRetainViewVisible.get()) {
                        showRetainViewVisible.set(false);
                        MessageBus.getDefault().post(new MessageEvent("CLOSE_REPAIR"));
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    public void queryValidVoucher() {
        // Any failure of the voucher query still places the order, without a voucher.
        DataService.getInstance().requestVoucherQuery(25, Login.getInstance().getAccessToken()).
                compose(RxResultTransformers.handleResult()).
                subscribe(
                        vouchersEntities -> checkValidVoucher(vouchersEntities),
                        e -> fallbackToRealPay(e)
                );
    }

    /**
     * Only the first voucher is considered. It is used when the chosen package's index
     * (packageType minus one) appears in its available-package text and the server time is inside
     * [start, end). Every other branch orders without a voucher, so each branch ends in exactly
     * one realPay call.
     */
    private void checkValidVoucher(List<RetainEntity.VoucherEntity> vouchersEntities) {
        if (vouchersEntities == null || vouchersEntities.size() == 0) {
            realPay(null);
            return;
        }

        RetainEntity.VoucherEntity voucherEntity = vouchersEntities.get(0);
        if (voucherEntity == null) {
            realPay(null);
            return;
        }

        String selectMemberPackagetTypeIndex = String.valueOf(seleteVipMemberPackageEntity.getPackageType() - 1);
        String availabelPackages = voucherEntity.getAvailablePackage();
        if (!TextUtils.isEmpty(availabelPackages) && availabelPackages.contains(selectMemberPackagetTypeIndex)) {
            long voucherbeginTime = TimeUtils.string2Millis(voucherEntity.getVoucherStartTime());//卷开始时间戳
            long vouchersEndTime = TimeUtils.string2Millis(voucherEntity.getVoucherEndTime());//卷结束时间戳
            long nowTime = TimeUtils.string2Millis(voucherEntity.getServerTime());//获取服务器时间
            if (nowTime >= voucherbeginTime && nowTime < vouchersEndTime) {
                // Remembered so that a later cancel can re-offer the retain view while this
                // voucher is still valid.
                lastVoucherEntity = voucherEntity;
                realPay(lastVoucherEntity.getVoucherId());
            } else {
                realPay(null);
            }
        } else {
            realPay(null);
        }

    }

    private void fallbackToRealPay(Throwable e) throws Exception {
        realPay(null);
    }

    //下单支付
    @SuppressLint("CheckResult")
    private void realPay(Integer voucherId) {
        // Recorded before the request, so the retain flow knows whether this attempt carried a
        // voucher even if ordering fails.
        usedVoucher = voucherId != null;
        // Stays raised until the order call returns, and openVipMemberPackage refuses new taps
        // meanwhile.
        loading.set(true);
        HomeVoucherVip.recordLastVipBusiness(seleteVipMemberPackageEntity.getPackageType());
        // The order carries the package type and id, the entry point, the optional voucher id and
        // the pay channel chosen through PayHelper.
        DataService.getInstance().orderVipMemberPackageInfo(1, Login.getInstance().getAccessToken(), "",
                Login.getInstance().getSdkUnionId(), seleteVipMemberPackageEntity.getPackageType(),
                seleteVipMemberPackageEntity.getId(), MyVipDialogFragment.payEntry, voucherId, PayHelper.getPayChannel())
                .compose(RxResultTransformers.handleResult())
                .subscribe(
                        entity -> onOrderSuccess(entity),
                        e -> onOrderFailed(e)
                );
    }

    private void onOrderSuccess(OrderVipPackageEntity entity) throws Exception {
        loading.set(false);
        dealOpenVipPackageData(entity);
    }

    private void onOrderFailed(Throwable e) throws Exception {
        loading.set(false);
        ToastUitl.showShort(StringUtils.getString(R.string.pay_failed_toast_text));
    }

    //记录订单并拉起支付
    private void dealOpenVipPackageData(OrderVipPackageEntity orderEntity) {
        // A null order is dropped without a message; loading is already cleared and no payment
        // starts.
        if (orderEntity != null) {
            mOrderEntity = orderEntity;
            PayHelper.doPay(orderEntity);
        }
    }


    @SuppressLint("CheckResult")
    public void queryVoucher(VipMemberPackageEntity.MemberPackagesEntity entity) {
        // Without a package there is nothing to discount, so the price line is hidden. Request
        // errors are ignored and leave the line as it was.
        if (entity == null) {
            overPriceVisible.set(false);
            return;
        }
        String accessToken = Login.getInstance().getAccessToken();
        DataService.getInstance().requestVoucherQuery(25, accessToken).
                compose(RxResultTransformers.handleResult()).
                subscribe(
                        vouchersEntities -> applyVoucherOverPrice(entity, vouchersEntities),
                        e -> {
                        }
                );
    }

    private void applyVoucherOverPrice(VipMemberPackageEntity.MemberPackagesEntity entity, List<RetainEntity.VoucherEntity> vouchersEntities) throws Exception {
        checkValidVoucher(vouchersEntities, entity);
    }

    /**
     * Computes the discounted price shown under the single package from the first voucher. The
     * line is hidden when the list is empty, when the server time is outside [start, end), or when
     * the package index is not in the available-package text.
     */
    private void checkValidVoucher(List<RetainEntity.VoucherEntity> vouchersEntities, VipMemberPackageEntity.MemberPackagesEntity entity) {
        if (vouchersEntities == null || vouchersEntities.size() == 0) {
            overPriceVisible.set(false);
            return;
        }

        RetainEntity.VoucherEntity voucherEntity = vouchersEntities.get(0);
        long voucherbeginTime = TimeUtils.string2Millis(voucherEntity.getVoucherStartTime());//卷开始时间戳
        long vouchersEndTime = TimeUtils.string2Millis(voucherEntity.getVoucherEndTime());//卷结束时间戳
        long nowTime = TimeUtils.string2Millis(voucherEntity.getServerTime());//获取服务器时间
        if (nowTime < voucherbeginTime || nowTime >= vouchersEndTime) {
            overPriceVisible.set(false);
            return;
        }

        String availabelPackages = voucherEntity.getAvailablePackage();
        int voucherDiscount = voucherEntity.getVoucherDiscount();
        if (availabelPackages.contains(String.valueOf(entity.getPackageType() - 1))) {
            if (voucherEntity.getVoucherType() == 1) {  //常量
                // Type 1 is a fixed amount in cents, converted with the cents kept. For example, a
                // discount of 1550 gives 15.50, so 29.90 becomes 14.40.
                BigDecimal tempDecimal = new BigDecimal(voucherDiscount).divide(new BigDecimal(100));
                entity.setOverPrice(StringUtils.getString(R.string.over_price, entity.getPrice().subtract(tempDecimal).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
            } else {
                // Other types are a rate in hundredths. A discount of 80 becomes 0.8, and a price
                // of 30.00 gives 24.000, printed as 24 once trailing zeros are stripped.
                BigDecimal tempDecimal = new BigDecimal(voucherDiscount).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).
                        stripTrailingZeros(); //去掉多余的0
                entity.setOverPrice(StringUtils.getString(R.string.over_price, entity.getPrice().multiply(tempDecimal).stripTrailingZeros().
                        toPlainString()));
            }
            overPriceText.set(entity.getOverPrice());
            overPriceVisible.set(true);
        } else {
            // The cached text is cleared so the package no longer carries an earlier discounted
            // price.
            entity.setOverPrice("");
            overPriceVisible.set(false);
        }
    }


    /**
     * Forwards the chosen pay channel tag to whoever observes switchPayChannelEvent.
     */
    public void switchPayChannelEvent(int tag) {
        switchPayChannelEvent.setValue(tag);
    }

    /**
     * Handles a package tap. All list items are unflagged and the tapped one is flagged and
     * stored. The video icon and button text follow it, and the whole list is redrawn to move the
     * highlight.
     */
    public void seleVipInfo(VipMemberPackageEntity.MemberPackagesEntity packagesEntity) {
        UMengAgent.onEventOneKeyCount("hy_pagejg_click", "add_name", comeFrom);
        SCEntryReportUtils.reportClick("会员页面点击价格", "会员");
        List<VipMemberPackageEntity.MemberPackagesEntity> entityList = adapter.get().getData();
        if (null != entityList && entityList.size() > 0) {
            for (int i = 0; i < entityList.size(); i++) {
                entityList.get(i).setDefaultSelected(0);
            }
        }
        tvIconVisible.set(VideoVoucherUtil.checkVideoRewardIconShow(packagesEntity.getPackageType()));
        packagesEntity.setDefaultSelected(1);
        this.seleteVipMemberPackageEntity = packagesEntity;
        refreshOpenButtonText(true, seleteVipMemberPackageEntity);
        adapter.get().notifyDataSetChanged();
    }

    //关闭时判断是否展示挽留
    public void checkCloseShowRetain(boolean isSystemClose) {
        // Posted on every close attempt, before the retain decision.
        MessageBus.getDefault().post(new MessageEvent("VIP_CLOSE_VIDEO_DIALOG"));
        // Refreshed on each close so the retain callbacks know whether to finish the dialog when
        // no offer appears.
        closePageWithRetainToggle = PrefsUtil.getInstance().getBoolean("fh_wltc_switch", false);
        if (isWxCallPhone() && !isSystemClose) {
            UMengAgent.onEvent("ldx_hyzfgb_click");
            SCEntryReportUtils.reportClick("来电秀列表页会员支付弹窗点击关闭次数", "来电秀页面");
        }
        // Without the switch or a network connection the dialog closes at once.
        if (closePageWithRetainToggle && NetworkUtils.isConnected()) {
            //不支持挽留的入口 或者 已是会员时 直接关闭
            if (!(isCartoonFrom() || isRepairFrom() || isSkinFrom() || isWxCallPhone()) || Login.getInstance().isVip()) {
                finish();
            } else {
                doRetainAfterPayFailed();
            }
        } else {
            finish();
        }
    }

    //支付未完成（主动/被动）后停留引导
    public void doRetainAfterPayFailed() {
        // Members get no retain flow here, and neither does any source outside the four listed.
        if (Login.getInstance().isVip()) return;
        if (isCartoonFrom() || isRepairFrom() || isSkinFrom() || isWxCallPhone()) {
            if (!usedVoucher) {  //未使用抵扣券 直接请求
                requestRetainConfigInfo();
            } else {  //使用抵扣券
                if (!showRetainViewVisible.get()) {  //未切挽留界面  请求
                    showAgainRetainView();
                } else { //已显示挽留界面 ,关闭则直接关闭会员弹窗
                    // This is a second dismissal while the retain view is up: the retain dialog is
                    // told to close and this dialog finishes too.
                    MessageBus.getDefault().post(new MessageEvent("RETAIN_DIALOG_CLOSE"));
                    finish();
                }
            }
        }
    }

    //上次使用的卷仍有效时 重新请求挽留弹窗
    private void showAgainRetainView() {
        // Nothing is requested when no voucher was used before, or when that voucher has left its
        // time window.
        if (lastVoucherEntity == null) return;
        long voucherbeginTime = TimeUtils.string2Millis(lastVoucherEntity.getVoucherStartTime());//卷开始时间戳
        long vouchersEndTime = TimeUtils.string2Millis(lastVoucherEntity.getVoucherEndTime());//卷结束时间戳
        long nowTime = TimeUtils.string2Millis(lastVoucherEntity.getServerTime());//获取服务器时间
        if (nowTime >= voucherbeginTime && nowTime < vouchersEndTime) {
            requestRetainConfigInfo();
        }
    }

    //请求挽留界面  --- distributeType:  19--漫画脸、橡皮擦   21-- 换肤、来电秀
    @SuppressLint("CheckResult")
    public void requestRetainConfigInfo() {
        String openId = Login.getInstance().getWXOpenId();
        String unionId = Login.getInstance().getSdkUnionId();
        String accessToken = Login.getInstance().getAccessToken();
        // Any source that is neither skin nor call show gets 19.
        int distributeType = (isSkinFrom() || isWxCallPhone()) ? 21 : 19;
        DataService.getInstance().requestRetainEntity(25, accessToken, openId, unionId, distributeType).
                compose(RxResultTransformers.handleResult()).
                subscribe(retainEntity -> doRetainConfigInfo(retainEntity), e -> onRetainRequestFailed(e));
    }

    //显示挽留界面（retainType： 0-未开启  1-开启）
    private void doRetainConfigInfo(RetainEntity retainEntity) {
        // No offer, no config or a disabled retain type closes the dialog only when the close
        // switch was on; otherwise the dialog stays as it is.
        if (retainEntity == null || retainEntity.getRetain() == null || retainEntity.getRetain().getRetainType() == 0) {
            if (closePageWithRetainToggle) {
                finish();
            }
        } else {
            // An offer without a usable voucher for the chosen package is treated like no offer.
            RetainEntity.VoucherEntity voucherEntity = checkVoucherEntity(retainEntity);
            if (voucherEntity == null) {
                if (closePageWithRetainToggle) {
                    finish();
                }
                return;
            }
            // Stored so the next open tap pays with this offer's voucher, then posted to the view.
            mRetainEntity = retainEntity;
            updateRetainView.postValue(retainEntity);
        }
    }

    private void onRetainRequestFailed(Throwable e) throws Exception {
        // A failed retain request behaves like an empty offer.
        if (closePageWithRetainToggle) finish();
    }

    public boolean isCartoonFrom() {
        return !TextUtils.isEmpty(comeFrom) && (TextUtils.equals(comeFrom, "趣味表情") || TextUtils.equals(comeFrom, "漫画脸"));
    }


    public boolean isRepairFrom() {
        return !TextUtils.isEmpty(comeFrom) && TextUtils.equals(comeFrom, "橡皮擦");
    }

    public boolean isSkinFrom() {
        return !TextUtils.isEmpty(comeFrom) && (TextUtils.equals(comeFrom, "qq换肤") || TextUtils.equals(comeFrom, "微信换肤"));
    }

    public boolean isWxCallPhone() {
        return !TextUtils.isEmpty(comeFrom) && TextUtils.equals(comeFrom, "微信来电秀");
    }

    /**
     * Unknown types give an empty name, which goes into the reports unchanged.
     */
    public String getVipName(int type) {
        String name = "";
        switch (type) {
            case 1:
                name = "月套餐";
                break;
            case 2:
                name = "季套餐";
                break;
            case 3:
                name = "年套餐";
                break;
            case 4:
                name = "周套餐";
                break;
        }

        return name;
    }

    @Override
    public void finish() {
        // These cancel reports run on every finish from a cartoon or eraser source, including
        // closes after a successful payment.
        if (isCartoonFrom()) {
            UMengAgent.onEvent("mhlall_hytc_ysjclick");
            SCEntryReportUtils.reportClick("漫画脸弹出会员弹窗点击右上角取消", "漫画脸页面");
        }
        if (isRepairFrom()) {
            UMengAgent.onEvent("ccball_hytc_ysjclick");
            SCEntryReportUtils.reportClick("擦除笔弹出会员弹窗点击右上角取消", "擦除笔页面");
        }
        super.finish();
    }
}
