/*
 * Gives repositories two suspend helpers that run a supplied suspend call on Dispatchers.IO and
 * return whatever it returns.
 */
package com.seldeno.lib_base.http

import app.net.response.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {
    suspend fun <T> apiCall(api: suspend () -> ApiResponse<T>) = withContext(Dispatchers.IO) {
        api()
    }

    suspend fun <T> callByIO(api: suspend () -> T) = withContext(Dispatchers.IO) {
        api()
    }
}
