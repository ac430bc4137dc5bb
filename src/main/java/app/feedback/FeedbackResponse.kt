/*
 * Mutable holder for a feedback reply: a code, message and success flag around data that carries
 * the feedback items, a service phone number and an unread count. Every field can stay null except
 * each item's timestamp. Each item works out its own display text from either its plain content or
 * its attached rich-text pieces.
 */
package app.feedback

class FeedbackResponse {
    var code: String? = null
    var message: String? = null
    var success: Boolean? = null

    var data: FeedbackData? = null

    class FeedbackData {
        var feedbackList: MutableList<FeedbackItem>? = null
        var servicePhone: String? = null
        var unreadCount: Int? = null
    }

    class FeedbackItem {
        var id: Long? = null
        var messageType: Int? = null
        var functionType: String? = null
        var content: String? = null
        var createTime: String? = null
        /**
         * Unlike the other item fields, this is non-null and defaults to 0.
         */
        var createTimeStamp: Long = 0
        var status: Int? = null
        var richTexts: List<RichText>? = null

        /**
         * Text to show for this item: the plain content for message type 0, otherwise the
         * content if present, else the content of the last rich text.
         */
        fun getCommunContent(): String? {
            // A null messageType also takes this fallback branch. For example, type 1 with empty
            // content and rich texts [a, b] returns b's content, while an empty rich-text list
            // gives null.
            return if (messageType == null || messageType != 0) {
                if (content.isNullOrEmpty()) {
                    if (richTexts != null && richTexts!!.size > 0) {
                        var lastRichText = richTexts!!.last()
                        lastRichText.content
                    } else {
                        null
                    }
                } else {
                    content
                }
            } else {
                content
            }
        }
    }

    class RichText {
        var content: String? = null
        var isLink: Boolean? = null
    }
}
