/*
 * Finds the current process name, first from ActivityManager's running processes and otherwise
 * from /proc/<pid>/cmdline, and keeps it in memory once found. isMainProcess compares that name
 * with the package name and stores its verdict as a state code. Later calls answer without another
 * lookup.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.TextUtils
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader

/**
 * @description 获取进程名工具
 */
object ProcessUtils {
    /**
     * Reused only when non-empty, so a null result leaves the next call to look it up again.
     */
    private var processName: String? = null
    /**
     * 0 means not decided yet, 1 means main process, and 2 means any other process.
     */
    private var mainProcessState = 0
    private fun readProcessNameFromProc(): String? {
        var reader: BufferedReader? = null
        return try {
            // cmdline holds the process name followed by a NUL byte, and ISO-8859-1 maps each byte
            // to exactly one char.
            reader = BufferedReader(InputStreamReader(FileInputStream("/proc/" + Process.myPid() + "/cmdline"), "iso-8859-1"))
            val sb = StringBuilder()
            var c = 0
            // Reading stops at the first NUL (0) or at end of stream (-1), so only the name is
            // kept, without trailing arguments.
            while (reader.read().also { c = it } > 0) {
                sb.append(c.toChar())
            }
            return sb.toString()
        } catch (e: Throwable) {
            if (reader != null) {
                try {
                    reader!!.close()
                } catch (e2: Exception) {
                }
            }
            // Any failure while opening or reading gives null.
            null
        } finally {
            if (reader != null) {
                try {
                    reader!!.close()
                } catch (e2: Exception) {
                }
            }
        }
    }

    /**
     * 获取进程名
     *
     * @param context 上下文
     * @return 进程名
     */
    fun getCurProcessName(context: Context): String? {
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }
        //1)通过ActivityManager的方式去获取进程名
        try {
            val pid: Int = Process.myPid()
            val activityManager: ActivityManager = context.getSystemService(
                Context.ACTIVITY_SERVICE
            ) as ActivityManager
            // runningAppProcesses may be null. The resulting exception is caught, and the /proc
            // route is tried next.
            for (appProcess in activityManager.runningAppProcesses) {
                if (appProcess.pid == pid) {
                    processName = appProcess.processName
                    return processName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //2)通过系统/proc/pid文件目录下的cmdline文件获取进程名
        processName = readProcessNameFromProc()
        return processName
    }

    /**
     * 当前进程是否为主进程
     *
     * @param context 上下文
     * @return 是否为主进程
     */
    fun isMainProcess(context: Context): Boolean {
        var isMainProcess = false
        if (mainProcessState == 0) {
            val processName = getCurProcessName(context)
            // A colon marks a secondary process such as "app:remote", so any such name is not
            // main.
            if ((processName != null) && processName!!.contains(":")) {
                mainProcessState = 2
            } else if ((processName != null) && processName == context.packageName) {
                mainProcessState = 1
                isMainProcess = true
            } else {
                mainProcessState = 2
            }
        } else {
            // Later calls read the stored code instead of resolving the name again.
            isMainProcess = mainProcessState == 1
        }
        return isMainProcess
    }
}
