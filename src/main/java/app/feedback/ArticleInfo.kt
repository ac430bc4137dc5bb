/*
 * Article record in which every field is nullable, including the preId and nextId ids.
 */
package app.feedback

data class ArticleInfo(
    val id: Int?,
    val title: String?,
    val type: Int?,
    val content: String?,
    val image: String?,
    val heat: Int?,
    val preId: Int?,
    val nextId: Int?
)
