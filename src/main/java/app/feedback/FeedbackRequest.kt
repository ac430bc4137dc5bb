/*
 * Immutable feedback submission payload; its string form is labelled FeedbackReqData rather than
 * the class name.
 */
package app.feedback

data class FeedbackRequest(val feedbackType: Int, val content: String, val phoneNumber: String, val replySwitch: Int, val functionType: String? = null){
    override fun toString(): String {
        return "FeedbackReqData(feedbackType=$feedbackType, content=$content, phoneNumber=$phoneNumber, replySwitch=$replySwitch, functionType=$functionType)"
    }
}
