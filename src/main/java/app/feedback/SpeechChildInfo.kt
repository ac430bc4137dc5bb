/*
 * Holds three nullable values: an integer sex, text content and integer sort.
 */
package app.feedback

data class SpeechChildInfo(
    val sex: Int?,
    val content: String?,
    val sort: Int?
)
