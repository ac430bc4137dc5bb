/*
 * String helpers that parse HTML into a Spanned and serialize any value to JSON through one shared
 * Gson.
 */
package com.seldeno.lib_base.ext

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.google.gson.Gson

/**
 * Built on first use, then reused by every toJson call.
 */
private val gson by lazy { Gson() }

/**
 * String 转 Html类型
 * @param flag Int
 * @return Spanned
 */
fun String.toHtml(@SuppressLint("InlinedApi") flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned {
    // Only API 24+ accepts flag; older releases ignore it.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, flag)
    } else {
        Html.fromHtml(this)
    }
}

/**
 * 描述：转json
 */
fun Any?.toJson(): String {
    return gson.toJson(this)
}
