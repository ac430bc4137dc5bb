/*
 * Immutable search request: only keyword and sex are required, and the rest default to page 1,
 * size 0, empty personality and false flags.
 */
package app.feedback

data class SearchReqData(
    val keyword: String,
    val sex: String,
    val topic: Boolean=false,
    val aiTopic: Boolean=false,
    val personality: String="",
    val currPage: Int = 1,
    val pageSize: Int = 0
)
