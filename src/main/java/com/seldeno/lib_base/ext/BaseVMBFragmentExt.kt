/*
 * Mirrors the activity helpers for BaseVMBFragment. launch runs tryBlock in the fragment's view
 * model scope under the given dispatcher, which defaults to Main. launchIo and launchMain are
 * fixed-dispatcher shortcuts that pass no error or finally handler.
 */
package com.seldeno.lib_base.ext

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.base.common.log.logI
import com.seldeno.lib_base.base.BaseVMBFragment
import com.seldeno.lib_base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * VM B 中 launch、launchIo、launchMain
 */


/**
 * @param tryBlock 尝试执行的函数
 * @param error 报错执行的函数，为空时只记录日志
 * @param finally 执行结束后的函数
 * @param coroutineContext 协程上下文
 */
fun <VM : BaseViewModel, B : ViewDataBinding> BaseVMBFragment<VM, B>.launch(
    tryBlock: suspend CoroutineScope.() -> Unit,
    error: ((Throwable) -> Unit)? = null,
    `finally`: (() -> Unit)? = null,
    coroutineContext: CoroutineContext = Dispatchers.Main
): Job {
    return mViewModel.viewModelScope.launch(coroutineContext) {
        try {
            tryBlock()
        } catch (e: Throwable) {  //失败的方法
            // A caught throwable goes to error when one is given and to logI otherwise. It is not
            // rethrown, so no failure reaches the scope's exception handling.
            if (error == null || (error is List<*> && error.isEmpty()) || (error is Map<*, *> && error.isEmpty())) {
                logI(e)
            } else {
                error?.invoke(e)
            }
        } finally {
            // Runs after success, failure and cancellation alike, inside the same coroutine as the
            // block.
            `finally`?.invoke()
        }
    }
}


/**
 * 在 IO 线程中运行
 */
fun <VM : BaseViewModel, B : ViewDataBinding> BaseVMBFragment<VM, B>.launchIo(
    tryBlock: suspend CoroutineScope.() -> Unit
) =
    launch(tryBlock, null, null, Dispatchers.IO)

/**
 * 在 Main 线程中运行
 */
fun <VM : BaseViewModel, B : ViewDataBinding> BaseVMBFragment<VM, B>.launchMain(
    tryBlock: suspend CoroutineScope.() -> Unit
) =
    launch(tryBlock, null, null, Dispatchers.Main)
