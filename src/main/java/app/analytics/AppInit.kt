package app.analytics

import android.app.Application
import app.ads.init.KsInitTask
import app.config.key.SwitchKeys
import app.config.url2.UrlConfig
import app.config3.CommonSwitchConfig
import app.endpoint.ServiceUrls
import app.config.url.ServiceUrls as AgreementPages
import app.config.url.UrlConfig as AgreementUrls
import app.userdata.UserDataModuleInit
import com.elvitec.PictureApplication
import com.elvitec.camera.R
import com.seldeno.lib_base.utils.SpUtils
import com.zentetix.bidding.BiddingAdApplication

/**
 * Start-up of the app's modules. initModules gives every module the server host (the string
 * resource server_base_url) and its defaults; initSdk starts the analytics and ad SDKs once the
 * user has agreed to the privacy policy.
 */
object AppInit {

    fun initModules(app: Application) {
        val host = app.getString(R.string.server_base_url)
        UrlConfig.init(
            host, host,
            app.getString(R.string.clean_user_yinshi_url),
            app.getString(R.string.clean_user_xieyi_url),
            app.getString(R.string.clean_user_order_url),
            app.getString(R.string.vip_protocol),
            app.getString(R.string.package_agreement_url),
            app.getString(R.string.qtcx_app_name)
        )
        // The agreement pages of WebActivity: the server's addresses, or the defaults above.
        AgreementUrls.init(object : AgreementPages {
            override fun sdkInformationUrl() = ServiceUrls.sdkInformationUrl
            override fun privacyPolicyUrl() = ServiceUrls.privacyPolicyUrl
            override fun userAgreementUrl() = ServiceUrls.userAgreementUrl
            override fun memberServiceUrl() = ServiceUrls.memberServiceUrl
            override fun autoRenewalUrl() = ServiceUrls.autoRenewalUrl
        })
        CommonSwitchConfig.init(
            host, arrayListOf(
                SwitchKeys.showZdxfWbtsSwitch, SwitchKeys.vipLoginPageSwitch,
                SwitchKeys.vipAutorenewPageSwitch, SwitchKeys.hyzxPageExitPageSwitch,
                SwitchKeys.passOnSwitch, SwitchKeys.allAdSwitch,
                SwitchKeys.lifetimeVipCouponSwitch, SwitchKeys.recoverySwitch
            )
        )
        UserDataModuleInit.init(host, "YOUR_WECHAT_APP_ID", PictureApplication.appViewModel.userInfoChange)
        // The login dialog shows unless the server's login-page switch has been turned off.
        UserDataModuleInit.isShowLoginDialog = object : UserDataModuleInit.IsShowLoginDialogOpen {
            override fun isOpen(): Boolean = SpUtils.getBoolean(SwitchKeys.vipLoginPageSwitch, true)
        }
        // The dialog reports its own Umeng events, so nothing more is sent from here.
        UserDataModuleInit.onEventCallback = object : UserDataModuleInit.OnEventCallback {
            override fun onLoginDialogShow() {}
            override fun onLoginDialogAgreementClick() {}
            override fun onLoginDialogAgreementCheck(isCheck: Boolean) {}
        }
        // The ad module reads its switch, report and bidding hosts from these three fields.
        BiddingAdApplication.initApplication(app, host, host, host, false)
    }

    fun initSdk(app: Application) {
        UmengEventTracker.init(app)
        KsInitTask.start()
    }
}
