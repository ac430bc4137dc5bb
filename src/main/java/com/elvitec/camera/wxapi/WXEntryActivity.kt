/*
 * Receives WeChat SDK callbacks: onCreate or onNewIntent passes the intent to an IWXAPI, which
 * calls back into onReq or onResp. onResp logs the response and, for login or payment, posts a
 * WxAuthResult or WxPayResult on LiveEventBus. Each result carries the page recorded in
 * WeChatPayHelper, so subscribers can tell which page started the request. The activity finishes
 * after any response, on pause, or when the intent cannot be handled.
 */
package com.elvitec.camera.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.common.log.logI
import app.util.SystemInfo
import app.userdata.UserDataConstants
import app.user.data.result.WxAuthResult
import app.user.data.result.WxPayResult
import app.pay.WeChatPayHelper
import com.seldeno.lib_base.ext.toJson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elvitec.baiduai.GsonUtils
import com.elvitec.camera.BuildConfig
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信sdk回调基类
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Set in onCreate. onNewIntent relies on that, since it only runs on an instance that already
     * exists.
     */
    private lateinit var wxapi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The third argument of createWXAPI turns on signature checking for the given app id.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        try {
            // handleIntent returns false for intents it cannot read, and may throw on malformed
            // ones; both paths finish so an empty activity is not left open.
            if (!wxapi.handleIntent(intent, this)) {
                finish()
            }
        } catch (e: Exception) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls see it rather than the launching one.
        setIntent(intent)
        wxapi.handleIntent(intent, this)
    }

    override fun onPause() {
        super.onPause()
        // Finishing on pause keeps this screenless activity out of the back stack once control
        // returns to the app.
        finish()
    }

    /**
     * Only auth requests are logged; all other requests are ignored.
     */
    override fun onReq(req: BaseReq) {
        if (req is SendAuth.Req) {
            logI("onReq  req.extData = ${req.extData}")
        }
    }

    override fun onResp(resp: BaseResp) {
        logI("resp.type = ${resp.type} resp.errCode = ${resp.errCode}")
        logI("WxApiUtil.wxPayPage = ${WeChatPayHelper.wxPayPage}")
        logI("WxApiUtil.wxLoginPage = ${WeChatPayHelper.wxLoginPage}")
        logI("${resp.toJson()}", "Wx.Resp")
        // Response types other than the two below post nothing and fall through to finish.
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                // 登录时 微信回调
                var sendAuthResp = resp as SendAuth.Resp
                // debug builds on the test device use a fixed login response
                if (BuildConfig.BUILD_TYPE == "debug" && "NAM-AL00" == SystemInfo.getPhoneModel()) {
                    logI("微信登录测试参数")
                    // The parsed object replaces the SDK's response, so every field posted below
                    // comes from this fixed string.
                    sendAuthResp = GsonUtils.fromJson(
                        "{\"authResult\":false,\"code\":\"011pwGFa1J6GiH0I3eHa1jcM3Q2pwGFa\",\"country\":\"\",\"lang\":\"zh_CN\",\"state\":\"none\",\"url\":\"YOUR_WECHAT_APP_ID://oauth?code\\u003d011pwGFa1J6GiH0I3eHa1jcM3Q2pwGFa\\u0026state\\u003dnone\",\"errCode\":0}",
                        SendAuth.Resp::class.java
                    )
                }
                logI("${sendAuthResp.toJson()}", "Wx.Resp")
                // This check only picks a log line; the event is posted whatever errCode is, so
                // subscribers must check it.
                if (sendAuthResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    logI("COMMAND_SENDAUTH success")
                } else {
                    logI("COMMAND_SENDAUTH fail")
                }

                // A null code becomes an empty string; on failure the code is usually null.
                LiveEventBus.get(UserDataConstants.EVENT_WX_AUTH, WxAuthResult::class.java)
                    .post(
                        WxAuthResult(
                            sendAuthResp.errCode,
                            WeChatPayHelper.wxLoginPage,
                            sendAuthResp.code ?: ""
                        )
                    )

            }
            // No cast is needed here, because errCode and errStr are on BaseResp.
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                //发起 微信预支付 订单时 微信回调
                val payResp = resp
                if (payResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    logI("COMMAND_PAY_BY_WX success")
                } else {
                    logI("COMMAND_PAY_BY_WX fail")
                }
                // The page comes last here, unlike in WxAuthResult, where it is the second
                // argument.
                LiveEventBus.get(UserDataConstants.EVENT_WX_PAY, WxPayResult::class.java).post(
                    WxPayResult(
                        payResp.errCode, payResp.errStr ?: "", WeChatPayHelper.wxPayPage
                    )
                )
            }
        }

        finish()
    }
}
