/*
 * Backs the "my" page: it exposes observable text fields and one-shot events that the fragment
 * binds to, and it turns taps into activity launches, a QQ group link, WeChat OAuth login and
 * analytics reports. init must be called with a lifecycle owner. It wires the shared
 * FeatureVipBusinessHelper with this object as its callback, then loads vip and user data. The
 * helper reports the default package back through getDefaultVipInfo, which fills the price texts
 * through showVipText. EventBus registration in onCreate and onDestroy lets a login-success
 * message refresh the user fields while the view model lives.
 */
package com.elvitec.picture.home.mypage;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.blankj.utilcode.util.NetworkUtils;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity;
import com.elvitec.picture.home.mypage.myvip.feature.FeatureVipBusinessHelper;
import com.elvitec.picture.home.mypage.person.GlobalLoginActivity;
import com.elvitec.picture.home.mypage.person.PersonActivity;
import com.elvitec.picture.skin.SkinActivity;
import com.elvitec.picture.volcano.transform.VolcanoTransformActivity;
import com.elvitec.picture.waller.WallerActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.blankj.utilcode.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Implementing the helper's callback is how package results reach getDefaultVipInfo and
 * vipPaySucceed.
 */
public class MyFragmentViewModelV2 extends BaseViewModel implements FeatureVipBusinessHelper.OnFeatureVipCallback {
    //昵称
    public ObservableField<String> userNameText = new ObservableField<>();
    //会员到期提示
    public ObservableField<String> vipContentTime = new ObservableField<>("尚未开通会员");
    //用户头像
    public SingleLiveEvent<String> userHeadImage = new SingleLiveEvent<>();
    //是否显示一键登录
    public ObservableField<Boolean> loginButtonVisible = new ObservableField<>(false);
    //会员价格提示语
    public ObservableField<String> vipPricePromptText = new ObservableField<>();
    //会员价格
    public ObservableField<String> vipDayCoastText = new ObservableField<>("立即享用优惠");
    //会员标志刷新
    public SingleLiveEvent<Integer> vipTypeImageRefresh = new SingleLiveEvent<>();
    //一键加QQ
    public SingleLiveEvent<Boolean> oneKeyAddQQEvent = new SingleLiveEvent<>();
    //跳转各会员功能，0.微信换肤；1.qq换肤；2.变身动漫；3.动漫壁纸
    public SingleLiveEvent<Integer> jumpVipFeatureEvent = new SingleLiveEvent<>();
    //学习视频
    public SingleLiveEvent<Boolean> watchStudyVideoEvent = new SingleLiveEvent<>();
    //会员支付
    public final FeatureVipBusinessHelper vipBusinessHelper = new FeatureVipBusinessHelper();


    public MyFragmentViewModelV2(@NonNull @NotNull Application application) {
        super(application);
    }

    public void init(LifecycleOwner lifecycleOwner) {
        // The helper is initialised with this view model as its callback before any vip request is
        // sent through it.
        vipBusinessHelper.init(lifecycleOwner, 5, this);
        requestVipInfo();
        refreshUserInfo();
    }

    public void startFeedbackPage() {
        startActivity(FeedBackActivity.class);
    }

    public void skinCallToggle() {
        // Switches off the helper's message reception before leaving the page; it stays off until
        // setupCanReceiveMessageEventByVipHelper is called again with true.
        setupCanReceiveMessageEventByVipHelper(false);
        startActivity(FeatureToggleActivity.class);
    }

    //一键加QQ
    public void oneKeyAddQQ() {
        // Only raises the event; the observer is expected to call startQQ with a Context that can
        // launch activities.
        oneKeyAddQQEvent.setValue(true);
    }

    public void startQQ(Context context) {
        Intent intent = new Intent();
        //打开QQ加群页面
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3Dq85TfdoP2OV6CrsPRZ0H9-RJcM4i_F4w"));
        // startActivity throws when no installed app handles the URI scheme, and the catch turns
        // that into a toast instead of a crash.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUitl.showShort("未安装QQ或安装的版本不支持");
        }
    }

    //刷新用户信息
    public void refreshUserInfo() {
        UserInfoEntity userInfo = Login.getInstance().getAppUserInfo();
        // A null user is treated as logged out: a prompt replaces the nickname, the avatar is
        // cleared and the login button is shown.
        if (userInfo != null) {
            userNameText.set(userInfo.getNickname());
            userHeadImage.setValue(userInfo.getProfilePhoto());
            loginButtonVisible.set(false);
            // Only vipStatus 1 shows the expiry date; any other status shows the not-opened text.
            if (userInfo.getVipStatus() == 1) {
                vipContentTime.set("会员将于" + userInfo.getVipExpireTime() + "到期");
            } else {
                vipContentTime.set("尚未开通会员");
            }
        } else {
            userNameText.set("登录享受更多有趣功能");
            userHeadImage.setValue(null);
            loginButtonVisible.set(true);
        }
    }

    //去学习
    public void startStudyVideo() {
        // The video page is opened only when online; otherwise a toast is shown, with 3 passed as
        // its display argument.
        if (!NetworkUtils.isConnected()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
        } else {
            startActivity(StudyVideoActivity.class);
        }
    }

    //微信登录
    public void loginWeChat() {
        // Logged-in users go to the profile page; otherwise the click is reported and WeChat OAuth
        // is started.
        if (Login.getInstance().isLogin()) {
            startActivity(PersonActivity.class);
        } else {
            UMengAgent.onEvent("wd_dlqt_click");
            SCEntryReportUtils.reportClick("我的页面点击顶部立即登录次数", "我的页面");
            IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
            // Returns early so that no auth request is sent when WeChat is missing.
            if (!api.isWXAppInstalled()) {
                ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx),
                        3);
                return;
            }
            // send oauth request
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for user-info authorisation, and the state string is echoed
            // back unchanged in the WeChat response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_ttzf";
            api.sendReq(req);
        }
    }

    /**
     * Code 0 and 1 open skinning (1 means QQ), 2 opens the anime transform and 3 the wallpapers.
     * Any other code opens nothing and leaves vipTypeName null, so only the total click is
     * reported.
     */
    public void startVipFeature(Context context, int code) {
        setupCanReceiveMessageEventByVipHelper(false);
        String vipTypeName = null;
        switch (code) {
            case 0://微信换肤
            case 1://qq换肤
                vipTypeName = code == 1 ? "qq换肤" : "微信换肤";
                Bundle bundle = new Bundle();
                // Example: code 1 gives an entrance with jumpQQSkin true and bannerType 1; code 0
                // gives false and 0.
                bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpQQSkin(code == 1).setBannerType(code));
                // The skin page is opened here only when openGlobalLogin returns false.
                if (!GlobalLoginActivity.openGlobalLogin(context, bundle, 2)) {
                    startActivity(SkinActivity.class, bundle);
                }
                break;
            case 2://变身动漫
                vipTypeName = "变身动漫";
                startActivity(VolcanoTransformActivity.class);
                break;
            case 3://动漫壁纸
                vipTypeName = "动漫壁纸";
                startActivity(WallerActivity.class);
                break;
        }
        SCEntryReportUtils.reportClick("我的页面会员功能榜点击立即体验总次数", "我的页面");
        if (!TextUtils.isEmpty(vipTypeName)) {
            UMengAgent.onEventOneKeyCount("wd_gnb_click", "add_name", vipTypeName);
        }
    }

    public void setupCanReceiveMessageEventByVipHelper(boolean can) {
        vipBusinessHelper.setupCanReceiveMessageEvent(can);
    }

    public void requestStudyVideo() {
        watchStudyVideoEvent.setValue(true);
    }

    public void jumpVipFeature(int index) {
        jumpVipFeatureEvent.setValue(index);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 注册订阅
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销订阅
        EventBus.getDefault().unregister(this);
    }

    /**
     * The subscription is delivered on the main thread, so the observable updates in
     * refreshUserInfo run there; only the exact "LOGIN_SUCCESS" message triggers the refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverMessageEvent(MessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getMessage()) && "LOGIN_SUCCESS".equals(event.getMessage())) {
            refreshUserInfo();
        }
    }

    //刷新会员信息
    public void requestVipInfo() {
        vipBusinessHelper.requestVipInfo(false);
    }

    //拉起付款页面
    public void payVip() {
        UMengAgent.onEvent("wd_xryh_click");
        SCEntryReportUtils.reportClick("我的页面点击新人优惠次数", "我的页面");
        vipBusinessHelper.openVipBusiness();
    }

    /**
     * 显示会员价格文案
     */
    public void showVipText(VipMemberPackageEntity.MemberPackagesEntity data) {
        //默认的
        if (data == null) {
            // A missing package shows the generic open-now text.
            vipDayCoastText.set("立即开通");
            return;
        }
        //根据套餐类型取单位
        String vipTypeName=null;
        // Package types 1 to 4 map to month, quarter, year and week. Any other value leaves the
        // unit null, so the generic text is used.
        switch (data.getPackageType()) {
            case 1:
                vipTypeName = "月";
                break;
            case 2:
                vipTypeName = "季";
                break;
            case 3:
                vipTypeName = "年";
                break;
            case 4:
                vipTypeName = "周";
                break;
        }
        //如果字段正确
        if (!TextUtils.isEmpty(vipTypeName)) {
            // Example: packageType 3 with price 98 shows "98元/年".
            vipDayCoastText.set(data.getPrice() + "元/" + vipTypeName);
        } else
            vipDayCoastText.set("立即开通");
    }

    @Override
    public void getDefaultVipInfo(VipMemberPackageEntity.MemberPackagesEntity data, String vipType) {
        // A null package is ignored, so the texts set earlier stay as they are.
        if (data == null) {
            return;
        }
        String currentPrice = data.getPrice().toString();
        String originalPrice = data.getDailyCost().toString();
        vipPricePromptText.set("尝鲜价");
        showVipText(data);
        // The package type is posted so that the view can switch the vip badge image.
        vipTypeImageRefresh.setValue(data.getPackageType());
    }

    @Override
    public void vipPaySucceed() {

    }
}
