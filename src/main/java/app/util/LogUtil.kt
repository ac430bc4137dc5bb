/*
 * Routes log calls through a debug switch and a replaceable default tag to Android's Log. Only the
 * error methods reach Log. The debug, info, verbose and warn methods have empty bodies, as do the
 * overloads and helpers that forward to them. The overloads without a tag argument use the shared
 * tag from setTag, and isDebug flips the switch for all callers at once.
 */
package app.util

import android.util.Log
import java.util.Locale

/**
 * @description 日志打印工具类
 */
object LogUtil {
    /**
     * Default tag for every overload that takes no tag argument.
     */
    private var tag = "LogUtil"
    /**
     * True until isDebug is called; the private setter leaves isDebug as the only writer.
     */
    var debug: Boolean = true
        private set

    /**
     * 获取调用本类信息的线程名、文件名、行数、方法名
     * @return [ bgThread: (xxx.java:222) onResponse ]
     */
    private fun getCallerInfo(): String {
        // Frames are scanned from the top of the stack, so the first one outside Thread, this
        // object and native code is the nearest caller.
        val ts = Thread.currentThread().stackTrace ?: return ""
        for (stackTraceElement in ts) {
            if (!stackTraceElement.isNativeMethod && stackTraceElement.className != Thread::class.java.name && stackTraceElement.className != LogUtil::class.java.name) {
                // Classes whose lowercased name contains ".ext." are passed over, so their caller
                // is reported instead.
                if (stackTraceElement.className.lowercase(Locale.ROOT).contains(".ext.")) {
                    continue
                }
                // A frame for a method named eventId in a matching file is passed over as well,
                // attributing the line to whoever called it.
                if ("eventId" == stackTraceElement.methodName && stackTraceElement.fileName.contains("UmengUtil")) {
                    continue
                }
                // Example result: "[ main: (HomeActivity.kt:42) onCreate ]".
                return ("[ " + Thread.currentThread().name + ": ("
                        + stackTraceElement.fileName + ":"
                        + stackTraceElement.lineNumber + ") "
                        + stackTraceElement.methodName + " ]")
            }
        }
        // Reached when every frame was filtered out.
        return ""
    }

    fun d(tag: String, msg: String) {
        // debug 级别日志不输出
    }

    fun e(tag: String, msg: String) {
        if (debug) Log.e(tag, msg)
    }

    fun i(tag: String, msg: String) {
        // info 级别日志不输出
    }

    /**
     * Parts are concatenated with no separator before forwarding.
     */
    fun exi(tag: String, vararg msg: Any?) {
        if (debug) {
            val sb = StringBuffer()
            for (obj in msg) {
                sb.append(obj)
            }
            i(tag, sb.toString())
        }
    }

    fun v(tag: String, msg: String) {
        // verbose 级别日志不输出
    }

    fun w(tag: String, msg: String) {
        // warn 级别日志不输出
    }

    fun d(msg: String) {
        d(tag, msg)
    }

    fun i(msg: String) {
        i(tag, msg)
    }

    fun info(msg: String, tag: String) {
        if (debug) {
            // The stack walk runs only while debug is on.
            val callerInfo = getCallerInfo()
            i("$callerInfo - $msg")
        }
    }

    fun isDebug(isDebug: Boolean) {
        debug = isDebug
    }

    fun setTag(tag: String) {
        this.tag = tag
    }

    fun v(msg: String) {
        v(tag, msg)
    }

    fun w(msg: String) {
        w(tag, msg)
    }

    fun e(msg: String) {
        e(tag, msg)
    }

    /** Kotlin callers also reach the logger as LogUtil.instance. */
    val instance: LogUtil
        get() = this

    fun logDebug(tag: String, msg: String) {
        d(tag, msg)
    }

    fun error(msg: String) {
        e(tag, msg)
    }

    /**
     * Joins the parts with no separator, as exi does, then goes through info.
     */
    fun infoParts(tag: String, vararg msg: Any?) {
        info(msg.joinToString(""), tag)
    }

    fun logError(tag: String, msg: String) {
        e(tag, msg)
    }
}
