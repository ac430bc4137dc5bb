/*
 * Pairs an integer type with an optional SpeechChildInfo list, null when omitted.
 */
package app.feedback

data class SearchTopic(
    val type:Int,
    val data:List<SpeechChildInfo>? = null,
)
