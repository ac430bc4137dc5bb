/*
 * Compare resultCode with RESULT_OK, which is 0. It is a body property, so equals, hashCode and
 * copy ignore it.
 */
package app.user.data.result

/**
 * WeChat sign-in answer, posted by WXEntryActivity on UserDataConstants.EVENT_WX_AUTH. page is the
 * canonical name of the screen that asked, so each screen handles only its own answer.
 */
data class WxAuthResult(val resultCode: Int, val page: String, val loginCode: String) {
    val RESULT_OK = 0
}
