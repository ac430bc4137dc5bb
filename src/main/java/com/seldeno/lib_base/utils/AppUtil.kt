/*
 * Collects stateless Android helpers: clipboard copy, asset bitmap loading, network type, user
 * agent, version name, install checks, install-permission flow, gallery scan and jumping to the
 * home screen. Two fields hold state across calls. userAgent caches the first user agent read, and
 * lastClickTime gives isFastClick a single click timestamp shared by every caller. Most helpers
 * catch failures and return a fallback value such as null, -1, false or "unknown" rather than
 * throw. getVersionName and notifySystemGallery are the exceptions and can throw.
 */
package com.seldeno.lib_base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.ext.intentResult
import app.lib.core.config.RewardResultCodes
import app.base.common.log.LogUtils2
import java.io.File
import java.io.IOException

object AppUtil {

    /**
     * Starts at 0, so the first isFastClick call always passes. Only accepted clicks update it.
     */
    private var lastClickTime: Long = 0

    /**
     * Caches the user agent after the first read. The cached value is reused only while it is
     * non-empty.
     */
    private var userAgent: String? = null

    /**
     * 设置clipboard
     */
    fun copyToClipboardManager(content: String) {
        val clipboard =
            BaseApp.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label "Label" is the clip description the system shows; only the plain-text content
        // matters to paste targets.
        val clip = ClipData.newPlainText("Label", content)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * 从Assets中读取图片
     */
    fun getBitmapFromAsset(context: Context, strName: String): Bitmap? {
        val assetManager = context.assets
        var image: Bitmap? = null
        try {
            val istr = assetManager.open(strName)
            // Result stays null when the asset cannot be opened, because the IOException is
            // caught. It is also null when BitmapFactory cannot decode the stream.
            image = BitmapFactory.decodeStream(istr)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return image
    }

    /**
     * 获取网络类型
     */
    fun getNetworkType(context: Context): Int {
        try {
            val manager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            //NetworkInfo可通过ConnectivityManager获取
            val info = manager.activeNetworkInfo
            if (info != null) {
                return info.type
            }
            return -1
        } catch (e: Exception) {
        }
        return -1
    }

    /**
     * 获取UA
     * @return 仅仅返回非空字符串
     */
    fun getUserAgent(): String {
        // Until BaseApp.isAgreement is true, returns "unknown" without reading or caching the
        // system property.
        if (!BaseApp.isAgreement) return "unknown"
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent!!
        }
        // Reads the JVM http.agent property once. Later calls return the cached string from the
        // check above.
        userAgent = System.getProperty("http.agent")
        return userAgent!!
    }

    /**
     * 获取当前应用的版本名称
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(): String =
        BaseApp.appContext.let {
            // Passes flags 0, so only basic package info is fetched. A missing package propagates
            // NameNotFoundException to the caller, as the @Throws annotation declares.
            it.packageManager.getPackageInfo(it.packageName, 0).versionName
        }

    /**
     * 判断该pkg是否安装
     *
     * @param pkg 应用程序对于的包名
     * @return true-已安装，false-未安装
     */
    fun hasInstalled(context: Context, pkg: String): Boolean {
        if (TextUtils.isEmpty(pkg)) return false
        // getPackageInfo throws when the package is not installed, and the catch turns that into
        // false. Empty or null-looking input is rejected earlier by TextUtils.isEmpty.
        return try {
            context.packageManager.getPackageInfo(pkg, 0) != null
        } catch (e: Exception) {
            e.stackTrace
            return false
        }
    }

    fun installPackagePermission(activity: AppCompatActivity, installAction: () -> Unit) {
        // When RewardResultCodes.hasInstallAppPermission already reports true, the action runs at
        // once. Otherwise the unknown-app-sources settings screen for this package is opened.
        if (RewardResultCodes.hasInstallAppPermission(activity)) {
            installAction()
        } else {
            activity.intentResult(
                Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:" + activity.packageName)
                )
            ) { resultCode, data ->
                if (RewardResultCodes.hasInstallAppPermission(activity)) {
                    installAction()
                } else {
                    LogUtils2.logI("未授权安装应用权限")
                }
            }
        }
    }

    /**
     * 判断应用程序是否安装
     *
     * @param packageName 应用程序包名
     */
    fun isAppInstalled(packageName: String): Boolean {
        // Unlike hasInstalled, only the literal empty string is short-circuited. This method also
        // uses the application context instead of a caller-supplied one.
        if ("" == packageName) {
            return false
        }

        val context = BaseApp.appContext
        val pm = context.packageManager
        // Any exception, including NameNotFoundException for a missing package, falls through to
        // return false.
        try {
            val packageInfo = pm.getPackageInfo(packageName, 0)
            return packageInfo != null
        } catch (e: Exception) {
        }

        return false
    }

    /**
     * Hard-wired to false; nothing in this object changes it.
     */
    val isShowLog: Boolean
        get() = false

    /**
     * 防止快速点击
     * @return 是否快速点击
     */
    fun isFastClick(): Boolean {
        // Example: if the last accepted click was at 1000 ms, a call at 1300 ms gives 300 < 500
        // and returns true, leaving the timestamp unchanged. A call at 1600 ms gives 600 and
        // returns false, and the timestamp becomes 1600.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return true
        }
        lastClickTime = System.currentTimeMillis()
        return false
    }

    /**
     * 更新系统相册
     */
    fun notifySystemGallery(
        context: Context,
        file: File
    ) {
        // Throws IllegalArgumentException when the file does not exist, so callers must write the
        // file before calling.
        require(file.exists()) { "bmp should not be null" }
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(file)
        context.sendBroadcast(intent)
    }

    /**
     * 一句话回到 home 界面.
     */
    fun toHome(context: Context) {
        try {
            val homeIntent = Intent(Intent.ACTION_MAIN)
            // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity, such as the
            // application context. Any Throwable from startActivity is swallowed, so a failure
            // simply leaves the user where they are.
            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            homeIntent.addCategory(Intent.CATEGORY_HOME)
            context.startActivity(homeIntent)
        } catch (t: Throwable) {
        }
    }
}
