/*
 * Handles ad-SDK download callbacks: a finished download opens the system installer on the
 * downloaded APK, while the other callbacks only log or do nothing. lastInstallTime is the only
 * state, and it is used to drop finish callbacks that arrive within 2 seconds of the last one.
 * From Android 7.0 the APK is passed as a FileProvider content URI, and on earlier versions as a
 * file URI.
 */
package app.download

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.common.holder.ActivityHolder
import app.util.LogUtil
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import java.io.File
import kotlin.math.abs

class InstallListener(
    val activity: AppCompatActivity,
) : TTAppDownloadListener {

    // 上次处理下载完成回调的时间，2秒内的重复回调会被忽略
    private var lastInstallTime: Long = 0

    override fun onIdle() {}

    override fun onDownloadActive(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?,
    ) {
        LogUtil.logDebug("AggAd", "TTDownloadInstall onDownloadActive   263          下载开始")
    }

    override fun onDownloadPaused(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?,
    ) {
    }

    override fun onDownloadFailed(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?,
    ) {
        LogUtil.logDebug("AggAd", "TTDownloadInstall onDownloadFailed   271        下载失败")
    }

    override fun onDownloadFinished(
        totalBytes: Long,
        fileName: String?,
        appName: String?,
    ) {
        val duration = System.currentTimeMillis() - lastInstallTime
        // abs makes a clock set back by under 2 seconds count as a repeat too; the first call
        // passes because lastInstallTime starts at 0.
        if (abs(duration) < 2000) return
        // The time is stamped before the path check, so even a callback with an empty path blocks
        // the next one for 2 seconds.
        lastInstallTime = System.currentTimeMillis()
        LogUtil.logDebug("AggAd", "TTDownloadInstall onDownloadFinished   275        下载完成       应用名称=${appName}")
        LogUtil.logDebug("AggAd", "TTDownloadInstall onDownloadFinished   275        apk文件路径=${fileName}")
        if (!fileName.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val realFile = File(fileName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 在7.0及以上系统进行安装
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                // Returns a content URI under packageName plus ".FileProvider"; FileProvider
                // throws if the file lies outside that provider's configured paths.
                val fileUri = FileProvider.getUriForFile(
                    ActivityHolder.activity,
                    ActivityHolder.activity.packageName + ".FileProvider", realFile
                )
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
            } else {
                // 兼容7.0以下版本的安装
                intent.setDataAndType(Uri.fromFile(realFile), "application/vnd.android.package-archive")
            }
            activity.startActivity(intent)
        }
    }

    override fun onInstalled(
        fileName: String?,
        appName: String?,
    ) {
        LogUtil.logDebug("AggAd", "TTDownloadInstall onInstalled   279       安装成功")
    }

}
