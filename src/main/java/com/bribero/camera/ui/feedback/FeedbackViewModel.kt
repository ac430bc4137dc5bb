/*
 * Wraps the feedback repository calls in cold flows that run on the IO dispatcher and only start
 * when collected. It also tracks paging for the feedback list. feedbackList raises isLoadingMore
 * while a page loads. It clears hasMoreData once a successful page comes back short, and
 * canLoadMore combines both flags so callers can decide whether to ask for the next page.
 */
package com.bribero.camera.ui.feedback

import app.base.common.result.ResultUtils
import app.util.DateUtils
import app.feedback.FeedbackRequest
import app.feedback.FeedbackResponse
import app.feedback.SimpleResponse
import com.seldeno.lib_base.base.BaseViewModel
import com.seldeno.lib_base.ext.flowOnIo
import com.bribero.camera.data.DataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FeedbackViewModel : BaseViewModel() {

    private var hasMoreData = true
    private var isLoadingMore = false

    override fun start() {
    }

    fun addFeedback(content: String, phoneNumber: String = ""): Flow<SimpleResponse?> {
        return flow {
            // Type and reply switch are the same on every submission; only the content and phone
            // number vary.
            val request = FeedbackRequest(
                feedbackType = 0,
                content = content,
                phoneNumber = phoneNumber,
                replySwitch = 1
            )
            val result = DataRepository.addFeedback(request)
            emit(result)
        }.flowOnIo()
    }

    fun feedbackList(page: Int, limit: Int): Flow<FeedbackResponse?> {
        return flow {
            isLoadingMore = true
            val result = DataRepository.feedbackList(page, limit)
            
            // 检查是否还有更多数据
            if (ResultUtils.isTrue(result?.success)) {
                // A missing list counts as 0. With limit 20, a successful page of 12 items gives
                // 12 < 20, so paging ends.
                val dataSize = result?.data?.feedbackList?.size ?: 0
                if (dataSize < limit) {
                    hasMoreData = false
                }
            }

            result?.data?.feedbackList?.let { list ->
                list.forEach {
                    // Each item gets a numeric timestamp parsed from its createTime string before
                    // it is emitted.
                    it.createTimeStamp = DateUtils.dateToStamp(it.createTime ?: "")
                }
                // Reversed in place, so collectors get the items in the opposite order from the
                // repository.
                list.reverse()
            }
            emit(result)
            // Cleared only after the collector has finished handling the emitted page.
            isLoadingMore = false
        }.flowOnIo()
    }

    val canLoadMore: Boolean
        get() = hasMoreData && !isLoadingMore

    fun readFeedback(): Flow<Unit> {
        return flow {
            DataRepository.readFeedback()
            // Emits only after the repository call returns, so the collector can treat the value
            // as completion.
            emit(Unit)
        }.flowOnIo()
    }
}
