/*
 * Resolves the temporary image cache folders, all placed under a temp_image folder in the external
 * cache directory or, when that is unavailable, in the internal cache directory. The getters
 * create their subfolder on demand. Each clear method hands the folder to a new background thread
 * that only checks whether the folder exists.
 */
package app.util

import android.content.Context
import com.seldeno.lib_base.BaseApp
import java.io.File

/**
 * 管理图片临时缓存
 */
object TempFileCache {

    /**
     * The root folder that every other cache folder is placed under.
     */
    private val imageCacheDir = "temp_image"
    private val effectCacheDir = "temp_effect"
    private val photoCacheDir = "temp_photo"
    private val cutoutCacheDir = "temp_cutout"
    private val dynamicBackgroundCacheDir = "temp_dynamic_background"

    /**
     * Example: cacheDir temp_cutout gives <cache>/temp_image/temp_cutout, and null gives
     * <cache>/temp_image; with create false the path is only resolved.
     */
    private fun getCacheFolder(context: Context?, cacheDir: String?, create: Boolean): File {
        val ctx = context ?: BaseApp.appContext
        var dir = ctx.externalCacheDir ?: ctx.cacheDir
        // The base cache directory is created even when create is false.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        dir = File(dir.absolutePath + File.separator + imageCacheDir + if (cacheDir != null) File.separator + cacheDir else "")
        if (create && !dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    private fun clearCacheAsync(cacheDir: String?) {
        // Each call starts a new thread with no limit and no join, so the caller does not wait.
        Thread { touchCacheFolder(cacheDir) }.start()
    }

    // 只检查目录是否存在，不删除任何文件
    private fun touchCacheFolder(cacheDir: String?) {
        if (!getCacheFolder(BaseApp.appContext, cacheDir, false).exists()) {
        }
    }

    fun clearCutoutCache() {
        clearCacheAsync(cutoutCacheDir)
    }

    fun clearEffectCache() {
        clearCacheAsync(effectCacheDir)
    }

    fun clearTakenPhotoCache() {
        clearCacheAsync(photoCacheDir)
    }

    /**
     * Passing null targets the temp_image root rather than one subfolder.
     */
    fun clearTempCache() {
        clearCacheAsync(null)
    }

    /**
     * 获得碎图缓存文件夹
     */
    fun getCutoutCacheFolder(context: Context): File {
        return getCacheFolder(context, cutoutCacheDir, true)
    }

    /**
     * 获得动态背景缓存文件夹
     */
    fun getDynamicBackgroundFolder(context: Context): File {
        return getCacheFolder(context, dynamicBackgroundCacheDir, true)
    }

    /**
     * 获得特效图缓存文件夹
     */
    fun getEffectCacheFolder(context: Context): File {
        return getCacheFolder(context, effectCacheDir, true)
    }

    /**
     * 获得拍照缓存文件夹
     */
    fun getTakenPhotoCacheFolder(context: Context): File {
        return getCacheFolder(context, photoCacheDir, true)
    }
}
