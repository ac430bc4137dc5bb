package app.lib.core.config

import android.content.Context
import android.os.Build

/**
 * Install permission checks.
 */
object RewardResultCodes {

    /** Whether the app may install packages (always before Android 8, where no such permission exists). */
    fun hasInstallAppPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.packageManager.canRequestPackageInstalls()
}
