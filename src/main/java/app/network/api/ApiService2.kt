/*
 * Declares Retrofit suspend endpoints for configuration, articles, topics, feedback, unlock
 * settings, vouchers, member retention, emoji and avatar paging, warning upload and search. Each
 * method maps to one HTTP call that Retrofit builds from the annotations: @Query values become URL
 * parameters, @Header values become request headers, and @Body objects are serialized by the
 * converter configured on the Retrofit instance. Most calls return ApiResponse wrappers, while the
 * feedback, read-marking and warning-upload calls return their own nullable types. Because every
 * method is suspend, each must be called from a coroutine.
 */
package app.network.api

import app.feedback.ArticleCategory
import app.feedback.ArticleInfo
import app.feedback.Category
import app.feedback.FeedbackRequest
import app.feedback.FeedbackResponse
import app.feedback.MemberDetainmentInfoBean
import app.feedback.PagingInfo
import app.feedback.PayErrorReportReqData
import app.feedback.PayErrorReportRespData
import app.feedback.SearchReqData
import app.feedback.SearchResData
import app.feedback.SimpleResponse
import app.feedback.SpeechChildInfo
import app.feedback.TopicCategory
import app.feedback.TopicInfo
import app.feedback.UnlockConfig
import app.net.response.ApiResponse

import com.bribero.camera.data.bean.EmojiResData
import com.bribero.camera.data.bean.MemberUserVoucherBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Has no method bodies, so Retrofit generates the implementation from the annotations.
 */
interface ApiService2 {
    /**
     * Both the returned list and each of its entries may be null, so callers need two null checks.
     */
    @GET("/systemConfig/findByCategory")
    suspend fun findByCategory(
        @Query("dataCategory") dataCategory: Int
    ): ApiResponse<List<Category?>?>

    /**
     * The article id is sent as ?id=, and the wrapped data may be null.
     */
    @GET("/article/findDetail")
    suspend fun articleFindDetail(@Query("id") id: Int): ApiResponse<ArticleInfo?>

    /**
     * 获取主题分类列表
     */
    @GET("/topicCategory")
    suspend fun topicCategory(): ApiResponse<List<TopicCategory?>?>

    //文章分类
    @GET("/articleCategory")
    suspend fun articleCategory(): ApiResponse<List<ArticleCategory?>?>

    /**
     * Returns a single TopicInfo for the category code rather than a list.
     */
    @GET("/topic/findByCategory")
    suspend fun findTopicByCategory(
        @Query("categoryCode") categoryCode: String
    ): ApiResponse<TopicInfo?>

    /**
     * For example, currPage=2 and pageSize=20 send ?subCategoryCode=…&currPage=2&pageSize=20.
     */
    @GET("/article/findByCategory")
    suspend fun findArticleByCategory(
        @Query("subCategoryCode") subCategoryCode: String,
        @Query("currPage") currPage: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingInfo<ArticleInfo>>

    /**
     * Each page item is itself a list of SpeechChildInfo, unlike the single-element pages from
     * findArticleByCategory.
     */
    @GET("/topic/search")
    suspend fun topicSearch(
        @Query("keyword") keyword: String,
        @Query("currPage") currPage: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingInfo<List<SpeechChildInfo?>>>

    /**
     * Returns the same TopicInfo type as findTopicByCategory, but looks it up by numeric id.
     */
    @GET("/topic/findById")
    suspend fun findTopicById(
        @Query("id") id: Int
    ): ApiResponse<TopicInfo?>


    @POST("/userFeedback/add")
    suspend fun addFeedback(@Body request: FeedbackRequest): SimpleResponse?

    /**
     * 获取反馈列表
     */
    @GET("/userFeedback/list")
    suspend fun feedbackList(@Query("page") page: Int, @Query("limit") limit: Int): FeedbackResponse?


    /**
     * 获取反馈列表
     */
    @GET("/userFeedback/lastRecords")
    suspend fun feedbackListRecord(
        @Query("lastId") lastId: Long?,
    ): FeedbackResponse?

    /**
     * 标记反馈为已读
     */
    @GET("/userFeedback/read")
    suspend fun readFeedback(): Unit?

    @GET("/videoUnlock/config")
    suspend fun getUnlockConfig(
        @Query("function") function: String
    ): ApiResponse<UnlockConfig?>


    /**
     * 查询用户的优惠券
     */
    @GET("voucher/userVouchers")
    suspend fun getMemberUserVouchers(@Header("X-Login-Token") token: String?): ApiResponse<MutableList<MemberUserVoucherBean>?>

    /***
     *  查询会员挽留信息
     * @param token
     * @param retainScene 挽留场景
     * @param orderNo 订单号，可为空
     */
    @GET("member/retain")
    suspend fun getMemberDetainmentInfo(
        @Header("X-Login-Token") token: String?,
        @Query("retainScene") retainScene: Int,
        @Query("orderNo") orderNo: String?
    ): ApiResponse<MemberDetainmentInfoBean?>



    //表情包分页查询
    @GET("/emojiPackage/findByPage")
    suspend fun emojiPackagePage(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("firstId") firstId: Int?
    ): ApiResponse<PagingInfo<EmojiResData>?>

    //首次获取表情包
    @GET("/emojiPackage/findFirst")
    suspend fun emojiPackageFindFirst(): ApiResponse<EmojiResData?>

    /**
     * Pages with current and size like emojiPackagePage but takes no firstId, and each item is a
     * plain String. Both search calls further down send accessToken as a header and wxUnionId and
     * appDeviceId as query parameters alongside the body.
     */
    @GET("/headPortrait/findByPage")
    suspend fun headPortraitPage(
        @Query("current") current: Int,
        @Query("size") size: Int,
    ): ApiResponse<PagingInfo<String>>


    /**
     * 上传客户端警告信息
     * @param payErrorReport 警告信息
     */
    @POST("/clientUploadWarning/upload")
    suspend fun uploadWarning(
        @Body payErrorReport: PayErrorReportReqData
    ): PayErrorReportRespData?


    @POST("/search")
    suspend fun search(
        @Header("accessToken")accessToken: String,
        @Query("wxUnionId") wxUnionId: String,
        @Query("appDeviceId") appDeviceId: String,
        @Body reqData: SearchReqData
    ): ApiResponse<SearchResData?>

    /**
     * 广告检索
     */
    @POST("/search/advert")
    suspend fun searchAdvert(
        @Header("accessToken") accessToken: String,
        @Query("wxUnionId") wxUnionId: String,
        @Query("appDeviceId") appDeviceId: String,
        @Body params: SearchReqData
    ): ApiResponse<SearchResData?>
}
