/*
 * Carries one payment error report, in which only warningType must be non-null.
 */
package app.feedback

data class PayErrorReportReqData(
    var warningType: String,
    var errorCode: String?,
    var errorDesc: String?,
    var errorResult: String?
) {
    /**
     * These channel tags are vars, not constants, so any code can reassign them.
     */
    companion object {
        var PAY_WECHAT = "pay_wechat"
        var PAY_ALIPAY = "pay_alipay"
    }
}
