/*
 * The extension forwards to the static method, so Kotlin and Java callers share one null-safe
 * comparison.
 */
package app.base.common.result

/**
 * Reading the nullable success flags of server answers: only true counts, null does not.
 */
object ResultUtils {

    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true
}

/** Whether this nullable flag is true (null is not). */
fun Boolean?.isTrue(): Boolean = ResultUtils.isTrue(this)
