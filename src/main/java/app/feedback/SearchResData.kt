/*
 * Search result made of two nullable parts, so either may be absent.
 */
package app.feedback

data class SearchResData(
    val listTopicPageVo: PagingInfo<List<SpeechChildInfo>>?,
    val aiTopicMessage: AiTopicMessage?,
)
