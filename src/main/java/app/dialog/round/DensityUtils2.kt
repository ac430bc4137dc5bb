/*
 * Converts dip to pixels and keeps the +0.5 offset in the Float result, so 10 dip at density 2.0
 * gives 20.5.
 */
package app.dialog.round

import android.content.Context

fun dip2px(context: Context, dipValue: Float): Float {
    return dipValue * context.applicationContext.resources.displayMetrics.density + 0.5f
}
