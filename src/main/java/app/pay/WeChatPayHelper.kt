/*
 * Sends login, payment and share requests to WeChat through its open SDK. login and share reuse
 * one shared IWXAPI that ensureApi creates on first use with the app id from the user data module,
 * while pay creates its own client on each call. login and pay store the caller's page name in a
 * public field before sending.
 */
package app.pay

import android.content.Context
import app.userdata.UserDataModuleInit as UserDataModule
import app.member.model.WxPayOrder
import app.util.ToastUtils2
import com.seldeno.lib_base.utils.AppUtil
import com.elvitec.camera.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatPayHelper {

    var wxPayPage: String = ""

    var wxLoginPage: String = ""

    var api: IWXAPI? = null

    /**
     * Creates the shared client only when none exists yet, so later calls keep the same instance.
     */
    private fun ensureApi(context: Context){
        val current = api
        if (current == null || (current is List<*> && current.isEmpty()) || (current is Map<*, *> && current.isEmpty())){
            api = WXAPIFactory.createWXAPI(context, UserDataModule.wxAppId, true)
        }
    }

    fun login(pageClazz: String,  context: Context){
        // Without the WeChat app installed no request is sent and the user sees a failure toast
        // instead.
        if (AppUtil.hasInstalled(context, "com.tencent.mm")){
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo" //提示 获取用户信息
            req.state = "none" //防伪标识
            //发送请求到微信
            wxLoginPage = pageClazz
            ensureApi(context)
            api?.sendReq(req)
        }else{
            ToastUtils2.showShort(context, context.getString(R.string.mobile_getwx_login_fail))
        }
    }

    fun pay(pageClazz: String, context: Context, buyVipDataEntity: WxPayOrder){
        wxPayPage = pageClazz
        val req = PayReq()
        req.appId = buyVipDataEntity.appId
        req.partnerId = buyVipDataEntity.partnerId
        req.prepayId = buyVipDataEntity.prepayId
        req.packageValue = buyVipDataEntity.packageValue
        req.nonceStr = buyVipDataEntity.nonceStr
        req.timeStamp = buyVipDataEntity.timeStamp
        req.sign = buyVipDataEntity.sign

        //IWXAPI是第三方app和微信通信的openApi接口
        val api = WXAPIFactory.createWXAPI(context, UserDataModule.wxAppId, true)
        api.sendReq(req)
    }

    /**
     * 分享给微信
     */
    fun share(context: Context, req: SendMessageToWX.Req){
        ensureApi(context)
        api?.sendReq(req)
    }
}
