/*
 * Launches a caller-built Intent unchanged and returns the raw result code with the returned
 * Intent, which may be null.
 */
package com.seldeno.lib_base.utils

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class IntentContract : ActivityResultContract<Intent, Pair<Int, Intent?>>() {
    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Intent?> {
        return Pair(resultCode, intent)
    }

    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }
}
