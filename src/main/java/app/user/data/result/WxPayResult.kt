/*
 * RESULT_OK is 0 on every instance. As a body property it is not part of equals or copy.
 */
package app.user.data.result

/**
 * WeChat pay answer, posted by WXEntryActivity on UserDataConstants.EVENT_WX_PAY. page is the
 * canonical name of the screen that started the payment.
 */
data class WxPayResult(val resultCode: Int, val errStr: String, val page: String) {
    val RESULT_OK = 0
}
