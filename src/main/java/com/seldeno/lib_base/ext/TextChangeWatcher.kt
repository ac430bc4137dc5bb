/*
 * Forwards each new text of an EditText into a SendChannel, and only onTextChanged acts. trySend
 * does not suspend, so a full or closed channel drops the value.
 */
package com.seldeno.lib_base.ext

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.SendChannel

class TextChangeWatcher(private val channel: SendChannel<String>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let { channel.trySend(it.toString()) }
    }
}
