/*
 * Wraps the Umeng analytics SDK. init stores the application context and configures the SDK with
 * an app key read from string resources and a channel from DeviceInfo2. eventId then forwards
 * named events to MobclickAgent. The stored context doubles as the initialized flag, so init must
 * run before any event is sent, and events sent earlier are silently dropped.
 */
package app.analytics

import android.app.Application
import android.content.Context
import app.base.common.log.LogUtils2
import app.util.DeviceInfo2
import com.zentetix.framework.BaseApplication
import com.elvitec.camera.R
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

object UmengEventTracker {
    const val HOME_SHOW: String = "ttxj_home_show" //首页展示
    const val HOME_XCHF_CLICK: String = "ttxj_home_xchf_click" //首页相册恢复点击
    const val HOME_MYXJ_CLICK: String = "ttxj_home_myxj_click"
    const val HOME_TPMH_CLICK: String = "ttxj_home_tpmh_click"
    const val HOME_CXB_CLICK: String = "ttxj_home_cxb_click"
    const val XCHF_SHOW: String = "ttxj_xchf_show" //相册恢复展示
    const val XCHF_RESTORE_CLICK: String = "ttxj_xchf_restore_click" //相册恢复页恢复按钮点击
    const val GRZX_SHOW: String = "ttxj_grzx_show" //个人中心展示
    const val GRZX_LOGIN_CLICK: String = "ttxj_grzx_login_click" //个人中心登陆点击
    const val GRZX_VIPBANNER_CLICK: String = "ttxj_grzx_vipbanner_click" //个人中心vip活动点击
    const val GRZX_YJFK_CLICK: String = "ttxj_grzx_yjfk_click" //个人中心意见反馈点击
    const val LOGINPOP_SHOW: String = "ttxj_loginpop_show" //登录弹窗展示
    const val LOGINPOP_XIEYI_CLICK: String = "ttxj_loginpop_xieyi_click" //登录协议点击
    const val LOGINPOP_XIEYI_YES_CLICK: String = "ttxj_loginpop_xieyi_yes_click" //登录协议弹窗同意点击
    const val LOGINPOP_XIEYI_NO_CLICK: String =
        "ttxj_loginpop_xieyi_no_click" //登录协议弹窗不同意点击
    const val HYZX_SHOW: String = "ttxj_hyzx_show"
    const val HYZX_KTVIP_CLICK: String = "ttxj_hyzx_ktvip_click" //开通vip点击
    const val HYZX_PAY_SUCC: String = "ttxj_hyzx_pay_succ" //支付成功
    const val HYZX_PAY_FAIL: String = "ttxj_hyzx_pay_fail" //支付失败
    const val HOME_SPHF_CLICK: String = "ttxj_home_sphf_click" //视频恢复点击

    /**
     * Assigned at the start of init, before SDK setup, so isInit reports true even if the
     * configuration below throws.
     */
    private var appContext: Context? = null

    fun isInit(): Boolean {
        return appContext != null
    }

    fun init(application: Application) {
        appContext = application
        try {
            UMConfigure.setLogEnabled(false)
            val umengKey = BaseApplication.getInstance().resources.getString(R.string.clean_umeng_appkey)
            // preInit runs first with the same key and channel, then init repeats them with the
            // phone device type and an empty last argument.
            UMConfigure.preInit(application, umengKey, DeviceInfo2.getChannel())
            UMConfigure.init(
                application, umengKey,
                DeviceInfo2.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, ""
            )
            // AUTO mode lets the SDK record page views itself, without manual page start or end
            // calls.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        } catch (e: Throwable) {
            // SDK setup failures are ignored so the app keeps running
        }
    }

    /**
     * 自定义事件
     */
    fun eventId(eventID: String) {
        // Before init, calls are dropped rather than queued, because onEvent needs the stored
        // context.
        if (isInit() == false) {
            return
        }
        // Each event ID is also written to the local log, labelled "EVENT_ID", before it is sent.
        LogUtils2.logI(eventID, "EVENT_ID")
        MobclickAgent.onEvent(appContext, eventID)
    }

}
