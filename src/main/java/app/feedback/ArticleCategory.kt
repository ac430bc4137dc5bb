/*
 * Self-nesting category tree, where children may be null or contain null entries.
 */
package app.feedback

data class ArticleCategory (
    val code: String?,
    val name: String?,
    val children: List<ArticleCategory?>?
)
