/*
 * All three fields start null and stay null when the answer leaves them out.
 */
package app.feedback

/**
 * Plain answer of the feedback host (userFeedback/add): no data, only whether it worked.
 */
class SimpleResponse {
    var code: String? = null
    var message: String? = null
    var success: Boolean? = null
}
