/*
 * Collects a feedback text and a phone number, keeps the submit button enabled only while both
 * pass checkSubmitBtn, and sends them through the view model before closing. A one-item
 * feedbackList request supplies the unread count that drives the red dot and, when present, the
 * service phone number. The phone row's visibility comes from a stored switch, and tapping it
 * dials only once phoneNum is filled, so taps before that response do nothing. A read-feedback
 * event from the bus hides the unread marker.
 */
package com.bribero.camera.ui.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.collectMain
import com.seldeno.lib_base.ext.hideLoading
import com.seldeno.lib_base.ext.launchMain
import com.seldeno.lib_base.ext.setOnSingleClickListener
import com.seldeno.lib_base.ext.showLoading
import com.seldeno.lib_base.ext.textChangeFlow
import com.seldeno.lib_base.ext.visibleOrGone
import com.seldeno.lib_base.utils.SpUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elvitec.camera.R
import com.elvitec.picture.databinding.ActivityNewFeedbackBinding
import app.util.LogUtil
import app.util.ToastUtils2
import app.config.key.EventConstants
import app.crypto.OcrSwitchKeys
import kotlinx.coroutines.flow.debounce

/**
 * 意见反馈
 */
class FeedbackActivity :
    BaseVMBActivity<FeedbackViewModel, ActivityNewFeedbackBinding>(R.layout.activity_new_feedback) {

    /**
     * Stays empty until feedbackList returns a non-empty servicePhone, and only a non-empty value
     * replaces it.
     */
    private var phoneNum: String = ""

    companion object {

        fun start(context: Context) {
            Intent(
                context, FeedbackActivity::class.java
            ).let {
                context.startActivity(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setLeftTitleTextBold(true)

        mBinding.telephoneServiceLayout.visibleOrGone(SpUtils.getBoolean(OcrSwitchKeys.SWITCH_OCR_FEEDBACK_PHONE))
        mBinding.telephoneServiceLayout.setOnSingleClickListener {
            if (phoneNum.isNotEmpty()) {
                Intent(Intent.ACTION_DIAL).let {
                    it.data = Uri.parse("tel:$phoneNum")
                    startActivity(it)
                }
            }
        }
        mBinding.submitFeedbackBut.setOnSingleClickListener {
            submitFeedback()
        }
        mBinding.feedbackHistoryLayout.setOnSingleClickListener {
            FeedbackHistoryActivity.start(this)
        }

        // Any value posted on this event hides the marker, whether true or false.
        LiveEventBus.get<Boolean>(EventConstants.EVENT_READ_FEEDBACK)
            .observe(this) {
                showNewMessage(false)
            }

        // Both inputs share checkSubmitBtn, so each field needs its own collector; debounce(200)
        // runs the check 200 ms after the last keystroke, not on every character.
        launchMain {
            mBinding.content.textChangeFlow().debounce(200).collect {
                checkSubmitBtn()
            }
        }
        launchMain {
            mBinding.phoneNumber.textChangeFlow().debounce(200).collect {
                checkSubmitBtn()
            }
        }
        // Page 1 with size 1 is enough here, because only unreadCount and servicePhone are read
        // from the response.
        mViewModel.feedbackList(1, 1).collectMain(this) {
            // Elvis binds tighter than the comparison, so a null response or count becomes 0 and
            // the marker stays hidden.
            showNewMessage(it?.data?.unreadCount ?: 0 > 0)
            val servicePhone = it?.data?.servicePhone
            if (!servicePhone.isNullOrEmpty()) {
                phoneNum = servicePhone
            }
        }

    }

    fun checkSubmitBtn() {
        // Content of 1 to 500 characters passes; empty text has length 0, and null text gives
        // null, which is not in the range.
        val first6To500 = 1..500
        // The phone must be exactly 11 digits, starting with 1 and then 3 to 9; a 10-digit entry
        // or one starting 12 keeps the button disabled.
        mBinding.submitFeedbackBut.isEnabled =
            ((mBinding.content.text?.length in first6To500)
                    && (mBinding.phoneNumber.text?.matches(Regex("[1][3456789]\\d{9}")) == true))
    }

    private fun showNewMessage(isShow: Boolean) {
        mBinding.newMessageRedPoint.visibleOrGone(isShow)
        mBinding.newMessageText.visibleOrGone(isShow)
    }

    private fun submitFeedback() {
        val content = mBinding.content.text?.toString() ?: ""
        val phoenNumber = mBinding.phoneNumber.text?.toString() ?: ""
        LogUtil.i("content=${content}")
        LogUtil.i("phoenNumber=${phoenNumber}")

        showLoading()
        // Success clears both fields, so the button state resets before the activity finishes.
        mViewModel.addFeedback(content, phoenNumber).collectMain(this) {
            hideLoading()
            mBinding.content.setText("")
            mBinding.phoneNumber.setText("")

            this@FeedbackActivity.finish()
            ToastUtils2.showShort(this@FeedbackActivity, getString(R.string.submit_success))
        }
    }

}
