/*
 * Each flags value is read once, under the lock, and never refreshed. Apps installed or removed
 * later are not seen until the process restarts.
 */
package app.util

import com.seldeno.lib_base.BaseApp

/**
 * The package names of the installed apps, read once per set of flags and kept for later calls.
 */
object PackageListCache {
    private val cache = HashMap<Int, List<String>>()

    @JvmStatic
    @Synchronized
    fun getInstalledPackagesStringByCache(flags: Int): List<String> {
        return cache.getOrPut(flags) {
            BaseApp.appContext.packageManager.getInstalledPackages(flags).map { it.packageName }
        }
    }
}
