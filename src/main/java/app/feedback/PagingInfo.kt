/*
 * Holds one page of results with its paging counts; the list may be null.
 */
package app.feedback

data class PagingInfo<T : Any>(
    val total: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage: Int,
    val list: MutableList<T>?
)
