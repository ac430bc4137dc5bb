package app.crypto

/**
 * Names of common switches (AppKeeper/GetCommonSwitchList) stored as SpUtils booleans.
 */
object OcrSwitchKeys {
    /** Shows the customer-service phone on the feedback page. */
    const val SWITCH_OCR_FEEDBACK_PHONE = "ttxj_ocr_feedback_phone_switch"
}
