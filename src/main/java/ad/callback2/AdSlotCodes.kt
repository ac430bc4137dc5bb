/*
 * Holds the string keys of the ad slots the app requests; each value is its constant's name in
 * lower case.
 */
package ad.callback2

/**
 * 这里定义所有有用到的广告位id
 */
object AdSlotCodes {
    val LOVE_XIEYI_AD_KP_CODE = "love_xieyi_ad_kp_code"
    val LOVE_OPEN_AD_KP_CODE = "love_open_ad_kp_code"
    val LOVE_SEARCHPAGEHSSS_JLAD_CODE = "love_searchpagehsss_jlad_code"
    val LOVE_HOME_CP_START_CODE = "love_home_cp_start_code"
    val LOVE_JIAOCHENG_CP_CODE = "love_jiaocheng_cp_code"
    val OCR_BOTTOM_TOUTIAO_CODE = "ocr_bottom_toutiao_code"//今日头条
}
