/*
 * Shows the feedback conversation as a chat list, loads older messages from the server a page at a
 * time, and sends new messages. initView wires the listeners, attaches the adapter, resets page to
 * 1 and starts the first loadMore. Each later load is triggered when scrolling stops with the list
 * at its top. The page field is shared between loadMore and initView and only advances after a
 * successful response. A sent message is appended locally once the server accepts it, without
 * reloading the list.
 */
package com.bribero.camera.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.collectIo
import com.seldeno.lib_base.ext.collectMain
import com.seldeno.lib_base.ext.setOnSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elvitec.camera.R
import com.elvitec.picture.databinding.ActivityFeedbackHistoryBinding
import com.bribero.userdata.data.UserDataController
import app.config.key.EventConstants
import app.base.common.result.isTrue
import app.feedback.FeedbackResponse
import app.feedback.SimpleResponse
import kotlinx.coroutines.flow.FlowCollector

class FeedbackHistoryActivity :
    BaseVMBActivity<FeedbackViewModel, ActivityFeedbackHistoryBinding>(R.layout.activity_feedback_history){

    companion object{

        fun start(context: Context){
            context.startActivity(
                Intent(context,
                FeedbackHistoryActivity::class.java)
            )
        }

    }

    private val adapter: FeedbackHistoryAdapter by lazy { FeedbackHistoryAdapter() }

    /**
     * Requests page number page with a size of 10, and does nothing while the view model's
     * canLoadMore is false.
     */
    private fun loadMore(){
        if(!mViewModel.canLoadMore) return

        mViewModel.feedbackList(page,10).collectMain(this, object: FlowCollector<FeedbackResponse?> {
            override suspend fun emit(value: FeedbackResponse?) {

                if(value?.success.isTrue()){
                    val size = value?.data?.feedbackList?.size ?: 0
                    if(size > 0){
                        // older messages are prepended above the current ones
                        adapter.addData(0,value?.data?.feedbackList!!)
                        // Only the first page jumps to the newest message, so a page prepended
                        // while the user is reading at the top does not move the list.
                        if(page == 1) {
                            scrollToBottom()

                            // When there are unread replies, they are marked read through the view
                            // model on the IO side, and EVENT_READ_FEEDBACK is posted so other
                            // listeners can update.
                            if ((value?.data?.unreadCount?:0) > 0) {
                                mViewModel.readFeedback().collectIo(this@FeedbackHistoryActivity)
                                LiveEventBus.get<Boolean>(EventConstants.EVENT_READ_FEEDBACK).post(true)
                            }
                        }
                    }

                    // The page advances on every successful response, empty ones included. A
                    // failed response leaves it unchanged, so the next load asks for the same page
                    // again.
                    page++
                }
            }
        })
    }

    /**
     * Holds the next page to request. It starts at 1 and is reset in initView before the first
     * load.
     */
    private var page = 1

    /**
     * An empty list is ignored. With no delay, the jump is posted so it runs after the newly added
     * items are laid out. With a delay, it scrolls smoothly after that many milliseconds.
     */
    private fun scrollToBottom(delay: Long  = 0){
        if(adapter.itemCount > 0){
            if(delay <= 0) {
                mBinding.historyRv.post {
                    mBinding.historyRv.scrollToPosition(adapter.itemCount - 1)
                }
            }else{
                mBinding.historyRv.postDelayed({
                    mBinding.historyRv.smoothScrollToPosition(adapter.itemCount - 1)
                },delay)
            }
        }
    }

    private fun sendContent(){
        val message = mBinding.sendContent.text.toString()

        // Empty text sends no request.
        if(message.isEmpty()){
            return
        }

        // The input is cleared before the request is made, so a failed send does not put the text
        // back.
        mBinding.sendContent.setText("")

        mViewModel.addFeedback(message).collectMain(this, object: FlowCollector<SimpleResponse?> {
            override suspend fun emit(value: SimpleResponse?) {
                if(value?.success.isTrue()){
                    // messageType 0 makes the adapter draw this as the user's own message on the
                    // right, stamped with the local time.
                    val item = FeedbackResponse.FeedbackItem().apply {
                        messageType = 0
                        content = message
                        createTimeStamp = System.currentTimeMillis()
                    }
                    adapter.addData(item)
                    scrollToBottom()
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.ivBack.setOnSingleClickListener {
            onBackPressed()
        }

        mBinding.sendBut.setOnSingleClickListener { sendContent() }

        mBinding.sendContent.setOnTouchListener { v, event ->
            when(event.action){
                // On release, if the list already shows its last item, it scrolls to the end again
                // after 300 ms.
                MotionEvent.ACTION_UP->{
                    if(!mBinding.historyRv.canScrollVertically(+1)){
                        scrollToBottom(300)
                    }
                }
            }

            // Returning false leaves the touch for the input field to handle as usual.
            false
        }

        val userData = UserDataController.findUserData()
        if(userData != null) {
            adapter.userImage = userData.profilePhoto
        }

        mBinding.historyRv.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // When scrolling stops and the list cannot move further up, the next older page is
                // loaded.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    val top = !recyclerView.canScrollVertically(-1)
                    if(top){
                        loadMore()
                    }
                }
            }
        })

        mBinding.historyRv.adapter = adapter

        page = 1

        loadMore()
    }

    override fun setStatusBarDarkFont(): Boolean {
        return true
    }
}
