/*
 * Holds four mutable String fields; none is parsed into another type.
 */
package app.feedback

data class PayErrorReportRespData(
    var code: String,
    var msg: String,
    var success: String,
    var data: String
)
