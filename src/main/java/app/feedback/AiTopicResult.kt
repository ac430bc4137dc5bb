/*
 * Carries an AI result string with its creation time, secure flag and round.
 */
package app.feedback

data class AiTopicResult(
    val result:String?,
    val createTime:Long?,
    val secure:Boolean?,
    val round:Int?,
)
