/*
 * Implements the ApiService2 interface as one shared object by passing each call, with its
 * arguments unchanged, to a Retrofit service that RetrofitManager builds for the same interface.
 * Three lazily created service holders split the endpoints into content, feedback and member
 * groups. Each override picks one holder's service and wraps the forwarded call in callByIO,
 * inherited from BaseRepository. Because the object both implements and consumes ApiService2,
 * callers depend only on the interface while the Retrofit services stay private. No service is
 * built until the first call that reads its holder.
 */
package com.bribero.camera.data

import com.seldeno.lib_base.http.BaseRepository
import com.seldeno.lib_base.http.RetrofitManager
import com.bribero.camera.data.bean.EmojiResData
import com.bribero.camera.data.bean.MemberUserVoucherBean
import app.net.response.ApiResponse
import app.config.url2.UrlConfig
import app.network.api.ApiService2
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

/**
 * As a Kotlin object, one instance serves the whole process, so each of the three holders below is
 * built at most once for its lifetime.
 */
object DataRepository : BaseRepository(), ApiService2 {
    /**
     * Backs the member endpoints. With the default synchronized lazy mode, getService runs on the
     * first read of value, and callers that race on that first read get the same result.
     */
    private val javaHost =
        lazy {
            RetrofitManager.getService(
                ApiService2::class.java,
                UrlConfig.getUrlHost,
            )
        }

    /**
     * Backs the category, article, topic, search, avatar and emoji endpoints. It passes the same
     * interface and host as the other two holders, but as a separate lazy it makes its own
     * getService call.
     */
    private val homeHost =
        lazy {
            RetrofitManager.getService(
                ApiService2::class.java,
                UrlConfig.getUrlHost,
            )
        }

    /**
     * Backs the feedback, payment error report and unlock config endpoints.
     */
    private val serviceFeedbackHost =
        lazy {
            RetrofitManager.getService(
                ApiService2::class.java,
                UrlConfig.getUrlHost,
            )
        }

    /**
     * These accessors are the only readers of the holders, so changing which accessor an override
     * calls moves that endpoint to another holder without touching the others.
     */
    private fun homeService() = homeHost.value

    private fun serviceFeedbackService() = serviceFeedbackHost.value

    private fun javaService() = javaHost.value

    /**
     * Each override calls its accessor inside the callByIO block, so the service is first built
     * within that wrapper, and the result is returned as the wrapper yields it.
     */
    override suspend fun findByCategory(dataCategory: Int): ApiResponse<List<Category?>?> =
        callByIO {
            homeService().findByCategory(dataCategory)
        }

    /**
     * currPage and pageSize are passed on unchecked, so this layer enforces no range on them.
     */
    override suspend fun findArticleByCategory(
        subCategoryCode: String,
        currPage: Int,
        pageSize: Int,
    ): ApiResponse<PagingInfo<ArticleInfo>> =
        callByIO {
            homeService().findArticleByCategory(subCategoryCode, currPage, pageSize)
        }

    override suspend fun articleFindDetail(id: Int): ApiResponse<ArticleInfo?> =
        callByIO {
            homeService().articleFindDetail(id)
        }

    override suspend fun findTopicByCategory(code: String): ApiResponse<TopicInfo?> =
        callByIO {
            homeService().findTopicByCategory(code)
        }

    override suspend fun findTopicById(id: Int): ApiResponse<TopicInfo?> =
        callByIO {
            homeService().findTopicById(id)
        }

    override suspend fun articleCategory(): ApiResponse<List<ArticleCategory?>?> =
        callByIO {
            homeService().articleCategory()
        }

    override suspend fun topicCategory(): ApiResponse<List<TopicCategory?>?> =
        callByIO {
            homeService().topicCategory()
        }

    override suspend fun topicSearch(
        keyword: String,
        currPage: Int,
        pageSize: Int,
    ): ApiResponse<PagingInfo<List<SpeechChildInfo?>>> =
        callByIO {
            homeService().topicSearch(keyword, currPage, pageSize)
        }

    /**
     * search and searchAdvert take the same four arguments and differ only in the remote method
     * they call. The token and ids are passed on as given, with no stored session read here.
     */
    override suspend fun search(
        accessToken: String,
        wxUnionId: String,
        appDeviceId: String,
        data: SearchReqData,
    ): ApiResponse<SearchResData?> =
        callByIO {
            homeService().search(accessToken, wxUnionId, appDeviceId, data)
        }

    override suspend fun searchAdvert(
        accessToken: String,
        wxUnionId: String,
        appDeviceId: String,
        data: SearchReqData,
    ): ApiResponse<SearchResData?> =
        callByIO {
            homeService().searchAdvert(accessToken, wxUnionId, appDeviceId, data)
        }

    /**
     * Returns no value, so a caller learns of failure only through whatever callByIO does on
     * error.
     */
    override suspend fun readFeedback() {
        return callByIO { serviceFeedbackService().readFeedback() }
    }

    override suspend fun headPortraitPage(
        current: Int,
        size: Int,
    ): ApiResponse<PagingInfo<String>> {
        return callByIO { homeService().headPortraitPage(current, size) }
    }

    /**
     * firstId may be null and is forwarded as null.
     */
    override suspend fun emojiPackagePage(
        current: Int,
        size: Int,
        firstId: Int?,
    ): ApiResponse<PagingInfo<EmojiResData>?> {
        return callByIO { homeService().emojiPackagePage(current, size, firstId) }
    }

    override suspend fun emojiPackageFindFirst(): ApiResponse<EmojiResData?> {
        return callByIO { homeService().emojiPackageFindFirst() }
    }

    /**
     * Unlike the calls wrapped in ApiResponse, the feedback and report methods return their
     * response types directly, as nullable values.
     */
    override suspend fun addFeedback(feedbackReqData: FeedbackRequest): SimpleResponse? {
        return callByIO { serviceFeedbackService().addFeedback(feedbackReqData) }
    }

    override suspend fun feedbackList(
        page: Int,
        limit: Int,
    ): FeedbackResponse? {
        return callByIO { serviceFeedbackService().feedbackList(page, limit) }
    }

    override suspend fun feedbackListRecord(lastId: Long?): FeedbackResponse? {
        return callByIO { serviceFeedbackService().feedbackListRecord(lastId) }
    }

    override suspend fun uploadWarning(payErrorReportReqData: PayErrorReportReqData): PayErrorReportRespData? {
        return callByIO { serviceFeedbackService().uploadWarning(payErrorReportReqData) }
    }

    /**
     * Routed through the feedback service even though, like the home endpoints, it returns an
     * ApiResponse.
     */
    override suspend fun getUnlockConfig(function: String): ApiResponse<UnlockConfig?> {
        return callByIO { serviceFeedbackService().getUnlockConfig(function) }
    }

    /**
     * accessToken and orderNo are nullable and forwarded as they are; retainScene is passed as a
     * plain number.
     */
    override suspend fun getMemberDetainmentInfo(
        accessToken: String?,
        retainScene: Int,
        orderNo: String?
    ): ApiResponse<MemberDetainmentInfoBean?> {
        return callByIO { javaService().getMemberDetainmentInfo(accessToken, retainScene, orderNo) }
    }

    /**
     * 获取会员优惠券
     * @param accessToken String?
     * @return ApiResponse<List<MemberUserVoucherBean>>
     */
    override suspend fun getMemberUserVouchers(accessToken: String?): ApiResponse<MutableList<MemberUserVoucherBean>?> {
        // The response holds a mutable list, so callers can change the list they receive.
        return callByIO { javaService().getMemberUserVouchers(accessToken) }
    }
}
