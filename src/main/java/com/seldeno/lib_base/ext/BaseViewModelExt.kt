/*
 * Extension helpers let a BaseViewModel run coroutine work in viewModelScope, catch exceptions,
 * and publish them to its exception holder. They also route an ApiResponse by its code to a
 * success or error callback. A failure that no callback handles falls through to errorResponse, so
 * one shared observer can react to it.
 */
package com.seldeno.lib_base.ext

import androidx.lifecycle.viewModelScope
import app.net.response.ApiResponse
import com.seldeno.lib_base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 过滤请求结果
 * @param response 请求结果
 * @param successBlock 成功回调
 * @param errorBlock 失败回调，返回 false 时交给 errorResponse
 */
 suspend fun <T> BaseViewModel.handleRequest(
    response: ApiResponse<T>,
    successBlock: suspend CoroutineScope.(ApiResponse<T>) -> Unit = {},
    errorBlock: suspend CoroutineScope.(ApiResponse<T>) -> Boolean = { false }
) {
   coroutineScope {
        //请求成功
        if (response.code == 0 ) {
            successBlock(response)
        } else {
            // The errorBlock's Boolean says whether it handled the failure; the default returns
            // false, so a caller that passes no errorBlock gets errorResponse set, for example for
            // code 401.
            if (!errorBlock(response)) {
                //失败回调未处理时通知 errorResponse
                errorResponse.value = response
            }
        }
    }
}
 suspend fun <T> BaseViewModel.handleRequest2(
    response: T,
    successBlock: suspend CoroutineScope.(T) -> Unit = {},
    errorBlock: suspend CoroutineScope.(T) -> Boolean = { false }
) {
    // There is no code check here: successBlock always runs and errorBlock is never called.
    coroutineScope {
        //请求成功
            successBlock(response)
    }
}

/**
 * 请求方法扩展，自动捕捉异常
 * @param tryBlock 执行的代码块
 * @param catchBlock 失败回调
 * @param finallyBlock 最终回调
 */
fun BaseViewModel. launch(
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend CoroutineScope.() -> Unit = {},
    finallyBlock: suspend CoroutineScope.() -> Unit = {},
) {
    viewModelScope.launch {
        //自动捕捉异常,并展示
        try {
            tryBlock()
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception is published before catchBlock runs; catchBlock takes no parameter, so
            // it has to read the exception from here if it needs it.
            exception.value = e
            catchBlock()
        }finally {
            finallyBlock()
        }

    }
}

/**
 * 同 launch，但代码块在 IO 线程执行
 */
fun BaseViewModel.launchIO(
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend CoroutineScope.() -> Unit = {},
    finallyBlock: suspend CoroutineScope.() -> Unit = {},
) {
    viewModelScope.launch {
        //自动捕捉异常,并展示
        withContext(Dispatchers.IO){
            // The whole try/catch/finally sits inside withContext, so catchBlock and finallyBlock
            // also run on the IO thread.
            try {
                tryBlock()
            } catch (e: Exception) {
                e.printStackTrace()
                // postValue is used instead of value because this runs off the main thread.
                exception.postValue(e)
                catchBlock()
            }finally {
                finallyBlock()
            }
        }

    }
}
