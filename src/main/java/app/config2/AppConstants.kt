/*
 * Gathers shared string keys and millisecond durations in one singleton object; the durations are
 * plain Int products, so ONE_DAY equals 86,400,000, which still fits in Int.
 */
package app.config2

object AppConstants {

    val KEY_GET_SWITCH_LAST_TIME = "KEY_GET_SWITCH_LAST_TIME"

    /**
     * 60 * 1000 = 60,000 milliseconds, one minute.
     */
    val ONE_MINUS: Int = 60 * 1000
    val ONE_HOUR: Int = 60 * 60 * 1000
    val ONE_DAY: Int = 24 * 60 * 60 * 1000
    const val CLEAN_KEY_REGID= "clean_key_regid"

    val KEY_SP_REQ_STORAGE = "KEY_SP_REQ_STORAGE"
    val KEY_SP_REQ_CAMERA = "KEY_SP_REQ_CAMERA"
    val KEY_FAKE_IMEI = "KEY_FAKE_IMEI"
    val KEY_GET_IMEI_COUNT = "KEY_GET_IMEI_COUNT"
    val KEY_FIRST_LINK_TIME = "KEY_FIRST_LINK_TIME"
    val KEY_CLEAN_CLIENTTIME_KEY = "KEY_CLEAN_CLIENTTIME_KEY"


    // oaid
    val KEY_OAID = "key_oaid"

    // 隐私声明
    val PRIVACY_CONSENT_KEY = "privacy_consent_key"

    val SOURCECHANNEL="sourceChannel"

    // 引导页
    val KEY_IS_SHOW_SPLASH_GUIDE = "key_is_show_splash_guide"

}
