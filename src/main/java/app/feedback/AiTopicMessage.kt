/*
 * Holds an optional error code and message beside an optional AI result.
 */
package app.feedback

data class AiTopicMessage(
    val errCode:Int?,
    val errMsg:String?,
    val aiResult:AiTopicResult?,
)
