/*
 * Finds the current process name and tells whether it is the app's main process, caching both
 * answers in fields of this object. getCurProcessName asks ActivityManager first and falls back to
 * reading /proc/<pid>/cmdline. isMainProcess classifies that name on its first call and reuses the
 * result afterwards.
 */
package app.analytics

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.TextUtils
import app.logging.AppLogger
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader

object ProcessUtils {
    // ======== 主进程判断 ========
    private var cachedProcessName: String? = null
    /**
     * 0 means not yet decided, 1 the main process, and 2 any other process or an unknown name.
     */
    private var mainProcessStatus = 0

    private fun readProcessCmdline(): String? {
        var buffer: BufferedReader? = null
        return try {
            // ISO-8859-1 maps each byte to one char, so the name is copied byte for byte.
            buffer =
                BufferedReader(
                    InputStreamReader(
                        FileInputStream("/proc/${Process.myPid()}/cmdline"),
                        "iso-8859-1",
                    ),
                )
            var c: Int
            val processName = StringBuilder()
            // Stops at the first NUL byte (read returns 0) or at end of file (-1), so only the
            // first cmdline argument is kept.
            while (buffer.read().also { c = it } > 0) {
                processName.append(c.toChar())
            }
            processName.toString()
        } catch (ignored: Throwable) {
            null
        } finally {
            try {
                buffer?.close()
            } catch (ignored: Exception) {
            }
        }
    }

    fun getCurProcessName(context: Context): String? {
        // A null or empty cache is retried on each call, so a failed lookup is not remembered.
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName
        }
        // 通过ActivityManager获得进程名
        try {
            val pid = Process.myPid()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Any exception here falls through to the cmdline read below.
            activityManager.runningAppProcesses.forEach {
                if (it.pid == pid) {
                    cachedProcessName = it.processName
                    return cachedProcessName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 利用读文件的方式来获得进程名
        cachedProcessName = readProcessCmdline()
        return cachedProcessName
    }

    fun isMainProcess(context: Context): Boolean {
        AppLogger.d(
            "Utils---isMainProcess----117--isMainStatus = $mainProcessStatus",
        )
        if (mainProcessStatus == 0) {
            val processName = getCurProcessName(context)
            AppLogger.d(
                "Utils---isMainProcess----117--processName = $processName",
            )
            // A colon marks a secondary process; for example, com.example:push sets 2 and returns
            // false.
            if (processName != null && processName.contains(":")) { // 多进程阻断：子进程不处理
                mainProcessStatus = 2
                return false
            } else if (processName != null && processName == context.packageName) {
                // 不多进程
                mainProcessStatus = 1
                return true
            } else {
                // A null name, or one that differs from the package name, is also treated as not
                // main.
                mainProcessStatus = 2
                return false
            }
        } else {
            // Once decided, the status is reused without reading the name again.
            return mainProcessStatus == 1
        }
    }
}
