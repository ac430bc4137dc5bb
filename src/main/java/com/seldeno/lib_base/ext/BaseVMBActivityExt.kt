/*
 * Gives BaseVMBActivity shortcuts that start coroutines in its view model's viewModelScope, so the
 * work is cancelled with that view model. launchIo and launchMain take only a block, choose the
 * dispatcher and pass it to launch, and launch wraps the block in try/catch/finally. runWithIo and
 * runWithMain switch context inside a coroutine that is already running and return the block's
 * result.
 */
package com.seldeno.lib_base.ext

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.base.common.log.logI
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * VM B 中 launch、runWithMain、runWithIo
 */

/**
 * 在 IO 线程中运行
 */
fun <VM : BaseViewModel, B : ViewDataBinding> BaseVMBActivity<VM, B>.launchIo(tryBlock: suspend CoroutineScope.() -> Unit) =
    launch(tryBlock, null, null, Dispatchers.IO)

/**
 * 在 Main 线程中运行
 */
fun <VM : BaseViewModel, B : ViewDataBinding> BaseVMBActivity<VM, B>.launchMain(tryBlock: suspend CoroutineScope.() -> Unit) =
    launch(tryBlock, null, null, Dispatchers.Main)


/**
 * @param tryBlock 尝试执行的函数
 * @param error 报错执行的函数，为空时只记录日志
 * @param finally 执行结束后的函数
 * @param coroutineContext 协程上下文
 */
fun <VM : BaseViewModel, B : ViewDataBinding> BaseVMBActivity<VM, B>.launch(
    tryBlock: suspend CoroutineScope.() -> Unit,
    error: ((Throwable) -> Unit)? = null,
    `finally`: (() -> Unit)? = null,
    coroutineContext: CoroutineContext = Dispatchers.Main
): Job {
    // Launching in viewModelScope ties the job to mViewModel, and the returned Job lets the caller
    // cancel it early.
    return mViewModel.viewModelScope.launch(coroutineContext) {
        try {
            tryBlock()
        } catch (e: Throwable) {  //失败的方法
            // With no error handler, the throwable is only logged through logI. This includes a
            // CancellationException from a cancelled job.
            if (error == null || (error is List<*> && error.isEmpty()) || (error is Map<*, *> && error.isEmpty())) {
                logI(e)
            } else {
                error?.invoke(e)
            }
        } finally {
            `finally`?.invoke()
        }
    }
}


/**
 * 在 IO 线程中运行
 */
suspend fun <T> runWithIo(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.IO, block)

/**
 * 在 Main 线程中运行
 */
suspend fun <T> runWithMain(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.Main, block)
