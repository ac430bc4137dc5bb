/*
 * Turns an EditText's text changes into a cold Flow of strings. Each collection adds a
 * TextChangeWatcher that feeds the flow's channel and removes it when collection stops.
 */
package com.seldeno.lib_base.ext

import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 监听 EditText ，并输出
 * @receiver EditText
 */
fun EditText.textChangeFlow(): Flow<String> = callbackFlow {
    val watcher = TextChangeWatcher(this)
    this@textChangeFlow.addTextChangedListener(watcher)
    awaitClose { this@textChangeFlow.removeTextChangedListener(watcher) }
}
