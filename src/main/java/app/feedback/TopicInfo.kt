/*
 * Holds nullable integer id, preId and nextId with category text and SpeechChildInfo content.
 */
package app.feedback

data class TopicInfo(
    val id: Int?,
    val category: String?,
    val preId: Int?,
    val nextId: Int?,
    val content: List<SpeechChildInfo>?
)
