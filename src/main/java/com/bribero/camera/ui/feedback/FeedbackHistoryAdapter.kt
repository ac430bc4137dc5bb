/*
 * Draws each feedback message as a chat row, with the side chosen by messageType. Type 1 is shown
 * on the left with the customer service name, icon and left bubble. Every other type is shown on
 * the right as the user's own message. The user's avatar comes from userImage, which the activity
 * sets before any data loads, and every row also gets its text and formatted time.
 */
package com.bribero.camera.ui.feedback

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.seldeno.lib_base.ext.loadCircle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.camera.R
import app.feedback.FeedbackResponse
import app.util.DateUtils

class FeedbackHistoryAdapter: BaseQuickAdapter<FeedbackResponse.FeedbackItem, BaseViewHolder>(
    R.layout.item_feedback_history
) {

    /**
     * An empty value falls back to the built-in user icon.
     */
    var userImage = ""

    /**
     * Changes gravity only when the view sits in a FrameLayout. Any other params are left as they
     * are. Assigning the params again makes the view lay itself out anew.
     */
    private fun setFrameLayoutParamsGravity(view: View, gravity: Int) {
        if (view.layoutParams is FrameLayout.LayoutParams) {
            val params = view.layoutParams as FrameLayout.LayoutParams
            params.gravity = gravity
            view.layoutParams = params
        }
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackResponse.FeedbackItem) {
        // messages of type 1 come from customer service and sit on the left
        val gravity = if(item.messageType == 1) Gravity.LEFT  else Gravity.RIGHT
        // Missing views are skipped here, but content_lay is read again below with getView, so
        // that view must exist in the layout.
        holder.getViewOrNull<View>(R.id.head_img_layout)?.let {
            setFrameLayoutParamsGravity(it,gravity)
        }
        holder.getViewOrNull<View>(R.id.content_lay)?.let {
            setFrameLayoutParamsGravity(it,gravity)
        }
        // Also aligns the bubble's children to the same side as the row.
        holder.getView<LinearLayout>(R.id.content_lay).gravity = gravity
        if(item.messageType == 1){
            holder.setText(R.id.user_name,R.string.customer_service)
            holder.setImageResource(R.id.head_image,R.mipmap.icon_customer_service)
            holder.setBackgroundResource(R.id.content,R.drawable.bg_feedback_history_left)
        }else{
            holder.setText(R.id.user_name,R.string.me)
            // Each branch sets the avatar itself, so a recycled row never keeps the image from the
            // other message type.
            if(userImage.isNotEmpty()) {
                holder.getView<ImageView>(R.id.head_image).loadCircle(userImage)
            }else{
                holder.setImageResource(R.id.head_image,R.mipmap.icon_user_me)
            }
            holder.setBackgroundResource(R.id.content,R.drawable.bg_feedback_history_right)
        }
        holder.setText(R.id.content,item.getCommunContent())
        holder.setText(R.id.chat_time,DateUtils.stampToDateStyle2(item.createTimeStamp))
    }
}
