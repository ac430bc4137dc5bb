/*
 * Drives a membership purchase page: it asks the shared FeatureVipBusinessHelper for membership
 * packages, sorts them, marks one as selected and shows them either as a horizontal list through
 * CartoonVipAdapter or as one default package through defaultVipContent. After the list or the
 * selection changes, it queries vouchers and writes a discounted-price label onto the packages the
 * first voucher covers. A back press goes through the helper's retain-config request, and
 * loadRetainConfigForCartoonDetail then either shows a retain view (show type 1 after a back
 * press, 2 after a failed payment) or finishes the page. init hands this view model to the helper
 * as its callback, so the helper's results arrive through the overridden callback methods.
 * onCreate and onDestroy register and unregister the EventBus subscriber.
 */
package com.elvitec.picture.volcano.detail;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cyranor.adapter.FunctionHorizontalItemDecoration;
import com.cyranor.entity.RetainEntity;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeVoucherVip;
import com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity;
import com.elvitec.picture.home.mypage.myvip.feature.FeatureVipBusinessHelper;

import app.network.rx.result.RxResultTransformers;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartoonDetailVipViewModel extends BaseViewModel implements FeatureVipBusinessHelper.OnFeatureVipCallback {
    private static final String TAG = "CartoonDetailVipViewModel";

    /**
     * Runs the package, payment and retain requests; its results come back through the
     * OnFeatureVipCallback methods overridden below once init has registered this view model.
     */
    public final FeatureVipBusinessHelper vipBusinessHelper = new FeatureVipBusinessHelper();

    /**
     * True while a retain view covers the page; closePage and openVipBusiness ignore clicks then,
     * and getVipInfoList copies the new selection's price into the retain entity only while it is
     * true.
     */
    public ObservableField<Boolean> retainViewVisible = new ObservableField<>(false);
    /**
     * The adapter gets this view model so that each item binding receives it as its model.
     */
    public ObservableField<CartoonVipAdapter> cartoonVipAdapter = new ObservableField<>(new CartoonVipAdapter(this));
    public ObservableField<LinearLayoutManager> linearLayoutManager = new ObservableField(new LinearLayoutManager(getApplication(), RecyclerView.HORIZONTAL, false));
    /**
     * The 15dp spacing matches the four 15dp gaps that CartoonVipAdapter subtracts when it sizes
     * three cards per screen width.
     */
    public ObservableField<FunctionHorizontalItemDecoration> horizontalItemDecoration = new ObservableField(new FunctionHorizontalItemDecoration(getApplication(), SizeUtils.dp2px(15), SizeUtils.dp2px(15)));

    public SingleLiveEvent<RetainEntity> updateRetainView = new SingleLiveEvent<>();
    //不显示自己折后价的卡片显示文字
    public ObservableField<String> overPriceText = new ObservableField();
    //不显示自己折后价的UI使用，其他使用上面的adapter自己处理
    public ObservableField<Boolean> overPriceVisible = new ObservableField<>(false);
    //vip标签是否显示
    public ObservableField<Boolean> vipTagSwitchVisible = new ObservableField<>(true);
    //更多业务UI
    public ObservableField<Boolean> moreVipUiVisible = new ObservableField<>(PrefsUtil.getInstance().getBoolean("qy_dhy_switch", false));

    /**
     * Last retain config received; getVipInfoList and loadRetainConfigForCartoonDetail write the
     * selected package's price and type into it.
     */
    private RetainEntity mRetainEntity;
    private EntranceEntity mEntranceEntity;
    /**
     * Stays null when no package has defaultSelected 1 and the helper has no pay member;
     * loadRetainConfigForCartoonDetail then cannot price a retain view.
     */
    private VipMemberPackageEntity.MemberPackagesEntity selectedMemberVipInfo;

    public SingleLiveEvent<VipMemberPackageEntity.MemberPackagesEntity> defaultVipContent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> switchPayChannelEvent = new SingleLiveEvent<>();

    /**
     * In-flight guard for the voucher query, cleared by both the result and the error handler;
     * calls made while a query runs are dropped, not queued.
     */
    private boolean requestedQueryVoucher;
    /**
     * Set only by doFinishPage, so the retain callback can tell a back press from a failed
     * payment; it is cleared when the back-press branch runs.
     */
    private boolean closeWithUserAction;
    public boolean loginSuccessInterceptor;
    /**
     * Set by vipPayWithLogin and cleared by checkPayBeforeLogin, so the pay-failed retain fires at
     * most once per logged-out pay attempt.
     */
    public boolean payBeforeLogin;

    public CartoonDetailVipViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Delivered on the main thread, and only between onCreate and onDestroy while the bus
     * registration holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverMessageEvent(MessageEvent messageEvent) {
        if (messageEvent == null || TextUtils.isEmpty(messageEvent.getMessage())) {
            return;
        }
        if (Objects.equals(messageEvent.getMessage(), "RESET_CARTOON_VIP_DETAIL_VOUCHER")) {

            if (cartoonVipAdapter.get() != null) {
                // Uses whatever the adapter holds; in single-package mode this class never fills
                // it with setNewInstance, so queryVoucher usually returns at once.
                queryVoucher(cartoonVipAdapter.get().getData());
                setupRetainTimeout();
            }
        }

        if (Objects.equals(messageEvent.getMessage(), "LOGIN_SUCCESS_INTERCEPTOR")) {
            loginSuccessInterceptor = true;
        }

    }

    /**
     * 是否有漫画脸详情挽留弹窗
     */
    @Override
    public boolean cartoonDetailRetainShowed() {
        // Unboxes the observable; it starts as false, so this is false until something sets it.
        return retainViewVisible.get();
    }

    public void checkPayBeforeLogin() {
        // Runs the helper's pay-failed retain only if the pay attempt began while logged out and
        // the user is still logged out; the flag is cleared on every call.
        if (payBeforeLogin && !Login.getInstance().isLogin()) {
            vipBusinessHelper.doRetainAfterPayFailed();
        }
        payBeforeLogin = false;
    }

    public void closePage() {
        // Back clicks are ignored while the retain view is up, so the retain view has to be
        // dismissed through giveUpPay.
        if (retainViewVisible.get()) {
            return;
        }

        UMengAgent.onEvent("mhl_zfxqy_fhclick");
        SCEntryReportUtils.reportClick("漫画脸详情支付页返回次数", "漫画脸详情页面");

        // Offline, the retain config can't be fetched, so the page closes without a retain view.
        if (!NetworkUtils.isConnected()) {
            finish();
            return;
        }
        // The retain preference switch defaults to on; when it is off, the page closes directly.
        if (!PrefsUtil.getInstance().getBoolean("mhxqy_wl_switch", true)) {
            finish();
            return;
        }

        doFinishPage();
    }

    private void doFinishPage() {
        // The flag has to be set before the request so that the callback sees this as a back
        // press.
        closeWithUserAction = true;
        vipBusinessHelper.requestRetainConfigInfo(true);
    }

    /**
     * 有购买会员业务
     */
    @Override
    public void hadVipBusiness() {
        // If setEntranceEntity was never called, jumpGalleryPage does nothing and only finish
        // runs.
        jumpGalleryPage();
        finish();
    }

    public void setupRetainTimeout() {
        vipBusinessHelper.setupRetainTimeout();
    }

    /**
     * 获取到vip详情列表
     */
    @Override
    public void getVipInfoList(VipMemberPackageEntity memberPackageEntity) {
        List<VipMemberPackageEntity.MemberPackagesEntity> memberPackageList = memberPackageEntity.getMemberPackages();
        if (memberPackageList != null && memberPackageList.size() > 0) {
            // When the first package's type is below 4 the pair is ordered by ascending type,
            // otherwise by descending type; for example, types 1 and 3 put 1 first, and types 6
            // and 5 put 6 first.
            Collections.sort(memberPackageList, (obj1, obj2) -> {
                int one = obj1.getPackageType();
                int two = obj2.getPackageType();
                if (one < 4) {
                    return obj1.getPackageType() - obj2.getPackageType();
                }
                return two - one;
            });

            // A package already chosen for payment takes priority over the server default: the
            // package of the same type becomes selected and all others are cleared. Without one,
            // the server's defaultSelected 1 wins. In both cases, if several packages match, the
            // last one in sorted order becomes selectedMemberVipInfo.
            VipMemberPackageEntity.MemberPackagesEntity payMember = vipBusinessHelper.getPayMemberInfo();
            for (VipMemberPackageEntity.MemberPackagesEntity member : memberPackageList) {
                if (payMember == null) {
                    if (member.getDefaultSelected() == 1) {
                        selectedMemberVipInfo = member;
                        vipBusinessHelper.setupMemberPackageInfo(member);
                    }
                } else {
                    if (payMember.getPackageType() == member.getPackageType()) {
                        selectedMemberVipInfo = member;
                        member.setDefaultSelected(1);
                        vipBusinessHelper.setupMemberPackageInfo(member);
                    } else {
                        member.setDefaultSelected(0);
                    }
                }
            }
        }

        // List mode gives the whole sorted list to the adapter; single-package mode posts only the
        // selection, which may be null.
        if (moreVipUiVisible.get()) {
            cartoonVipAdapter.get().setNewInstance(memberPackageList);
        } else {
            defaultVipContent.postValue(selectedMemberVipInfo);
        }

        // Runs even for an empty or null list, because queryVoucher returns early on those.
        queryVoucher(memberPackageList);

        //vip业务更新选中业务后，同步更新挽留页的会员价格
        if (retainViewVisible.get()) {
            if (mRetainEntity == null || selectedMemberVipInfo == null) {
                return;
            }

            RetainEntity.ConfigInfo configInfo = mRetainEntity.getRetain();
            if (configInfo == null) {
                return;
            }

            // Keeps the retain view's price in step with the new selection; the event makes the
            // retain view's observers redraw.
            configInfo.setVipPackageType(selectedMemberVipInfo.getPackageType());
            configInfo.setCurrentPrice(selectedMemberVipInfo.getPrice());

            updateRetainView.postValue(mRetainEntity);
        }
    }

    /**
     * 判断当前有没有优惠券对应挽留页的vip业务
     */
    @SuppressLint("CheckResult")
    public void queryVoucher(List<VipMemberPackageEntity.MemberPackagesEntity> memberPackageList) {

        if (memberPackageList == null || memberPackageList.size() == 0) {
            return;
        }

        // A query already in flight wins, so this list is not priced until a later call.
        if (requestedQueryVoucher) {
            return;
        }
        requestedQueryVoucher = true;

        String accessToken = Login.getInstance().getAccessToken();
        // The success handler captures this list, so the labels are written onto these objects
        // even if the adapter is given a new list meanwhile; errors only clear the guard.
        DataService.getInstance().requestVoucherQuery(25, accessToken)
                .compose(RxResultTransformers.handleResult())
                .subscribe(vouchers -> handleVoucherResult(memberPackageList, vouchers), throwable -> onVoucherQueryError(throwable));
    }

    private void handleVoucherResult(List<VipMemberPackageEntity.MemberPackagesEntity> memberPackageList, List<RetainEntity.VoucherEntity> vouchers) throws Exception {
        checkValidVoucher(vouchers, memberPackageList);
    }

    /**
     * 检查有效优惠券，更新显示折后金额
     * 优惠券里面含有的vip业务，且在优惠券有效期内，才显示响应折后价格
     *
     * @param vouchers    返回的优惠券
     * @param voucherList 当前vip套餐业务列表
     */
    private void checkValidVoucher(List<RetainEntity.VoucherEntity> vouchers, List<VipMemberPackageEntity.MemberPackagesEntity> voucherList) {
        // Cleared first so that a later call can query again, whichever branch below returns.
        requestedQueryVoucher = false;
        if (vouchers == null || vouchers.size() == 0) {
            if (moreVipUiVisible.get()) {
                // With no voucher, every row's label is emptied and rewritten to the adapter so
                // that convert hides it.
                for (int i = 0; i < voucherList.size(); i++) {
                    VipMemberPackageEntity.MemberPackagesEntity packagesEntity = voucherList.get(i);
                    packagesEntity.setOverPrice("");
                    cartoonVipAdapter.get().setData(i, packagesEntity);
                }
            } else {
                overPriceVisible.set(false);
            }

            return;
        }

        // Only the first voucher is considered; any others are ignored.
        RetainEntity.VoucherEntity voucherEntity = vouchers.get(0);
        long voucherStartTime = TimeUtils.string2Millis(voucherEntity.getVoucherStartTime());
        long voucherEndTime = TimeUtils.string2Millis(voucherEntity.getVoucherEndTime());
        // Validity is judged against the server time from the response, not the device clock.
        long nowTime = TimeUtils.string2Millis(voucherEntity.getServerTime());
        //是否在优惠券时效内
        if (nowTime < voucherStartTime || nowTime >= voucherEndTime) {
            if (moreVipUiVisible.get()) {
                for (int i = 0; i < voucherList.size(); i++) {
                    VipMemberPackageEntity.MemberPackagesEntity packagesEntity = voucherList.get(i);
                    packagesEntity.setOverPrice("");
                    cartoonVipAdapter.get().setData(i, packagesEntity);
                }
            } else {
                overPriceVisible.set(false);
            }
            return;
        }
        // A package is covered when the decimal form of its type minus one appears anywhere in
        // this string; for example, type 3 looks for "2".
        String contains = voucherEntity.getAvailablePackage();
        // For voucher type 1 this is a cut in cents; otherwise it is a percentage used as a
        // multiplier.
        int overPrice = voucherEntity.getVoucherDiscount();
        for (int i = 0; i < voucherList.size(); i++) {
            VipMemberPackageEntity.MemberPackagesEntity memberPackage = voucherList.get(i);
            String currentPackageType = String.valueOf(memberPackage.getPackageType() - 1);
            // List mode labels and redraws every row; single-package mode touches only the package
            // with defaultSelected 1 and drives the separate label. If no package is selected,
            // overPriceVisible keeps its previous value.
            if (moreVipUiVisible.get()) {
                if (contains.contains(currentPackageType)) {
                    //金额
                    if (voucherEntity.getVoucherType() == 1) {
                        // Discount is in cents and is converted to a cut with the cents kept, so 1999
                        // becomes a cut of 19.99; a price of 30.00 then shows 10.01.
                        BigDecimal cutPrice = new BigDecimal(overPrice).divide(new BigDecimal(100));
                        // setScale(2, HALF_UP) always gives two decimals, as in the 10.01 example
                        // above.
                        memberPackage.setOverPrice(StringUtils.getString(R.string.over_price, memberPackage.getPrice().subtract(cutPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                    } else {
                        //折扣
                        BigDecimal discount = new BigDecimal(overPrice).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                        // For example, a discount of 80 becomes 0.8, so a price of 30 shows 24;
                        // stripTrailingZeros with toPlainString drops trailing zeros without
                        // scientific notation.
                        memberPackage.setOverPrice(StringUtils.getString(R.string.over_price, memberPackage.getPrice().multiply(discount).stripTrailingZeros().toPlainString()));
                    }
                } else {
                    //不包含
                    memberPackage.setOverPrice("");
                }

                // setData on the quick adapter replaces row i and refreshes it, so convert redraws
                // the label.
                cartoonVipAdapter.get().setData(i, memberPackage);
            } else {
                if (memberPackage.getDefaultSelected() == 1) {
                    if (contains.contains(currentPackageType)) {
                        //金额
                        if (voucherEntity.getVoucherType() == 1) {
                            BigDecimal cutPrice = new BigDecimal(overPrice).divide(new BigDecimal(100));
                            memberPackage.setOverPrice(StringUtils.getString(R.string.over_price, memberPackage.getPrice().subtract(cutPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));


                        } else {
                            //折扣
                            BigDecimal discount = new BigDecimal(overPrice).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
                            memberPackage.setOverPrice(StringUtils.getString(R.string.over_price, memberPackage.getPrice().multiply(discount).stripTrailingZeros().toPlainString()));
                        }
                        // The label is copied into the observable because this mode's UI does not
                        // read it from the adapter.
                        overPriceText.set(memberPackage.getOverPrice());
                        overPriceVisible.set(true);
                    } else {
                        memberPackage.setOverPrice("");
                        overPriceVisible.set(false);
                    }
                }
            }
        }

    }

    private void onVoucherQueryError(Throwable throwable) throws Exception {
        // On an error only the guard is reset; labels from an earlier result stay as they were.
        requestedQueryVoucher = false;
    }

    public void selectVipBusiness(VipMemberPackageEntity.MemberPackagesEntity packagesEntity) {
        // With a null package the selection is cleared, the highlight is left alone and only the
        // voucher query runs.
        selectedMemberVipInfo = packagesEntity;

        if (selectedMemberVipInfo != null && vipBusinessHelper != null) {
            //上次选中业务
            HomeVoucherVip.recordLastVipBusiness(selectedMemberVipInfo.getPackageType());
            vipBusinessHelper.setupMemberPackageInfo(packagesEntity);

            //更新apadter展示
            List<VipMemberPackageEntity.MemberPackagesEntity> packageList = cartoonVipAdapter.get().getData();
            for (int i = 0; i < packageList.size(); i++) {
                VipMemberPackageEntity.MemberPackagesEntity item = packageList.get(i);
                if (item.getPackageType() == packagesEntity.getPackageType()) {
                    item.setDefaultSelected(1);
                } else {
                    item.setDefaultSelected(0);
                }
                cartoonVipAdapter.get().setData(i, item);
            }
        }

        // Re-pricing is needed because, in single-package mode, only the selected package gets a
        // label.
        queryVoucher(cartoonVipAdapter.get().getData());
    }

    /**
     * 漫画脸详情页挽留业务
     */
    @Override
    public void loadRetainConfigForCartoonDetail(RetainEntity retainEntity) {
        //挽留弹出失败,直接关闭
        if (retainEntity == null || retainEntity.getRetain() == null) {
            // Without a retain config, the page closes only when the request came from a back
            // press; after a payment failure nothing happens.
            if (closeWithUserAction) {
                closeWithUserAction = true;
                finish();
            }

            return;
        }

        // Stored before the selection check so that a later getVipInfoList can still fill in
        // prices.
        this.mRetainEntity = retainEntity;
        if (selectedMemberVipInfo == null) {
            // With no selected package the retain view can't be priced, so the same close rule
            // applies.
            if (closeWithUserAction) {
                closeWithUserAction = true;
                finish();
            }


            return;
        }
        RetainEntity.ConfigInfo configInfo = retainEntity.getRetain();
        configInfo.setCurrentPrice(selectedMemberVipInfo.getPrice());
        configInfo.setVipPackageType(selectedMemberVipInfo.getPackageType());

        // Back press: the retain view is shown with type 1 only if the config allows it and the
        // selected package is covered; otherwise the close event is broadcast and the page
        // finishes. Any other request: type 2 is shown only if the config allows a pay-failed
        // retain and the package is covered.
        if (closeWithUserAction) {
            closeWithUserAction = false;
            //挽留主动关闭
            if (configInfo.isShowClosePay() && checkContainVipVoucher(retainEntity)) {
                mRetainEntity.setShowType(1);
                retainEntity.setShowType(1);
                updateRetainView.postValue(retainEntity);
            } else {
                //可以直接关闭
                EventBus.getDefault().post(new MessageEvent("RETAIN_DIALOG_CLOSE"));
                finish();
                return;
            }
        } else if (configInfo.isShowPayFailed()) {
            if (checkContainVipVoucher(retainEntity)) {
                mRetainEntity.setShowType(2);
                retainEntity.setShowType(2);
                updateRetainView.postValue(retainEntity);
            }
        }

        // Reached on every path that does not finish the page, so the labels are refreshed after a
        // retain view is shown.
        queryVoucher(cartoonVipAdapter.get().getData());
    }

    /**
     * Uses the same substring rule as checkValidVoucher, but against the retain config's string;
     * it returns false when the entity, the selection, the config or that string is missing.
     */
    private boolean checkContainVipVoucher(RetainEntity retainEntity) {
        if (retainEntity == null || selectedMemberVipInfo == null) {
            return false;
        }

        RetainEntity.ConfigInfo configInfo = retainEntity.getRetain();
        if (configInfo == null) {
            return false;
        }

        String vipVoucher = configInfo.getAvailablePackage();
        if (TextUtils.isEmpty(vipVoucher)) {
            return false;
        }

        return vipVoucher.contains(String.valueOf(selectedMemberVipInfo.getPackageType() - 1));
    }

    /**
     * A no-op until setEntranceEntity has supplied the entity, which is passed on as a
     * Serializable under ENTRANCE_KEY.
     */
    public void jumpGalleryPage() {
        if(mEntranceEntity == null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", mEntranceEntity);
        startActivity(GalleryActivity.class, bundle);
    }

    public void init(LifecycleOwner lifecycleOwner) {
        //3代表漫画脸详情页
        vipBusinessHelper.init(lifecycleOwner, 3, this);
        // The package list is requested only when online; nothing here retries it later.
        if (NetworkUtils.isConnected()) {
            vipBusinessHelper.requestVipInfo(false);
        }
    }

    /**
     * 未登录下点击购买
     *
     * @return true：未登录直接购买 false：正常留存弹窗流程。
     */
    public boolean notLoginWithPay() {
        // Delegated to the helper, which tracks whether a purchase was started while logged out.
        return vipBusinessHelper.isNotLoginWithPay();
    }

    /**
     * 用户未登录下想要去购买会员
     */
    @Override
    public void vipPayWithLogin() {

        // payBeforeLogin is consumed by checkPayBeforeLogin.
        loginSuccessInterceptor = false;
        payBeforeLogin = true;

    }

    /**
     * 支付成功业务
     */
    @Override
    public void vipPaySucceed() {
        // The show type of the last retain view decides which conversion is reported: 1 for the
        // back-press retain, 2 for the pay-failed retain; without a retain entity nothing is
        // reported.
        if (mRetainEntity != null) {
            int retainType = mRetainEntity.getShowType();
            if (retainType == 1) {
                UMengAgent.onEvent("mhzfxq_fhwlcj_click");

                SCEntryReportUtils.reportClick("漫画脸支付详情页返回挽留成交次数", "漫画脸详情页面");
            } else if (retainType == 2) {
                UMengAgent.onEvent("mhzfxq_zfwlcj_click");

                SCEntryReportUtils.reportClick("漫画脸支付详情页支付挽留成交次数", "漫画脸详情页面");
            }

        }

        jumpGalleryPage();
        finish();
    }

    @Override
    public void giveUpPay() {
        // Dismissing a back-press retain view (type 1) closes the page; any other type only hides
        // the retain view.
        if (mRetainEntity != null && mRetainEntity.getShowType() == 1) {
            EventBus.getDefault().post(new MessageEvent("RETAIN_DIALOG_CLOSE"));
            finish();
            return;
        }

        retainViewVisible.set(false);
    }

    /**
     * 切换支付渠道
     */
    public void switchPayChannelEvent(int selectedType) {
        // setValue, unlike the postValue calls elsewhere, delivers at once and must be called on
        // the main thread.
        switchPayChannelEvent.setValue(selectedType);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering is paired with onCreate so the bus holds no reference to this view model
        // after destruction.
        EventBus.getDefault().unregister(this);
    }

    public void setEntranceEntity(EntranceEntity entranceEntity) {
        this.mEntranceEntity = entranceEntity;
    }

    public void openVipBusiness() {
        // Ignored while the retain view is up, like closePage.
        if (retainViewVisible.get()) {
            return;
        }
        UMengAgent.onEvent("mhl_zfxqyzf_click");

        SCEntryReportUtils.reportClick("漫画脸详情支付页点击底部开通次数", "漫画脸详情页面");

        if (vipBusinessHelper != null) {
            vipBusinessHelper.openVipBusiness();
        }

    }
}
