package app.net.response

// 分页列表响应（用于列表请求，自动携带分页信息）
data class PageResponse<T>(
    val curPage: Int,         // 当前页码
    val datas: List<T>,       // 数据列表
    val offset: Int,          // 偏移量
    val over: Boolean,        // 是否最后一页
    val pageCount: Int,       // 总页数
    val size: Int,            // 每页条数
    val total: Int            // 总条数
)
