/*
 * show(payType) builds the whole view in code on each call, preselects a channel, then displays
 * the dialog. Back and outside taps cannot cancel it, so one of the two buttons must close it.
 * Each button dismisses before it calls its callback, and both callbacks default to doing nothing.
 */
package app.ui.vip

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.member.model.BuyVipReqData

/**
 * Retain offer shown when leaving the VIP page: the lifetime package at currentPrice instead of
 * originalPrice, with the pay channel to use. okCallback gets the chosen channel
 * (BuyVipReqData.PAYMENT_CHANNEL_*); closeCallback runs when the offer is turned down.
 */
class VipRetainDialog(
    context: Context,
    private val currentPrice: Float,
    private val originalPrice: Float
) : Dialog(context) {

    var okCallback: (Int) -> Unit = {}

    var closeCallback: () -> Unit = {}

    fun show(payType: Int) {
        val wechat = RadioButton(context).apply { id = 1; text = "微信支付" }
        val alipay = RadioButton(context).apply { id = 2; text = "支付宝支付" }
        val channels = RadioGroup(context).apply {
            orientation = RadioGroup.HORIZONTAL
            addView(wechat)
            addView(alipay)
            // Fixed ids 1 and 2 let check() and checkedRadioButtonId refer to the buttons. Only
            // PAYMENT_CHANNEL_ALI preselects the second; any other payType preselects the first.
            check(if (payType == BuyVipReqData.PAYMENT_CHANNEL_ALI) alipay.id else wechat.id)
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // Padding is 48 raw pixels, not dp.
            setPadding(48, 48, 48, 48)
            // Prices print with Float's toString, so 19.9f shows as ¥19.9 and 20f as ¥20.0.
            addView(TextView(context).apply { text = "终身VIP 限时 ¥$currentPrice（原价 ¥$originalPrice）" })
            addView(channels)
            addView(Button(context).apply {
                text = "立即开通"
                setOnClickListener {
                    dismiss()
                    okCallback(if (channels.checkedRadioButtonId == alipay.id) BuyVipReqData.PAYMENT_CHANNEL_ALI else BuyVipReqData.PAYMENT_CHANNEL_WX)
                }
            })
            addView(Button(context).apply {
                text = "残忍离开"
                setOnClickListener {
                    dismiss()
                    closeCallback()
                }
            })
        }
        setContentView(content)
        setCancelable(false)
        show()
    }
}
