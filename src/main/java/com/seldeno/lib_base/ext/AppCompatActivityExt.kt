/*
 * Gives each AppCompatActivity a coroutine scope and adds launch helpers for activities and for
 * any CoroutineScope. The scope comes from a process-wide map keyed by the activity's hash code
 * and is built with a SupervisorJob and Dispatchers.Main.immediate. On ON_DESTROY it is removed
 * from the map and cancelled. The observer that does this is always registered on the main thread,
 * through runMainLooper. Every launch helper wraps its block so that errors other than
 * JobCancellationException go to onError or logI, and onFinally runs however the block ends.
 */
package com.seldeno.lib_base.ext

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.base.common.log.logI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

/**
 * Main-thread Handler that runMainLooper uses to post work from other threads.
 */
private val mainHandler: Handler by lazy{
    Handler(Looper.getMainLooper())
}

/**
 * Holds one scope per activity hash code, so two activities with an equal hash code would share
 * one scope.
 */
private val cacheMap: ConcurrentHashMap<Int, CoroutineScope> by lazy{
    ConcurrentHashMap<Int, CoroutineScope>()
}



private val   cacheMapValue: ConcurrentHashMap<Int, CoroutineScope>
        get() = cacheMap

/**
 * 得到Handler
 */
private val                mainHandlerValue: Handler
        get() = mainHandler

// 内部用
internal fun removeScope(hashCodeKey: Int) {

    if (cacheMapValue.containsKey(hashCodeKey)) {
        cacheMapValue.remove(hashCodeKey)
    }
}

private fun invokeAction(action: () -> Unit) {
    action()
}

fun runMainLooper(action: () -> Unit) {
    // Runs the action inline on the main thread; from any other thread it only posts it, so the
    // action runs after the caller has returned.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        invokeAction(action)
    } else {
        mainHandlerValue.post { invokeAction(action) }
    }
}

// One scope per activity, cached by its hash code and cancelled when the activity is destroyed
val                AppCompatActivity.corouContext: CoroutineScope
        get() {
    val key = hashCode()

    // A cached scope is returned as is, and no second observer is added.
    val coroutineScope = cacheMapValue[key]

    coroutineScope?.let {
        return it
    }
    // With a SupervisorJob, one failing child does not cancel the other coroutines in this scope.
    val newScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    // Lifecycle observers are added on the main thread. Off it, this scope is cached and returned
    // before its observer exists.
    runMainLooper {
        try {
            lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (Lifecycle.Event.ON_DESTROY == event) {
                        if (key != Int.MIN_VALUE) {
                            removeScope(key)
                        }
                        // Cancelling the scope cancels every coroutine started through it for this
                        // activity.
                        kotlin.runCatching { newScope.cancel() }
                        lifecycle?.removeObserver(this)
                    }
                }
            })
        } catch (e: Throwable) {
            logI(e)
        }
    }

    cacheMapValue[key] = newScope
    return newScope
}

fun AppCompatActivity.launch(tryBlock: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)? = null, onFinally: (() -> Unit)? = null, coroutineContext: CoroutineContext = Dispatchers.Main): Job {
    // The given context is added to the scope's own, so its dispatcher replaces Main.immediate
    // while the coroutine stays a child of the SupervisorJob.
    return corouContext.launch(coroutineContext) {
        try {
            tryBlock()
        } catch (e: Throwable) {
            // The exception's class name is checked without regard to case. If the activity is
            // destroyed during a delay, the cancellation is neither logged nor passed to onError.
            if (!e.javaClass.toString().contains("kotlinx.coroutines.JobCancellationException", true)) {
                if (onError == null) {
                    logI(e)
                } else {
                    onError(e)
                }
            }
        } finally {
            // Runs on success, on error and on cancellation alike.
            onFinally?.invoke()
        }
    }
}

/**
 * fast method to start a coroutine
 */
fun AppCompatActivity.launchDefault(block: suspend CoroutineScope.() -> Unit): Job {
    // Passes null callbacks, so errors from the block are only logged.
    return launch(block, null, null, Dispatchers.Default)
}

fun AppCompatActivity.launchIo(block: suspend CoroutineScope.() -> Unit): Job {
    return launch(block, null, null, Dispatchers.IO)
}

fun AppCompatActivity.launchMain(block: suspend CoroutineScope.() -> Unit): Job {
    return launch(block, null, null, Dispatchers.Main)
}

/**
 * fast method to start a coroutine
 */
fun AppCompatActivity.launch(block: suspend CoroutineScope.() -> Unit): Job {
    // Uses the main dispatcher, like launchMain.
    return launchMain(block)
}

/**
 * fast method to start a coroutine
 */
fun CoroutineScope.launchDefault(block: suspend CoroutineScope.() -> Unit): Job {
    return launch(block, null, null, Dispatchers.Default)
}

fun CoroutineScope.launchIo(block: suspend CoroutineScope.() -> Unit): Job {
    return launch(block, null, null, Dispatchers.IO)
}

fun CoroutineScope.launchMain(block: suspend CoroutineScope.() -> Unit): Job {
    return launch(block, null, null, Dispatchers.Main)
}

fun CoroutineScope.launch(
    tryBlock: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)? = null, onFinally: (() -> Unit)? = null, coroutineContext: CoroutineContext = Dispatchers.Main
): Job {
    // A context is the first argument, so this call resolves to the kotlinx launch and not to this
    // extension.
    return launch(coroutineContext) {
        try {
            tryBlock()
        } catch (e: Throwable) {
            if (!e.javaClass.toString().contains("kotlinx.coroutines.JobCancellationException", true)) {
                if (onError == null) {
                    logI(e)
                } else {
                    onError(e)
                }
            }
        } finally {
            onFinally?.invoke()
        }
    }
}

/**
 * fast method to start a coroutine
 */
fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job {
    return launchMain(block)
}
