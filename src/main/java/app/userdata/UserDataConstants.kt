/*
 * Shared string names: two data keys and four event names, for WeChat auth success and failure,
 * WeChat pay, and logout.
 */
package app.userdata

object UserDataConstants {


    val KEY_USER_DATA = "KEY_USER_DATA"

    val KEY_TOKEN_LAST_TIME ="KEY_TOKEN_LAST_TIME"


    /** 微信登录授权成功返回事件  */
    val EVENT_WX_AUTH = "event_wx_auth"

    /** 微信支付返回事件  */
    val EVENT_WX_PAY = "event_wx_pay"

    /** 微信登录授权失败返回事件  */
    val EVENT_WX_AUTH_FAIL ="event_wx_auth_fail"

    /** 用户登出成功返回事件  */
    val EVENT_USER_LOGOUT = "event_user_logout"
}
