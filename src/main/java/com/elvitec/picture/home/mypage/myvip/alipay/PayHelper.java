/*
 * Starts payment for a VIP order through the channel saved in the key-value store: WeChat through
 * its SDK, or Alipay. changePayChannel saves the choice and getPayChannel reads it back. doPay
 * routes the order entity to the saved channel. WeChat receives the signed prepay fields. Alipay
 * receives only the order info string; its blocking SDK call runs on an IO thread and reports the
 * result on the main thread as an EventBus MessageEvent.
 */
package com.elvitec.picture.home.mypage.myvip.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.seldeno.next.common.store.StoreImpl;
import com.alipay.sdk.app.PayTask;
import app.member.model.PayResult;
import com.zentetix.framework.AppManager;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.home.mypage.myvip.OrderVipPackageEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.blankj.utilcode.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class PayHelper {

    private static final String TAG = "PayHelper";

    /**
     * Store key shared by changePayChannel and getPayChannel; both must use it for the chosen
     * channel to be read back.
     */
    private static final String PAYMENT_CHANNEL_TYPE = "PAYMENT_CHANNEL_TYPE";

    @Retention(RetentionPolicy.CLASS)
    @IntDef({PayChannel.wxPay, PayChannel.aliPay})
    public @interface PayChannel {

        int wxPay = 0;

        int aliPay = 1;
    }

    /**
     * 改变支付渠道
     * @param channelType 渠道类型
     */
    public static void changePayChannel(@PayChannel int channelType) {
        StoreImpl.getInstance().putInt(PAYMENT_CHANNEL_TYPE, channelType);
    }

    /**
     * 获取支付渠道
     * @return 渠道
     */
    public static int getPayChannel() {
        // When nothing has been stored yet this yields 0, so payment goes through WeChat.
        return StoreImpl.getInstance().getInt(PAYMENT_CHANNEL_TYPE, 0);
    }

    /**
     * 执行支付业务
     * @param entity 实体信息
     */
    public static void doPay(OrderVipPackageEntity entity) {
        if (entity == null) {
            return;
        }
        @PayChannel int payChannel = getPayChannel();
        // A stored value other than 0 or 1 matches no case, so no payment starts.
        switch (payChannel) {
            case PayChannel.wxPay:
                wxPay(entity);
                break;
            case PayChannel.aliPay:
                aliPay(entity.getOrderInfo());
                break;
        }
    }

    /**
     * 微信支付
     * @param entity 实体信息
     */
    private static void wxPay(OrderVipPackageEntity entity) {
        // Each call creates and registers a new API instance before sending. The partner, prepay,
        // nonce, timestamp and sign fields are copied from the order entity as given.
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), null);
        api.registerApp("YOUR_WX_APP_ID");
        PayReq payReq = new PayReq();
        payReq.appId = "YOUR_WX_APP_ID";
        payReq.partnerId = entity.getPartnerId();
        payReq.prepayId = entity.getPrepayId();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = entity.getNonceStr();
        payReq.timeStamp = entity.getTimeStamp();
        payReq.sign = entity.getSign();
        api.sendReq(payReq);
    }

    /**
     * 支付宝支付
     * @param info 订单详情
     */
    @SuppressLint("CheckResult")
    private static void aliPay(final String info) {
        // A null or empty order string returns before any thread work, so no result event is
        // posted.
        if (TextUtils.isEmpty(info)) {
            return;
        }
        Observable.create((ObservableOnSubscribe<Map<String, String>>) emitter -> {
            // The SDK needs a live Activity. When none is current, nothing is emitted, neither
            // subscriber callback runs, and no result event is posted.
            Activity activity = AppManager.getAppManager().currentActivity();
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            PayTask payTask = new PayTask(activity);
            // payV2 blocks until the user leaves the Alipay flow, which is why this runs on the io
            // scheduler and not on the main thread.
            Map<String, String> result = payTask.payV2(info, true);
            emitter.onNext(result);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    PayResult aliPayResult = new PayResult(result);
                    String resultStatus = aliPayResult.getResultStatus();
                    // Only status "9000" counts as success and maps to code 0. Every other status,
                    // and any thrown error, posts -2 under the same "WX_PAY_RESULT" key.
                    boolean isPaySuccess = Objects.equals(resultStatus, "9000");
                    int code = isPaySuccess ? 0 : -2;
                    EventBus.getDefault().post(new MessageEvent("WX_PAY_RESULT", code));
                }, throwable -> EventBus.getDefault().post(new MessageEvent("WX_PAY_RESULT", -2)));
    }
}
