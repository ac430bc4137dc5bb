/*
 * Holds string keys for two ad code settings, both prefixed ttxj_.
 */
package app.config.key

object AdKeys {
    val TTXJ_XIEYI_AD_KP_CODE = "ttxj_xieyi_ad_kp_code"
    val TTXJ_OPEN_AD_KP_CODE = "ttxj_open_ad_kp_code"
}
