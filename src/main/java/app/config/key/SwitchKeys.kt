/*
 * Holds compile-time string keys naming on/off switches, each prefixed ttxj_. The object only
 * names keys and keeps no switch state of its own.
 */
package app.config.key

object SwitchKeys {
    const val showZdxfWbtsSwitch = "ttxj_show_zdxf_wbts_switch"
    const val vipLoginPageSwitch = "ttxj_vip_login_page_switch"

    //自动续订管理页开关
    const val vipAutorenewPageSwitch = "ttxj_vip_autorenew_page_switch"

    const val hyzxPageExitPageSwitch = "ttxj_hyzxpage_exitpage_switch"

    const val passOnSwitch = "ttxj_passon_switch"

    const val allAdSwitch = "ttxj_all_ad_switch"

    //永久vip优惠券开关
    const val lifetimeVipCouponSwitch = "ttxj_lifetimevip_coupon_switch"

    const val recoverySwitch = "ttxj_recovery_switch"
}
