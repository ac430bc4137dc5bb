/*
 * Wraps an API payload with a status code; success means code equals 0.
 */
package app.net.response

data class ApiResponse<T>(
    var data: T?,
    val code: Int,
    val message: String
) {
    // 判断请求是否成功
    fun isSuccess(): Boolean = code == SUCCESS_CODE

    companion object {
        // 成功状态码
        val SUCCESS_CODE = 0
    }
}
