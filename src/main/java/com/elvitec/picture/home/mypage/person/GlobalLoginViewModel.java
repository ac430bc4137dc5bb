/*
 * Holds the state and actions of the global login page: the target jump type, the skip-button
 * flag, WeChat login, the skip and other-login buttons, and forwarding to the chosen feature. It
 * listens on EventBus between onCreate and onDestroy. A LOGIN_SUCCESS message, like a tap on skip,
 * emits the stored jump type through jumpEvent, which the activity answers by calling
 * doLoginSuccess with its launch extras.
 */
package com.elvitec.picture.home.mypage.person;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.batteryshow.BatteryShowActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.skin.SkinActivity;
import com.elvitec.picture.volcano.detail.CartoonDetailVipActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class GlobalLoginViewModel extends BaseViewModel {


    /**
     * Marks int parameters that take one of these jump codes; constants declared in an annotation
     * type are implicitly public static final.
     */
    public @interface GlobalJumpType {
        //照片卡通化
        int CARTOON = 0;
        //漫画详情
        int CARTOON_DETAIL = 1;
        //皮肤美化
        int SKIN = 2;

        //来电秀
        int CALL_SHOW = 3;
    }


    //入口来源
    private EntranceEntity mEntranceEntity;

    /**
     * Set from the launch extras; -1 when no type was passed.
     */
    private int mJumpType;


    public SingleLiveEvent<Integer> jumpEvent = new SingleLiveEvent<>();

    /**
     * The skip button is shown unless the dly_skip_switch preference is stored as false.
     */
    public ObservableField<Boolean> jumpButtonVisible =
            new ObservableField<>(PrefsUtil.getInstance().getBoolean("dly_skip_switch", true));

    /**
     * Starts the activity for the given type with the same extras bundle, then finishes this page;
     * an unknown type such as -1 only finishes it.
     */
    public void doLoginSuccess(Bundle bundle,@GlobalLoginViewModel.GlobalJumpType int jumpType) {
        switch (jumpType) {
            case GlobalJumpType.CARTOON:
                //照片卡通化
                startActivity(GalleryActivity.class, bundle);
                break;
            case GlobalJumpType.CARTOON_DETAIL:
                //卡通化跳转详情跳转
                startActivity(CartoonDetailVipActivity.class, bundle);
                break;
            case GlobalJumpType.SKIN:
                //皮肤检测
                startActivity(SkinActivity.class, bundle);
                break;
            case GlobalJumpType.CALL_SHOW:
                //来电秀
                startActivity(BatteryShowActivity.class, bundle);
                break;
            default:
                break;
        }
        finish();
    }


    public GlobalLoginViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must stay matched by the unregister in onDestroy, otherwise EventBus keeps a reference
        // to this view model after the page is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so jumpEvent can be updated with setValue; any other message
     * text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventReceiver(MessageEvent messageEvent) {
        if (messageEvent != null && !TextUtils.isEmpty(messageEvent.getMessage())
                && Objects.equals(messageEvent.getMessage(), "LOGIN_SUCCESS")) {
            //登录成功，页面跳转
            jumpEvent.setValue(mJumpType);
        }
    }


    public void setEntranceEntity(EntranceEntity entranceEntity) {
        mEntranceEntity = entranceEntity;
    }

    public void setJumpType(int jumpType) {
        mJumpType = jumpType;
    }

    /**
     * Skipping reports the click and then forwards exactly as a successful login would.
     */
    public void skinLogin() {
        //上报跳过次数
        UMengAgent.onEvent("xzh_dlskip_click");
        SCEntryReportUtils.reportClick("新账号登录页面点击跳过次数", "登录页");
        jumpEvent.setValue(mJumpType);
    }


    public void otherLoginWay() {
        //上报-页面点击其他方式
        UMengAgent.onEvent("xzh_dlqt_click");
        SCEntryReportUtils.reportClick("新账号登录页面点击其他登录方式次数", "登录页");
        // Only informs the user; no login or navigation follows.
        ToastUitl.show("感谢反馈！目前暂不支持其他方式登录",3);
    }

    public void loginWechat() {
        if (Login.getInstance().isLogin()) {
            return;
        }
        //上报-微信登录点击
        UMengAgent.onEvent("xdl_wx_click");
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        final IWXAPI api = WXAPIFactory.createWXAPI(getApplication(),
                "YOUR_WECHAT_APP_ID", true);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Stops with a toast when WeChat is not installed, since nothing could answer the request.
        if (!api.isWXAppInstalled()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }
        // 发送授权登录信息
        final SendAuth.Req req = new SendAuth.Req();
        // This only sends the authorization request; the page moves on only after a LOGIN_SUCCESS
        // MessageEvent arrives. WeChat returns the state value with its response, and the
        // snsapi_userinfo scope asks for the user's profile data.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_ttzf";
        // 向微信发送请求
        api.sendReq(req);
    }
}
