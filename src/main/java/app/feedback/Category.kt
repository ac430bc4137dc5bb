/*
 * Configuration entry in which id, dataCategory, typeValue and sort are non-null and the rest are
 * optional.
 */
package app.feedback

data class Category(
    val id: Long,
    val dataCategory: Int,
    val typeKey: String?,
    val typeValue: String,
    val typeDesc: String?,
    val typeDetail: String?,
    val sort: Int,
)
