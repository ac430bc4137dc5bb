/*
 * Runs an Alipay payment off the main thread and hands the result back through a Handler. pay
 * starts a new thread that calls runPay, which blocks in PayTask.payV2 and then posts the result
 * map as a Message tagged with ALI_PAY_FLAG.
 */
package app.pay

import android.app.Activity
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask

object AliPayHelper {

    val ALI_PAY_FLAG = 59192899

    private fun runPay(
        activity: Activity?,
        orderInfo: String?,
        mHandler: Handler?
    ) {
        // 调用支付接口，获取支付结果
        val result: Map<String, String> = PayTask(activity).payV2(orderInfo ?: "", true)
        val msg = Message()
        msg.what = ALI_PAY_FLAG
        msg.obj = result
        mHandler?.sendMessage(msg)
    }

    fun pay(activity: Activity?, orderInfo: String?, mHandler: Handler?) {
        val authRunnable =
            Runnable { runPay(activity, orderInfo, mHandler) }
        // 在子线程中调用
        val payThread = Thread(authRunnable)
        payThread.start()
    }

}
