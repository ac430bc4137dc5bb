/*
 * Wraps the ActivityResult API for ComponentActivity. intentResult registers IntentContract
 * through registerResult, launches the given Intent at once, and unpacks the result pair into a
 * result code and an Intent for resultAction. registerResult registers with activityResultRegistry
 * directly, not with a lifecycle owner, and removes the registration itself when the activity is
 * destroyed.
 */
package com.seldeno.lib_base.ext

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import com.seldeno.lib_base.utils.IntentContract

/**
 * activity 扩展函数
 */

private fun dispatchResult(
    resultAction: (resultCode: Int, intent: Intent?) -> Unit,
    pair: Pair<Int, Intent?>
) {
    // The callback's value from IntentContract is a Pair whose first value is the result code and
    // whose second is the returned Intent, which may be null.
    resultAction.invoke(pair.first, pair.second)
}

/**
 * Intent方式,打开页面,带返回参数
 * @param toIntent Intent
 * @param resultAction Function2<Int, Intent, Unit>
 */
fun ComponentActivity.intentResult(
    toIntent: Intent,
    resultAction: (resultCode: Int, intent: Intent?) -> Unit
) {
    //创建一个管理ActivityResult回调的ActivityResultLauncher
    registerResult(
        IntentContract()
    ) {
        dispatchResult(resultAction, it)
    }.launch(toIntent)

}

/**
 * 注册 ActivityResult
 */
fun <I, O> ComponentActivity.registerResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> {
    //创建一个管理ActivityResult回调的ActivityResultLauncher
    val resultLauncher =
        activityResultRegistry.register(hashCode().toString() + contract.javaClass.simpleName,
            contract,
            callback
        )
    //绑定activity的生命周期
    lifecycle.addObserver(object : androidx.lifecycle.LifecycleEventObserver {
        override fun onStateChanged(
            source: androidx.lifecycle.LifecycleOwner,
            event: Lifecycle.Event
        ) {
            // Without this unregister, the registry would keep the callback, and through it the
            // activity, after destruction.
            if (Lifecycle.Event.ON_DESTROY == event) {
                resultLauncher.unregister()
            }
        }
    })
    return resultLauncher
}
