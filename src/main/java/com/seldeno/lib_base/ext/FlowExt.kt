package com.seldeno.lib_base.ext

import androidx.appcompat.app.AppCompatActivity
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.base.BaseVMBFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

/**
 * IO线程处理flow
 */
fun <T> Flow<T>.collectIo(activity: BaseVMBActivity<*, *>, collector: FlowCollector<T>? = null) {
    // Any exception from the flow or the collector ends collection and is rethrown to launchIo,
    // whose handler logs it.
    activity.launchIo {
        try {
            collector?.let {
                collect(it)
            } ?: kotlin.run {
                // A null collector still runs the whole flow for its upstream effects, and every
                // value is dropped.
                collect(DiscardingCollectorIoActivity)
            }
        } catch (e: Exception) {
            throw e
        }
    }
}

/**
 * Main线程处理flow
 */
fun <T> Flow<T>.collectMain(activity: BaseVMBActivity<*, *>, collector: FlowCollector<T>? = null) {
    // Errors stop collection and go on to launchMain's handler, as in collectIo, and a null
    // collector drops all values.
    activity.launchMain {
        try {
            collector?.let {
                collect(it)
            } ?: kotlin.run {
                collect(DiscardingCollectorMainActivity)
            }
        } catch (e: Exception) {
            throw e
        }
    }
}

/**
 * IO线程处理flow
 */
fun <T> Flow<T>.flowOnIo(): Flow<T> = flowOn(Dispatchers.IO)

/**
 * Main线程处理flow
 */
fun <T> Flow<T>.flowOnMain(): Flow<T> = flowOn(Dispatchers.Main)

/**
 * 在Fragment IO线程处理flow
 */
fun <T> Flow<T>.collectIo(fragment: BaseVMBFragment<*, *>, collector: FlowCollector<T>? = null) {
    // This Fragment overload keeps the same rules: exceptions go on to the launcher's handler, and
    // a null collector drops values.
    fragment.launchIo {
        try {
            collector?.let {
                collect(it)
            } ?: kotlin.run {
                collect(DiscardingCollectorIoFragment)
            }
        } catch (e: Exception) {
            throw e
        }
    }
}

/**
 * 在Fragment Main线程处理flow
 */
fun <T> Flow<T>.collectMain(fragment: BaseVMBFragment<*, *>, collector: FlowCollector<T>? = null) {
    fragment.launchMain {
        try {
            collector?.let {
                collect(it)
            } ?: kotlin.run {
                collect(DiscardingCollectorMainFragment)
            }
        } catch (e: Exception) {
            throw e
        }
    }
}


/**
 * 在AppCompatActivity IO线程处理flow
 */
fun <T> Flow<T>.collectIo(activity: AppCompatActivity, collector: FlowCollector<T>? = null) {
    // This AppCompatActivity overload also hands exceptions on to the launcher's handler and
    // discards values when the collector is null.
    activity.launchIo {
        try {
            collector?.let {
                collect(it)
            } ?: kotlin.run {
                collect(DiscardingCollectorIoAppCompat)
            }
        } catch (e: Exception) {
            throw e
        }
    }
}

/**
 * 在AppCompatActivity Main线程处理flow
 */
fun <T> Flow<T>.collectMain(activity: AppCompatActivity, collector: FlowCollector<T>? = null) {
    activity.launchMain {
        try {
            collector?.let {
                collect(it)
            } ?: kotlin.run {
                collect(DiscardingCollectorMainAppCompat)
            }
        } catch (e: Exception) {
            throw e
        }
    }
}
