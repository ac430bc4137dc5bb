/*
 * Recursive tree node in which each category may hold nested categories or null children.
 */
package app.feedback

data class TopicCategory(
    val name: String?,
    val remark: String?,
    val children: List<TopicCategory>?
)
